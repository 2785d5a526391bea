/*
 * Callback a view implements to receive the queried list of OrderResult items, or a failure that
 * carries no details.
 */
package com.garrizo.order.view;

import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.order.OrderResult;

import java.util.List;

public interface OrderListView extends IBaseView {
    /**
     * 查询订单列表成功
     * @param result
     */
    void onOrderListSuccess(List<OrderResult> result);

    /**
     * 查询订单列表失败
     */
    void onOrderListFailure();
}
