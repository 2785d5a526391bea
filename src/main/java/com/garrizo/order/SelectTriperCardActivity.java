/*
 * Shows a list of card-info strings passed in by the caller and returns the one the user taps. The
 * static startActivity packs the list into the intent and starts this screen for result with
 * request code 5005. onCreate binds the views, then initData reads the list back out of the extras
 * and initView hands it to a CardInfoAdapter. A row tap looks the string up by position in that
 * same list and finishes with result code 5006 and the string under "cardInfo". The left button
 * goes through onBackPressed, so this screen sets no result data on that path.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.order.adapter.CardInfoAdapter;

import java.io.Serializable;
import java.util.List;

public class SelectTriperCardActivity extends BaseActivity {
    @BindView(R.id.rlv_card_list)
    RecyclerView peopleRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CardInfoAdapter mAdapter;
    private List<String> mCardInfoList;
    private static final String EXTRA_CARD_INFO = "EXTRA_CARD_INFO";

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList; any other kind throws ClassCastException at the cast.
     */
    public static void startActivity(Activity activity, List<String> cardInfoList) {
        Intent intent = new Intent(activity, SelectTriperCardActivity.class);
        intent.putExtra(EXTRA_CARD_INFO, (Serializable) cardInfoList);
        activity.startActivityForResult(intent, 5005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card);
        // Binding must come before initData and initView, because initView writes to tvTitle and
        // peopleRecyclerView.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mCardInfoList = (List<String>) getIntent().getSerializableExtra(EXTRA_CARD_INFO);
    }

    private void initView() {
        tvTitle.setText(R.string.card_info);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        peopleRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CardInfoAdapter(this);
        peopleRecyclerView.setAdapter(mAdapter);
        // updateDatas copies the entries into the adapter's own list, while the click handler
        // below indexes mCardInfoList. The two stay aligned only while neither list is changed
        // afterwards.
        mAdapter.updateDatas(mCardInfoList);
        mAdapter.setOnItemClickListener(new CardInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                // pos comes from the row's tag, which holds its adapter position, so it indexes
                // the original list directly.
                String selectCardInfo = mCardInfoList.get(pos);
                Intent intent = new Intent();
                intent.putExtra("cardInfo", selectCardInfo);
                setResult(5006, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }
}
