/*
 * Shows a paged news feed in a RecyclerView by binding each NewsItem into the list_news
 * data-binding layout. Items come from the paging library through getItem, and the view holder
 * writes each one, or null, into the binding's news variable.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ListNewsBinding
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem

class NewsAdapter(
    diffCallback: DiffUtil.ItemCallback<NewsItem>,
    private val itemClickCallback: ((NewsItem) -> Unit)?
) :
    PagingDataAdapter<NewsItem, NewsAdapter.NewsViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
       // getItem can return null for a placeholder that has not loaded yet, and bind passes that
       // null straight to the binding.
       holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding: ListNewsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_news,
                parent,
                false
            )

        // The listener is attached once per holder but reads binding.news when tapped, so a
        // recycled row reports the item bound to it now; an empty row reports nothing.
        binding.root.setOnClickListener {
            binding.news?.let {item ->
                itemClickCallback?.invoke(item)
            }
        }

        return NewsViewHolder(binding)
    }

    class NewsViewHolder(private val binding: ListNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsItem?) {
            binding.news = item
        }
    }

}
