/*
 * Displays a fixed list of seat options, one row per SeatInfo, and reports which row's reserve
 * icon was tapped. The constructor copies the given list's elements into mSeatInfos, so later
 * changes to the caller's list do not reach the adapter, and no method replaces the contents. Each
 * row is inflated from item_train_seat and its views bound by ButterKnife in SeatViewHolder.
 * onBindViewHolder then fills the text and wires the icon to onItemClickListener.
 */
package com.garrizo.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.sdk.entity.SeatInfo;

import java.util.ArrayList;
import java.util.List;

public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<SeatInfo> mSeatInfos = new ArrayList<>();

    public SeatAdapter(Context context, List<SeatInfo> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mSeatInfos.addAll(list);
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the row, which RecyclerView does itself.
        View view = mLayoutInflater.inflate(R.layout.item_train_seat, parent, false);
        return new SeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeatViewHolder holder, final int position) {
        SeatInfo info = mSeatInfos.get(position);

        holder.mSiteType.setText(info.getSeat());
        holder.mPrice.setText(info.getPrice());
        holder.mLeftNum.setText(info.getNum());
        // The click reports the position captured at bind time; because the list never changes
        // after construction, that position still indexes the same SeatInfo.
        holder.mReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSeatInfos.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SeatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detail_site_type)
        TextView mSiteType;
        @BindView(R.id.detail_price)
        TextView mPrice;
        @BindView(R.id.detail_site_left_num)
        TextView mLeftNum;
        @BindView(R.id.detail_reserve)
        ImageView mReserve;

        SeatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
