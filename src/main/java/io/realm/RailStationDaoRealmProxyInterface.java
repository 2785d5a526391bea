/*
 * Declares Realm accessors for a rail station record with nine string fields, each exposed as a
 * realmGet$ and realmSet$ pair; unlike the category interface, it holds no list of other records.
 */
package io.realm;

public interface RailStationDaoRealmProxyInterface {
    public String realmGet$City();
    public String realmGet$Country();
    public String realmGet$Province();
    public String realmGet$Station();
    public String realmGet$StationCode();
    public String realmGet$StationEnName();
    public String realmGet$StationId();
    public String realmGet$StationName();
    public String realmGet$StationSA();
    /**
     * Each setter takes a String, the same type its getter returns.
     */
    public void realmSet$City(String value);
    public void realmSet$Country(String value);
    public void realmSet$Province(String value);
    public void realmSet$Station(String value);
    public void realmSet$StationCode(String value);
    public void realmSet$StationEnName(String value);
    public void realmSet$StationId(String value);
    public void realmSet$StationName(String value);
    public void realmSet$StationSA(String value);
}
