/*
 * Shows a tablet screen of price alerts that switches between active and triggered lists, and
 * hosts event and smart alert screens as child fragments in the content area. Each load calls
 * AlertsViewModel.getActiveAlerts with the current alertType, and the allAlerts observer then
 * applies the search text and date sort before handing the list to the adapter. Delete and
 * reactivate results trigger a reload when they arrive. Tapping a row searches its symbol through
 * MarketsViewModel and opens the full chart when the first result matches. The
 * needInvalidAlertsItemPosition flag, read by the diff callback, decides whether rows are matched
 * by id or all treated as new.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.databinding.FragmentAlertsBinding
import com.lanvodex.marketsurge.ui.padFullChart.alert.PadAddAlertActivity
import com.lanvodex.marketsurge.ui.tablet.Status
import com.lanvodex.marketsurge.ui.tablet.common.navToFullChartPage
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel
import com.lanvodex.marketsurge.ui.tablet.model.PriceAlert
import com.lanvodex.marketsurge.ui.tablet.widget.CustomDividerItemDecoration
import com.lanvodex.marketsurge.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertsFragment : Hilt_AlertsFragment() {

    private val viewModel: AlertsViewModel by viewModels()
    private val marketsViewModel :MarketsViewModel by viewModels()

    private var _binding: FragmentAlertsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private var adapter: AlertsAdapter? = null
    private var isEditMode = false
    /**
     * When true, areItemsTheSame returns false for every pair, so DiffUtil treats each submit as
     * removing all old rows and inserting new ones. It is set true for sort toggles and adding an
     * alert, and false for refresh and delete.
     */
    private var needInvalidAlertsItemPosition = false
    // 1 = active alerts, 2 = triggered alerts
    private var alertType = 1
    /**
     * Holds the symbol of the last tapped row, so a search response opens a chart only if its
     * first hit still matches it.
     */
    private var lastSymbol = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListener()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so an alert added in PadAddAlertActivity appears
        // once that activity closes.
        loadAlertsData()
        trackState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        setupAlertActionName()
        // A row click shows the loading overlay and starts a symbol search; navigation happens
        // later in the searchResult observer.
        adapter = AlertsAdapter(context,alertType,getAlertsDiff(),
            itemClickCallback = {
                lastSymbol = it.criteria.symbol
                binding.loadingContainer.visibility = View.VISIBLE
                marketsViewModel.getSearchData(lastSymbol)
            },
            deleteItemClickCallback = { deleteAlertBySubId(arrayOf(it.alertSubId)) },
            emailAlertClickCallback = { priceAlerts: PriceAlert, checked: Boolean -> updateAlertInfo(priceAlerts, checked) },
            reactivateClickCallback = { reactivateAlert(it)}
        )

        ContextCompat.getDrawable(requireContext(), R.drawable.tablet_divider)?.run {
            binding.alertsRecycleView.addItemDecoration(CustomDividerItemDecoration(this, 1, false))
        }

        binding.alertsRecycleView.adapter = adapter
    }

    private fun setupListener() {
        binding.alertsRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.active_alerts -> {
                    binding.alertsBarGp.visibility = View.VISIBLE
                    childFragmentManager.popBackStack()
                    // alertType is set before loadAlertsData and setupAlertActionName because both
                    // read it.
                    alertType = 1
                    loadAlertsData()
                    setupAlertActionName()
                    setupTitle("Active Alerts")
                }
                R.id.triggered_alerts -> {
                    binding.alertsBarGp.visibility = View.VISIBLE
                    childFragmentManager.popBackStack()
                    alertType = 2
                    loadAlertsData()
                    setupAlertActionName()
                    setupTitle("Triggered Alerts")
                }
                R.id.event_alerts -> {
                    binding.alertsBarGp.visibility = View.GONE
                    binding.editGp.visibility = View.GONE
                    // Pops any earlier event or smart child entry before replacing R.id.content,
                    // and hides the price alert bars and edit controls that do not apply there.
                    childFragmentManager.popBackStack()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.content, EventAlertsFragment::class.java, null)
                        .addToBackStack(EventAlertsFragment::class.simpleName)
                        .commitAllowingStateLoss()
                    setupTitle("Event Alerts")
                }
                R.id.smart_alerts -> {
                    binding.alertsBarGp.visibility = View.GONE
                    binding.editGp.visibility = View.GONE
                    childFragmentManager.popBackStack()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.content, SmartAlertsFragment::class.java, null)
                        .addToBackStack(SmartAlertsFragment::class.simpleName)
                        .commitAllowingStateLoss()
                    setupTitle("Smart Alerts")
                }
                else -> {}
            }

        }

        binding.alertsSrf.setOnRefreshListener {
            // Pull-to-refresh keeps id-based row matching.
            needInvalidAlertsItemPosition = false
            loadAlertsData()
        }

        binding.dateCreatedContainer.setOnClickListener {
            // The container's selected state doubles as the sort direction: selected means
            // ascending. It sorts the list as currently shown, which may already be filtered.
            needInvalidAlertsItemPosition = true
            it.isSelected = !it.isSelected
            adapter?.submitList(orderByDateCreated(adapter?.currentList, it.isSelected))
        }

        // Input is forced to upper case; the match in searchAlertsBySymbol ignores case anyway.
        binding.alertsSearch.filters = arrayOf(InputFilter.AllCaps())

        binding.alertsSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                if (s.toString().isNotEmpty()) searchAlertsBySymbol(s) else {
                    // Clearing the search restores the full cached list from the view model,
                    // sorted in the current direction.
                    adapter?.submitList(orderByDateCreated(viewModel.allAlerts.value?.data?.priceAlerts, binding.dateCreatedContainer.isSelected))
                }
            }

            override fun afterTextChanged(s: Editable?) { }

        })

        binding.editOrCancel.setOnClickListener {
            isEditMode = !isEditMode
            updateAlertEditMode()
        }

        binding.checkbox.setOnClickListener {
            // Sets isChecked on each displayed item, then redraws every row so the checkboxes show
            // the new state.
            adapter?.currentList?.forEach {
                it.isChecked = binding.checkbox.isChecked
            }
            adapter?.notifyDataSetChanged()
        }

        binding.delete.setOnClickListener {
            // Collects the subIds of checked rows into an Array<Int>; with nothing checked, an
            // empty array is still passed on.
            val checkedAlertIds = adapter?.currentList?.filter { it.isChecked }
            deleteAlertBySubId(IntArray(checkedAlertIds?.size ?: 0) { 0 }.apply {
                checkedAlertIds?.forEachIndexed { index, priceAlerts -> this[index] = priceAlerts.alertSubId }
            }.toTypedArray())
            // Unchecks select-all after a delete request is sent.
            binding.checkbox.isChecked = false
        }

        binding.addAlert.setOnClickListener {
            addAlert()
        }
    }

    private fun observe() {
        viewModel.allAlerts.observe(viewLifecycleOwner) {
            // Ends the refresh spinner whether or not data arrived.
            dismissLoading()
            // Reapplies the current symbol filter and sort direction to each freshly loaded list.
            val searchText = binding.alertsSearch.text
            if (!searchText.isNullOrEmpty()) searchAlertsBySymbol(searchText) else
            adapter?.submitList(orderByDateCreated(it?.data?.priceAlerts, binding.dateCreatedContainer.isSelected))
        }

        // Result values are ignored; any result just reloads the current list.
        viewModel.deleteAlertByIdResult.observe(viewLifecycleOwner) {
            loadAlertsData()
        }

        viewModel.addAlertByIdResult.observe(viewLifecycleOwner) {
        }

        viewModel.putAlertReactivateResult.observe(viewLifecycleOwner) {
            loadAlertsData()
        }

        marketsViewModel.searchResult.observe(viewLifecycleOwner) {
            // Hides the overlay on every status, including errors.
            binding.loadingContainer.visibility = View.GONE
            when (it.status) {
                Status.ERROR, Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    it.data?.results?.let { list ->
                        if (list.size > 0) {
                            // Only the first search result is checked; if it does not match
                            // lastSymbol, nothing happens.
                            list[0].run {
                                if (lastSymbol == this.symbol) {
                                    this@AlertsFragment.navToFullChartPage(this,0,0)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun trackState() {
        val contextData = mapOf(
            "channel" to "msapp",
            "contentType" to "Alerts",
            "siteSection1" to "Alerts",
            "siteSection2" to "N/A"
        )
        ADBManager.trackState("msapp - Alerts",contextData)
    }

    private fun loadAlertsData() {
        showLoading()
        viewModel.getActiveAlerts(alertType)
    }

    private fun setupAlertActionName() {
        // Add is shown only for active alerts and Edit only for triggered ones; the column labels
        // switch too, and edit mode is always reset to off.
        binding.addAlert.visibility =  if (alertType == 1) View.VISIBLE else View.GONE
        binding.editOrCancel.visibility =  if (alertType != 1) View.VISIBLE else View.GONE
        binding.reactivate.text = getString(if (alertType == 1) R.string.email_alert else R.string.reactivate)
        binding.dateCreated.text = getString(if (alertType == 1) R.string.date_created else R.string.date_triggered)
        isEditMode = false
        updateAlertEditMode()
    }

    private fun setupTitle(title:String) {
        binding.alertsDetailTitle.text = title
        val contextData = mapOf(
            "LinkName" to title,
            "pageName" to "msapp - Alerts"
        )
        ADBManager.trackAction("alertTabClick", contextData)
    }

    private fun updateAlertEditMode() {
        if (isEditMode) {
            binding.editOrCancel.text = getString(R.string.cancel)
            binding.delete.visibility = View.VISIBLE
            binding.checkbox.visibility = View.VISIBLE
        } else {
            binding.editOrCancel.text = getString(R.string.edit)
            binding.delete.visibility = View.GONE
            binding.checkbox.visibility = View.GONE
        }
        adapter?.updateItemMode(isEditMode)
        // Pull-to-refresh is disabled while editing.
        binding.alertsSrf.isEnabled = !isEditMode
    }

    private fun searchAlertsBySymbol(symbol: CharSequence?) {
        // Filters the full cached list from the view model, not the list on screen, by substring
        // ignoring case: "AA" matches "AAPL". Loading is shown and dismissed within the same call.
        if (symbol == null) return
        showLoading()
        viewModel.allAlerts.value?.data?.priceAlerts?.filter { priceAlert ->
            priceAlert.criteria.symbol.contains(symbol, true)
        }.also {
            adapter?.submitList(orderByDateCreated(it, binding.dateCreatedContainer.isSelected))
        }
        dismissLoading()
    }

    private fun showLoading() {
        binding.alertsSrf.isRefreshing = true
    }

    private fun dismissLoading() {
        binding.alertsSrf.isRefreshing = false
    }

    // Sorts alerts by creation date, ascending or descending
    private fun orderByDateCreated(list: List<PriceAlert>?, isAsc: Boolean): List<PriceAlert>? {
        // Returns -1 when alert belongs first in the chosen direction, 0 when dates are equal, and
        // 1 otherwise. Ascending with A earlier than B: A <= B holds and they differ, so -1 puts A
        // first. Descending with alert=A, c1=B: B <= A fails, so 1 puts B first.
        return list?.sortedWith(Comparator { alert, c1 ->
            when {
                if (isAsc) alert.dateCreatedEST <= c1.dateCreatedEST else c1.dateCreatedEST <= alert.dateCreatedEST -> {
                    if (alert.dateCreatedEST == c1.dateCreatedEST) {
                        0
                    } else -1
                }
                else -> 1
            }
        })
    }

    private fun addAlert() {
        // Set true so the list reloaded on return is rebuilt instead of matched by id.
        needInvalidAlertsItemPosition = true
        val intent = Intent(activity,PadAddAlertActivity::class.java)
        intent.putExtra("itemData", Constants.AddAlertType.AddAlert)
        startActivity(intent)
    }

    private fun deleteAlertBySubId(alertSubIds: Array<Int>) {
        showLoading()
        // Deletion keeps id-based matching for the reloaded list.
        needInvalidAlertsItemPosition = false
        viewModel.deleteAlertById(alertSubIds)
    }

    private fun updateAlertInfo(priceAlerts: PriceAlert,checked: Boolean) {
        // A checked email switch is sent as "2" and an unchecked one as "1".
        viewModel.updateAlertById(priceAlerts,if (checked) "2" else "1")
    }

    private fun reactivateAlert(it:PriceAlert) {
        showLoading()
        viewModel.putAlertReactivate(arrayOf(it.alertSubId))
    }

    private fun getAlertsDiff(): DiffUtil.ItemCallback<PriceAlert> {
        return object : DiffUtil.ItemCallback<PriceAlert>() {
            /**
             * Matches rows by alertSubId unless needInvalidAlertsItemPosition forces every pair to
             * differ.
             */
            override fun areItemsTheSame(oldItem: PriceAlert, newItem: PriceAlert) =
                if (needInvalidAlertsItemPosition) false else oldItem.alertSubId == newItem.alertSubId

            /**
             * Always false, so every matched row is rebound on each submit.
             */
            override fun areContentsTheSame(oldItem: PriceAlert, newItem: PriceAlert) = false
        }
    }

}
