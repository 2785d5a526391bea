/*
 * Shows a single-choice list of reasons. Each row has a check icon and a text, and the last row
 * also has an EditText that is shown only while that row is chosen. mCurPos holds the chosen row,
 * with -1 meaning none, and tapping a row or its icon toggles the choice and redraws every row.
 * Because holders are reused, the typed text is tracked through mOtherResultEdit, the EditText now
 * showing it, and mOtherResultText, the text saved when that view leaves the last row. getCurPos
 * and getOtherResult expose the result.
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

public class OverStandardAdapter extends RecyclerView.Adapter<OverStandardAdapter.ResultViewHolder> {

    private List<String> mDatas = new ArrayList<>();
    private Context mContext;
    private int mCurPos = -1;
    /**
     * EditText of the holder currently bound to the selected last row, or null when no holder
     * shows it.
     */
    private EditText mOtherResultEdit;
    private String mOtherResultText = "";
    public OverStandardAdapter(Context context) {
        mContext = context;
    }

    public void updateDatas(List<String> collection){
        mDatas.clear();
        mDatas.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_over_result,parent,false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        // Only the text before the first '-' is shown, so "Late booking-03" shows "Late booking".
        // A string with no '-' is shown in full.
        String overResultStr = mDatas.get(position).split("-")[0];
        if(mCurPos == position){
            holder.ivCheckBtn.setImageResource(R.mipmap.ic_checked);
        }else{
            holder.ivCheckBtn.setImageResource(R.mipmap.ic_uncheck);
        }
        // The edit box appears only on the last row, and only while that row is selected.
        if(mCurPos == mDatas.size() - 1 && mCurPos == position){
            holder.editOtherResult.setVisibility(View.VISIBLE);
            // When the last row lands in a different holder, the old EditText's text is saved and
            // put into the new one, so the typing stays with the row.
            if(mOtherResultEdit != holder.editOtherResult){
                if(mOtherResultEdit != null){
                    mOtherResultText = mOtherResultEdit.getText().toString();
                }
                holder.editOtherResult.setText(mOtherResultText);
            }
            mOtherResultEdit = holder.editOtherResult;
        }else{
            holder.editOtherResult.setVisibility(View.GONE);
            // If this holder owned the tracked EditText and now shows another row, its text is
            // saved before the reference is dropped.
            if(mOtherResultEdit == holder.editOtherResult){
                mOtherResultText = mOtherResultEdit.getText().toString();
                mOtherResultEdit = null;
            }
            // Cleared so that a reused holder shows no leftover text.
            holder.editOtherResult.setText("");
        }
        holder.tvOverResult.setText(overResultStr);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the choice. notifyDataSetChanged rebinds every
                // row, so the icons and the edit box follow the new mCurPos.
                if(mCurPos == position){
                    mCurPos = -1;
                }else{
                    mCurPos = position;
                }
                notifyDataSetChanged();
            }
        });
        holder.ivCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCurPos == position){
                    mCurPos = -1;
                }else{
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

    /**
     * Returns the typed text only while the last row is selected.
     * Otherwise it returns "".
     */
    public String getOtherResult(){
        if(mCurPos == mDatas.size() - 1){
            // The visible EditText gives the live text. The saved copy is used when no holder
            // currently shows the last row.
            if(mOtherResultEdit != null){
                return mOtherResultEdit.getText().toString();
            }
            return mOtherResultText;
        }
        return "";
    }
    public class ResultViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_check_btn)
        ImageView ivCheckBtn;
        @BindView(R.id.tv_over_result)
        TextView tvOverResult;
        @BindView(R.id.edit_other_result)
        EditText editOtherResult;

        public ResultViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // OverStandardAdapter$ResultViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
