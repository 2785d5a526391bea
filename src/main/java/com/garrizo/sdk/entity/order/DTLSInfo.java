/*
 * Mutable, non-Serializable detail entry that OrderInfo collects in its dtls list, holding one
 * booked item's dates, description, approval, payment, traveller, department, currency and fee
 * state. Every field has an initializer, so a freshly built entry already carries non-empty dates,
 * description and city values and nonzero fees until callers override them through the setters.
 * Only getAmount, getDisAmt, getStdAmt and getTripDays read state back, so the other fields are
 * write-only outside this package.
 */
package com.garrizo.sdk.entity.order;

public class DTLSInfo {
	boolean BusType=true;
	/**
	 * SDate and EDate default to yyyy-MM-dd'T'HH:mm:ss strings with no zone or offset; setSDate
	 * and setEDate store any string unparsed, so nothing checks that EDate falls after SDate.
	 */
	String SDate="2018-02-13T10:50:00";
	String EDate="2018-02-13T12:50:00";
	String OrderType="flt";
	/**
	 * The default description separates its parts with semicolons, while OrderInfo's default desc
	 * separates the same kinds of parts with commas.
	 */
	String OrderDesc="20180213T10:50;深圳 宝安T3->杭州 萧山;CA1732;经济舱";
	String OrderId="";
	String PType="Normal";
	int LowAmt=0;
	String PreFlag="Y";
	String LPFlag="Y";
	boolean TFlag=false;
	boolean HFlag=false;
	boolean OverFlag=false;
	String PolicyApply="";
	String OverCode="";
	String OverProofDesc="";
	String AppCode="";
	String AppStatus="G";
	String AuthStatus="U";
	String AuthRoutes="";
	String OrderAuth="U";
	long CurAuthId=0;
	String CurAuthName="";
	String PayStatus="UA";
	String Payment="CCA";
	String Status="WP";
    String OrderCode="";
    String SubOrderCode="";
    String SupOrderCode="";
    String Triper="张三";
    /**
     * Traveller and department ids default to nonzero values, so an entry built without
     * setTriperId or setDepId still carries an id.
     */
    long TriperId=380;
    /**
     * City ids are strings kept apart from the city names; setDepCity does not change DepCityName,
     * and setArrCity does not change ArrCityName.
     */
    String DepCity="30";
    String ArrCity="17";
    String DepCityName="深圳";
    String ArrCityName="杭州";
    String AddSvc="";
    /**
     * PreDtl defaults to a non-empty string, so it is only empty if setPreDtl sets it that way.
     */
    String PreDtl="|||";
    long DepId=2;
    String DepNm="策划部";
    String BgtCode="";
    String PickPh="";
    String ExpStatus="C";
    int PreDays=1;
    int TripDays=1;
    /**
     * Currency, SCurrency and Rate are independent fields; setCurrency changes neither SCurrency
     * nor Rate.
     */
    String Currency="CNY";
    String SCurrency="CNY";
    double SAmount=0;
    /**
     * Amount starts at 0 and nothing here derives it from the fee fields: a new entry returns 0
     * from getAmount() even though OBTaxFee is 50 and SvcFee is 20, until setAmount is called.
     */
    double Amount=0;
    double OriAmt=0;
    double Rate=1;
    double DisAmt=0;
    double OBTaxFee=50;
    /**
     * InsuaNum and InsuaAmt are ints, unlike the double fee fields, so they cannot hold a
     * fractional part.
     */
    int InsuaNum=1;
    int InsuaAmt=30;
    double SvcFee=20;
    double StdAmt=0;
    double BxAmt=0;
    String BxType="S";
	String GuaType="U";
	int GuaAmt=0;
	double ExpFee=0;
	int VchAmt=0;
 int RebateAmt=0;
	String RebateStatus="N";
	String ProdType="S";
	int ProdNum=1;

	public double getAmount() {
		return Amount;
	}
	public double getDisAmt() {
		return DisAmt;
	}

	public double getStdAmt() {
		return StdAmt;
	}

	public void setStdAmt(double stdAmt) {
		StdAmt = stdAmt;
	}

	public int getTripDays() {
		return TripDays;
	}
	public void setBxAmt(double bxAmt) {
		BxAmt = bxAmt;
	}

	public void setBxType(String bxType) {
		BxType = bxType;
	}

	public void setBusType(boolean busType) {
		BusType = busType;
	}

	/**
	 * The parameter has the same name as the field and shadows it, so this. is required here and
	 * in setEDate, setPType, setLPFlag, setTFlag, setHFlag, setSCurrency, setSAmount, setOBTaxFee
	 * and setSvcFee; without it the parameter would be assigned to itself and the field would keep
	 * its default.
	 */
	public void setSDate(String SDate) {
		this.SDate = SDate;
	}
	public void setEDate(String EDate) {
		this.EDate = EDate;
	}

	public void setOrderType(String orderType) {
		OrderType = orderType;
	}

