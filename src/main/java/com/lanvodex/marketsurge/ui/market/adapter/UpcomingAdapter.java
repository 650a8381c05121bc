/*
 * Lists upcoming webinars, each with a register button that switches to a checked state when
 * tapped. Every bind records its holder under the bound position in holders, so notifyRegisterFail
 * can find that row later and switch it back. A tap changes the views before calling the listener,
 * so the row shows as checked at once, and the caller undoes this through notifyRegisterFail if
 * registration fails.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.databinding.RecycleviewItemUpcomingWebinarsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder>{
    private List<WebinarsBean.DataBean.UpcomingWebinarsBean> upcomingWebinarsList;
    /**
     * Maps a position to the holder last bound there; a rebind overwrites the entry and nothing
     * removes entries.
     */
    private Map<Integer,UpcomingViewHolder> holders = new HashMap<>();
    private Context context;
    private OnRegisterClickListener onRegisterClickListener;

    public UpcomingAdapter(Context context, List<WebinarsBean.DataBean.UpcomingWebinarsBean>  upcomingWebinarsList) {
        this.context = context;
        this.upcomingWebinarsList = upcomingWebinarsList;
    }

    public void setOnRegisterClickListener(OnRegisterClickListener onRegisterClickListener) {
        this.onRegisterClickListener = onRegisterClickListener;
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleviewItemUpcomingWebinarsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.recycleview_item_upcoming_webinars,
                parent,
                false);
        return new UpcomingViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, final int position) {
        // Recorded on every bind, so the entry follows whichever holder most recently showed this
        // position.
        holders.put(position,holder);
        holder.bind(upcomingWebinarsList.get(position),position);

        holder.binding.upcomingRegisterUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing on screen.
                if(onRegisterClickListener != null) {
                    holder.binding.upcomingRegisterUnchecked.setVisibility(View.GONE);
                    holder.binding.upcomingRegisterChecked.setVisibility(View.VISIBLE);
                    // The listener gets the model and the position captured at bind time, and that
                    // position is what it should pass back to notifyRegisterFail.
                    onRegisterClickListener.onClick(upcomingWebinarsList.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs against it.
        return upcomingWebinarsList == null ? 0 : upcomingWebinarsList.size();
    }

    static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        private RecycleviewItemUpcomingWebinarsBinding binding;
        public UpcomingViewHolder(RecycleviewItemUpcomingWebinarsBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
        }

        public void bind(WebinarsBean.DataBean.UpcomingWebinarsBean model, int position) {
            binding.setUpcomingWebinarsBean(model);
            // Hides the divider only on the second row, position 1, while keeping its space, and
            // shows it on every other row.
            binding.upcomingDivider.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public interface OnRegisterClickListener {
        public void onClick(WebinarsBean.DataBean.UpcomingWebinarsBean model,int position);
    }

    /**
     * Restores the unchecked register button. This does nothing if no holder was recorded for the
     * position or the recorded holder now shows another position.
     */
    public void notifyRegisterFail(int position) {
        UpcomingViewHolder holder = holders.get(position);
        if(holder == null || holder.getAdapterPosition() != position)return;
        holder.binding.upcomingRegisterUnchecked.setVisibility(View.VISIBLE);
        holder.binding.upcomingRegisterChecked.setVisibility(View.GONE);
    }
}
