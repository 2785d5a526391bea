/*
 * Feeds an ExpandableListView with hotels as groups and up to two bookable rooms per hotel as
 * children. updateDatas replaces the hotel list. getGroupView draws a hotel row with picture,
 * score, grade, price and up to three amenity icons. getChildView draws a room row with a reserve
 * button and, on the last child, a "more" row that opens HotelDetailActivity. Click handlers read
 * positions back from view tags and look them up in mDatas at click time. The "more" handler also
 * reads the dates in mReq and the city fields, so setReq and setCity must be called before that
 * row can be tapped.
 */
package com.garrizo.hotel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrizo.R;
import com.garrizo.hotel.HotelDetailActivity;
import com.garrizo.hotel.HotelFuncHelper;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelExpendAdapter extends BaseExpandableListAdapter {
    /**
     * Called when a bookable room's reserve button is tapped. It receives the hotel and the first
     * sub-room of the tapped room.
     */
    public interface OnReserveClickListener {
        void onReserve(HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo roomInfo);
    }

    /**
     * The list object is never replaced; updateDatas empties it and refills it in place.
     */
    public List<HotelInfo> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * cityId, cityCode and cityName are only forwarded to HotelDetailActivity from the "more" row.
     */
    private String cityId;
    private String cityCode;
    private String cityName;
    private OnReserveClickListener mListener;
    /**
     * Supplies the start and end dates for the detail screen; read without a null check when the
     * "more" row is tapped.
     */
    private GetHotelListRequest mReq;

    public HotelExpendAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given items into the existing list, then redraws. A null argument makes addAll
     * throw.
     */
    public void updateDatas(List<HotelInfo> infos) {
        mDatas.clear();
        mDatas.addAll(infos);
        notifyDataSetChanged();
    }

    public void setCity(String cityId, String cityCode, String cityName) {
        this.cityId = cityId;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public void setOnReserveClickListener(OnReserveClickListener listener) {
        this.mListener = listener;
    }

    public void setReq(GetHotelListRequest req) {
        this.mReq = req;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    /**
     * Caps each hotel at two room rows. Examples: a hotel that cannot be reserved gives 0; five
     * rooms give 2; one room gives 1.
     */
    @Override
    public int getChildrenCount(final int groupPosition) {
        if (!mDatas.get(groupPosition).isCanResv()) {
            return 0;
        } else if (mDatas.get(groupPosition).getRoomList().size() > 2) {
            return 2;
        } else {
            return mDatas.get(groupPosition).getRoomList().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the full room list; only positions below getChildrenCount are ever requested.
        return mDatas.get(groupPosition).getRoomList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, which is acceptable only because hasStableIds returns
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HotelInfoViewHolder holder;
        // A recycled row already carries its holder as its tag; a new row is inflated and gets a
        // fresh holder.
        if (convertView != null) {
            holder = (HotelInfoViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_main, parent, false);
            holder = new HotelInfoViewHolder(convertView);
            convertView.setTag(holder);
        }

        HotelInfo hotelInfo = mDatas.get(groupPosition);
        Glide.with(mContext).load(hotelInfo.getHotelPic()).apply(new RequestOptions()
                .placeholder(R.mipmap.default_picture)
                .error(R.mipmap.default_picture)).into(holder.ivHotelPic);
        holder.tvHotelName.setText(hotelInfo.getHotelName());
        holder.tvHotelLocationInfo.setText(hotelInfo.getZoneName());
        holder.tvLowPrice.setText("¥" + hotelInfo.getMinPrice());
        holder.tvHotelScro.setText(hotelInfo.getCustomerEval() + "分");
        // Star 3 or higher shows "高档" and anything lower shows "中档". For example, 3 gives "高档" and
        // 2 gives "中档".
        holder.tvHotelLevel.setText(hotelInfo.getStar() >= 3 ? "高档" : "中档");
        // Unbookable hotels show the alert and the arrow. Bookable ones hide both, because their
        // rooms appear as children instead.
        if (!hotelInfo.isCanResv()) {
            holder.tvNoRoomAlert.setVisibility(View.VISIBLE);
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            holder.tvNoRoomAlert.setVisibility(View.GONE);
            holder.ivRightArrow.setVisibility(View.GONE);
        }
        // Reset first, so a recycled row does not keep icons from the hotel it showed before.
        holder.ivFunc1.setVisibility(View.INVISIBLE);
        holder.ivFunc2.setVisibility(View.INVISIBLE);
        holder.ivFunc3.setVisibility(View.INVISIBLE);
        int i = 0;

        // Walks the amenity keys in the map's own order, skips any whose helper result is 1, and
        // fills the slots in turn. Example: results [1, A, B, C, D] put A, B and C in the three
        // icons and stop at D.
        for (Integer key : hotelInfo.getAmentyBrifeMap().keySet()) {
            int res = HotelFuncHelper.getFuncImageRes(key);
            if (res == 1) {
                continue;
            }
            i++;
            if (i == 1) {
                holder.ivFunc1.setVisibility(View.VISIBLE);
                holder.ivFunc1.setImageResource(res);
            } else if (i == 2) {
                holder.ivFunc2.setVisibility(View.VISIBLE);
                holder.ivFunc2.setImageResource(res);
            } else if (i == 3) {
                holder.ivFunc3.setVisibility(View.VISIBLE);
                holder.ivFunc3.setImageResource(res);
            } else {
                break;
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RoomInfoViewHolder holder;
        if (convertView != null) {
            holder = (RoomInfoViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_room_info, parent, false);
            holder = new RoomInfoViewHolder(convertView);
            convertView.setTag(holder);
        }
        HotelInfo hotelInfo = mDatas.get(groupPosition);
        HotelInfo.RoomInfo childRoom = mDatas.get(groupPosition).getRoomList().get(childPosition);
        // Requires every shown room to have at least one sub-room.
        HotelInfo.RoomInfo.SubRomInfo subRoom = childRoom.getSubRooms().get(0);
        // Prefers the rate-plan name and falls back to the room name when it is empty.
        holder.tvRoomName.setText(TextUtils.isEmpty(subRoom.getRPName())? subRoom.getRmName():subRoom.getRPName());
        // Builds "bed-breakfast-net". Example: bed X, breakfast "2", wiredNet "0" and wirelessNet
        // "1" give "X-含早-有宽带". An empty breakfast gives "不含早".
        holder.tvRoomDesc.setText(subRoom.getBedType()+"-"
                + (!TextUtils.isEmpty(subRoom.getBreakfast()) && (Integer.valueOf(subRoom.getBreakfast()) > 0)  ? "含早" : "不含早")
                +"-"+ ("1".equals(subRoom.getWiredNet()) || "1".equals(subRoom.getWirelessNet()) ? "有宽带" : "无宽带"));
        // Pay type "FP" shows the assure icon; every other value shows the prepay icon.
        if (subRoom.getPayType().equals("FP")) {
            holder.ivPayStatus.setImageResource(R.mipmap.btn_assure);
        } else {
            holder.ivPayStatus.setImageResource(R.mipmap.btn_prepay);
        }
        // The tag is rewritten on every bind, so a recycled button always resolves to the row it
        // currently shows.
        holder.ivReserve.setTag(groupPosition+"-"+childPosition);
        if (subRoom.isCanResv()) {
            holder.ivReserve.setImageResource(R.mipmap.btn_reserve);
            holder.ivReserve.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: the tag "3-1" resolves to group 3, child 1, and the hotel
                            // and that room's first sub-room are passed on.
                            String tag = (String) v.getTag();
                            String[] ids = tag.split("-");
                            int groupPosition = Integer.valueOf(ids[0]);
                            int childPosition = Integer.valueOf(ids[1]);
                            if (mListener != null) {
                                mListener.onReserve(mDatas.get(groupPosition), mDatas.get(groupPosition).getRoomList().get(childPosition).getSubRooms().get(0));
                            }
                        }
                    });
        } else {
            holder.ivReserve.setImageResource(R.mipmap.btn_sold_out);
            // Removing the listener keeps a recycled sold-out button from firing the previous
            // row's handler.
            holder.ivReserve.setOnClickListener(null);
        }

        holder.ivRoomPrice.setText("¥" + subRoom.getAvgPrice());
        // Uses "," rather than "-" as its separator, and its click handler splits on ",".
        holder.rlMoreLayout.setTag(groupPosition + "," + childPosition);
        // Shows only under the last visible child. Example: five rooms capped at 2 show it on
        // child 1.
        if (childPosition + 1 == getChildrenCount(groupPosition)) {
            holder.rlMoreLayout.setVisibility(View.VISIBLE);
            holder.rlMoreLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String tag = (String) v.getTag();
                            String[] ids = tag.split(",");
                            int groupPosition = Integer.valueOf(ids[0]);
                            int childPosition = Integer.valueOf(ids[1]);
                            HotelInfo hotel = mDatas.get(groupPosition);
                            HotelInfo.RoomInfo room = hotel.getRoomList().get(childPosition);
                            // Night count comes from DateUtils.calDiffDays over the mReq start and
                            // end dates.
                            HotelDetailActivity.startAcitivity(mContext, hotel.getHotelName(), hotel.getHotelId(), hotel.getHotelCode(),
                                    mReq.getStart(), mReq.getEnd(),
                                    DateUtils.calDiffDays(mReq.getStart(), mReq.getEnd()),
                                    cityId, cityCode, cityName);
                        }
                    });
        } else {
            // The listener set on an earlier bind stays attached, but the view is gone and cannot
            // be tapped.
            holder.rlMoreLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the hotel row's views. ButterKnife.bind fills the annotated fields from the row, and
     * the holder is stored as the row's tag for reuse.
     */
    class HotelInfoViewHolder {
        @BindView(R.id.iv_hotel_pic)
        ImageView ivHotelPic;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_hotel_scro)
        TextView tvHotelScro;
        @BindView(R.id.tv_hotel_level)
        TextView tvHotelLevel;
        @BindView(R.id.iv_func_1)
        ImageView ivFunc1;
        @BindView(R.id.iv_func_2)
        ImageView ivFunc2;
        @BindView(R.id.iv_func_3)
        ImageView ivFunc3;
        @BindView(R.id.tv_hotel_location_info)
        TextView tvHotelLocationInfo;
        @BindView(R.id.tv_low_price)
        TextView tvLowPrice;
        @BindView(R.id.iv_right_arrow)
        ImageView ivRightArrow;
        @BindView(R.id.tv_no_room_alert)
        TextView tvNoRoomAlert;

        public HotelInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the room row's views. It is filled by ButterKnife.bind and stored as the row's tag, as
     * the hotel row's holder is.
     */
    class RoomInfoViewHolder {

        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_room_desc)
        TextView tvRoomDesc;
        @BindView(R.id.iv_pay_status)
        ImageView ivPayStatus;
        @BindView(R.id.iv_reserve)
        ImageView ivReserve;
        @BindView(R.id.tv_room_price)
        TextView ivRoomPrice;
        @BindView(R.id.rl_more)
        View rlMoreLayout;
        @BindView(R.id.iv_more_room_detail)
        ImageView ivMoreRoomDetail;

        public RoomInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
