/*
 * Shows one order's details, picked by the order type, order code and sub-order code passed in the
 * launching intent. onCreate binds the views, and initData reads the extras and chooses between
 * the hotel layout and the ticket layout; each onResume then asks OrderPresenter for the order,
 * and the presenter answers through onDetailResult or onDetailFailure (OrderDetailView) and, after
 * a payment, through onPaySuccess or onPayFailure (PayView). onDetailResult fills the views and
 * stores the entity, the first detail record, the reservation info and the status code, which the
 * click handlers read later. The action buttons open the check-in, unsubscribe and change screens
 * with request codes 1001 to 1003, and an OK result from any of them reruns initData.
 */
package com.garrizo.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.garrizo.hotel.map.HotelMapActivity;
import com.garrizo.order.presenter.OrderPresenter;
import com.garrizo.order.view.OrderDetailView;
import com.garrizo.order.view.PayView;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.TGQType;
import com.garrizo.sdk.entity.order.OrderDetailEntity;
import com.garrizo.sdk.entity.order.detail.OrderDetail;
import com.garrizo.sdk.entity.order.detail.OrderProductInfo;
import com.garrizo.sdk.entity.order.detail.ReservationInfo;
import com.garrizo.sdk.entity.order.detail.TicketDetail;
import com.garrizo.sdk.entity.order.detail.TripperInfo;
import com.garrizo.util.DateUtil;
import com.garrizo.util.DateUtils;
import com.garrizo.util.ToastUtil;

import java.util.List;

