/*
 * RecyclerView adapter that inflates item_approval rows into plain holders. getItemCount returns 0
 * and the adapter holds no data, so the list shows no rows, and onBindViewHolder sets nothing. The
 * inflater is taken once from the context given to the constructor.
 */
package com.garrizo.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrizo.R;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ApprovalHolder> {
    LayoutInflater mLayoutInflater;

    public ApprovalAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ApprovalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_approval, parent, false);
        return new ApprovalHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * This is an inner, non-static holder, so each instance keeps a reference to its adapter.
     */
    public class ApprovalHolder extends RecyclerView.ViewHolder {


        public ApprovalHolder(View itemView) {
            super(itemView);
        }
    }
}
