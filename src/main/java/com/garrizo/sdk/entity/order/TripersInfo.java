/*
 * Describes one traveler as a mutable bean with a getter and a setter for each field. Every field
 * starts from a literal default, so a fresh instance already holds a full set of values and no
 * null strings. Setters assign without any checks, so null, empty or malformed values such as a
 * phone number, ID number or date are stored exactly as given. Each property is independent, and
 * setting one never changes another.
 */
package com.garrizo.sdk.entity.order;

public class TripersInfo {
	/**
	 * CorpId and UserId start nonzero, so an instance whose ids were never set cannot be told
	 * apart from one deliberately set to these values.
	 */
	long CorpId = 1L;
	long UserId = 380L;
	String UserType = "EP";
	String TrueName = "测试";
	String EnName = "test";
	String Gender = "M";
	String Position = "";
	long LevelId = 17L;
	String Phone = "13800000000";
	String Email = "traveler@mail.example";
	/**
	 * IDCardType and IDCardNo are separate strings, and nothing checks that the number fits the
	 * type.
	 */
	String IDCardType = "99";
	String IDCardNo = "110101199001010000";
	/**
	 * BirthDate is an unparsed string, so its format is whatever the caller supplies.
	 */
	String BirthDate = "1990-01-01";
	String TriperType = "ADU";
	/**
	 * InsuaNum starts at 1 here, while the InsuaNum of ProdSInfo starts at 0.
	 */
	int InsuaNum = 1;
	long DepId = 2L;
	/**
	 * DepName and DepNm share the same default but are separate fields, so setting one leaves the
	 * other unchanged.
	 */
	String DepName = "策划部";
	String DepNm = "策划部";
	String BgtCode = "";
	String AuthStatus = "U";
	String AuthRoutes = "";
	/**
	 * These three names start with a lowercase letter, which is why their accessors are spelled
	 * getoDesc, getoReason, isoFlag and setoDesc.
	 */
	String oDesc = "";
	String oReason = "";
	boolean oFlag = false;
	/**
	 * IsSave is an int flag starting at 0, not a boolean.
	 */
	int IsSave = 0;
	String Country = "中国";
	/**
	 * Amount, StdAmt and BxAmt are ints here, while the same-named amounts in OrderResult are
	 * floats, so fractional values cannot be stored in this class.
	 */
	int Amount = 0;
	String AppCode = "";
	String AppStatus = "G";
	String Notice = "";
	String ConstantCity = "";
	String PreAirCorp = "";
	String PreFood = "";
	String PreSeat = "";
	String PreMemo = "";
	String Language = "CN";
	String PickPh = "";
	String AirCard = "";
	/**
	 * ToFrd and RoleType hold digits as strings, so comparisons must use string equality, not
	 * numeric checks.
	 */
	String ToFrd = "0";
	String RoleType = "0";
	int StdAmt = 0;
	int BxAmt = 0;
	String Ext1 = "";

	public long getCorpId() {
		return CorpId;
	}

	public long getUserId() {
		return UserId;
	}

	public String getUserType() {
		return UserType;
	}

	public String getTrueName() {
		return TrueName;
	}

	public String getEnName() {
		return EnName;
	}

	public String getGender() {
		return Gender;
	}

	public String getPosition() {
		return Position;
	}

	public long getLevelId() {
		return LevelId;
	}

	public String getPhone() {
		return Phone;
	}

	public String getEmail() {
		return Email;
	}

	public String getIDCardType() {
		return IDCardType;
	}

	public String getIDCardNo() {
		return IDCardNo;
	}

	public String getBirthDate() {
		return BirthDate;
	}

	public String getTriperType() {
		return TriperType;
	}

	public int getInsuaNum() {
		return InsuaNum;
	}

	public long getDepId() {
		return DepId;
	}

	public String getDepName() {
		return DepName;
	}

	public String getDepNm() {
		return DepNm;
	}

	public String getBgtCode() {
		return BgtCode;
	}

	public String getAuthStatus() {
		return AuthStatus;
	}

	public String getAuthRoutes() {
		return AuthRoutes;
	}

	public String getoDesc() {
		return oDesc;
	}

