/*
 * Shows the flights found for a route search, and opens the detail screen for the one the user
 * taps. startActivity packs the search parameters into intent extras, and initData reads them back
 * under the same keys. initData fills the header, asks IFlightPresenter for the list, and shows a
 * loading indicator. initRecycle then sets up the adapter. The presenter answers through
 * onFlightListSuccess or onFlightListFailure. Both hide the loading indicator, and only success
 * updates the adapter.
 */
package com.garrizo.iflight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.iflight.adapter.IFlightListAdapter;
import com.garrizo.iflight.presetner.IFlightPresenter;
import com.garrizo.iflight.view.IFlightView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;

import java.util.List;

public class IFlightListActivity extends BaseActivity implements IFlightView,
        IFlightListAdapter.OnItemClickListener{

    IFlightPresenter mIFlightPresenter;
    IFlightListAdapter mIFlightListAdapter;

    /**
     * Search parameters copied from the intent: the codes and dates go to the presenter, the city
     * names go to the title and the detail screen.
     */
    String ecode, scode, sdate, edate, scity, ecity, tripLimit,level;
    SearchType searchType;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.flight_rcv)
    RecyclerView mFlightRv;
    @BindView(R.id.sdate)
    TextView mSdateTv;
    @BindView(R.id.edate)
    TextView mEdateTv;
    @BindView(R.id.edate_title)
    TextView mEdateTitle;

    /**
     * The parameter order is ecode before scode and edate before sdate, unlike the order in which
     * they are read. The extra keys here must match the ones read in initData, and type travels as
     * a Serializable extra.
     */
    public static void startActivity(Context context, SearchType type,
                                     String ecode, String scode,
                                     String edate, String sdate,
                                     String scity, String ecity, String tripLimit,String level) {
        Intent intent = new Intent(context, IFlightListActivity.class);
        intent.putExtra("searchType", type);
        intent.putExtra("ecode", ecode);
        intent.putExtra("scode", scode);
        intent.putExtra("edate", edate);
        intent.putExtra("sdate", sdate);
        intent.putExtra("scity", scity);
        intent.putExtra("ecity", ecity);
        intent.putExtra("tripLimit", tripLimit);
        intent.putExtra("level",level);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iflightlist);
        // Views must be bound before initData runs, because initData writes into mTitle, mSdateTv
        // and mEdateTv.
        ButterKnife.bind(this);

        initData();
        initRecycle();
    }

    private void initData() {
        scode = getIntent().getStringExtra("scode");
        ecode = getIntent().getStringExtra("ecode");
        sdate = getIntent().getStringExtra("sdate");
        edate = getIntent().getStringExtra("edate");
        scity = getIntent().getStringExtra("scity");
        ecity = getIntent().getStringExtra("ecity");
        tripLimit = getIntent().getStringExtra("tripLimit");
        level = getIntent().getStringExtra("level");
        searchType = (SearchType)getIntent().getSerializableExtra("searchType");

        // The title joins the two cities with a hyphen, so "Paris" and "Rome" give "Paris-Rome".
        mTitle.setText(scity + "-" + ecity);
        mSdateTv.setText(sdate);
        // For a one-way search only the return-date label is hidden; mEdateTv stays visible with
        // no text set.
        if(searchType == SearchType.one_way) {
            mEdateTitle.setVisibility(View.GONE);
        } else {
            mEdateTv.setText(edate);
        }

        mIFlightPresenter = new IFlightPresenter(this);
        mIFlightPresenter.getIFlightList(scode, ecode, sdate, edate, searchType, tripLimit,level);
        // The loading indicator is shown after the request starts, and it stays until the
        // presenter calls one of the two callbacks below.
        loading();
    }


    private void initRecycle() {
        LinearLayoutManager layoutManager  = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mFlightRv.setLayoutManager(layoutManager);
        mIFlightListAdapter = new IFlightListAdapter(this);
        mIFlightListAdapter.setOnItemClickListener(this);
        mFlightRv.setAdapter(mIFlightListAdapter);
    }

    @Override
    public void onFlightListSuccess(List<SchemeInfo> schemeInfos) {
        dismissLoading();
        // The adapter receives the whole list the presenter returned.
        mIFlightListAdapter.updateData(schemeInfos);
    }

    @Override
    public void onFlightListFailure(String mes) {
        // The failure message is not shown; the list keeps whatever it held before.
        dismissLoading();
    }

    @Override
    public void onItemClick(SchemeInfo schemeInfo) {
        // The city names and level are passed on from this screen's search, together with the
        // tapped scheme.
        IFlightDetailActivity.startActivity(this, schemeInfo, scity, ecity, level);
    }

    /**
     * The click is wired by the binding class, which calls this method with a debounced listener.
     */
    @OnClick(R.id.iv_left_btn)
    public void onClickBack(){
        onBackPressed();
    }
}
