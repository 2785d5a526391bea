/*
 * Holds one flight as listed in a search: departure and arrival airports and cities, times,
 * airline, aircraft, a set of float prices, per passenger type oil fees and taxes, inventory and
 * product codes, rule texts, the Guid passed on when ordering, and its cabin lists. The trailing
 * comments show sample values. Fields are package-private and read through getters; setters exist
 * only for Cabins, tempCabins, DPrice, Price, PriceType, the two InSua counts, RstClause and Guid.
 */
package com.garrizo.sdk.entity;

import java.util.List;

public class FlightInfo {
    /**
     * 抵达机场简称
     */
    String APortBuildingID;//: ""
    String APortCode;//: ""
    /**
     * APNm holds the full airport name while APortCode and APortBuildingID may be empty, as the
     * samples show; the departure fields follow the same pattern.
     */
    String APNm;//: "虹桥机场"
    /**
     * 抵达城市简称，如 北京 上海
     */
    String ArriveCityCode;//: "北京"
    /**
     * 预计抵达时间
     */
    String ArriveTime;//: "08:05"
    /**
     * 承运航司 代码
     */
    String AirlineCode;//: "DR"
    /**
     * 航空公司名称
     */
    String AirlineName;//: ""
    /**
     * 多折舱位是否允许与其他证券类型混订
     */
    String AllowCPType;//: "S"
    /**
     * 出发机场简称
     */
    String DPortBuildingID;//: ""
    String DPortCode;//: ""
    String DPNm;//: "上海虹桥国际机场"
    String DepartCityCode;//: "上海"
    /**
     * These two terminals, Luggage, RstClause, Distance and SFlag start as empty text, so their
     * getters give "" instead of null when unset; every other string field starts null. Distance
     * and SFlag have no getter.
     */
    String STerminal = "";
    String ETerminal = "";
    /**
     * 携带的行李限额信息
     */
    String Luggage = "";
    int RouteIndex;//:1
    int StandardPrice;//:0
    /**
     * StopTimes is display text, as its sample shows, not a count of stops.
     */
    String StopTimes;//: "直飞"
    String Delay;
    String RstClause = "";
    String Distance = "";
    String SFlag = "";
    /**
     * 起飞时间
     */
    String TakeOffTime;//: "07:20"
    /**
     * The Y, C, F and S-prefixed prices are separate stored floats; nothing here derives one from
     * another or from Price.
     */
    float YPrice;//: 0
    float CPrice;//: 0
    float SYPrice;//: 0
    float SCPrice;//: 0
    float SFPrice;//: 0
    float SPrice;//: 1150
    float DPrice;//: 1050
    /**
     * 机票价格,单位：元
     */
    float Price;//: 1050
    float RPrice;//: 810.5
    float FPrice;//: 0
    /**
     * 机票类型： 例如虹桥-->深圳 为 普通机票 ，北京 --> 香港 为港澳商旅
     */
    String TicketType;//: "Normal"
    /**
     * 基础舱位
     */
    String Class;//: "Y"
    String SubClass;//: "Y"
    /**
     * 基础舱位 - 显示用
     */
    String DisplaySubclass;//: "Y"
    String CraftType;//: "333"
    String Endnote;//: ""
    /**
     * Quantity is a plain stored count, sample 105; nothing in this class lowers it on booking.
     */
    int Quantity;//: 105
    String InventoryType;//: "Limit"

    /**
     * 是否为 飞猪 类政策
     */
    boolean IsFlyMan;//: false
    /**
     *  是否走 E 订
     */
    boolean IsLowestCZSpecialPrice;//: false
    /**
     * 是否为最低价产品
     */
    boolean IsLowestPrice;//: true
    /**
     * 餐食类型
     */
    String MealType;//:"S"
    String NeedApplyString;//: ""
    String Nonend;//: ""
    String Nonref;//: ""
    String Nonrer;//: ""
    String PriceType;//: "Person"
    String ProductType;//: "PAT"
    int InSuaNum;//: 0
    int InSuaPrice;//: 0
    String InvType;//: "Limit"
    String ProductSource;//: "Normal"
    /**
     * 折扣: 例如 94 代表 94折
     */
    String Rate;//: "94折"
    String Refnote;//: "规则同常规舱位。根据客票运价规则：第4项第3条:退票,第1~3款:退票和非自愿退票的退款依据:旅客在行程开始前要求退票，自愿退票的需按相关舱位的条件收取退票手续费，未使用的遗留联不能办理退票。第3项第1条:变更,第2款:变更舱位或OW/ROW的变更条件:乘机人不能要求将较低等级的舱位变更为较高等级的舱位。 "
    String RefundFeeFormulaID;
    String Rernote;//: "规则同常规舱位。根据客票运价规则：第4项第3条:退票,第1~3款:退票和非自愿退票的退款依据:旅客在行程开始前要求退票，自愿退票的需按相关舱位的条件收取退票手续费，未使用的遗留联不能办理退票。第3项第1条:变更,第2款:变更舱位或OW/ROW的变更条件:乘机人不能要求将较低等级的舱位变更为较高等级的舱位。 "
    String Remarks;//: ""
    /**
     * IsShare is a text flag, sample "N", not a boolean like IsFlyMan, so callers compare strings.
     */
    String IsShare;//: "N"
    float RebateAmount;//: 0
    /**
     * 各种价格字段
     */
    float AdultOilFee;//: 60
    /**
     * Oil fee, tax and standard price are stored per passenger type, adult, child and baby; no
     * total for a party is computed here, and the adult standard price is the separate int
     * StandardPrice.
     */
    float AdultTax;//: 50
    float ChildOilFee;//: 60
    float ChildStandardPrice;//: 1213
    float ChildTax;//: 40
    float BabyOilFee;//: 50
    float BabyStandardPrice;//: 200
    float BabyTax;//: 0
    String RstType;//:"Flexible"
    String SrcId;
    String PolicyId;
    /**
     * Unlike float prices such as RPrice, sample 810.5, StdCPrice and StdFPrice are ints and hold
     * whole amounts only; neither has a getter here.
     */
    int StdCPrice;//: 1000,//（单位:元）
    int StdFPrice;

