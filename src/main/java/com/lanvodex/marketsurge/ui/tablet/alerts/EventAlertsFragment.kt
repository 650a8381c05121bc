/*
 * Shows event and report alerts in a pull-to-refresh list and lets the user turn each alert on or
 * off and choose app-only or email delivery. The fragment asks the view model for alerts and joins
 * list alerts and report alerts into one list for the adapter. Row clicks go through the adapter's
 * two callbacks into view model setup calls. Each setup result triggers a fresh load, so rows are
 * redrawn from fetched data rather than from the local toggle state.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.FragmentEventAlertsBinding
import com.lanvodex.marketsurge.databinding.TabletListEventAlertsBinding
import com.lanvodex.marketsurge.ui.tablet.Status
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.model.ListsAlerts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventAlertsFragment : Hilt_EventAlertsFragment() {

    private val viewModel: AlertsViewModel by viewModels()

    private lateinit var binding: FragmentEventAlertsBinding
    private lateinit var adapter: EventAlertAdapter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_alerts, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observe()

        loadData()
    }

    private fun initView() {
        // The email callback forwards its level unchanged. The checkbox callback turns the alert
        // off at level 0, passing alertSubId or, when that is null, the listId.
        adapter = EventAlertAdapter(
            { listId, level -> viewModel.setupAlertNotification(listId, level) },
            { alertSubId, listId, level ->
                if (level > 0) viewModel.setupAlertNotification(listId, level)
                else viewModel.setupAlertOff(alertSubId ?: listId, false)
            }
        )
        binding.eventAlertsRecycleView.adapter = adapter

        binding.eventAlertsSrf.setOnRefreshListener { loadData() }
    }

    private fun observe() {
        // Report alerts are appended after list alerts. When listAlerts is null the adapter gets
        // null and the list is cleared. reportsDesc is only ever made visible here, never hidden
        // again.
        viewModel.eventSmartAlerts.observe(viewLifecycleOwner) {
            binding.eventAlertsSrf.isRefreshing = false

            val list = if (it.data?.listAlerts != null)
                it.data?.listAlerts!! + it.data!!.reportAlerts
            else null

            adapter.submitList(list)
            if (it.status == Status.SUCCESS) binding.reportsDesc.visibility = View.VISIBLE
        }

        // Any emission stops the spinner and reloads, so the row shows the stored level instead of
        // the clicked state.
        viewModel.setupAlertNotification.observe(viewLifecycleOwner) {
            binding.eventAlertsSrf.isRefreshing = false

            loadData()
        }

        viewModel.setupAlertOff.observe(viewLifecycleOwner) {
            binding.eventAlertsSrf.isRefreshing = false

            loadData()
        }
    }

    /**
     * The spinner is turned on before the request, and each observer above turns it off when a
     * result arrives.
     */
    private fun loadData() {
        binding.eventAlertsSrf.isRefreshing = true
        viewModel.getEventSmartAlerts()
    }

    class EventAlertAdapter (
        private val emailAlertClickCallback: ((listId: Int, level: Int) -> Unit)?,
        private val checkboxAlertClickCallback: ((alertSubId: Int?, listId: Int, level: Int) -> Unit)?
    ): DataBoundListAdapter<ListsAlerts, TabletListEventAlertsBinding>(
        object : DiffUtil.ItemCallback<ListsAlerts>() {
            /**
             * Identity combines listId and alertType, so a list alert and a report alert with the
             * same listId stay separate rows.
             */
            override fun areItemsTheSame(
                oldItem: ListsAlerts,
                newItem: ListsAlerts
            ) = oldItem.listId == newItem.listId && oldItem.alertType == newItem.alertType

            override fun areContentsTheSame(
                oldItem: ListsAlerts,
                newItem: ListsAlerts
            ): Boolean {
                // Rows are matched by listId and alertType, so a matched row is rebound only when
                // its alertSubId or notification level changes. A change to the name or schedule
                // alone leaves the row as drawn.
                return oldItem.alertSubId == newItem.alertSubId && oldItem.notification == newItem.notification
            }
        }
    ) {
        override fun createBinding(parent: ViewGroup): TabletListEventAlertsBinding {
            val binding = DataBindingUtil.inflate<TabletListEventAlertsBinding>(
                LayoutInflater.from(parent.context), R.layout.tablet_list_event_alerts, parent, false
            )

            // The switch acts only for rows with a subscription. Turning it on sends level 2, and
            // turning it off sends level 1.
            binding.switchEmail.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                if (item.alertSubId == null) // alert is off
                    return@setOnClickListener

                val level = if (binding.switchEmail.isChecked) 2 /* Email+App */ else 1 /* App only */
                emailAlertClickCallback?.invoke(item.listId, level)
            }

            binding.checkbox.setOnClickListener {
                var level = 0

                // Unchecked turns the alert off (0); otherwise 2 when email is on
                // or the item has an event schedule, else 1.
                if (binding.checkbox.isChecked) {
                    level = 1
                    if (binding.switchEmail.isChecked) level = 2
                    else if (binding.eventSchedule.visibility == View.VISIBLE) level = 2
                }

                // The level is worked out before the bound item is read. For example, checking a
                // row whose schedule is visible sends level 2 even though its email switch is
                // hidden.
                val item = binding.item ?: return@setOnClickListener
                checkboxAlertClickCallback?.invoke(item.alertSubId, item.listId, level)
            }

            return binding
        }

        override fun bind(binding: TabletListEventAlertsBinding, item: ListsAlerts) {
            binding.item = item

            // Only the row named exactly "Breaking Out Today" gets the suffix in its title.
            binding.title.setText(if (item.name == "Breaking Out Today")
                "${item.name} (Growth 250)" else item.name)
            binding.eventSchedule.setText(item.eventSchedule)
            // The schedule text and the email switch are mutually exclusive, so a scheduled row
            // never shows the email switch.
            binding.eventSchedule.visibility = if (item.eventSchedule.isNotEmpty()) View.VISIBLE else View.GONE
            binding.switchEmail.visibility = if (item.eventSchedule.isNotEmpty()) View.GONE else View.VISIBLE

            // Report rows show as checked only at notification level 2. Other rows show as checked
            // whenever alertSubId is non-null. For example, a report at level 1 shows unchecked.
            binding.checkbox.isChecked = if (item.alertType == "Report") item.notification == 2
                else (item.alertSubId != null) // alertSubId is null when the alert is off

            binding.switchEmail.isChecked = item.notification == 2 /* Email=2 App Only=1 */
            // The email switch can be toggled only while the checkbox is checked, and this is
            // re-applied on every bind.
            binding.switchEmail.isEnabled = binding.checkbox.isChecked
        }
    }
}
