/*
 * Shows favorite stock ideas as rows that can be swiped open, deleted and reordered by dragging.
 * The adapter keeps its own mutable list. submitList replaces that list wholesale, the trash
 * button removes a row from it before calling onDeleteClicked, and onRowMoved reorders it before
 * calling onMoved. Callers must apply the same change to their own data to stay in step. Each
 * row's open or closed swipe state is tracked by position through the swipe library's item
 * manager. A drag starts when the drag handle is pressed, which hands the holder to requestDrag.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ItemStockIdeaFavoriteBinding
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.utils.adapter.ItemMoveCallback

class FavoritesAdapter(
    private val clickListener: ((StockIdeasDetailTablet) -> Unit),
    private val onDeleteClicked: ((StockIdeasDetailTablet) -> Unit),
    private val requestDrag: ((RecyclerView.ViewHolder) -> Unit?),
    private val onMoved: ((fromPosition: Int, toPosition: Int) -> Unit)
) : RecyclerSwipeAdapter<FavoritesAdapter.FavoritesViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    /**
     * The list holds the adapter's own copy of the items, so later changes to a list passed to
     * submitList do not appear until submitList is called again.
     */
    private var listValues: MutableList<StockIdeasDetailTablet> = mutableListOf()

    override fun getItemCount(): Int {
        return listValues.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        return FavoritesViewHolder(
            ItemStockIdeaFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        holder.bind(listValues[position])
    }

    fun submitList(list: List<StockIdeasDetailTablet>) {
        listValues.clear()
        listValues.addAll(list)
        // There is no diffing, so every visible row rebinds after a replacement.
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same swipe view id, regardless of position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    inner class FavoritesViewHolder(private val binding: ItemStockIdeaFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StockIdeasDetailTablet) {

            binding.stocksTitle.text = item.stockIdeaName
            binding.stockDescription.text = item.description
            binding.stocks.text = "${item.stockCounts} Stocks"

            binding.lyFavorite.setOnClickListener {
                clickListener.invoke(
                    item
                )
            }

            // Only the exact type "List" gets the list colour; every other value gets the screen
            // colour.
            val typeColor: Int = if (item.type == "List") {
                R.color.favorite_type_list
            } else R.color.favorite_type_screen

            binding.vType.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, typeColor)

            binding.tvTrash.tag = layoutPosition

            binding.tvTrash.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects any moves since the row was
                // bound. The swipe is closed before the row is removed, so its open state is not
                // left behind at that position.
                closeItem(layoutPosition)
                listValues.removeAt(layoutPosition)
                notifyItemRemoved(layoutPosition)
                onDeleteClicked.invoke(item)
            }
            binding.swipe.showMode = SwipeLayout.ShowMode.PullOut
            binding.swipe.addDrag(SwipeLayout.DragEdge.Right, binding.bottomRightWrapper)
            mItemManger.bindView(binding.root, layoutPosition)
            // Only ACTION_DOWN asks for a drag, so one press starts at most one drag. Returning
            // false leaves the event to the other touch handlers.
            binding.icDrag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    requestDrag.invoke(this)
                }
                return@setOnTouchListener false
            }
        }
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // For example, moving from 0 to 2 in [A, B, C, D] removes A to get [B, C, D] and inserts
        // it at index 2 to get [B, C, A, D]. That matches the move RecyclerView animates.
        listValues.add(toPosition, listValues.removeAt(fromPosition))
        onMoved(fromPosition,toPosition)
        notifyItemMoved(fromPosition,toPosition)
    }



}
