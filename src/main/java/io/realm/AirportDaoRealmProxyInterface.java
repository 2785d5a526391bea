/*
 * Declares paired Realm accessors for an airport record's two string fields.
 */
package io.realm;

public interface AirportDaoRealmProxyInterface {
    public String realmGet$AirportCode();
    public String realmGet$City();
    public void realmSet$AirportCode(String value);
    public void realmSet$City(String value);
}
