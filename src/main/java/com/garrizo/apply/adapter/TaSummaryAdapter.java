/*
 * Shows application records as rows of application code, date range and traveller, and forwards
 * row taps as positions to a listener. The listener type accepted is the one declared in
 * AppRoutesAdapter. updateDatas replaces both the record list and the public mResultList without
 * notifying the RecyclerView, so the caller must trigger the refresh.
 */
package com.garrizo.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TaSummaryAdapter extends RecyclerView.Adapter<TaSummaryAdapter.SummayViewHolder> {
    /**
     * Rows in display order; tapped positions index into this list.
     */
    public List<GetAppResponse.ApplyDetail> mDatas = new ArrayList<>();

    /**
     * Results copied in by updateDatas and exposed as a public field.
     */
    public List<GetAppResponse.ExamineResult> mResultList = new ArrayList<>();

    private Context context;
    private AppRoutesAdapter.OnItemClickListener mListener;

    public TaSummaryAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(AppRoutesAdapter.OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * Copies both lists into this adapter's own lists; a null argument makes addAll throw.
     */
    public void updateDatas(List<GetAppResponse.ApplyDetail> details,List<GetAppResponse.ExamineResult> resultList) {
        mDatas.clear();
        mDatas.addAll(details);

        mResultList.clear();
        mResultList.addAll(resultList);
    }

    @Override
    public SummayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_approval, parent, false);

        return new SummayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummayViewHolder holder, final int position) {
        final GetAppResponse.ApplyDetail applyDetail = mDatas.get(position);

        holder.tvApplyId.setText(applyDetail.AppCode);

        // Start and end dates, each formatted by DateUtil.formatDate and joined by the Chinese
        // word for "to".
        holder.tvDate.setText(DateUtil.formatDate(applyDetail.SDate)+" 至 "+DateUtil.formatDate(applyDetail.EDate));
        holder.tvPeople.setText(applyDetail.TriperName);

        // Position stored on the row so the click reports the row's latest bind, since holders are
        // recycled.
        holder.itemView.setTag(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag() ;
                // Taps are ignored until a listener is set.
                if(null != mListener){
                    mListener.onItemClick(index);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Holder for one application row, filled by ButterKnife.bind in the constructor.
     */
    class SummayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_tra_people)
        TextView tvPeople;
        @BindView(R.id.tv_ta_id)
        TextView tvApplyId;

        public SummayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same single method, taking the row position, as the AppRoutesAdapter listener that
     * setOnItemClickListener accepts.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
