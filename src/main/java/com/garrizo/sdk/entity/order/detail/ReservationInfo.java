/*
 * Plain mutable record of an order's booking, contact and delivery data, held in public fields
 * with no methods or validation. Unset fields read 0, false or null.
 */
package com.garrizo.sdk.entity.order.detail;

public class ReservationInfo {
    public long AID;
    public long CorpId;
    public String CorpName;
    public long OrderId;
    public String OrderCode;
    public String UniteOrderId;
    public long BookerId;
    public String Booker;
    public String LinkMan;//接单联系人姓名

    public String LinkPhone;//电话
    public String LinkMobile;//手机

    public String LinkEMail;//邮箱
    public String OrderType;
    public String PayStatus;
    public String Status;
    /**
     * PaidAmt and DuelAmt are stored separately from Amount. Nothing here derives one from the
     * others, so each must be set by the caller.
     */
    public float PaidAmt;
    public float DuelAmt;
    public String SupStatus;
    public float GuaAmt;
    public String GuaType;
    public String Payment;
    public float SAmount;
    public String SCurrency;
    public String Currency;
    public float Amount;
    public String Memo;
    public String Ext1;
    /**
     * Tripers is a single String rather than a list, so any structure inside it is decided by
     * whoever fills it.
     */
    public String Tripers;
    public String SyncDate;
    public String SyncRes;
    public String OrderDesc;
    public String BookDate;
    public String PostMan;
    public String PostPhone;
    public String PostMobile;
    public String PostCode;
    public String PostAdress;
    public boolean BusType;
    public String ExpStatus;
}
