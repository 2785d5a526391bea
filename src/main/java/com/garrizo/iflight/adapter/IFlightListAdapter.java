/*
 * Shows a list of flight schemes in a RecyclerView, one row per SchemeInfo. updateData replaces
 * the list and redraws it. onCreateViewHolder inflates the row layout, whose views the ViewHolder
 * binds through ButterKnife. onBindViewHolder always fills the first route block; it fills and
 * shows the second block only when a scheme has more than one route. Airline names come from the
 * Realm airline database, and logos come from mipmap resources found by airline code. Row clicks
 * go to the listener set through setOnItemClickListener, if one is set.
 */
package com.garrizo.iflight.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.AirlineDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.R;
import com.garrizo.order.OrderHelper;
import com.garrizo.sdk.entity.inter_flight.RouteInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.inter_flight.SegmentInfo;

import java.util.ArrayList;
import java.util.List;

public class IFlightListAdapter extends RecyclerView.Adapter<IFlightListAdapter.ViewHolder> {

    /**
     * The adapter owns this list, and updateData copies entries into it. Later changes to the
     * caller's list do not reach the rows until updateData runs again.
     */
    List<SchemeInfo> mSchemeInfos = new ArrayList<>();
    LayoutInflater mLayoutInflater;
    Context mContext;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    OnItemClickListener onItemClickListener;

