/*
 * Mutable holder for one flight's number, two date strings, class, subclass, pseq and price, with
 * no logic beyond getters and setters. Every value except pseq is kept as a String, so callers
 * parse dates and prices themselves.
 */
package com.garrizo.flight.bean;

public class NewFlightInfo {
    String fltno;
    String sdate;
    String edate;
    /**
     * The class value is set through setClass and read back through getEClass. A getter named
     * getClass is not possible here because Object.getClass is final.
     */
    String Class;
    String subclass;
    int pseq;
    String price;

    public void setPseq(int pseq) {
        this.pseq = pseq;
    }

    public int getPseq() {
        return pseq;
    }

    public void setFltno(String fltno) {
        this.fltno = fltno;
    }

    public String getFltno(){
        return fltno;
    }

    public void setSdate(String sdate) {this.sdate = sdate;}

    public String getSdate() {return sdate;}

    public void setEdate(String edate) {this.edate = edate;}

    public String getEdate() {return edate;}

    public void setClass(String aClass) {
        Class = aClass;
    }

    public String getEClass() {return Class;}

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setPrice(String price) {this.price = price;}
    public String getPrice() {return price;}
}
