/*
 * Shows the hotels returned for a GetHotelListRequest passed in the launching Intent, loads
 * further pages as the list scrolls, and lets the user sort or filter them. initDatas reads the
 * request and asks HotelListPresenter for page 1. The success callback filters each page by the
 * current price and star settings, appends it to defaultList (arrival order) and list (display
 * order), and shows the result of sortHotelList. The scroll listener requests the next page,
 * guarded by mIsLoadMore and mHasMore. A result from the filter screen clears both lists and
 * restarts at page 1 with the new star level.
 */
package com.garrizo.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.hotel.adapter.HotelExpendAdapter;
import com.garrizo.hotel.map.HotelListMapActivity;
import com.garrizo.hotel.presenter.HotelListPresenter;
import com.garrizo.hotel.view.IHotelListView;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetHotelListResponse;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.util.DateUtils;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HotelListActivity extends BaseActivity implements IHotelListView, HotelExpendAdapter.OnReserveClickListener {
    private static final int SORT_TYPE_RECOMM = 0;
    private static final int SORT_TYPE_PRICE = 1;
    private static final int SORT_TYPE_SORT_BY_CON = 2;
    @BindView(R.id.rb_sort_by_price)
    RadioButton mRbByPrice;
    private GetHotelListRequest mReq;
    private boolean mIsLoadMore = false;
    /**
     * Whether the last page came back full, so that a next page may hold more hotels.
     */
    private boolean mHasMore = false;
    @BindView(R.id.hotel_eplist)
    ExpandableListView mListView;
    HotelExpendAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    private View mLoadMoreView;
    HotelListPresenter mPresenter;
    /**
     * Hotels in the order their pages arrived, after filtering. Recommended order is restored from
     * it, and it is the list handed to the map screen.
     */
    private List<HotelInfo> defaultList = new ArrayList<HotelInfo>();
    /**
     * The list in display order: price sorting reorders it in place, and recommended mode refills
     * it from defaultList.
     */
    private List<HotelInfo> list = new ArrayList<HotelInfo>();
    /**
     * Page number last requested. It is incremented before each load-more request and reset to 1
     * when the filter changes.
     */
    private int mCurPage = 1;
    private int mCurSortType = SORT_TYPE_RECOMM;
    /**
     * Filter settings from the filter screen. In filterHotelListByConfig a maximum of 1000 applies
     * no upper price bound and a level of 1 applies no star filter.
     */
    private int mMinPrice = 0;
    private int mMaxPrice = 1000;
    private int mLevel = 1;
    private String mCityId;
    private String mCityCode;
    private String mCityName;
    /**
     * The request travels under the key "req", which initDatas reads back with
     * getSerializableExtra.
     */
    public static void startActivity(Context context, GetHotelListRequest reqInfo) {
        Intent intent = new Intent(context, HotelListActivity.class);
        intent.putExtra("req", reqInfo);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        ButterKnife.bind(this);
        // initDatas must run first, because initViews reads mReq for the adapter's city and
        // request.
        initDatas();
        initViews();
    }

    private void initViews() {
        tvTitle.setText("酒店列表");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_title_location);
        // The footer is attached only while a next page is loading, and either callback removes
        // it.
        mLoadMoreView = LayoutInflater.from(this).inflate(R.layout.footer_view, null);
        mAdapter = new HotelExpendAdapter(this);
        mAdapter.setOnReserveClickListener(this);
        mAdapter.setCity(mReq.getCity(), mReq.getCityCode(), mReq.getCityName());
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Also true when the list is too short to scroll. mIsLoadMore blocks further
                // requests until the success or failure callback clears it, and mHasMore stops
                // them once a page came back short.
                if (firstVisibleItem + visibleItemCount == totalItemCount && !mIsLoadMore && mHasMore) {
                    mIsLoadMore = true;
                    mListView.addFooterView(mLoadMoreView);
                    // Pre-increment, so the request asks for the page after the last one loaded.
                    mReq.setPage(++mCurPage);
                    mPresenter.getHotelList(mReq);
                }
            }
        });
        mAdapter.setReq(mReq);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_recomm_sort:
                        mCurSortType = SORT_TYPE_RECOMM;
                        // Recommended order refills list from defaultList and shows defaultList
                        // itself.
                        List<HotelInfo> reList = sortHotelList(list, mCurSortType);
                        mAdapter.updateDatas(reList);
                        break;
                    case R.id.rb_sort_by_price:
                        mCurSortType = SORT_TYPE_PRICE;
                        List<HotelInfo> reList1 = sortHotelList(list, mCurSortType);
                        mAdapter.updateDatas(reList1);
                        break;
                    case R.id.rb_select_more:
                        mCurSortType = SORT_TYPE_PRICE;
                        HotelFilterActivity.startActivity(HotelListActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Returns the list to show for a sort type. Recommended mode copies defaultList into the given
     * list and returns defaultList. Price mode sorts the given list in place by ascending minimum
     * price. The config mode removes non-matching hotels in place. Any other type returns
     * defaultList. Example: minimum prices 300, 150, 200 become 150, 200, 300 in price mode, and
     * switching back to recommended restores 300, 150, 200.
     */
    private List<HotelInfo> sortHotelList(List<HotelInfo> list, int type) {
        if (type == SORT_TYPE_RECOMM) {
            list.clear();//旧的清除
            list.addAll(defaultList);
            return defaultList;
        } else if (type == SORT_TYPE_PRICE) {
            // Equal prices return 0, and Collections.sort is stable, so hotels at the same price
            // keep their relative order.
            Collections.sort(list, new Comparator<HotelInfo>() {
                @Override
                public int compare(HotelInfo hotelInfo, HotelInfo t1) {
                    //按最低价格正序排
                    if (hotelInfo.getMinPrice() < t1.getMinPrice()) {
                        return -1;
                    } else if (hotelInfo.getMinPrice() == t1.getMinPrice()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            return list;
        } else if (type == SORT_TYPE_SORT_BY_CON) {
            filterHotelListByConfig(list, mMinPrice, mMaxPrice, mLevel);
            return list;
        }
        return defaultList;
    }

    private void initDatas() {
        // The Intent must carry the "req" extra, otherwise mReq is null and setPage throws. The
        // page it carries is replaced with 1.
        mReq = (GetHotelListRequest) getIntent().getSerializableExtra("req");
        mReq.setPage(mCurPage);
        mPresenter = new HotelListPresenter();
        mPresenter.bindView(this);
        loading();
        mPresenter.getHotelList(mReq);
    }

    @Override
    public void onGetHotelListSuccess(GetHotelListResponse res) {
        dismissLoading();
        // Counted before the filter runs, so a full page that the filter shrinks still allows the
        // next request. Example: with a page size of 20, a page of 20 allows another request,
        // while 19 hotels or no data stops paging.
        mHasMore = res.getData() != null && res.getData().size() >= mReq.getPsize();
        if (res.getData() != null) {
            // Filtered as they arrive, so both lists hold only the hotels that match.
            filterHotelListByConfig(res.getData(), mMinPrice, mMaxPrice, mLevel);
            defaultList.addAll(res.getData());
            list.addAll(res.getData());
            // mAdapter is created in initViews, which runs after initDatas has already sent the
            // first request.
            if (mAdapter != null) {
                // The whole of list is re-sorted, not just the new page, so price order holds
                // across pages.
                List<HotelInfo> reList = sortHotelList(list, mCurSortType);
                mAdapter.updateDatas(reList);
            }
        }
        // The load-more flag is cleared only after the data is added, so the next scroll event can
        // request another page.
        if (mIsLoadMore) {
            mListView.removeFooterView(mLoadMoreView);
            mIsLoadMore = false;
        }
    }

    @Override
    public void onGetHotelListFailed(String msg) {
        dismissLoading();
        ToastUtil.showToast(this, msg);
        if (mIsLoadMore) {
            mListView.removeFooterView(mLoadMoreView);
            mIsLoadMore = false;
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_right)
    public void onClickMap() {
        // The map screen gets defaultList: the filtered hotels in arrival order, not the sorted
        // list.
        HotelListMapActivity.startActivity(this, defaultList, mReq, mReq.getCity(), mReq.getCityCode(), mReq.getCityName());
    }

    @Override
    public void onReserve(HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo subRomInfo) {
        // The night count is computed by DateUtils.calDiffDays from the request's start and end.
        CreateOrderActivity.startActivity(this, hotelInfo, subRomInfo, mReq.getStart(), mReq.getEnd(), DateUtils.calDiffDays(mReq.getStart(), mReq.getEnd()),
                mReq.getCity(), mReq.getCityCode(), mReq.getCityName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result this reads the new price range and star level and reloads from page 1.
        // Only the star level is sent to the server, through setStars. The price range is applied
        // as each page arrives. Checking the price button fires the group listener, which re-sorts
        // and shows the current list before the clears below.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mMinPrice = bundle.getInt("minprice");
            mMaxPrice = bundle.getInt("maxprice");
            mLevel = bundle.getInt("level");
            //根据参数筛选酒店
            mRbByPrice.setChecked(true);
            // The reloaded pages replace the old results instead of extending them. Resetting
            // mHasMore stops scrolling from requesting page 2 before page 1 returns.
            defaultList.clear();
            list.clear();
            mCurPage = 1;
            mHasMore = false;
            mReq.setPage(mCurPage);
            mReq.setStars("" + mLevel);
            loading();
            mPresenter.getHotelList(mReq);

        } else if (requestCode == 3333) {
            // The filter button stays checked otherwise, and a checked button does not open the
            // filter again. The sort type was already set to price when the filter opened.
            mRbByPrice.setChecked(true);
        }
    }

    /**
     * Removes, in place, each hotel whose minimum price is below minPrice, above maxPrice when
     * maxPrice is not 1000, or whose star differs from level when level is not 1, and returns the
     * same list. Example: with 200, 1000 and 1, a hotel at 150 is removed and one at 5000 is kept.
     * With 200, 500 and 4, a 3-star hotel at 300 is removed. The list must support
     * Iterator.remove, and null or empty input is returned as is.
     */
    private List<HotelInfo> filterHotelListByConfig(List<HotelInfo> reList1, int minPrice, int maxPrice, int level) {
        if (reList1 != null && reList1.size() > 0) {
            Iterator<HotelInfo> iterator = reList1.iterator();
            while (iterator.hasNext()) {
                HotelInfo info = iterator.next();
                if (info.getMinPrice() < minPrice) {
                    iterator.remove();
                } else if (info.getMinPrice() > maxPrice && maxPrice != 1000) {
                    iterator.remove();
                } else if (level != 1 && info.getStar() != level) {
                    iterator.remove();
                }
            }
        }
        return reList1;
    }
}
