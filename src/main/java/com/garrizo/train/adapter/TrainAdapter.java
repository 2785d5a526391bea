/*
 * Shows a list of trains in a RecyclerView, one row per train. updateData replaces the held list
 * and sort reorders it in place, and both then tell the view to redraw every row. For each row,
 * onBindViewHolder fills times, stations, duration and train number, takes the price from the last
 * seat entry, and shows up to the first three seat entries as "seat: count", blanking the rest. A
 * tap on a row passes that row's train to the listener given to setOnItemSelectListener, if one is
 * set.
 */
package com.garrizo.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.sdk.entity.SeatInfo;
import com.garrizo.sdk.entity.TrainInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.TrainViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list. updateData copies entries into it, so the caller's list object
     * is not kept.
     */
    List<TrainInfo> mTrainInfos = new ArrayList<>();
    OnItemSelectListener onItemSelectListener;

    public TrainAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<TrainInfo> trainInfos) {
        // Clearing first makes this a replace rather than an append, and an empty input leaves no
        // rows. A null input would throw at addAll.
        mTrainInfos.clear();
        mTrainInfos.addAll(trainInfos);
        notifyDataSetChanged();
    }

    public void sort(Comparator<TrainInfo> comparator) {
        // Sorts the adapter's own copy, so the next updateData discards this order unless sort is
        // called again.
        Collections.sort(mTrainInfos, comparator);
        notifyDataSetChanged();
    }

    @Override
    public TrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the item layout's layout params are applied.
        View rootView = mLayoutInflater.inflate(R.layout.item_train, parent, false);
        TrainViewHolder viewHolder = new TrainViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TrainViewHolder holder, int position) {
        // Final so that the click listener below captures this row's train.
        final TrainInfo trainInfo = mTrainInfos.get(position);
        holder.item_start_time.setText(trainInfo.getsTime());
        holder.item_end_time.setText(trainInfo.geteTime());
        holder.item_start_station.setText(trainInfo.getFrom());
        holder.item_end_station.setText(trainInfo.getTo());
        holder.item_total_time.setText(trainInfo.getDuration());
        holder.item_train_num.setText(trainInfo.getTrainNo());
        List<SeatInfo> seatInfos = trainInfo.getSeatInfo();
        if (seatInfos.size() > 0) {
            // The price comes from the last seat entry: with three entries the third one's price
            // is shown, and with none the text is "0".
            SeatInfo priceSeat = seatInfos.get(seatInfos.size() - 1);
            holder.item_train_price.setText(priceSeat.getPrice());
        } else {
            holder.item_train_price.setText("0");
        }
        // All three seat fields are set on every bind, either with text or with "", because
        // holders are reused and would otherwise keep text from an earlier train. For example, two
        // entries fill levels 1 and 2 and clear level 3.
        if (seatInfos.size() >= 1) {
            SeatInfo seatInfo = seatInfos.get(0);
            holder.item_site_level_1.setText(seatInfo.getSeat() + ": " + seatInfo.getNum());
            if (seatInfos.size() >= 2) {
                seatInfo = seatInfos.get(1);
                holder.item_site_level_2.setText(seatInfo.getSeat() + ": " + seatInfo.getNum());
                if (seatInfos.size() >= 3) {
                    seatInfo = seatInfos.get(2);
                    holder.item_site_level_3.setText(seatInfo.getSeat() + ": " + seatInfo.getNum());
                } else {
                    holder.item_site_level_3.setText("");
                }
            } else {
                holder.item_site_level_2.setText("");
                holder.item_site_level_3.setText("");
            }
        } else {
            holder.item_site_level_1.setText("");
            holder.item_site_level_2.setText("");
            holder.item_site_level_3.setText("");
        }
        // A new listener is attached on each bind and replaces the one from the row's previous
        // train. The adapter's listener field is read at click time, so setting it after binding
        // still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) onItemSelectListener.onItemClick(trainInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTrainInfos.size();
    }

    /**
     * The view fields are filled by ButterKnife.bind through the generated binding class and are
     * read by onBindViewHolder.
     */
    class TrainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_start_time)
        TextView item_start_time;
        @BindView(R.id.item_start_station)
        TextView item_start_station;
        @BindView(R.id.item_end_time)
        TextView item_end_time;
        @BindView(R.id.item_end_station)
        TextView item_end_station;
        @BindView(R.id.item_total_time)
        TextView item_total_time;
        @BindView(R.id.item_train_num)
        TextView item_train_num;
        @BindView(R.id.item_train_price)
        TextView item_train_price;
        @BindView(R.id.item_site_level_1)
        TextView item_site_level_1;
        @BindView(R.id.item_site_level_2)
        TextView item_site_level_2;
        @BindView(R.id.item_site_level_3)
        TextView item_site_level_3;
        /**
         * This field hides the inherited itemView and holds the same root view.
         */
        View itemView;

        public TrainViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so the fields are set before any onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemClick(TrainInfo trainInfo);
    }
}
