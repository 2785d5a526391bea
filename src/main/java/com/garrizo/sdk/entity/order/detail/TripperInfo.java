/*
 * Plain mutable record for one traveller on an order, with public fields and no methods. Unset
 * fields read 0 or null; for example, an unset CardType is 0, which cannot be told apart from a
 * real code 0.
 */
package com.garrizo.sdk.entity.order.detail;

public class TripperInfo {
    public long ID;
    public long AID;
    public long OrderId;
    public String OrderCode;
    public String UniteOrderId;
    public String Triper;
    public long TriperSeq;
    public int CardType;
    public String CardCode;
    public String Gender;
    public String BirthDate;
    public String Country;
    public String EMail;
    public int InsuaNum;
    public long EmpId;
    public long DepId;
    public long CorpId;
    public String Notice;
    public String Mobile;
    public String PickPh;
    public String AirCard;
    public String TriperType;
    public String CorpType;
    public String EName;
    public String DepNm;
    public String OrderType;
    public String Ext1;
}
