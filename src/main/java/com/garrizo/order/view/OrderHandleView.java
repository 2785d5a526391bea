/*
 * Callback reporting an order operation's success, or its failure with an error text.
 */
package com.garrizo.order.view;

import com.garrizo.flight.view.IBaseView;

public interface OrderHandleView extends IBaseView {
    /**
     * 操作成功
     */
    void onSuccess();

    /**
     * 操作失败
     */
    void onFailure(String error);
}
