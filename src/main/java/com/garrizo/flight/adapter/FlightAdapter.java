/*
 * Shows a list of flights in a RecyclerView, one card per FlightInfo, and reports taps to an
 * optional listener. A caller hands in the list with updateData and may reorder it with sort, and
 * both refresh every row. getItemCount, getItemViewType and onBindViewHolder read the same list,
 * so an empty list yields one placeholder row and a null list yields no rows. Each bind formats
 * times, price, discount, remaining seats and the airline logo, and resets the visibility and
 * images that a recycled holder may still carry.
 */
package com.garrizo.flight.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.util.DateUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FlightAdapter extends RecyclerView.Adapter<FlightAdapter.FlightHolder> {

    Context mContext;
    /**
     * Held by reference, not copied, so sort reorders the caller's own list. It stays null until
     * updateData is called, which makes getItemCount return 0.
     */
    List<FlightInfo> mFlightInfos;
    LayoutInflater mLayoutInflater;
    /**
     * Read at click time, so it may be set before or after rows are bound. While it is null, taps
     * do nothing.
     */
    OnItemSelectListener onItemSelectListener;

    public FlightAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list itself. Later changes the caller makes to that list show only after
     * another notify call.
     */
    public void updateData(List<FlightInfo> flightInfos) {
        mFlightInfos = flightInfos;
        notifyDataSetChanged();
    }

    /**
     * Sorts the held list in place, so updateData must have supplied a list first.
     */
    public void sort(Comparator<FlightInfo> comparator) {
        Collections.sort(mFlightInfos, comparator);
        notifyDataSetChanged();
    }

    @Override
    public FlightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout. onBindViewHolder then decides whether the
        // placeholder view inside it is shown.
        View view = mLayoutInflater.inflate(R.layout.item_flight, parent,false);
        return new FlightHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlightHolder holder, final int position) {
        // The empty case shows only the placeholder, in a row of its own view type.
        if (mFlightInfos.size() == 0) {
            holder.mListNull.setVisibility(View.VISIBLE);
        }
        else {
            holder.mListNull.setVisibility(View.GONE);
            final FlightInfo flightInfo = mFlightInfos.get(position);
            String takeOffTime = flightInfo.getTakeOffTime();
            // Keeps the characters from eight to three before the end, so a value ending in
            // "14:05:00" shows as "14:05". This relies on the value ending in hh:mm:ss.
            takeOffTime = takeOffTime.substring(takeOffTime.length() - 8, takeOffTime.length() - 3);
            holder.mTakeOffTime.setText(takeOffTime);
            String arriveTime = flightInfo.getArriveTime();
            arriveTime = arriveTime.substring(arriveTime.length() - 8, arriveTime.length() - 3);
            holder.mArriveTime.setText(arriveTime);
            holder.mTakeoffStation.setText(flightInfo.getDPNm() + flightInfo.getDPortBuildingID());
            holder.mArriveStation.setText(flightInfo.getAPNm() + flightInfo.getAPortBuildingID());
            holder.mFlightName.setText(flightInfo.getAirlineName() + flightInfo.getFlight());
            // The int cast truncates toward zero, so a price of 899.9 shows as 899.
            holder.mPrice.setText("" + (int) flightInfo.getPrice());
            // The share label is hidden but keeps its space when the share field is null or empty.
            holder.mFlightShare.setVisibility(TextUtils.isEmpty(flightInfo.getIsShare())?View.INVISIBLE:View.VISIBLE);
            holder.mFlightModel.setText(flightInfo.getCraftType());
            // The rate is scaled by ten before DateUtils.floatOne, so a rate string of "0.85"
            // enters as 8.5. A result of 10 or more shows the cabin subclass alone; a smaller one
            // is appended to it.
            float floatOne = DateUtils.floatOne(Float.parseFloat(flightInfo.getRate()) * 10);
            if (floatOne >= 10) {
                holder.mFlightSiteLevel.setText(flightInfo.getDisplaySubclass());
            } else {
                holder.mFlightSiteLevel.setText(flightInfo.getDisplaySubclass() + floatOne + "折");
            }

            // The seat count shows only for 1 to 8 seats. Zero, negative counts and 9 or more hide
            // the label.
            if (flightInfo.getQuantity() < 9 && flightInfo.getQuantity() > 0) {
                holder.mLeft.setVisibility(View.VISIBLE);
                holder.mLeft.setText(flightInfo.getQuantity() + "张");
            } else {
                holder.mLeft.setVisibility(View.INVISIBLE);
            }
            // The listener gets the flight, the card view and the position as text, all captured
            // when the row is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemClick(flightInfo, holder.cardview, position + "");
                    }
                }
            });
            /* 设置航空公司标识 */
            String airlineCode = flightInfo.getAirlineCode().toLowerCase();
            // For example, a code "9X" becomes "9x" and then "a9x" so that it can match a mipmap
            // name.
            char firstCharacter = airlineCode.charAt(0);
            // resource names cannot start with a digit
            if(firstCharacter >= '0' && firstCharacter <= '9')
                airlineCode = "a" + airlineCode;

            int resId = mContext.getResources().getIdentifier(airlineCode, "mipmap", mContext.getPackageName());
            // getIdentifier returns 0 when no mipmap has that name. The image is then cleared.
            if(resId > 0){
                holder.mFlightFlag.setImageResource(resId);
            } else {
                // Clearing stops a recycled holder from keeping the previous airline's logo.
                holder.mFlightFlag.setImageDrawable(null);
            }
        }
    }

    /**
     * The placeholder row has its own view type, so it never reuses a flight row's views.
     */
    @Override
    public int getItemViewType(int position) {
        // Called only for positions counted by getItemCount, which is positive only when the list
        // is non-null.
        return mFlightInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and an empty list gives 1 placeholder row. Otherwise there is
        // one row per flight, so 5 flights give 5 rows.
        return mFlightInfos == null ? 0 : (mFlightInfos.size() == 0 ? 1 : mFlightInfos.size());
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Caches the views of one item_flight row. itemView is kept in its own field and receives the
     * row click listener.
     */
    class FlightHolder extends RecyclerView.ViewHolder {
        TextView mTakeOffTime;
        TextView mArriveTime;
        TextView mTakeoffStation;
        TextView mArriveStation;
        TextView mFlightName;
        TextView mPrice;
        TextView mFlightShare;
        TextView mFlightModel;
        TextView mFlightSiteLevel;
        TextView mLeft;
        TextView mListNull;
        ImageView mFlightFlag;
        CardView cardview;
        View itemView;
        public FlightHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cardview = itemView.findViewById(R.id.cardview);
            mTakeOffTime = itemView.findViewById(R.id.takeoff_time);
            mArriveTime = itemView.findViewById(R.id.arrive_time);
            mTakeoffStation = itemView.findViewById(R.id.takeoff_station);
            mArriveStation = itemView.findViewById(R.id.arrive_station);
            mFlightName = itemView.findViewById(R.id.flight_num);
            mPrice = itemView.findViewById(R.id.flight_value);
            mFlightShare = itemView.findViewById(R.id.flight_is_share);
            mFlightModel = itemView.findViewById(R.id.flight_model);
            mFlightSiteLevel = itemView.findViewById(R.id.flight_off);
            mLeft = itemView.findViewById(R.id.left);
            mListNull = itemView.findViewById(R.id.list_null);
            mFlightFlag = itemView.findViewById(R.id.flight_flag);
        }
    }

    public interface OnItemSelectListener {
        /**
         * positon carries the adapter position as text, for example "0" for the first row.
         */
        void onItemClick(FlightInfo flightInfo, View cardView, String positon);
    }
}
