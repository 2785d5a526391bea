/*
 * Turns view input into order requests, runs them through OrderModel, and reports each outcome to
 * the matching view callback. The constructor stores the one view it receives under each of the
 * five view interfaces it implements, and leaves the other fields null. Every callback checks its
 * field for null, so a view only hears about results for interfaces it implements, even though the
 * request still runs. Save, confirm, list and detail calls subscribe on a new thread and observe
 * on the main thread, while doTGQ leaves threading to the model. Order-list paging keeps its state
 * in instance fields that all list loads share.
 */
package com.garrizo.order.presenter;

import com.google.gson.Gson;
import com.garrizo.flight.bean.CheckInBean;
import com.garrizo.flight.view.IBaseView;
import com.garrizo.order.OrderHelper;
import com.garrizo.order.model.OrderModel;
import com.garrizo.order.view.OrderDetailView;
import com.garrizo.order.view.OrderHandleView;
import com.garrizo.order.view.OrderListView;
import com.garrizo.order.view.OrderView;
import com.garrizo.order.view.PayView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.constant.TGQType;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.order.OrderResult;
import com.garrizo.sdk.entity.order.detail.ReservationInfo;
import com.garrizo.sdk.platform.api.requestParam.ConfirmOrderRequest;
import com.garrizo.sdk.platform.api.requestParam.DoTGQRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderDetailRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderListRequest;
import com.garrizo.sdk.platform.api.requestParam.SaveOrderRequest;
import com.garrizo.sdk.platform.api.response.ConfirmOrderResponse;
import com.garrizo.sdk.platform.api.response.DoTGQResponse;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.GetOrderDetailResponse;
import com.garrizo.sdk.platform.api.response.GetOrderListResponse;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.sdk.platform.api.response.SaveOrderResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderPresenter {

    OrderView orderView;

    OrderListView orderListView;

    OrderDetailView orderDetailView;

    OrderHandleView orderHandleView;

    PayView payView;

    OrderModel orderModel;

    /**
     * Each instanceof check is independent, so a view implementing several interfaces fills
     * several fields with the same object.
     */
    public OrderPresenter(IBaseView baseView) {
        if (baseView instanceof OrderView) {
            orderView = (OrderView) baseView;
        }

        if (baseView instanceof PayView) {
            payView = (PayView) baseView;
        }

        if (baseView instanceof OrderListView) {
            orderListView = (OrderListView) baseView;
        }

        if (baseView instanceof OrderDetailView) {
            orderDetailView = (OrderDetailView) baseView;
        }
        if (baseView instanceof OrderHandleView) {
            orderHandleView = (OrderHandleView) baseView;
        }

        orderModel = new OrderModel();
    }


    /**
     * Flight variant. OrderHelper builds the order info from the employee, the application detail
     * and the search type. Success passes the response data to orderView, and any error calls
     * onSaveOrderFailure without the throwable.
     */
    public void saveOrder(GetEmpListResponse.EmpInfo emp, GetAppResponse.ApplyDetail applyDetail, SearchType flightType) {

        OrderHelper helper = OrderHelper.getInstance(emp, applyDetail, flightType);

        SaveOrderRequest saveOrderRequest = new SaveOrderRequest();
        saveOrderRequest.setOrderInfo(helper.createOrder());

        // Work starts on a new thread so the network call stays off the UI thread. Callbacks are
        // moved back to the main thread so the view can update its widgets.
        orderModel.saveOrder(saveOrderRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveOrderResponse>() {
                    @Override
                    public void call(SaveOrderResponse saveOrderResponse) {
                        if (orderView != null) {
                            orderView.onSaveOrderSuccess(saveOrderResponse.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderView != null) {
                            orderView.onSaveOrderFailure();
                        }

                    }
                });

    }

    /**
     * Train variant. The same flow as the flight save, with the order built by createOrderTrain
     * from the train info and num.
     */
    public void saveOrder(GetEmpListResponse.EmpInfo emp, GetAppResponse.ApplyDetail applyDetail, TrainInfo trainInfo, int num) {

        OrderHelper helper = OrderHelper.getInstance(emp, applyDetail, trainInfo, num);

        SaveOrderRequest saveOrderRequest = new SaveOrderRequest();
        saveOrderRequest.setOrderInfo(helper.createOrderTrain());

        orderModel.saveOrder(saveOrderRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveOrderResponse>() {
                    @Override
                    public void call(SaveOrderResponse saveOrderResponse) {
                        if (orderView != null) {
                            orderView.onSaveOrderSuccess(saveOrderResponse.getData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderView != null) {
                            orderView.onSaveOrderFailure();
                        }

                    }
                });

    }

    /**
     * Hotel variant. The stay dates, times, guest details and memo go to OrderHelper as given, and
     * the order comes from createOrderHotel.
     */
    public void saveOrder(GetEmpListResponse.EmpInfo emp, GetAppResponse.ApplyDetail applyDetail, HotelInfo hotelinfo, HotelInfo.RoomInfo.SubRomInfo subRom, int dateCount, String arrivalTime, String leaveTime, String guestName, String guestNumber, String memo) {

        OrderHelper helper = OrderHelper.getInstance(emp, applyDetail, hotelinfo, subRom, dateCount, arrivalTime, leaveTime, guestName, guestNumber, memo);

        SaveOrderRequest saveOrderRequest = new SaveOrderRequest();
        saveOrderRequest.setOrderInfo(helper.createOrderHotel());

        orderModel.saveOrder(saveOrderRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveOrderResponse>() {
                    @Override
                    public void call(SaveOrderResponse saveOrderResponse) {
                        if (orderView != null) {
                            orderView.onSaveOrderSuccess(saveOrderResponse.getData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderView != null) {
                            orderView.onSaveOrderFailure();
                        }

                    }
                });


    }

    /**
     * International flight variant. The chosen scheme, contact phone and emails feed
     * createOrderIFlight, and the callbacks match the other saves.
     */
    public void saveOrder(GetEmpListResponse.EmpInfo emp, GetAppResponse.ApplyDetail applyDetail, SchemeInfo schemeInfo, String contactsTel, String emails) {

        OrderHelper helper = OrderHelper.getInstance(emp, applyDetail, schemeInfo, contactsTel, emails);

        SaveOrderRequest saveOrderRequest = new SaveOrderRequest();
        saveOrderRequest.setOrderInfo(helper.createOrderIFlight());

        orderModel.saveOrder(saveOrderRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveOrderResponse>() {
                    @Override
                    public void call(SaveOrderResponse saveOrderResponse) {
                        if (orderView != null) {
                            orderView.onSaveOrderSuccess(saveOrderResponse.getData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderView != null) {
                            orderView.onSaveOrderFailure();
                        }

                    }
                });

    }

    /**
     * payPlantCode becomes the request type, orderUUid the uoid and amt the amount. Any emitted
     * response calls onPaySuccess without its contents being read, and only an error calls
     * onPayFailure.
     */
    public void confirmOrder(float amt, String payPlantCode, String orderUUid) {

        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.setType(payPlantCode);
        request.setUoid(orderUUid);
        request.setAmt(amt);

        orderModel.confirmOrder(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfirmOrderResponse>() {
                    @Override
                    public void call(ConfirmOrderResponse confirmOrderResponse) {
                        if (payView != null) {
                            payView.onPaySuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (payView != null) {
                            payView.onPayFailure();
                        }
                    }
                });

    }


    /**
     * curPage is the next page to request, starting at 1. mOrderResult collects every page and is
     * the very list handed to the view, so a later getOrderList clears the list the view already
     * holds.
     */
    int startPage = 1;
    int curPage = startPage;
    List<OrderResult> mOrderResult = new ArrayList<>();

    /**
     * Resets the collected list and the page counter before the first page is requested.
     */
    public void getOrderList() {
        mOrderResult.clear();
        curPage = 1;
        getAllOrderList();
    }

    // Loads pages one after another and reports the collected list after the last page
    private void getAllOrderList() {
        GetOrderListRequest request = new GetOrderListRequest();
        // The page number sent is the shared counter, so the requests go 1, 2, 3 in turn.
        request.setPage(curPage);
        orderModel.getOrderList(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetOrderListResponse>() {
                    @Override
                    public void call(GetOrderListResponse getOrderListResponse) {
                        // An overlapping call may have appended its pages since this one cleared the list.
                        if (curPage == 1) {
                            mOrderResult.clear();
                        }
                        mOrderResult.addAll(getOrderListResponse.getData());
                        // getPage() is read as the total page count. With 3 pages, the responses
                        // for pages 1 and 2 bump curPage and request again, and page 3 reports all
                        // three pages' data together. A total of 0 or 1 reports after the first
                        // page.
                        if (curPage < getOrderListResponse.getPage()) {
                            curPage++;
                            // The next request starts only after this response has arrived on the
                            // main thread, so pages are appended in order.
                            getAllOrderList();
                        } else {
                            if (orderListView != null) {
                                orderListView.onOrderListSuccess(mOrderResult);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure on any page ends the chain. Data already appended stays in
                        // mOrderResult until the next getOrderList clears it.
                        if (orderListView != null) {
                            orderListView.onOrderListFailure();
                        }
                    }
                });

    }

    /**
     * orderType maps to type, uniteOrderId to code and orderID to subcode.
     */
    public void getOrderDetail(String orderType, String uniteOrderId, String orderID) {

        GetOrderDetailRequest request = new GetOrderDetailRequest();
        request.setType(orderType);
        request.setCode(uniteOrderId);

        request.setSubcode(orderID);

        orderModel.getOrderDetail(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetOrderDetailResponse>() {
                    @Override
                    public void call(GetOrderDetailResponse orderDetailResponse) {
                        if (orderDetailView != null) {
                            orderDetailView.onDetailResult(orderDetailResponse.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderDetailView != null) {
                            orderDetailView.onDetailFailure();
                        }
                    }
                });
    }

    /**
     * Fills the request from the reservation with defaults of pseq "0", allcc "1" and an empty
     * ext. The branches below then override fields by tgqType, and any other type keeps the
     * defaults.
     */
    public void doTGQ(ReservationInfo orderInfo, TGQType tgqType, String value, String pass) {
        DoTGQRequest request = new DoTGQRequest();
        request.setType(orderInfo.OrderType);
        request.setUoid(orderInfo.UniteOrderId);
        request.setSubid(orderInfo.OrderCode);
        request.setCode(tgqType);
        request.setMemo(orderInfo.Memo);
        request.setPseq("0");

        request.setAllcc("1");

        request.setExt("");
        // Check-in sends a one-element list whose passenger sequence is 1 and whose seats field is
        // value.
        if (tgqType == TGQType.CKI) {
            List<CheckInBean> checkInBeens = new ArrayList<>();
            CheckInBean bean = new CheckInBean();
            bean.setPseq(1);
            bean.setSeats(value);//值机的座位号
            checkInBeens.add(bean);
            // Gson turns the list into a JSON array string, which is what ext carries for
            // check-in.
            request.setExt(new Gson().toJson(checkInBeens));
        } else if (tgqType == TGQType.CHG) {
            // Change puts value into ext and replaces the reservation memo with pass.
            request.setExt(value);
            request.setMemo(pass);
        } else if(tgqType == TGQType.BCK){
            // BCK puts value into the memo and pass into pseq, replacing the "0" default.
            request.setMemo(value);
            request.setPseq(pass);
        }

        // No schedulers are added here because OrderModel.doTGQ already subscribes on a new thread
        // and observes on the main thread.
        orderModel.doTGQ(request)
                .subscribe(new Action1<DoTGQResponse>() {
                    @Override
                    public void call(DoTGQResponse doTGQResponse) {
                        if (orderHandleView != null) {
                            // A delivered response can still report failure, so isSuccess decides,
                            // and the server message goes to onFailure.
                            if (doTGQResponse.isSuccess()) {
                                orderHandleView.onSuccess();
                            } else {
                                orderHandleView.onFailure(doTGQResponse.getMessage());
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (orderHandleView != null) {
                            // Transport or parsing errors reach the view as an empty message.
                            orderHandleView.onFailure("");
                        }
                    }
                });
    }


}
