/*
 * Shows the triggered alerts in a swipe-to-refresh list inside a popup that drops down beside an
 * anchor view. The host passes in the alert list and the callbacks. Row taps, triggered-icon taps,
 * single deletes and the confirmed clear-all hand the alert to the host, and all but row taps also
 * start the refresh spinner. The host is expected to change the shared list and then call
 * notifyDataSetChanged, which stops the spinner and redraws. The popup and its TitleAdapter read
 * the same list object, so the title count and the rows show whatever that list holds at that
 * call.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.lanvodex.marketsurge.MSApplication
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.LayoutTabletAlertPopBinding
import com.lanvodex.marketsurge.databinding.TabletListAlertTriggeredBinding
import com.lanvodex.marketsurge.ui.alerts.AlertBean
import com.lanvodex.marketsurge.utils.Constants
import com.lanvodex.marketsurge.utils.SystemUtil
import kotlin.math.min

/**
 * Any callback may be null. The matching action then does nothing, except that the triggered and
 * delete actions still show the spinner until notifyDataSetChanged runs.
 */
class AlertPopWindow(
    val context: Activity?,
    private val triggeredList: List<AlertBean>,
    private val refreshListener: (() -> Unit)?,
    private val itemClickCallback: ((alertBean: AlertBean) -> Unit)?,
    private val triggeredClickCallback: ((alertBean: AlertBean) -> Unit)?,
    private val deleteItemClickCallback: ((alertBean: AlertBean) -> Unit)?,
    private val deleteAllClickCallback: (() -> Unit)?
) : PopupWindow(context) {
    companion object {
        const val TOP_BAR_HEIGHT = 44f
        const val BOTTOM_NAV_BAR_HEIGHT = 48f
    }

    /**
     * Lazy so it is built on first use in initView, after init has assigned binding. Its wrapped
     * triggered and delete callbacks touch binding.srf, so an earlier access would find binding
     * unassigned.
     */
    private val adapter by lazy {
        TitleAdapter(triggeredList, itemClickCallback, { alertBean ->
            binding.srf.isRefreshing = true
            triggeredClickCallback?.invoke(alertBean)
        }) { alertBean ->
            binding.srf.isRefreshing = true
            deleteItemClickCallback?.invoke(alertBean)
        }
    }

    /**
     * Assigned once in init from the inflated layout, and every view reference in this class goes
     * through it.
     */
    private val binding: LayoutTabletAlertPopBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_tablet_alert_pop,
            null,
            false
        )
        contentView = binding.root
        isOutsideTouchable = false
        val dw = ColorDrawable(0x00000000)
        setBackgroundDrawable(dw)

        // Uses the shorter screen side, so the height is the same in portrait and landscape, then
        // subtracts the status bar, the current navigation bar and a fixed 92dp. For example, a
        // 1600x2560 screen with a 75px status bar, a 144px navigation bar and 3x density gives
        // 1600 - 75 - 144 - 276 = 1105px.
        height = min(SystemUtil.getScreenHeight(), SystemUtil.getScreenWidth()) -
                SystemUtil.getStatusBarHeight() -
                SystemUtil.getCurrentNavigationBarHeight(context) -
                SystemUtil.dp2px(92f)

        initView()
    }

    private fun initView() {
        binding.rv.adapter = adapter
        // Pull-to-refresh only forwards to the host, and the spinner it starts is cleared by
        // notifyDataSetChanged.
        binding.srf.setOnRefreshListener { refreshListener?.invoke() }
        binding.close.setOnClickListener { this.dismiss() }
        binding.deleteAll.setOnClickListener { deleteAllTriggeredAlerts() }
    }

    /**
     * Measures the content first because the x offset needs its width before the popup is shown.
     * Example: content 600px wide, anchor measured at 100px and dp2px(46) = 138 at 3x density give
     * an x offset of -(600 + 50 - 138) = -512.
     */
    fun showPopWindow(view: View) {
        contentView.measure(
            makeDropDownMeasureSpec(width),
            makeDropDownMeasureSpec(height)
        )
        // Shift the popup left of the anchor so it ends near the anchor's center
        showAsDropDown(
            view,
            -(contentView.measuredWidth + view.measuredWidth / 2 - SystemUtil.dp2px(46f)),
            0,
            Gravity.END
        )
    }

    /**
     * Turns a PopupWindow size into a MeasureSpec. WRAP_CONTENT becomes UNSPECIFIED, so the
     * content picks its own size. Any other value becomes EXACTLY with that value's size bits, so
     * 900 gives EXACTLY 900.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == WindowManager.LayoutParams.WRAP_CONTENT) {
            MeasureSpec.UNSPECIFIED
        } else {
            MeasureSpec.EXACTLY
        }
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Asks for confirmation first. Cancel does nothing, and only Clear shows the spinner and calls
     * the host. With a null context no dialog appears and nothing happens.
     */
    private fun deleteAllTriggeredAlerts() {
        context?.run {
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Clear All")
                .setMessage("Are you sure you want to clear all alerts? This action can't be undone.")
                .setNegativeButton("Cancel") { _, _ -> }.setPositiveButton("Clear") { _, _ ->
                    binding.srf.isRefreshing = true
                    deleteAllClickCallback?.invoke()
                }.create().show()
        }
    }

    /**
     * Call after the shared list has changed, on the main thread because it touches views. It
     * clears the spinner and shows the count in the title, so three alerts give "Alerts -
     * Triggered(3)". It also hides the clear-all button when the list is empty.
     */
    fun notifyDataSetChanged() {
        binding.srf.isRefreshing = false
        binding.title.text =
            "Alerts - Triggered(${triggeredList.size})"
        binding.deleteAll.visibility = if (triggeredList.isEmpty()) View.GONE else View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    /**
     * Renders each alert as a swipeable row. The row's surface, its triggered icon and its
     * revealed delete button each report the row's alert through one of the three callbacks.
     */
    class TitleAdapter(
        private val list: List<AlertBean>,
        private val itemClickCallback: ((alertBean: AlertBean) -> Unit)?,
        private val triggeredClickCallback: ((alertBean: AlertBean) -> Unit)?,
        private val deleteItemClickCallback: ((alertBean: AlertBean) -> Unit)?
    ) : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {
        /**
         * The row most recently fully opened, used to close it when a different row starts
         * opening. It is not cleared when that row closes.
         */
        private var lastSwipeLayout: SwipeLayout? = null

        class TitleViewHolder(val binding: TabletListAlertTriggeredBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Format strings loaded once per view holder from the application: above and below,
             * each with a periodicity variant and a price variant.
             */
            private val catFp =
                MSApplication.getInstance()
                    .getString(R.string.alerts_crossed_above_trendline_format_periodicity)
            private val catFormat =
                MSApplication.getInstance().getString(R.string.alerts_crossed_above_trendline_format)
            private val cbtFp =
                MSApplication.getInstance()
                    .getString(R.string.alerts_crossed_below_trendline_format_periodicity)
            private val cbtFormat =
                MSApplication.getInstance()
                    .getString(R.string.alerts_crossed_below_trendline_format)

            /**
             * The triggered icon shows only for non-list alerts.
             */
            fun bind(alert: AlertBean) {
                binding.name.text = alert.symbol
                binding.status.text = getAlertsStatus(alert)
                binding.icTriggered.visibility =
                    if (alert.isTypeList) View.GONE else View.VISIBLE
            }

            /**
             * Picks the status text. List alerts use listName. Above and below alerts use the
             * periodicity format when both original prices are non-zero, and otherwise the price
             * format with originalPrice1. Any other position gives an empty string. Example: above
             * with originalPrice1 12.5 and originalPrice2 0 formats catFormat with 12.5.
             */
            private fun getAlertsStatus(alert: AlertBean): String {
                return if (!alert.isTypeList) {
                    when (alert.criteria.position) {
                        Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine -> {
                            if (alert.criteria.originalPrice1 != 0.0 && alert.criteria.originalPrice2 != 0.0) {
                                String.format(
                                    catFp,
                                    trendLineStr(alert.criteria.periodicity)
                                )
                            } else {
                                String.format(catFormat, alert.criteria.originalPrice1)
                            }
                        }
                        Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine -> {
                            if (alert.criteria.originalPrice1 != 0.0 && alert.criteria.originalPrice2 != 0.0) {
                                String.format(
                                    cbtFp,
                                    trendLineStr(alert.criteria.periodicity)
                                )
                            } else {
                                String.format(cbtFormat, alert.criteria.originalPrice1)
                            }
                        }
                        else -> ""
                    }
                } else {
                    alert.listName
                }
            }

            /**
             * Maps periodicity 0, 1 and 2 to "D", "W" and "M", and any other value to an empty
             * string inside the format.
             */
            private fun trendLineStr(type: Int): String {
                return when (type) {
                    0 -> "D"
                    1 -> "W"
                    2 -> "M"
                    else -> ""
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            val binding: TabletListAlertTriggeredBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_alert_triggered,
                parent,
                false
            )
            // Attached once per created holder. lastSwipeLayout is shared across all rows, so a
            // row starting to open closes the row opened before it.
            binding.swipe.addSwipeListener(object : SimpleSwipeListener() {
                override fun onOpen(layout: SwipeLayout) {
                    super.onOpen(layout)
                    lastSwipeLayout = layout
                }

                override fun onStartOpen(layout: SwipeLayout) {
                    super.onStartOpen(layout)
                    // Reopening the row that is already recorded must not close itself.
                    if (layout == lastSwipeLayout) return
                    lastSwipeLayout?.close(true)
                }
            })
            return TitleViewHolder(binding)
        }

        /**
         * Listeners are reset on every bind because holders are recycled. Each lambda captures the
         * alert at this position at bind time, so a later list change without a rebind leaves them
         * holding the old alert.
         */
        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            val alert = list[position]
            holder.bind(alert)
            holder.binding.swipe.surfaceView.setOnClickListener { itemClickCallback?.invoke(alert) }
            holder.binding.icTriggered.setOnClickListener { triggeredClickCallback?.invoke(alert) }
            holder.binding.swipeDelete.setOnClickListener { deleteItemClickCallback?.invoke(alert) }
        }

        override fun getItemCount() = list.size
    }
}
