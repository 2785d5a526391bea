/*
 * Part of the stand-in booking server (see StandInServer): orders: saved, paid, listed, their details, check-in, refund and change, and the authorisation of orders over the travel standard.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    private static final int PAGE_SIZE = 20;

    /** The orders saved, oldest first, each in the shape of the app's OrderResult. */
    final List<JsonObject> orders = new ArrayList<>();

    Orders(StandInServer server) {
        server.on("MyOrder/GetOrderList", this::orderList);
        server.on("MyOrder/GetOverOrderList", this::overOrderList);
    }

    /** The caller's orders (booked by or for them), the page that data {"page":n} asks for. */
    private Object orderList(Call call) throws StandInServer.Refused {
        int userId = call.user().get("UserId").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("BookerId").getAsInt() == userId || order.get("TriperId").getAsInt() == userId) {
                mine.add(order);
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
}
