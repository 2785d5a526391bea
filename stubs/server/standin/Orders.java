/*
 * Part of the stand-in booking server (see StandInServer): orders: saved, paid, listed, their details, check-in, refund and change, and the authorisation of orders over the travel standard.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    private static final int PAGE_SIZE = 20;

    private final StandInServer server;
    /** The orders saved, oldest first, each in the shape of the app's OrderResult. */
    final List<JsonObject> orders = new ArrayList<>();
    /**
     * Each saved order whole, as the app sent it (OrderInfo: dtls, prods, tripers, link, ...), by
     * UniteOrderId; payment adds its tickets ("Tickets": ProdType, TicketCode per product), and
     * check-in, refund and change requests their "TGQ" list.
     */
    final Map<String, JsonObject> saved = new HashMap<>();

    Orders(StandInServer server) {
        this.server = server;
        server.on("Order/SaveOrder", this::save);
        server.on("Order/PTLOderPay", this::pay);
        server.on("MyOrder/GetOrderList", this::orderList);
        server.on("MyOrder/GetOrderDetail", this::orderDetail);
        server.on("MyOrder/DoTGQ", this::tgq);
        server.on("MyOrder/GetOverOrderList", this::overOrderList);
        server.on("MyOrder/UpOrderAuth", this::authorise);
    }

    /**
     * Stores the order of data (OrderInfo JSON) as booked by the caller, waiting for payment (WP);
     * one over the traveller's standard also waits for the authorisation (OrderAuth WA) of the
     * first approver of the traveller's department. Answers its UniteOrderId.
     */
    private Object save(Call call) throws Exception {
        JsonObject booker = call.user();
        JsonObject order = JsonParser.parseString(call.get("data")).getAsJsonObject();
        for (String list : new String[]{"dtls", "prods", "tripers"}) {
            if (!order.has(list) || order.getAsJsonArray(list).size() == 0) {
                throw new StandInServer.Refused("the order has no " + list);
            }
        }
        JsonObject detail = order.getAsJsonArray("dtls").get(0).getAsJsonObject();
        int id = orders.size() + 1;
        long now = System.currentTimeMillis();
        String code = String.format("%S%tY%<tm%<td%04d", text(order, "type"), new Date(now), id);
        String uoid = String.valueOf(900000 + id);
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("OrderId", id);
        row.addProperty("UniteOrderId", uoid);
        row.addProperty("OrderCode", code);
        row.addProperty("SubOrderCode", code + "-1");
        row.add("OrderType", order.get("type"));
        row.add("PType", order.get("ptype"));
        row.addProperty("Status", "WP");
        row.addProperty("PayStatus", "UA");
        row.add("BookerId", booker.get("UserId"));
        row.add("Booker", booker.get("TrueName"));
        row.addProperty("BookDate", StandInServer.netDate(now));
        row.add("Triper", order.get("alltriper"));
        row.add("OrderDesc", order.get("desc"));
        row.addProperty("SDate", StandInServer.netDate(millis(text(order, "sdate"))));
        row.addProperty("EDate", StandInServer.netDate(millis(text(detail, "EDate"))));
        row.add("DepCityCode", order.get("scityCode"));
        row.add("DepCityName", order.get("scityName"));
        row.add("ArrCityCode", order.get("ecityCode"));
        row.add("ArrCityName", order.get("ecityName"));
        row.add("Currency", order.get("currency"));
        row.add("Amount", order.get("total"));
        row.add("SAmount", order.get("total"));
        row.add("BillAmt", order.get("total"));
        for (String field : new String[]{"TriperId", "BusType", "Payment", "DepId", "DepNm", "OriAmt", "DisAmt", "OBTaxFee",
                "InsuaAmt", "SvcFee", "StdAmt", "BxAmt", "BxType", "AppCode", "AppStatus", "OverFlag", "OverCode",
                "OverProofDesc", "PolicyApply", "ProdType"}) {
            row.add(field, detail.get(field));
        }
        row.addProperty("OrderAuth", "U");
        if (detail.get("OverFlag").getAsBoolean()) {
            JsonObject authoriser = authoriser(detail.get("TriperId").getAsInt());
            row.addProperty("OrderAuth", "WA");
            if (authoriser != null) {
                row.add("CurAuthId", authoriser.get("UserId"));
                row.add("CurAuthName", authoriser.get("TrueName"));
            }
        }
        orders.add(row);
        saved.put(uoid, order);
        return StandInServer.ok("200", uoid);
    }

    /** The first approver of the traveller's department other than the traveller, or null. */
    private JsonObject authoriser(int triperId) {
        JsonObject traveller = server.accounts.employee("UserId", String.valueOf(triperId));
        JsonObject department = traveller == null ? null : server.accounts.department(traveller.get("DepId").getAsInt());
        for (JsonElement id : department == null ? new JsonArray() : department.getAsJsonArray("Approvers")) {
            if (id.getAsInt() != triperId) {
                return server.accounts.employee("UserId", id.getAsString());
            }
        }
        return null;
    }

    /**
     * Pays an unpaid order (uoid): it is then issued (ID), with a ticket for each product of a
     * flight or train order.
     */
    private Object pay(Call call) throws StandInServer.Refused {
        call.user();
        JsonObject row = byUoid(call.get("uoid"));
        if (row == null) {
            throw new StandInServer.Refused("no order " + call.get("uoid"));
        }
        if (!"WP".equals(text(row, "Status"))) {
            throw new StandInServer.Refused(text(row, "OrderCode") + " is not waiting for payment");
        }
        row.addProperty("Status", "ID");
        row.addProperty("PayStatus", "PD");
        String type = text(row, "OrderType");
        JsonObject order = saved.get(text(row, "UniteOrderId"));
        JsonArray tickets = new JsonArray();
        StringBuilder codes = new StringBuilder();
        if (type.equals("flt") || type.equals("iflt") || type.equals("rail")) {
            for (int i = 0; i < order.getAsJsonArray("prods").size(); i++) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("ProdType", type);
                ticket.addProperty("ProdSeq", i);
                ticket.addProperty("TicketCode", String.format(type.equals("rail") ? "E%07d%02d" : "781-%08d%02d", row.get("ID").getAsInt(), i + 1));
                tickets.add(ticket);
                codes.append(codes.length() == 0 ? "" : ",").append(ticket.get("TicketCode").getAsString());
            }
        }
        order.add("Tickets", tickets);
        row.addProperty("TKTCode", codes.toString());
        return StandInServer.ok("200", null);
    }

    /** The authoriser of an over-standard order agrees (Y) or refuses (N). */
    private Object authorise(Call call) throws StandInServer.Refused {
        int userId = call.user().get("UserId").getAsInt();
        String status = call.get("status");
        JsonObject row = byUoid(call.get("uoid"));
        if (!"Y".equals(status) && !"N".equals(status)) {
            throw new StandInServer.Refused("unknown decision " + status);
        }
        if (row == null || !text(row, "SubOrderCode").equals(call.get("subid")) || !"WA".equals(text(row, "OrderAuth"))
                || !row.has("CurAuthId") || row.get("CurAuthId").getAsInt() != userId) {
            throw new StandInServer.Refused("no order waiting for your authorisation: " + call.get("uoid"));
        }
        row.addProperty("OrderAuth", status);
        return StandInServer.ok("200", null);
    }

    private JsonObject byUoid(String uoid) {
        for (JsonObject order : orders) {
            if (text(order, "UniteOrderId").equals(uoid)) {
                return order;
            }
        }
        return null;
    }

    /** The caller's orders (booked by or for them), newest first, the page that data {"page":n} asks for. */
    private Object orderList(Call call) throws StandInServer.Refused {
        int userId = call.user().get("UserId").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (isMine(orders.get(i), userId)) {
                mine.add(orders.get(i));
            }
        }
        int page = JsonParser.parseString(call.get("data")).getAsJsonObject().get("page").getAsInt();
        JsonArray data = new JsonArray();
        for (JsonObject order : page(mine, page, PAGE_SIZE)) {
            data.add(order);
        }
        Map<String, Object> answer = StandInServer.ok("200", data);
        answer.put("Page", pageInfo(page, PAGE_SIZE, mine.size()));
        return answer;
    }

    /** Whether the user booked the order or travels on it. */
    private static boolean isMine(JsonObject order, int userId) {
        return order.get("BookerId").getAsInt() == userId || order.get("TriperId").getAsInt() == userId;
    }

    /** The caller's order whose field has the value given. */
    private JsonObject mine(Call call, String field, String value) throws StandInServer.Refused {
        int userId = call.user().get("UserId").getAsInt();
        for (JsonObject order : orders) {
            if (text(order, field).equals(value) && isMine(order, userId)) {
                return order;
            }
        }
        throw new StandInServer.Refused("you have no order of " + field + " " + value);
    }

    /**
     * One of the caller's orders (code: its OrderCode, subcode: its SubOrderCode) as its detail:
     * O the booking (contact, travellers, purpose), D the order as listed, T the travellers, P the
     * products as booked and C the tickets once issued; dates as "/Date(ms)/".
     */
    private Object orderDetail(Call call) throws Exception {
        JsonObject row = mine(call, "OrderCode", call.get("code"));
        if (!text(row, "SubOrderCode").equals(call.get("subcode"))) {
            throw new StandInServer.Refused("no sub-order " + call.get("subcode"));
        }
        JsonObject order = saved.get(text(row, "UniteOrderId"));
        JsonObject link = order.getAsJsonObject("link");
        JsonObject booking = new JsonObject();
        for (String field : new String[]{"OrderId", "OrderCode", "UniteOrderId", "BookerId", "Booker", "OrderType", "Status",
                "PayStatus", "Payment", "Currency", "Amount", "OrderDesc", "BookDate", "BusType"}) {
            booking.add(field, row.get(field));
        }
        booking.add("DuelAmt", order.get("duelAmt"));
        booking.add("Tripers", order.get("alltriper"));
        booking.add("LinkMan", link.get("name"));
        booking.add("LinkMobile", link.get("phone"));
        booking.add("LinkEMail", link.get("email"));
        JsonArray travellers = new JsonArray();
        for (JsonElement t : order.getAsJsonArray("tripers")) {
            JsonObject triper = t.getAsJsonObject();
            JsonObject traveller = new JsonObject();
            traveller.addProperty("TriperSeq", travellers.size() + 1);
            traveller.add("EmpId", triper.get("UserId"));
            traveller.add("Triper", triper.get("TrueName"));
            traveller.add("EName", triper.get("EnName"));
            traveller.add("Gender", triper.get("Gender"));
            traveller.add("CardType", triper.get("IDCardType"));
            traveller.add("CardCode", triper.get("IDCardNo"));
            traveller.add("Mobile", triper.get("Phone"));
            traveller.add("EMail", triper.get("Email"));
            traveller.add("Country", triper.get("Country"));
            traveller.add("DepId", row.get("DepId"));
            traveller.add("DepNm", row.get("DepNm"));
            travellers.add(traveller);
        }
        JsonArray products = new JsonArray();
        for (JsonElement p : order.getAsJsonArray("prods")) {
            JsonObject product = p.getAsJsonObject().deepCopy();
            product.addProperty("SDate", StandInServer.netDate(millis(text(product, "SDate"))));
            product.addProperty("EDate", StandInServer.netDate(millis(text(product, "EDate"))));
            products.add(product);
        }
        JsonObject data = new JsonObject();
        data.add("O", booking);
        JsonArray details = new JsonArray();
        details.add(row);
        data.add("D", details);
        data.add("T", travellers);
        data.add("P", products);
        data.add("C", order.has("Tickets") ? order.get("Tickets") : new JsonArray());
        return StandInServer.ok("200", data);
    }

    /**
     * A request on one of the caller's issued orders (uoid, subid: its OrderCode): CKI check-in
     * with the seats wished (ext [{"pseq","seats"}]), then AD; BCK refund of the products listed
     * in pseq ("0,2"), which are marked (BackQty), then WR; CHG change to the one flight of ext
     * [{"fltno","sdate","edate","Class","subclass","pseq","price"}], then WG. The order keeps each
     * request (TGQ: code, memo, pseq and the seats or the new flight).
     */
    private Object tgq(Call call) throws StandInServer.Refused {
        JsonObject row = mine(call, "UniteOrderId", call.get("uoid"));
        if (!text(row, "OrderCode").equals(call.get("subid")) || !"ID".equals(text(row, "Status"))) {
            throw new StandInServer.Refused(text(row, "OrderCode") + " is not an issued order");
        }
        JsonObject order = saved.get(text(row, "UniteOrderId"));
        JsonArray products = order.getAsJsonArray("prods");
        String code = String.valueOf(call.get("code"));
        JsonObject request = new JsonObject();
        request.addProperty("Code", code);
        request.addProperty("Memo", call.get("memo"));
        request.addProperty("Pseq", call.get("pseq"));
        if (code.equals("CKI")) {
            request.add("Seats", JsonParser.parseString(call.get("ext")).getAsJsonArray().get(0).getAsJsonObject().get("seats"));
            row.addProperty("Status", "AD");
        } else if (code.equals("BCK")) {
            List<Integer> chosen = new ArrayList<>();
            for (String seq : call.get("pseq").split(",")) {
                int i = Integer.parseInt(seq);
                if (i < 0 || i >= products.size()) {
                    throw new StandInServer.Refused("the order has no product " + seq);
                }
                chosen.add(i);
            }
            for (int i : chosen) {
                products.get(i).getAsJsonObject().addProperty("BackQty", 1);
            }
            row.addProperty("Status", "WR");
        } else if (code.equals("CHG")) {
            JsonArray flights = JsonParser.parseString(call.get("ext")).getAsJsonArray();
            if (flights.size() != 1) {
                throw new StandInServer.Refused("a change is to one flight");
            }
            request.add("Flight", flights.get(0));
            row.addProperty("Status", "WG");
        } else {
            throw new StandInServer.Refused("unknown request " + code);
        }
        if (!order.has("TGQ")) {
            order.add("TGQ", new JsonArray());
        }
        order.getAsJsonArray("TGQ").add(request);
        return StandInServer.ok("200", null);
    }

    /**
     * The over-standard orders whose authoriser (CurAuthId) is the caller: status "WA" those
     * waiting (OrderAuth "WA"), status "Y" those decided (OrderAuth "Y" or "N").
     */
    private Object overOrderList(Call call) throws StandInServer.Refused {
        int userId = call.user().get("UserId").getAsInt();
        boolean waiting = "WA".equals(call.get("status"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            String auth = order.has("OrderAuth") ? order.get("OrderAuth").getAsString() : "";
            if (order.has("CurAuthId") && order.get("CurAuthId").getAsInt() == userId
                    && (waiting ? auth.equals("WA") : auth.equals("Y") || auth.equals("N"))) {
                found.add(order);
            }
        }
        int page = call.getInt("page", 1);
        int size = call.getInt("size", PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject order : page(found, page, size)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"UniteOrderId", "SubOrderCode", "OrderId", "OrderCode", "OrderType", "ID",
                    "Status", "SDate", "Triper", "OrderAuth"}) {
                if (order.has(field)) {
                    row.add(field, order.get(field));
                }
            }
            data.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Data", data);
        answer.put("Page", pageInfo(page, size, found.size()));
        return answer;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, Object> pageInfo(int page, int size, int count) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("CP", page);
        info.put("CT", count);
        info.put("TP", (count + size - 1) / size);
        info.put("SZ", size);
        return info;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A date as the app sends it ("yyyy-MM-dd", with "THH:mm" or "THH:mm:ss" or not) in milliseconds. */
    private static long millis(String date) throws ParseException {
        String text = date.replace('T', ' ');
        return new SimpleDateFormat(text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(text).getTime();
    }
}
