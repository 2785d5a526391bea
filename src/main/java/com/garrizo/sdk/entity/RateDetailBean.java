/*
 * Plain holder for one rate entry: a string key, an int value and a single-character mode. mode
 * reads as the zero char until setMode is called.
 */
package com.garrizo.sdk.entity;

/**
 * One "key,value,mode" entry of a corporate rate set (RateConfigure.Value).
 */
public class RateDetailBean {

    private String key;
    private int value;
    private char mode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public char getMode() {
        return mode;
    }

    public void setMode(char mode) {
        this.mode = mode;
    }
}
