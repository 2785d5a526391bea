/*
 * A RecyclerView that asks a listener for more data when scrolling comes to rest on the last item,
 * and shows a footer row while that load runs. setAdapter wraps the caller's adapter in
 * FooterRecyclerViewAdapter, which passes items through and adds one footer position while footer
 * mode is on. The scroll listener sets isLoading and turns footer mode on. The caller must call
 * onLoadFinish once its data arrives, which clears the flag and removes the footer; otherwise no
 * further loads are requested. The layout manager must be a LinearLayoutManager, because the
 * listener casts to it.
 */
package com.garrizo.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrizo.R;

public class LoadMoreRecyclerView extends RecyclerView {
    /**
     * True from the moment onLoadMore is called until onLoadFinish, so repeated stops at the
     * bottom don't send more requests.
     */
    private boolean isLoading = false;
    private OnLoadMoreListener mListener;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so the scroll listener is registered exactly once
        // per instance.
        setLoadMoreListener();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        this.mListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Because of this wrapping, getAdapter returns the wrapper, and the casts in the scroll
        // listener and in onLoadFinish depend on that.
        super.setAdapter(new FooterRecyclerViewAdapter(adapter));
    }

    private void setLoadMoreListener(){
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops on the last item, request more data and show the footer
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager = (LinearLayoutManager)LoadMoreRecyclerView.this.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // With 10 items, the last visible position must be 9. The count comes from the
                    // wrapper, and footer mode is only on while a load runs, which the isLoading
                    // check already blocks.
                    if( (lastVisibleItem + 1) == getAdapter().getItemCount()){
                        if(!isLoading){
                            // With no listener nothing is set, so the footer never shows and
                            // isLoading stays false. The listener runs before the footer is
                            // inserted.
                            if(mListener != null){
                                isLoading = true;
                                mListener.onLoadMore();
                                ((FooterRecyclerViewAdapter)LoadMoreRecyclerView.this.getAdapter()).setFooterMode(true);
                            }
                        }
                    }
                }
            }
        });
    }

    public void onLoadFinish(){
        // The footer goes, and the next stop on the last item asks for more again.
        isLoading = false;
        ((FooterRecyclerViewAdapter) getAdapter()).setFooterMode(false);
    }

    public class FooterRecyclerViewAdapter extends RecyclerView.Adapter {
        private RecyclerView.Adapter adapter;
        private boolean mFooterMode;

        public static final int TYPE_NORMAL = 1;
        // Far from the small numbers that inner adapters use for their own view types.
        public static final int TYPE_FOOTER = Integer.MIN_VALUE;

        public FooterRecyclerViewAdapter(RecyclerView.Adapter adapter){
            this.adapter = adapter;
        }

        public void setFooterMode(boolean isFooter){
            // A repeat call with the same value returns here, so each insert or remove
            // notification matches an actual change in the item count.
            if (mFooterMode == isFooter) return;
            this.mFooterMode = isFooter;
            // The footer row comes or goes after the inner adapter's items.
            if (isFooter) {
                notifyItemInserted(adapter.getItemCount());
            } else {
                notifyItemRemoved(adapter.getItemCount());
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == TYPE_FOOTER){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, parent, false);
                return new FooterViewHolder(view);
            }else{
              return adapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer row has nothing to bind, and no item of the inner adapter.
            if (!(holder instanceof FooterViewHolder)) {
                // The footer is always the last position, so every other position means the same
                // item in the inner adapter and can be passed on unchanged.
                adapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            if(mFooterMode){
                return adapter.getItemCount() + 1;
            }else{
                return adapter.getItemCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Items keep the inner adapter's own view types.
            if(!mFooterMode){
                return adapter.getItemViewType(position);
            }else{
                // With 10 inner items, positions 0 to 9 are the inner adapter's and position 10 is
                // the footer.
                if(position < adapter.getItemCount()){
                    return adapter.getItemViewType(position);
                }else {
                    return TYPE_FOOTER;
                }
            }
        }

        class FooterViewHolder extends ViewHolder{

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public interface OnLoadMoreListener{
        void onLoadMore();
    }
}
