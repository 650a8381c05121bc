/*
 * Fills each news row with the item's headline, source and publish date, and forwards taps to an
 * optional callback.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Rows of the phone news tabs: headline, source and publish date; a tap is reported by position.
 */
public class NewsAdapter extends CommonAdapter<NewsListBean.NewsBean> {
    /**
     * May stay null; taps are then ignored.
     */
    private NewsCallback callback;

    public NewsAdapter(Context context, int layoutId, List<NewsListBean.NewsBean> datas) {
        super(context, layoutId, datas);
    }

    public void setCallback(NewsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, NewsListBean.NewsBean newsBean, int position) {
        holder.setText(R.id.tv_news_head_line, newsBean.getHeadLine());
        holder.setText(R.id.tv_news_source, newsBean.getSource());
        holder.setText(R.id.tv_news_public_data, newsBean.getPublishDate());
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder when tapped rather than taken from position at
            // bind time, so a row that moved since binding reports its current place.
            if (callback != null) callback.onItemClick(holder.getBindingAdapterPosition());
        });
    }

    public interface NewsCallback {
        void onItemClick(int position);
    }
}
