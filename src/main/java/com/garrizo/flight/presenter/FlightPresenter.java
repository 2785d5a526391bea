/*
 * Connects one screen to the flight, low-price, rate, travel-standard, policy and QN list
 * services. The constructor keeps the given view in each of the four view-type slots it
 * implements. Each request method builds its parameters, runs the call off the main thread and
 * switches to the main thread. It then hands results to the matching slot, skipping the callback
 * when that slot is empty. Prices are adjusted in place through CorpRateManager, whose
 * configuration getRateSet supplies. getTripStd feeds travel standards into PolicyMatchHelper
 * rather than into a view.
 */
package com.garrizo.flight.presenter;

import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.flight.model.FlightModel;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.flight.view.FlightInfoView;
import com.garrizo.flight.view.FlightView;
import com.garrizo.flight.view.IBaseView;
import com.garrizo.flight.view.PolicyView;
import com.garrizo.flight.view.SimpleFlightView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.LowPriceInfo;
import com.garrizo.sdk.entity.RateConfigure;
import com.garrizo.sdk.platform.api.requestParam.GetFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetFlightLowPriceParam;
import com.garrizo.sdk.platform.api.requestParam.GetPolicyRequest;
import com.garrizo.sdk.platform.api.requestParam.GetQNFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetTripStdRequest;
import com.garrizo.sdk.platform.api.response.GetFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetFlightLowPriceResponse;
import com.garrizo.sdk.platform.api.response.GetPolicyResponse;
import com.garrizo.sdk.platform.api.response.GetQNFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetRateSetResponse;
import com.garrizo.sdk.platform.api.response.GetTripStdResponse;
import com.garrizo.sdk.platform.service.FlightService;
import com.garrizo.sdk.platform.service.OrderService;
import com.garrizo.util.DateUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FlightPresenter {

    /**
     * Only the slots whose interface the constructor's view implements are set; the rest stay
     * null, which is why every callback checks for null first.
     */
    FlightView flightView;
    FlightInfoView flightInfoView;
    PolicyView policyView;
    SimpleFlightView simpleFlightView;

    FlightModel flightModel;


    /**
     * The checks are independent rather than else-if, so a single view implementing both
     * FlightView and PolicyView fills both slots and receives both kinds of result.
     */
    public FlightPresenter(IBaseView iBaseView) {
        if (iBaseView instanceof FlightView) {
            flightView = (FlightView) iBaseView;
        }
        if (iBaseView instanceof FlightInfoView) {
            flightInfoView = (FlightInfoView) iBaseView;
        }
        if (iBaseView instanceof PolicyView) {
            policyView = (PolicyView) iBaseView;
        }
        if (iBaseView instanceof SimpleFlightView) {
            simpleFlightView = (SimpleFlightView) iBaseView;
        }
        flightModel = new FlightModel();
    }

    //加载航班列表
    public void getFlightList(SearchType type, String eCode, String sCode, String eDate, String sDate) {

        GetFlightListRequest request = new GetFlightListRequest();
        request.setRt_type(type);
        request.setRt_no(0);
        request.setEcode(eCode);
        request.setScode(sCode);
        request.setEdate(eDate);
        request.setSdate(sDate);

        // observeOn comes before flatMap, so flattening, pricing, collecting and sorting all run
        // on the main thread; only the request itself runs on the new thread.
        flightModel.getFlightList(request)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetFlightListResponse, Observable<FlightInfo>>() {
                    @Override
                    public Observable<FlightInfo> call(GetFlightListResponse flightListResponse) {
                        return Observable.from(flightListResponse.getData());
                    }
                }).filter(new Func1<FlightInfo, Boolean>() {
            // Always returns true, so no flight is dropped. The filter exists only to run
            // getMakeUpPrice on each flight as it passes.
            @Override
            public Boolean call(FlightInfo flightInfo) {
                CorpRateManager.getInstance().getMakeUpPrice(flightInfo);
                return true;
            }
        }).toList().subscribe(new Action1<List<FlightInfo>>() {
            @Override
            public void call(List<FlightInfo> flightInfos) {
                Collections.sort(flightInfos,mFlightComparator);
                if (flightView != null) {
                    flightView.onFlightList(flightInfos);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failure in the request, the flattening or the per-flight pricing ends the
                // chain here.
                if (flightView != null) {
                    flightView.onFlightListException();
                }
            }
        });

    }

    //加载航班列表
    public void getFlightListWithNoHandle(SearchType type,final String AirlineCode, String eCode, String sCode, String eDate, String sDate, String time) {

        GetFlightListRequest request = new GetFlightListRequest();
        request.setRt_type(type);
        request.setRt_no(0);
        request.setEcode(eCode);
        request.setScode(sCode);
        request.setEdate(eDate);
        request.setSdate(sDate);

        // Sends the same request as getFlightList, but skips pricing. It keeps only flights of one
        // airline and reports to simpleFlightView instead of flightView.
        flightModel.getFlightList(request)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetFlightListResponse, Observable<FlightInfo>>() {
                    @Override
                    public Observable<FlightInfo> call(GetFlightListResponse flightListResponse) {
                        return Observable.from(flightListResponse.getData());
                    }
                }).filter(new Func1<FlightInfo, Boolean>() {
            @Override
            public Boolean call(FlightInfo flightInfo) {
                // An exact, case-sensitive match against AirlineCode; if no flight matches, the
                // view receives an empty list.
                return flightInfo.getAirlineCode().equals(AirlineCode);
            }
        }).toList().subscribe(new Action1<List<FlightInfo>>() {
            @Override
            public void call(List<FlightInfo> flightInfos) {
                Collections.sort(flightInfos,mFlightComparator);
                if (simpleFlightView != null) {
                    simpleFlightView.onFlightList(flightInfos);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (simpleFlightView != null) {
                    simpleFlightView.onFlightListException();
                }
            }
        });

    }

    public void handleCabin(final FlightInfo flightiInfo, List<CabinInfo> list) {
        // Each cabin is priced against its parent flight on the main thread and then re-emitted as
        // the same object. Because every inner Observable.just emits synchronously, the collected
        // list keeps the input order.
        Observable.from(list).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                flatMap(new Func1<CabinInfo, Observable<CabinInfo>>() {
                    @Override
                    public Observable<CabinInfo> call(CabinInfo cabinInfo) {
                        CorpRateManager.getInstance().getMakeUpPrice(flightiInfo,cabinInfo);
                        return Observable.just(cabinInfo);
                    }
                }).toList().subscribe(new Action1<List<CabinInfo>>() {
            @Override
            public void call(List<CabinInfo> cabinInfos) {
                if(flightInfoView != null)
                    flightInfoView.onHandleCabinEnd(cabinInfos);
            }
        }, new Action1<Throwable>() {
            // A failure here produces no view callback, so onHandleCabinEnd is simply never
            // called.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 获取偏移date
     * @param date
     * @param n
     * @return
     */
    public String getDate(String date, int n) {
        // Parses the yyyy-MM-dd date to a millisecond timestamp, shifts it by n whole days and
        // formats it back. n * 24 * 60 * 60 * 1000 is int arithmetic: n = -10 gives -864,000,000
        // ms. The product stays exact only for n between -24 and 24.
        return DateUtils.transForString(DateUtils.transfromToTimestamp(date, "yyyy-MM-dd")
                + n * 24 * 60 * 60 * 1000, "yyyy-MM-dd");
    }

    public void getFlightLowPrice(String sCode, String eCode, String sDate) {
        GetFlightLowPriceParam param = new GetFlightLowPriceParam();
        // Requests low fares for a window from ten days before to ten days after the chosen
        // departure date.
        String date = getDate(sDate, -10);
        String date1 = getDate(sDate, 10);
        param.setSdate(date);
        param.setEdate(date1);
        param.setScode(sCode);
        param.setEcode(eCode);

        // Filled in onNext and read in onCompleted, both on the main thread after observeOn, so
        // the plain HashMap needs no locking.
        final Map<String, LowPriceInfo> lowPriceMaps = new HashMap<>();

        flightModel.getFlightLowPrice(param).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetFlightLowPriceResponse, Observable<LowPriceInfo>>() {
                    @Override
                    public Observable<LowPriceInfo> call(GetFlightLowPriceResponse priceResponse) {
                        return Observable.from(priceResponse.getData());
                    }
                }).subscribe(new Subscriber<LowPriceInfo>() {
            @Override
            public void onCompleted() {
                // The view receives the map only on normal completion. After an error onCompleted
                // is not called, and the screen gets no low-price data.
                if (flightView != null) {
                    flightView.onFlightLowPrice(lowPriceMaps);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LowPriceInfo lowPriceInfo) {
                String date = lowPriceInfo.getDepartDate();
                // Keys the map by the text before the first 'T', which is the date part of an
                // ISO-style date-time. A departDate without 'T' gives indexOf -1 and makes
                // substring throw. Two entries with the same date leave the later one in the map.
                String date2 = date.substring(0, date.indexOf("T"));
                lowPriceMaps.put(date2, lowPriceInfo);

            }
        });

    }

    public void getRateSet() {
        flightModel.getRateSet().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRateSetResponse>() {
                    @Override
                    public void call(GetRateSetResponse getRateSetResponse) {
                        // Only the first element of the data list is used, cast to RateConfigure.
                        // An empty list makes get(0) throw inside this action, and RxJava routes
                        // that exception to the error action below.
                        CorpRateManager.init((RateConfigure) getRateSetResponse.getData().get(0));
                        if (flightView != null) {
                            flightView.onRateSetSuccess();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A rate-set failure reaches the view through the same callback as a
                        // flight-list failure.
                        if (flightView != null) {
                            flightView.onFlightListException();
                        }
                    }
                });
    }

    public void getTripStd() {

        OrderService.getService().getTripStd(new GetTripStdRequest()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTripStdResponse>() {
                    @Override
                    public void call(GetTripStdResponse getTripStdResponse) {
                        // The result goes to the shared PolicyMatchHelper, not to any view, and a
                        // failure is ignored.
                        PolicyMatchHelper.getInstance().updatePolicy(getTripStdResponse.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void getPolicy(String ac, String cb, String sCode, String eCode, String sDate) {
        GetPolicyRequest request = new GetPolicyRequest();
        request.setAc(ac);
        request.setCb(cb);
        request.setEcode(eCode);
        request.setScode(sCode);
        request.setSdate(sDate);

        FlightService.getService().getPolicy(request).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPolicyResponse>() {
                    @Override
                    public void call(GetPolicyResponse getPolicyResponse) {
                        // The policy data reaches the view unchanged. A failed request produces no
                        // callback.
                        if (policyView != null) {
                            policyView.onPolicyResult(getPolicyResponse.getData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void getQNFlightInfo(String sCode, String eCode, String sDate, String eDate, String fno) {
        GetQNFlightListRequest request = new GetQNFlightListRequest();
        request.setRt_no(0);
        request.setScode(sCode);
        request.setEcode(eCode);
        request.setSdate(sDate);
        request.setEdate(eDate);
        request.setFno(fno);
        // The first two characters of fno decide whether spel is set to 1. fno must be at least
        // two characters long, or substring throws before any request is sent.
        if ("9C".equals(fno.substring(0, 2))) {
            request.setSpel(1);
        }

        // Unlike the other calls there is no subscribeOn, so the request is subscribed on the
        // calling thread unless the service's Observable applies its own scheduler.
        FlightService.getService().getQNFlightList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetQNFlightListResponse>() {
                    @Override
                    public void call(GetQNFlightListResponse response) {
                        FlightInfo plight = response.getData();
                        if (plight != null) {
                            // Cabins are delivered before the delay data, both to flightInfoView.
                            // When the response has no data, neither callback runs.
                            if (flightInfoView != null)
                                flightInfoView.onHandleQNCabin(plight.getCabins());

                            if (flightInfoView != null) {
                                flightInfoView.onHandleDelay(plight.getDelay());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is signalled by passing null cabins, so onHandleQNCabin must
                        // treat null as a failed lookup.
                        if (flightInfoView != null)
                            flightInfoView.onHandleQNCabin(null);
                    }
                });
    }
    /**
     * Orders flights by comparing takeoff-time strings ignoring case. This gives time order only
     * if every time uses the same fixed-width format, and a null takeoff time would throw during
     * the sort.
     */
    Comparator<FlightInfo> mFlightComparator =new Comparator<FlightInfo>(){
        @Override
        public int compare(FlightInfo flightInfo, FlightInfo t1) {
            return flightInfo.getTakeOffTime().compareToIgnoreCase(t1.getTakeOffTime());
        }
    };
}
