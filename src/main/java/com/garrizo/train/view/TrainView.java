/*
 * Callbacks through which TrainPresenter delivers a train list with its distinct station names,
 * reports a failure, or passes resolved station names.
 */
package com.garrizo.train.view;

import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.TrainInfo;

import java.util.List;

public interface TrainView extends IBaseView {
    void onTrainListSuccess(List<TrainInfo> trainInfoList, List<String> stations);

    void onTrainListFailure(String code);

    void onTrainStation(String fromName,String toName);
}
