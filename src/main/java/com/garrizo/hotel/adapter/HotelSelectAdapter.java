package com.garrizo.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.sdk.platform.api.response.GetHotelEhotSuggestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the areas of one type as rows, with the picked row marked. A tap marks the row and reports
 * the type and position to the listener.
 */
public class HotelSelectAdapter extends RecyclerView.Adapter<HotelSelectAdapter.SelectViewHolder> {

    public interface OnItemSelectListener {
        void onItemSelected(int type, int position);
    }

    private LayoutInflater mLayoutInflater;
    private List<GetHotelEhotSuggestResponse.AreaInfo> mDatas = new ArrayList<>();
    private int mType;
    /**
     * -1 means no row is picked.
     */
    private int mSelectedPos = -1;
    private OnItemSelectListener mListener;

    public HotelSelectAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows list as the areas of type, with the row at selectedPos marked (-1 for none). The list
     * itself is kept, not a copy.
     */
    public void setSource(List<GetHotelEhotSuggestResponse.AreaInfo> list, int type, int selectedPos) {
        mDatas = list;
        mType = type;
        mSelectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_hotel_select, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).Name);
        holder.itemView.setSelected(position == mSelectedPos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a recycled holder reports the row it shows now.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mSelectedPos = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemSelected(mType, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        SelectViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_select_name);
        }
    }
}
