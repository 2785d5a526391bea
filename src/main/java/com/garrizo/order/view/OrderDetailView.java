package com.garrizo.order.view;

import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.order.OrderDetailEntity;

/**
 * Callback a view implements to receive the loaded order detail entity, or its failure.
 */
public interface OrderDetailView extends IBaseView {
    void onDetailResult(OrderDetailEntity result);

    void onDetailFailure();
}
