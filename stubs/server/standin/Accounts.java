/*
 * Part of the stand-in booking server (see StandInServer): the corporation's employees, log in
 * and out, forgotten passwords, travel policies and the corporate rate set, from seed.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads seed.json through the server when built and registers the handlers for login, log-off,
 * password codes, trip standards and the rate set. Login matches LoginName and Password against
 * the seed employees, then keeps a Session under a random 32-hex token with a 16-character key in
 * sessions. Codes for a forgotten password are kept per phone until a change whose Sign matches
 * uses them up. A password change writes the new Password into the shared seed employee, so later
 * logins check against it. All of this lives only in this object's memory.
 */
class Accounts {

    /** A logged-in employee, found by the token that the login gave. */
    static class Session {
        final JsonObject employee;
        final String key;

        Session(JsonObject employee, String key) {
            this.employee = employee;
            this.key = key;
        }
    }

    final JsonObject seed;
    final Map<String, Session> sessions = new HashMap<>();
    /** Verification codes sent for a forgotten password, by phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(StandInServer server) throws IOException {
        seed = server.seed("seed.json");
        server.on("Account/LoginAgent", this::login);
        server.on("Account/LogOff", this::logOff);
        server.on("Account/SendPSWValid", this::sendPswValid);
        server.on("Account/ChgPass", this::changePassword);
        server.on("MemAjax/GetTripStd", this::tripStandards);
        server.on("MemAjax/GetRateSet", call -> {
            call.user();
            JsonObject rates = seed.getAsJsonObject("rateSet").deepCopy();
            rates.addProperty("CorpId", corpId());
            JsonArray data = new JsonArray();
            data.add(rates);
            return StandInServer.ok("200", data);
        });
    }

    int corpId() {
        return seed.getAsJsonObject("corp").get("CorpId").getAsInt();
    }

    JsonObject employee(String field, String value) {
        return find("employees", field, value);
    }

    JsonObject department(int depId) {
        return find("departments", "DepId", String.valueOf(depId));
    }

    JsonObject level(int levelId) {
        return find("levels", "LevelId", String.valueOf(levelId));
    }

    /** The first row of a seed list whose field has the value given, or null. */
    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonElement found = e.getAsJsonObject().get(field);
            if (value != null && found != null && value.equals(found.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object login(Call call) throws StandInServer.Refused {
        JsonObject employee = employee("LoginName", call.get("loginname"));
        if (employee == null || !employee.get("Password").getAsString().equals(call.get("pwd"))) {
            throw new StandInServer.Refused("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        sessions.put(token, new Session(employee, key));
        JsonObject level = level(employee.get("LevelId").getAsInt());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Token", token);
        data.put("Key", key);
        data.put("UserId", employee.get("UserId"));
        data.put("TrueName", employee.get("TrueName"));
        data.put("FamilyNm", employee.get("FamilyNm"));
        data.put("Gender", employee.get("Gender"));
        data.put("Country", employee.get("Country"));
        data.put("Phone", employee.get("Phone"));
        data.put("Email", employee.get("Email"));
        data.put("CorpId", corpId());
        data.put("CorpName", seed.getAsJsonObject("corp").get("CorpName"));
        data.put("DepId", employee.get("DepId"));
        data.put("DepName", department(employee.get("DepId").getAsInt()).get("DepName"));
        data.put("LevelId", level.get("LevelId"));
        data.put("LevelCode", level.get("LevelCode"));
        data.put("LevelName", level.get("LevelName"));
        data.put("IDCardType", employee.get("IDCardType"));
        data.put("IDCardValid", employee.get("IDCardValid"));
        data.put("IsLeader", employee.get("IsLeader"));
        data.put("IsAuth", employee.get("IsAuth"));
        data.put("IsAppr", employee.get("IsLeader"));
        data.put("AdmTag", "");
        return StandInServer.ok("200", data);
    }

    private Object logOff(Call call) throws StandInServer.Refused {
        call.user();
        sessions.remove(call.get("Token"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Success", "true");
        answer.put("Data", 1);
        return answer;
    }

    /** Makes a code for a known phone and prints it, standing for the SMS gateway. */
    private Object sendPswValid(Call call) throws StandInServer.Refused {
        String phone = call.get("phone");
        if (employee("Phone", phone) == null) {
            throw new StandInServer.Refused("unknown phone");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": verification code " + code);
        return StandInServer.ok("200", null);
    }

    /** The code travels only inside Sign = md5("ChgPass" + token + code). */
    private Object changePassword(Call call) throws StandInServer.Refused {
        String phone = call.get("phone");
        String code = codes.get(phone);
        String token = call.get("Token") == null ? "" : call.get("Token");
        if (code == null || !StandInServer.md5("ChgPass" + token + code).equals(call.get("Sign"))) {
            throw new StandInServer.Refused("wrong verification code");
        }
        employee("Phone", phone).addProperty("Password", call.get("npsw"));
        codes.remove(phone);
        return StandInServer.ok("200", null);
    }

    /**
     * data "0": the corporation's order policies, then those of the caller's department (which
     * the app reads last); data "1": the travel standards per level.
     */
    private Object tripStandards(Call call) throws StandInServer.Refused {
        JsonObject user = call.user();
        JsonArray data = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("policies")) {
            JsonObject policy = p.getAsJsonObject().deepCopy();
            if (policy.get("PolicyType").getAsString().equals(call.get("data"))
                    && (!policy.has("DepId") || policy.get("DepId").equals(user.get("DepId")))) {
                policy.addProperty("CorpId", corpId());
                policy.addProperty("Status", "A");
                data.add(policy);
            }
        }
        Map<String, Object> answer = StandInServer.ok("200", data);
        answer.put("Ext1", new JsonArray());
        return answer;
    }
}
