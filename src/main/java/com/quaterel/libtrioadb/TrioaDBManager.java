/*
 * Holds one process-wide manager that opens eleven separately named Realm files and keeps one
 * instance of each for callers to fetch through getters. init must run first: it sets up Realm
 * with the context, opens every file through instanceRealm, then passes control to
 * JsonReaderHelper, which reads those same instances back through the getters to load the bundled
 * data. Every getter returns null until init has run, and the stored instances are tied to the
 * thread that called init, because a Realm instance may only be used on the thread that opened it.
 */
package com.quaterel.libtrioadb;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class TrioaDBManager {

    /**
     * volatile makes a thread that reads instance outside the lock see a fully constructed
     * manager.
     */
    private static volatile TrioaDBManager instance;

    private TrioaDBManager() {
    }

    /**
     * The first null check skips locking once the manager exists; the second, inside the lock,
     * stops two threads that both saw null from each creating a manager.
     */
    public static TrioaDBManager getInstance() {
        if (instance == null) {
            synchronized (TrioaDBManager.class) {
                if (instance == null) {
                    instance = new TrioaDBManager();
                }
            }
        }
        return instance;
    }

    // 国内机票分类
    private static final String DOMESTIC_FLIGHT = "t_dome_flight.realm";
    // 国内酒店分类
    private static final String DOMESTIC_HOTEL = "t_dome_hotel.realm";
    // 国内火车分类
    private static final String DOMESTIC_RAIL = "t_dome_rail.realm";
    // 国际机票分类
    private static final String INTER_FLIGHT = "t_inter_flight.realm";

    // 国内机票城市
    private static final String DOMESTIC_FLIGHT_CITY = "t_dome_flight_city.realm";
    // 国内酒店城市
    private static final String DOMESTIC_HOTEL_CITY = "t_dome_hotel_city.realm";
    // 国内火车城市
    private static final String DOMESTIC_RAIL_CITY = "t_dome_rail_city.realm";
    // 国际机票城市
    private static final String INTER_FLIGHT_CITY = "t_inter_flight_city.realm";

    // 火车站点
    private static final String STATION_RAIL = "t_station_rail.realm";
    // 航空公司
    private static final String AIRLINE = "t_airline.realm";
    // 机场
    private static final String AIRPORT = "t_airport.realm";

    // 国内机票分类库
    private Realm mDomesticFlightRealm;
    // 国内酒店分类库
    private Realm mDomesticHotelRealm;
    // 国内火车分类库
    private Realm mDomesticRailRealm;
    // 国际机票分类库
    private Realm mInterFlightRealm;

    // 国内机票城市库
    private Realm mDomesticFlightCityRealm;
    // 国内酒店城市库
    private Realm mDomesticHotelCityRealm;
    // 国内火车城市库
    private Realm mDomesticRailCityRealm;
    // 国际机票城市库
    private Realm mInterFlightCityRealm;

    // 火车站点库
    private Realm mStationRailRealm;
    // 航空公司库
    private Realm mAirlineRealm;
    // 机场库
    private Realm mAirportRealm;

    /**
     * Realm.init has to run before any RealmConfiguration is built, and every Realm has to be
     * opened before the import below, which reads them through the getters and would otherwise get
     * null.
     */
    public void init(Context context) {
        Realm.init(context);

        createDomesticFlightDB();
        createDomesticRailDB();
        createDomesticHotelDB();
        createInterFlightDB();

        mDomesticFlightCityRealm = instanceRealm(DOMESTIC_FLIGHT_CITY);
        mDomesticHotelCityRealm = instanceRealm(DOMESTIC_HOTEL_CITY);
        mDomesticRailCityRealm = instanceRealm(DOMESTIC_RAIL_CITY);
        mInterFlightCityRealm = instanceRealm(INTER_FLIGHT_CITY);

        mStationRailRealm = instanceRealm(STATION_RAIL);
        mAirlineRealm = instanceRealm(AIRLINE);
        mAirportRealm = instanceRealm(AIRPORT);

        // The import runs synchronously on this thread, and because init always calls it, each
        // call to init writes all the bundled data again.
        JsonReaderHelper.initBaseDBFromJson(context);
    }

    /**
     * 创建国内机票数据库
     */
    private void createDomesticFlightDB() {
        mDomesticFlightRealm = instanceRealm(DOMESTIC_FLIGHT);
    }

    /**
     * 创建国际机票数据库
     */
    private void createInterFlightDB() {
        mDomesticRailRealm = instanceRealm(INTER_FLIGHT);
    }

    /**
     * 创建国内酒店数据库
     */
    private void createDomesticHotelDB() {
        mDomesticHotelRealm = instanceRealm(DOMESTIC_HOTEL);
    }

    /**
     * 创建国内火车数据库
     */
    private void createDomesticRailDB() {
        mInterFlightRealm = instanceRealm(DOMESTIC_RAIL);
    }

    /**
     * 根据路径查找Realm文件，没有就创建
     *
     * @param path Realm文件的路径
     * @return Realm
     */
    private Realm instanceRealm(String path) {
        // The name gives each Realm its own file in the app's files directory; when the stored
        // schema differs from the model classes, deleteRealmIfMigrationNeeded deletes the file and
        // recreates it empty instead of migrating, and init then reloads the data.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(path)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();
        // getInstance opens the file, creating it if absent, and returns an instance bound to the
        // calling thread.
        return Realm.getInstance(config);
    }

    /**
     * Returns the instance stored by init, or null if init has not run.
     */
    public Realm getDomesticFlightRealm() {
        return mDomesticFlightRealm;
    }

    public Realm getDomesticHotelRealm() {
        return mDomesticHotelRealm;
    }

    public Realm getDomesticRailRealm() {
        return mDomesticRailRealm;
    }

    public Realm getInterFlightRealm() {
        return mInterFlightRealm;
    }

    public Realm getStationRailRealm() {
        return mStationRailRealm;
    }

    public Realm getAirlineRealm() {
        return mAirlineRealm;
    }

    public Realm getAirportRealm() {
        return mAirportRealm;
    }

    public Realm getDomesticFlightCityRealm() {
        return mDomesticFlightCityRealm;
    }

    public Realm getDomesticHotelCityRealm() {
        return mDomesticHotelCityRealm;
    }

    public Realm getDomesticRailCityRealm() {
        return mDomesticRailCityRealm;
    }

    public Realm getInterFlightCityRealm() {
        return mInterFlightCityRealm;
    }
}
