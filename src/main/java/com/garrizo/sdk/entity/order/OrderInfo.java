/*
 * Mutable order request aggregate: scalar trip fields with initialized defaults, three lists that
 * start empty and grow through addDtls, addProds and addTripers, and link, frd and pmt objects
 * that stay null until their setters are called. Only getTotal, getType, getDtls and getBus_t read
 * state back.
 */
package com.garrizo.sdk.entity.order;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo {
    String type="flt";
    /**
     * total and duelAmt start at 0 and are never derived from the entries in dtls; only setTotal
     * changes total. For example, adding a DTLSInfo whose Amount is 100 still leaves getTotal() at
     * 0.
     */
    double total=0;
    double duelAmt=0;
    String bus_t="B";
    String instp="0";
    String desc="20180213T10:50,深圳 宝安T3->杭州 萧山,CA1732,经济舱";
    String currency="CNY";
    /**
     * ptype, the start and end city fields and the dates are set independently, so changing
     * scityCode does not update scity or scityName.
     */
    String ptype="one_way";
    String scity="0";
    String scityCode="SZX";
    String scityName="深圳";
    String ecity="17";
    String ecityCode="HGH";
    String ecityName="杭州";
    String sdate="2018-02-13T10:50:00";
    String edate="2018-02-13T12:50:00";
    String guaType="U";
    int guaAmt=0;
    int guaPrice=0;

    /**
     * The lists are created here and have no setters, so the add methods never hit a null list;
     * ArrayList.add stores a null argument as an element rather than rejecting it.
     */
    List<DTLSInfo>dtls=new ArrayList<>();
    List<ProdSInfo> prods=new ArrayList<>();
    List<TripersInfo>tripers=new ArrayList<>();
    String alltriper="张三";
    LinkInfo link;
    FrdInfo frd;
    PMTInfo pmt;

    public double getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes to it changes this order's
     * entries.
     */
    public List<DTLSInfo> getDtls() {
        return dtls;
    }
    public void setType(String type) {
        this.type = type;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setDuelAmt(double duelAmt) {
        this.duelAmt = duelAmt;
    }

    public void setBus_t(String bus_t) {
        this.bus_t = bus_t;
    }

    public void setInstp(String instp) {
        this.instp = instp;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setScity(String scity) {
        this.scity = scity;
    }

    public void setScityCode(String scityCode) {
        this.scityCode = scityCode;
    }
    public void setScityName(String scityName) {
        this.scityName = scityName;
    }
    public void setEcity(String ecity) {
        this.ecity = ecity;
    }
    public void setEcityCode(String ecityCode) {
        this.ecityCode = ecityCode;
    }
    public void setEcityName(String ecityName) {
        this.ecityName = ecityName;
    }
    public void setSdate(String sdate) {
        this.sdate = sdate;
    }
    public void setEdate(String edate) {
        this.edate = edate;
    }
    public void setGuaType(String guaType) {
        this.guaType = guaType;
    }
    public void setGuaAmt(int guaAmt) {
        this.guaAmt = guaAmt;
    }
    public void setGuaPrice(int guaPrice) {
        this.guaPrice = guaPrice;
    }

    public void setPmt(PMTInfo pmt) {
        this.pmt = pmt;
    }
    public void addDtls(DTLSInfo dtlsInfo) {
        this.dtls.add(dtlsInfo);
    }

    public void addProds(ProdSInfo prodsInfo) {
        this.prods.add(prodsInfo);
    }

    public void addTripers(TripersInfo tripersInfo) {
        this.tripers.add(tripersInfo);
    }
    public void setAlltriper(String alltriper) {
        this.alltriper = alltriper;
    }

    public void setLink(LinkInfo link) {
        this.link = link;
    }

    public void setFrd(FrdInfo frd) {
        this.frd = frd;
    }

    public String getBus_t() {
        return bus_t;
    }
}
