/*
 * Builds booking order objects for four kinds of trip: domestic flight, international flight, rail
 * and hotel. Each getInstance factory calls a private constructor that stores the employee, the
 * approval detail and the chosen booking. For flight, international and rail bookings the
 * constructor also looks up the departure and arrival CityDao records in local Realm databases. A
 * matching create method then checks the employee and approval, and fills the order header, one
 * DTLSInfo detail, the product lines and one traveller. It ends by calling calculateClaiming,
 * which sets reimbursement amounts from the trip policy. Domestic flight data comes from
 * FlightCache, so the cache must hold the selected segments before getInstance is called.
 */
package com.garrizo.order;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.AirportDao;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.bean.RailStationDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.SeatInfo;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.entity.TripPolicy;
import com.garrizo.sdk.entity.inter_flight.RouteInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.inter_flight.SegmentInfo;
import com.garrizo.sdk.entity.inter_flight.StopCityInfo;
import com.garrizo.sdk.entity.order.DTLSInfo;
import com.garrizo.sdk.entity.order.FrdInfo;
import com.garrizo.sdk.entity.order.LinkInfo;
import com.garrizo.sdk.entity.order.OrderFlightExt;
import com.garrizo.sdk.entity.order.OrderInfo;
import com.garrizo.sdk.entity.order.PMTInfo;
import com.garrizo.sdk.entity.order.ProdSInfo;
import com.garrizo.sdk.entity.order.TripersInfo;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.HotelInfo;

import java.util.List;

/**
 * Each instance fills only the fields its constructor sets; the rest stay null or zero. A create
 * method therefore works only on an instance from the matching getInstance overload: createOrder,
 * createOrderIFlight, createOrderTrain or createOrderHotel.
 */
public class OrderHelper {


    /**
     * Each create method returns null when this is null. Every order copies its name, department,
     * ids, contact and over-standard fields from here.
     */
    GetEmpListResponse.EmpInfo empInfo;
    /**
     * Used only by createOrder. round_way adds the second cached segment, and any other value
     * builds a single-segment order.
     */
    SearchType               searchType;

    /**
     * Set by the flight, international and rail constructors and left null for hotel instances.
     * getDepartCity and getArriveCity need them non-null.
     */
    CityDao      departCity, arriveCity;
    /**
     * Read from FlightCache segment one by the domestic constructor, and read again by createOrder
     * for round trips.
     */
    FlightInfo   flightInfo;
    CabinInfo    cabinInfo;
    TrainInfo    trainInfo;
    SeatInfo     seatInfo;
    /**
     * May be null when the employee does not need approval. Every create method then writes empty
     * AppCode and AppStatus values.
     */
    GetAppResponse.ApplyDetail applyDetail;


    /**
     * Hotel selection, filled only by the hotel constructor. createOrderHotel multiplies the
     * room's total price by roomNum for every amount it sets.
     */
    HotelInfo hotelInfo;
    HotelInfo.RoomInfo.SubRomInfo roomInfo;
    int     roomNum;
    String  startDate, endDate;

    //国际机票
    String scity;
    /**
     * These default to empty strings. The international constructor overwrites only ecity and
     * leaves ecityCode and ecityName empty.
     */
    String ecity = "";
    String ecityCode = "";
    String ecityName = "";

    //国际配置
    SchemeInfo schemeInfo;

