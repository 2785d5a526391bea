/*
 * Part of the stand-in booking server (see StandInServer): domestic flights: the schedule, the day's flights, low prices, cabins and prices, refund and change rules.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Flights {

    private final JsonObject seed;

    Flights(StandInServer server) throws IOException {
        seed = server.seed("flights.json");
        server.on("Flight/GetLiteFlightList", this::flightList);
        server.on("Flight/GetFlightLowPrice", this::lowPrices);
        server.on("Flight/GetQNFlightPrice", this::partnerPrices);
        server.on("Flight/GetPolicy", this::rules);
    }

    /** The flights of scode to ecode (city or airport codes) on sdate; Data is a list of lists. */
    private Object flightList(Call call) throws StandInServer.Refused {
        call.user();
        List<List<Map<String, Object>>> data = new ArrayList<>();
        data.add(flights(call.get("scode"), call.get("ecode"), LocalDate.parse(call.get("sdate"))));
        return StandInServer.ok("200", data);
    }

    /** For each day from sdate to edate that has flights on the route, the lowest fare of the day. */
    private Object lowPrices(Call call) throws StandInServer.Refused {
        call.user();
        List<Map<String, Object>> data = new ArrayList<>();
        LocalDate end = LocalDate.parse(call.get("edate"));
        for (LocalDate day = LocalDate.parse(call.get("sdate")); !day.isAfter(end); day = day.plusDays(1)) {
            Map<String, Object> lowest = null;
            for (Map<String, Object> flight : flights(call.get("scode"), call.get("ecode"), day)) {
                if (lowest == null || (float) flight.get("Price") < (float) lowest.get("Price")) {
                    lowest = flight;
                }
            }
            if (lowest != null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("DepartCity", call.get("scode"));
                info.put("ArrvieCity", call.get("ecode"));
                info.put("DepartDate", day + "T00:00:00");
                info.put("Flight", lowest.get("Flight"));
                info.put("AirLine", lowest.get("AirlineName"));
                info.put("Rate", lowest.get("Rate"));
                info.put("LowestPrice", lowest.get("Price"));
                data.add(info);
            }
        }
        return StandInServer.ok("200", data);
    }

    /**
     * The asked flight as the partner fare source offers it: each of its cabins 2% cheaper
     * (rounded down to 10 yuan), without rebate, as special fares.
     */
    private Object partnerPrices(Call call) throws StandInServer.Refused {
        call.user();
        for (Map<String, Object> flight : flights(call.get("scode"), call.get("ecode"), LocalDate.parse(call.get("sdate")))) {
            if (flight.get("Flight").equals(call.get("fno"))) {
                List<Map<String, Object>> offers = new ArrayList<>();
                for (Object c : (List<?>) flight.get("Cabins")) {
                    Map<String, Object> offer = new LinkedHashMap<>(cast(c));
                    float price = (float) Math.floor((float) offer.get("SPrice") * 0.98 / 10) * 10;
                    offer.put("Guid", "QN-" + offer.get("Guid"));
                    offer.put("Price", price);
                    offer.put("SPrice", price);
                    offer.put("RPrice", price);
                    offer.put("RebateAmount", 0f);
                    offer.put("PriceType", "S1");
                    offer.put("ProductSource", "QN");
                    offers.add(offer);
                }
                Map<String, Object> answer = new LinkedHashMap<>(flight);
                answer.put("Cabins", offers);
                return StandInServer.ok("100", answer);
            }
        }
        throw new StandInServer.Refused("no flight " + call.get("fno") + " on " + call.get("sdate"));
    }

    /** The refund, change and endorsement rules of airline ac, cabin class cb. */
    private Object rules(Call call) throws StandInServer.Refused {
        call.user();
        String airline = call.get("ac");
        String cabinClass = call.get("cb");
        JsonObject rule = rule(airline, cabinClass);
        JsonObject names = seed.getAsJsonObject("airlines").getAsJsonObject(airline);
        if (rule == null || names == null) {
            throw new StandInServer.Refused("no rules for " + airline + " " + cabinClass);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("airlineCode", airline);
        data.put("seatCode", cabinClass);
        data.put("refundTimePoint", 2);
        data.put("refundPercentBefore", rule.get("RefundBefore").getAsDouble());
        data.put("refundPercentAfter", rule.get("RefundAfter").getAsDouble());
        data.put("changeTimePoint", 2);
        data.put("changePercentBefore", rule.get("ChangeBefore").getAsDouble());
        data.put("changePercentAfter", rule.get("ChangeAfter").getAsDouble());
        data.put("refundStipulate", refundText(rule));
        data.put("changeStipulate", changeText(rule));
        data.put("modifyStipulate", endorseText(rule));
        data.put("suitableAirline", "适用于" + names.get("Name").getAsString() + "（" + airline + "）实际承运的航班");
        return StandInServer.ok("100", data);
    }

    private JsonObject rule(String airline, String cabinClass) {
        JsonObject rules = seed.getAsJsonObject("rules");
        if (rules.has(airline) && rules.getAsJsonObject(airline).has(cabinClass)) {
            return rules.getAsJsonObject(airline).getAsJsonObject(cabinClass);
        }
        return rules.has(cabinClass) ? rules.getAsJsonObject(cabinClass) : null;
    }

    private static String fee(int percent) {
        return percent >= 100 ? "不得办理" : percent == 0 ? "免费" : "收取票面价" + percent + "%的费用";
    }

    private static String refundText(JsonObject rule) {
        return "退票：起飞前2小时（含）以前" + fee(rule.get("RefundBefore").getAsInt()) + "，起飞前2小时以后"
                + fee(rule.get("RefundAfter").getAsInt());
    }

    private static String changeText(JsonObject rule) {
        return "变更：起飞前2小时（含）以前" + fee(rule.get("ChangeBefore").getAsInt()) + "，起飞前2小时以后"
                + fee(rule.get("ChangeAfter").getAsInt());
    }

    private static String endorseText(JsonObject rule) {
        return rule.get("Endorse").getAsBoolean() ? "签转：可签转其他航空公司" : "签转：不得签转";
    }

    /** The flights of the schedule from one city (or airport) to another on a day, by take-off time; none before today. */
    private List<Map<String, Object>> flights(String from, String to, LocalDate day) {
        List<Map<String, Object>> flights = new ArrayList<>();
        if (from == null || to == null || day.isBefore(LocalDate.now())) {
            return flights;
        }
        for (JsonElement e : seed.getAsJsonArray("schedule")) {
            JsonObject f = e.getAsJsonObject();
            if (at(from, f.get("From").getAsString()) && at(to, f.get("To").getAsString()) && fliesOn(f, day)) {
                flights.add(flight(f, day));
            }
        }
        flights.sort(Comparator.comparing(f -> (String) f.get("TakeOffTime")));
        return flights;
    }

    private boolean at(String code, String airport) {
        return code.equals(airport) || code.equals(seed.getAsJsonObject("airports").getAsJsonObject(airport).get("City").getAsString());
    }

    private static boolean fliesOn(JsonObject flight, LocalDate day) {
        if (!flight.has("Days")) {
            return true;
        }
        for (JsonElement d : flight.getAsJsonArray("Days")) {
            if (d.getAsInt() == day.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    private JsonObject route(String fromCity, String toCity) {
        JsonObject routes = seed.getAsJsonObject("routes");
        return routes.has(fromCity + "-" + toCity) ? routes.getAsJsonObject(fromCity + "-" + toCity)
                : routes.getAsJsonObject(toCity + "-" + fromCity);
    }

    private static int round10(double price) {
        return (int) Math.round(price / 10) * 10;
    }

    /** One flight on a day, as FlightInfo: its cabins cheapest first, and the cheapest one's fare as the flight's. */
    private Map<String, Object> flight(JsonObject f, LocalDate day) {
        JsonObject airports = seed.getAsJsonObject("airports");
        String number = f.get("Flight").getAsString();
        String airline = number.substring(0, 2);
        String fromAirport = f.get("From").getAsString();
        String toAirport = f.get("To").getAsString();
        String fromCity = airports.getAsJsonObject(fromAirport).get("City").getAsString();
        String toCity = airports.getAsJsonObject(toAirport).get("City").getAsString();
        JsonObject route = route(fromCity, toCity);
        float rebateRate = seed.getAsJsonObject("airlines").getAsJsonObject(airline).get("Rebate").getAsFloat();
        String guid = number + "-" + day.toString().replace("-", "");

        List<Map<String, Object>> cabins = new ArrayList<>();
        for (JsonElement c : f.getAsJsonArray("Cabins")) {
            String[] parts = c.getAsString().split(":");
            JsonObject rule = rule(airline, parts[0]);
            float price = round10(route.get(parts[0]).getAsInt() * Double.parseDouble(parts[2]));
            float rebate = (float) Math.floor(price * rebateRate);
            Map<String, Object> cabin = new LinkedHashMap<>();
            cabin.put("Class", parts[0]);
            cabin.put("SubClass", parts[1]);
            cabin.put("DisplaySubclass", seed.getAsJsonObject("classes").get(parts[0]).getAsString());
            cabin.put("Rate", parts[2]);
            cabin.put("Price", price);
            cabin.put("SPrice", price);
            cabin.put("DPrice", 0f);
            cabin.put("RPrice", price - rebate);
            cabin.put("RebateAmount", rebate);
            cabin.put("Quantity", Integer.parseInt(parts[3]));
            cabin.put("Guid", guid + "-" + parts[1]);
            cabin.put("TicketType", "BSP");
            cabin.put("AllowCPType", "S");
            cabin.put("PriceType", Double.parseDouble(parts[2]) < 0.5 ? "S1" : "S0");
            cabin.put("ProductType", "Normal");
            cabin.put("ProductSource", "Normal");
            cabin.put("InvType", "Limit");
            cabin.put("InventoryType", "Limit");
            cabin.put("RstType", "Flexible");
            cabin.put("RstClause", "");
            cabin.put("InSuaNum", 0);
            cabin.put("InSuaPrice", 0);
            cabin.put("NeedApplyString", "");
            cabin.put("PolicyId", "");
            cabin.put("Remarks", "");
            cabin.put("Refnote", refundText(rule));
            cabin.put("Rernote", changeText(rule));
            cabin.put("Endnote", endorseText(rule));
            cabin.put("RefundFeeFormulaID", airline + "-" + parts[0] + "-" + rule.get("RefundBefore").getAsInt() + "-" + rule.get("RefundAfter").getAsInt());
            cabins.add(cabin);
        }
        cabins.sort(Comparator.comparing(c -> (float) c.get("Price")));

        String dep = f.get("Dep").getAsString();
        String arr = f.get("Arr").getAsString();
        LocalDate arrival = LocalTime.parse(arr).isBefore(LocalTime.parse(dep)) ? day.plusDays(1) : day;
        int fullY = route.get("Y").getAsInt();
        int oil = route.get("Oil").getAsInt();
        Map<String, Object> flight = new LinkedHashMap<>(cabins.get(0));
        flight.put("Flight", number);
        flight.put("AirlineCode", airline);
        flight.put("AirlineName", seed.getAsJsonObject("airlines").getAsJsonObject(airline).get("Name").getAsString());
        flight.put("IsShare", f.has("Share") ? f.get("Share").getAsString() : "");
        flight.put("DPortCode", fromAirport);
        flight.put("DPNm", airports.getAsJsonObject(fromAirport).get("Name").getAsString());
        flight.put("DPortBuildingID", f.get("FromTerminal").getAsString());
        flight.put("STerminal", f.get("FromTerminal").getAsString());
        flight.put("DepartCityCode", fromCity);
        flight.put("APortCode", toAirport);
        flight.put("APNm", airports.getAsJsonObject(toAirport).get("Name").getAsString());
        flight.put("APortBuildingID", f.get("ToTerminal").getAsString());
        flight.put("ETerminal", f.get("ToTerminal").getAsString());
        flight.put("ArriveCityCode", toCity);
        flight.put("TakeOffTime", day + "T" + dep + ":00");
        flight.put("ArriveTime", arrival + "T" + arr + ":00");
        flight.put("CraftType", f.get("Craft").getAsString());
        flight.put("MealType", f.get("Meal").getAsString());
        flight.put("Delay", f.get("Delay").getAsString());
        flight.put("StopTimes", "直飞");
        flight.put("Distance", route.get("Km").getAsString());
        flight.put("Luggage", "20KG");
        flight.put("RouteIndex", 1);
        flight.put("SFlag", "");
        flight.put("SrcId", "");
        flight.put("Nonend", "");
        flight.put("Nonref", "");
        flight.put("Nonrer", "");
        flight.put("StandardPrice", fullY);
        flight.put("YPrice", (float) fullY);
        flight.put("CPrice", route.get("C").getAsFloat());
        flight.put("FPrice", route.get("F").getAsFloat());
        flight.put("StdCPrice", route.get("C").getAsInt());
        flight.put("StdFPrice", route.get("F").getAsInt());
        flight.put("AdultOilFee", (float) oil);
        flight.put("AdultTax", 50f);
        flight.put("ChildStandardPrice", (float) round10(fullY / 2.0));
        flight.put("ChildOilFee", (float) oil / 2);
        flight.put("ChildTax", 0f);
        flight.put("BabyStandardPrice", (float) round10(fullY / 10.0));
        flight.put("BabyOilFee", 0f);
        flight.put("BabyTax", 0f);
        flight.put("Cabins", cabins);
        return flight;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }
}
