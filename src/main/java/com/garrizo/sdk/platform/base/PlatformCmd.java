/*
 * Holds the command names sent to the platform API as string constants, grouped into login and app
 * calls, order calls and booking calls. The string value, not the constant name, is what a call
 * carries, and the two often differ. Editing a value changes the command; renaming a constant does
 * not.
 */
package com.garrizo.sdk.platform.base;

public class PlatformCmd {
    //登录
    public static final String Login_Agent = "LoginAgent";

    //获取app
    public static final String Get_App = "GetApp";

    public static final String Cc_App = "CcApp";

    public static final String Do_App = "DoApp";

    public static final String Save_App = "SaveApp";

    public static final String Get_Pro = "GetPro";

    public static final String Get_App_Route = "GetAppRoute";

    /**
     * The value is GetEmpLst, which is not spelled like the constant name.
     */
    public static final String Get_Emp_List = "GetEmpLst";

    public static final String Get_Over_Order_List = "GetOverOrderList";

    /**
     * Unlike the other values, this one starts with a lowercase letter.
     */
    public static final String EHOT_SUGGEST = "ehotSuggest";

    public static final String Login_Off = "LogOff";

    public static final String GET_RATE_SET = "GetRateSet";

    public static final String GET_POLICY = "GetPolicy";

    public static final String GET_TRIP_STD = "GetTripStd";

    //============================订单相关=============================

    public static final String GET_ORDER_LIST = "GetOrderList";

    public static final String Up_Order_Auth = "UpOrderAuth";

    public static final String GET_ORDER_DETAIL = "GetOrderDetail";

    public static final String GET_APPFORODR = "GetAppForOdr";

    public static final String GET_DEP_BY_NAME = "GetDepByName";

    public static final String SEND_PSW_VALID = "SendPSWValid";

    public static final String DO_TGQ = "DoTGQ";

    public static final String CHANGE_PSW = "ChgPass";

    //============================预订相关=============================

    public static final String GET_I_FLIGHT_LIST = "GetIFlightLiteList";

    public static final String GET_I_FLIGHT_RULE = "GetIFlightLiteRule";

    /**
     * The value names a price call, GetQNFlightPrice, even though the constant says list.
     */
    public static final String GET_QN_FLIGHT_LIST = "GetQNFlightPrice";

    public static final String GET_FLIGHT_LOW_PRICE = "GetFlightLowPrice";

    public static final String GET_FLIGHT_LIST = "GetLiteFlightList";

    public static final String GET_HOTEL_LIST = "GetHotelList";

    public static final String GET_HOTEL_DETAIL = "GetHotelDetailAndPrice";

    public static final String GET_TRAIN_LIST = "GetLiteTrainList";

    public static final String GET_TRAIN_STOPS = "GetTrainStops";

    /**
     * The value is PTLOderPay, spelled differently from the constant name.
     */
    public static final String PTL_ORDER_CONFIRM = "PTLOderPay";

    public static final String SAVE_ORDER = "SaveOrder";

}
