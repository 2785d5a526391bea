/*
 * Checks that the reference tables imported from the app's assets answer the lookups the screens
 * make by code. It covers an airport code to its city, a rail station name to its code and city,
 * an international airport to its city code, an airline code to its name, and a category tab to
 * its cities. RealmOperationHelper.getInstance picks the table by DBCategory, and some lookups
 * chain, feeding one result's field into the next query.
 */
package com.quaterel.libtrioadb;

import static org.junit.Assert.assertEquals;

import com.quaterel.libtrioadb.bean.CategoryDao;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.bean.RailStationDao;
import com.quaterel.libtrioadb.constant.DBCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The reference data imported from the assets at app start, found the way the flight, train and
 * order screens look it up.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataTest {

    @Before
    public void importAssets() {
        // Initialisation runs before each test, as every lookup below needs the imported tables.
        TrioaDBManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void findsCityStationAirportAndAirlineByTheCodesTheScreensHold() {
        assertEquals("上海", RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT_CITY)
                .queryFirstContain("Airport", "PVG").getCityName());

        RailStationDao station = RealmOperationHelper.getInstance(DBCategory.STATION_RAIL).queryFirst("北京南");
        assertEquals("VNP", station.getStationCode());
        // The station's City value is matched exactly in the rail city table to get the city name.
        assertEquals("北京", RealmOperationHelper.getInstance(DBCategory.DOMESTIC_RAIL_CITY)
                .queryFirstEqual("City", station.getCity()).getCityName());

        String airportCity = RealmOperationHelper.getInstance(DBCategory.AIRPORT).queryFirstAirPort("NRT").getCity();
        // The city field joins city and airport name with |; the split escapes it, since a bare |
        // is regex alternation, and part 0 (东京) is looked up by name to give TYO.
        assertEquals("东京|成田国际机场", airportCity);
        assertEquals("TYO", RealmOperationHelper.getInstance(DBCategory.INTER_FLIGHT_CITY)
                .queryFirstEqual("CityName", airportCity.split("\\|")[0]).getCityCode());

        assertEquals("中国国际航空", RealmOperationHelper.getInstance(DBCategory.AIRLINE).queryFirstAirline("CA").getNameCh());
    }

    @Test
    public void categoryTabListsItsCities() throws NoSuchFieldException {
        // TabId is matched as the string 1, and the tab's cities must come back in stored order.
        CategoryDao hot = (CategoryDao) RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT)
                .queryByFieldFirst(CategoryDao.class, "TabId", "1");
        List<String> names = new ArrayList<>();
        for (CityDao city : hot.getCityList()) {
            names.add(city.getCityName());
        }

        assertEquals("[北京, 上海, 广州, 深圳, 成都, 杭州]", names.toString());
    }
}
