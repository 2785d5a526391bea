/*
 * Declares Realm get and set pairs for three string fields and one RealmList field, so each
 * category object holds a list of city records.
 */
package io.realm;

import com.quaterel.libtrioadb.bean.CityDao;

public interface CategoryDaoRealmProxyInterface {
    public RealmList<CityDao> realmGet$CityList();
    public String realmGet$Name();
    public String realmGet$NameEn();
    public String realmGet$TabId();
    public void realmSet$CityList(RealmList<CityDao> value);
    public void realmSet$Name(String value);
    public void realmSet$NameEn(String value);
    public void realmSet$TabId(String value);
}