    /**
     * The context is kept both for inflating rows and for resolving logo resources by name.
     */
    public IFlightListAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * data must not be null, because addAll would throw. The whole list is redrawn, not single
     * items.
     */
    public void updateData(List<SchemeInfo> data) {
        mSchemeInfos.clear();
        mSchemeInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public IFlightListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = mLayoutInflater.inflate(R.layout.item_iflight, parent, false);
        return new IFlightListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IFlightListAdapter.ViewHolder holder, int position) {
        // Declared final so the click listener below captures the scheme bound to this row.
        final SchemeInfo schemeInfo = mSchemeInfos.get(position);
        List<RouteInfo> routeLst = schemeInfo.routeLst;
        // One route is shown as a one-way trip ("单程") with the return block hidden. Two or more
        // routes are shown as a round trip ("往返"). routeLst must not be empty, because route 0 is
        // read next.
        if (routeLst.size() == 1) {
            holder.return_layotu.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.trip_type.setText("单程");
        } else {
            holder.return_layotu.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.trip_type.setText("往返");
        }
        RouteInfo ri1 = routeLst.get(0);
        List<SegmentInfo> segmentLst = ri1.segmentLst;
        // Departure data comes from the first segment and arrival data from the last. With a
        // single segment, both are the same object. An empty segment list would throw here.
        SegmentInfo firstSegment = segmentLst.get(0);
        SegmentInfo lastSegment = segmentLst.get(segmentLst.size() - 1);
        holder.ct1_stime.setText(firstSegment.strDepartureTime);
        // The second '|'-separated field of the airport's city, or its code, plus the terminal is
        // what the row shows.
        String sairport = OrderHelper.getPortCity(ri1.departure) + firstSegment.departureTerminal;
        holder.ct1_sport.setText(sairport);
        holder.ct1_transit.setText(ri1.transferCity);
        holder.ct1_duration.setText(getTime(ri1.duration));
        holder.ct1_etime.setText(lastSegment.strArrivalTime);
        String eairport = OrderHelper.getPortCity(ri1.arrival) + lastSegment.arrivalTerminal;
        holder.ct1_eport.setText(eairport);
        // The airline's Chinese name is looked up by the first segment's airline code. When no
        // record exists, the name prefix stays empty and only the flight number shows.
        AirlineDao airlineDao = RealmOperationHelper.getInstance(DBCategory.AIRLINE).queryFirstAirline(firstSegment.airline);
        String airline = "";
        if (airlineDao != null) {
            airline = airlineDao.getNameCh();
        }
        holder.ct1_flight_num.setText(airline + ri1.flightNum);
        // The logo is found by the route's airline code, not by the segment's code.
        int i = getIdentifier(ri1.airline);
        // getIdentifier returns 0 when no mipmap matches. The ImageView is then cleared.
        if (i > 0) {
            holder.ct1_flight_icon.setImageResource(i);
        } else {
            holder.ct1_flight_icon.setImageDrawable(null);
        }

        // Only routes 0 and 1 are displayed; any further routes in routeLst are ignored.
        if (routeLst.size() > 1) {
            RouteInfo ri2 = routeLst.get(1);
            segmentLst = ri2.segmentLst;
            firstSegment = segmentLst.get(0);
            lastSegment = segmentLst.get(segmentLst.size() - 1);
            holder.ct2_stime.setText(firstSegment.strDepartureTime);
            sairport = OrderHelper.getPortCity(ri2.departure) + firstSegment.departureTerminal;
            holder.ct2_sport.setText(sairport);
            holder.ct2_transit.setText(ri2.transferCity);
            holder.ct2_duration.setText(getTime(ri2.duration));
            holder.ct2_etime.setText(lastSegment.strArrivalTime);
            eairport = OrderHelper.getPortCity(ri2.arrival) + lastSegment.arrivalTerminal;
            holder.ct2_eport.setText(eairport);
            // The variables from route 1 are reused. airline is reset to "" so a missing record
            // does not carry over the first route's name.
            airlineDao = RealmOperationHelper.getInstance(DBCategory.AIRLINE).queryFirstAirline(firstSegment.airline);
            airline = "";
            if (airlineDao != null) {
                airline = airlineDao.getNameCh();
            }
            holder.ct2_flight_num.setText(airline + ri2.flightNum);
            i = getIdentifier(ri2.airline);
            if (i > 0) {
                holder.ct2_flight_icon.setImageResource(i);
            } else {
                holder.ct2_flight_icon.setImageDrawable(null);
            }
        }

        // Concatenating with "" turns avgprice into text, so setText shows the value itself.
        holder.low_price.setText("" + schemeInfo.avgprice);
        // A new listener is set on every bind, so a recycled row reports the scheme it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(schemeInfo);
                }
            }
        });
    }

    /**
     * Every ':' becomes "小时" and "分钟" is appended. For example, "2:30" gives "2小时30分钟". A duration
     * with no colon gets only the suffix.
     */
    private String getTime(String duration) {
        return duration.replace(":", "小时") + "分钟";
    }

    // Resource names can't start with a digit, so such airline codes get an "a" prefix.
    private int getIdentifier(String airline) {
        // For example, "CA" becomes "ca" and "3U" becomes "a3u". An empty code would throw at
        // charAt(0).
        String lowerCase = airline.toLowerCase();
        char c1 = lowerCase.charAt(0);
        if (c1 >= '0' && c1 <= '9') {
            lowerCase = "a" + lowerCase;
        }
        // The lookup is by resource name in this app's package.
        return mContext.getResources().getIdentifier(lowerCase, "mipmap", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of schemes, so an empty list shows no rows.
        return mSchemeInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SchemeInfo schemeInfo);
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields through the
     * generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ct1_stime)
        TextView ct1_stime;
        @BindView(R.id.item_ct1_sport)
        TextView ct1_sport;
        @BindView(R.id.item_ct1_etime)
        TextView ct1_etime;
        @BindView(R.id.item_ct1_eport)
        TextView ct1_eport;
        @BindView(R.id.item_ct1_duration)
        TextView ct1_duration;
        @BindView(R.id.item_ct1_flight_icon)
        ImageView ct1_flight_icon;
        @BindView(R.id.item_ct1_flight_num)
        TextView ct1_flight_num;
        @BindView(R.id.item_ct1_transit)
        TextView ct1_transit;
        @BindView(R.id.item_ct2_stime)
        TextView ct2_stime;
        @BindView(R.id.item_ct2_sport)
        TextView ct2_sport;
        @BindView(R.id.item_ct2_etime)
        TextView ct2_etime;
        @BindView(R.id.item_ct2_eport)
        TextView ct2_eport;
        @BindView(R.id.item_ct2_duration)
        TextView ct2_duration;
        @BindView(R.id.item_ct2_flight_icon)
        ImageView ct2_flight_icon;
        @BindView(R.id.item_ct2_flight_num)
        TextView ct2_flight_num;
        @BindView(R.id.item_ct2_transit)
        TextView ct2_transit;
        @BindView(R.id.item_trip_type)
        TextView trip_type;
        @BindView(R.id.item_low_price)
        TextView low_price;
        @BindView(R.id.return_layotu)
        RelativeLayout return_layotu;
        @BindView(R.id.item_divider)
        View divider;

        /**
         * Keeps the row root so onBindViewHolder can attach the click listener to the whole row.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The fields are bound here, once per inflated row. Recycled rows reuse these views,
            // and each bind overwrites their content.
            ButterKnife.bind(this, itemView);
        }
    }
}
