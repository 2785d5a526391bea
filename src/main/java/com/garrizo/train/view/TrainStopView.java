/*
 * Callbacks through which TrainPresenter delivers a train's stop list or reports that the request
 * failed.
 */
package com.garrizo.train.view;

import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.TrainStopInfo;

import java.util.List;

public interface TrainStopView extends IBaseView {
    void onTrainStopListSuccess(List<TrainStopInfo> stopInfoList);

    void onTrainStopListFailure(String code);
}
