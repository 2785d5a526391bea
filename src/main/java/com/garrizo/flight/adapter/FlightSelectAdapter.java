package com.garrizo.flight.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrizo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the choices of one filter column and marks the selected one. A tap selects the row and
 * reports it with the column type last given to setSource.
 */
public class FlightSelectAdapter extends RecyclerView.Adapter<FlightSelectAdapter.SelectHolder> {

    Context mContext;
    LayoutInflater mLayoutInflater;
    List<String> mSource = new ArrayList<>();
    int mType;
    int mCurPos;
    OnItemSelectListener onItemSelectListener;

    public FlightSelectAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Shows the given column. type is handed back in onItemSelected, and curPos is the row shown as
     * selected.
     */
    public void setSource(List<String> source, int type, int curPos) {
        mSource = source;
        mType = type;
        mCurPos = curPos;
        notifyDataSetChanged();
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_flight_select, parent, false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, final int position) {
        holder.mContent.setText(mSource.get(position));
        // Selecting the row also selects its children, so the text and the check mark change too.
        holder.itemView.setSelected(position == mCurPos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; notifyDataSetChanged rebinds every row.
                mCurPos = position;
                notifyDataSetChanged();
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(mType, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSource.size();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        TextView mContent;

        public SelectHolder(View itemView) {
            super(itemView);
            mContent = itemView.findViewById(R.id.item_select_content);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int type, int position);
    }
}
