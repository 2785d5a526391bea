/*
 * Shows a list of approval paths in a RecyclerView, one text row per path, and reports taps by row
 * index to one optional listener. Callers replace the whole list through updateDatas, which
 * redraws every row. Each bind writes the row's position into the item view's tag, so the click
 * handler reads the index when the row is tapped rather than keeping the value it had when the
 * listener was made.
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
import com.garrizo.sdk.entity.ApprovePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核路径
 */

public class AppRoutesAdapter extends RecyclerView.Adapter<AppRoutesAdapter.RouteViewHolder>{
    /**
     * The adapter owns this list: updateDatas copies the caller's entries into it, so later edits
     * to the caller's list do not show until the next update.
     */
    private List<ApprovePath> mData = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public AppRoutesAdapter(Context context){
        mContext = context;
    }

    /**
     * The old rows are cleared before the new ones are added, so a null list fails at addAll and
     * leaves the adapter empty.
     */
    public void updateDatas(List<ApprovePath> list){
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_routes,
                parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        ApprovePath path = mData.get(position);
        holder.tvAppRoutes.setText(ApprovePath.parseNamePath(path.getPath()));
        // The tag is rewritten on every bind, so a recycled item view reports the position of the
        // path it shows now, not an earlier one.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    int position = (int) v.getTag();
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's text view, which the binding class fills in when the holder is built.
     */
    public class RouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_app_routes)
        TextView tvAppRoutes;

        public RouteViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
