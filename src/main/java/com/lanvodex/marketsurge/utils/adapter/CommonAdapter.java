/*
 * Single-layout base on MultiItemTypeAdapter. Every view type inflates mLayoutId, and each new
 * holder gets the tap listeners. Binding goes through MultiItemTypeAdapter.onBindViewHolder to the
 * subclass's convert.
 */
package com.lanvodex.marketsurge.utils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout. Subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored. The parent only supplies layout params, because the row is inflated
        // without being attached.
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        setListener(holder);
        return holder;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
