/*
 * Lists over-standard orders and lets the user approve or reject those still awaiting a decision.
 * Each row shows order code, traveller, start time and an authorization label; only rows whose
 * OrderAuth is "WA" show agree and reject buttons. Pressing one opens a confirmation dialog from
 * showCmdDialog, and confirming sends the decision through BussinessTravelService, then refreshes
 * the host screen's auth fragment on success. The context must be a MainPageAcitivity, because the
 * dialog callbacks cast it to call loading, dismissLoading and authFrag.refresh.
 */
package com.garrizo.apply.adapter;

import android.app.Dialog;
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
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.garrizo.sdk.platform.api.response.UpOrderAuthResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.garrizo.util.DateUtil;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OverOrderSummaryAdapter extends RecyclerView.Adapter<OverOrderSummaryAdapter.SummayViewHolder> {
    /**
     * Orders in display order; the button tags index into this list at click time.
     */
    public List<GetOverOrderListResponse.OrderDetail> mDatas = new ArrayList<>();
    private Context context;
    /**
     * Most recent dialog; each showCmdDialog call overwrites it, and the callbacks dismiss
     * whatever it holds when they run.
     */
    private Dialog mDialog = null ;

    public OverOrderSummaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list with a copy of details without notifying the RecyclerView; a null argument
     * makes addAll throw.
     */
    public void updateDatas(List<GetOverOrderListResponse.OrderDetail> details) {
        mDatas.clear();
        mDatas.addAll(details);
    }

    @Override
    public SummayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_overorder_summary, parent, false);
        return new SummayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummayViewHolder holder, int position) {
        final GetOverOrderListResponse.OrderDetail orderDetail = mDatas.get(position);
        holder.tvOrderId.setText(orderDetail.OrderCode);
        holder.tvFlighter.setText(orderDetail.Triper);
        holder.tvStartDate.setText(DateUtil.formatDateWithHourAndMin(orderDetail.SDate));
        holder.tvStatus.setText(GetOverOrderListResponse.getOrderAuth(orderDetail.OrderAuth));
        // Any status other than "WA", null included, hides both buttons. Their listeners are also
        // cleared so a holder recycled from a "WA" row can't start a decision.
        if(!"WA".equals(orderDetail.OrderAuth)){
            holder.btnAgree.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.btnReject.setTag(position);
            holder.btnAgree.setTag(position);
            holder.btnReject.setOnClickListener(null);
            holder.btnAgree.setOnClickListener(null);
        }else{
            holder.btnAgree.setVisibility(View.VISIBLE);
            holder.btnReject.setVisibility(View.VISIBLE);
            holder.btnReject.setTag(position);
            holder.btnAgree.setTag(position);
            // Reject opens the dialog with type 1; the agree button below uses type 0.
            holder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is read from the tag at click time, so it matches the holder's
                    // latest bind rather than the position captured here.
                    final int clickPos = (int) v.getTag();
                    showCmdDialog(context, 1, mDatas.get(clickPos));
                }
            });
            holder.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int clickPos = (int) v.getTag();
                    showCmdDialog(context, 0, mDatas.get(clickPos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 显示同意/否决弹框
     *
     * @param context 上下文
     * @param type    0:同意 1:否决
     */
    private void showCmdDialog(Context context, final int type, GetOverOrderListResponse.OrderDetail orderDetail) {
        // A fresh dialog on each call; the layout is inflated with no parent because it becomes
        // the dialog's content view.
        mDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_over_order, null);

        TextView tvText = (TextView) view.findViewById(R.id.tv_pass_or_not_pass_alert);
        // Both cases fill the same format string with the pass or not-pass word; any other type
        // leaves the layout's default text.
        if (type == 0) { //0:同意
            tvText.setText(context.getString(R.string.pass_or_not_pass_alert, context.getString(R.string.pass)));
        } else if (type == 1) { //1:否决
            tvText.setText(context.getString(R.string.pass_or_not_pass_alert, context.getString(R.string.not_pass)));
        }
        Button btnAgree = (Button) view.findViewById(R.id.btn_confirm);
        Button btnNotAgree = (Button) view.findViewById(R.id.btn_reject);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainPageAcitivity)context).loading();
                // Sends the decision: type 0 becomes "Y" and type 1 becomes "N", along with the
                // order's UniteOrderId and SubOrderCode and a leading 1. Results are observed on
                // the main thread so the callbacks can touch views and show toasts.
                BussinessTravelService.getService()
                        .upOrderAuth(1, orderDetail.UniteOrderId, orderDetail.SubOrderCode, type == 0 ? "Y" : "N")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<UpOrderAuthResponse>() {
                            @Override
                            public void call(UpOrderAuthResponse response) {
                                ((MainPageAcitivity)context).dismissLoading();
                                // On success the loading indicator is hidden, a success toast
                                // shown, the auth fragment refreshed and the dialog closed.
                                ToastUtil.showToast(context, "确认成功");

                                ((MainPageAcitivity)context).authFrag.refresh();
                                mDialog.dismiss();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ((MainPageAcitivity)context).dismissLoading();
                                // On any error the same cleanup runs, without the refresh and with
                                // a failure toast.
                                ToastUtil.showToast(context, "确认失败");
                                mDialog.dismiss();
                            }
                        });
            }
        });
        btnNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's reject button only closes the dialog and sends nothing; the checks
                // skip dismissing when it is already gone.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(view);
        // The back key and touches outside also close the dialog without sending a decision.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Holder for one order row; ButterKnife.bind fills its fields in the constructor.
     */
    class SummayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id_content)
        TextView tvOrderId;
        @BindView(R.id.tv_flighter_content)
        TextView tvFlighter;
        @BindView(R.id.tv_start_time_content)
        TextView tvStartDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.btn_reject)
        Button btnReject;
        @BindView(R.id.btn_agree)
        Button btnAgree;

        public SummayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
