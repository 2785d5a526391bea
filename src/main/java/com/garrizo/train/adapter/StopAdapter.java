/*
 * Lists a train's stops as a vertical timeline, each row showing station, arrival, departure and
 * interval, with connectors above and below a marker. update replaces the whole list and the
 * passenger's from and to stations, then redraws every row. onBindViewHolder uses those two
 * stations to choose the filled marker. Rows are inflated from item_train_stop and their views
 * bound by ButterKnife in StopViewHolder.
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
import com.garrizo.sdk.entity.TrainStopInfo;

import java.util.ArrayList;
import java.util.List;

public class StopAdapter extends RecyclerView.Adapter<StopAdapter.StopViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<TrainStopInfo> mTrainStopInfos = new ArrayList<>();

    /**
     * Set only by update; both must be non-null before any row binds, because onBindViewHolder
     * calls equals on them.
     */
    private String fromStation, toStation;
    private int min, max;

    public StopAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void update(List<TrainStopInfo> list, String fromStation, String toStation) {
        this.fromStation = fromStation;
        this.toStation = toStation;
        // Refilling the adapter's own list, rather than keeping the caller's, leaves the caller
        // free to reuse or change its list afterwards.
        mTrainStopInfos.clear();
        mTrainStopInfos.addAll(list);
        // Every row is rebound, because the first and last rows' connectors and any marker can
        // change with new data.
        notifyDataSetChanged();
    }

    @Override
    public StopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_train_stop, parent, false);
        return new StopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StopViewHolder holder, int position) {
        TrainStopInfo info = mTrainStopInfos.get(position);
        holder.mArrive.setText(info.getArrtime());
        holder.mDepart.setText(info.getStarttime());
        holder.mDuration.setText(info.getInterval());
        holder.mStation.setText(info.getName());

        // Hiding the top connector on the first row and the bottom one on the last makes the line
        // begin and end at the terminal stops: with three stops, row 0 hides mUp, row 2 hides
        // mDown and row 1 shows both. INVISIBLE keeps each connector's space in the row's layout.
        holder.mUp.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.mDown.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // A stop whose name equals fromStation or toStation gets circle_round_fill and every other
        // stop gets circle_round; the match is exact string equality, so names must agree exactly
        // with the stop data.
        int resId = fromStation.equals(info.getName()) ? R.drawable.circle_round_fill : toStation.equals(info.getName()) ? R.drawable.circle_round_fill : R.drawable.circle_round;
        holder.mIsCurrent.setImageResource(resId);
    }

    @Override
    public int getItemCount() {
        return mTrainStopInfos.size();
    }

    class StopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stop_station)
        TextView mStation;
        @BindView(R.id.stop_arrive)
        TextView mArrive;
        @BindView(R.id.stop_depart)
        TextView mDepart;
        @BindView(R.id.stop_duraion)
        TextView mDuration;
        @BindView(R.id.stop_center)
        ImageView mIsCurrent;
        @BindView(R.id.stop_up)
        View mUp;
        @BindView(R.id.stop_down)
        View mDown;

        /**
         * Hides RecyclerView.ViewHolder's own itemView field and is assigned the same row view.
         */
        View itemView;

        StopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
