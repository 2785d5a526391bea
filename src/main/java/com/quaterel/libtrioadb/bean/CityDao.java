/*
 * Realm-persisted city row, keyed by the City field, carrying country, province, code, two name
 * forms, airport, type, Ecode and tab-id strings behind plain accessors. It shares a TabId field
 * name with CategoryDao, which also holds cities directly in its CityList. toString prints every
 * field for logging.
 */
package com.quaterel.libtrioadb.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityDao extends RealmObject {
    private String CountryName;

    private String Country;

    private String Province;

    /**
     * The primary key is City, not CityCode, so two rows may share a CityCode but never a City
     * value.
     */
    @PrimaryKey
    private String City;

    /**
     * toString prints this field under the label StationCode rather than CityCode.
     */
    private String CityCode;

    private String CityName;

    private String CityEName;

    private String Airport;

    private String CityType;

    private String Ecode;

    /**
     * A plain string rather than a Realm link, so no check ties this value to any stored
     * CategoryDao.
     */
    private String TabId;

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityEName() {
        return CityEName;
    }

    public void setCityEName(String cityEName) {
        CityEName = cityEName;
    }

    public String getAirport() {
        return Airport;
    }

    public void setAirport(String airport) {
        Airport = airport;
    }

    public String getCityType() {
        return CityType;
    }

    public void setCityType(String cityType) {
        CityType = cityType;
    }

    public String getEcode() {
        return Ecode;
    }

    public void setEcode(String ecode) {
        Ecode = ecode;
    }

    public void setTabId(String tabId) {
        TabId = tabId;
    }

    public String getTabId() {
        return TabId;
    }

    @Override
    public String toString() {
        // Every field appears in declaration order, joined by a bare comma with no space, and
        // nothing trails the last field before the closing brace.
        StringBuilder builder = new StringBuilder()
                .append("{")
                .append("CountryName : ").append(CountryName).append(",")
                .append("Country : ").append(Country).append(",")
                .append("Province : ").append(Province).append(",")
                .append("City : ").append(City).append(",")
                .append("StationCode : ").append(CityCode).append(",")
                .append("CityName : ").append(CityName).append(",")
                .append("CityEName : ").append(CityEName).append(",")
                .append("Airport : ").append(Airport).append(",")
                .append("CityType : ").append(CityType).append(",")
                .append("Ecode : ").append(Ecode).append(",")
                .append("TabId : ").append(TabId)
                .append("}");
        return builder.toString();
    }
}
