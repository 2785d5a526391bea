/*
 * Shows departments as a list of name rows and passes the tapped row's index to an optional
 * listener. updateDatas replaces the whole list and redraws all rows. The index comes from the
 * item view's tag, which is rewritten on every bind, so a recycled row reports the position of the
 * department it currently shows.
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
import com.garrizo.sdk.platform.api.response.GetDepListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门的recyclerview
 */

public class DepartInfoRecyclerAdapter extends RecyclerView.Adapter<DepartInfoRecyclerAdapter.DepartViewHolder> {
    /**
     * The adapter owns this list; updateDatas copies the caller's entries into it.
     */
    private List<GetDepListResponse.DepartInfo> mDatas = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public DepartInfoRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void updateDatas(List<GetDepListResponse.DepartInfo> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public DepartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dep_info, parent, false);
        return new DepartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DepartViewHolder holder, int position) {
        GetDepListResponse.DepartInfo item = mDatas.get(position);
        holder.tvDepartName.setText(item.DepName);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read through the final holder rather than v. Both refer to the same
                // item view, so the value is the position set at the latest bind.
                int position = (int) holder.itemView.getTag();
                if(mOnItemClickListener != null){
                    // Only the index is passed, so the receiver must use the same order as the
                    // list last given to updateDatas to find the department.
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class DepartViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_dep_name)
        TextView tvDepartName;

        public DepartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps, called on the UI thread from the row's click handler.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }
}
