/*
 * Carries one product line as a mutable bean in which every field starts from a literal default,
 * so an unset field reads as that default rather than null. Setters exist for all fields, but only
 * SPrice, DPrice and PriceDetail have getters; other values can be read only from the same package
 * or by reflection. Each setter assigns a single field, so related values such as the prices and
 * PriceDetail are never recomputed together.
 */
package com.garrizo.sdk.entity.order;

public class ProdSInfo {
	String ProdType = "flt";
	String PType = "Normal";
	/**
	 * ProdSeq and TripSeq start at 0, and nothing in this class assigns or increments them.
	 */
	long ProdSeq = 0;
	long TripSeq = 0;
	String Carrier = "CA";
	String Craft = "32A";
	String ProdId = "";
	String ProdCode = "";
	String ProdName = "中国国航,CA1732,经济舱";
	String ProdClass = "Y";
	String SubClass = "Y";
	/**
	 * SDate and EDate are plain strings, never parsed, so any text is accepted and EDate is not
	 * checked to come after SDate.
	 */
	String SDate = "2018-02-13T10:50:00";
	String EDate = "2018-02-13T12:50:00";
	/**
	 * City ids are held as digit strings here, unlike the long city ids in OrderResult.
	 */
	String DepCityId = "0";
	String DepCityCode = "SZX";
	String DepCityName = "深圳 宝安T3";
	String ArrCityName = "杭州 萧山";
	String ArrCityCode = "HGH";
	String ArrCityId = "17";
	String Currency = "CNY";
	String Luggage = "";
	String STerminal = "";
	String ETerminal = "";
	/**
	 * In the defaults, SPrice minus UnitPrice equals DPrice (1260 − 1253 = 7), but no code
	 * enforces this, so setting one price leaves the other two unchanged.
	 */
	double UnitPrice = 1253.0D;
	double SPrice = 1260.0D;
	double DPrice = 7.0D;
	int InsuaNum = 0;
	/**
	 * InsuaPrice is an int while the other prices are doubles, so it cannot hold fractional
	 * amounts.
	 */
	int InsuaPrice = 0;
	//订购说明、佣金、机票税费、保险费
	String PriceDetail = "1260,1;1253,0,50;0,0,0;0,0,0";

	String BackPolicy = "具体客规以航司审核为准";
	String ChangePolicy = "具体客规以航司审核为准";
	String RePolicy = "不可签转;";
	/**
	 * Quantities start at 0, and no check keeps IssueQty or BackQty within BookQty.
	 */
	int BookQty = 0;
	int IssueQty = 0;
	int BackQty = 0;
	/**
	 * These flags are strings rather than booleans, and their setters accept any text.
	 */
	String IsBack = "T";
	String IsChange = "T";
	String IsRe = "T";
	String SrcCode = "01";
	String Ext1 = "";
	String Ext2 = "";
	String Memo = "";

	public void setProdType(String prodType) {
		ProdType = prodType;
	}

	public void setPType(String pType) {
		PType = pType;
	}

	public void setProdSeq(long prodSeq) {
		ProdSeq = prodSeq;
	}

	public void setTripSeq(long tripSeq) {
		TripSeq = tripSeq;
	}

	public void setCarrier(String carrier) {
		Carrier = carrier;
	}

	public void setCraft(String craft) {
		Craft = craft;
	}

	public void setProdId(String prodId) {
		ProdId = prodId;
	}

	public void setProdCode(String prodCode) {
		ProdCode = prodCode;
	}

	public void setProdName(String prodName) {
		ProdName = prodName;
	}

	public void setProdClass(String prodClass) {
		ProdClass = prodClass;
	}

	public void setSubClass(String subClass) {
		SubClass = subClass;
	}

	public void setSDate(String sDate) {
		SDate = sDate;
	}

	public void setEDate(String eDate) {
		EDate = eDate;
	}

	public void setDepCityId(String depCityId) {
		DepCityId = depCityId;
	}

	public void setDepCityCode(String depCityCode) {
		DepCityCode = depCityCode;
	}

	public void setDepCityName(String depCityName) {
		DepCityName = depCityName;
	}

	public void setArrCityName(String arrCityName) {
		ArrCityName = arrCityName;
	}

	public void setArrCityCode(String arrCityCode) {
		ArrCityCode = arrCityCode;
	}

	public void setArrCityId(String arrCityId) {
		ArrCityId = arrCityId;
	}

	public void setCurrency(String currency) {
		Currency = currency;
	}

	public void setLuggage(String luggage) {
		Luggage = luggage;
	}

	public void setSTerminal(String sTerminal) {
		STerminal = sTerminal;
	}

	public void setETerminal(String eTerminal) {
		ETerminal = eTerminal;
	}

	public void setUnitPrice(double unitPrice) {
		UnitPrice = unitPrice;
	}

	public void setSPrice(double sPrice) {
		SPrice = sPrice;
	}
	public double getSPrice() {
		return SPrice;
	}

	public void setDPrice(double dPrice) {
		DPrice = dPrice;
	}
	public double getDPrice() {
		return DPrice;
	}

	public void setInsuaNum(int insuaNum) {
		InsuaNum = insuaNum;
	}

	public void setInsuaPrice(int insuaPrice) {
		InsuaPrice = insuaPrice;
	}

	/**
	 * Replaces the whole PriceDetail string without parsing it. The default holds four
	 * semicolon-separated groups, and its first values, 1260 and 1253, repeat SPrice and
	 * UnitPrice, so changing a price does not update this string.
	 */
	public void setPriceDetail(String priceDetail) {
		PriceDetail = priceDetail;
	}
	public String getPriceDetail() {
		return PriceDetail;
	}

	public void setBackPolicy(String backPolicy) {
		BackPolicy = backPolicy;
	}

	public void setChangePolicy(String changePolicy) {
		ChangePolicy = changePolicy;
	}

	public void setRePolicy(String rePolicy) {
		RePolicy = rePolicy;
	}

	public void setBookQty(int bookQty) {
		BookQty = bookQty;
	}

	public void setIssueQty(int issueQty) {
		IssueQty = issueQty;
	}

	public void setBackQty(int backQty) {
		BackQty = backQty;
	}

	public void setIsBack(String isBack) {
		IsBack = isBack;
	}

	public void setIsChange(String isChange) {
		IsChange = isChange;
	}

	public void setIsRe(String isRe) {
		IsRe = isRe;
	}

	public void setSrcCode(String srcCode) {
		SrcCode = srcCode;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

}
