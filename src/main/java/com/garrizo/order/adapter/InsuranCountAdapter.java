/*
 * Shows a single-choice list of insurance counts, where tapping a row toggles it as the one
 * selected item. updateDatas replaces the adapter's copy of the counts. onBindViewHolder draws the
 * checked or unchecked icon by comparing the row position with mCurPos, labels the row with its
 * count, and gives both the row and the icon the same toggle handler. Each tap updates mCurPos and
 * redraws the whole list, and getCurPos exposes the choice as a position.
 */
package com.garrizo.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;

import java.util.ArrayList;
import java.util.List;

public class InsuranCountAdapter extends RecyclerView.Adapter<InsuranCountAdapter.ResultViewHolder> {

    private Context mContext;
    private List<Integer> mDatas = new ArrayList<>();
    /**
     * Holds the position of the selected row, or -1 when none is selected; being a single int, it
     * allows at most one selection. It stores a position, not the count value.
     */
    private int mCurPos = -1;
    private EditText mOtherResultEdit;

    public InsuranCountAdapter(Context context) {
        this.mContext = context;
    }

    public void updateDatas(List<Integer> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insuran_count, parent, false));
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder holder, final int position) {
        final int tagResult = mDatas.get(position);
        if (mCurPos == position) {
            holder.ivCheckBtn.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.ivCheckBtn.setImageResource(R.mipmap.ic_uncheck);
        }
        // For example, a count of 2 displays "2份保险".
        holder.tvInsuranResult.setText(tagResult + "份保险");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the choice, and tapping any other row moves the
                // choice there. With rows 0 to 2 and row 1 selected, tapping row 1 gives -1 and
                // tapping row 2 gives 2.
                if (mCurPos == position) {
                    mCurPos = -1;
                } else {
                    mCurPos = position;
                }
                // A full refresh is needed because the previously checked row must also be redrawn
                // as unchecked.
                notifyDataSetChanged();
            }
        });

        // The icon gets the same toggle, so tapping it has the same effect as tapping the row.
        holder.ivCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurPos == position) {
                    mCurPos = -1;
                } else {
                    mCurPos = position;
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public int getCurPos() {
        return mCurPos;
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_btn)
        ImageView ivCheckBtn;
        @BindView(R.id.tv_insuran_count)
        TextView tvInsuranResult;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
