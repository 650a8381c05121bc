/*
 * Shows the list-explorer nodes in a title popup and highlights, in the primary color, the node
 * whose list id matches the id given at construction. Every other row gets back the text colors
 * its view had before any highlighting. A tap passes the row's position to the callback.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RichListTitlePopAdapter extends CommonAdapter<ListExplorerNodeBean> {
    private RichListTitleCallback mCallback;

    public interface RichListTitleCallback {
        void onTitleItemClick(int position);
    }

    public void setCallback(RichListTitleCallback richListTitleCallback) {
        this.mCallback = richListTitleCallback;
    }

    /**
     * Fixed for the adapter's lifetime, so a different selection needs a new adapter.
     */
    private final int mSelectListId;

    public RichListTitlePopAdapter(Context context, int layoutId, List<ListExplorerNodeBean> datas, int selectListId) {
        super(context, layoutId, datas);
        this.mSelectListId = selectListId;
    }

    @Override
    protected void convert(ViewHolder holder, ListExplorerNodeBean listExplorerNodeBean, int position) {
        holder.setText(R.id.tv_rich_list_title_pop_text, listExplorerNodeBean.getName());
        TextView titleView = holder.itemView.findViewById(R.id.tv_rich_list_title_pop_text);
        // On a view's first bind, its original ColorStateList is cached under the text view's own
        // id as the tag key. A recycled view that was highlighted can then be restored; without
        // the cache it would keep the primary color.
        Object defaultColors = titleView.getTag(R.id.tv_rich_list_title_pop_text);
        if (defaultColors == null) {
            defaultColors = titleView.getTextColors();
            titleView.setTag(R.id.tv_rich_list_title_pop_text, defaultColors);
        }
        if (listExplorerNodeBean.getListId() == mSelectListId) {
            holder.setTextColor(R.id.tv_rich_list_title_pop_text, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            titleView.setTextColor((ColorStateList) defaultColors);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is replaced on every bind and reads the position at click time; mCallback
        // must be set before any row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onTitleItemClick(holder.getBindingAdapterPosition());
            }
        });
    }
}
