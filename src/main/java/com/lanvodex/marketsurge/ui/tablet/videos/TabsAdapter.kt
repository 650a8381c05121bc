/*
 * Shows webinar categories as selectable tabs and passes a tapped category to itemClickCallback.
 * Each created binding adds its name TextView to tabsLayoutList. A tap records the category name
 * in selectedName and restyles every collected view by comparing its text. During binding,
 * position 0 is marked selected first, then bind lets a recorded selectedName decide instead.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.TabletListVideosTabBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundViewHolder

/**
 * tabsLayoutList gets one entry per created binding and is only appended to here, so it holds
 * every tab view this adapter has inflated.
 */
class TabsAdapter(private val itemClickCallback: ((WebinarsBean.DataBean.Categorie) -> Unit)?, private val tabsLayoutList: ArrayList<TextView> = arrayListOf()
) :
        DataBoundListAdapter<WebinarsBean.DataBean.Categorie, TabletListVideosTabBinding>(
                diffCallback = object : DiffUtil.ItemCallback<WebinarsBean.DataBean.Categorie>() {
                    override fun areItemsTheSame(oldItem: WebinarsBean.DataBean.Categorie, newItem: WebinarsBean.DataBean.Categorie): Boolean {
                        return oldItem.id == newItem.id
                    }

                    /**
                     * Only the name is compared, so a category with the same id but a changed name
                     * is rebound.
                     */
                    override fun areContentsTheSame(oldItem: WebinarsBean.DataBean.Categorie, newItem: WebinarsBean.DataBean.Categorie): Boolean {
                        return oldItem.name == newItem.name
                    }
                }) {

    private var selectedName: String? = null

    override fun createBinding(parent: ViewGroup): TabletListVideosTabBinding {
        return DataBindingUtil.inflate<TabletListVideosTabBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_videos_tab, parent, false
        ).apply {
            tabsLayoutList.add(name)
            // tabItem is null until bind has run for this view, so taps before that do nothing.
            root.setOnClickListener {
                tabItem?.let { category ->
                    selectedTab(category.name)
                    itemClickCallback?.invoke(category)
                }
            }
        }
    }


    private fun selectedTab(tab: String) {
        selectedName = tab
        tabsLayoutList.forEach {
            // The view text is trimmed before comparing, so " News " still matches the tab name
            // "News"; all other views are deselected.
            it.isSelected = tab == it.text.toString().trim()
            it.setTextAppearance(if (it.isSelected) R.style.tabTitleStyleSelected else R.style.BodyInterRegular)
        }
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<TabletListVideosTabBinding>, position: Int) {
        val binding = holder.binding
        // Until a tab is clicked, this makes the first category the visibly selected one.
        binding.name.isSelected = position == 0
        super.onBindViewHolder(holder, position)
    }

    override fun bind(binding: TabletListVideosTabBinding, item: WebinarsBean.DataBean.Categorie) {
        binding.tabItem = item
        // With selectedName null, the isSelected value already on the view is kept, such as the
        // position-0 default.
        selectedName?.let { binding.name.isSelected = it == item.name }
        binding.name.setTextAppearance(if (binding.name.isSelected) R.style.tabTitleStyleSelected else R.style.BodyInterRegular)
    }
}