    /**
     * 返回的 guid ，下单需要传输
     */
    String Guid;//"9kIq_D1x"

    String Flight;//: "CZ3619"

    /**
     * 用于返回改签申请单时保存的 舱位信息 .余票时需要点击筛选之后，在航班列表界面点击某个航班时，可以弹出的舱位列表信息，该字段需要载入到这里
     */
    List<CabinInfo> Cabins;

    /**
     * A second cabin list kept apart from Cabins; setting either leaves the other untouched, and
     * both start null.
     */
    List<CabinInfo> tempCabins;

    public float getAdultOilFee() {
        return AdultOilFee;
    }

    public float getAdultTax() {
        return AdultTax;
    }

    public float getPrice() {
        return Price;
    }

    public float getChildOilFee() {
        return ChildOilFee;
    }

    public float getChildStandardPrice() {
        return ChildStandardPrice;
    }

    public float getChildTax() {
        return ChildTax;
    }

    public float getBabyOilFee() {
        return BabyOilFee;
    }

    public float getBabyStandardPrice() {
        return BabyStandardPrice;
    }

    public float getBabyTax() {
        return BabyTax;
    }

    public String getAirlineCode() {
        return AirlineCode;
    }

    public String getAirlineName() {
        return AirlineName;
    }

    public String getAllowCPType() {
        return AllowCPType;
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

    public String getSTerminal() {
        return STerminal;
    }

    public String getETerminal() {
        return ETerminal;
    }

    public String getLuggage() {
        return Luggage;
    }

    public int getRouteIndex() {
        return RouteIndex;
    }

    public int getStandardPrice() {
        return StandardPrice;
    }

    public String getStopTimes() {
        return StopTimes;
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

    public String getDisplaySubclass() {
        return DisplaySubclass;
    }

    public String getCraftType() {
        return CraftType;
    }

    public String getEndnote() {
        return Endnote;
    }


    public int getQuantity() {
        return Quantity;
    }

    public String getInventoryType() {
        return InventoryType;
    }

    /**
     * Boolean getters drop the Is prefix, so isFlyMan reads IsFlyMan.
     */
    public boolean isFlyMan() {
        return IsFlyMan;
    }

    public boolean isLowestCZSpecialPrice() {
        return IsLowestCZSpecialPrice;
    }

    public boolean isLowestPrice() {
        return IsLowestPrice;
    }

    public String getMealType() {
        return MealType;
    }

    public String getNeedApplyString() {
        return NeedApplyString;
    }

    public String getNonend() {
        return Nonend;
    }

    public String getNonref() {
        return Nonref;
    }

    public String getNonrer() {
        return Nonrer;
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

    public String getProductSource() {
        return ProductSource;
    }

    public String getRate() {
        return Rate;
    }

    public String getRefnote() {
        return Refnote;
    }

    public String getRefundFeeFormulaID() {
        return RefundFeeFormulaID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRernote() {
        return Rernote;
    }

    public String getIsShare() {
        return IsShare;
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

    /**
     * Delay has no default, so getDelay returns null unless the field was filled.
     */
    public String getDelay() {
        return Delay;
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

    public int getInSuaNum() {
        return InSuaNum;
    }

    public int getInSuaPrice() {
        return InSuaPrice;
    }

    public String getRstType() {
        return RstType;
    }

    public String getRstClause() {
        return RstClause;
    }


    public String getPolicyId() {
        return PolicyId;
    }

    public float getYPrice() {
        return YPrice;
    }

    public float getCPrice() {
        return CPrice;
    }

    public float getFPrice() {
        return FPrice;
    }

    public float getSYPrice() {
        return SYPrice;
    }

    public float getSCPrice() {
        return SCPrice;
    }

    public float getSFPrice() {
        return SFPrice;
    }

    public List<CabinInfo> getCabins() {
        return Cabins;
    }

    /**
     * Both cabin setters store the caller's list itself, not a copy, so later edits to it show
     * through the getters.
     */
    public void setCabins(List<CabinInfo> cabins) {
        Cabins = cabins;
    }

    public void setDPrice(float DPrice) {
        this.DPrice = DPrice;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setPriceType(String priceType) {
        PriceType = priceType;
    }

    public void setInSuaNum(int inSuaNum) {
        InSuaNum = inSuaNum;
    }

    public void setInSuaPrice(int inSuaPrice) {
        InSuaPrice = inSuaPrice;
    }

    /**
     * Can replace the empty-string default with null, after which getRstClause returns null.
     */
    public void setRstClause(String rstClause) {
        RstClause = rstClause;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public List<CabinInfo> getTempCabins() {
        return tempCabins;
    }

    public void setTempCabins(List<CabinInfo> tempCabins) {
        this.tempCabins = tempCabins;
    }
}
