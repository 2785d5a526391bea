/*
 * Shows an approval list by hosting a MyExamineFragment as a child and filling it from
 * GetProPresenter. onCreateView binds the views, places the child fragment, then creates and binds
 * the presenter and queries once. Each time the fragment becomes visible to the user it shows the
 * activity's loading indicator and queries again after a 100 ms delay. Success passes both result
 * lists straight to the child through setSource, and both success and failure dismiss the loading
 * indicator.
 */
package com.garrizo.main;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.apply.fragment.MyExamineFragment;
import com.garrizo.apply.presenter.GetProPresenter;
import com.garrizo.apply.view.IGetProView;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetProResponse;

import java.util.List;

public class ApprovePageFragment extends BaseFragment implements IGetProView {

    @BindView(R.id.fg_content)
    FrameLayout mFrameLayout;

    /**
     * Created in initViews, which runs before initDatas, so it already exists when any query
     * result arrives.
     */
    MyExamineFragment mFragment;

    GetProPresenter mPresenter;

    public static ApprovePageFragment newInstance() {
        return new ApprovePageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_approve_page, container, false);
        ButterKnife.bind(this, contentView);
        initViews();
        initDatas();
        return contentView;
    }

    private void initViews() {
        // The argument 0 is passed through unchanged to the child fragment.
        mFragment = MyExamineFragment.newInstance(0);

        // Uses the child fragment manager, so the container is found in this fragment's view.
        // commitAllowingStateLoss lets the replace run even after the activity has saved its state.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fg_content, mFragment);
        beginTransaction.commitAllowingStateLoss();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView, when mPresenter is still null; the delayed
        // runnable then skips the query. The host activity must be a MainPageAcitivity for the
        // cast to succeed.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                ((MainPageAcitivity) getActivity()).loading();
            }
            // The delay runs on the Handler of the calling thread's looper, which is normally the
            // main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.queryApp();
                    }
                }
            }, 100);
        }
    }


    private void initDatas() {
        // The presenter is bound to this fragment, so results come back through onQueryProSuccess
        // and onQueryProFailed.
        mPresenter = new GetProPresenter(getActivity());
        mPresenter.bindView(this);
        mPresenter.queryApp();
    }


    @Override
    public void onQueryProSuccess(List<GetProResponse.ExamineDetail> zhidanList, List<GetProResponse.ExamineResult> residueList) {
        if (getActivity() != null) {
            ((MainPageAcitivity) getActivity()).dismissLoading();
        }
        // Both lists are handed over as they are; any filtering or display is up to the child
        // fragment.
        mFragment.setSource(zhidanList, residueList);
    }

    /**
     * Failure only hides the indicator, and the child keeps whatever data it last showed.
     */
    @Override
    public void onQueryProFailed() {
        if (getActivity() != null) {
            ((MainPageAcitivity) getActivity()).dismissLoading();
        }
    }

}
