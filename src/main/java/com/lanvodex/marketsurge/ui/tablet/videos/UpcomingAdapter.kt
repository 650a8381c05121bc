/*
 * Lists upcoming webinars with their coaches, lets a tap on an unregistered row start
 * registration, and replaces a registered row's register area with a live countdown shortly before
 * the start. Binding runs setupCountDownTimer before the base binding, so a reused holder's old
 * timer is cancelled first. Timers are tracked per holder in holderTimers and per position in
 * timerMap. updateRegisterResult writes a registration result into the matching item and refreshes
 * all rows.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.TabletListUpcomingWebinarsBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * timerMap is keyed by getItemId, which here is the row position.
 */
class UpcomingAdapter(private val itemClickCallback: ((WebinarsBean.DataBean.UpcomingWebinarsBean) -> Unit)?, private val timerMap: HashMap<Long, CountDownTimer> = HashMap()
) :
        DataBoundListAdapter<WebinarsBean.DataBean.UpcomingWebinarsBean, TabletListUpcomingWebinarsBinding>(
                diffCallback = object : DiffUtil.ItemCallback<WebinarsBean.DataBean.UpcomingWebinarsBean>() {
                    override fun areItemsTheSame(oldItem: WebinarsBean.DataBean.UpcomingWebinarsBean, newItem: WebinarsBean.DataBean.UpcomingWebinarsBean): Boolean {
                        return oldItem.webinarId == newItem.webinarId
                    }

                    override fun areContentsTheSame(oldItem: WebinarsBean.DataBean.UpcomingWebinarsBean, newItem: WebinarsBean.DataBean.UpcomingWebinarsBean): Boolean {
                        // Every item found in both lists counts as changed and is rebound, which
                        // also restarts its countdown.
                        return false
                    }
                }) {


    // Lets onViewRecycled and a rebind cancel the one timer still driving a holder's views.
    private val holderTimers = HashMap<DataBoundViewHolder<TabletListUpcomingWebinarsBinding>, CountDownTimer>()

    override fun createBinding(parent: ViewGroup): TabletListUpcomingWebinarsBinding {
        return DataBindingUtil.inflate<TabletListUpcomingWebinarsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_upcoming_webinars, parent, false
        ).apply {
            root.setOnClickListener {
                item?.let {
                    // Rows already registered ignore taps; the spinner stays visible until the
                    // next bind resets it.
                    if (!it.isIsRegistered) {
                        registerLoading.visibility = View.VISIBLE
                        itemClickCallback?.invoke(it)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<TabletListUpcomingWebinarsBinding>, position: Int) {
        val data = getItem(position)
        setupCountDownTimer(position, data, holder)
        super.onBindViewHolder(holder, position)
    }

    override fun bind(binding: TabletListUpcomingWebinarsBinding, item: WebinarsBean.DataBean.UpcomingWebinarsBean) {
        // Resets the register, spinner and countdown areas, because a recycled view may still show
        // a previous row's state.
        binding.registerLoading.visibility = View.GONE
        binding.countdownUi.visibility = View.GONE
        binding.registerUi.visibility = View.VISIBLE
        binding.item = item
        binding.registerContainer.isSelected = item.isIsRegistered
        binding.register.setTextAppearance(if (item.isIsRegistered) R.style.SubtitleInterRegular else R.style.SubtitleInterSemiBold)
        // Joins coach names with ", " and no trailing separator, e.g. [A, B] gives "A, B"; an
        // empty list gives "".
        binding.author.text = item.coaches.foldIndexed("") { index, acc, coachesBean ->
            acc + coachesBean.name + (if (index != item.coaches.size - 1) ", " else "")
        }
    }

    override fun onViewRecycled(holder: DataBoundViewHolder<TabletListUpcomingWebinarsBinding>) {
        super.onViewRecycled(holder)
        // This cancels the timer that was started for this holder.
        holderTimers.remove(holder)?.cancel()
    }

    fun updateRegisterResult(registerWebinarsBean: RegisterWebinarsBean.DataBean?) {
        registerWebinarsBean?.let {
            // Marks the first item with the same webinarId as registered or not, according to
            // isSuccess.
            currentList.filter { webinarsBean -> webinarsBean.webinarId == it.webinarId }[0].setIsRegistered(it.isSuccess)
        }
        // Runs even when the result is null, so every row is rebound either way.
        notifyDataSetChanged()
    }

    private fun setupCountDownTimer(position: Int, item: WebinarsBean.DataBean.UpcomingWebinarsBean, holder: DataBoundViewHolder<TabletListUpcomingWebinarsBinding>) {
        holderTimers.remove(holder)?.cancel()
        val id = getItemId(position)

        val now = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).timeInMillis
        val mTime = convertETTime2LocalTime(item.datetime) ?: return
        val diff = mTime - now
        // toDays truncates, so any diff below 172,800,000 ms (two days) gives day ≤ 1.
        val day = TimeUnit.MILLISECONDS.toDays(diff)

        // Unregistered webinars and those starting later get no timer.
        if (item.isIsRegistered && day <= 1) {
            val countDownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The value is whole seconds divided by 60. For 125,000 ms left this gives 2,
                    // and min is 125 % 60 = 5, so the row shows "2m 5s".
                    val hour = (millisUntilFinished / 1000) / 60
                    // The countdown appears only once under 1,800,000 ms remain; before that,
                    // ticks change nothing.
                    if (hour < 30)//在30分钟以内
                    {
                        val min = (millisUntilFinished / 1000) % 60
                        holder.binding.startTimes.text = hour.toString() + "m " + min + "s"
                        holder.binding.registerUi.visibility = View.GONE
                        holder.binding.countdownUi.visibility = View.VISIBLE
                    }

                }

                // When the time runs out, the register area is shown again.
                override fun onFinish() {
                    holder.binding.countdownUi.visibility = View.GONE
                    holder.binding.registerUi.visibility = View.VISIBLE
                }
            }
            // A later row bound at the same position replaces this map entry and cancels its timer.
            timerMap.put(id, countDownTimer)?.cancel()
            // Each holder keeps a single timer, so later recycling or rebinding cancels it.
            holderTimers[holder] = countDownTimer
            countDownTimer.start()
        }
    }

    // Reads text in the form yyyy-MM-dd HH:mm:ss as New York wall-clock time and returns epoch
    // milliseconds, which can be compared directly with the current time.
    private fun convertETTime2LocalTime(time: String): Long? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        val date: Date? = sdf.parse(time)
        return date?.time
    }

    // Positions serve as ids, so a timerMap key follows the slot a row occupies, not the webinar
    // in it.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
