/*
 * Shows a tablet dialog in one of two modes, picked by its title: a read-only list of stock idea
 * lists, or an editable favorites list. Clicking an item in either mode hands the matching
 * StockIdeasDetailTablet to onItemClicked and closes the dialog. In favorites mode, deletes, drag
 * moves, the daily/weekly switch, swipe refresh and additions from an embedded MenusFragment all
 * go to the activity-scoped view model. The view model publishes results through favoriteState,
 * and handleFavorite draws them.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.LayoutTabletStockIdeasListBinding
import com.lanvodex.marketsurge.ui.market.adapter.StockIdeasChildAdapter
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.ui.tablet.lists.MenusFragment
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.ui.tablet.model.toStockIdeasDetailUI
import com.lanvodex.marketsurge.utils.ToastUtils
import com.lanvodex.marketsurge.utils.adapter.ItemMoveCallback
import com.lanvodex.marketsurge.utils.extensions.setHeightPercent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockIdeasListDialog(
    private val titleList: String = "",
    private val list: List<StockIdeasDetailTablet> = emptyList(),
    private val onItemClicked: (item: StockIdeasDetailTablet) -> Unit = {}
) : Hilt_StockIdeasListDialog() {
    private lateinit var binding: LayoutTabletStockIdeasListBinding
    // Scoped to the host activity, so currentReviewTypeTab and the favorites state outlive a
    // single dialog instance.
    private val viewModel: StockIdeasDialogViewModel by activityViewModels()
    // Stays null until initFavorites runs, so drag requests made before then are ignored.
    private var touchHelper: ItemTouchHelper? = null

    // Deletes and moves go only to the view model; the rows on screen change only when
    // favoriteState emits a new list.
    private val favoritesAdapter = FavoritesAdapter(
        clickListener = { item ->
            onItemClicked.invoke(item)
            dismiss()
        },
        onDeleteClicked = { item ->
            viewModel.deleteFavorite(item)
        },
        requestDrag = { viewHolder ->
            touchHelper?.startDrag(viewHolder)
        },
        onMoved = { fromPosition, toPosition ->
            viewModel.onRowMoved(fromPosition, toPosition)
        }
    )

    // This adapter holds UI models, so a click is matched back to the source item by listId
    // against listID. If nothing matches, the callback is skipped but the dialog still closes.
    private val stocksAdapter = StockIdeasChildAdapter { item ->
        val selectedItem = list.firstOrNull { item.listId == it.listID }
        selectedItem?.let { onItemClicked.invoke(it) }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window transparent so the inflated layout's own background shapes the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_tablet_stock_ideas_list, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system recreates the dialog without its title, list and click action, so a restored
        // dialog closes itself.
        if (savedInstanceState != null) return dismiss()
        setHeightPercent(50)
        // Favorites are loaded in both modes, before the mode is chosen.
        viewModel.getStockIdeas()
        binding.title = titleList
        binding.lyFavorite.swipeRefresh.setOnRefreshListener {
            viewModel.getStockIdeas()
        }
        // This is an exact string match on the title. Any other title, including the empty
        // default, shows the default list.
        if (titleList == "Favorites") {
            initFavorites()
        } else {
            initDefault()
        }
        // 0 selects daily and any other value selects weekly. In favorites mode the rgType
        // listener is already set, so a change here also calls onTabReviewTypeChanges.
        if (viewModel.currentReviewTypeTab == 0) {
            binding.lyFavorite.rbDaily.isChecked = true
        } else {
            binding.lyFavorite.rbWeekly.isChecked = true
        }
        // Picking a menu item collapses the menu and passes the item to selectedToAdd. Closing the
        // menu rebuilds favorites mode through initFavorites.
        val menuFragment = MenusFragment.newInstance(fromListsTab = false).apply {
            permanentTitle = this@StockIdeasListDialog.getString(R.string.add_to_favorites)
            setCallback(
                itemClickCallback = { item, _ ->
                    binding.elMenu.collapse()
                    viewModel.selectedToAdd(item)
                },
                closeBtnClickCallback = { initFavorites() },
            )
        }
        // replace, rather than add, keeps a single menu fragment in lyAddFavorite.
        childFragmentManager.beginTransaction()
            .replace(R.id.lyAddFavorite, menuFragment, "MenusFragment")
            .commit()
    }

    private fun initDefault() {
        binding.lyStockIdeas.root.visibility = View.VISIBLE
        binding.lyFavorite.root.visibility = View.GONE
        binding.elMenu.collapse()
        binding.lyStockIdeas.ivClose.setOnClickListener {
            dismiss()
        }
        val simpleDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.lyStockIdeas.rvStockIdea.adapter = stocksAdapter
        // A new divider is added on every call, so this method runs once per view.
        binding.lyStockIdeas.rvStockIdea.addItemDecoration(simpleDivider)
        stocksAdapter.submitList(list.map { it.toStockIdeasDetailUI() })
    }

    // Also called from the menu's close callback, so it must be repeatable. The old
    // ItemTouchHelper is detached and old observers are removed before new ones are attached. This
    // avoids duplicate drag handling and double renders.
    fun initFavorites() {
        binding.lyFavorite.root.visibility = View.VISIBLE
        binding.lyStockIdeas.root.visibility = View.GONE
        binding.elMenu.collapse()
        binding.lyFavorite.title = this@StockIdeasListDialog.resources.getString(R.string.favorites)
        binding.lyFavorite.ivClose.setOnClickListener {
            dismiss()
        }
        binding.lyFavorite.tvAdd.setOnClickListener {
            binding.elMenu.toggle(expand = true)
        }
        binding.lyFavorite.rgType.setOnCheckedChangeListener { _, res ->
            val type = if (res == R.id.rbDaily) 0 else 1
            viewModel.onTabReviewTypeChanges(type)
        }
        binding.lyFavorite.rvFavorites.adapter = favoritesAdapter
        val callback = ItemMoveCallback(favoritesAdapter)
        touchHelper?.attachToRecyclerView(null)
        touchHelper = ItemTouchHelper(callback).also {
            it.attachToRecyclerView(binding.lyFavorite.rvFavorites)
        }
        viewModel.favoriteState.removeObservers(viewLifecycleOwner)
        viewModel.favoriteState.observe(viewLifecycleOwner) { handleFavorite(it) }
    }

    private fun handleFavorite(state: State<List<StockIdeasDetailTablet>?>) {
        when {
            // The loading check comes first, so a loading state shows the spinner whatever subtype
            // it is.
            state.isLoading -> binding.lyFavorite.swipeRefresh.isRefreshing = true
            state is State.Error -> {
                binding.lyFavorite.swipeRefresh.isRefreshing = false
                ToastUtils.showLongToastSafe(state.message)
            }
            state is State.Success -> {
                binding.lyFavorite.swipeRefresh.isRefreshing = false
                val list = state.data
                binding.lyFavorite.apply {
                    // A missing or empty result shows the empty-list placeholder
                    if (list.isNullOrEmpty()) {
                        rvFavorites.visibility = View.GONE
                        tvEmptyList.visibility = View.VISIBLE
                    } else {
                        rvFavorites.visibility = View.VISIBLE
                        tvEmptyList.visibility = View.GONE
                        // An empty result only hides the RecyclerView, so the adapter keeps its
                        // previous items.
                        favoritesAdapter.submitList(list)
                    }
                }
            }
        }
    }
}