    public void setOrderDesc(String orderDesc) {
		OrderDesc = orderDesc;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public void setPType(String PType) {
		this.PType = PType;
	}
	public void setLowAmt(int lowAmt) {
		LowAmt = lowAmt;
	}
	public void setPreFlag(String preFlag) {
		PreFlag = preFlag;
	}
	public void setLPFlag(String LPFlag) {
		this.LPFlag = LPFlag;
	}
	public void setTFlag(boolean TFlag) {
		this.TFlag = TFlag;
	}
	public void setHFlag(boolean HFlag) {
		this.HFlag = HFlag;
	}
	public void setOverFlag(boolean overFlag) {
		OverFlag = overFlag;
	}
	public void setPolicyApply(String policyApply) {
		PolicyApply = policyApply;
	}
	public void setOverCode(String overCode) {
		OverCode = overCode;
	}
	public void setOverProofDesc(String overProofDesc) {
		OverProofDesc = overProofDesc;
	}
	public void setAppCode(String appCode) {
		AppCode = appCode;
	}
	public void setAppStatus(String appStatus) {
		AppStatus = appStatus;
	}
	public void setAuthStatus(String authStatus) {
		AuthStatus = authStatus;
	}
	public void setAuthRoutes(String authRoutes) {
		AuthRoutes = authRoutes;
	}
	public void setOrderAuth(String orderAuth) {
		OrderAuth = orderAuth;
	}
	public void setCurAuthId(long curAuthId) {
		CurAuthId = curAuthId;
	}
	public void setCurAuthName(String curAuthName) {
		CurAuthName = curAuthName;
	}
	public void setPayStatus(String payStatus) {
		PayStatus = payStatus;
	}
	public void setPayment(String payment) {
		Payment = payment;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}
	public void setSubOrderCode(String subOrderCode) {
		SubOrderCode = subOrderCode;
	}
	public void setSupOrderCode(String supOrderCode) {
		SupOrderCode = supOrderCode;
	}
	public void setTriper(String triper) {
		Triper = triper;
	}
	public void setTriperId(long triperId) {
		TriperId = triperId;
	}
	public void setDepCity(String depCity) {
		DepCity = depCity;
	}
	public void setArrCity(String arrCity) {
		ArrCity = arrCity;
	}
	public void setDepCityName(String depCityName) {
		DepCityName = depCityName;
	}
	public void setArrCityName(String arrCityName) {
		ArrCityName = arrCityName;
	}
	public void setAddSvc(String addSvc) {
		AddSvc = addSvc;
	}
	public void setPreDtl(String preDtl) {
		PreDtl = preDtl;
	}
	public void setDepId(long depId) {
		DepId = depId;
	}
	public void setDepNm(String depNm) {
		DepNm = depNm;
	}
	public void setBgtCode(String bgtCode) {
		BgtCode = bgtCode;
	}
	public void setPickPh(String pickPh) {
		PickPh = pickPh;
	}
	public void setExpStatus(String expStatus) {
		ExpStatus = expStatus;
	}
	/**
	 * setPreDays and setTripDays store any int, including zero or negative counts, and getTripDays
	 * returns the value unchanged.
	 */
	public void setPreDays(int preDays) {
		PreDays = preDays;
	}
	public void setTripDays(int tripDays) {
		TripDays = tripDays;
	}
	public void setCurrency(String currency) {
		Currency = currency;
	}
	public void setSCurrency(String SCurrency) {
		this.SCurrency = SCurrency;
	}
	public void setSAmount(double SAmount) {
		this.SAmount = SAmount;
	}
	public void setAmount(double amount) {
		Amount = amount;
	}
	public void setOriAmt(double oriAmt) {
		OriAmt = oriAmt;
	}
	public void setRate(double rate) {
		Rate = rate;
	}
	public void setDisAmt(double disAmt) {
		DisAmt = disAmt;
	}
	public void setOBTaxFee(double OBTaxFee) {
		this.OBTaxFee = OBTaxFee;
	}
	public void setInsuaNum(int insuaNum) {
		InsuaNum = insuaNum;
	}
	public void setInsuaAmt(int insuaAmt) {
		InsuaAmt = insuaAmt;
	}
	public void setSvcFee(double SvcFee) {
		this.SvcFee = SvcFee;
	}
	public void setGuaType(String guaType) {
		GuaType = guaType;
	}
	public void setGuaAmt(int guaAmt) {
		GuaAmt = guaAmt;
	}
	public void setExpFee(double expFee) {
		ExpFee = expFee;
	}
	public void setVchAmt(int vchAmt) {
		VchAmt = vchAmt;
	}
	public void setRebateAmt(int rebateAmt) {
		RebateAmt = rebateAmt;
	}
	public void setRebateStatus(String rebateStatus){RebateStatus = rebateStatus;	}
	public void setProdType(String prodType) {
		ProdType = prodType;
	}
	public void setProdNum(int prodNum) {
		ProdNum = prodNum;
	}
}
