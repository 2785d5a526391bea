/*
 * Lists one amenity per RecyclerView item, showing an icon and a text. updateDatas supplies the
 * amenity keys and the HotelInfo whose amenity map holds their descriptions. onBindViewHolder
 * resolves each key's icon through HotelFuncHelper and its text through that map.
 */
package com.garrizo.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrizo.R;
import com.garrizo.hotel.HotelFuncHelper;
import com.garrizo.sdk.platform.api.response.HotelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HotelFuncAdapter extends RecyclerView.Adapter<HotelFuncAdapter.FuncViewHolder>{
    /**
     * Keys copied from the given set in its iteration order, which fixes the item order.
     */
    public List<Integer> mDatas = new ArrayList<>();
    private Context mContext;
    private HotelInfo mInfo;
    public HotelFuncAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores info together with the keys, since onBindViewHolder reads mInfo for every item.
     */
    public void updateDatas(Set<Integer> funcs, HotelInfo info) {
        mDatas.clear();
        mDatas.addAll(funcs);
        mInfo = info;
        notifyDataSetChanged();
    }

    @Override
    public FuncViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_func, parent, false);
        FuncViewHolder holder = new FuncViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FuncViewHolder holder, int position) {
        int key = mDatas.get(position);
        // The helper result is passed straight to Glide as the image to load.
        int res = HotelFuncHelper.getFuncImageRes(key);
        Glide.with(mContext).load(res).into(holder.mIvFunc);
        // A key that is absent from the map gives null text.
        String funcDesc = mInfo.getAmentyBrifeMap().get(key);
        holder.mTvFunc.setText(funcDesc);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class FuncViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_func)
        ImageView mIvFunc;
        @BindView(R.id.tv_func)
        TextView mTvFunc;
        public FuncViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
