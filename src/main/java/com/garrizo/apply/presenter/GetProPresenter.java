/*
 * Collects examine details and examine results from the paged getPro endpoint, starting three
 * months before today, and reports both lists to a weakly held view. queryApp clears the lists and
 * requests page 1. Each reply appends its page and asks for the next until the reported page total
 * is reached, then passes the full lists on.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.IGetProView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GetProPresenter implements IBasePresenter<IGetProView> {

    private WeakReference<IGetProView> mRef;

    private Context mContext;

    /**
     * Grows with Data from each page, in page order, alongside mResultList, which takes Ext1 from
     * the same replies.
     */
    private List<GetProResponse.ExamineDetail> mDatas = new ArrayList<>();

    private List<GetProResponse.ExamineResult> mResultList = new ArrayList<>();

    public GetProPresenter(Context context){
        mContext = context;
    }

    @Override
    public void bindView(IGetProView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(IGetProView view) {
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    private String formatDate(Date date){
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");

        return sdf1.format(date);
    }

    public void queryApp(){

        mDatas.clear();

        mResultList.clear();

        Calendar calendar = Calendar.getInstance();

        // A day-of-month that does not exist in the target month is clamped to that month's last
        // day.
        calendar.add(Calendar.MONTH,-3);

        queryAppIter(formatDate(calendar.getTime()),1);

    }


    private void queryAppIter(String startDate,int curPage){
        // Within one query only the page number changes between calls; the start date is carried
        // through unchanged.
        BussinessTravelService.getService().getPro(1118486,startDate,curPage).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetProResponse>() {
            @Override
            public void call(GetProResponse getProResponse) {
                // TP is read as the total page count, so with TP of 1 or less the view is notified
                // after the first page.
                int nPageCount = getProResponse.Page.TP;

                // An overlapping query may have appended its pages since this one cleared the lists.
                if(curPage == 1){
                    mDatas.clear();
                    mResultList.clear();
                }

                mDatas.addAll(getProResponse.Data);

                mResultList.addAll(getProResponse.Ext1);

                // keep requesting until every page is loaded
                if(curPage < nPageCount){
                    queryAppIter(startDate,curPage + 1);
                }else {
                    IGetProView view = getView();
                    if(view != null){
                        view.onQueryProSuccess(mDatas,mResultList);
                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the view gets the success callback with whatever was appended before
                // the failure; the lists are empty if page 1 failed and no other query has
                // appended.
                IGetProView view = getView();
                if(view != null){
                    view.onQueryProSuccess(mDatas,mResultList);
                }
            }
        });
    }


    public IGetProView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
