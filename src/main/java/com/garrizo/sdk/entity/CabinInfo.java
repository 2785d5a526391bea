/*
 * Holds one bookable cabin or fare for a flight: class codes, several float prices, stock count,
 * product and inventory types, and the refund, change and endorsement rule texts, with sample
 * values in the trailing comments. Fields are package-private and every one has a getter; only
 * Guid, Price, SPrice, DPrice, PriceType, the two InSua counts and RstClause have setters.
 */
package com.garrizo.sdk.entity;

public class CabinInfo {
    /**
     * 舱位类别
     */
    String Class;//":"A",
    String Guid;//":"",
    String TicketType;//":"B",
    String AllowCPType;//":"S",
    String SubClass;//":"F",
    String DisplaySubclass;//":"D",
    /**
     * Rate is text with a percent sign, as the sample shows, not a number, so arithmetic on it
     * needs parsing first.
     */
    String Rate;//":"100%",
    /**
     * The price fields are independent floats; no relation between them is computed or checked in
     * this class.
     */
    float Price;//":2640,
    float SPrice;//":2640,
    float DPrice;//":2140,
    float RPrice;//":2140,
    float RebateAmount;//":0,
    int InSuaNum;//":0,
    int InSuaPrice;//":0,
    int Quantity;//":105,
    String RstType;//":"Flexible",
    String RstClause;//":"",
    String PriceType;//":"Person",
    String ProductType;//":"HB",
    String InvType;//":"Limit",
    String InventoryType;//":"Limit",
    String ProductSource;//":"SPECIAL",
    String NeedApplyString;//":"",
    String Endnote;//":"",
    String Refnote;//":"650款：不得退票。405：退票费120，签转或变更费：160/次，优惠票只能签转到同等优惠级别。航空意外险产品包含在此公布价中。",
    String RefundFeeFormulaID;//":"650款：不得退票。405：退票费120，签转或变更费：160/次，优惠票只能签转到同等优惠级别。航空意外险产品包含在此公布价中。",
    String PolicyId;//":"",
    String Remarks;//":"",
    String Rernote;//":"",

    /**
     * The one field with a default: it starts as an empty string, so getTransId gives "" rather
     * than null when nothing filled it, and it has no setter.
     */
    String TransId="";

    public String getTransId() {
        return TransId;
    }

    /**
     * Named getEClass because Object.getClass is final and cannot be replaced by a getter for the
     * Class field.
     */
    public String getEClass() {
        return Class;
    }

    public String getGuid() {
        return Guid;
    }

    public String getTicketType() {
        return TicketType;
    }

    public String getAllowCPType() {
        return AllowCPType;
    }

    public String getSubClass() {
        return SubClass;
    }

    public String getDisplaySubclass() {
        return DisplaySubclass;
    }

    public String getRate() {
        return Rate;
    }

    public float getPrice() {
        return Price;
    }

    public float getSPrice() {
        return SPrice;
    }

    public float getDPrice() {
        return DPrice;
    }

    public float getRPrice() {
        return RPrice;
    }

    public float getRebateAmount() {
        return RebateAmount;
    }

    public int getInSuaNum() {
        return InSuaNum;
    }

    public int getInSuaPrice() {
        return InSuaPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getRstType() {
        return RstType;
    }

    public String getRstClause() {
        return RstClause;
    }

    public String getPriceType() {
        return PriceType;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getInvType() {
        return InvType;
    }

    public String getInventoryType() {
        return InventoryType;
    }

    public String getProductSource() {
        return ProductSource;
    }

    public String getNeedApplyString() {
        return NeedApplyString;
    }

    public String getEndnote() {
        return Endnote;
    }

    public String getRefnote() {
        return Refnote;
    }

    public String getRefundFeeFormulaID() {
        return RefundFeeFormulaID;
    }

    public String getPolicyId() {
        return PolicyId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRernote() {
        return Rernote;
    }

    /**
     * Setters assign without checks, so null strings and negative numbers are stored as given.
     */
    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setSPrice(float SPrice) {
        this.SPrice = SPrice;
    }

    public void setDPrice(float dPrice) {
        DPrice = dPrice;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setPriceType(String priceType) {
        PriceType = priceType;
    }

    public void setInSuaPrice(int inSuaPrice) {
        InSuaPrice = inSuaPrice;
    }

    public void setInSuaNum(int inSuaNum) {
        InSuaNum = inSuaNum;
    }

    public void setRstClause(String rstClause) {
        RstClause = rstClause;
    }
}
