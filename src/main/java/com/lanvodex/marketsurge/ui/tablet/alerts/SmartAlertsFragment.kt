/*
 * Shows a pull-to-refresh list of smart alerts, where each row's checkbox turns an alert
 * subscription on or off and its switch picks the notification mode. The fragment inflates its
 * layout, then onViewCreated builds the adapter, registers the observers and starts the first
 * load, in that order. Every row action goes through the view model. Each result stops the spinner
 * and reloads the list, so rows show server state rather than local toggles.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.FragmentSmartAlertsBinding
import com.lanvodex.marketsurge.databinding.TabletListSmartAlertsBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.model.ListsAlerts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartAlertsFragment : Hilt_SmartAlertsFragment() {
    private val viewModel: AlertsViewModel by viewModels()
    private lateinit var binding: FragmentSmartAlertsBinding
    private lateinit var adapter: EventAlertAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_smart_alerts,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        loadData()
    }

    private fun initView() {
        // The first callback comes from the switch. The second comes from the checkbox: with no
        // subscription id it subscribes using the row's current notification value, and otherwise
        // it turns the alert off by its id.
        adapter = EventAlertAdapter({ listId, notification ->
            viewModel.setupAlertNotification(listId, notification)
        }, { alertId, listId, notification ->
            if (alertId == null) {
                viewModel.setupAlertNotification(listId, notification)
            } else {
                viewModel.setupAlertOff(alertId, false)
            }
        })

        binding.smartAlertsRecycleView.adapter = adapter
        binding.smartAlertsSrf.setOnRefreshListener { loadData() }
    }

    private fun observe() {
        viewModel.eventSmartAlerts.observe(viewLifecycleOwner) {
            binding.smartAlertsSrf.isRefreshing = false
            // Only the first two smart alerts are shown
            val smartAlerts = it.data?.smartAlerts?.take(2)
            // If the data or its list is null, the safe calls pass null here, which clears the
            // list.
            adapter.submitList(smartAlerts)
        }
        viewModel.setupAlertNotification.observe(viewLifecycleOwner) {
            binding.smartAlertsSrf.isRefreshing = false
            loadData()
        }
        viewModel.setupAlertOff.observe(viewLifecycleOwner) {
            binding.smartAlertsSrf.isRefreshing = false
            loadData()
        }
    }

    private fun loadData() {
        // The spinner is switched on here and switched off by whichever observer fires next.
        binding.smartAlertsSrf.isRefreshing = true
        viewModel.getEventSmartAlerts()
    }

    /**
     * Rows are matched by listId, and their contents are compared only on alertSubId and
     * notification. A change to the name or description alone is treated as unchanged and does not
     * rebind the row.
     */
    class EventAlertAdapter(
        private val emailAlertClickCallback: ((listID: Int, notification: Int) -> Unit)?,
        private val checkboxAlertClickCallback: ((alertId: Int?, listId: Int, notification: Int) -> Unit)?
    ) : DataBoundListAdapter<ListsAlerts, TabletListSmartAlertsBinding>(
        diffCallback = object : DiffUtil.ItemCallback<ListsAlerts>() {
            override fun areItemsTheSame(oldItem: ListsAlerts, newItem: ListsAlerts): Boolean {
                return oldItem.listId == newItem.listId
            }

            override fun areContentsTheSame(oldItem: ListsAlerts, newItem: ListsAlerts): Boolean {
                return oldItem.alertSubId == newItem.alertSubId
                        && oldItem.notification == newItem.notification
            }
        }
    ) {
        override fun createBinding(parent: ViewGroup): TabletListSmartAlertsBinding {
            val binding = DataBindingUtil.inflate<TabletListSmartAlertsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_smart_alerts,
                parent,
                false
            )
            // Taps are ignored while the row has no subscription id. The click listener reads the
            // switch's state after the toggle, so switching it on sends (listId, 2) and switching
            // it off sends (listId, 1).
            binding.switchEmail.setOnClickListener {
                val item = binding.item
                if (item != null) {
                    if (binding.item?.alertSubId == null) {
                        return@setOnClickListener
                    }
                    val notification = if (binding.switchEmail.isChecked) 2 else 1
                    emailAlertClickCallback?.invoke(item.listId, notification)
                }
            }
            binding.checkbox.setOnClickListener {
                val item = binding.item
                if (item != null) {
                    // The current notification is passed along so that re-subscribing keeps the
                    // row's existing mode.
                    checkboxAlertClickCallback?.invoke(
                        if (item.alertSubId == null) {
                            null
                        } else {
                            item.alertSubId
                        }, item.listId, item.notification
                    )
                }
            }
            return binding
        }

        // The checkbox mirrors whether a subscription id exists, and the switch mirrors
        // notification == 2. The switch is enabled only while the checkbox is checked.
        override fun bind(binding: TabletListSmartAlertsBinding, item: ListsAlerts) {
            // The listeners are attached once per binding in createBinding. They read this field
            // to find out which row they currently belong to.
            binding.item = item
            binding.title.text = item.name
            binding.desc.text = item.description
            binding.checkbox.isChecked = item.alertSubId != null
            binding.switchEmail.isChecked = item.notification == 2
            binding.switchEmail.isEnabled = binding.checkbox.isChecked
        }
    }
}
