/*
 * Binds price alert rows for a tablet list, turning each PriceAlert into a price label, status
 * text and controls that depend on whether the alert is active. createBinding wires click and
 * swipe listeners once per view holder, and each listener reads the bound item when clicked, so it
 * follows whatever alert bind last attached. Edit mode is state shared by the whole adapter:
 * updateItemMode sets it and rebinds every row, which shows or hides the checkboxes, and in that
 * mode a row click toggles selection instead of opening the alert.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.TabletListAlertsBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.model.PriceAlert
import com.lanvodex.marketsurge.utils.Constants
import java.math.BigDecimal
import java.math.RoundingMode

class AlertsAdapter(private val context: Context?,
                    private val statusType: Int,
                    private val diffCallback: DiffUtil.ItemCallback<PriceAlert>,
                    private val itemClickCallback: ((PriceAlert) -> Unit)?,
                    private val deleteItemClickCallback: ((PriceAlert) -> Unit)?,
                    private val emailAlertClickCallback: ((PriceAlert, Checked: Boolean) -> Unit)?,
                    private val reactivateClickCallback: ((PriceAlert) -> Unit)?
) : DataBoundListAdapter<PriceAlert, TabletListAlertsBinding>(diffCallback) {

    /**
     * Read by bind for checkbox visibility and by the row click listener to choose between
     * toggling selection and invoking itemClickCallback.
     */
    private var isEditMode: Boolean = false
    /**
     * Row whose swipe most recently opened, shared across all rows so that starting a swipe on
     * another row can close it.
     */
    private var lastSwipeLayout: SwipeLayout? = null

    override fun createBinding(parent: ViewGroup): TabletListAlertsBinding {
        val binding = DataBindingUtil.inflate<TabletListAlertsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_alerts, parent, false)

        // Listeners are set once here but act on binding.priceAlerts, which is null until bind
        // runs; the early return ignores clicks before then.
        binding.root.setOnClickListener {
            val item = binding.priceAlerts ?: return@setOnClickListener
            if(isEditMode) {
                // Toggling the checkbox and copying its state into item.isChecked keeps the
                // selection on the model, so bind can restore it after the view is recycled.
                binding.checkbox.isChecked = !binding.checkbox.isChecked
                item.isChecked = binding.checkbox.isChecked
            } else {
                itemClickCallback?.invoke(item)
            }
        }
        binding.checkbox.setOnClickListener {
            val item = binding.priceAlerts ?: return@setOnClickListener
            item.isChecked = binding.checkbox.isChecked
        }
        binding.swipeDelete.setOnClickListener {
            val item = binding.priceAlerts ?: return@setOnClickListener
            deleteItemClickCallback?.invoke(item)
        }
        binding.switchEmail.setOnClickListener {
            val item = binding.priceAlerts ?: return@setOnClickListener
            // The switch has already flipped when the click arrives, so isChecked passes the new
            // email state.
            emailAlertClickCallback?.invoke(item, binding.switchEmail.isChecked)
        }
        binding.reactivate.setOnClickListener {
            val item = binding.priceAlerts ?: return@setOnClickListener
            reactivateClickCallback?.invoke(item)
        }

        binding.swipe.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                super.onOpen(layout)

                lastSwipeLayout = layout
            }

            // Closing the previous row when another begins to open leaves at most one row swiped
            // open.
            override fun onStartOpen(layout: SwipeLayout) {
                super.onStartOpen(layout)

                if (lastSwipeLayout != null && lastSwipeLayout !== layout) {
                    lastSwipeLayout!!.close(true)
                }
            }
        })

        return binding
    }

    override fun bind(binding: TabletListAlertsBinding, item: PriceAlert) {
        binding.priceAlerts = item
        // Status 1 counts as active: that row hides the reactivate button and shows the email
        // switch.
        binding.isActiveAlert = item.status == 1

        val price = BigDecimal(item.criteria.originalPrice1)
        // Rounds to two decimals for display, e.g. originalPrice1 12.5 becomes "12.50" and the
        // label reads "$12.50".
        val priceStr = price.setScale(2, RoundingMode.HALF_UP).toPlainString()
        binding.alertsPrice.text = "$$priceStr"
        // Notification value 2 is shown as email on; any other value leaves the switch off.
        binding.switchEmail.isChecked = item.notification == 2

        // Both prices must be nonzero to count as two lines; for example, price1 30.0 with price2
        // 0.0 takes the single-line texts, and the crossed-line format receives 30.0.
        val hasTwoPriceLines = item.criteria.originalPrice1 != 0.0 && item.criteria.originalPrice2 != 0.0
        val price1 = item.criteria.originalPrice1
        binding.status.text = getAlertsStatus(item.status, item.criteria.position, hasTwoPriceLines, price1)
        binding.reactivate.visibility = if(item.status == 1) View.GONE else View.VISIBLE
        binding.switchEmail.visibility = if(item.status == 1) View.VISIBLE else View.GONE
        binding.checkbox.visibility = if(isEditMode) View.VISIBLE else View.GONE
        // Always reset from the model, since a recycled checkbox may still hold the previous row's
        // state.
        binding.checkbox.isChecked = item.isChecked
    }

    /**
     * Returns an empty string when context is null or when the status or position matches no
     * branch. For an active alert, an above position selects the below strings and a below
     * position selects the above strings; statuses 2 and 3 select crossed texts, formatting the
     * price only when there is one line.
     */
    private fun getAlertsStatus(statusType: Int, positionType: Int, hasTwoPriceLines: Boolean, price: Double): String {
        var statusStr = ""
        when(statusType) {
            1 -> {
                when(positionType) {
                    Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine -> {
                        statusStr = if(hasTwoPriceLines) {
                            context?.getString(R.string.alerts_price_below_trendline) ?: return statusStr
                        } else {
                            context?.getString(R.string.alerts_price_below_alert) ?: return statusStr
                        }
                    }
                    Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine -> {
                        statusStr = if(hasTwoPriceLines) {
                            context?.getString(R.string.alerts_price_above_trendline) ?: return statusStr
                        } else {
                            context?.getString(R.string.alerts_price_above_alert) ?: return statusStr
                        }
                    }
                }
            }
            2, 3 -> {
                when(positionType) {
                    Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine -> {
                        statusStr = if(hasTwoPriceLines) {
                            context?.getString(R.string.alerts_crossed_above_trendline) ?: return statusStr
                        } else {
                            val str = context?.getString(R.string.alerts_crossed_above_trendline_format) ?: return statusStr
                            String.format(str, price)
                        }
                    }
                    Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine -> {
                        statusStr = if(hasTwoPriceLines) {
                            context?.getString(R.string.alerts_crossed_below_trendline) ?: return statusStr
                        } else {
                            val str = context?.getString(R.string.alerts_crossed_below_trendline_format) ?: return statusStr
                            String.format(str, price)
                        }
                    }
                }
            }
        }

        return statusStr
    }

    fun updateItemMode(editMode: Boolean) {
        isEditMode = editMode
        // Rebinding every row is needed because checkbox visibility is only applied in bind.
        notifyDataSetChanged()
    }
}
