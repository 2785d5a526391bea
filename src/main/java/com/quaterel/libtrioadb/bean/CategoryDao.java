/*
 * Realm-persisted category, keyed by tab id, that carries a name in two forms and holds a list of
 * CityDao records; toString summarises it for logs.
 */
package com.quaterel.libtrioadb.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CategoryDao extends RealmObject {

    /**
     * Primary key: a second category with the same tab id cannot be stored alongside the first.
     */
    @PrimaryKey
    String TabId;

    String Name;

    String NameEn;

    /**
     * A RealmList of RealmObjects stores links rather than copies, so a city that appears in
     * several categories stays one CityDao row.
     */
    RealmList<CityDao> CityList;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameEn() {
        return NameEn;
    }

    public void setNameEn(String nameEn) {
        NameEn = nameEn;
    }

    public String getTabId() {
        return TabId;
    }

    public void setTabId(String tabId) {
        TabId = tabId;
    }

    public RealmList<CityDao> getCityList() {
        return CityList;
    }

    /**
     * Swaps the whole list reference; appending to the list from getCityList() changes it in place
     * instead.
     */
    public void setCityList(RealmList<CityDao> cityList) {
        CityList = cityList;
    }

    @Override
    public String toString() {
        // Only the count of cities is printed, not the cities themselves; an unset list prints
        // as null.
        StringBuilder builder = new StringBuilder()
                .append("{")
                .append("Name : ").append(Name).append(",")
                .append("NameEn : ").append(NameEn).append(",")
                .append("CityList : ").append(CityList == null ? "null" : String.valueOf(CityList.size())).append(",")
                .append("TabId : ").append(TabId).append("}");
        return builder.toString();
    }
}
