/*
 * Callback telling a view whether payment succeeded; neither outcome carries data.
 */
package com.garrizo.order.view;

import com.garrizo.flight.view.IBaseView;

public interface PayView extends IBaseView {
    void onPaySuccess();
    void onPayFailure();
}
