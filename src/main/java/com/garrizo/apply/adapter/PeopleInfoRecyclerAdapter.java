/*
 * Shows employees as rows of name and department and reports taps by position to one optional
 * listener. Unlike the other list adapters here, updateDatas copies the list and then calls
 * notifyDataSetChanged itself, so the list redraws right away. The position given to the listener
 * indexes the list last passed to updateDatas.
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
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;

import java.util.ArrayList;
import java.util.List;

public class PeopleInfoRecyclerAdapter extends RecyclerView.Adapter<PeopleInfoRecyclerAdapter.PeoPleViewHolder> {
    private final Context mContext;
    private List<GetEmpListResponse.EmpInfo> mDatas = new ArrayList<>();
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public PeopleInfoRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the given list, so later edits to the caller's list don't show here; a null list
     * makes addAll throw.
     */
    public void updateDatas(List<GetEmpListResponse.EmpInfo> list){
        this.mDatas.clear();
        this.mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public PeoPleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_people_info,parent,false);

        return new PeoPleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PeoPleViewHolder holder, int position) {

        final GetEmpListResponse.EmpInfo empInfo = mDatas.get(position);
        // Department wrapped in parentheses, for example "(Sales)".
        holder.tvDepartName.setText("("+empInfo.DepName+")");
        holder.tvPeopleName.setText(empInfo.TrueName);
        // The tag is rewritten on every bind so a recycled row reports its current position.
        holder.itemView.setTag(position);
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read from the holder's item view, the same view the listener is attached to.
                final int index = (int) ((PeoPleViewHolder)holder).itemView.getTag();

                if(null != mOnItemClickListener){
                    mOnItemClickListener.onItemClickListener(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class PeoPleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_depart_name)
        TextView tvDepartName;
        @BindView(R.id.tv_people_name)
        TextView tvPeopleName;
        public PeoPleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Callback for a tapped row, given its index in the adapter's list.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int pos);
    }

}
