/*
 * Lists travel application summaries, one card per application, and opens a detail screen when a
 * card's button is tapped. Two lists are held: application details, which set the row count, and
 * examine results for any application. Results are matched to a detail by AppId only at tap time.
 * The position written into the button's tag at bind time picks the detail for that tap.
 */
package com.garrizo.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.apply.ApplyDetailActivity;
import com.garrizo.constant.ApplyStatus;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请单概要
 */

public class ApplySummaryAdapter extends RecyclerView.Adapter<ApplySummaryAdapter.SummayViewHolder>{
    private Context context;
    public List<GetAppResponse.ApplyDetail> mDatas = new ArrayList<>();
    public List<GetAppResponse.ExamineResult> mResultList = new ArrayList<>();

    public ApplySummaryAdapter(Context context){
        this.context = context;
    }


    /**
     * Replaces both lists together. This method only swaps the data and posts no change
     * notification to the RecyclerView.
     */
    public void updateDatas(List<GetAppResponse.ApplyDetail> datas,List<GetAppResponse.ExamineResult> resultList){
        mDatas.clear();
        mDatas.addAll(datas);
        mResultList.clear();
        mResultList.addAll(resultList);
    }

    @Override
    public SummayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_summary, parent, false);
        return new SummayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummayViewHolder holder, int position) {
        GetAppResponse.ApplyDetail data = mDatas.get(position);
        holder.tvApplyId.setText(data.AppCode);
        holder.tvReason.setText(data.Reason);
        holder.tvTransport.setText(data.Transportation);
        holder.tvDate.setText(DateUtil.formatDate(data.SDate) + " 至 " +
             DateUtil.formatDate(data.EDate));
        // The summary line is the traveller name, the destination and a status label in brackets;
        // getRstr's result goes to getString, so it must be a string resource id. For example,
        // name X and destination Y give "X,  Y (label)".
        holder.tvApplySummary.setText(data.TriperName + ",  " + data.Destination
                +  " (" + context.getString(ApplyStatus.getRstr(data.AppStatus)) + ")");
        // Days is shown with the 天 suffix, so 3 becomes "3天".
        holder.tvDateTotal.setText(data.Days + "天");

        // The position is stored on the button so the listener looks up the row's current detail
        // when tapped.
        holder.btnWatchDetail.setTag(position);
        holder.btnWatchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                GetAppResponse.ApplyDetail data = mDatas.get(position);
                List<GetAppResponse.ExamineResult> list = new ArrayList<>();
                // Collects every result whose AppId equals this detail's. For example, a detail
                // with AppId 7 and results for ids 7, 7 and 9 passes on the two results for 7.
                // With no match, an empty list is passed on.
                for(GetAppResponse.ExamineResult item: mResultList){
                    //审核结果和详情中的申请ID相同为一组数据
                    if(data.AppId == item.AppId){
                        list.add(item);
                    }
                }
                ApplyDetailActivity.startActivityForApplyDetail(context, data, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the seven summary-row views, which the binding class fills in when the holder is
     * built.
     */
    class SummayViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_apply_id_content)
        TextView tvApplyId;
        @BindView(R.id.tv_bus_tra_date_content)
        TextView tvDate;
        @BindView(R.id.tv_bus_tra_reason_content)
        TextView tvReason;
        @BindView(R.id.tv_bus_tra_transport_content)
        TextView tvTransport;
        @BindView(R.id.tv_apply_summary)
        TextView tvApplySummary;
        @BindView(R.id.btn_watch_detail)
        Button btnWatchDetail;
        @BindView(R.id.tv_bus_tra_date_total)
        TextView tvDateTotal;

        public SummayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
