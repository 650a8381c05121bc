/*
 * Shows past webinars in a RecyclerView, one data-bound row per item, with a time label that reads
 * as remaining watch time, "Watch Again", or the full length. onCreateViewHolder inflates the row
 * binding. onBindViewHolder hands the model to the holder's bind and wires a row click that
 * reports the webinar id joined to its datetime. onViewRecycled cancels any Glide load on the row
 * image. The list given to the constructor is kept by reference and read on every bind and count.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.databinding.RecycleviewItemRecentWebinarsBinding;

import java.util.ArrayList;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentViewHolder> {
    private ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> recentWebinarsList;
    private Context context;
    /**
     * Optional, and row clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecentAdapter(Context context, ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> recentWebinarsList) {
        this.context = context;
        this.recentWebinarsList = recentWebinarsList;
    }


    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleviewItemRecentWebinarsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.recycleview_item_recent_webinars,
                parent,
                false);
        return new RecentViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the webinar id, a dash, then the datetime, so id 42 with
                // datetime D gives "42-D", and the second argument is the position captured when
                // the row was bound.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(recentWebinarsList.get(position).getWebinarId() + "-" + recentWebinarsList.get(position).getDatetime(), position);
            }
        });
        holder.bind(recentWebinarsList.get(position));
        // Applies the model set in bind now rather than on the next frame, so a reused row does
        // not briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor's list must not be null.
        return recentWebinarsList.size();
    }


    @Override
    public void onViewRecycled(RecentViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the Glide request when the row is recycled keeps a slow load for the old item
        // from landing in the reused image view.
        Glide.with(context).clear(holder.binding.recentImg);
    }

    static class RecentViewHolder extends RecyclerView.ViewHolder {
        private RecycleviewItemRecentWebinarsBinding binding;

        public RecentViewHolder(RecycleviewItemRecentWebinarsBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
        }

        public void bind(WebinarsBean.DataBean.CommonWebinarsBean model) {
            binding.setRecentWebinarsBean(model);
            // The mark is hidden again on every bind because holders are reused, and only the
            // nonzero time-left branch below shows it.
            binding.mark.setVisibility(View.GONE);
            String timeLeftStr = "";
            if (model.getTimeLeft() != null && !model.getTimeLeft().isEmpty()) {
                // For example, time left "0" gives "Watch Again", "125" gives "2m 5s left" with
                // the mark shown, and a null or empty time left falls back to the full duration
                // with no suffix.
                if (model.getTimeLeft().equals("0")) {
                    timeLeftStr = "Watch Again";
                } else {
                    binding.mark.setVisibility(View.VISIBLE);
                    timeLeftStr = getDuration(model.getTimeLeft()) + " left";
                }
            } else {
                timeLeftStr = getDuration(model.getDuration());
            }
            binding.duration.setText(timeLeftStr);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(String webinarId, int position);
    }

    /**
     * Parses seconds as a double and splits them into whole minutes and remaining seconds,
     * truncating both, so "125.7" gives "2m 5s". Null gives "". Text that does not parse is logged
     * and counted as 0, giving "0m 0s".
     */
    private static String getDuration(String strDuration) {
        if (strDuration == null) return "";
        double lDuration = 0;
        try {
            lDuration = Double.parseDouble(strDuration);
        } catch (NumberFormatException e) {
            Log.e("RecentAdapter", e.getMessage());
        }
        int min = (int) (lDuration / 60);
        int leftSec = (int) (lDuration % 60);

        return min + "m " + leftSec + "s";
    }

}
