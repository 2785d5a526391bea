/*
 * Holds one order record as read-only data: many package-private fields, each with a public getter
 * and no setter or constructor, so values arrive only by direct assignment from code in the same
 * package or by reflection. Fields fall into groups: audit data, order identity and status,
 * traveler and booker, trip cities and dates, money amounts and fees, approval and policy data,
 * and corporate and billing data. Any field never assigned keeps its Java default, which is null
 * for String, 0 for numbers and false for booleans.
 */
package com.garrizo.sdk.entity.order;

public class OrderResult {
	 /**
	  * ID and OrderId are separate long fields, and nothing in this class links one to the other.
	  */
	 long ID;
	 long CreateBy;
	 /**
	  * Dates are kept as plain strings with no parsing or format check, so a getter returns
	  * whatever text was stored, or null if none was.
	  */
	 String CreateDate;
	 String LastUpDate;
	 long LastUpBy;

	 String OrderType;
	 String PType;
	 long OrderId;
	 String OrderCode;
	 String SubOrderCode;
	 /**
	  * UniteOrderId and LinkOrderCode are strings while OrderId is a long, so comparing them to
	  * OrderId needs an explicit conversion.
	  */
	 String UniteOrderId;
	 String LinkOrderCode;
	 String Status;
	 String SupStatus;
	 String SeatNo;
	 String SeatSt;
	 String Payment;
	 String PayStatus;

	 /**
	  * BusType is a boolean, unlike the string OrderType and PType, so an unassigned value reads
	  * as false and looks the same as an explicit false.
	  */
	 boolean BusType;
	 long TriperId;
	 String Triper;
	 String EName;
	 String OrderDesc;
	 long BookerId;
	 String Booker;
	 String BookDate;

	 String SDate;
	 String EDate;
	 /**
	  * DepCity and ArrCity are numeric ids stored beside their code and name fields; the three
	  * values for each city are independent, and this class does not keep them consistent.
	  */
	 long DepCity;
	 String DepCityCode;
	 long ArrCity;
	 String ArrCityCode;
	 String DepCityName;
	 String ArrCityName;
	 int InsuaNum;
	 String ExpStatus;
	 String PreDtl;
	 String AddSvc;
	 /**
	  * SCurrency with SAmount is a separate pair from Currency with Amount, and the getters return
	  * each as stored without applying Rate.
	  */
	 String SCurrency;
	 float SAmount;
	 String Currency;
	 float Amount;
	 /**
	  * OriAmt, DisAmt and the fee fields are not combined anywhere here; getAmount returns Amount
	  * as stored, not a sum or difference of them.
	  */
	 float OriAmt;
	 float DisAmt;
	 float OBTaxFee;
	 float ExpFee;
	 float InsuaAmt;
	 float SvcFee;
	 float Rate;
	 int PreDays;
	 int TripDays;
	 float StdAmt;
	 float BxAmt;
	 String BxType;
	 String PreFlag;
	 String LPFlag;
	 float LowAmt;
	 String GuaType;
	 float GuaAmt;
	 String ProdType;
	 int ProdNum;
	 String ProdNm;
	 String ProdSpec;

	 String BkType;
	 String BckReson;
	 float BckFee;
	 long DepId;
	 String DepCode;
	 String DepNm;
	 String BgtCode;
	 String AppCode;
	 String AppStatus;
	 String PolicyApply;
	 String OverCode;
	 String OverProofDesc;
	 String OrderAuth;
	 String AuthRoutes;
	 long CurAuthId;
	 String CurAuthName;
	 String TKTCode;
	 String EmpDepId;
	 String EmpDepCode;
	 String EmpDepNm;
	 String AuthStatus;
	 /**
	  * OverFlag is a boolean and OFlag is a separate String, so reading one tells nothing about
	  * the other.
	  */
	 boolean OverFlag;
	 String OFlag;
	 float RebateAmt;
	 String RebateStatus;
	 boolean TFlag;
	 boolean HFlag;
	 String Memo;

	 long AID;
	 /**
	  * CorpName and CorpNm are two distinct name fields with separate getters, and either may be
	  * null while the other is set.
	  */
	 String CorpName;
	 long CorpId;
	 String CorpNm;
	 String PayNo;
	 String PickPh;

	 String PNR;
     float VchAmt;
	 /**
	  * BillDate is a long, while every other date here is a String, so code that handles dates
	  * must treat it differently.
	  */
	 long BillDate;
	 float BillAmt;
	 String BillSt;
	 String BillNo;

