/*
 * Collects and shows the inputs for a new order, then hands them to an order presenter, for one of
 * four booking kinds: train, domestic flight, hotel or international flight. A static starter
 * writes the booking data and a type code into the launch intent. onCreate reads that data back in
 * initData, which also fills the price and insurance rows. initFragment then attaches the fragment
 * for that kind, so it must run after initData. Traveller and approval data come back through
 * onActivityResult, and commit sends everything to OrderPresenter, whose success or failure
 * callback ends the loading state.
 */
package com.garrizo.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.hotel.HotelCreateOrderInfoFragment;
import com.garrizo.order.presenter.OrderPresenter;
import com.garrizo.order.view.OrderView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.SeatInfo;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.util.ToastUtil;

public class CreateOrderActivity extends BaseActivity implements OrderView, OnRoomNumCallback, OnTimePickerCallback {
    /**
     * Type codes stored under the "type" extra; every branch in this class switches on them, and a
     * missing extra is read as TYPE_TRAIN.
     */
    private static final int TYPE_TRAIN = 2001;
    private static final int TYPE_FLIGHT = 2002;
    private static final int TYPE_HOTEL = 2003;
    private static final int TYPE_IFLIGHT = 2004;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_trip_title)
    TextView mTvTripTitle;
    @BindView(R.id.tv_insurance_title)
    TextView mTvInsuranceTitle;
    @BindView(R.id.rl_insurance)
    RelativeLayout mRlInsurance;
    @BindView(R.id.iv_selet_insurance_count)
    ImageView mSelectInsuranceCountBtn;
    @BindView(R.id.insurance_category)
    TextView mInsuranceCate;
    @BindView(R.id.tv_insuran_count)
    TextView mTvInsuranCount;
    @BindView(R.id.rl_insuran_count)
    RelativeLayout mRlInsuranCount;
    @BindView(R.id.link_phone)
    TextView mLinkPhone;
    @BindView(R.id.card_id)
    TextView mCardId;
    @BindView(R.id.position_cate)
    TextView mPositionCate;
    @BindView(R.id.position)
    TextView mPosition;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.approve)
    TextView mApprove;
    @BindView(R.id.price_detail)
    TextView mFlightPriceDetail;
    @BindView(R.id.price_bottom)
    TextView mFlightPriceBottom;
    @BindView(R.id.insurance_count)
    TextView mInsuranceCount;
    @BindView(R.id.iv_modify_btn)
    ImageView mIvModifyBtn;
    @BindView(R.id.ll_over_policy)
    LinearLayout mOverPolicyLayout;
    @BindView(R.id.ll_card_policy)
    LinearLayout mCardPolicyLayout;
    @BindView(R.id.guest_info)
    LinearLayout mGuestInfoLayout;
    @BindView(R.id.tv_card_rule)
    TextView mCardRuleTv;
    /**
     * Domestic flight data is not passed in the intent: initData and the insurance result reload
     * it from FlightCache segment one.
     */
    private FlightInfo mFlightInfo;
    private CabinInfo mCabinInfo;
    String mCityId;
    String mEndTime;
    String mStartTime;
    String mCityName;
    String mCityCode;
    HotelInfo mHotelInfo;
    TrainInfo mTrainInfo;
    int mTrainPosition;
    HotelInfo.RoomInfo.SubRomInfo mSubRoomInfo;

    /**
     * Hotel stay length from the "days" extra, 1 when absent; passed to the hotel fragment.
     */
    int mDays;
    SearchType mSearchType;
    OrderPresenter mOrderPresenter;
    /**
     * Request code whose result carries the chosen traveller under "empInfo" and the approval form
     * under "ta".
     */
    private final int ACTIVITY_FOR_RESULT_APPROVE = 1001;
    /**
     * Stays null until a traveller result arrives; commit is refused while it is null.
     */
    private GetEmpListResponse.EmpInfo empInfo;
    private GetAppResponse.ApplyDetail applyDetail;
    SchemeInfo schemeInfo;
    /**
     * Rooms booked; the hotel total is room total price times this, and onRoomNum replaces it.
     */
    int mRoomNum = 1;
    /**
     * Check-in time last picked, 14:00 until onTimePicker runs; only compared against the card
     * rule start time.
     */
    private int mHour = 14;
    private int mMinus = 0;
    String level;
    String scity, ecity;
    Fragment fragment;
    /**
     * Decides which extras initData reads, which fragment is attached and which presenter and pay
     * overloads are used.
     */
    private int mType;

    /**
     * Flight route and fare come from FlightCache, so only the search type and a date go in the
     * intent; FlightOrderFragment receives the date.
     */
    public static void startActivity(Context context, SearchType searchType, String date) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("type", TYPE_FLIGHT);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * The position picks the seat entry in trainInfo's seat list whose price and seat class are
     * used.
     */
    public static void startActivity(Context context, TrainInfo trainInfo, int trainPosition) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("type", TYPE_TRAIN);
        intent.putExtra("position", trainPosition);
        intent.putExtra("traininfo", trainInfo);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo subRomInfo, String startTime, String endTime, int day, String cityId, String cityCode, String cityName) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("hotelinfo", hotelInfo);
        intent.putExtra("roominfo", subRomInfo);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("days", day);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);
        intent.putExtra("type", TYPE_HOTEL);
        context.startActivity(intent);
    }

    /**
     * Level is read in initData, while scity and ecity are read only later, in initFragment.
     */
    public static void startActivity(Context context, SchemeInfo schemeInfo, String scity, String ecity, String level) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("type", TYPE_IFLIGHT);
        intent.putExtra("schemeInfo", schemeInfo);
        intent.putExtra("scity", scity);
        intent.putExtra("ecity", ecity);
        intent.putExtra("level", level);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        // Sets the title text "填写订单" (fill in order).
        mTitle.setText("填写订单");
        // initData must come first: the fragment factories below read mTrainInfo, mHotelInfo,
        // schemeInfo, level and mSearchType, which it sets.
        initData();
        initFragment();

    }

    private void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mType == TYPE_TRAIN) {
            // Picks the fragment for the booking kind; only the hotel fragment gets this activity
            // as its room-count and time-picker callback.
            fragment = TrainOrderFragment.newInstance(mTrainInfo, mTrainPosition);
        } else if (mType == TYPE_FLIGHT) {
            fragment = FlightOrderFragment.newInstance(getIntent().getStringExtra("date"), mSearchType);
        } else if (mType == TYPE_HOTEL) {
            fragment = HotelCreateOrderInfoFragment.newInstance(mHotelInfo, mSubRoomInfo, mStartTime, mEndTime, mDays);
            ((HotelCreateOrderInfoFragment) fragment).setOnRoomNumCallback(this);
            ((HotelCreateOrderInfoFragment) fragment).setOnTimePickerCallback(this);
        } else if (mType == TYPE_IFLIGHT) {
            scity = getIntent().getStringExtra("scity");
            ecity = getIntent().getStringExtra("ecity");
            fragment = IFlightOrderFragment.newInstance(schemeInfo, scity, ecity, level);
        }
        transaction.add(R.id.fragment_layout, fragment);
        // commitNow attaches the fragment synchronously, so it exists when onCreate returns.
        transaction.commitNow();
    }

    private void initData() {
        mType = getIntent().getIntExtra("type", TYPE_TRAIN);

        mOrderPresenter = new OrderPresenter(this);
        if (mType == TYPE_FLIGHT) {
            mSearchType = (SearchType) getIntent().getSerializableExtra("searchType");
            mFlightInfo = FlightCache.getCache().getSegmentOne();
            mCabinInfo = FlightCache.getCache().getSegmentOneCabin();
            // A corporate default insurance count above zero replaces the cabin's own count on
            // both legs.
            int insurance = CorpRateManager.getInstance().getInsuranceBindDefault();
            final int insuranceNumber = mCabinInfo.getInSuaNum();
            int insuranceNum = insuranceNumber;
            if (insurance > 0) {
                insuranceNum = insurance;
            }
            int insurancePrice = mCabinInfo.getInSuaPrice();
            //保险总费用
            double insuranCost = insuranceNum * insurancePrice;
            double serviceFee = CorpRateManager.getInstance().getServiceFee("flt");
            double ticketPrice = mCabinInfo.getPrice();
            double tax = mFlightInfo.getAdultTax() + mFlightInfo.getAdultOilFee();
            // For a round trip the second leg's fare, tax, oil fee and insurance are added, and
            // the flat service fee is doubled.
            if (mSearchType == SearchType.round_way) {
                FlightInfo flightInfoTwo = FlightCache.getCache().getSegmentTwo();
                CabinInfo cabinInfoTwo = FlightCache.getCache().getSegmentTwoCabin();
                ticketPrice += cabinInfoTwo.getPrice();
                tax += (flightInfoTwo.getAdultTax() + flightInfoTwo.getAdultOilFee());
                serviceFee += serviceFee;
                int insuranTwoNum = cabinInfoTwo.getInSuaNum();
                if (insurance > 0) {
                    insuranTwoNum = insurance;
                }
                insuranCost += insuranTwoNum * cabinInfoTwo.getInSuaPrice();
            }
            double bottomPrice = ticketPrice + tax;

            // A positive service rate replaces the flat fee: fee*bottomPrice/100 is rounded and
            // divided by 10, i.e. rate per mille of fare plus tax, to one decimal. Rate 5 on 1234
            // gives 61.7, rounded 62, so 6.2.
            int fee = CorpRateManager.getInstance().getServiceRate();
            if (fee > 0) {
                serviceFee = Math.round(fee * bottomPrice / 100.00) / 10.0;
            }
            // Worked case, one way: fare 1000, tax 50, oil 20, flat fee 30, no rate, 1 insurance
            // at 20 gives 1070 + 30 + 20 = 1120.0.
            bottomPrice = bottomPrice + (serviceFee + insuranCost);
            String flightPrice = "票" + ticketPrice + "+税" + tax + "+保险" + insuranCost + "+服务费" + serviceFee;

            mFlightPriceBottom.setText(bottomPrice + "");
            mFlightPriceDetail.setText(flightPrice);
            mInsuranceCount.setText(insuranceNum + "份");
            mInsuranceCate.setText("航意险" + mCabinInfo.getInSuaPrice() + "元");

            // The insurance-count picker is offered only when the resolved count is zero; its
            // result returns under request code 6005 below.
            if (insuranceNum > 0) {
                mSelectInsuranceCountBtn.setVisibility(View.GONE);
            } else {
                mSelectInsuranceCountBtn.setVisibility(View.VISIBLE);
                mSelectInsuranceCountBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InsuranCountActivity.startActivity(CreateOrderActivity.this);
                    }
                });
            }

        } else if (mType == TYPE_TRAIN) {
            mTrainInfo = (TrainInfo) getIntent().getSerializableExtra("traininfo");
            mTrainPosition = getIntent().getIntExtra("position", 0);
            // The seat's price text is parsed as a float and the rail service fee added; the cast
            // to int drops the fraction, so 553.5 + 5 shows 558.
            float bottomPrice = Float.parseFloat(mTrainInfo.getSeatInfo().get(mTrainPosition).getPrice()) + CorpRateManager.getInstance().getServiceFee("rail");
            mFlightPriceBottom.setText((int) bottomPrice + "");
            mInsuranceCount.setText("0份");

        } else if (mType == TYPE_HOTEL) {
            mHotelInfo = (HotelInfo) getIntent().getSerializableExtra("hotelinfo");
            mSubRoomInfo = (HotelInfo.RoomInfo.SubRomInfo) getIntent().getSerializableExtra("roominfo");
            mStartTime = getIntent().getStringExtra("startTime");
            mEndTime = getIntent().getStringExtra("endTime");
            mDays = getIntent().getIntExtra("days", 1);
            mCityId = getIntent().getStringExtra("cityId");
            mCityName = getIntent().getStringExtra("cityName");
            mCityCode = getIntent().getStringExtra("cityCode");
            mCardRuleTv.setText(mSubRoomInfo.getCardDesc());
            // Total is recomputed by onRoomNum whenever the room count changes.
            float totalFee = mSubRoomInfo.getTotalPrice() * mRoomNum;
            mFlightPriceBottom.setText((int) totalFee + "");
            // The trip row is relabelled "住宿人" (guest), and all insurance rows are hidden for
            // hotels.
            mTvTripTitle.setText("住宿人");
            mTvInsuranceTitle.setVisibility(View.GONE);
            mRlInsurance.setVisibility(View.GONE);
            mTvInsuranCount.setVisibility(View.GONE);
            mRlInsuranCount.setVisibility(View.GONE);

        } else if (mType == TYPE_IFLIGHT) {
            schemeInfo = (SchemeInfo) getIntent().getSerializableExtra("schemeInfo");
            level = (String) getIntent().getStringExtra("level");
            // International price is the scheme's average price, truncated to an int for display.
            mFlightPriceBottom.setText((int) schemeInfo.avgprice + "");
            mInsuranceCount.setText("0份");

        }

    }

    @OnClick(R.id.tv_add_people)
    public void onClickAddGuest() {
        if (mType == TYPE_TRAIN) {
            // For train and flight the date is the text before the first "T" of the departure
            // time; the hotel passes its start time and the international flight the first route's
            // departure date.
            AddGuestActivity.startActivity(this, mTrainInfo.getSdate().split("T")[0], mTrainInfo.getSeatInfo().get(mTrainPosition).getSeat(), TYPE_TRAIN);
        } else if (mType == TYPE_FLIGHT) {
            AddGuestActivity.startActivity(this, mFlightInfo.getTakeOffTime().split("T")[0], mCabinInfo.getDisplaySubclass(), TYPE_FLIGHT);

        } else if (mType == TYPE_HOTEL) {
            AddGuestActivity.startActivity(this, mStartTime, "", TYPE_HOTEL);
        } else if (mType == TYPE_IFLIGHT) {
            AddGuestActivity.startActivity(this, schemeInfo.routeLst.get(0).strDepartureDate, "", TYPE_IFLIGHT);
        }
    }

    @OnClick(R.id.click_commmit)
    public void onClickCommit() {
        //检查参数
        if (empInfo != null && empInfo.needAppr) {
            if (applyDetail == null) {
                ToastUtil.showToast(this, "请选择审批单");
                return;
            }
        } else {
            if (empInfo == null) {
                ToastUtil.showToast(this, "请添加乘机人");
                return;
            }
        }
        // loading() is ended by dismissLoading in onSaveOrderSuccess or onSaveOrderFailure.
        loading();
        if (mType == TYPE_FLIGHT) {
            mOrderPresenter.saveOrder(empInfo, applyDetail, mSearchType);
        } else if (mType == TYPE_TRAIN) {
            mOrderPresenter.saveOrder(empInfo, applyDetail, mTrainInfo, mTrainPosition);
        } else if (mType == TYPE_HOTEL) {
            mOrderPresenter.saveOrder(empInfo, applyDetail, mHotelInfo, mSubRoomInfo, mRoomNum, mStartTime, mEndTime, mCityId, mCityCode, mCityName);
        } else if (mType == TYPE_IFLIGHT) {
            mOrderPresenter.saveOrder(empInfo, applyDetail, schemeInfo, scity, ecity);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTIVITY_FOR_RESULT_APPROVE:
                if (resultCode == RESULT_OK) {
                    // Both extras are replaced on each OK result, so a result without "ta" clears
                    // an earlier approval form.
                    empInfo = (GetEmpListResponse.EmpInfo) data.getSerializableExtra("empInfo");
                    applyDetail = (GetAppResponse.ApplyDetail) data.getSerializableExtra("ta");
                    //选择乘机人回来
                    if (empInfo != null) {
                        mGuestInfoLayout.setVisibility(View.VISIBLE);
                        mName.setText(empInfo.TrueName + " " + empInfo.EnName);
                        mPosition.setText(empInfo.DepName);
                        mPositionCate.setText(empInfo.FreeBelongDepName);
                        String cardId = empInfo.IDCardNo;
                        if (TextUtils.isEmpty(cardId)) {
                            mCardId.setText("");
                        } else {
                            // Masks the ID number, keeping the first two and last five characters
                            // around five asterisks.
                            String idCard = cardId.substring(0, 2) + "*****" + cardId.substring(cardId.length() - 5, cardId.length());
                            mCardId.setText(idCard);
                        }

                        mLinkPhone.setText(empInfo.LinkPh);
                        // Shows the over-policy notice only when the traveller is flagged over
                        // standard.
                        if (empInfo.isOverStandard) {
                            mOverPolicyLayout.setVisibility(View.VISIBLE);
                        } else {
                            mOverPolicyLayout.setVisibility(View.GONE);
                        }
                        // The edit button reopens the guest picker with the current traveller and
                        // form; the flight branch passes the cabin's class, the others an empty
                        // string.
                        mIvModifyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String date = "";
                                // International flights match no branch here, so the date stays
                                // empty.
                                if (mType == TYPE_TRAIN) {
                                    date = mTrainInfo.getsTime().split("T")[0];
                                } else if (mType == TYPE_FLIGHT) {
                                    date = mFlightInfo.getTakeOffTime().split("T")[0];
                                } else if (mType == TYPE_HOTEL) {
                                    date = mStartTime;
                                }

                                if (mType == TYPE_FLIGHT) {
                                    AddGuestActivity.startActivity(CreateOrderActivity.this, date, mCabinInfo.getEClass(), empInfo, applyDetail);
                                } else {
                                    AddGuestActivity.startActivity(CreateOrderActivity.this, date, "", empInfo, applyDetail);
                                }
                            }
                        });
                    }
                    if (applyDetail != null) {
                        mApprove.setText(applyDetail.AppCode);
                    }
                }
                break;
            //选择保险份数回来
            case 6005:
                if (resultCode == RESULT_OK) {
                    int result = data.getIntExtra("result", 0);
                    CabinInfo fromCabinInfo = FlightCache.getCache().getSegmentOneCabin();
                    fromCabinInfo.setInSuaNum(result);
                    CabinInfo backCabinInfo = FlightCache.getCache().getSegmentTwoCabin();
                    if (backCabinInfo != null) {
                        backCabinInfo.setInSuaNum(result);
                    }
                    mFlightInfo = FlightCache.getCache().getSegmentOne();
                    mCabinInfo = FlightCache.getCache().getSegmentOneCabin();
                    int insurance = CorpRateManager.getInstance().getInsuranceBindDefault();
                    int insuranceNum = mCabinInfo.getInSuaNum();
                    if (insurance > 0) {
                        insuranceNum = insurance;
                    }
                    double serviceFee = CorpRateManager.getInstance().getServiceFee("flt");
                    // Unlike initData, insurance cost is folded into bottomPrice before the
                    // service rate is applied.
                    double bottomPrice = mCabinInfo.getPrice() + mFlightInfo.getAdultTax() + mFlightInfo.getAdultOilFee() + insuranceNum * mCabinInfo.getInSuaPrice();

                    if (mSearchType == SearchType.round_way) {
                        FlightInfo flightInfoTwo = FlightCache.getCache().getSegmentTwo();
                        int insuTwo = backCabinInfo.getInSuaNum();
                        if (insurance > 0) {
                            insuTwo = insurance;
                        }
                        bottomPrice += backCabinInfo.getPrice() + flightInfoTwo.getAdultTax() + flightInfoTwo.getAdultOilFee() + insuTwo * backCabinInfo.getInSuaPrice();
                        serviceFee += serviceFee;
                    }
                    int fee = CorpRateManager.getInstance().getServiceRate();
                    if (fee > 0) {
                        // Here the rate result is rounded to two decimals: rate 5 on 1234 gives
                        // 617, then 6.17.
                        serviceFee = Math.round(fee * bottomPrice / 10.00) / 100.00;
                    }
                    bottomPrice += serviceFee;
                    // The count shown is the cabin's stored count, which the corporate default
                    // does not replace.
                    mInsuranceCount.setText(mCabinInfo.getInSuaNum() + "份");
                    mFlightPriceBottom.setText(bottomPrice + "");
                }
                break;
        }

    }

    /**
     * 保存订单成功
     */
    @Override
    public void onSaveOrderSuccess(String orderId) {
        dismissLoading();
        if (mType == TYPE_FLIGHT) {
            // Each kind opens PayActivity with its own data and product code: "flt", "rail", "htl"
            // or "iflt".
            PayActivity.startActivity(this, mSearchType, "flt", orderId);
        } else if (mType == TYPE_TRAIN) {
            PayActivity.startActivity(this, mTrainInfo, mTrainPosition, "rail", orderId);
        } else if (mType == TYPE_HOTEL) {
            //orderid
            PayActivity.startActivity(this, mHotelInfo, mSubRoomInfo, mRoomNum, "htl", orderId);
        } else if (mType == TYPE_IFLIGHT) {
            PayActivity.startActivity(this, schemeInfo, "iflt", orderId, level);
        }
    }

    /**
     * 创建订单失败
     */
    @Override
    public void onSaveOrderFailure() {
        dismissLoading();
        // Shows "创建订单失败" (order creation failed).
        ToastUtil.showToast(this, "创建订单失败");
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * @param roomNum 选择房间数回调
     */
    @Override
    public void onRoomNum(int roomNum) {
        // Called by the hotel fragment; the total is truncated to an int, so 299.5 per stay and 2
        // rooms shows 599.
        mRoomNum = roomNum;
        float totalPrice = mSubRoomInfo.getTotalPrice() * mRoomNum;
        mFlightPriceBottom.setText((int) totalPrice + "");
    }

    @Override
    public void onTimePicker(int hour, int minus) {
        mHour = hour;
        mMinus = minus;
        // The card rule start time is read as "HH:mm" and split on ':'; both parts are parsed as
        // integers.
        String[] s = mSubRoomInfo.getCardRule().getStattime().split(":");
        int cardHour = Integer.valueOf(s[0]);
        int cardMinus = Integer.valueOf(s[1]);
        // The card policy shows when the picked time is at or after the rule time: with a rule of
        // 18:00, 18:00 shows it and 17:59 hides it.
        if (mHour > cardHour) {
            mCardPolicyLayout.setVisibility(View.VISIBLE);
        } else if (mHour == cardHour) {
            if (mMinus >= cardMinus) {
                mCardPolicyLayout.setVisibility(View.VISIBLE);
            } else {
                mCardPolicyLayout.setVisibility(View.GONE);
            }
        } else {
            mCardPolicyLayout.setVisibility(View.GONE);
        }
    }
}
