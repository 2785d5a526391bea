/*
 * Part of the stand-in booking server (see StandInServer): one call, with its form fields and the
 * caller's session.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class Call {

    final String action;
    private final Map<String, List<String>> form;
    private final StandInServer server;

    Call(StandInServer server, String action, Map<String, List<String>> form) {
        this.server = server;
        this.action = action;
        this.form = form;
    }

    /** The first value of a field, or null when it was not sent. */
    String get(String name) {
        List<String> values = form.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> all(String name) {
        List<String> values = form.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    int getInt(String name, int otherwise) {
        String value = get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /**
     * The logged-in employee who makes this call: found by Token, with Sign = md5(action + token +
     * key) checked where the app sends it.
     */
    JsonObject user() throws StandInServer.Refused {
        String token = get("Token");
        Accounts.Session session = token == null ? null : server.accounts.sessions.get(token);
        if (session == null) {
            throw new StandInServer.Refused("not logged in");
        }
        String sign = get("Sign");
        if (sign != null && !sign.equals(StandInServer.md5(action + token + session.key))) {
            throw new StandInServer.Refused("bad sign");
        }
        return session.employee;
    }
}
