package com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the inner adapter's rows and, while a load-more view is set and more can be loaded, a
 * footer row. Scrolling to the end of the list asks the listener for the next page once; the
 * caller clears the loading state with setLoading(false) when the page has arrived.
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private View mLoadMoreView;
    private int mLoadMoreLayoutId;
    private boolean mLoading;
    private boolean mCanLoadMore;
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreWrapper(@SuppressWarnings("rawtypes") RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        mInnerAdapter = adapter;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    requestLoadMore();
                }
            }
        });
    }

    private void requestLoadMore() {
        if (mOnLoadMoreListener != null && mCanLoadMore && !mLoading && hasLoadMore()) {
            mLoading = true;
            mOnLoadMoreListener.onLoadMoreRequested();
        }
    }

    private boolean hasLoadMore() {
        return mLoadMoreView != null || mLoadMoreLayoutId != 0;
    }

    private boolean showLoadMore() {
        return hasLoadMore() && mCanLoadMore;
    }

    private boolean isShowLoadMore(int position) {
        return showLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            View view = mLoadMoreView != null ? mLoadMoreView
                    : LayoutInflater.from(parent.getContext()).inflate(mLoadMoreLayoutId, parent, false);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isShowLoadMore(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (showLoadMore() ? 1 : 0);
    }

    /**
     * A view to show as the footer, or null for none. Replaces a footer layout set before.
     */
    public LoadMoreWrapper<T> setLoadMoreView(View loadMoreView) {
        boolean shown = showLoadMore();
        mLoadMoreView = loadMoreView;
        mLoadMoreLayoutId = 0;
        notifyFooterChange(shown);
        return this;
    }

    /**
     * A layout to inflate as the footer, or 0 for none.
     */
    public LoadMoreWrapper<T> setLoadMoreView(int layoutId) {
        boolean shown = showLoadMore();
        mLoadMoreLayoutId = layoutId;
        mLoadMoreView = null;
        notifyFooterChange(shown);
        return this;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        boolean shown = showLoadMore();
        mCanLoadMore = canLoadMore;
        notifyFooterChange(shown);
    }

    /**
     * Announces the footer row appearing or going, so the item count never changes unannounced.
     */
    private void notifyFooterChange(boolean wasShown) {
        boolean shown = showLoadMore();
        if (wasShown && !shown) {
            notifyItemRemoved(mInnerAdapter.getItemCount());
        } else if (!wasShown && shown) {
            notifyItemInserted(mInnerAdapter.getItemCount());
        }
    }

    public LoadMoreWrapper<T> setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
        return this;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
