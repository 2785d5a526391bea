/*
 * Mutable flight extension record with a getter and setter for every field, covering arrival and
 * departure ports, cities, times, flight, class, quantity, fees and price identifiers. Amounts are
 * floats that start at 0 and most strings start empty, but PriceType and ProductType have no
 * initializer and start null, so code reading them has to handle null.
 */
package com.garrizo.sdk.entity.order;

public class OrderFlightExt {
	float AdultOilFee=0;
	float AdultTax=0;
	/**
	 * Price and SPrice are separate floats: setting one does not change the other, and neither is
	 * derived from AdultTax or AdultOilFee.
	 */
	float Price=0;
	String APortBuildingID="";
	String APortCode="";
	String APNm="";
	String ArriveCityCode="";
	/**
	 * ArriveTime and TakeOffTime are plain strings, and no format is enforced here.
	 */
	String ArriveTime="";
	String DepartCityCode="";
	String DPortBuildingID="";
	String DPortCode="";
	String DPNm="";
	String RefundFeeFormulaID="";
	String  TakeOffTime="";
	String  TicketType="";
	String  Flight="";
	String  SubClass="";
	/**
	 * A field named Class is legal, but its accessor cannot be called getClass because
	 * Object.getClass() is final, so getEClass and setEClass read and write it.
	 */
	String  Class="";
	/**
	 * Quantity starts at 0, and setQuantity stores any int, including zero or negative values.
	 */
	int  Quantity=0;
	String  NeedApplyString="";
	float  RebateAmount=0;
	String Guid="";
	String SrcId="";
	float SPrice=0;
	String PolicyId="";
	String PriceType;
	String ProductType;

	public float getAdultOilFee() {
		return AdultOilFee;
	}

	public float getAdultTax() {
		return AdultTax;
	}

	public float getPrice() {
		return Price;
	}

	public String getAPortBuildingID() {
		return APortBuildingID;
	}

	public String getAPortCode() {
		return APortCode;
	}

	public String getAPNm() {
		return APNm;
	}

	public String getArriveCityCode() {
		return ArriveCityCode;
	}

	public String getArriveTime() {
		return ArriveTime;
	}

	public String getDepartCityCode() {
		return DepartCityCode;
	}

	public String getDPortBuildingID() {
		return DPortBuildingID;
	}

	public String getDPortCode() {
		return DPortCode;
	}

	public String getDPNm() {
		return DPNm;
	}

	public String getTakeOffTime() {
		return TakeOffTime;
	}

	public String getTicketType() {
		return TicketType;
	}

	public String getFlight() {
		return Flight;
	}

	public String getSubClass() {
		return SubClass;
	}

	public String getEClass() {
		return Class;
	}

	public int getQuantity() {
		return Quantity;
	}

	public String getNeedApplyString() {
		return NeedApplyString;
	}

	public String getRefundFeeFormulaID() {
		return RefundFeeFormulaID;
	}

	public float getRebateAmount() {
		return RebateAmount;
	}

	public String getGuid() {
		return Guid;
	}

	public String getSrcId() {
		return SrcId;
	}

	public float getSPrice() {
		return SPrice;
	}

	public String getPolicyId() {
		return PolicyId;
	}

	public String getPriceType() {
		return PriceType;
	}

	public String getProductType() {
		return ProductType;
	}

	public void setAdultOilFee(float adultOilFee) {
		AdultOilFee = adultOilFee;
	}

	public void setAdultTax(float adultTax) {
		AdultTax = adultTax;
	}

	/**
	 * The parameter shares the field's name, so this. is needed to reach the field, as it is in
	 * setAPortCode, setAPNm, setDPortBuildingID, setDPortCode, setDPNm and setSPrice; without it
	 * the parameter would be assigned to itself.
	 */
	public void setAPortBuildingID(String APortBuildingID) {
		this.APortBuildingID = APortBuildingID;
	}

	public void setAPortCode(String APortCode) {
		this.APortCode = APortCode;
	}

	public void setAPNm(String APNm) {
		this.APNm = APNm;
	}

	public void setArriveCityCode(String arriveCityCode) {
		ArriveCityCode = arriveCityCode;
	}

	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}

	public void setDepartCityCode(String departCityCode) {
		DepartCityCode = departCityCode;
	}

	public void setDPortBuildingID(String DPortBuildingID) {
		this.DPortBuildingID = DPortBuildingID;
	}

	public void setDPortCode(String DPortCode) {
		this.DPortCode = DPortCode;
	}

	public void setDPNm(String DPNm) {
		this.DPNm = DPNm;
	}

	public void setTakeOffTime(String takeOffTime) {
		TakeOffTime = takeOffTime;
	}

	public void setTicketType(String ticketType) {
		TicketType = ticketType;
	}

	public void setFlight(String flight) {
		Flight = flight;
	}

	public void setEClass(String eClass) {
		Class = eClass;
	}

	public void setSubClass(String subClass) {
		SubClass = subClass;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public void setNeedApplyString(String needApplyString) {
		NeedApplyString = needApplyString;
	}

	public void setRefundFeeFormulaID(String refundFeeFormulaID) {
		RefundFeeFormulaID = refundFeeFormulaID;
	}
	/**
	 * RebateAmount is stored as given and is not subtracted from Price or SPrice here.
	 */
	public void setRebateAmount(float rebateAmount) {
		RebateAmount = rebateAmount;
	}

	public void setPrice(float price) {
		Price = price;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public void setSPrice(float SPrice) {
		this.SPrice = SPrice;
	}

	public void setSrcId(String srcId) {
		SrcId = srcId;
	}

	public void setPolicyId(String policyId) {
		PolicyId = policyId;
	}

	public void setPriceType(String priceType) {
		PriceType = priceType;
	}

	public void setProductType(String productType) {
		ProductType = productType;
	}
}
