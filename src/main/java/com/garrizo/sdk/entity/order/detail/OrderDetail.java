/*
 * Plain mutable record for one order line: every field is public, there are no methods or
 * constructors, and nothing checks or links the values, so callers read and write the fields
 * directly. A new instance holds 0, false or null in each field until a caller fills it.
 */
package com.garrizo.sdk.entity.order.detail;

/**
 * The field names keep their capitalised spelling exactly as written. Renaming one changes the
 * public name that every caller reading or writing it must follow.
 */
public class OrderDetail {
    /**
     * Identifiers are long, so an unset one reads as 0 rather than null. A caller has to treat 0
     * as "absent" on its own.
     */
    public long ID;
    public long AID;
    public String UniteOrderId;
    public long OrderId;
    public String OrderCode;
    public String SubOrderCode;
    public String ProdType;
    public String ProdSpec;
    public String PNR;
    public int ProdNum;
    public String SeatNo;
    public String SeatSt;
    public long TriperId;
    public String Triper;
    /**
     * Boolean flags default to false, so an unset flag cannot be told apart from one explicitly
     * set to false.
     */
    public boolean BusType;
    public boolean OverFlag;
    public String OverCode;
    public String OverProofDesc;
    public int ArrCity;
    public String ArrCityCode;
    public String ArrCityName;
    public int DepCity;
    public String DepCityCode;
    public String DepCityName;
    /**
     * Dates here are kept as text with no format enforced, unlike BillDate, which is a long.
     * Comparing two such strings orders them by characters, not by time, unless every producer
     * writes one fixed-width format.
     */
    public String SDate;
    public String EDate;
    public String PickPh;
    public String TKTCode;
    public long CorpId;
    public String CorpName;
    public long BookerId;
    public String Booker;
    public long DepId;
    public String DepCode;
    public String DepNm;
    public String EmpDepId;
    public String EmpDepCode;
    public String EmpDepNm;
    public String BrnhId;
    public String BrnhNm;
    public boolean HFlag;
    public String PreFlag;
    public int InsuaNum;
    public String BkType;
    /**
     * Money values in this class are float, which holds about seven significant decimal digits.
     * For example, 123456.78 is stored as the nearest float, 123456.78125, so sums over many
     * amounts can drift and need rounding before display or equality checks.
     */
    public float BillAmt;
    public long BillDate;
    public String SupOrderCode;
    public String AgtOrderCode;
    public String BillNo;
    public String BillSt;
    public String EName;
    public String Status;
    public String Currency;
    public float SAmount;
    public String SCurrency;
    public float Amount;
    public float Rate;
    public float BxAmt;
    public float VchAmt;
    public String GuaType;
    public float GuaAmt;
    public float CfmAmt;
    public float DisAmt;
    public float BckFee;
    public String BckReson;
    public String Memo;
    public float LowAmt;
    public float StdAmt;
    public float OBTaxFee;
    public String AuthRoutes;
    public String AuthStatus;
    public String CurAuthName;
    public long CurAuthId;
    public String LPFlag;
    public String ExpStatus;
    public String Payment;
    public float InvAmt;
    public float InvCost;
    public float InvDK;
    public long PayNo;
    public float OriAmt;
    public String PayStatus;
    public String CfmType;
    public String SyncRes;
    public String SyncDate;
    public long CreateBy;
    public String CreateDate;
    public long LastUpBy;
    public String LastUpDate;
    public String ExpDtl;
    public float ExpAct;
    public float ExpFee;
    public String BookDate;
    public float PTotal;
    public float PRate;
    public float PProd;
    public String PType;
    public String PreDtl;
    public float InsuaAmt;
    public String InsuaDtl;
    public String PolicyApply;
    public String OrderAuth;
    public float InsuaAct;
    public float PExp;
    public float PInsua;
    public boolean TFlag;
    public int PreDays;
    /**
     * CorpNm is a separate field from CorpName. Nothing here keeps the two in step, so code must
     * choose which one it fills and reads.
     */
    public String CorpNm;
    public String AddSvc;
    public int TripDays;
    public long ChlId;
    public String ChlNm;
    public String CusNote;
    public String LinkOrderCode;
    public String ComType;
    public String BxType;
    public String OrderType;
    public float SvcFee;
    public String AppCode;
    public String AppStatus;
    public String OrderDesc;
    public String ProdNm;
    public String SupNote;
    public long OPOId;
    public String OPONm;
    public String SupStatus;
    public String BgtCode;
    public String OFlag;
    public float RebateAmt;
    public String RebateStatus;
    public String SupCode;
    public String SupNm;

}
