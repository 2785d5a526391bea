/*
 * Mutable holder pairing an int pseq with a seats string through plain getters and setters.
 */
package com.garrizo.flight.bean;

public class CheckInBean {
    int pseq;
    String seats;

    public void setPseq(int pseq) {
        this.pseq = pseq;
    }

    public int getPseq() {
        return pseq;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getSeats() {
        return seats;
    }
}
