/*
 * Part of the stand-in booking server (see StandInServer): international flights: the schemes of a route and day.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class IFlights {

    /** Shortest and longest wait between the two flights of a transfer, in minutes. */
    private static final int MIN_TRANSFER = 60;
    private static final int MAX_TRANSFER = 720;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One flight of the daily schedule on one day, in local times. */
    private class Leg {
        final JsonObject flight;
        final LocalDateTime departure;
        final LocalDateTime arrival;

        Leg(JsonObject flight, LocalDate day) {
            this.flight = flight;
            departure = LocalDateTime.of(day, LocalTime.parse(flight.get("dep").getAsString()));
            arrival = departure.minusHours(utc(from())).plusMinutes(minutes()).plusHours(utc(to()));
        }

        String from() {
            return flight.get("from").getAsString();
        }

        String to() {
            return flight.get("to").getAsString();
        }

        int minutes() {
            return flight.get("minutes").getAsInt();
        }

        String number() {
            return flight.get("flight").getAsString();
        }

        String airline() {
            return number().substring(0, 2);
        }
    }

    /** City code by airport code. */
    private final Map<String, String> cityOfAirport = new HashMap<>();
    private final JsonObject cities;
    private final List<JsonObject> flights = new ArrayList<>();

    IFlights(StandInServer server) throws IOException {
        JsonObject seed = server.seed("iflights.json");
        cities = seed.getAsJsonObject("cities");
        for (Map.Entry<String, JsonElement> city : cities.entrySet()) {
            for (JsonElement airport : city.getValue().getAsJsonObject().getAsJsonArray("airports")) {
                cityOfAirport.put(airport.getAsString(), city.getKey());
            }
        }
        for (JsonElement flight : seed.getAsJsonArray("flights")) {
            flights.add(flight.getAsJsonObject());
        }
        server.on("IFlight/GetIFlightLiteList", this::schemes);
    }

    /**
     * The schemes of a search: every itinerary of ct1 (direct or with one transfer) in the class
     * asked, and for a return trip (rt_type D) each of them with every itinerary of ct2. Cheapest
     * first; an empty list when the schedule has no such route.
     */
    private Object schemes(Call call) throws StandInServer.Refused {
        call.user();
        String cabin = call.get("flt_class") == null ? "Y" : call.get("flt_class");
        int adults = call.getInt("adt", 1);
        int children = call.getInt("chd", 0);
        List<List<Leg>> outbound = itineraries(call.get("ct1"), cabin);
        List<List<Leg>> inbound = "D".equals(call.get("rt_type")) ? itineraries(call.get("ct2"), cabin) : null;
        List<Map<String, Object>> schemes = new ArrayList<>();
        for (List<Leg> go : outbound) {
            if (inbound == null) {
                schemes.add(scheme(Collections.singletonList(go), cabin, adults, children));
            } else {
                for (List<Leg> back : inbound) {
                    schemes.add(scheme(Arrays.asList(go, back), cabin, adults, children));
                }
            }
        }
        schemes.sort(Comparator.comparingDouble(scheme -> (Float) scheme.get("avgprice")));
        return StandInServer.ok("200", schemes);
    }

    /** The itineraries of one leg "city|city|yyyy-MM-dd", each city "name,EnName,id,CODE". */
    private List<List<Leg>> itineraries(String leg, String cabin) throws StandInServer.Refused {
        String[] parts = leg == null ? new String[0] : leg.split("\\|");
        if (parts.length != 3) {
            throw new StandInServer.Refused("bad leg: " + leg);
        }
        String from = cityCode(parts[0]);
        String to = cityCode(parts[1]);
        LocalDate day = LocalDate.parse(parts[2], DATE);
        List<List<Leg>> itineraries = new ArrayList<>();
        for (JsonObject flight : flights) {
            if (!from.equals(cityOfAirport.get(flight.get("from").getAsString())) || !hasCabin(flight, cabin)) {
                continue;
            }
            Leg first = new Leg(flight, day);
            String via = cityOfAirport.get(first.to());
            if (to.equals(via)) {
                itineraries.add(Collections.singletonList(first));
                continue;
            }
            for (JsonObject next : flights) {
                if (!next.get("from").getAsString().equals(first.to()) || !to.equals(cityOfAirport.get(next.get("to").getAsString()))
                        || !hasCabin(next, cabin)) {
                    continue;
                }
                Leg second = new Leg(next, first.arrival.toLocalDate());
                if (second.departure.isBefore(first.arrival.plusMinutes(MIN_TRANSFER))) {
                    second = new Leg(next, first.arrival.toLocalDate().plusDays(1));
                }
                if (Duration.between(first.arrival, second.departure).toMinutes() <= MAX_TRANSFER) {
                    itineraries.add(Arrays.asList(first, second));
                }
            }
        }
        return itineraries;
    }

    private static String cityCode(String city) throws StandInServer.Refused {
        String[] fields = city.split(",");
        if (fields.length != 4) {
            throw new StandInServer.Refused("bad city: " + city);
        }
        return fields[3];
    }

    private static boolean hasCabin(JsonObject flight, String cabin) {
        return flight.getAsJsonObject("cabins").has(cabin);
    }

    private int utc(String airport) {
        return cities.getAsJsonObject(cityOfAirport.get(airport)).get("utc").getAsInt();
    }

    private String cityName(String airport) {
        return cities.getAsJsonObject(cityOfAirport.get(airport)).get("name").getAsString();
    }

    private Map<String, Object> scheme(List<List<Leg>> itineraries, String cabin, int adults, int children) {
        StringBuilder id = new StringBuilder();
        List<String> stops = new ArrayList<>();
        float fare = 0;
        float tax = 0;
        for (List<Leg> itinerary : itineraries) {
            for (Leg leg : itinerary) {
                id.append(id.length() == 0 ? "" : "-").append(leg.number()).append('@').append(leg.departure.format(DATE));
                fare += leg.flight.getAsJsonObject("cabins").getAsJsonObject(cabin).get("fare").getAsFloat();
                tax += leg.flight.get("tax").getAsFloat();
            }
            if (itinerary.size() > 1) {
                stops.add(cityName(itinerary.get(0).to()));
            }
        }
        // A child pays three quarters of the fare and the full tax.
        float childFare = Math.round(fare * 0.75f);
        float average = (adults * (fare + tax) + children * (childFare + tax)) / Math.max(1, adults + children);
        List<Map<String, Object>> routes = new ArrayList<>();
        for (List<Leg> itinerary : itineraries) {
            routes.add(route(itinerary, routes.size() + 1, id.toString(), cabin));
        }
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("avgPrice", average);
        price.put("adultPrice", price(fare, tax, adults));
        if (children > 0) {
            price.put("childPrice", price(childFare, tax, children));
        }
        price.put("cabin", cabin);
        price.put("avgTax", tax);
        price.put("ticketingCarrier", itineraries.get(0).get(0).airline());
        price.put("fareId", "F" + id);
        price.put("solutionId", id.toString());

        Map<String, Object> scheme = new LinkedHashMap<>();
        scheme.put("jnId", id.toString());
        scheme.put("stopCity", String.join(",", stops));
        scheme.put("stopTimes", stops.size());
        scheme.put("airline", itineraries.get(0).get(0).airline());
        scheme.put("avgprice", average);
        scheme.put("routeLst", routes);
        scheme.put("fareLst", Collections.singletonList(price));
        return scheme;
    }

    private static Map<String, Object> price(float fare, float tax, int count) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("passengerCount", count);
        price.put("passengerNum", count);
        price.put("ticketPrice", fare);
        price.put("tax", tax);
        price.put("salePrice", fare);
        price.put("settlementPrice", fare);
        price.put("settlementPriceWithTax", fare + tax);
        return price;
    }

    private Map<String, Object> route(List<Leg> legs, int number, String solution, String cabin) {
        Leg first = legs.get(0);
        Leg last = legs.get(legs.size() - 1);
        long total = first.minutes();
        List<String> numbers = new ArrayList<>();
        List<Map<String, Object>> segments = new ArrayList<>();
        for (Leg leg : legs) {
            numbers.add(leg.number());
            segments.add(segment(leg, segments.size() + 1, number, cabin));
        }
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("departure", first.from());
        route.put("arrival", last.to());
        route.put("departureDate", first.departure.format(DATE_TIME));
        route.put("arrivalDate", last.arrival.format(DATE_TIME));
        route.put("flightNum", String.join("/", numbers));
        route.put("airline", first.airline());
        route.put("routeNo", number);
        route.put("departureTerminal", first.flight.get("dt").getAsString());
        route.put("arrivalTerminal", last.flight.get("at").getAsString());
        route.put("transferCount", legs.size() - 1);
        if (legs.size() > 1) {
            long wait = Duration.between(first.arrival, last.departure).toMinutes();
            total += wait + last.minutes();
            route.put("transferCity", cityName(first.to()));
            route.put("transferTime", hoursMinutes(wait, ":", ""));
        }
        route.put("journeyTime", total);
        route.put("duration", hoursMinutes(total, ":", ""));
        route.put("strDepartureDate", first.departure.format(DATE));
        route.put("strDepartureTime", first.departure.format(TIME));
        route.put("strArrivalDate", last.arrival.format(DATE));
        route.put("strArrivalTime", last.arrival.format(TIME));
        route.put("sid", solution + "#" + number);
        route.put("solutionId", solution);
        route.put("segmentLst", segments);
        return route;
    }

    private Map<String, Object> segment(Leg leg, int number, int route, String cabin) {
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("segmentId", number);
        segment.put("departure", leg.from());
        segment.put("arrival", leg.to());
        segment.put("strDepartureDate", leg.departure.format(DATE));
        segment.put("strDepartureTime", leg.departure.format(TIME));
        segment.put("strArrivalDate", leg.arrival.format(DATE));
        segment.put("strArrivalTime", leg.arrival.format(TIME));
        segment.put("airline", leg.airline());
        segment.put("flightNum", leg.number());
        segment.put("departureTerminal", leg.flight.get("dt").getAsString());
        segment.put("arrivalTerminal", leg.flight.get("at").getAsString());
        segment.put("departureDate", leg.departure.format(DATE_TIME));
        segment.put("arrivalDate", leg.arrival.format(DATE_TIME));
        segment.put("bookingCode", leg.flight.getAsJsonObject("cabins").getAsJsonObject(cabin).get("code").getAsString());
        segment.put("duration", hoursMinutes(leg.minutes(), "h", "m"));
        segment.put("flightTime", leg.minutes());
        segment.put("equipment", leg.flight.get("craft").getAsString());
        segment.put("codeShare", leg.flight.get("share").getAsBoolean());
        segment.put("routeId", route);
        return segment;
    }

    /** 95 minutes as "1:35" (":", "") or "1h35m" ("h", "m"). */
    private static String hoursMinutes(long minutes, String hours, String unit) {
        return minutes / 60 + hours + String.format("%02d", minutes % 60) + unit;
    }
}
