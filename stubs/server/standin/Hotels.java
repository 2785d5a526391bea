/*
 * Part of the stand-in booking server (see StandInServer): hotels: areas, the hotel list and a hotel's rooms and prices.
 * Seed data in hotels.json: the hotel cities of the reference data (by their numeric City id and
 * CityCode), each with its areas (Type 1 administrative, 2 business, 3 living; the hotels in each)
 * and its hotels with rooms and rate plans (a nightly price for each weekday, Monday first, rooms
 * left, breakfast, pay type, cancel rule). Prices are worked out for the nights of the stay asked.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Hotels {

    private static final String[] AREA_TYPES = {"", "行政区", "商圈", "生活区"};

    private final JsonObject cancelRules;
    private final JsonArray cities;

    Hotels(StandInServer server) throws IOException {
        JsonObject seed = server.seed("hotels.json");
        cancelRules = seed.getAsJsonObject("cancelRules");
        cities = seed.getAsJsonArray("cities");
        server.on("Basic/ehotSuggest", this::areas);
        server.on("Hotel/GetHotelList", this::hotelList);
        server.on("Hotel/GetHotelDetailAndPrice", this::hotelDetail);
    }

    /** The cities asked for by id, else by code; every city when neither is given. */
    private List<JsonObject> cities(String id, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            if (!empty(id) ? id.equals(city.get("City").getAsString()) : empty(code) || code.equals(city.get("CityCode").getAsString())) {
                found.add(city);
            }
        }
        return found;
    }

    /** The city's areas in groups of one type each, as a bare array (the app does not unwrap it). */
    private Object areas(Call call) throws StandInServer.Refused {
        call.user();
        List<Object> groups = new ArrayList<>();
        if (empty(call.get("cityId")) && empty(call.get("cityCode"))) {
            return groups;
        }
        for (JsonObject city : cities(call.get("cityId"), call.get("cityCode"))) {
            for (int type = 1; type <= 3; type++) {
                JsonArray names = new JsonArray();
                for (JsonElement a : city.getAsJsonArray("areas")) {
                    JsonObject area = a.getAsJsonObject().deepCopy();
                    if (area.get("Type").getAsInt() == type) {
                        area.remove("hotels");
                        area.addProperty("Accept", true);
                        names.add(area);
                    }
                }
                if (names.size() > 0) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("Name", AREA_TYPES[type]);
                    group.put("Type", type);
                    group.put("TypeNameList", names);
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * The city's hotels (all cities when none is named, as in the call the app makes at login),
     * narrowed by name (hnm), else by area (pId, of the type given), and by star level (stars;
     * empty or "1" means any), priced for the stay, in the seed's (recommended) order, one page of
     * psize.
     */
    private Object hotelList(Call call) throws StandInServer.Refused {
        call.user();
        String name = call.get("hnm");
        String areaId = call.get("pId");
        String stars = call.get("stars");
        LocalDate start = day(call.get("start"), LocalDate.now());
        LocalDate end = day(call.get("end"), start.plusDays(1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject city : cities(call.get("city"), call.get("cityCode"))) {
            JsonArray inArea = null;
            if (empty(name) && !empty(areaId)) {
                inArea = new JsonArray();
                for (JsonElement a : city.getAsJsonArray("areas")) {
                    JsonObject area = a.getAsJsonObject();
                    if (area.get("PropertiesId").getAsString().equals(areaId)
                            && (empty(call.get("type")) || call.get("type").equals(area.get("Type").getAsString()))) {
                        inArea = area.getAsJsonArray("hotels");
                    }
                }
            }
            for (JsonElement h : city.getAsJsonArray("hotels")) {
                JsonObject hotel = h.getAsJsonObject();
                if (!empty(name) && !hotel.get("HotelName").getAsString().contains(name)) {
                    continue;
                }
                if (inArea != null && !inArea.contains(hotel.get("HotelId"))) {
                    continue;
                }
                if (!empty(stars) && !stars.equals("1") && !stars.equals(hotel.get("Star").getAsString())) {
                    continue;
                }
                found.add(priced(city, hotel, start, end));
            }
        }
        int page = call.getInt("page", 1);
        int size = call.getInt("psize", 20);
        int from = Math.min(found.size(), Math.max(0, (page - 1) * size));
        return StandInServer.ok("200", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
    }

    /** One hotel, by hid (else hcode), with its rooms and rate plans priced for the stay. */
    private Object hotelDetail(Call call) throws StandInServer.Refused {
        call.user();
        LocalDate start = day(call.get("start"), LocalDate.now());
        LocalDate end = day(call.get("end"), start.plusDays(1));
        for (JsonObject city : cities(null, null)) {
            for (JsonElement h : city.getAsJsonArray("hotels")) {
                JsonObject hotel = h.getAsJsonObject();
                if (hotel.get("HotelId").getAsString().equals(call.get("hid"))
                        || call.get("hid") == null && hotel.get("HotelCode").getAsString().equals(call.get("hcode"))) {
                    return StandInServer.ok("200", priced(city, hotel, start, end));
                }
            }
        }
        throw new StandInServer.Refused("no such hotel");
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static LocalDate day(String text, LocalDate otherwise) {
        return empty(text) ? otherwise : LocalDate.parse(text);
    }

    /**
     * The hotel as the app reads it (HotelInfo), with each rate plan priced for the nights from
     * start to end (one at least): TotalPrice the sum of the nightly prices, AvgPrice per night,
     * Rates night by night; a plan can be booked when it has rooms left. A room's LowPrice and the
     * hotel's MinPrice are the lowest AvgPrice among what can be booked (among all when nothing
     * can).
     */
    private JsonObject priced(JsonObject city, JsonObject seed, LocalDate start, LocalDate end) {
        int nights = (int) Math.max(1, ChronoUnit.DAYS.between(start, end));
        JsonObject hotel = seed.deepCopy();
        hotel.remove("Rooms");
        String hotelId = seed.get("HotelId").getAsString();
        String hotelCode = seed.get("HotelCode").getAsString();
        hotel.addProperty("City", city.get("City").getAsInt());
        hotel.addProperty("HotelPic", "");
        hotel.add("ELImgs", new JsonArray());
        JsonArray rooms = new JsonArray();
        float[] hotelPrices = {Float.MAX_VALUE, Float.MAX_VALUE, 0};
        int seq = 0;
        for (JsonElement r : seed.getAsJsonArray("Rooms")) {
            JsonObject room = r.getAsJsonObject();
            JsonArray subRooms = new JsonArray();
            float[] roomPrices = {Float.MAX_VALUE, Float.MAX_VALUE, 0};
            for (JsonElement p : room.getAsJsonArray("Plans")) {
                JsonObject plan = p.getAsJsonObject();
                boolean canResv = plan.get("Rooms").getAsInt() > 0;
                JsonArray rates = new JsonArray();
                int total = 0;
                for (int n = 0; n < nights; n++) {
                    LocalDate night = start.plusDays(n);
                    int price = plan.getAsJsonArray("Prices").get(night.getDayOfWeek().getValue() - 1).getAsInt();
                    total += price;
                    JsonObject rate = new JsonObject();
                    rate.addProperty("Dt", night.toString());
                    rate.addProperty("Wk", String.valueOf(night.getDayOfWeek().getValue()));
                    rate.addProperty("Pr", String.valueOf(price));
                    rate.addProperty("DPrm", price);
                    rate.addProperty("Ms", plan.get("Rooms").getAsString());
                    rate.addProperty("Prm", canResv ? "1" : "0");
                    rate.addProperty("Brkfst", plan.get("Breakfast").getAsString());
                    rate.addProperty("PCd", plan.get("RPCode").getAsString());
                    rates.add(rate);
                }
                float avg = Math.round(total * 100f / nights) / 100f;
                JsonObject rule = cancelRules.getAsJsonObject(plan.get("Cancel").getAsString());
                JsonObject sub = new JsonObject();
                sub.addProperty("HotelId", hotelId);
                sub.addProperty("HotelCode", hotelCode);
                sub.addProperty("RmId", hotelId + "-" + room.get("RmCode").getAsString());
                sub.add("RmCode", room.get("RmCode"));
                sub.add("RmName", room.get("RmName"));
                sub.add("RPCode", plan.get("RPCode"));
                sub.add("RPName", plan.get("RPName"));
                sub.add("BedType", room.get("BedType"));
                sub.add("Breakfast", plan.get("Breakfast"));
                sub.add("WiredNet", room.get("WiredNet"));
                sub.add("WirelessNet", room.get("WirelessNet"));
                sub.add("PayType", plan.get("PayType"));
                sub.addProperty("Currency", "CNY");
                sub.addProperty("CanResv", canResv);
                sub.addProperty("TotalPrice", total);
                sub.addProperty("AvgPrice", avg);
                sub.add("IsGuarantee", rule.get("IsGuarantee"));
                sub.add("IsCard", rule.get("IsCard"));
                sub.add("CardDesc", rule.get("CardDesc"));
                JsonObject cardRule = new JsonObject();
                cardRule.addProperty("status", 1);
                cardRule.add("stattime", rule.get("stattime"));
                cardRule.add("endtime", rule.get("endtime"));
                cardRule.addProperty("penalty", rule.get("penalty").getAsInt() * total / 100f);
                cardRule.addProperty("romms", plan.get("Rooms").getAsInt());
                sub.add("CardRule", cardRule);
                sub.add("Rates", rates);
                subRooms.add(sub);
                lowest(roomPrices, avg, canResv);
            }
            JsonObject out = new JsonObject();
            out.addProperty("Seq", ++seq);
            out.addProperty("HotelId", hotelId);
            out.addProperty("HotelCode", hotelCode);
            for (String field : new String[]{"RmCode", "RmName", "Bed", "Area", "Floor"}) {
                out.add(field, room.get(field));
            }
            out.addProperty("ADSL", room.get("WiredNet").getAsString());
            boolean roomCanResv = roomPrices[0] != Float.MAX_VALUE;
            out.addProperty("CanResv", roomCanResv);
            out.addProperty("LowPrice", roomCanResv ? roomPrices[0] : roomPrices[1]);
            out.addProperty("MaxPrice", roomPrices[2]);
            out.add("SubRooms", subRooms);
            rooms.add(out);
            lowest(hotelPrices, roomCanResv ? roomPrices[0] : roomPrices[1], roomCanResv);
            hotelPrices[2] = Math.max(hotelPrices[2], roomPrices[2]);
        }
        boolean canResv = hotelPrices[0] != Float.MAX_VALUE;
        hotel.addProperty("CanResv", canResv);
        hotel.addProperty("MinPrice", canResv ? hotelPrices[0] : hotelPrices[1]);
        hotel.addProperty("MaxPrice", hotelPrices[2]);
        hotel.add("RoomList", rooms);
        return hotel;
    }

    /** Keeps in prices the lowest bookable price, the lowest price and the highest price. */
    private static void lowest(float[] prices, float price, boolean canResv) {
        if (canResv) {
            prices[0] = Math.min(prices[0], price);
        }
        prices[1] = Math.min(prices[1], price);
        prices[2] = Math.max(prices[2], price);
    }
}
