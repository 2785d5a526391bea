/*
 * Lists card entries given as "type,value" strings, showing a type label and the value, and
 * reports taps by position. updateDatas replaces the adapter's own copy of the list and refreshes
 * it. onBindViewHolder splits each string at commas, maps the first part through getCardTypeName
 * and shows the second. Each bound row stores its position as the view tag, and its click listener
 * reads that tag back and passes it to the listener set with setOnItemClickListener, if one is
 * set.
 */
package com.garrizo.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;

import java.util.ArrayList;
import java.util.List;

public class CardInfoAdapter extends RecyclerView.Adapter<CardInfoAdapter.CardViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The adapter owns this copy, so later changes to the caller's list do not show until
     * updateDatas runs again.
     */
    private List<String> mCardInfoList = new ArrayList<>();

    public CardInfoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * datas must be non-null, or addAll throws; an empty list leaves zero rows.
     */
    public void updateDatas(List<String> datas) {
        mCardInfoList.clear();
        mCardInfoList.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_info, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        String cardInfo = mCardInfoList.get(position);
        // For "1,A123", cardStr is ["1","A123"], giving type 1 and value "A123". Any fields after
        // the second are ignored.
        String[] cardStr = cardInfo.split(",");
        if (cardStr.length < 2) {
            // Rows with fewer than two fields are shown empty: text, tag and click listener are
            // cleared.
            holder.tvCardName.setText("");
            holder.tvCardValue.setText("");
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // The first field must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        int cardType = Integer.valueOf(cardStr[0]);
        String cardValue = cardStr[1];

        holder.tvCardName.setText(getCardTypeName(cardType));
        holder.tvCardValue.setText(cardValue);
        // The tag is rewritten on every bind, so a recycled view reports the position it was last
        // bound to.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) holder.itemView.getTag();
                // Taps are ignored when no listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCardInfoList.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_card_value)
        TextView tvCardValue;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps 1 and 2 to their own labels; 99 and every other code fall back to the same default
     * label.
     */
    private String getCardTypeName(int cardType) {
        String name = "其他";
        switch (cardType) {
            case 1:
                name = "身份证";
                break;
            case 2:
                name = "护照";
                break;
            case 99:
                name = "其他";
                break;
            default:
                name = "其他";
                break;
        }
        return name;
    }
}
