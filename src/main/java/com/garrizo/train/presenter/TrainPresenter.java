/*
 * Loads train lists and train stop lists from the train service and hands the results to the view
 * it was built with. The constructor keeps that view as a TrainView, a TrainStopView, or both,
 * depending on which interfaces it implements, and callbacks for an interface the view lacks are
 * skipped. getTrainList first fills station names from the local rail database, then requests the
 * list on a new thread. It flattens the response into single trains, collects the distinct station
 * names they mention, and delivers the trains and names together on the main thread.
 * getTrainStopList does the same without the station step.
 */
package com.garrizo.train.presenter;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.RailStationDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.platform.api.requestParam.GetTrainListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetTrainStopRequest;
import com.garrizo.sdk.platform.api.response.GetTrainListResponse;
import com.garrizo.sdk.platform.api.response.GetTrainStopResponse;
import com.garrizo.sdk.platform.service.TrainService;
import com.garrizo.train.view.TrainStopView;
import com.garrizo.train.view.TrainView;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TrainPresenter {
    /**
     * Either field stays null when the constructor's view does not implement that interface, and
     * every callback checks for null first.
     */
    TrainView trainView;
    TrainStopView trainStopView;

    public TrainPresenter(IBaseView baseView) {
        if (baseView instanceof TrainView) trainView = (TrainView) baseView;
        if (baseView instanceof TrainStopView) trainStopView = (TrainStopView) baseView;
    }

    public void getTrainList(String fromCode,String toCode,String date) {
        GetTrainListRequest listRequest = new GetTrainListRequest();
        // The codes and date go into the request as given, and no format check happens here.
        listRequest.setScode(fromCode);
        listRequest.setEcode(toCode);
        listRequest.setSdate(date);
        // Station names come from the local rail database as detached copies. If the lookup
        // throws or finds no station, the names stay unset and onTrainStation is skipped, but
        // the list request is still sent.
        try {
            RealmOperationHelper mHelper = RealmOperationHelper.getInstance(DBCategory.STATION_RAIL);
            RealmObject fromObject = mHelper.queryByFieldFirst(RailStationDao.class, "StationCode", fromCode);
            RealmObject toObject = mHelper.queryByFieldFirst(RailStationDao.class, "StationCode", toCode);
            if (fromObject != null && toObject != null) {
                RailStationDao fromStation = (RailStationDao) mHelper.getRealm().copyFromRealm(fromObject);
                listRequest.setSnm(fromStation.getStationName());
                RailStationDao toStation = (RailStationDao) mHelper.getRealm().copyFromRealm(toObject);
                listRequest.setEnm(toStation.getStationName());
                // Called before the list request is sent, so the view can show both names before
                // any trains arrive.
                if (trainView != null) trainView.onTrainStation(fromStation.getStationName(),toStation.getStationName());
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // A fresh list is made for each call. It is captured by the filter and read at delivery,
        // and it holds names in first-seen order. For example, trains A→B and B→C yield [A, B, C].
        final List<String> stations = new ArrayList<>();
        TrainService.getService().getLiteTrainList(listRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetTrainListResponse, Observable<TrainInfo>>() {
                    @Override
                    public Observable<TrainInfo> call(GetTrainListResponse getTrainListResponse) {
                        // Each train in the response becomes a separate item, so the filter sees
                        // the trains one at a time.
                        return Observable.from(getTrainListResponse.getData());
                    }
                })
                .filter(new Func1<TrainInfo, Boolean>() {
                    // Passes every train and only collects station names. It runs after observeOn,
                    // so the list changes on the main thread. The origin and the destination are
                    // each added if new.
                    @Override
                    public Boolean call(TrainInfo trainInfo) {
                        if (!stations.contains(trainInfo.getFrom())) {
                            stations.add(trainInfo.getFrom());
                        }
                        if (!stations.contains(trainInfo.getTo())) {
                            stations.add(trainInfo.getTo());
                        }
                        return true;
                    }
                })
                .toList()
                .subscribe(new Action1<List<TrainInfo>>() {
                    @Override
                    public void call(List<TrainInfo> trainInfos) {
                        if (trainView != null) trainView.onTrainListSuccess(trainInfos, stations);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request or from the steps after it ends here, and the
                        // view receives an empty code with no detail of the cause.
                        if (trainView != null) trainView.onTrainListFailure("");
                    }
                });

    }

    public void getTrainStopList(String date,String trainNo) {
        GetTrainStopRequest stopRequest = new GetTrainStopRequest();
        stopRequest.setDate(date);
        stopRequest.setTrain(trainNo);
        // The request runs on a new thread, and the result is delivered on the main thread, where
        // the view callbacks run.
        TrainService.getService().getTrainStops(stopRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTrainStopResponse>() {
                    @Override
                    public void call(GetTrainStopResponse getTrainStopResponse) {
                        if (trainStopView != null)
                            trainStopView.onTrainStopListSuccess(getTrainStopResponse.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (trainStopView != null) trainStopView.onTrainStopListFailure("");
                    }
                });
    }
}
