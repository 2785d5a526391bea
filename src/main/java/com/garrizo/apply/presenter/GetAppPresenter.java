/*
 * Loads application records and their examine results into two shared lists and reports them to a
 * weakly held view. queryApp clears both lists, takes a start date three months back and walks the
 * paged getApp endpoint from page 1. Each reply appends its page and requests the next until the
 * reported page total is reached, and only then passes the full lists to the view. queryAppForOdr
 * fetches one trip and order in a single request. Both paths fill the same two lists, so the view
 * receives the presenter's own list objects, which a later query clears and refills.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.IGetAppView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GetAppPresenter implements IBasePresenter<IGetAppView> {

    private WeakReference<IGetAppView> mRef;

    private Context mContext;

    /**
     * Grows with Data from each page, in step with mResultList, which takes Ext1 from the same
     * replies.
     */
    private List<GetAppResponse.ApplyDetail> mDatas = new ArrayList<>();

    private List<GetAppResponse.ExamineResult> mResultList = new ArrayList<>();

    public GetAppPresenter(Context context){
        mContext = context;
    }

    @Override
    public void bindView(IGetAppView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(IGetAppView view) {
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    /**
     * Creates a new formatter on each call; the pattern gives zero-padded year-month-day in the
     * default locale and time zone.
     */
    private String formatDate(Date date){
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");

        return sdf1.format(date);
    }

    public void queryApp(){

        mDatas.clear();

        mResultList.clear();

        Calendar calendar = Calendar.getInstance();

        // Calendar clamps a day-of-month that does not exist in the target month to that month's
        // last day.
        calendar.add(Calendar.MONTH,-3);

        // The walk always starts at page 1, which the reply handler treats as the signal to clear
        // the lists.
        queryAppIter(formatDate(calendar.getTime()),1);

    }

    /**
     * These lists are cleared when the response arrives, so results replace whatever an earlier
     * query left in them.
     */
    public void queryAppForOdr(String sTripId,String odrNo){

        // Reads one response with no paging, unlike queryAppIter.
        BussinessTravelService.getService().getAppForOdr(1118486,sTripId,odrNo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetAppResponse>() {
            @Override
            public void call(GetAppResponse getAppResponse) {
                mDatas.clear();

                mResultList.clear();

                mDatas.addAll(getAppResponse.Data);

                mResultList.addAll(getAppResponse.Ext1);

                IGetAppView view = getView();
                if(view != null){
                    view.onQueryAppSuccess(mDatas,mResultList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                IGetAppView view = getView();
                if(view != null){
                    view.onQueryAppFailed();
                }
            }
        });
    }

    private void queryAppIter(String startDate,int curPage){
        BussinessTravelService.getService().getApp(1118486,startDate,"",curPage).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetAppResponse>() {
            @Override
            public void call(GetAppResponse getAppResponse) {

                // TP is read as the total page count. With TP of 3, pages 1, 2 and 3 are requested
                // in turn and the view is notified once, after page 3; a TP of 0 or 1 ends after
                // the first page.
                int nPageCount = getAppResponse.Page.TP;

                // An overlapping query may have appended its pages since this one cleared the lists.
                if(curPage == 1){
                    mDatas.clear();
                    mResultList.clear();
                }

                mDatas.addAll(getAppResponse.Data);

                mResultList.addAll(getAppResponse.Ext1);

                // keep requesting until every page is loaded
                if(curPage < nPageCount){
                    // Each next request is issued from inside the previous reply's callback, so
                    // pages are appended in order.
                    queryAppIter(startDate,curPage + 1);
                }else {
                    IGetAppView view = getView();
                    if(view != null){
                        view.onQueryAppSuccess(mDatas,mResultList);
                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // If any page fails, the view is only told of the failure, and the pages already
                // appended stay in the lists until the next query clears them.
                IGetAppView view = getView();
                if(view != null){
                    view.onQueryAppFailed();
                }
            }
        });
    }


    public IGetAppView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
