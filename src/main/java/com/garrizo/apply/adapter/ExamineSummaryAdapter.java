/*
 * Shows examine detail records as summary rows, and opens the detail screen when a row's detail
 * button is pressed. The screen receives that record together with the examine results whose AppId
 * matches it. updateDatas replaces both the record list and the combined result list, and results
 * are filtered per record only at click time. updateDatas itself calls no notify method, so the
 * RecyclerView shows the new data only after the caller triggers a refresh.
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
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamineSummaryAdapter extends RecyclerView.Adapter<ExamineSummaryAdapter.SummayViewHolder> {
    /**
     * Rows in display order; getItemCount and every bind and click index into this list.
     */
    public List<GetProResponse.ExamineDetail> mDatas = new ArrayList<>();
    private Context context;

    /**
     * Results for all records together; the click handler picks out the ones that belong to a
     * single record.
     */
    private List<GetProResponse.ExamineResult> mResultDatas = new ArrayList<>();

    public ExamineSummaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given lists into the adapter's own lists, so later changes to the caller's lists
     * don't show here; a null argument makes addAll throw.
     */
    public void updateDatas(List<GetProResponse.ExamineDetail> details, List<GetProResponse.ExamineResult> resultList) {
        mDatas.clear();
        mDatas.addAll(details);

        mResultDatas.clear();
        mResultDatas.addAll(resultList);
    }

    @Override
    public SummayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_summary, parent, false);

        return new SummayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummayViewHolder holder, int position) {
        final GetProResponse.ExamineDetail applyDetail = mDatas.get(position);

        holder.tvApplyId.setText(applyDetail.AppCode);
        holder.tvReason.setText(applyDetail.Reason);
        holder.tvTransport.setText(applyDetail.Transportation);
        // Start and end dates, each formatted by DateUtil.formatDate and joined by " - ".
        holder.tvDate.setText(DateUtil.formatDate(applyDetail.SDate) + " - " + DateUtil.formatDate(applyDetail.EDate));
        // Traveller name, two spaces, destination, then the status text in parentheses, read from
        // the string resource that ApplyStatus maps AppStatus to.
        holder.tvApplySummary.setText(applyDetail.TriperName + "  " + applyDetail.Destination + " (" + context.getString(ApplyStatus.getRstr(applyDetail.AppStatus)) + ")");
        holder.tvDateTotal.setText(applyDetail.Days + "天");
        // The position is stored on the button so the click reads the row the button was last
        // bound to. The listener is replaced on each bind because holders are recycled between
        // rows.
        holder.btnWatchDetail.setTag(position);
        holder.btnWatchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPos = (int) v.getTag();
                GetProResponse.ExamineDetail detail = mDatas.get(clickPos);
                List<GetProResponse.ExamineResult> examineResultList = new ArrayList<>();
                for (GetProResponse.ExamineResult result : mResultDatas) {
                    // Example: for a detail with AppId 7, only results with AppId 7 are passed on,
                    // in the order they appear in mResultDatas.
                    if (detail.AppId == result.AppId) {
                        examineResultList.add(result);
                    }
                }
                ApplyDetailActivity.startActivityForExamineDetail(context, detail, examineResultList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holder for one row; its fields are filled through ButterKnife.bind in the constructor.
     */
    class SummayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_apply_summary)
        TextView tvApplySummary;
        @BindView(R.id.btn_watch_detail)
        Button btnWatchDetail;
        @BindView(R.id.tv_bus_tra_date_total)
        TextView tvDateTotal;
        @BindView(R.id.tv_apply_id_content)
        TextView tvApplyId;
        @BindView(R.id.tv_bus_tra_date_content)
        TextView tvDate;
        @BindView(R.id.tv_bus_tra_reason_content)
        TextView tvReason;
        @BindView(R.id.tv_bus_tra_transport_content)
        TextView tvTransport;


        public SummayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
