/*
 * Declares Realm accessors for a city record: eleven string fields, each with one getter and one
 * setter, so callers read and write every property through these realmGet$ and realmSet$ methods.
 */
package io.realm;

public interface CityDaoRealmProxyInterface {
    public String realmGet$Airport();
    public String realmGet$City();
    public String realmGet$CityCode();
    public String realmGet$CityEName();
    public String realmGet$CityName();
    public String realmGet$CityType();
    public String realmGet$Country();
    public String realmGet$CountryName();
    public String realmGet$Ecode();
    public String realmGet$Province();
    public String realmGet$TabId();
    /**
     * The setters follow all the getters, and each takes a String matching its getter's return
     * type.
     */
    public void realmSet$Airport(String value);
    public void realmSet$City(String value);
    public void realmSet$CityCode(String value);
    public void realmSet$CityEName(String value);
    public void realmSet$CityName(String value);
    public void realmSet$CityType(String value);
    public void realmSet$Country(String value);
    public void realmSet$CountryName(String value);
    public void realmSet$Ecode(String value);
    public void realmSet$Province(String value);
    public void realmSet$TabId(String value);
}
