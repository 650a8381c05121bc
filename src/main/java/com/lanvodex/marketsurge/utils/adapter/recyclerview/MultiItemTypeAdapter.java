/*
 * Base adapter that holds the caller's list by reference, plus a single click listener. Subclasses
 * create holders and call setListener on each one. onBindViewHolder hands each item and its
 * position to convert. getItemCount reads the list's current size, so edits to the list take
 * effect only once the caller notifies the adapter.
 */
package com.lanvodex.marketsurge.utils.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter over a shared list of items. Rows report taps and long presses to the
 * OnItemClickListener with the row's adapter position.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    /**
     * The list passed in, not a copy; a null list gives zero rows.
     */
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Fills one row from its item.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Wires the row taps to the listener. Called once for each created holder.
     */
    protected void setListener(final ViewHolder viewHolder) {
        // The position is read at tap time, not bind time, so it stays correct after moves. It can
        // be NO_POSITION (-1) while the row is being removed.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getBindingAdapterPosition());
            }
        });
        // The long press counts as consumed only when the listener returns true; with no listener,
        // it falls through to a normal click.
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                return mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getBindingAdapterPosition());
            }
            return false;
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mDatas.get throws if position is past the end of the list, for example when the list
        // shrinks without a notify.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
