/*
 * Callback receiving the id of a newly saved order, or a save failure without reason.
 */
package com.garrizo.order.view;

import com.garrizo.flight.view.IBaseView;

public interface OrderView extends IBaseView {
    /**
     * 保存成功
     * @param orderId
     */
    void onSaveOrderSuccess(String orderId);

    /**
     * 保存失败
     */
    void onSaveOrderFailure();
}
