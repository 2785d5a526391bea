/*
 * Forwards each order request to the object returned by OrderService.getService() and hands back
 * its observable. Four of the five methods return that observable unchanged, so the caller picks
 * the threads. Only doTGQ attaches its own schedulers, so its callers subscribe directly without
 * adding any.
 */
package com.garrizo.order.model;

import com.garrizo.sdk.platform.api.requestParam.ConfirmOrderRequest;
import com.garrizo.sdk.platform.api.requestParam.DoTGQRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderDetailRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderListRequest;
import com.garrizo.sdk.platform.api.requestParam.SaveOrderRequest;
import com.garrizo.sdk.platform.api.response.ConfirmOrderResponse;
import com.garrizo.sdk.platform.api.response.DoTGQResponse;
import com.garrizo.sdk.platform.api.response.GetOrderDetailResponse;
import com.garrizo.sdk.platform.api.response.GetOrderListResponse;
import com.garrizo.sdk.platform.api.response.SaveOrderResponse;
import com.garrizo.sdk.platform.service.OrderService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderModel {

    public Observable<SaveOrderResponse> saveOrder(SaveOrderRequest parameters) {
        return OrderService.getService().saveOrder(parameters);
    }


    public Observable<ConfirmOrderResponse> confirmOrder(ConfirmOrderRequest request) {
        return OrderService.getService().orderConfirm(request);
    }

    public Observable<GetOrderListResponse> getOrderList(GetOrderListRequest request) {
        return OrderService.getService().getOrderList(request);
    }

    public Observable<GetOrderDetailResponse> getOrderDetail(GetOrderDetailRequest request) {
        return OrderService.getService().getOrderDetail(request);
    }

    /**
     * The service call runs on a new thread and results arrive on the Android main thread.
     * OrderPresenter.doTGQ relies on this and adds no schedulers of its own.
     */
    public rx.Observable<DoTGQResponse> doTGQ(DoTGQRequest request) {
        return OrderService.getService().doTGQ(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
