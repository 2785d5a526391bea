/*
 * Part of the stand-in booking server (see StandInServer): travel applications: approval routes, saving, listing, approving, rejecting and cancelling,
 * the approved ones that an order can name, and the employee and department searches that pick their travellers
 * and the departments that bear their costs.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Applications {

    private static final int PAGE_SIZE = 20;

    private final StandInServer server;
    /** The saved applications, one per traveller, oldest first, in the form the app reads (ApplyDetail). */
    private final List<JsonObject> applications = new ArrayList<>();
    /** The approval history of every application (ExamineResult rows), oldest first. */
    private final List<JsonObject> history = new ArrayList<>();

    Applications(StandInServer server) {
        this.server = server;
        server.on("MemAjax/GetAppRoute", this::routes);
        server.on("MemAjax/SaveApp", this::save);
        server.on("MemAjax/GetApp", call -> list(call, false));
        server.on("MemAjax/GetPro", call -> list(call, true));
        server.on("MemAjax/DoApp", this::decide);
        server.on("MemAjax/CcApp", this::cancel);
        server.on("MemAjax/GetAppForOdr", this::forOrder);
        server.on("MemAjax/GetEmpLst", this::employees);
        server.on("MemAjax/GetDepByName", this::departments);
    }

    /** The route of the traveller's department. */
    private Object routes(Call call) throws StandInServer.Refused {
        call.user();
        JsonArray data = new JsonArray();
        String route = call.getInt("cid", 0) == server.accounts.corpId() ? route(call.getInt("did", 0)) : "";
        if (!route.isEmpty()) {
            data.add(route);
        }
        return StandInServer.ok("200", data);
    }

    /** The approvers of a department, in order, as "id,name,permission|...", or "". */
    private String route(int depId) {
        JsonObject department = server.accounts.department(depId);
        StringBuilder route = new StringBuilder();
        for (JsonElement id : department == null ? new JsonArray() : department.getAsJsonArray("Approvers")) {
            JsonObject approver = server.accounts.employee("UserId", id.getAsString());
            route.append(route.length() == 0 ? "" : "|").append(id.getAsInt()).append(',')
                    .append(approver.get("TrueName").getAsString()).append(",APPHigh");
        }
        return route.toString();
    }

    /**
     * Stores one application per traveller, waiting for the first approver of its route (the
     * route of the traveller's department when none was picked).
     */
    private Object save(Call call) throws Exception {
        JsonObject user = call.user();
        JsonObject form = JsonParser.parseString(call.get("data")).getAsJsonObject();
        JsonArray tripers = form.getAsJsonArray("Tripers");
        if (tripers == null || tripers.size() == 0) {
            throw new StandInServer.Refused("no traveller");
        }
        for (JsonElement t : tripers) {
            JsonObject triper = t.getAsJsonObject();
            if (approvers(text(triper, "AppRoutes")).isEmpty()) {
                triper.addProperty("AppRoutes", route(triper.get("DepId").getAsInt()));
            }
            if (approvers(text(triper, "AppRoutes")).isEmpty()) {
                throw new StandInServer.Refused("no approval route for " + text(triper, "TriperName"));
            }
        }
        long start = day(text(form, "SDate"));
        long end = day(text(form, "EDate"));
        long now = System.currentTimeMillis();
        for (JsonElement t : tripers) {
            JsonObject triper = t.getAsJsonObject();
            JsonObject app = new JsonObject();
            int id = applications.size() + 1;
            app.addProperty("AppId", id);
            app.addProperty("AppCode", String.format("SQ%tY%<tm%<td%04d", new Date(now), id));
            app.addProperty("PropDate", StandInServer.netDate(now));
            app.add("ProposerId", user.get("UserId"));
            app.add("ProposerName", user.get("TrueName"));
            app.add("ProDepId", user.get("DepId"));
            app.add("ProDepName", server.accounts.department(user.get("DepId").getAsInt()).get("DepName"));
            for (String field : new String[]{"Reason", "Destination", "Departure", "Transportation", "Memo", "Days", "CostType"}) {
                app.add(field, form.get(field));
            }
            app.addProperty("SDate", StandInServer.netDate(start));
            app.addProperty("EDate", StandInServer.netDate(end));
            for (String field : new String[]{"TriperId", "TriperName", "Positon", "LevelId", "DepId", "DepName", "CorpId",
                    "TheAgent", "Peer", "AppRoutes", "Budget", "TransFee", "TransFee2", "StayFee", "OtherFee"}) {
                app.add(field, triper.get(field));
            }
            String[] first = approvers(text(triper, "AppRoutes")).get(0);
            app.addProperty("AppStatus", "I");
            app.addProperty("AppStage", 1);
            app.addProperty("CurAppID", Integer.parseInt(first[0]));
            app.addProperty("CurAppName", first[1]);
            applications.add(app);
        }
        return StandInServer.ok("200", null);
    }

    /**
     * GetApp: the caller's applications (as proposer or traveller); GetPro: the ones waiting for
     * the caller's decision. Both since pro_s_dt, newest first, one page of them.
     */
    private Object list(Call call, boolean waiting) throws Exception {
        int me = call.user().get("UserId").getAsInt();
        JsonObject query = JsonParser.parseString(call.get("data")).getAsJsonObject();
        long since = text(query, "pro_s_dt").isEmpty() ? Long.MIN_VALUE : day(text(query, "pro_s_dt"));
        List<JsonObject> found = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject app = applications.get(i);
            boolean listed = waiting
                    ? "I".equals(text(app, "AppStatus")) && app.get("CurAppID").getAsInt() == me
                    : app.get("ProposerId").getAsInt() == me || app.get("TriperId").getAsInt() == me;
            if (listed && millis(text(app, "PropDate")) >= since) {
                found.add(app);
            }
        }
        return page(found, query.has("cp") ? query.get("cp").getAsInt() : 1);
    }

    /** The current approver approves (on to the next approver, or approved at the end) or rejects. */
    private Object decide(Call call) throws StandInServer.Refused {
        JsonObject user = call.user();
        String result = call.get("type");
        if (!"Y".equals(result) && !"N".equals(result)) {
            throw new StandInServer.Refused("unknown decision " + result);
        }
        List<JsonObject> apps = byIds(call.get("ids"));
        for (JsonObject app : apps) {
            if (!"I".equals(text(app, "AppStatus")) || app.get("CurAppID").getAsInt() != user.get("UserId").getAsInt()) {
                throw new StandInServer.Refused(text(app, "AppCode") + " is not waiting for you");
            }
        }
        for (JsonObject app : apps) {
            JsonObject row = new JsonObject();
            row.add("AppId", app.get("AppId"));
            row.add("AppCode", app.get("AppCode"));
            row.add("ApproverId", user.get("UserId"));
            row.add("Approver", user.get("TrueName"));
            row.addProperty("Result", result);
            row.addProperty("Memo", call.get("memo") == null ? "" : call.get("memo"));
            row.addProperty("AppDate", StandInServer.netDate(System.currentTimeMillis()));
            history.add(row);
            List<String[]> route = approvers(text(app, "AppRoutes"));
            int stage = app.get("AppStage").getAsInt();
            if ("N".equals(result)) {
                app.addProperty("AppStatus", "N");
            } else if (stage < route.size()) {
                app.addProperty("AppStage", stage + 1);
                app.addProperty("CurAppID", Integer.parseInt(route.get(stage)[0]));
                app.addProperty("CurAppName", route.get(stage)[1]);
            } else {
                app.addProperty("AppStatus", "Y");
            }
        }
        return StandInServer.ok("200", null);
    }

    /** The proposer cancels applications still in approval (status G). */
    private Object cancel(Call call) throws StandInServer.Refused {
        JsonObject user = call.user();
        List<JsonObject> apps = byIds(call.get("ids"));
        for (JsonObject app : apps) {
            if (!"I".equals(text(app, "AppStatus")) || app.get("ProposerId").getAsInt() != user.get("UserId").getAsInt()) {
                throw new StandInServer.Refused(text(app, "AppCode") + " cannot be cancelled");
            }
        }
        for (JsonObject app : apps) {
            app.addProperty("AppStatus", "G");
        }
        return StandInServer.ok("200", null);
    }

    /** The traveller's approved applications whose dates cover the trip date (any date if none). */
    private Object forOrder(Call call) throws Exception {
        call.user();
        JsonObject query = JsonParser.parseString(call.get("data")).getAsJsonObject();
        String traveller = text(query, "u_id");
        Long date = text(query, "sdate").isEmpty() ? null : day(text(query, "sdate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject app : applications) {
            if ("Y".equals(text(app, "AppStatus")) && text(app, "TriperId").equals(traveller)
                    && (date == null || millis(text(app, "SDate")) <= date && date <= millis(text(app, "EDate")))) {
                found.add(app);
            }
        }
        return page(found, 1);
    }

    /** The corporation's employees whose name holds nm, with every field that EmpInfo has. */
    private Object employees(Call call) throws Exception {
        call.user();
        String name = call.get("nm") == null ? "" : call.get("nm");
        JsonArray data = new JsonArray();
        for (JsonElement e : server.accounts.seed.getAsJsonArray("employees")) {
            JsonObject employee = e.getAsJsonObject();
            if (!text(employee, "TrueName").contains(name)) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("UserType", "EP");
            info.addProperty("CorpId", server.accounts.corpId());
            for (String field : new String[]{"UserId", "TrueName", "EnName", "Phone", "Email", "Position", "IDCardType",
                    "IDCardNo", "IDCardValid", "Country", "LevelId", "Gender", "FamilyNm", "GivenNm", "DepId"}) {
                info.add(field, employee.get(field));
            }
            JsonElement depName = server.accounts.department(employee.get("DepId").getAsInt()).get("DepName");
            info.addProperty("RoleType", "1");
            info.addProperty("Deps", text(employee, "DepId"));
            info.add("LinkPh", employee.get("Phone"));
            info.add("FreeBelongDepId", employee.get("DepId"));
            info.addProperty("Memo", "");
            info.addProperty("BirthDate", StandInServer.netDate(day(text(employee, "BirthDate"))));
            info.addProperty("ExtCard", text(employee, "ExtCard"));
            info.add("DepName", depName);
            info.add("FreeBelongDepName", depName);
            info.addProperty("isOverStandard", false);
            info.addProperty("overStandardResult", "");
            info.addProperty("overStandardDesc", "");
            info.addProperty("overCode", "");
            info.addProperty("PolicyInfo", "");
            info.addProperty("needAppr", false);
            data.add(info);
        }
        return StandInServer.ok("200", data);
    }

    /** The departments of the corporation cid whose name holds dnm. */
    private Object departments(Call call) throws StandInServer.Refused {
        call.user();
        String name = call.get("dnm") == null ? "" : call.get("dnm");
        JsonArray data = new JsonArray();
        for (JsonElement d : call.getInt("cid", 0) == server.accounts.corpId() ? server.accounts.seed.getAsJsonArray("departments") : new JsonArray()) {
            JsonObject department = d.getAsJsonObject();
            if (text(department, "DepName").contains(name)) {
                JsonObject info = new JsonObject();
                info.add("DepId", department.get("DepId"));
                info.add("DepName", department.get("DepName"));
                data.add(info);
            }
        }
        return StandInServer.ok("200", data);
    }

    /** Page cp of the applications, with the approval history of those on it. */
    private Map<String, Object> page(List<JsonObject> found, int cp) {
        List<JsonObject> data = new ArrayList<>();
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject app : found.subList(Math.min((cp - 1) * PAGE_SIZE, found.size()), Math.min(cp * PAGE_SIZE, found.size()))) {
            data.add(app.deepCopy());
            for (JsonObject row : history) {
                if (row.get("AppId").equals(app.get("AppId"))) {
                    results.add(row.deepCopy());
                }
            }
        }
        Map<String, Object> answer = StandInServer.ok("200", data);
        answer.put("Ext1", results);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("CP", cp);
        page.put("CT", found.size());
        page.put("TP", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.put("SZ", PAGE_SIZE);
        answer.put("Page", page);
        return answer;
    }

    private List<JsonObject> byIds(String ids) throws StandInServer.Refused {
        List<JsonObject> apps = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject found = null;
            for (JsonObject app : applications) {
                if (text(app, "AppId").equals(id.trim())) {
                    found = app;
                }
            }
            if (found == null) {
                throw new StandInServer.Refused("no application " + id);
            }
            apps.add(found);
        }
        return apps;
    }

    /** The approvers of a route "id,name,permission|...", as {id, name}; malformed segments are skipped. */
    private static List<String[]> approvers(String route) {
        List<String[]> approvers = new ArrayList<>();
        for (String segment : route.split("\\|")) {
            String[] parts = segment.split(",");
            if (parts.length == 3 && parts[0].trim().matches("\\d+")) {
                approvers.add(new String[]{parts[0].trim(), parts[1]});
            }
        }
        return approvers;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A yyyy-MM-dd date as the milliseconds of its midnight. */
    private static long day(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
    }

    /** The milliseconds of a "/Date(ms)/" date. */
    private static long millis(String netDate) {
        return Long.parseLong(netDate.substring(netDate.indexOf('(') + 1, netDate.indexOf(')')));
    }
}