/**
 * Activity for one order that serves as both the detail view and the pay view of OrderPresenter,
 * so every presenter callback lands here.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView, PayView {

    /**
     * Shows the order code from the intent, set in initData.
     */
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.order_send_way)
    TextView mSendWay;

    @BindView(R.id.order_status)
    TextView mOrderStatus;

    /**
     * The three action buttons; onDetailResult sets their text and visibility from the status
     * code, and onClickLeft also branches on that code.
     */
    @BindView(R.id.left)
    TextView mLeftBtn;

    @BindView(R.id.middle)
    TextView mMiddleBtn;

    @BindView(R.id.right)
    TextView mRightBtn;

    @BindView(R.id.order_linker)
    TextView mOrderLinker;

    @BindView(R.id.order_linker_phone)
    TextView mOrderLinkerPhone;

    @BindView(R.id.order_tripper)
    TextView mTripper;

    @BindView(R.id.order_tripper_id)
    TextView mTripperId;

    @BindView(R.id.order_tripper_phone)
    TextView mTripperPhone;

    @BindView(R.id.order_department)
    TextView mDepartment;

    @BindView(R.id.order_apply_no)
    TextView mApplyNo;

    @BindView(R.id.order_policy)
    TextView mPolicy;

    /**
     * Gets the outbound-leg icon only when the order has a return leg.
     */
    @BindView(R.id.channel_type)
    ImageView mChannelType;

    @BindView(R.id.channel_info)
    TextView mChannelInfo;

    @BindView(R.id.order_start_port)
    TextView mStartPort;

    @BindView(R.id.order_start_date)
    TextView mStartDate;

    @BindView(R.id.order_start_time)
    TextView mStartTime;

    @BindView(R.id.order_end_port)
    TextView mEndPort;

    @BindView(R.id.order_end_date)
    TextView mEndDate;

    @BindView(R.id.order_end_time)
    TextView mEndTime;

    @BindView(R.id.order_flight_info)
    TextView mFlightInfo;

    @BindView(R.id.order_price)
    TextView mPrice;

    /**
     * Filled only when the order is over standard; otherwise its row is hidden.
     */
    @BindView(R.id.order_cause_out_range)
    TextView mCauseOutRange;

    @BindView(R.id.order_out_range)
    TextView mOutRangeDes;

    @BindView(R.id.order_bill_num)
    TextView mBillNum;

    @BindView(R.id.order_change_back)
    TextView mChangeBack;

    @BindView(R.id.ll_ticker_info)
    LinearLayout mLlTickerInfo;

    /**
     * Return-leg views, made visible and filled only when OrderDesc carries a "[2]" part.
     */
    @BindView(R.id.channel_info_back)
    TextView channel_info_back;

    @BindView(R.id.order_start_port_back)
    TextView order_start_port_back;

    @BindView(R.id.order_start_date_back)
    TextView order_start_date_back;

    @BindView(R.id.order_start_time_back)
    TextView order_start_time_back;

    @BindView(R.id.order_end_port_back)
    TextView order_end_port_back;

    @BindView(R.id.order_end_date_back)
    TextView order_end_date_back;

    @BindView(R.id.order_end_time_back)
    TextView order_end_time_back;

    @BindView(R.id.order_flight_info_back)
    TextView order_flight_info_back;

    @BindView(R.id.rl_start_layout)
    RelativeLayout mRlStartLayout;

    @BindView(R.id.rl_end_layout)
    RelativeLayout mRlEndLayout;

    @BindView(R.id.rl_start_layout_back)
    RelativeLayout rl_start_layout_back;

    @BindView(R.id.rl_end_layout_back)
    RelativeLayout rl_end_layout_back;

    /**
     * Hidden when the reservation's BusType is false.
     */
    @BindView(R.id.ll_over_code)
    LinearLayout llOverCode;
    @BindView(R.id.ll_ticker_info_back)
    LinearLayout ll_ticker_info_back;

    /**
     * Kept from the latest onDetailResult for the button handlers; null until the first result
     * arrives.
     */
    OrderDetailEntity mOrderDetailEntity;
    OrderDetail mOrderDetail;
    ReservationInfo mReservationInfo;

    /**
     * Rows hidden by onDetailResult when OverFlag is false.
     */
    @BindView(R.id.rl_order_cause_out_range)
    RelativeLayout rlOrderCauseOutRange;
    @BindView(R.id.rl_order_out_range)
    RelativeLayout rlOrderOutRange;
    @BindView(R.id.rl_order_policy)
    RelativeLayout rlOrderPolicy;

    /**
     * Read from the intent extras. orderType picks the branch in onDetailResult: "htl" is the
     * hotel branch, "flt" and "iflt" the multi-leg branch, and any other value the single-segment
     * branch.
     */
    private String orderType, orderCode, subOrderCode;

    /**
     * Parsed from the hotel memo and passed to the map screen; they stay 0 if no memo has been
     * parsed.
     */
    private float lat, lang;

    /**
     * Created in initData, so it must not be used before onCreate has run.
     */
    OrderPresenter mOrderPresenter;

    /**
     * Status code of the last loaded order; null until onDetailResult runs, so onClickLeft needs a
     * result to have arrived.
     */
    String status;

    /**
     * Containers for the ticket details and the hotel details; initData shows exactly one of them.
     */
    @BindView(R.id.rl_ticker_layout)
    RelativeLayout mRlTickerLayout;
    @BindView(R.id.rl_hotel_layout)
    RelativeLayout mRlHotelLayout;

    @BindView(R.id.tv_hotel_name_content)
    TextView mTvHotelName;
    @BindView(R.id.tv_room_content)
    TextView mTvRoomName;
    @BindView(R.id.tv_start_date_content)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date_content)
    TextView mTvEndDate;
    @BindView(R.id.tv_tel_content)
    TextView mTvTel;
    @BindView(R.id.tv_location_content)
    TextView mTvLocation;

    /**
     * Filled only by a hotel result and used by the map and cancel-policy handlers; null until
     * then.
     */
    private String hotelLocation, hotelName, cancelPolicy;

    /**
     * The extra keys written here must match the keys that initData reads.
     */
    public static void startActivity(Context context, String orderType, String orderCode, String subOrderCode){
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("subOrderCode", subOrderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView so the bound ids exist, and initData has
        // to follow bind because it writes to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, including after the child screens, so the order
        // shown is refetched. The loading view stays until onDetailResult or onDetailFailure
        // dismisses it.
        mOrderPresenter.getOrderDetail(orderType, orderCode, subOrderCode);
        loading();
    }

    private void initData() {
        // orderType must be present, because the equals call below throws on null.
        orderType = getIntent().getStringExtra("orderType");
        orderCode = getIntent().getStringExtra("orderCode");
        subOrderCode = getIntent().getStringExtra("subOrderCode");

        // Runs again on every RESULT_OK from a child screen, so the presenter and the container
        // visibility are rebuilt each time.
        mOrderPresenter = new OrderPresenter(this);
        mTitle.setText(orderCode);

        // Hotel orders hide every flight-style block, and all other types show them and hide the
        // hotel block.
        if (orderType.equals("htl")) {
            mRlHotelLayout.setVisibility(View.VISIBLE);
            mRlTickerLayout.setVisibility(View.GONE);
            mRlEndLayout.setVisibility(View.GONE);
            mRlStartLayout.setVisibility(View.GONE);
            mLlTickerInfo.setVisibility(View.GONE);
        } else {
            mRlHotelLayout.setVisibility(View.GONE);
            mRlTickerLayout.setVisibility(View.VISIBLE);
            mRlEndLayout.setVisibility(View.VISIBLE);
            mRlStartLayout.setVisibility(View.VISIBLE);
            mLlTickerInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_back)
    public void onClickBack(){
        onBackPressed();
    }

    /**
     * Returns the first entry of getC() whose ProdType equals type. A null entity, a null list or
     * no match gives a new empty TicketDetail, so callers see an empty TicketCode and show "--".
     */
    private TicketDetail getTicketDetailInfo(OrderDetailEntity orderDetailEntity, String type) {
        if (null != orderDetailEntity) {
            List<TicketDetail> ticketDetails = orderDetailEntity.getC();
            if (null != ticketDetails) {
                for (TicketDetail ticketDetail : ticketDetails) {
                    if (ticketDetail.ProdType.equals(type))
                        return ticketDetail;
                }
            }
        }
        return new TicketDetail();
    }

    @Override
    public void onDetailResult(OrderDetailEntity orderDetailEntity) {

        // The loading view is dismissed first, so it is closed before any parsing begins.
        dismissLoading();
        mOrderDetailEntity = orderDetailEntity;

        mReservationInfo = mOrderDetailEntity.getO();
        // The same first detail record as orderDetail below; it is kept in a field because the
        // price line and the pay call read Amount from it.
        mOrderDetail = mOrderDetailEntity.getD().get(0);

        mOrderLinker.setText(mReservationInfo.LinkMan);
        mOrderLinkerPhone.setText(mReservationInfo.LinkMobile);

        OrderDetail orderDetail = orderDetailEntity.getD().get(0);

        // getD(), getT() and getP() must each hold at least one element, since index 0 is read
        // unconditionally.
        TripperInfo tripperInfo = orderDetailEntity.getT().get(0);

        OrderProductInfo productInfo = orderDetailEntity.getP().get(0);

        // 审批单号
        if (TextUtils.isEmpty(orderDetail.AppCode)) {
            // An empty approval code shows a placeholder in red instead of leaving the field
            // blank.
            mApplyNo.setText("无");
            mApplyNo.setTextColor(Color.parseColor("#FF3E3E"));
        } else {
            mApplyNo.setText(orderDetail.AppCode);
        }
        // When over standard, the cause line joins OverCode and OverProofDesc with a dash, so "03"
        // and "X" give "03-X".
        if(orderDetail.OverFlag){
            mPolicy.setText("超标");
            mPolicy.setTextColor(Color.parseColor("#FF3E3E"));
            mCauseOutRange.setText(orderDetail.OverCode + "-" + orderDetail.OverProofDesc);
            mOutRangeDes.setText(orderDetail.PolicyApply);
        }else{
            rlOrderCauseOutRange.setVisibility(View.GONE);
            rlOrderOutRange.setVisibility(View.GONE);
            rlOrderPolicy.setVisibility(View.GONE);
        }
        if (orderType.equals("iflt") || orderType.equals("flt")) {

            // Flight orders look up the ticket whose ProdType equals the order type itself.
            TicketDetail ticketDetail = getTicketDetailInfo(orderDetailEntity, orderType);
            if (TextUtils.isEmpty(ticketDetail.TicketCode))
                mBillNum.setText("--");
            else
                mBillNum.setText(ticketDetail.TicketCode);

            String OrderDesc = orderDetail.OrderDesc;
            String[] descArray, fromArray, toArray;
            String startPort = "", endPort = "", startDate = "", endDate = "", startTime = "", endTime = "", info = "";
            String goDesc = "", backDesc = "";

            // With both markers, goDesc skips the three-character "[1]" and drops the character
            // before "[2]", and backDesc drops the last character. For "[1]a,A->B;[2]b,B->A;",
            // "[2]" sits at index 10, so goDesc is "a,A->B" and backDesc is "b,B->A". Without the
            // markers only the trailing character is dropped.
            if (OrderDesc.contains("[1]") && OrderDesc.contains("[2]")) {
                goDesc = OrderDesc.substring(3, OrderDesc.indexOf("[2]") - 1);
                backDesc = OrderDesc.substring(OrderDesc.indexOf("[2]") + 3, OrderDesc.length() - 1);
            } else {
                goDesc = OrderDesc.substring(0, OrderDesc.length() - 1);
            }
            mChannelInfo.setText(orderDetail.DepCityName + orderDetail.DepCityCode + " - " + orderDetail.ArrCityName + orderDetail.ArrCityCode);
            // More than one ";" piece means a connecting trip. Each piece's field at index 1 holds
            // "FROM->TO": the start port comes from the first piece and the end port from the
            // second, so "a,A->B;b,B->C" shows A to C.
            descArray = goDesc.split(";");
            if (descArray.length > 1) {
                if (goDesc.contains(",")) {
                    fromArray = descArray[0].split(",");
                    toArray = descArray[1].split(",");
                } else {
                    fromArray = descArray[0].split(";");
                    toArray = descArray[1].split(";");
                }
                String[] port1 = fromArray[1].split("->");
                String[] port2 = toArray[1].split("->");
                startPort = port1[0];
                endPort = port2[1];
                OrderProductInfo cInfo1 = orderDetailEntity.getP().get(0);
                OrderProductInfo cInfo2 = orderDetailEntity.getP().get(1);
                // A connecting trip takes the departure time from product 0 and the arrival time
                // from product 1, so getP() needs two entries here.
                startDate = DateUtil.formatDate(cInfo1.SDate, "MM-dd");
                endDate = DateUtil.formatDate(cInfo2.EDate, "MM-dd");
                startTime = DateUtil.formatDate(cInfo1.SDate, "HH:mm");
                endTime = DateUtil.formatDate(cInfo2.EDate, "HH:mm");
                info = cInfo1.ProdName;
            } else {
                if (goDesc.contains(",")) {
                    fromArray = goDesc.split(",");
                } else {
                    fromArray = goDesc.split(";");
                }
                String[] ports = fromArray[1].split("->");
                startPort = ports[0];
                endPort = ports[1];
                OrderProductInfo cInfo = orderDetailEntity.getP().get(0);
                startDate = DateUtil.formatDate(cInfo.SDate, "MM-dd");
                endDate = DateUtil.formatDate(cInfo.EDate, "MM-dd");
                startTime = DateUtil.formatDate(cInfo.SDate, "HH:mm");
                endTime = DateUtil.formatDate(cInfo.EDate, "HH:mm");
                info = cInfo.ProdName;
            }
            mStartPort.setText(startPort);
            mEndPort.setText(endPort);
            mStartDate.setText(startDate);
            mStartTime.setText(startTime);
            mEndDate.setText(endDate);
            mEndTime.setText(endTime);

            mChannelInfo.setText(orderDetail.DepCityName + orderDetail.DepCityCode + " - " + orderDetail.ArrCityName + orderDetail.ArrCityCode);
            mFlightInfo.setText(info);

            // A non-empty backDesc means a return leg, whose rows are made visible here;
            // channel_info_back swaps the departure and arrival cities.
            if (!TextUtils.isEmpty(backDesc)) {
                mChannelType.setImageResource(R.mipmap.icon_qu);
                ll_ticker_info_back.setVisibility(View.VISIBLE);
                rl_start_layout_back.setVisibility(View.VISIBLE);
                rl_end_layout_back.setVisibility(View.VISIBLE);

                channel_info_back.setText(orderDetail.ArrCityName + orderDetail.ArrCityCode + " - " + orderDetail.DepCityName + orderDetail.DepCityCode);
                // Index of the first return-leg product: after one or two outbound legs
                int direction = 0;
                if (descArray.length == 1) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                // descArray is reused for the return leg only after direction has been computed
                // from the outbound split.
                descArray = backDesc.split(";");
                if (descArray.length > 1) {
                    if (backDesc.contains(",")) {
                        fromArray = descArray[0].split(",");
                        toArray = descArray[1].split(",");
                    } else {
                        fromArray = descArray[0].split(";");
                        toArray = descArray[1].split(";");
                    }
                    String[] port1 = fromArray[1].split("->");
                    String[] port2 = toArray[1].split("->");
                    startPort = port1[0];
                    endPort = port2[1];
                    // With two outbound segments and two return segments, the return leg reads
                    // products 2 and 3, so getP() then needs four entries.
                    OrderProductInfo cInfo1 = orderDetailEntity.getP().get(direction);
                    OrderProductInfo cInfo2 = orderDetailEntity.getP().get(direction + 1);
                    startDate = DateUtil.formatDate(cInfo1.SDate, "MM-dd");
                    endDate = DateUtil.formatDate(cInfo2.EDate, "MM-dd");
                    startTime = DateUtil.formatDate(cInfo1.SDate, "HH:mm");
                    endTime = DateUtil.formatDate(cInfo2.EDate, "HH:mm");
                    info = cInfo1.ProdName;
                } else {
                    if (backDesc.contains(",")) {
                        fromArray = backDesc.split(",");
                    } else {
                        fromArray = backDesc.split(";");
                    }
                    String[] ports = fromArray[1].split("->");
                    startPort = ports[0];
                    endPort = ports[1];
                    OrderProductInfo cInfo = orderDetailEntity.getP().get(direction);
                    startDate = DateUtil.formatDate(cInfo.SDate, "MM-dd");
                    endDate = DateUtil.formatDate(cInfo.EDate, "MM-dd");
                    startTime = DateUtil.formatDate(cInfo.SDate, "HH:mm");
                    endTime = DateUtil.formatDate(cInfo.EDate, "HH:mm");
                    info = cInfo.ProdName;
                }
                if (orderType.equals("flt")) {
                    order_start_port_back.setText(startPort);
                    order_end_port_back.setText(endPort);
                    order_flight_info_back.setText(info);
                } else {
                    order_start_port_back.setText(startPort);
                    order_end_port_back.setText(endPort);
                    order_flight_info_back.setText(info);
                }
                // Return-leg dates and times come from the same product stamps, formatted as MM-dd
                // and HH:mm.
                order_start_date_back.setText(startDate);
                order_start_time_back.setText(startTime);
                order_end_date_back.setText(endDate);
                order_end_time_back.setText(endTime);
            }
        } else if(orderType.equals("htl")){
            // The product's Carrier field supplies the hotel name, which is also kept for the map
            // screen.
            hotelName = productInfo.Carrier;
            mTvHotelName.setText(productInfo.Carrier);
            // The room name is the second comma-separated field of ProdName, so ProdName must
            // contain a comma; an empty room name (a rate plan without a name) is kept.
            String[] nameAndRoom = productInfo.ProdName.split(",", -1);
            mTvRoomName.setText(nameAndRoom[1]);
            // Dates come wrapped as "/Date(millis)/"
            long endTime = Long.valueOf(productInfo.EDate.substring(6, productInfo.EDate.length()-2));
            long startTime = Long.valueOf(productInfo.SDate.substring(6, productInfo.SDate.length()-2));
            mTvStartDate.setText(DateUtils.transForString(startTime, "yyyy-MM-dd"));
            mTvEndDate.setText(DateUtils.transForString(endTime, "yyyy-MM-dd"));

            // Memo format: lat|lng|tel|address
            String memo = productInfo.Memo;
            // An empty memo leaves tel, location and the coordinates as they were; a non-empty
            // memo needs four "|" fields, or the index reads throw.
            if(!TextUtils.isEmpty(memo)){
                String[] memoArrs = memo.split("\\|");
                mTvTel.setText(memoArrs[2]);
                lat = Float.valueOf(memoArrs[0]);
                lang = Float.valueOf(memoArrs[1]);
                hotelLocation = memoArrs[3];
                mTvLocation.setText(hotelLocation);
            }
            // Shown later as a toast by onClickCancelPolicy.
            cancelPolicy = productInfo.BackPolicy;
        } else {
            // Any other order type is treated as one segment and looks up its ticket by its own
            // type code.
            TicketDetail ticketDetail = getTicketDetailInfo(orderDetailEntity, orderType);
            if (TextUtils.isEmpty(ticketDetail.TicketCode))
                mBillNum.setText("--");
            else
                mBillNum.setText(ticketDetail.TicketCode);
            String OrderDesc = orderDetail.OrderDesc;
            String[] descArray;
            // Splits on "," when present, else on ";"; the field at index 1 must be "FROM->TO", so
            // "x,A->B" shows A and B.
            descArray = OrderDesc.contains(",") ? OrderDesc.split(",") : OrderDesc.split(";");
            String[] ports = descArray[1].split("->");
            mStartPort.setText(ports[0]);
            mEndPort.setText(ports[1]);

            // This branch takes its times from the detail record rather than from the product
            // list.
            String PrDate = orderDetail.SDate;
            String ArDate = orderDetail.EDate;
            mStartDate.setText(DateUtil.formatDate(PrDate, "MM-dd"));
            mStartTime.setText(DateUtil.formatDate(PrDate, "HH:mm"));
            mEndDate.setText(DateUtil.formatDate(ArDate, "MM-dd"));
            mEndTime.setText(DateUtil.formatDate(ArDate, "HH:mm"));
            mChannelInfo.setText(orderDetail.DepCityName + orderDetail.DepCityCode + " - " + orderDetail.ArrCityName + orderDetail.ArrCityCode);
            OrderProductInfo orderProductInfo = orderDetailEntity.getP().get(0);
            mFlightInfo.setText(orderProductInfo.ProdName);
        }

        mTripper.setText(tripperInfo.Triper);
        String maskedCode;
        // The card code is shown in full only when the logged-in user name equals the traveller's
        // name.
        if(User.getInstance().getUserName().equals(tripperInfo.Triper)){
            maskedCode = tripperInfo.CardCode;
        }else{
            maskedCode = tripperInfo.CardCode;
            // Longer codes keep the first three and last three characters around five asterisks,
            // so "123456789012" becomes "123*****012"; codes of six or fewer characters are shown
            // unchanged.
            if(maskedCode.length()>6){
                String firstPart = maskedCode.substring(0, 3);
                String lastPart = maskedCode.substring(maskedCode.length()-3, maskedCode.length());
                maskedCode = firstPart + "*****" + lastPart;
            }
        }
        mTripperId.setText(maskedCode);
        mTripperPhone.setText(tripperInfo.Mobile);
        mDepartment.setText(tripperInfo.DepNm);

        // The price is prefixed with a yen sign and a space.
        mPrice.setText("¥ " + mOrderDetail.Amount);

        // BusType true labels the order as business travel and false as private; private orders
        // also hide the over-code block.
        String busType = mReservationInfo.BusType ? "因公" : "因私";
        if(!mReservationInfo.BusType){
            llOverCode.setVisibility(View.GONE);
        }
        // Only WP, ID, AD, WR, RD and WG set the button visibility. Other statuses leave the
        // buttons as the layout or the last refresh left them. An unknown code gives an empty
        // status label.
        status = orderDetail.Status;
        String orderStatus = "";
        if (status.equals("WP")) {
            orderStatus = "待付款";
            mLeftBtn.setText("继续支付");
            mLeftBtn.setVisibility(View.VISIBLE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
        } else if (status.equals("ID")) {
            // An issued hotel order hides all three buttons. An issued ticket shows check-in,
            // unsubscribe and change on the left, middle and right buttons, matching the screens
            // that the click handlers open.
            if (orderType.equals("htl")) {
                orderStatus = "已确认";
                mLeftBtn.setVisibility(View.GONE);
                mMiddleBtn.setVisibility(View.GONE);
                mRightBtn.setVisibility(View.GONE);
            } else {
                orderStatus = "已出票";
                mLeftBtn.setText("代办值机");
                mMiddleBtn.setText("退订");
                mRightBtn.setText("改签");
                mLeftBtn.setVisibility(View.VISIBLE);
                mMiddleBtn.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
            }
        } else if (status.equals("WI")) {
            orderStatus = "待出票";
        } else if (status.equals("WR")) {
            orderStatus = "待退订";
            mLeftBtn.setVisibility(View.GONE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
        } else if (status.equals("RD")) {
            orderStatus = "已退订";
            mLeftBtn.setVisibility(View.GONE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
        } else if (status.equals("WC")) {
            orderStatus = "待取消";
        } else if (status.equals("CD")) {
            orderStatus = "已取消";
        } else if (status.equals("OD")) {
            orderStatus = "已完成";
        } else if (status.equals("AD")) {
            orderStatus = "已值机";
            mLeftBtn.setVisibility(View.GONE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
        } else if (status.equals("GD")) {
            orderStatus = "已改签";
        } else if (status.equals("WB")) {
            orderStatus = "待退款";
        } else if (status.equals("WG")) {
            orderStatus = "待改签";
            mLeftBtn.setVisibility(View.GONE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
        } else if (status.equals("U")) {
            orderStatus = "未提交";
        }

        // The status label is followed by the business or private label in parentheses.
        mOrderStatus.setText(orderStatus + " (" + busType + ")");
    }

    @OnClick(R.id.left)
    public void onClickLeft() {

        // Awaiting payment: the loading view stays until the presenter calls onPaySuccess or
        // onPayFailure. For an issued order the button opens check-in with request code 1001, and
        // any other status does nothing.
        if (status.equals("WP")) {
            loading();
            mOrderPresenter.confirmOrder(mOrderDetail.Amount, mReservationInfo.OrderType, mReservationInfo.UniteOrderId);
        }else if(status.equals("ID")){
            CheckInActivity.startActivityForResult(this, 1001, mOrderDetailEntity, TGQType.CKI);
        }
    }

    @OnClick(R.id.middle)
    public void onClickMiddle(){
        // Opens the unsubscribe screen with request code 1002 whatever the status; it can only be
        // reached while onDetailResult has made this button visible.
        OrderUnsubscribeActivity.startActivityForResult(this, 1002, mOrderDetailEntity, TGQType.BCK);
    }

    @OnClick(R.id.right)
    public void onClickRight(){
        // Opens the change screen with request code 1003, passing the entity stored by the last
        // onDetailResult.
        ChangeFlightActivity.startActivityForResult(this, 1003, mOrderDetailEntity, TGQType.CHG);
    }

    @Override
    public void onDetailFailure() {
        // Only dismisses loading and shows a toast, so the views keep whatever the last successful
        // load put there.
        dismissLoading();
        ToastUtil.showToast(this, "获取订单详情失败");
    }

    @OnClick(R.id.rl_cancelPolicy)
    public void onClickCancelPolicy(){
        // cancelPolicy is null until a hotel order has loaded.
        ToastUtil.showToast(this, cancelPolicy);
    }

    @OnClick(R.id.ll_map)
    public void onClickMap(){
        // Without a parsed memo, the map screen receives 0 coordinates and null name and address.
        HotelMapActivity.startActivity(this, lat, lang, hotelName, hotelLocation);
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        // Opens the success screen without finishing this one, so going back returns here and
        // onResume refetches.
        OrderSuccessActivity.startActivity(OrderDetailActivity.this);
    }

    @Override
    public void onPayFailure() {
        dismissLoading();
        ToastUtil.showToast(OrderDetailActivity.this, "支付失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK from any child screen reruns initData;
        // onResume runs after onActivityResult and refetches the order.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @OnClick(R.id.order_change_back)
    void onClickChange(){}
}
