/*
 * Shows a dropdown of list nodes as a tree, where tapping a folder asks the caller to load its
 * children and tapping a plain entry marks it checked and reports it once. Loading is
 * asynchronous: every load request turns the refresh spinner on, and it stays on until the caller
 * hands back data through submitMyListData. The popup and TitleAdapter share one backing list, so
 * that list is changed in place and followed by an adapter notify. The caller owns the folder back
 * stack and passes it to setupHeader to set the title and the back button.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean
import com.lanvodex.marketsurge.databinding.LayoutTabletAddToListBinding
import com.lanvodex.marketsurge.databinding.TabletListMyListBinding
import java.util.Stack

class AddToListPopWindow(
        val context: Context?,
        private val loadListCallback: ((ListExplorerNodeBean?) -> Unit)?,
        private val onClickBackCallback: (() -> Unit)?,
        private val itemClickCallback: ((ListExplorerNodeBean) -> Unit)? = null
) : PopupWindow(context) {

    private var adapter: TitleAdapter? = null
    private var binding: LayoutTabletAddToListBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(
                            context
                    ), R.layout.layout_tablet_add_to_list, null, false)

    /**
     * The adapter holds this same instance, so it is never reassigned, only cleared and refilled.
     */
    private val myLists = arrayListOf<ListExplorerNodeBean>()

    init {
        contentView = binding.root
        isOutsideTouchable = false
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()
    }

    private fun initView() {
        showLoading()
        // The spinner is turned on before the folder request and is turned off only in
        // submitMyListData.
        adapter = TitleAdapter(myLists, {
            showLoading()
            loadListCallback?.invoke(it)
        }, itemClickCallback)
        binding.rv.adapter = adapter
        binding.srf.setOnRefreshListener {
            // A swipe refresh passes null instead of a node; SwipeRefreshLayout shows its own
            // spinner here.
            loadListCallback?.invoke(null)
        }

        binding.icBack.setOnClickListener {
            showLoading()
            onClickBackCallback?.invoke()
        }
    }

    fun showPopWindow(view: View) {
        adapter?.notifyDataSetChanged()
        // Rows are rebound before showing. The -15 vertical offset, in pixels, lifts the popup
        // slightly over the anchor's bottom edge.
        showAsDropDown(view, 0, -15, Gravity.START)
    }

    fun submitMyListData(list: List<ListExplorerNodeBean>?) {
        hideLoading()

        // A null list keeps the current rows, but the spinner is still hidden above.
        list?.let {
            myLists.clear()
            myLists.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    fun setupHeader(mySublistBackStack: Stack<ListExplorerNodeBean?>) {
        // peek() throws on an empty stack, so at least one entry is required. A null top is the
        // root. For example, a stack of [null, folderA] shows folderA's name and a visible back
        // button because its size is 2.
        binding.title.text = if (mySublistBackStack.peek() == null) context?.getString(R.string.my_lists) else mySublistBackStack.peek()?.name
        binding.icBack.visibility = if (mySublistBackStack.size > 1) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        binding.srf.isRefreshing = true
    }

    fun hideLoading() {
        binding.srf.isRefreshing = false
    }

    fun clearSelectedStatus() {
        // Only rows that were checked are rebound, and after this they can be picked again.
        myLists.forEachIndexed { index, listExplorerNodeBean ->
            if (listExplorerNodeBean.isChecked) {
                listExplorerNodeBean.isChecked = false
                adapter?.notifyItemChanged(index)
            }
        }
    }

    class TitleAdapter(private val list: List<ListExplorerNodeBean>,
                       private val loadListCallback: ((ListExplorerNodeBean) -> Unit)? = null,
                       private val itemClickCallback: ((ListExplorerNodeBean) -> Unit)?
    ) : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            val binding: TabletListMyListBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(
                                    parent.context
                            ), R.layout.tablet_list_my_list, parent, false)
            return TitleViewHolder(
                    binding
            )
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            val myList = list[position]
            holder.bind(myList)

            holder.itemView.setOnClickListener {
                if (myList.isFolder) {
                    loadListCallback?.invoke(myList)
                } else {
                    // Checked entries ignore further taps, so itemClickCallback fires at most once
                    // per entry until clearSelectedStatus resets it. The row is marked selected
                    // directly, without a notify.
                    if (!myList.isChecked) {
                        myList.isChecked = true
                        holder.binding.container.isSelected = true
                        itemClickCallback?.invoke(myList)
                    }
                }
            }
        }

        override fun getItemCount() = list.size

        class TitleViewHolder(val binding: TabletListMyListBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(list: ListExplorerNodeBean) {
                binding.name.text = list.name
                // This restores the selected state when a recycled view is rebound.
                binding.container.isSelected = list.isChecked
                binding.icFolder.setImageResource(if (list.isFolder) R.drawable.tablet_ic_menu_folder else R.drawable.list_icon)
            }
        }
    }
}
