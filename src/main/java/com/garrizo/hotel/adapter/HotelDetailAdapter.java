/*
 * Supplies an expandable list with hotel rooms: each RoomInfo is a group row and each of its
 * sub-rooms is a child row. updateDatas replaces the adapter's own list and asks the list to
 * redraw. The group and child view methods fill recycled rows through holders stored in each row's
 * tag. A reservable child row's button reads its group and child position back from its tag and
 * passes that sub-room to the listener set with setOnReserveClickListener, if one is set.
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

import com.garrizo.R;
import com.garrizo.sdk.platform.api.response.HotelInfo;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailAdapter extends BaseExpandableListAdapter {

  /**
   * The adapter's own copy of the rooms; callers change it only through updateDatas.
   */
  private List<HotelInfo.RoomInfo> mDatas = new ArrayList<>();

  private Context mContext;

  private OnReserveClickListener mListener;

  public HotelDetailAdapter(Context context) {
    this.mContext = context;
  }

  /**
   * Copies the given items, so later edits to the caller's list do not reach the adapter until the
   * next call; a null list throws from addAll.
   */
  public void updateDatas(List<HotelInfo.RoomInfo> datas) {
    mDatas.clear();
    mDatas.addAll(datas);
    notifyDataSetChanged();
  }

  public void setOnReserveClickListener(OnReserveClickListener listener) {
    this.mListener = listener;
  }

  @Override
  public int getGroupCount() {
    return mDatas.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Reads the sub-room list on each call, so every RoomInfo must return a non-null list.
    return mDatas.get(groupPosition).getSubRooms().size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return mDatas.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return mDatas.get(groupPosition).getSubRooms().get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are just positions, and child ids repeat across groups; hasStableIds returns false, so
    // the list does not rely on them surviving data changes.
    return (long) groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return (long) childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {

    RoomDetailViewHolder holder;
    // A null convertView means there is no row to recycle: inflate one and keep its holder in the
    // tag; otherwise the tag already holds the holder from the earlier inflation.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_room_detail_info, parent, false);
      holder = new RoomDetailViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (RoomDetailViewHolder) convertView.getTag();
    }
    HotelInfo.RoomInfo roomInfo = mDatas.get(groupPosition);
    holder.tvRoomName.setText(roomInfo.getRmName());
    // For area 25, bed "双床" and floor 5 this shows "25平米  双床  5F".
    holder.tvRoomParam.setText(roomInfo.getArea() + "平米" + "  " + roomInfo.getBed() + "  " + roomInfo.getFloor() + "F");
    holder.tvLowPrice.setText(roomInfo.getLowPrice() + "");
    // b is the group's expanded state: expanded rows show the close icon, collapsed rows the
    // expand icon.
    if (b) {
      holder.ivExpandOrClose.setImageResource(R.mipmap.btn_close);
    } else {
      holder.ivExpandOrClose.setImageResource(R.mipmap.btn_expand);
    }
    return convertView;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup parent) {
    SubRoomInfoViewHolder holder;
    if (convertView != null) {
      holder = (SubRoomInfoViewHolder) convertView.getTag();
    } else {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_room_info, parent, false);
      holder = new SubRoomInfoViewHolder(convertView);
      convertView.setTag(holder);
    }
    HotelInfo.RoomInfo.SubRomInfo roomInfo = mDatas.get(groupPosition).getSubRooms().get(childPosition);
    // The rate plan name takes priority; the room name is shown only when it is null or empty.
    holder.tvRoomName.setText(TextUtils.isEmpty(roomInfo.getRPName()) ? roomInfo.getRmName() : roomInfo.getRPName());
    String desc = roomInfo.getBedType() + "-";
    // The breakfast value must be empty or an integer string; "2" gives 含早, while "0" or "" gives
    // 不含早.
    boolean hasBreakfast = !TextUtils.isEmpty(roomInfo.getBreakfast()) && Integer.valueOf(roomInfo.getBreakfast()) > 0;
    desc += hasBreakfast ? "含早" : "不含早";
    desc += "-";
    // Either wired or wireless set to "1" counts as broadband, so bed type "大床", breakfast "0" and
    // wired "1" give "大床-不含早-有宽带".
    boolean hasWidthNet = "1".equals(roomInfo.getWiredNet()) || "1".equals(roomInfo.getWirelessNet());
    desc += hasWidthNet ? "有宽带" : "无宽带";
    holder.tvRoomDesc.setText(desc);

    //FP 显示担保图标，其余显示预付图标
    if (roomInfo.getPayType().equals("FP")) {
      holder.ivPayStatus.setImageResource(R.mipmap.btn_assure);
    } else {
      holder.ivPayStatus.setImageResource(R.mipmap.btn_prepay);
    }
    // The position is stored on the button as "group-child", e.g. "3-1", because the row may be
    // rebound to another position; the click handler reads it back from here.
    holder.ivReserve.setTag(groupPosition + "-" + childPosition);

    if (roomInfo.isCanResv()) {
      holder.ivReserve.setImageResource(R.mipmap.btn_reserve);
      holder.ivReserve.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String tag = (String) v.getTag();
          // "3-1" splits into group 3, child 1; a tag that does not split into exactly two parts
          // is ignored.
          String[] tags = tag.split("-");
          if (tags.length != 2) return;
          int i = Integer.valueOf(tags[0]);
          int j = Integer.valueOf(tags[1]);
          HotelInfo.RoomInfo.SubRomInfo children = mDatas.get(i).getSubRooms().get(j);
          if (null != mListener) {
            mListener.onReserve(children);
          }
        }
      });

    } else {
      holder.ivReserve.setImageResource(R.mipmap.btn_sold_out);
      // Removes a listener left by an earlier reservable room when a sold-out room reuses this
      // row.
      holder.ivReserve.setOnClickListener(null);
    }
    holder.ivRoomPrice.setText("¥" + roomInfo.getAvgPrice());
    holder.rlMoreLayout.setTag(groupPosition + "," + childPosition);

    //不显示更多按钮
    holder.rlMoreLayout.setVisibility(View.GONE);
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Receives the tapped sub-room when its reserve button is pressed.
   */
  public interface OnReserveClickListener {
    void onReserve(HotelInfo.RoomInfo.SubRomInfo child);
  }

  public class RoomDetailViewHolder {

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    @BindView(R.id.tv_room_param)
    TextView tvRoomParam;

    @BindView(R.id.iv_expand_or_close)
    ImageView ivExpandOrClose;

    @BindView(R.id.tv_low_price)
    TextView tvLowPrice;

    public RoomDetailViewHolder(View itemView) {
      // Fills the annotated fields from the row through the matching _ViewBinding class; the
      // returned Unbinder is discarded, so these fields are never cleared.
      ButterKnife.bind(this, itemView);
    }
  }

  class SubRoomInfoViewHolder {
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

    public SubRoomInfoViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

  }
}