	public String getoReason() {
		return oReason;
	}

	public boolean isoFlag() {
		return oFlag;
	}

	public int getIsSave() {
		return IsSave;
	}

	public String getCountry() {
		return Country;
	}

	public int getAmount() {
		return Amount;
	}

	public String getAppCode() {
		return AppCode;
	}

	public String getAppStatus() {
		return AppStatus;
	}

	public String getNotice() {
		return Notice;
	}

	public String getConstantCity() {
		return ConstantCity;
	}

	public String getPreAirCorp() {
		return PreAirCorp;
	}

	public String getPreFood() {
		return PreFood;
	}

	public String getPreSeat() {
		return PreSeat;
	}

	public String getPreMemo() {
		return PreMemo;
	}

	public String getLanguage() {
		return Language;
	}

	public String getPickPh() {
		return PickPh;
	}

	public String getAirCard() {
		return AirCard;
	}

	public String getToFrd() {
		return ToFrd;
	}

	public String getRoleType() {
		return RoleType;
	}

	public int getStdAmt() {
		return StdAmt;
	}

	public int getBxAmt() {
		return BxAmt;
	}

	public String getExt1() {
		return Ext1;
	}

	/**
	 * Like every setter in this class, this one assigns its argument with no range or null check.
	 */
	public void setCorpId(long corpId) {
		CorpId = corpId;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}

	public void setUserType(String userType) {
		UserType = userType;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setEnName(String enName) {
		EnName = enName;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public void setLevelId(long levelId) {
		LevelId = levelId;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setIDCardType(String iDCardType) {
		IDCardType = iDCardType;
	}

	public void setIDCardNo(String iDCardNo) {
		IDCardNo = iDCardNo;
	}

	public void setBirthDate(String birthDate) {
		BirthDate = birthDate;
	}

	public void setTriperType(String triperType) {
		TriperType = triperType;
	}

	public void setInsuaNum(int insuaNum) {
		InsuaNum = insuaNum;
	}

	public void setDepId(long depId) {
		DepId = depId;
	}

	public void setDepName(String depName) {
		DepName = depName;
	}

	public void setDepNm(String depNm) {
		DepNm = depNm;
	}

	public void setBgtCode(String bgtCode) {
		BgtCode = bgtCode;
	}

	public void setAuthStatus(String authStatus) {
		AuthStatus = authStatus;
	}

	public void setAuthRoutes(String authRoutes) {
		AuthRoutes = authRoutes;
	}

	public void setoDesc(String oDesc) {
		// The parameter shadows the field, so this. is needed; a bare oDesc = oDesc would assign
		// the parameter to itself and leave the field unchanged.
		this.oDesc = oDesc;
	}

	public void setoReason(String oReason) {
		this.oReason = oReason;
	}

	public void setoFlag(boolean oFlag) {
		this.oFlag = oFlag;
	}

	public void setIsSave(int isSave) {
		IsSave = isSave;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public void setAmount(int amount) {
		Amount = amount;
	}

	public void setAppCode(String appCode) {
		AppCode = appCode;
	}

	public void setAppStatus(String appStatus) {
		AppStatus = appStatus;
	}

	public void setNotice(String notice) {
		Notice = notice;
	}

	public void setConstantCity(String constantCity) {
		ConstantCity = constantCity;
	}

	public void setPreAirCorp(String preAirCorp) {
		PreAirCorp = preAirCorp;
	}

	public void setPreFood(String preFood) {
		PreFood = preFood;
	}

	public void setPreSeat(String preSeat) {
		PreSeat = preSeat;
	}

	public void setPreMemo(String preMemo) {
		PreMemo = preMemo;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public void setPickPh(String pickPh) {
		PickPh = pickPh;
	}

	public void setAirCard(String airCard) {
		AirCard = airCard;
	}

	public void setToFrd(String toFrd) {
		ToFrd = toFrd;
	}

	public void setRoleType(String roleType) {
		RoleType = roleType;
	}

	public void setStdAmt(int stdAmt) {
		StdAmt = stdAmt;
	}

	public void setBxAmt(int bxAmt) {
		BxAmt = bxAmt;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

}
