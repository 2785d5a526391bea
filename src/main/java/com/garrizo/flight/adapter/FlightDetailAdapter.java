/*
 * Lists the cabins of one flight in a RecyclerView, cheapest first, with price tags, discount and
 * seat notes, and routes reserve and rebook taps to an optional listener. updateData copies the
 * given cabins into the adapter's own list, sorts that copy by price and refreshes every row. Each
 * bind picks the sale tag from the price type and the special price. It picks the reserve icon
 * from the seat count and a policy check by PolicyMatchHelper's shared instance. It sets
 * visibility on every branch because holders are reused.
 */
package com.garrizo.flight.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FlightDetailAdapter extends RecyclerView.Adapter<FlightDetailAdapter.FlightDetailHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced, so getItemCount is 0 before the first update and
     * the caller's lists are never reordered.
     */
    private List<CabinInfo> mCabinInfo = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public FlightDetailAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<CabinInfo> cabinInfo) {
        // Clearing and then copying keeps the caller's list out of the adapter, so the sort below
        // changes only the copy.
        mCabinInfo.clear();
        mCabinInfo.addAll(cabinInfo);
        // Sorts ascending by price. Collections.sort is stable, so cabins of equal price keep
        // their incoming order; prices 1200, 800, 800 become 800, 800, 1200.
        Collections.sort(mCabinInfo, new Comparator<CabinInfo>() {
            @Override
            public int compare(CabinInfo o1, CabinInfo o2) {
                if(o1.getPrice() > o2.getPrice()) {
                    return 1;
                }
                else if(o1.getPrice() < o2.getPrice()) {
                    return -1;
                }
                else {
                    return 0;
                }
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public FlightDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_flight_detial, parent, false);
        return new FlightDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(FlightDetailHolder holder, int position) {
        final CabinInfo cabinInfo = mCabinInfo.get(position);
        holder.mSiteType.setText(cabinInfo.getDisplaySubclass());
        // The rate is scaled by ten, so "0.6" enters DateUtils.floatOne as 6.0. A result below 10
        // is shown only for the Y class.
        float floatOne = DateUtils.floatOne(Float.parseFloat(cabinInfo.getRate()) * 10);
        double dPrice = cabinInfo.getDPrice();
        // The special price shows only when it is positive, truncated by the int cast. Otherwise
        // its view is hidden but keeps its space.
        if(dPrice > 0) {
            holder.mDPrice.setText("" + (int) dPrice);
            holder.mDPrice.setVisibility(View.VISIBLE);
        }
        else
            holder.mDPrice.setVisibility(View.INVISIBLE);

        // Under 9 seats, including 0, the count always shows, and a Y-class cabin below 10 puts
        // its discount first: 3 seats at 8.5 give "(8.5折) 3张". From 9 seats on, only the discount
        // can show.
        if (cabinInfo.getQuantity() < 9) {
            String text = cabinInfo.getQuantity() + "张";
            holder.mFlightOff.setVisibility(View.VISIBLE);
            if("Y".equals(cabinInfo.getEClass()) && floatOne < 10) {
                holder.mFlightOff.setText("(" + floatOne + "折) " + text);
            }else {
                holder.mFlightOff.setText(text);
            }
        }
        else {
            if("Y".equals(cabinInfo.getEClass()) && floatOne < 10) {
                holder.mFlightOff.setVisibility(View.VISIBLE);
                holder.mFlightOff.setText("(" + floatOne + "折)");
            }else {
                holder.mFlightOff.setVisibility(View.INVISIBLE);
            }
        }

        holder.mPrice.setText("" + (int)cabinInfo.getPrice());
        // The checks run in order: S0, then S1, then any price type longer than four characters
        // with a positive special price, which gets the same tag as S0 with one. Everything else
        // gets tag_you.
        if (cabinInfo.getPriceType().equals("S0")) {
            if(cabinInfo.getDPrice() > 0)
                holder.mFlightSaleFlag.setImageResource(R.mipmap.tag_hui);
            else
                holder.mFlightSaleFlag.setImageResource(R.mipmap.tag_guan);
        }
        else if (cabinInfo.getPriceType().equals("S1")) {
            holder.mFlightSaleFlag.setImageResource(R.mipmap.tag_te);
        }
        else if ((cabinInfo.getPriceType().length() > 4) && (cabinInfo.getDPrice() > 0)) {
            holder.mFlightSaleFlag.setImageResource(R.mipmap.tag_hui);
        }
        else {
            holder.mFlightSaleFlag.setImageResource(R.mipmap.tag_you);
        }

        // The policy check runs for every row, but it only picks green or red when at least 5
        // seats remain. Fewer than 5 seats always show the apply icon.
        boolean fit = PolicyMatchHelper.getInstance().isFit(cabinInfo);
        if(cabinInfo.getQuantity() < 5)
            holder.mReserve.setImageResource(R.mipmap.apply);
        else if(fit)
            holder.mReserve.setImageResource(R.mipmap.reserve_green);
        else
            holder.mReserve.setImageResource(R.mipmap.reserve_red);
        // Both click handlers capture this row's cabin and read the listener at tap time, so a
        // listener set later still receives taps. While it is null, taps are ignored.
        holder.mReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReserveClick(cabinInfo);
                }
            }
        });
        holder.mFlightRebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onRebookPolicy(cabinInfo);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mCabinInfo.size();
    }

    /**
     * Caches the views of one item_flight_detial row, looked up once per inflated view.
     */
    class FlightDetailHolder extends RecyclerView.ViewHolder {
        TextView mSiteType;
        TextView mFlightOff;
        TextView mDPrice;
        TextView mPrice;
        ImageView mReserve;
        ImageView mFlightSaleFlag;
        TextView mFlightRebook;

        public FlightDetailHolder(View itemView) {
            super(itemView);
            mSiteType = itemView.findViewById(R.id.detail_site_type);
            mFlightOff = itemView.findViewById(R.id.detail_flight_off);
            mFlightRebook = itemView.findViewById(R.id.detail_rebook);
            mPrice = itemView.findViewById(R.id.detail_price);
            mDPrice = itemView.findViewById(R.id.detail_dprice);
            mFlightSaleFlag = itemView.findViewById(R.id.detail_flight_sale_flag);
            mReserve = itemView.findViewById(R.id.detail_reserve);
        }
    }

    public interface OnItemClickListener {
        void onReserveClick(CabinInfo cabinInfo);
        void onRebookPolicy(CabinInfo cabinInfo);
    }

    /**
     * Replaces any previous listener. Passing null makes both tap handlers do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
