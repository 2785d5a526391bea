/*
 * Builds international flight search requests from city codes, dates, cabin and passenger choices,
 * sends them through FlightService, and hands the results to a view on the Android main thread.
 * The constructor keeps the view only when it implements IFlightView. Both list callbacks check
 * that reference, so a presenter built with any other view still runs searches but reports
 * nothing. getIFlightList reads both cities from the INTER_FLIGHT_CITY store and packs them into
 * one or two route strings. It then subscribes on a new thread, so the network call leaves the
 * caller free.
 */
package com.garrizo.iflight.presetner;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.flight.view.IBaseView;
import com.garrizo.iflight.view.IFlightView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.platform.api.requestParam.GetIFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetIFlightRuleRequest;
import com.garrizo.sdk.platform.api.response.GetIFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetIFlightRuleResponse;
import com.garrizo.sdk.platform.service.FlightService;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IFlightPresenter {
    /**
     * Null when the constructor got a view that is not an IFlightView; every callback checks it
     * before use.
     */
    IFlightView iFlightView;

    public IFlightPresenter(IBaseView iBaseView) {
        if (iBaseView instanceof IFlightView) {
            this.iFlightView = (IFlightView) iBaseView;
        }
    }

    /**
     * Needs both city codes present in the city store, a non-null cabinType, and a passagerType
     * with at least three comma-separated parts; otherwise a lookup, equals call or array index
     * fails before any request is sent.
     */
    public void getIFlightList(String departCityCode, String arriveCityCode, String goDate, String returnDate, SearchType searchType, String passagerType, String cabinType) {
        GetIFlightListRequest request = new GetIFlightListRequest();

        RealmOperationHelper realmOperationHelper = RealmOperationHelper.getInstance(DBCategory.INTER_FLIGHT_CITY);
        CityDao departCityDao = realmOperationHelper.queryFirstEqual("CityCode", departCityCode);
        CityDao arriveCityDao = realmOperationHelper.queryFirstEqual("CityCode", arriveCityCode);

        // Each city becomes name, English name, city and code joined by commas in that order; both
        // ends use the same layout, so the route strings stay symmetric.
        String departCityStr = departCityDao.getCityName() + "," + departCityDao.getCityEName() + "," + departCityDao.getCity() + "," + departCityDao.getCityCode();
        String arriveCityStr = arriveCityDao.getCityName() + "," + arriveCityDao.getCityEName() + "," + arriveCityDao.getCity() + "," + arriveCityDao.getCityCode();

        String ct1 = null, ct2 = null;

        // One way sends only ct1 with type S, leaving ct2 null; any other search type is treated
        // as a round trip, with ct2 running from arrive to depart on returnDate and type D.
        // Example: cities A and B give ct1 "A|B|goDate" and ct2 "B|A|returnDate".
        if (searchType == SearchType.one_way) {
            ct1 = departCityStr + "|" + arriveCityStr + "|" + goDate;
            request.setRt_type("S");
        } else {
            ct1 = departCityStr + "|" + arriveCityStr + "|" + goDate;
            ct2 = arriveCityStr + "|" + departCityStr + "|" + returnDate;
            request.setRt_type("D");
        }

        request.setCt1(ct1);
        request.setCt2(ct2);

        // Starts at Y, so an unmatched label sends Y; the first and fourth labels also give Y, the
        // second C and the third F.
        String cabin = "Y";
        if (cabinType.equals("经济舱")) {
            cabin = "Y";
        } else if (cabinType.equals("商务舱")) {
            cabin = "C";
        } else if (cabinType.equals("头等舱")) {
            cabin = "F";
        } else if (cabinType.equals("高端经济舱")) {
            cabin = "Y";
        }

        request.setFlt_class(cabin);

        request.setPsg(passagerType);

        // The whole string goes out as psg and its parts fill adt, chd and bab in order; for
        // example "1,1,0" sets adt 1, chd 1 and bab 0.
        String[] type = passagerType.split(",");

        request.setAdt(type[0]);
        request.setChd(type[1]);
        request.setBab(type[2]);

        FlightService.getService().getIFlightList(request).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetIFlightListResponse>() {
                    @Override
                    public void call(GetIFlightListResponse getIFlightListResponse) {
                        List<SchemeInfo> data = getIFlightListResponse.getData();
                        if (iFlightView != null) {
                            iFlightView.onFlightListSuccess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (iFlightView != null) {
                            // Every error, whatever the throwable, reaches the view as an empty
                            // cause string.
                            iFlightView.onFlightListFailure("");
                        }
                    }
                });
    }

    /**
     * 获取退改签规则
     */
    public void getIFlightRule(String fid, String qid) {
        // Sends the fid and qid pair from a new thread, with results delivered on the main thread.
        GetIFlightRuleRequest request = new GetIFlightRuleRequest();
        request.setFid(fid);
        request.setQid(qid);
        FlightService.getService().getIFlightRule(request).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetIFlightRuleResponse>() {
                    @Override
                    public void call(GetIFlightRuleResponse getIFlightRuleResponse) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
