/*
 * Shows one tab of stock ideas (daily, weekly or earnings, chosen by the position argument) in a
 * RecyclerView fed by the activity-scoped StockIdeasViewModel. Every tab instance observes the
 * same state LiveData and picks its own slice on success, while loading and error states drive the
 * pull-to-refresh spinner and a toast. Pulling to refresh only flags the shared view model, and
 * the spinner stops when the next Success or Error state arrives. Tapping an item opens
 * StockIdeasDetailActivity for a result, and a returned instrument array and position are handed
 * to the activity-scoped MainViewModel.
 */
package com.lanvodex.marketsurge.ui.market

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ListInstrumentBean
import com.lanvodex.marketsurge.databinding.FragmentStockIdeasChildBinding
import com.lanvodex.marketsurge.ui.market.adapter.StockIdeasChildAdapter
import com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI
import com.lanvodex.marketsurge.ui.model.StockIdeasUI
import com.lanvodex.marketsurge.ui.tablet.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockIdeasChildFragment : Hilt_StockIdeasChildFragment() {

    private lateinit var binding: FragmentStockIdeasChildBinding
    /**
     * Stays on the daily tab unless onCreate finds an ARG_POSITION argument.
     */
    private var position: Int = DAILY_TAB
    /**
     * Both view models are scoped to the host activity, so sibling tab fragments share one
     * instance and see every state it emits.
     */
    private val viewModel: StockIdeasViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built when the fragment is constructed, before any view exists; item taps only reach
     * onItemClicked.
     */
    private val adapter = StockIdeasChildAdapter {
        onItemClicked(it)
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The detail activity sends the list as a typed ListInstrumentBean array under this
            // key, so it is read back as Serializable and cast to that array.
            val data = (result.data?.getSerializableExtra(StockIdeasDetailActivity.EXTRA_INSTRUMENT_RESULT_BEAN)) as Array<ListInstrumentBean>
            // Falls back to position 0 when the result carries no intent data.
            mainViewModel.listInstrumentBeanCurrentPosition = result.data?.getIntExtra(
                StockIdeasDetailActivity.EXTRA_CURRENT_POSITION, 0
            ) ?: 0
            mainViewModel.setListInstrumentResultsBean(data.toList())
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val DAILY_TAB = 0
        private const val WEEKLY_TAB = 1
        private const val EARNINGS_TAB = 2

        @JvmStatic
        fun newInstance(position: Int): StockIdeasChildFragment {
            val fragment = StockIdeasChildFragment()
            val args = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, which selects the daily tab.
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStockIdeasChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initRecyclerView()
        observeData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // When the drawable resolves to null, the decoration keeps its default divider.
        val dividerDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.ownship_divider, requireActivity().theme
        )
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not cleared here; onSuccess or onError stops it once the view model
            // emits again.
            viewModel.setIsRefreshingLiveData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    private fun observeData() {
        // viewLifecycleOwner removes the observer when the view is destroyed, so binding is never
        // touched after that.
        viewModel.stockIdeasLiveData.observe(viewLifecycleOwner) { state ->
            when(state) {
                is State.Error -> onError(state.message)
                is State.Loading -> onLoading(true)
                is State.Success -> onSuccess(state.data as StockIdeasUI)
            }
        }
    }

    private fun onSuccess(stockIdeas: StockIdeasUI) {
        // For example, position 1 submits stockIdeas.weekly; a value outside 0 to 2 leaves the
        // list unchanged but still stops the spinner.
        when(position) {
            DAILY_TAB -> adapter.submitList( stockIdeas.daily)
            WEEKLY_TAB -> adapter.submitList( stockIdeas.weekly)
            EARNINGS_TAB -> {
                adapter.submitList( stockIdeas.earnings)
            }
        }
        onLoading(false)
    }

    private fun onLoading(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    private fun onError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onLoading(false)
    }

    private fun onItemClicked(item: StockIdeasDetailUI) {
        launchStockIdeasDetailActivity(item)
    }

    private fun launchStockIdeasDetailActivity(data: StockIdeasDetailUI) {
        val intent = Intent(activity, StockIdeasDetailActivity::class.java)
        // The key has to match the one StockIdeasDetailActivity reads in onCreate and initView.
        intent.putExtra("itemParcelableData", data)
        activityResult.launch(intent)
    }

}
