/*
 * Picks one Realm by DBCategory and runs single-field lookups on it. getInstance maps each
 * category to the matching getter of the TrioaDBManager instance and wraps it in a new helper, so
 * the Realm is the only state. The two generic queries first check the field name by reflection
 * and then query any bean class; the typed ones query one bean class on a fixed or given field
 * with no check.
 */
package com.quaterel.libtrioadb;

import com.quaterel.libtrioadb.bean.AirlineDao;
import com.quaterel.libtrioadb.bean.AirportDao;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.bean.RailStationDao;
import com.quaterel.libtrioadb.constant.DBCategory;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Queries over one of the Realms opened by TrioaDBManager.init. Field names are the Java field
 * names of the bean classes, e.g. "CityName". Every query returns the stored rows; copyFromRealm on
 * getRealm() detaches them.
 */
public class RealmOperationHelper {

    /**
     * The helper never closes this Realm.
     */
    private final Realm mRealm;

    private RealmOperationHelper(Realm realm) {
        mRealm = realm;
    }

    /**
     * Each call makes a new helper around the Realm that the manager returns; a null category
     * throws NullPointerException at the switch.
     */
    public static RealmOperationHelper getInstance(DBCategory category) {
        TrioaDBManager manager = TrioaDBManager.getInstance();
        switch (category) {
            case DOMESTIC_FLIGHT_CITY:
                return new RealmOperationHelper(manager.getDomesticFlightCityRealm());
            case INTER_FLIGHT_CITY:
                return new RealmOperationHelper(manager.getInterFlightCityRealm());
            case DOMESTIC_RAIL_CITY:
                return new RealmOperationHelper(manager.getDomesticRailCityRealm());
            case DOMESTIC_HOTEL_CITY:
                return new RealmOperationHelper(manager.getDomesticHotelCityRealm());
            case DOMESTIC_FLIGHT:
                return new RealmOperationHelper(manager.getDomesticFlightRealm());
            case INTER_FLIGHT:
                return new RealmOperationHelper(manager.getInterFlightRealm());
            case DOMESTIC_RAIL:
                return new RealmOperationHelper(manager.getDomesticRailRealm());
            case DOMESTIC_HOTEL:
                return new RealmOperationHelper(manager.getDomesticHotelRealm());
            case STATION_RAIL:
                return new RealmOperationHelper(manager.getStationRailRealm());
            case AIRLINE:
                return new RealmOperationHelper(manager.getAirlineRealm());
            // AIRPORT and any category without its own case land here, so they all get the airport
            // Realm.
            default:
                return new RealmOperationHelper(manager.getAirportRealm());
        }
    }

    public Realm getRealm() {
        return mRealm;
    }

    /**
     * 查询字段等于给定值的全部记录
     *
     * @throws NoSuchFieldException if the class declares no field of that name
     */
    public RealmResults<? extends RealmObject> queryByFieldAll(Class<? extends RealmObject> clazz, String fieldName,
                                                               String value) throws NoSuchFieldException {
        // The returned Field is unused: the call only makes a wrong name throw before the query
        // runs. It looks only at fields declared on clazz itself, so a field inherited from a
        // superclass also fails.
        clazz.getDeclaredField(fieldName);
        return mRealm.where(clazz).equalTo(fieldName, value).findAll();
    }

    /**
     * 查询字段等于给定值的第一条记录，没有则返回null
     *
     * @throws NoSuchFieldException if the class declares no field of that name
     */
    public RealmObject queryByFieldFirst(Class<? extends RealmObject> clazz, String fieldName, String value)
            throws NoSuchFieldException {
        clazz.getDeclaredField(fieldName);
        // Same check as queryByFieldAll; findFirst gives null when no row matches.
        return mRealm.where(clazz).equalTo(fieldName, value).findFirst();
    }

    /**
     * 第一个字段等于给定值的城市，没有则返回null
     */
    public CityDao queryFirstEqual(String fieldName, String value) {
        // No reflective check here, so a field name that CityDao lacks goes straight to Realm.
        return mRealm.where(CityDao.class).equalTo(fieldName, value).findFirst();
    }

    /**
     * 第一个字段包含给定值的城市，没有则返回null
     */
    public CityDao queryFirstContain(String fieldName, String value) {
        // Substring match: a value of "an" matches any city whose field contains those two
        // letters, and the first in result order is returned.
        return mRealm.where(CityDao.class).contains(fieldName, value).findFirst();
    }

    /**
     * 按站名查找车站，没有则返回null
     */
    public RailStationDao queryFirst(String stationName) {
        return mRealm.where(RailStationDao.class).equalTo("StationName", stationName).findFirst();
    }

    /**
     * 按三字码查找机场，没有则返回null
     */
    public AirportDao queryFirstAirPort(String airportCode) {
        // AirportCode must be the exact field name in AirportDao.
        return mRealm.where(AirportDao.class).equalTo("AirportCode", airportCode).findFirst();
    }

    /**
     * 按二字码查找航空公司，没有则返回null。The code is stored in nameEn (the first value of a record
     * in Airlines.txt).
     */
    public AirlineDao queryFirstAirline(String airlineCode) {
        return mRealm.where(AirlineDao.class).equalTo("nameEn", airlineCode).findFirst();
    }
}
