/*
 * Stand-in for the booking backend that the app calls (booking.example, htl.booking.example,
 * flt.booking.example), which cannot be had here. A small HTTP server on 127.0.0.1 that answers
 * the app's form-encoded POSTs with JSON, from its seed data (the JSON files beside this folder)
 * and from what earlier calls stored. The app is pointed at it by its one server setting
 * (GarrizoConfig.Server, system property garrizo.server).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: answers a call with an object that is sent as JSON. */
    interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** Thrown by an endpoint to answer with a failure. */
    static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final File dir;
    final Accounts accounts;
    final Flights flights;
    final IFlights iflights;
    final Hotels hotels;
    final Trains trains;
    final Orders orders;
    final Applications applications;

    public StandInServer(int port) throws IOException {
        dir = new File("stubs/server");
        accounts = new Accounts(this);
        flights = new Flights(this);
        iflights = new IFlights(this);
        hotels = new Hotels(this);
        trains = new Trains(this);
        orders = new Orders(this);
        applications = new Applications(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on the port given (8080 if none) and leaves it running. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in booking server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the endpoint of a path such as "Account/LoginAgent". */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Reads a seed file of this folder. */
    JsonObject seed(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String path = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : "";
        Endpoint endpoint = endpoints.get(path);
        Object answer;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer = failure("no such endpoint: " + path);
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                Call call = new Call(this, parts[parts.length - 1], parseForm(new String(readAll(in), StandardCharsets.UTF_8)));
                synchronized (this) {
                    answer = endpoint.answer(call);
                }
            } catch (Refused e) {
                answer = failure(e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                answer = failure(String.valueOf(e));
            }
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, List<String>> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, List<String>> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return form;
    }

    /** A success answer: the result code the app checks, Success, and the data. */
    static Map<String, Object> ok(String resultCode, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ResultCode", resultCode);
        answer.put("Success", true);
        answer.put("Message", "");
        answer.put("Data", data);
        return answer;
    }

    static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ResultCode", "500");
        answer.put("Success", false);
        answer.put("Message", message);
        return answer;
    }

    /** A date as the app reads it: "/Date(ms)/". */
    static String netDate(long millis) {
        return "/Date(" + millis + ")/";
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement tree(Object value) {
        return GSON.toJsonTree(value);
    }
}
