/*
 * Fills the Realm files opened by TrioaDBManager with reference data read from bundled assets.
 * initBaseDBFromJson runs eleven imports in a fixed order: eight JSON assets go into category and
 * city tables through Realm's JSON import, and three text assets are parsed by hand into rail
 * station, airline and airport objects. Each import gets its Realm from the TrioaDBManager
 * singleton, so that manager's init must have opened every Realm before this runs. All writes
 * happen on the calling thread, one transaction per table, and a failed asset read is printed and
 * swallowed so later imports still run.
 */
package com.quaterel.libtrioadb;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quaterel.libtrioadb.bean.AirlineDao;
import com.quaterel.libtrioadb.bean.AirportDao;
import com.quaterel.libtrioadb.bean.CategoryDao;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.bean.RailStationDao;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and no state survives between calls; each import opens its own stream and
 * builds its own list.
 */
public class JsonReaderHelper {

    /**
     * 初始化所有的Realm配置文件
     */
    public static void initBaseDBFromJson(final Context context) {
        //逐个导入数据表
        //国内机票分类表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticFlightRealm(), CategoryDao.class, "DomesticFlight.json");
        //国内火车分类表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticRailRealm(), CategoryDao.class, "DomesticRail.json");
        //国内酒店分类表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticHotelRealm(), CategoryDao.class, "DomesticHotel.json");
        //国际机票分类表
        addAllFromJson(context, TrioaDBManager.getInstance().getInterFlightRealm(), CategoryDao.class, "InterFlight.json");
        //　国内机票城市表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticFlightCityRealm(), CityDao.class, "DomesticFlightCity.json");
        //　国内酒店城市表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticHotelCityRealm(), CityDao.class, "DomesticHotelCity.json");
        //　国内火车城市表
        addAllFromJson(context, TrioaDBManager.getInstance().getDomesticRailCityRealm(), CityDao.class, "DomesticRailCity.json");
        //　国际机票城市表
        addAllFromJson(context, TrioaDBManager.getInstance().getInterFlightCityRealm(), CityDao.class, "InterFlightCity.json");
        //　站点数据表
        addAllStationRail(context, "StationRail.txt");
        //　航空公司数据表
        addAllAirline(context, "Airlines.txt");
        //　机场数据表
        addAllAirport(context, "Airports.txt");
    }