	 String BrnhId;
	 String BrnhNm;
	/**
	 * Each getter returns its field directly with no fallback, so an unset String comes back as
	 * null and callers must handle that.
	 */
	public long getID() {
		return ID;
	}
	public long getCreateBy() {
		return CreateBy;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public String getLastUpDate() {
		return LastUpDate;
	}
	public long getLastUpBy() {
		return LastUpBy;
	}
	public String getOrderType() {
		return OrderType;
	}
	public String getPType() {
		return PType;
	}
	public long getOrderId() {
		return OrderId;
	}
	public String getOrderCode() {
		return OrderCode;
	}
	public String getSubOrderCode() {
		return SubOrderCode;
	}
	public String getUniteOrderId() {
		return UniteOrderId;
	}
	public String getLinkOrderCode() {
		return LinkOrderCode;
	}
	public String getStatus() {
		return Status;
	}
	public String getSupStatus() {
		return SupStatus;
	}
	public String getSeatNo() {
		return SeatNo;
	}
	public String getSeatSt() {
		return SeatSt;
	}
	public String getPayment() {
		return Payment;
	}
	public String getPayStatus() {
		return PayStatus;
	}
	public boolean isBusType() {
		return BusType;
	}
	public long getTriperId() {
		return TriperId;
	}
	public String getTriper() {
		return Triper;
	}
	public String getEName() {
		return EName;
	}
	public String getOrderDesc() {
		return OrderDesc;
	}
	public long getBookerId() {
		return BookerId;
	}
	public String getBooker() {
		return Booker;
	}
	public String getBookDate() {
		return BookDate;
	}
	public String getSDate() {
		return SDate;
	}
	public String getEDate() {
		return EDate;
	}
	public long getDepCity() {
		return DepCity;
	}
	public String getDepCityCode() {
		return DepCityCode;
	}
	public long getArrCity() {
		return ArrCity;
	}
	public String getArrCityCode() {
		return ArrCityCode;
	}
	public String getDepCityName() {
		return DepCityName;
	}
	public String getArrCityName() {
		return ArrCityName;
	}
	public int getInsuaNum() {
		return InsuaNum;
	}
	public String getExpStatus() {
		return ExpStatus;
	}
	public String getPreDtl() {
		return PreDtl;
	}
	public String getAddSvc() {
		return AddSvc;
	}
	public String getSCurrency() {
		return SCurrency;
	}
	public float getSAmount() {
		return SAmount;
	}
	public String getCurrency() {
		return Currency;
	}
	public float getAmount() {
		return Amount;
	}
	public float getOriAmt() {
		return OriAmt;
	}
	public float getDisAmt() {
		return DisAmt;
	}
	public float getOBTaxFee() {
		return OBTaxFee;
	}
	public float getExpFee() {
		return ExpFee;
	}
	public float getInsuaAmt() {
		return InsuaAmt;
	}
	public float getSvcFee() {
		return SvcFee;
	}
	public float getRate() {
		return Rate;
	}
	public int getPreDays() {
		return PreDays;
	}
	public int getTripDays() {
		return TripDays;
	}
	public float getStdAmt() {
		return StdAmt;
	}
	public float getBxAmt() {
		return BxAmt;
	}
	public String getBxType() {
		return BxType;
	}
	public String getPreFlag() {
		return PreFlag;
	}
	public String getLPFlag() {
		return LPFlag;
	}
	public float getLowAmt() {
		return LowAmt;
	}
	public String getGuaType() {
		return GuaType;
	}
	public float getGuaAmt() {
		return GuaAmt;
	}
	public String getProdType() {
		return ProdType;
	}
	public int getProdNum() {
		return ProdNum;
	}
	public String getProdNm() {
		return ProdNm;
	}
	public String getProdSpec() {
		return ProdSpec;
	}
	public String getBkType() {
		return BkType;
	}
	public String getBckReson() {
		return BckReson;
	}
	public float getBckFee() {
		return BckFee;
	}
	public long getDepId() {
		return DepId;
	}
	public String getDepCode() {
		return DepCode;
	}
	public String getDepNm() {
		return DepNm;
	}
	public String getBgtCode() {
		return BgtCode;
	}
	public String getAppCode() {
		return AppCode;
	}
	public String getAppStatus() {
		return AppStatus;
	}
	public String getPolicyApply() {
		return PolicyApply;
	}
	public String getOverCode() {
		return OverCode;
	}
	public String getOverProofDesc() {
		return OverProofDesc;
	}
	public String getOrderAuth() {
		return OrderAuth;
	}
	public String getAuthRoutes() {
		return AuthRoutes;
	}
	public long getCurAuthId() {
		return CurAuthId;
	}
	public String getCurAuthName() {
		return CurAuthName;
	}
	public String getTKTCode() {
		return TKTCode;
	}
	public String getEmpDepId() {
		return EmpDepId;
	}
	public String getEmpDepCode() {
		return EmpDepCode;
	}
	public String getEmpDepNm() {
		return EmpDepNm;
	}
	public String getAuthStatus() {
		return AuthStatus;
	}
	public boolean isOverFlag() {
		return OverFlag;
	}
	public String getOFlag() {
		return OFlag;
	}
	public float getRebateAmt() {
		return RebateAmt;
	}
	public String getRebateStatus() {
		return RebateStatus;
	}
	public boolean isTFlag() {
		return TFlag;
	}
	public boolean isHFlag() {
		return HFlag;
	}
	public String getMemo() {
		return Memo;
	}
	public long getAID() {
		return AID;
	}
	public String getCorpName() {
		return CorpName;
	}
	public long getCorpId() {
		return CorpId;
	}
	public String getCorpNm() {
		return CorpNm;
	}
	public String getPayNo() {
		return PayNo;
	}
	public String getPickPh() {
		return PickPh;
	}
	public String getPNR() {
		return PNR;
	}
	public float getVchAmt() {
		return VchAmt;
	}
	public long getBillDate() {
		return BillDate;
	}
	public float getBillAmt() {
		return BillAmt;
	}
	public String getBillSt() {
		return BillSt;
	}
	public String getBillNo() {
		return BillNo;
	}
	public String getBrnhId() {
		return BrnhId;
	}
	public String getBrnhNm() {
		return BrnhNm;
	}

}
