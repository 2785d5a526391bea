/*
 * Part of the stand-in booking server (see StandInServer): trains: the timetable, the day's trains and a train's stops.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The timetable (trains.json) runs every day: each train has a kind (its code letter, whose seat
 * classes and fares per km the seed gives), its stops with times and distances, and the seats left
 * in each class. Stations are those of the app's reference data (assets/StationRail.txt); a
 * search from one station code finds the trains from every station of that station's city.
 */
class Trains {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JsonObject seed;
    /** City id of each station, by telecode and by name. */
    private final Map<String, String> cityOfCode = new HashMap<>();
    private final Map<String, String> cityOfName = new HashMap<>();

    Trains(StandInServer server) throws IOException {
        seed = server.seed("trains.json");
        File stations = new File(server.dir, "../../src/main/assets/StationRail.txt");
        for (String line : Files.readAllLines(stations.toPath(), StandardCharsets.UTF_8)) {
            String[] row = line.replace("\"", "").split(",");
            cityOfCode.put(row[1], row[0]);
            cityOfName.put(row[2], row[0]);
        }
        for (JsonElement train : seed.getAsJsonArray("trains")) {
            for (JsonElement stop : train.getAsJsonObject().getAsJsonArray("stops")) {
                if (!cityOfName.containsKey(text(stop.getAsJsonObject(), "station"))) {
                    throw new IllegalStateException("not a station of StationRail.txt: " + stop);
                }
            }
        }
        server.on("Train/GetLiteTrainList", this::trainList);
        server.on("Train/GetTrainStops", this::trainStops);
    }

    /** The trains that leave a station of the `scode` city for a later stop in the `ecode` city on `sdate`. */
    private Object trainList(Call call) throws StandInServer.Refused {
        call.user();
        LocalDate date = date(call.get("sdate"));
        String fromCity = cityOfCode.get(call.get("scode"));
        String toCity = cityOfCode.get(call.get("ecode"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("trains")) {
            JsonObject train = element.getAsJsonObject();
            List<JsonObject> stops = stops(train);
            for (int i = 0; i < stops.size() - 1; i++) {
                if (!cityOfName.get(text(stops.get(i), "station")).equals(fromCity)) {
                    continue;
                }
                for (int j = i + 1; j < stops.size(); j++) {
                    if (cityOfName.get(text(stops.get(j), "station")).equals(toCity)) {
                        data.add(trainInfo(train, stops, i, j, date));
                        break;
                    }
                }
                break;
            }
        }
        data.sort(Comparator.comparing(info -> (String) info.get("sTime")));
        return StandInServer.ok("200", data);
    }

    private Map<String, Object> trainInfo(JsonObject train, List<JsonObject> stops, int from, int to, LocalDate date) {
        int[][] minutes = minutes(stops);
        int depart = minutes[from][1];
        int arrive = minutes[to][0];
        LocalDateTime start = date.atStartOfDay().plusMinutes(depart % 1440);
        LocalDateTime end = start.plusMinutes(arrive - depart);
        String code = text(train, "kind");
        JsonObject kind = seed.getAsJsonObject("kinds").getAsJsonObject(code);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("trainCode", code);
        info.put("trainNo", text(train, "trainNo"));
        info.put("from", text(stops.get(from), "station"));
        info.put("to", text(stops.get(to), "station"));
        info.put("start", text(stops.get(0), "station"));
        info.put("end", text(stops.get(stops.size() - 1), "station"));
        info.put("sdate", start.format(DATE_TIME));
        info.put("edate", end.format(DATE_TIME));
        info.put("sTime", text(stops.get(from), "depart"));
        info.put("eTime", text(stops.get(to), "arrive"));
        info.put("duration", hoursMinutes(arrive - depart));
        info.put("lishi", hoursMinutes(arrive - depart));
        info.put("trainType", text(kind, "type"));
        info.put("ddiff", String.valueOf(ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate())));
        int km = stops.get(to).get("km").getAsInt() - stops.get(from).get("km").getAsInt();
        JsonObject left = train.getAsJsonObject("left");
        List<Map<String, Object>> seats = new ArrayList<>();
        for (JsonElement element : kind.getAsJsonArray("seats")) {
            JsonObject seatClass = element.getAsJsonObject();
            String seat = text(seatClass, "seat");
            if (left.has(seat)) {
                Map<String, Object> seatInfo = new LinkedHashMap<>();
                seatInfo.put("seat", seat);
                seatInfo.put("code", text(seatClass, "code"));
                // The fare of the distance travelled, to half a yuan.
                double price = Math.round(km * seatClass.get("perKm").getAsDouble() * 2) / 2.0;
                seatInfo.put("price", BigDecimal.valueOf(price).stripTrailingZeros().toPlainString());
                seatInfo.put("num", left.get(seat).getAsString());
                seats.add(seatInfo);
            }
        }
        info.put("seatInfo", seats);
        return info;
    }

    /** Every stop of the train asked, with its arrival, departure, stay, distance and time from the origin. */
    private Object trainStops(Call call) throws StandInServer.Refused {
        call.user();
        // The train runs every day, so the date only has to be one.
        date(call.get("date"));
        for (JsonElement element : seed.getAsJsonArray("trains")) {
            JsonObject train = element.getAsJsonObject();
            if (!text(train, "trainNo").equals(call.get("train"))) {
                continue;
            }
            List<JsonObject> stops = stops(train);
            int[][] minutes = minutes(stops);
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 0; i < stops.size(); i++) {
                JsonObject stop = stops.get(i);
                boolean passes = stop.has("arrive") && stop.has("depart");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("stationno", String.format("%02d", i + 1));
                info.put("name", text(stop, "station"));
                info.put("arrtime", stop.has("arrive") ? text(stop, "arrive") : "----");
                info.put("starttime", stop.has("depart") ? text(stop, "depart") : "----");
                info.put("interval", passes ? (minutes[i][1] - minutes[i][0]) + "分钟" : "----");
                info.put("distance", stop.get("km").getAsString());
                info.put("costtime", hoursMinutes((stop.has("arrive") ? minutes[i][0] : minutes[i][1]) - minutes[0][1]));
                data.add(info);
            }
            return StandInServer.ok("100", data);
        }
        throw new StandInServer.Refused("no such train: " + call.get("train"));
    }

    private static List<JsonObject> stops(JsonObject train) {
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement stop : train.getAsJsonArray("stops")) {
            stops.add(stop.getAsJsonObject());
        }
        return stops;
    }

    /** Arrival and departure of each stop in minutes from the origin day's midnight (-1 where none). */
    private static int[][] minutes(List<JsonObject> stops) {
        int[][] minutes = new int[stops.size()][];
        int last = 0;
        for (int i = 0; i < stops.size(); i++) {
            minutes[i] = new int[]{-1, -1};
            String[] fields = {"arrive", "depart"};
            for (int k = 0; k < 2; k++) {
                if (stops.get(i).has(fields[k])) {
                    String[] time = text(stops.get(i), fields[k]).split(":");
                    int m = Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
                    while (m < last) {
                        m += 1440;
                    }
                    minutes[i][k] = last = m;
                }
            }
        }
        return minutes;
    }

    private static String hoursMinutes(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static LocalDate date(String text) throws StandInServer.Refused {
        try {
            return LocalDate.parse(String.valueOf(text));
        } catch (DateTimeParseException e) {
            throw new StandInServer.Refused("not a date (yyyy-MM-dd): " + text);
        }
    }

    private static String text(JsonObject object, String field) {
        return object.get(field).getAsString();
    }
}
