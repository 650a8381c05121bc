/*
 * Paged RecyclerView adapter that shows webinars either as grid cards or as numbered list rows.
 * getItemViewType reads AppSettings.lastCheckedTabletVideoLayout to choose a layout.
 * onCreateViewHolder inflates the matching binding and attaches a click listener that passes the
 * bound item to itemClickCallback. onBindViewHolder then hands the item to that holder's bind.
 * Items come from getItem, so a bind can receive null while a page is still loading.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.TabletListRecentWebinarsBinding
import com.lanvodex.marketsurge.databinding.TabletListRecentWebinarsListBinding
import com.lanvodex.marketsurge.ui.tablet.common.getDuration

class RecentAdapter(
    diffCallback: DiffUtil.ItemCallback<WebinarsBean.DataBean.CommonWebinarsBean>,
    private val itemClickCallback: ((WebinarsBean.DataBean.CommonWebinarsBean) -> Unit)?
) :
    PagingDataAdapter<WebinarsBean.DataBean.CommonWebinarsBean, RecyclerView.ViewHolder>(
        diffCallback
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder matches at most one of the two checks. ListViewHolder also receives the
        // position so it can number its row.
        if (holder is GridViewHolder) {
            holder.bind(getItem(position))
        }
        if (holder is ListViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LAYOUT_TYPE_GRID) {
            val binding = DataBindingUtil.inflate<TabletListRecentWebinarsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_recent_webinars, parent, false
            )
            // The item is read from the binding at click time, so a recycled holder reports the
            // item it currently shows. A click on a null item does nothing.
            binding.root.setOnClickListener { v ->
                binding.item?.let {
                    itemClickCallback?.invoke(it)
                }
            }
            GridViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<TabletListRecentWebinarsListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_recent_webinars_list, parent, false
            )
            // Same click handling as the grid row, using the list binding.
            binding.root.setOnClickListener { v ->
                binding.item?.let {
                    itemClickCallback?.invoke(it)
                }
            }
            ListViewHolder(binding)
        }
    }

    class GridViewHolder(private val binding: TabletListRecentWebinarsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarsBean.DataBean.CommonWebinarsBean?) {
            binding.item = item
            // The mark is reset on every bind because holders are recycled. Only the
            // remaining-time branch shows it again.
            binding.mark.visibility = View.GONE
            // A null or empty timeLeft shows the full duration, "0" shows "Watch Again", and any
            // other value, such as "120", shows getDuration of it followed by " left" with the
            // mark visible.
            binding.duration.text = when {
                item?.timeLeft.isNullOrEmpty() -> getDuration(item?.duration)
                item?.timeLeft == "0" -> "Watch Again"
                else -> {
                    binding.mark.visibility = View.VISIBLE
                    "${getDuration(item?.timeLeft)} left"
                }
            }
        }
    }

    class ListViewHolder(private val binding: TabletListRecentWebinarsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarsBean.DataBean.CommonWebinarsBean?, position: Int) {
            binding.item = item
            // Numbers are 1-based, so position 0 is shown as "1.".
            binding.order.text = "${position + 1}."
            var speakers = ""
            // Joins coach names with ", " and no trailing separator, so two coaches A and B give
            // "A, B". A null item or a null coach list leaves the text empty.
            item?.coaches?.forEachIndexed { index, coach ->
                speakers = speakers + coach.name
                if (index != item.coaches.size - 1) {
                    speakers = "$speakers, "
                }
            }
            binding.speaker.text = speakers
            binding.topic.text = item?.title
            // Hidden when timeLeft is null, empty or "0". The text below is still set while the
            // view is hidden.
            binding.tvTimeLeft.visibility =
                if (item?.timeLeft.isNullOrEmpty() || item?.timeLeft == "0") View.GONE else View.VISIBLE
            binding.tvTimeLeft.text =
                binding.root.context.getString(R.string.videos_time_left, getDuration(item?.timeLeft))
        }
    }

    /**
     * Every position gets the same type, so all rows use one layout at a time, chosen from the
     * stored setting.
     */
    override fun getItemViewType(position: Int): Int {
        return if (AppSettings.lastCheckedTabletVideoLayout) LAYOUT_TYPE_GRID else LAYOUT_TYPE_LIST
    }

    companion object {
        /**
         * View type values returned by getItemViewType and checked in onCreateViewHolder. Any
         * value other than grid inflates the list layout.
         */
        const val LAYOUT_TYPE_GRID = 1
        const val LAYOUT_TYPE_LIST = 2
    }
}