    /**
     * The domestic flight constructor. FlightCache segment one and its cabin must already be set,
     * because their city codes are read right away.
     */
    private OrderHelper(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, SearchType searchType) {
        this.empInfo = empInfo;
        this.flightInfo = FlightCache.getCache().getSegmentOne();
        this.cabinInfo = FlightCache.getCache().getSegmentOneCabin();
        this.applyDetail = applyDetail;
        this.searchType = searchType;

        String depCode = flightInfo.getDepartCityCode();
        String arrCode = flightInfo.getArriveCityCode();
        // The domestic city table is searched for the first record whose Airport column contains
        // the flight's city code.
        RealmOperationHelper helper = RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT_CITY);
        departCity = helper.queryFirstContain("Airport", depCode);
        arriveCity = helper.queryFirstContain("Airport", arrCode);
    }

    /**
     * The rail constructor. The seat is picked by position in the train's seat list, so seatIndex
     * must be within that list, and the element is cast to SeatInfo.
     */
    private OrderHelper(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, TrainInfo train, int seatIndex) {
        this.empInfo = empInfo;
        this.applyDetail = applyDetail;
        this.trainInfo = train;
        this.seatInfo = (SeatInfo) train.getSeatInfo().get(seatIndex);

        RealmOperationHelper operationHelper = RealmOperationHelper.getInstance(DBCategory.STATION_RAIL);
        // Stations are found by the train's from and to names. Their city field is then matched
        // exactly in a second table, so both stations must exist.
        RailStationDao fromStation = operationHelper.queryFirst(trainInfo.getFrom());
        RailStationDao toStation = operationHelper.queryFirst(trainInfo.getTo());

        // The lookup switches to the rail city database. Station records and city records live in
        // separate databases.
        operationHelper = RealmOperationHelper.getInstance(DBCategory.DOMESTIC_RAIL_CITY);
        departCity = operationHelper.queryFirstEqual("City", fromStation.getCity());
        arriveCity = operationHelper.queryFirstEqual("City", toStation.getCity());

    }

    /**
     * The international constructor. Cities are found by a contains match on CityName, so a short
     * name can match the first of several longer names.
     */
    private OrderHelper(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, SchemeInfo schemeInfo, String scity, String ecity) {
        this.empInfo = empInfo;
        this.applyDetail = applyDetail;

        this.schemeInfo = schemeInfo;
        this.scity = scity;
        this.ecity = ecity;

        RealmOperationHelper helper = RealmOperationHelper.getInstance(DBCategory.INTER_FLIGHT_CITY);
        this.departCity = helper.queryFirstContain("CityName", scity);
        this.arriveCity = helper.queryFirstContain("CityName", ecity);
    }

    /**
     * The hotel constructor only stores what the caller passed. No database is queried, so the
     * destination code and name must be supplied.
     */
    private OrderHelper(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo roomInfo, int roomNum, String startDate, String endDate, String ecity, String ecityCode, String ecityName) {
        this.empInfo = empInfo;
        this.applyDetail = applyDetail;
        this.hotelInfo = hotelInfo;
        this.roomInfo = roomInfo;
        this.roomNum = roomNum;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ecity = ecity;
        this.ecityCode = ecityCode;
        this.ecityName = ecityName;
    }

    /**
     * Domestic flight factory. The flight and cabin come from FlightCache, not from the arguments.
     */
    public static OrderHelper getInstance(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, SearchType searchType){
        return new OrderHelper(empInfo,applyDetail,searchType);
    }

    /**
     * Rail factory. seatIndex selects one entry of train.getSeatInfo().
     */
    public static OrderHelper getInstance(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, TrainInfo train, int seatIndex){
        return new OrderHelper(empInfo,applyDetail,train,seatIndex);
    }

    /**
     * Hotel factory. startDate and endDate are copied as given into the order, the detail and the
     * product.
     */
    public static OrderHelper getInstance(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo roomInfo, int roomNum, String startDate, String endDate, String ecity, String ecityCode, String ecityName){

        return new OrderHelper(empInfo, applyDetail, hotelInfo, roomInfo, roomNum, startDate, endDate, ecity, ecityCode, ecityName);
    }

    /**
     * International flight factory. scity and ecity are city names that are looked up by a
     * contains match.
     */
    public static OrderHelper getInstance(GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail, SchemeInfo schemeInfo, String scity, String ecity) {
        return new OrderHelper(empInfo,applyDetail,schemeInfo,scity,ecity);
    }

    //国际机票
    public OrderInfo createOrderIFlight() {
        // Returns null when there is no employee, or when the employee needs approval and none was
        // given. Every create method begins with this same gate.
        if(empInfo == null){
            return null;
        }
        if(empInfo.needAppr && applyDetail == null){
            return null;
        }

        // The scheme's average price is the whole order amount. No service fee, insurance or tax
        // is added, and the detail records a service fee of 0.
        float price = schemeInfo.avgprice;
        double amount = price;

        OrderInfo iflight = new OrderInfo();
        iflight.setType("iflt");
        iflight.setAlltriper(empInfo.TrueName);
        iflight.setTotal(amount);
        iflight.setDuelAmt(amount);
        iflight.setPtype("S");


        // Each segment adds "departureDateTtime,city port->city port,flight number,fixed cabin
        // label;". The space in the date string becomes 'T', and the city and port text come from
        // getCityByPort and getPort.
        String desc = "";
        RouteInfo route;
        SegmentInfo segment;

        // Only the first route is described here. A route with one segment is direct; otherwise
        // only its first two segments are written into the description.
        route = schemeInfo.routeLst.get(0);
        if (route.segmentLst.size() == 1) {//直达
            segment = route.segmentLst.get(0);
            // getPort joins the port text after the '|' in the airport record with the terminal
            // and a fixed label. A terminal of "T2" gives that text followed by "T2" and the
            // label.
            String depTerminal = getPort(segment.departure,segment.departureTerminal);
            String arrTerminal = getPort(segment.arrival,segment.arrivalTerminal);
            desc += segment.departureDate.replace(" ", "T") + "," + getCityByPort(segment.departure).getCityName() + " " + depTerminal + "->" + getCityByPort(segment.arrival).getCityName() + " " + arrTerminal + "," + segment.flightNum + ",经济舱;";
        } else {//二段
            SegmentInfo segment1 = route.segmentLst.get(0);
            String airport1 = getPort(segment1.departure,segment1.departureTerminal);
            String airport2 = getPort(segment1.arrival,segment1.arrivalTerminal);
            desc += segment1.departureDate.replace(" ", "T") + "," + getCityByPort(segment1.departure).getCityName() + " " + airport1 + "->" + getCityByPort(segment1.arrival).getCityName() + " " + airport2 + "," + segment1.flightNum + ",经济舱;";
            SegmentInfo segment2 = route.segmentLst.get(1);
            String airport3 = getPort(segment2.departure,segment2.departureTerminal);
            String airport4 = getPort(segment2.arrival,segment2.arrivalTerminal);
            desc += segment2.departureDate.replace(" ", "T") + "," + getCityByPort(segment2.departure).getCityName() + " " + airport3 + "->" + getCityByPort(segment2.arrival).getCityName() + " " + airport4 + "," + segment2.flightNum + ",经济舱;";
        }

        // The end date starts as the outbound arrival and is replaced by the return route's
        // arrival when a second route exists.
        String ed = route.arrivalDate.replace(" ", "T");
        // A second route is the return trip. It is described with the same one-or-two-segment
        // rule.
        if (schemeInfo.routeLst.size() > 1) {//有返程
            RouteInfo routeR = schemeInfo.routeLst.get(1);
            String descR = "";
            if (routeR.segmentLst.size() == 1) {//直达
                SegmentInfo segment1 = routeR.segmentLst.get(0);
                String depTerminal = getPort(segment1.departure,segment1.departureTerminal);
                String arrTerminal = getPort(segment1.arrival,segment1.arrivalTerminal);
                descR += segment1.departureDate.replace(" ", "T") + "," + getCityByPort(segment1.departure).getCityName() + " " + depTerminal + "->" + getCityByPort(segment1.arrival).getCityName() + " " + arrTerminal + "," + segment1.flightNum + ",经济舱;";
            } else {//二段
                SegmentInfo segment1 = routeR.segmentLst.get(0);
                String airport1 = getPort(segment1.departure,segment1.departureTerminal);
                String airport2 = getPort(segment1.arrival,segment1.arrivalTerminal);
                descR += segment1.departureDate.replace(" ", "T") + "," + getCityByPort(segment1.departure).getCityName() + " " + airport1 + "->" + getCityByPort(segment1.arrival).getCityName() + " " + airport2 + "," + segment1.flightNum + ",经济舱;";
                SegmentInfo segment2 = routeR.segmentLst.get(1);
                String airport3 = getPort(segment2.departure,segment2.departureTerminal);
                String airport4 = getPort(segment2.arrival,segment2.arrivalTerminal);
                descR += segment2.departureDate.replace(" ", "T") + "," + getCityByPort(segment2.departure).getCityName() + " " + airport3 + "->" + getCityByPort(segment2.arrival).getCityName() + " " + airport4 + "," + segment2.flightNum + ",经济舱;";
            }
            // The "[1]" and "[2]" markers appear only for a round trip. A one-way description has
            // no markers.
            desc = "[1]" + desc + "[2]" + descR;

            ed = routeR.arrivalDate.replace(" ", "T");
        }

        iflight.setDesc(desc);

        // Order-level cities come from the constructor lookups on scity and ecity, not from the
        // segment airports used in the description.
        iflight.setScity(this.departCity.getCity());
        iflight.setScityCode(this.departCity.getCityCode());
        iflight.setScityName(this.departCity.getCityName());
        iflight.setSdate(route.departureDate.replace(" ", "T"));
        iflight.setEcity(this.arriveCity.getCity());
        iflight.setEcityCode(this.arriveCity.getCityCode());
        iflight.setEcityName(this.arriveCity.getCityName());
        iflight.setEdate(ed);

        // The order type is "iflt", so getPMT ignores the "FP" argument. The result depends only
        // on "credit" and whether the business type is "B".
        iflight.setPmt(getPMT(iflight.getType(), false, "credit", "FP", iflight.getBus_t()));
        iflight.setFrd(new FrdInfo());
        iflight.setLink(new LinkInfo(empInfo));


        DTLSInfo dtls = new DTLSInfo();

        dtls.setDepCityName(this.departCity.getCityName());
        dtls.setDepCity(this.departCity.getCity());
        dtls.setArrCityName(this.arriveCity.getCityName());
        dtls.setArrCity(this.arriveCity.getCity());
        dtls.setSDate(route.departureDate.replace(" ", "T"));
        dtls.setEDate(ed.replace(" ", "T"));
        dtls.setDepNm(empInfo.FreeBelongDepName);
        dtls.setDepId(empInfo.FreeBelongDepId);
        dtls.setTriper(empInfo.TrueName);
        dtls.setTriperId(empInfo.UserId);
        dtls.setOrderDesc(desc);
        dtls.setOrderType(iflight.getType());
        dtls.setBusType(true);
        // The approval code and status are empty when no approval detail was given.
        dtls.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        dtls.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        dtls.setSvcFee(0);
        dtls.setSAmount(amount);                            //实际支付
        dtls.setAmount(amount);                                //结算价
        dtls.setInsuaNum(0);
        dtls.setOriAmt(amount);
        dtls.setInsuaAmt(0);
        dtls.setOBTaxFee((StopCityInfo) schemeInfo.fareLst.get(0) != null ? 0 : 0);
        dtls.setOverFlag(empInfo.isOverStandard);
        dtls.setOverCode(empInfo.overCode);
        dtls.setOverProofDesc(empInfo.overStandardResult);
        dtls.setPolicyApply(empInfo.PolicyInfo);
        // The product type stays "S" for a single route and is switched to "D" below when a return
        // route exists.
        dtls.setProdType("S");
        iflight.addDtls(dtls);

        ProdSInfo prod;
        // Only the first outbound segment carries the price; every other segment gets 0, so the
        // segment prices add up to avgprice. For two outbound segments and one return segment,
        // SPrice is avgprice, 0, 0 and ProdSeq is 0, 1, 0.
        for (SegmentInfo item : route.segmentLst) {
            prod = getProdSInfo(route.segmentLst.indexOf(item) == 0 ? price : 0f, route, item, route.segmentLst.indexOf(item));
            iflight.addProds(prod);
        }
        if (schemeInfo.routeLst.size() > 1) {
            RouteInfo routeR = schemeInfo.routeLst.get(1);
            for (SegmentInfo item : routeR.segmentLst) {
                prod = getProdSInfo(0f, routeR, item, routeR.segmentLst.indexOf(item));
                iflight.addProds(prod);
            }
            dtls.setProdType("D");
        }

        // The single traveller is the employee. The approval code and status fall back to empty
        // strings like the detail.
        TripersInfo tripers = new TripersInfo();
        tripers.setCorpId(empInfo.CorpId);
        tripers.setUserId(empInfo.UserId);
        tripers.setUserType(empInfo.UserType);
        tripers.setTrueName(empInfo.TrueName);
        tripers.setEnName(empInfo.EnName);
        tripers.setGender(empInfo.Gender);
        tripers.setPosition(empInfo.Position);
        tripers.setLevelId(empInfo.LevelId);
        tripers.setPhone(empInfo.Phone);
        tripers.setEmail(empInfo.Email);
        tripers.setIDCardType(String.valueOf(empInfo.IDCardType));
        tripers.setIDCardNo(empInfo.IDCardNo);
        tripers.setCountry(empInfo.Country);
        tripers.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        tripers.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        iflight.addTripers(tripers);

        // For type "iflt" the standard amount becomes Amount plus DisAmt. DisAmt is not set in
        // this method.
        calculateClaiming(iflight);

        return iflight;
    }

    //根据机场三字码获取所属城市
    public static CityDao getCityByPort(String port) {
        // Keeps the text before the first '|' of the airport's city field and returns the
        // international city whose CityName equals it. A city field "A|B" gives A here and B in
        // getPortCity. The airport record must exist.
        String city = RealmOperationHelper.getInstance(DBCategory.AIRPORT).queryFirstAirPort(port).getCity();
        city = city.split("\\|")[0];
        return RealmOperationHelper.getInstance(DBCategory.INTER_FLIGHT_CITY).queryFirstEqual("CityName", city);
    }

    /**
     * Builds one product line for an international segment. Its cities come from the segment's own
     * airports, not from the order's start and end cities.
     */
    @NonNull
    private ProdSInfo getProdSInfo(float price, RouteInfo route, SegmentInfo segment, int index) {
        CityDao departCity = getCityByPort(segment.departure);
        CityDao arriveCity = getCityByPort(segment.arrival);

        ProdSInfo prod = new ProdSInfo();
        prod.setDepCityCode(departCity.getCityCode());
        prod.setDepCityId(departCity.getCity());
        prod.setDepCityName(departCity.getCityName());
        prod.setArrCityCode(arriveCity.getCityCode());
        prod.setArrCityId(arriveCity.getCity());
        prod.setArrCityName(arriveCity.getCityName());
        prod.setSDate(segment.departureDate.replace(" ", "T"));
        prod.setEDate(segment.arrivalDate.replace(" ", "T"));
        prod.setProdType("iflt");
        prod.setInsuaNum(0);
        prod.setInsuaPrice(0);
        prod.setSPrice(price);
        prod.setDPrice(0);
        prod.setSTerminal(segment.departureTerminal);
        prod.setETerminal(segment.arrivalTerminal);
        prod.setSubClass(segment.bookingCode);
        prod.setProdName(segment.flightNum + "," + segment.bookingCode);
        prod.setCarrier(segment.airline);
        prod.setCraft(segment.equipment);
        prod.setUnitPrice(price);
        // Tax is taken from the first fare entry only for a priced segment, so zero-priced
        // segments carry tax 0.
        StopCityInfo fare = schemeInfo.fareLst.get(0);
        float tax = 0f;
        if(fare != null && price != 0f){
            tax = fare.avgTax;
        }
        // The format is "avgprice,1;price minus tax,0,tax;0,0,0;0,0,0". With avgprice 3000 and tax
        // 500, the first segment gives "3000.0,1;2500.0,0,500.0;0,0,0;0,0,0". Later segments give
        // "3000.0,1;0.0,0,0.0;0,0,0;0,0,0".
        prod.setPriceDetail(schemeInfo.avgprice + ",1;" + (price - tax) + ",0," + tax + ";0,0,0;0,0,0");
        Log.e("dwj","pricedetail:" + prod.getPriceDetail());
        prod.setSrcCode(route.sid);

        prod.setExt2(route.solutionId);
        // Every segment of a route stores the whole route as JSON in Ext1, together with the
        // route's sid and solutionId.
        prod.setExt1(new Gson().toJson(route));

        // The sequence is the index within its own route, so outbound and return segments both
        // start at 0.
        prod.setProdSeq(index);
        return prod;
    }

    public OrderInfo createOrderTrain(){
        if(empInfo == null){
            return null;
        }
        if(empInfo.needAppr && applyDetail == null){
            return null;
        }

        //计算服务费
        int serviceFee = CorpRateManager.getInstance().getServiceFee("rail");

        // Amount is the seat price parsed from its string plus the flat "rail" service fee. A
        // price of "553.5" with a fee of 5 gives 558.5. A price string that is not numeric makes
        // parseDouble throw.
        double price = Double.parseDouble(seatInfo.getPrice());
        double amount = price + serviceFee;

        OrderInfo train = new OrderInfo();
        train.setType("rail");
        train.setAlltriper(empInfo.TrueName);
        train.setTotal(amount);
        train.setDuelAmt(amount);

        // The format is "start date,from station->to station,train number,seat". Station names
        // come straight from the train, not from the city lookups.
        String desc = trainInfo.getSdate() + "," + trainInfo.getFrom() + "->" + trainInfo.getTo() + "," + trainInfo.getTrainNo() + "," + seatInfo.getSeat();
        train.setDesc(desc);
        train.setScity(departCity.getCity());
        train.setScityCode(departCity.getCityCode());
        train.setScityName(departCity.getCityName());
        train.setSdate(trainInfo.getSdate());
        train.setEcity(arriveCity.getCity());
        train.setEcityCode(arriveCity.getCityCode());
        train.setEcityName(arriveCity.getCityName());
        train.setEdate(trainInfo.getEdate());

        // Rail never matches the hotel branch of getPMT, so "FP" has no effect here.
        train.setPmt(getPMT(train.getType(), false, "credit", "FP", train.getBus_t()));
        train.setFrd(new FrdInfo());
        train.setLink(new LinkInfo(empInfo));


        DTLSInfo dtls = new DTLSInfo();

        dtls.setDepCityName(departCity.getCityName());
        dtls.setDepCity(departCity.getCity());
        dtls.setArrCityName(arriveCity.getCityName());
        dtls.setArrCity(arriveCity.getCity());
        dtls.setSDate(trainInfo.getSdate());
        dtls.setEDate(trainInfo.getEdate());
        dtls.setDepNm(empInfo.FreeBelongDepName);
        dtls.setDepId(empInfo.FreeBelongDepId);
        dtls.setTriper(empInfo.TrueName);
        dtls.setTriperId(empInfo.UserId);
        dtls.setOrderDesc(desc);
        dtls.setOrderType(train.getType());
        dtls.setBusType(true);
        dtls.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        dtls.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        // Unlike the flight orders, the rail detail records the service fee that is included in
        // SAmount and Amount.
        dtls.setSvcFee(serviceFee);
        dtls.setSAmount(amount);                            //实际支付
        dtls.setAmount(amount);                                //结算价
        dtls.setInsuaNum(0);
        dtls.setOriAmt(amount);
        dtls.setInsuaAmt(0);
        dtls.setOBTaxFee(0);
        dtls.setOverFlag(empInfo.isOverStandard);
        dtls.setOverCode(empInfo.overCode);
        dtls.setOverProofDesc(empInfo.overStandardResult);
        dtls.setPolicyApply(empInfo.PolicyInfo);
        train.addDtls(dtls);

        //火车票无折扣价——SPrice=Price
        ProdSInfo prod = new ProdSInfo();
        prod.setDepCityCode(departCity.getCityCode());
        prod.setDepCityId(departCity.getCity());
        prod.setDepCityName(departCity.getCityName());
        prod.setArrCityCode(arriveCity.getCityCode());
        prod.setArrCityId(arriveCity.getCity());
        prod.setArrCityName(arriveCity.getCityName());
        prod.setSDate(trainInfo.getSdate());
        prod.setEDate(trainInfo.getEdate());
        prod.setProdType("rail");
        prod.setInsuaNum(0);
        prod.setInsuaPrice(0);
        // SPrice is the bare seat price, while UnitPrice below includes the service fee. With the
        // example above these are 553.5 and 558.5.
        prod.setSPrice(Double.parseDouble(seatInfo.getPrice()));
        prod.setDPrice(0);
        prod.setProdClass(seatInfo.getSeat());
        prod.setSubClass(seatInfo.getSeat());
        prod.setProdName(trainInfo.getTrainNo() + "," + seatInfo.getSeat());
        prod.setCarrier(trainInfo.getTrainNo());
        prod.setCraft(seatInfo.getSeat());
        prod.setUnitPrice(amount);
        // Rail products carry an empty price detail.
        prod.setPriceDetail("");
        train.addProds(prod);

        TripersInfo tripers = new TripersInfo();
        tripers.setCorpId(empInfo.CorpId);
        tripers.setUserId(empInfo.UserId);
        tripers.setUserType(empInfo.UserType);
        tripers.setTrueName(empInfo.TrueName);
        tripers.setEnName(empInfo.EnName);
        tripers.setGender(empInfo.Gender);
        tripers.setPosition(empInfo.Position);
        tripers.setLevelId(empInfo.LevelId);
        tripers.setPhone(empInfo.Phone);
        tripers.setEmail(empInfo.Email);
        tripers.setIDCardType(String.valueOf(empInfo.IDCardType));
        tripers.setIDCardNo(empInfo.IDCardNo);
        tripers.setCountry(empInfo.Country);
        tripers.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        tripers.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        train.addTripers(tripers);

        //报销金额计算
        calculateClaiming(train);

        return train;
    }

    /**
     * Domestic flight order for one or two segments from FlightCache. It adds up the list price,
     * sale price, tax plus oil fee and insurance for each segment, then adds a service fee.
     */
    public OrderInfo createOrder() {
        if(empInfo == null){
            return null;
        }
        if(empInfo.needAppr && applyDetail == null){
            return null;
        }

        OrderInfo orderInfo = new OrderInfo();

        orderInfo.setAlltriper(empInfo.TrueName);

        // Flat per-segment flight fee, doubled for a round trip. It is replaced by the rate-based
        // fee further down when the service rate is positive.
        float bSvcFee = CorpRateManager.getInstance().getServiceFee("flt");
        // A positive default insurance count from the corporate settings overrides each cabin's
        // own insurance count.
        int insuancneNum = CorpRateManager.getInstance().getInsuranceBindDefault();
        int insuanceCount = 0;
        insuanceCount = cabinInfo.getInSuaNum();
        if(insuancneNum > 0){
            insuanceCount = insuancneNum;
        }

        // Insurance amount is count times the cabin's insurance price, for example 1 × 30 = 30. A
        // round trip adds the second cabin's share.
        int insuanceAmt = 0 + insuanceCount * cabinInfo.getInSuaPrice();

        float dPriceOrigin = 0;
        float dPrice = 0;
        float dTax = 0;

        // dPrice adds up sale prices, dPriceOrigin adds up list prices, and dTax adds up adult tax
        // plus oil fee for each segment.
        dPrice += cabinInfo.getSPrice();
        dPriceOrigin += cabinInfo.getPrice();
        dTax += flightInfo.getAdultTax() + flightInfo.getAdultOilFee();

        String desc;
        // Per-segment totals for the product lines: list price plus tax, oil fee and insurance.
        float flight1Price = 0, flight2Price = 0;//for prods

        if (searchType == SearchType.one_way) {
            orderInfo.setPtype("one_way");
            // The format is "take-off time,city port+building->city port+building,flight,display
            // subclass".
            desc = flightInfo.getTakeOffTime() + "," + departCity.getCityName() + " " + flightInfo.getDPNm() + flightInfo.getDPortBuildingID() + "->" + arriveCity.getCityName() + " " + flightInfo.getAPNm() + flightInfo.getAPortBuildingID() + "," + flightInfo.getFlight() + "," + cabinInfo.getDisplaySubclass();

            flight1Price = cabinInfo.getPrice() + flightInfo.getAdultTax() + flightInfo.getAdultOilFee() + cabinInfo.getInSuaNum() * cabinInfo.getInSuaPrice();
        } else {
            orderInfo.setPtype("round_way");
            // Segment one and its cabin are read from the cache again, so changes to the cache
            // after construction are picked up.
            flightInfo = FlightCache.getCache().getSegmentOne();
            cabinInfo = FlightCache.getCache().getSegmentOneCabin();

            desc = flightInfo.getTakeOffTime() + "," + departCity.getCityName() + " " + flightInfo.getDPNm() + flightInfo.getDPortBuildingID() + "->" + arriveCity.getCityName() + " " + flightInfo.getAPNm() + flightInfo.getAPortBuildingID() + "," + flightInfo.getFlight() + "," + cabinInfo.getDisplaySubclass();

            FlightInfo flightInfo2 = FlightCache.getCache().getSegmentTwo();
            CabinInfo cabinInfo2 = FlightCache.getCache().getSegmentTwoCabin();

            // The return leg is described from the arrival city back to the departure city.
            String desc2 = flightInfo2.getTakeOffTime() + "," + arriveCity.getCityName() + " " + flightInfo2.getDPNm() + flightInfo2.getDPortBuildingID() + "->" + departCity.getCityName() + " " + flightInfo2.getAPNm() + flightInfo2.getAPortBuildingID() + "," + flightInfo2.getFlight() + "," + cabinInfo2.getDisplaySubclass();
            desc = "[1]" + desc + "[2]" + desc2;

            int insuanceCount2 = 0;
            insuanceCount2 = cabinInfo2.getInSuaNum();
            if(insuancneNum > 0){
                insuanceCount2 = insuancneNum;
            }

            flight1Price = cabinInfo.getPrice() + flightInfo.getAdultTax() + flightInfo.getAdultOilFee() + insuanceCount * cabinInfo.getInSuaPrice();
            flight2Price = cabinInfo2.getPrice() + flightInfo2.getAdultTax() + flightInfo2.getAdultOilFee() + cabinInfo2.getInSuaPrice() * insuanceCount2;

            insuanceAmt += cabinInfo2.getInSuaPrice() * insuanceCount2;

            dPriceOrigin += cabinInfo2.getPrice();
            dPrice += cabinInfo2.getSPrice();
            dTax += flightInfo2.getAdultTax() + flightInfo2.getAdultOilFee();

            // One flat fee is charged per segment, so a round trip doubles it.
            bSvcFee *= 2;
        }

        // The total is built from list prices (getPrice), not sale prices, plus taxes, oil fees
        // and insurance; the service fee is added below.
        float amount = dPriceOrigin + dTax + insuanceAmt;
        // Sale price minus list price, which is negative when the sale price is lower. Sale 800
        // against list 1000 gives -200.
        float discount = dPrice - dPriceOrigin;
        int tPercent = CorpRateManager.getInstance().getServiceRate();
        if(tPercent > 0){
            // When the corporate service rate is positive it replaces the flat fee. The rate is
            // read as per mille, rounded to one decimal. Example: rate 6 on 1234.5 gives
            // round(74.07) = 74, then 74 / 10 = 7.4. The fee, flat or from the rate, is added on
            // top of the base.
            bSvcFee = (float) (Math.round(tPercent * amount / 100f) / 10d);
        }
        amount += bSvcFee;


        TripersInfo tripers = new TripersInfo();
        tripers.setCorpId(empInfo.CorpId);
        tripers.setUserId(empInfo.UserId);
        tripers.setUserType(empInfo.UserType);
        tripers.setTrueName(empInfo.TrueName);
        tripers.setEnName(empInfo.EnName);
        tripers.setGender(empInfo.Gender);
        tripers.setPosition(empInfo.Position);
        tripers.setLevelId(empInfo.LevelId);
        tripers.setPhone(empInfo.Phone);
        tripers.setEmail(empInfo.Email);
        tripers.setIDCardType(String.valueOf(empInfo.IDCardType));
        tripers.setIDCardNo(empInfo.IDCardNo);
        tripers.setCountry(empInfo.Country);
        tripers.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        tripers.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        orderInfo.addTripers(tripers);


        DTLSInfo dtls = new DTLSInfo();
        dtls.setDepCityName(departCity.getCityName());
        dtls.setDepCity(departCity.getCity());
        dtls.setArrCityName(arriveCity.getCityName());
        dtls.setArrCity(arriveCity.getCity());
        dtls.setSDate(flightInfo.getTakeOffTime());
        // For a round trip the detail ends at segment two's arrival, while the order-level end
        // date below keeps segment one's arrival.
        if (searchType == SearchType.round_way) {
            FlightInfo flightInfo2 = FlightCache.getCache().getSegmentTwo();
            dtls.setEDate(flightInfo2.getArriveTime());
        } else {
            dtls.setEDate(flightInfo.getArriveTime());
        }
        dtls.setDepNm(empInfo.FreeBelongDepName);
        dtls.setDepId(empInfo.FreeBelongDepId);
        dtls.setTriper(empInfo.TrueName);
        dtls.setTriperId(empInfo.UserId);
        dtls.setOrderDesc(desc);
        dtls.setOrderType(orderInfo.getType());
        dtls.setBusType(true);
        dtls.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        dtls.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        dtls.setSAmount(amount);                            //实际支付
        dtls.setAmount(amount);                                //结算价
        dtls.setInsuaNum(0);
        // OriAmt holds the sale price total, and DisAmt holds the discount worked out above.
        dtls.setOriAmt(dPrice);
        dtls.setDisAmt(discount);
        dtls.setInsuaAmt(insuanceAmt);
        dtls.setOBTaxFee(dTax);
        dtls.setSvcFee(bSvcFee);
        dtls.setOverFlag(empInfo.isOverStandard);
        dtls.setOverCode(empInfo.overCode);
        dtls.setOverProofDesc(empInfo.overStandardResult);
        dtls.setPolicyApply(empInfo.PolicyInfo);
        orderInfo.addDtls(dtls);

        orderInfo.setTotal(amount);
        orderInfo.setDuelAmt(amount);

        orderInfo.setScity(departCity.getCity());
        orderInfo.setScityCode(departCity.getCityCode());
        orderInfo.setScityName(departCity.getCityName());
        orderInfo.setSdate(flightInfo.getTakeOffTime());
        orderInfo.setEcity(arriveCity.getCity());
        orderInfo.setEcityCode(arriveCity.getCityCode());
        orderInfo.setEcityName(arriveCity.getCityName());
        orderInfo.setEdate(flightInfo.getArriveTime());

        orderInfo.setDesc(desc);
        orderInfo.setPmt(getPMT(orderInfo.getType(), false, "credit", "FP", orderInfo.getBus_t()));

        orderInfo.setFrd(new FrdInfo());
        orderInfo.setLink(new LinkInfo(empInfo));


        // The outbound product is trip 1 and goes from the departure city to the arrival city.
        orderInfo.addProds(getFlightProdSInfo(flight1Price, departCity, arriveCity, flightInfo, cabinInfo, 1, searchType == SearchType.round_way ? true : false));

        if (searchType == SearchType.round_way) {
            FlightInfo flightInfo2 = FlightCache.getCache().getSegmentTwo();
            CabinInfo cabinInfo2 = FlightCache.getCache().getSegmentTwoCabin();
            // The return product is trip 2, with the cities swapped.
            orderInfo.addProds(getFlightProdSInfo(flight2Price, arriveCity, departCity, flightInfo2, cabinInfo2, 2, false));
        }


        //报销金额计算
        calculateClaiming(orderInfo);

        return orderInfo;
    }

    /**
     * Builds one domestic flight product line from a cached flight and cabin. The full fare and
     * cabin detail are kept in Ext1 as JSON.
     */
    @NonNull
    private ProdSInfo getFlightProdSInfo(float price, CityDao departCity, CityDao arriveCity, FlightInfo flight, CabinInfo cabin, int trip, boolean isRound) {
        ProdSInfo prod = new ProdSInfo();

        prod.setDepCityCode(departCity.getCityCode());
        prod.setDepCityId(departCity.getCity());
        prod.setDepCityName(departCity.getCityName());
        prod.setArrCityCode(arriveCity.getCityCode());
        prod.setArrCityId(arriveCity.getCity());
        prod.setArrCityName(arriveCity.getCityName());

        prod.setSTerminal(flight.getDPortBuildingID());
        prod.setETerminal(flight.getAPortBuildingID());
        prod.setLuggage(flight.getLuggage());

        prod.setSDate(flight.getTakeOffTime());
        prod.setEDate(flight.getArriveTime());
        prod.setProdType("flt");

        // Same insurance rule as createOrder: a positive corporate default replaces the cabin's
        // count.
        int insuanceCount = CorpRateManager.getInstance().getInsuranceBindDefault();
        int insuanceNump = 0;
        insuanceNump = cabin.getInSuaNum();
        if(insuanceCount > 0){
            insuanceNump = insuanceCount;
        }
        prod.setInsuaNum(insuanceNump);
        prod.setInsuaPrice(cabin.getInSuaPrice());
        prod.setSPrice(cabin.getSPrice());
        prod.setDPrice(cabin.getDPrice());
        Log.e("dwj","prods: sprice = " + prod.getSPrice() + "; dprice = " + prod.getDPrice());
        prod.setProdClass(cabin.getEClass());
        prod.setSubClass(cabin.getSubClass());

        prod.setTripSeq(trip);

        // Cabin class codes Y, F and C map to fixed labels. Any other code leaves the label empty
        // in the product name. getEClass must not be null.
        String classLabel = "";
        if (cabin.getEClass().equals("Y")) {
            classLabel = "经济舱";
        } else if (cabin.getEClass().equals("F")) {
            classLabel = "头等舱";
        } else if (cabin.getEClass().equals("C")) {
            classLabel = "公务舱";
        }
        // Change, refund and endorsement notes are copied from the cabin.
        prod.setChangePolicy(cabin.getRernote());

        prod.setBackPolicy(cabin.getRefnote());
        prod.setRePolicy(cabin.getEndnote());

        prod.setSrcCode(cabin.getProductSource());

        prod.setProdCode(flight.getFlight());
        prod.setProdId(flight.getFlight());
        prod.setProdName(flight.getAirlineName() + "," + flight.getFlight() + "," + classLabel);
        prod.setCarrier(flight.getAirlineCode());
        prod.setCraft(flight.getCraftType());
        prod.setUnitPrice(cabin.getSPrice());
        // This replaces the DPrice set earlier with sale price minus list price. Sale 800 against
        // list 1000 gives -200, the same value as the discount in createOrder.
        prod.setDPrice(cabin.getSPrice() - cabin.getPrice());
        // Four ';'-separated groups: "standard,rate", then "list price,adult oil,adult tax", then
        // the child and infant groups in "standard,oil,tax" order.
        prod.setPriceDetail(flight.getStandardPrice() + "," + flight.getRate() + ";" + cabin.getPrice() + "," + flight.getAdultOilFee() + "," + flight.getAdultTax() +
                ";" + flight.getChildStandardPrice() + "," + flight.getChildOilFee() + "," + flight.getChildTax() +
                ";" + flight.getBabyStandardPrice() + "," + flight.getBabyOilFee() + "," + flight.getBabyTax());

        // The extension holds the cabin's pricing, policy and ticket fields plus the city codes
        // and names. It is serialized with Gson into Ext1.
        OrderFlightExt ext = new OrderFlightExt();
        ext.setGuid(cabin.getGuid());
        ext.setPolicyId(cabin.getPolicyId());

        ext.setFlight(flight.getFlight());
        ext.setSrcId(cabin.getProductSource());
        ext.setTakeOffTime(flight.getTakeOffTime());
        ext.setArriveTime(flight.getArriveTime());
        ext.setDepartCityCode(departCity.getCityCode());
        // The port name fields receive city names, not airport names.
        ext.setDPNm(departCity.getCityName());
        ext.setArriveCityCode(arriveCity.getCityCode());
        ext.setAPNm(arriveCity.getCityName());
        ext.setAPortBuildingID(flight.getAPortBuildingID());
        ext.setDPortBuildingID(flight.getDPortBuildingID());
        ext.setTicketType(cabin.getTicketType());
        ext.setPrice(cabin.getPrice());
        ext.setAdultTax(flight.getAdultTax());

        ext.setAdultOilFee(flight.getAdultOilFee());
        ext.setSubClass(cabin.getSubClass());
        ext.setEClass(cabin.getEClass());
        ext.setPriceType(cabin.getPriceType());
        ext.setProductType(cabin.getProductType());
        ext.setQuantity(cabin.getQuantity());
        ext.setNeedApplyString(cabin.getNeedApplyString());
        ext.setSPrice(cabin.getSPrice());
        ext.setRebateAmount(cabin.getRebateAmount());
        ext.setRefundFeeFormulaID(cabin.getRefundFeeFormulaID());
        prod.setExt1(new Gson().toJson(ext));
        return prod;
    }

    /**
     * Hotel order built only from stored values. A hotel has no origin, so the departure city
     * fields are "0" or empty.
     */
    public OrderInfo createOrderHotel(){
        if(empInfo == null){
            return null;
        }
        if(empInfo.needAppr && applyDetail == null){
            return null;
        }


        OrderInfo order = new OrderInfo();
        order.setType("htl");
        order.setAlltriper(empInfo.TrueName);

        // Total is the room's total price times the number of rooms: 2 rooms at 450 give 900. The
        // due amount is 0 when the pay type is "FP" and the full total otherwise.
        order.setTotal(roomInfo.getTotalPrice() * roomNum);
        order.setDuelAmt(roomInfo.getPayType().equals("FP") ? 0d :  roomInfo.getTotalPrice() * roomNum);

        order.setScity("0");
        order.setScityCode("0");
        order.setScityName("");
        order.setPtype(roomInfo.getPayType());
        order.setSdate(startDate);
        order.setEdate(endDate);

        order.setFrd(new FrdInfo());

        order.setLink(new LinkInfo(empInfo));

        // The room's pay type is passed as PSType. With type "htl", getPMT picks its "FP" branch
        // or its card branch from it.
        order.setPmt(getPMT(order.getType(), false, "credit", roomInfo.getPayType(), order.getBus_t()));

        order.setEcity(ecity);
        order.setEcityCode(ecityCode);
        order.setEcityName(ecityName);


        DTLSInfo dtls = new DTLSInfo();
        dtls.setDepCityName("");
        dtls.setDepCity("0");
        dtls.setArrCityName(ecityName);
        dtls.setArrCity(ecity);
        dtls.setSDate(startDate);
        dtls.setEDate(endDate);
        dtls.setDepNm(empInfo.FreeBelongDepName);
        dtls.setDepId(empInfo.FreeBelongDepId);
        dtls.setTriper(empInfo.TrueName);
        dtls.setTriperId(empInfo.UserId);
        dtls.setOrderType(order.getType());
        dtls.setBusType(true);
        dtls.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        dtls.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        dtls.setSvcFee(0);
        dtls.setPType(roomInfo.getPayType());
        dtls.setSAmount(roomInfo.getTotalPrice() * roomNum);                            //实际支付
        dtls.setAmount(roomInfo.getTotalPrice() * roomNum);                                //结算价
        dtls.setLowAmt((int) roomInfo.getTotalPrice() * roomNum);
        dtls.setInsuaNum(0);
        dtls.setOriAmt(roomInfo.getTotalPrice() * roomNum);
        dtls.setInsuaAmt(0);
        dtls.setOBTaxFee(0);
        dtls.setOverFlag(empInfo.isOverStandard);
        dtls.setOverCode(empInfo.overCode);
        // A null over-standard result is stored as an empty string here, unlike the other order
        // types.
        dtls.setOverProofDesc(empInfo.overStandardResult != null ? empInfo.overStandardResult : "");
        dtls.setPolicyApply(empInfo.PolicyInfo);
        order.addDtls(dtls);

        TripersInfo triper = new TripersInfo();
        triper.setCorpId(empInfo.CorpId);
        triper.setUserId(empInfo.UserId);
        triper.setUserType(empInfo.UserType);
        triper.setTrueName(empInfo.TrueName);
        triper.setEnName(empInfo.EnName);
        triper.setGender(empInfo.Gender);
        triper.setPosition(empInfo.Position);
        triper.setLevelId(empInfo.LevelId);
        triper.setPhone(empInfo.Phone);
        triper.setEmail(empInfo.Email);
        triper.setIDCardType(String.valueOf(empInfo.IDCardType));
        triper.setIDCardNo(empInfo.IDCardNo);
        triper.setCountry(empInfo.Country);
        triper.setAppCode(applyDetail != null ? applyDetail.AppCode : "");
        triper.setAppStatus(applyDetail != null ? applyDetail.AppStatus : "");
        triper.setAmount((int) roomInfo.getTotalPrice() * roomNum);

        order.addTripers(triper);


        ProdSInfo prod = new ProdSInfo();
        prod.setDepCityCode("0");
        prod.setDepCityId("0");
        prod.setDepCityName("");
        prod.setArrCityCode(ecityCode);
        prod.setArrCityId(ecity);
        prod.setArrCityName(ecityName);
        prod.setSDate(startDate);
        prod.setEDate(endDate);
        prod.setProdType("htl");
        prod.setInsuaNum(0);
        prod.setInsuaPrice(0);
        prod.setSPrice(roomInfo.getTotalPrice() * roomNum);
        prod.setDPrice(0);
        prod.setProdClass(roomInfo.getRmId());
        prod.setSubClass(roomInfo.getRPCode());
        prod.setProdName(hotelInfo.getHotelName() + "," + roomInfo.getRPName());
        prod.setCarrier(hotelInfo.getHotelName());
        prod.setCraft(roomInfo.getBedType());
        prod.setUnitPrice(roomInfo.getTotalPrice() * roomNum);
        prod.setPType(roomInfo.getPayType());
        // The format is "pay type,average price truncated to int,breakfast". An average of 450.8
        // is written as 450.
        prod.setPriceDetail(roomInfo.getPayType() + "," + (int) (roomInfo.getAvgPrice()) + "," + roomInfo.getBreakfast());
        prod.setProdId(roomInfo.getRmId());
        prod.setProdCode(roomInfo.getRmCode());
        prod.setExt1(new Gson().toJson(roomInfo));
        // A comma list of the guarantee flag, the card rule penalty, "CNY", the card flag, the
        // penalty again and the card rule start time. getCardRule must not be null.
        prod.setExt2(roomInfo.isGuarantee() + "," + roomInfo.getCardRule().getPenalty() + ","+ "CNY" + "," + roomInfo.getIsCard() + "," + roomInfo.getCardRule().getPenalty() + "," + roomInfo.getCardRule().getStattime());
        // Coordinates, phone and address joined with '|'.
        prod.setMemo(hotelInfo.getLat() + "|" + hotelInfo.getLng() + "|" + hotelInfo.getTel() + "|" + hotelInfo.getAddress());
        prod.setBackPolicy(roomInfo.getCardDesc());
        order.addProds(prod);

        // The description is start date and a fixed label, end date and a fixed label, then city
        // name, hotel name and rate plan name. It is written to both the order and the detail.
        String desc = startDate + "住" + endDate + "退," + ecityName + "," + hotelInfo.getHotelName() + "," + roomInfo.getRPName();

        order.setDesc(desc);
        dtls.setOrderDesc(desc);

        // The guarantee type is "U" when the card flag is 0 and "C" otherwise. The guarantee
        // amount is always 0.
        dtls.setGuaType(roomInfo.getIsCard() == 0 ? "U" : "C");
        dtls.setGuaAmt(0);

        //报销金额计算
        calculateClaiming(order);
        return order;
    }

    /**
     * Name of the city looked up in the constructor. It needs a flight, international or rail
     * instance.
     */
    public String getDepartCity() {
        return departCity.getCityName();
    }

    public String getArriveCity() {
        return arriveCity.getCityName();
    }

    //按照差旅政策设置报销金额
    public static void calculateClaiming(OrderInfo order) {

        // Falls back to "std" when there is no "odr_rpt" policy; otherwise the policy's value
        // decides.
        String bxType = "std";
        TripPolicy policy = PolicyMatchHelper.getInstance().getmTripPolicies("odr_rpt");
        if (policy != null) {
            bxType = policy.getPolicyValue();
        }

        List<DTLSInfo> dtls = order.getDtls();
        switch (order.getType()) {
            case "flt":
            case "iflt":
                for (DTLSInfo item : dtls) {
                    // With Amount 1100 and DisAmt -200, StdAmt is 900. Under "std" the type
                    // becomes "S" and the claim is 900; otherwise the claim is Amount, 1100, and
                    // the type is left unset.
                    item.setStdAmt(item.getAmount() + item.getDisAmt());  //原价
                    if ("std".equals(bxType)) {
                        item.setBxType("S");
                        item.setBxAmt(item.getStdAmt());
                    } else {
                        item.setBxAmt(item.getAmount());
                    }
                }
                break;
            case "htl":
            case "ihtl":
                for (DTLSInfo item : dtls) {
                    // Hotel details get only the standard amount, equal to the order total. The
                    // claim amount and type are not set.
                    item.setStdAmt(order.getTotal());
                }
                break;
            case "rail":
                for (DTLSInfo item : dtls) {
                    // Rail tickets have no discount, so the standard amount is the amount. Order
                    // types not listed here are left unchanged.
                    item.setStdAmt(item.getAmount());
                    if ("std".equals(bxType)) {
                        item.setBxAmt(item.getStdAmt());
                        item.setBxType("S");
                    } else {
                        item.setBxAmt(item.getAmount());
                    }
                }
                break;

        }
    }


    /**
     * The text after the first '|' of the stored airport record's city field. A missing record or
     * a field with no '|' gives the airport code instead.
     */
    public static String getPortCity(String airport) {
        AirportDao airportDao = RealmOperationHelper.getInstance(DBCategory.AIRPORT).queryFirstAirPort(airport);
        // City field "A|B" gives B. A field without '|', or no airport record, returns the code
        // passed in.
        String[] parts = airportDao == null ? new String[0] : airportDao.getCity().split("\\|");
        return parts.length > 1 ? parts[1] : airport;
    }

    /**
     * Joins the port text from getPortCity, the terminal and a fixed label. A null terminal
     * becomes the text "null" before the label.
     */
    public static String getPort(String airport, String terminal) {
        terminal += "航站楼";
        airport = getPortCity(airport);
        return airport + terminal;
    }

    /**
     * Starts from OS "WP", PS "UP" and PM "POP". "vipcard" sets PM "PCD". "credit" and "corpcard"
     * change PS and PM only when cusType is "B", and cusType must then be non-null. For "htl" or
     * "ihtl", PSType alone sets all three values afterwards, whatever PMType was.
     */
    public static PMTInfo getPMT(String type, boolean isIBE, String PMType, String PSType, String cusType) {
        PMTInfo pmtInfo = new PMTInfo();
        pmtInfo.setOS("WP");
        pmtInfo.setPS("UP");
        pmtInfo.setPM("POP");
        switch (PMType) {
            case "vipcard":
                pmtInfo.setPM("PCD");
                break;
            case "credit":
                if (cusType.equals("B")) {
                    pmtInfo.setPS("UA");
                    pmtInfo.setPM("CCA");
                }
                break;
            case "corpcard":
                if (cusType.equals("B")) {
                    pmtInfo.setPS("UA");
                    pmtInfo.setPM("CCD");
                }
                break;
        }
        // Hotel pay type "FP" gives PM "FP", PS "FP" and OS "WI". Any other pay type gives CCA, UA
        // and WP.
        if (type.equals("htl") || type.equals("ihtl")) {
            if (PSType.equals("FP")) {
                pmtInfo.setPM("FP");
                pmtInfo.setPS("FP");
                pmtInfo.setOS("WI");
            } else {
                pmtInfo.setPM("CCA");
                pmtInfo.setPS("UA");
                pmtInfo.setOS("WP");
            }
        }
        return pmtInfo;
    }
}
