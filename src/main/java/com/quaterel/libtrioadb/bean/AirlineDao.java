/*
 * Realm-persisted record holding an airline's English and Chinese name strings, with plain
 * accessors and a brace-wrapped toString for logging; it declares no primary key, so two records
 * may hold identical names.
 */
package com.quaterel.libtrioadb.bean;

import io.realm.RealmObject;

/**
 * 航空公司
 */

public class AirlineDao extends RealmObject {

    String nameEn;
    String nameCh;

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCh() {
        return nameCh;
    }

    public void setNameCh(String nameCh) {
        this.nameCh = nameCh;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append("{")
                .append("nameEn :").append(nameEn).append(", ")
                .append("nameCh :").append(nameCh).append("}");
        return builder.toString();
    }
}
