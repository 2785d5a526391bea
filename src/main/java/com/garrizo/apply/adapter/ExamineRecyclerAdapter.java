/*
 * Lists the travelers of an application being built, each with an approval-path text, a delete
 * icon and a budget icon, followed by one extra row holding an add-people button. Row type is
 * decided by position: indexes below the list size are traveler rows, and the index equal to the
 * size is the add row, so the count is always size plus one. Taps start other screens using the
 * adapter's activity. Deletes edit the list in place and tell an optional listener which index was
 * removed.
 */
package com.garrizo.apply.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.apply.AppRouteActivity;
import com.garrizo.apply.BusTraBudgetActivity;
import com.garrizo.apply.SelectTravelorActivity;
import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.entity.Triper;

import java.util.ArrayList;
import java.util.List;

public class ExamineRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static String TAG = "ExamineRecyclerAdapter";
    /**
     * This is the view type for traveler rows. onCreateViewHolder treats every type other than
     * ITEM_TYPE_ADD as this one.
     */
    public static int ITEM_TYPE_TRIPER = 1;
    public static int ITEM_TYPE_ADD = 2;
    /**
     * The activity this adapter uses to inflate rows and start activities.
     */
    public Activity mContext;
    /**
     * Travelers in display order: index i here is row i, and the add row sits at index size().
     */
    public List<Triper> mDatas = new ArrayList<>();
    private OnItemRemovedListener mRemovedListener;

    public ExamineRecyclerAdapter(Activity context) {
        mContext = context;
    }

    public void updateDatas(List<Triper> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        mRemovedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ADD) {
            return new AddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_examine_people,
                    parent, false));
        } else {
            return new ExamineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_examine_content,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Position and type agree because getItemViewType gives the add row only at position
        // size(), so every other position indexes mDatas.
        if (holder instanceof ExamineViewHolder) {
            Triper data = mDatas.get(position);
            ExamineViewHolder h = (ExamineViewHolder) holder;
            h.tvTraPeople.setText(data.getTriperName());
            h.tvExmineLeader.setText(ApprovePath.parseNamePath(data.getAppRoutes()));
            // Each clickable view carries its position as a tag so its listener reads the index
            // when tapped. After a delete, the rebinds triggered below rewrite these tags.
            h.tvExmineLeader.setTag(position);
            h.tvExmineLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    Triper triper = mDatas.get(position);
                    AppRouteActivity.startActivity(mContext, triper);
                }
            });
            h.ivDelete.setTag(position);
            h.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = (int) v.getTag();
                    // For example, with travelers [A, B, C], tapping delete on row 1 leaves [A,
                    // C]. notifyItemRemoved(1) removes that row, and notifyItemRangeChanged
                    // rebinds rows from 1 onward so C's tags become 1 instead of the old 2.
                    mDatas.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, mDatas.size());
                    if (mRemovedListener != null) {
                        // The listener gets the removed index after the list has changed, so
                        // mDatas.get(pos) now returns the next traveler, if there is one.
                        mRemovedListener.onItemRemoved(pos);
                    }
                }
            });
            h.ivBudget.setTag(position);
            h.ivBudget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    Triper triper = mDatas.get(pos);
                    // Passes the row index with the traveler's stay, two transport and other fees,
                    // and the budget.
                    BusTraBudgetActivity.startActivity(mContext, pos, triper.getStayFee(), triper.getTransFee(),
                            triper.getTransFee2(), triper.getOtherFee(), triper.getBudget());
                }
            });
        } else {
            AddViewHolder holder1 = (AddViewHolder) holder;
            holder1.btnAddPeople.setTag(position);
            holder1.btnAddPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add row only starts the traveler picker; it changes no data in this
                    // adapter.
                    SelectTravelorActivity.startActivity(mContext);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 travelers, positions 0 and 1 are traveler rows and position 2 is the
        // add row. With an empty list, position 0 is the add row alone.
        if (position == mDatas.size()) {
            return ITEM_TYPE_ADD;
        } else {
            return ITEM_TYPE_TRIPER;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add row, so the list shows that row even when mDatas is empty.
        return mDatas.size() + 1;
    }

    public class ExamineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_detele)
        ImageView ivDelete;
        @BindView(R.id.tv_exmine_leaders)
        TextView tvExmineLeader;
        @BindView(R.id.tv_bus_tra_people)
        TextView tvTraPeople;
        @BindView(R.id.iv_budget)
        ImageView ivBudget;

        public ExamineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_add_people)
        Button btnAddPeople;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Told of a delete after the row has already been removed from mDatas.
     */
    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }
}