    /**
     * 从json文件中导入数据
     *
     * @param context   上下文
     * @param realm     realm文件
     * @param clazz     存储的映射类
     * @param json      要导入的json文件
     * @param <T>       T
     */
    private static <T extends RealmModel> void addAllFromJson(final Context context, final Realm realm,
                                                              final Class<T> clazz,final String json) {
        // executeTransaction commits when execute returns normally; because the IOException is
        // caught inside, a missing asset still commits an empty transaction and leaves the table
        // as it was.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                try {
                    // createOrUpdateAllFromJson reads a JSON array of clazz objects and matches
                    // them on the class's primary key, so running init again updates existing rows
                    // instead of adding copies.
                    realm.createOrUpdateAllFromJson(clazz, context.getResources().getAssets().open(json));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 从文本文件中导入数据
     *
     * @param context   上下文
     * @param fileName  要导入的文件
     */
    private static void addAllStationRail(final Context context, final String fileName) {
        // Rows are collected before the transaction opens, so the file is parsed without holding a
        // write lock; if an IOException stops reading partway, the rows already parsed are still
        // written below.
        final List<RailStationDao> railStationDaos = new ArrayList<>();
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            // No charset is given, so the platform default is used, which is UTF-8 on Android.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Keeps only the text between the first and last double quote, e.g. x"a,b,c"y
                // becomes a,b,c; a line with fewer than two quotes makes substring throw
                // StringIndexOutOfBoundsException, which the IOException handler does not catch.
                line = line.substring(line.indexOf("\"") + 1,line.lastIndexOf("\""));
                // split drops trailing empty strings, so a line whose last fields are empty yields
                // fewer than nine elements and getRailStationDao then throws
                // ArrayIndexOutOfBoundsException; a comma inside a field shifts every later
                // column.
                String[] row = line.split(",");
                RailStationDao railStationDao = getRailStationDao(row);
                railStationDaos.add(railStationDao);
            }
            bufferedReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // All stations go in one transaction, so a failure inside it writes none of them.
        TrioaDBManager.getInstance().getStationRailRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(railStationDaos);
            }
        });
    }

    /**
     * Maps columns purely by position 0 to 8; the row needs at least nine elements and any extra
     * ones are ignored.
     */
    @NonNull
    private static RailStationDao getRailStationDao(String[] row) {
        RailStationDao railStationDao = new RailStationDao();
        railStationDao.setCity(row[0]);
        railStationDao.setStationCode(row[1]);
        railStationDao.setStationName(row[2]);
        railStationDao.setStationEnName(row[3]);
        railStationDao.setCountry(row[4]);
        railStationDao.setProvince(row[5]);
        railStationDao.setStationId(row[6]);
        railStationDao.setStation(row[7]);
        railStationDao.setStationSA(row[8]);
        return railStationDao;
    }

    /**
     * 从文本文件中导入数据，每4行为一条记录
     *
     * @param context   上下文
     * @param fileName  要导入的文件
     */
    private static void addAllAirline(final Context context, final String fileName) {
        final List<AirlineDao> airlineDaos = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer("");
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // i counts lines over the whole file and is never reset, so after the first record
            // every new line, including the first line of each later record, is prefixed with
            // "\r\n"; parsing looks only at quote positions, so the extra separator does not
            // change the result.
            int i = 0;
            while ((line = bufferedReader.readLine()) != null) {
                if (i != 0) {
                    stringBuffer.append("\r\n" + line);
                } else {
                    stringBuffer.append(line);
                }
                i++;
                // Every fourth line closes a record; one to three lines left over at the end of
                // the file never reach this branch and are dropped.
                if (i % 4 == 0) {
                    String temp = stringBuffer.toString();
                    // Takes the first and second quoted values: for "AB" x "CD", i1 = 0, i2 = 3,
                    // i3 = 7 and the fourth quote is at 10, giving nameEn AB and ch CD; anything
                    // after the fourth quote is ignored, and with fewer than four quotes indexOf
                    // returns -1 and the substrings either throw or pick the wrong text.
                    int i1 = temp.indexOf("\"");
                    int i2 = temp.indexOf("\"", i1 + 1);
                    int i3 = temp.indexOf("\"", i2 + 1);
                    String nameEn = temp.substring(i1 + 1, i2);
                    String ch = temp.substring(i3 + 1, temp.indexOf("\"", i3 + 1));
                    // A fresh buffer starts the next four-line record.
                    stringBuffer = new StringBuffer("");
                    AirlineDao airlineDao = new AirlineDao();
                    airlineDao.setNameEn(nameEn);
                    airlineDao.setNameCh(ch);
                    airlineDaos.add(airlineDao);
                }
            }
            // Closing the BufferedReader also closes the reader and asset stream it wraps.
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        TrioaDBManager.getInstance().getAirlineRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(airlineDaos);
            }
        });
    }

    /**
     * 从文本文件中导入数据，每4行为一条记录
     *
     * @param context   上下文
     * @param fileName  要导入的文件
     */
    private static void addAllAirport(final Context context, final String fileName) {
        final List<AirportDao> airportDaos = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer("");
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            int i = 0;
            while ((line = bufferedReader.readLine()) != null) {
                if (i != 0) {
                    stringBuffer.append("\r\n" + line);
                } else {
                    stringBuffer.append(line);
                }
                i++;
                // Same four-line grouping and quote parsing as addAllAirline, but the first quoted
                // value becomes the airport code and the second the city.
                if (i % 4 == 0) {
                    String temp = stringBuffer.toString();
                    int i1 = temp.indexOf("\"");
                    int i2 = temp.indexOf("\"", i1 + 1);
                    int i3 = temp.indexOf("\"", i2 + 1);
                    String nameEn = temp.substring(i1 + 1, i2);
                    String ch = temp.substring(i3 + 1, temp.indexOf("\"", i3 + 1));
                    stringBuffer = new StringBuffer("");
                    AirportDao airportDao = new AirportDao();
                    airportDao.setAirportCode(nameEn);
                    airportDao.setCity(ch);
                    airportDaos.add(airportDao);
                }
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // All airports are written in one transaction after the whole file has been read.
        TrioaDBManager.getInstance().getAirportRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(airportDaos);
            }
        });
    }
}
