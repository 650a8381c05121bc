/*
 * Appends footer rows after the inner adapter's rows. Each added view gets its own view type, and
 * getItemViewType maps any position past the inner rows back to that type. onCreateViewHolder then
 * wraps the stored view itself instead of inflating a new one. Positions before the footers go to
 * the inner adapter unchanged.
 */
package com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the inner adapter's rows followed by the added footer views, in the order they were added.
 */
public class HeaderAndFooterWrapper<A extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types start here and must not collide with the inner adapter's view types.
     */
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();
    private final A mInnerAdapter;

    public HeaderAndFooterWrapper(A adapter) {
        mInnerAdapter = adapter;
    }

    public void addFootView(View view) {
        // The first footer gets type 200000 and the second 200001. SparseArrayCompat keeps its
        // keys sorted, so keyAt index order follows the order in which footers were added.
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getRealItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View footView = mFootViews.get(viewType);
        if (footView != null) {
            // A view can have only one parent, so a footer still attached elsewhere, for example
            // to an earlier holder, is detached before it is wrapped again.
            if (footView.getParent() instanceof ViewGroup) {
                ((ViewGroup) footView.getParent()).removeView(footView);
            }
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer views are fixed, so nothing is bound for them.
        if (!isFooterViewPos(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterViewPos(position)) {
            // With 3 inner rows and 2 footers, position 4 gives index 1, which maps to type
            // 200001.
            return mFootViews.keyAt(position - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + mFootViews.size();
    }
}
