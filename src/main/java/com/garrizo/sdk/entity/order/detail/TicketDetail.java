/*
 * Plain mutable record for one ticket line, holding identity, policy, billing and settlement
 * values in public fields with no methods. Unset numbers read 0 and unset strings read null.
 */
package com.garrizo.sdk.entity.order.detail;

public class TicketDetail {
    public long ID;
    public long AID;
    public String UniteOrderId;
    public long TriperId;
    public String TriperName;
    public String ProdName;
    public long ProdSeq;
    public String ProdCode;
    public String ProdClass;
    public String ProdType;
    public String ProdId;
    public String SupId;
    public String SupName;
    public String SubClass;
    public String ComType;
    public String EName;
    public String TicketCode;
    public String CfmId;
    public String Commision;
    public String PNR;
    public long TriperSeq;
    public long CorpId;
    public String CorpName;
    public String ChangePolicy;
    public String IsChange;
    public String BackPolicy;
    public String IsBack;
    public String RePolicy;
    public String IsRe;
    public String OrderStatus;
    public String SubOrderCode;
    /**
     * CorpBillDate is an int while SupBillDate and the settlement dates are strings. Code that
     * compares corporate and supplier dates must convert one side first.
     */
    public int CorpBillDate;
    public String CorpBillCode;
    public String SupBillCode;
    public String SupBillDate;
    public String CorpSettDate;
    public String SupSettDate;
    public String CorpBillStatus;
    public String SupOrderCode;
    public String CorpOrderId;
    public String SupBillStatus;
    /**
     * SettPrice is text, not a number, so arithmetic on it needs parsing first.
     */
    public String SettPrice;
    public int BookQty;
    public int IssueQty;
    public int BackQty;
    /**
     * BackFee is a float but SBackFee is an int. Assigning a fee such as 12.5 to SBackFee needs a
     * cast that drops the fraction, giving 12.
     */
    public float BackFee;
    public int SBackFee;
    public String BookDate;
    public float BookPrice;
    /**
     * PayAmt, InvAmt and InvCost are ints while BookPrice is a float, so amounts moved between
     * them lose any cents when cast.
     */
    public int PayAmt;
    public String PayMemo;
    public int InvAmt;
    public int InvCost;
    public String BrnhId;
    public String BrnhNm;
    public String Currency;
    public String TktStatus;
    public String IssueDate;
    public String PayBank;
    public float CashBack;
    public String SDate;
    public String EDate;
}
