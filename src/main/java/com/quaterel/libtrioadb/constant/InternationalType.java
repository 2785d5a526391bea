/*
 * Seven constants carrying int codes 1 to 7, with a lookup from code back to constant; the code is
 * readable only through the package-visible field.
 */
package com.quaterel.libtrioadb.constant;

public enum InternationalType {
    CHINA(1),
    INTL(2),
    ASIA(3),
    EUROPE(4),
    AMERICA(5),
    AFICA(6),
    OCEANIA(7),;

    int value;

    InternationalType(int value){
        this.value = value;
    }

    /**
     * Codes are checked in order from 1 to 6; everything else, including 7, 0 or 99, returns
     * OCEANIA, so an unknown code is never rejected.
     */
    public static InternationalType getInternationalType(int value){
        if (value == CHINA.value) {
            return CHINA;
        } else if (value == INTL.value) {
            return INTL;
        } else if (value == ASIA.value) {
            return ASIA;
        } else if (value == EUROPE.value) {
            return EUROPE;
        } else if (value == AMERICA.value) {
            return AMERICA;
        } else if (value == AFICA.value) {
            return AFICA;
        } else {
            return OCEANIA;
        }
    }
}
