/*
 * Shows a popup of speakers in which tapping a row toggles that speaker's isChecked flag and
 * reports it through itemClickCallback, and the reset button clears every flag and calls
 * resetClickCallback. The popup and TitleAdapter change the Speaker objects passed in, so the
 * caller sees the same checked state. showPopWindow rebinds the rows before showing, so flags
 * changed elsewhere since the last show appear.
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
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.LayoutTabletSpeakersPopBinding
import com.lanvodex.marketsurge.databinding.TabletListSpeakersBinding

class SpeakersPopWindow(
    val context: Context?,
    private val speakersList: List<WebinarsBean.DataBean.Speaker>,
    private val itemClickCallback: ((item: WebinarsBean.DataBean.Speaker) -> Unit)?,
    private val resetClickCallback: (() -> Unit)?
) : PopupWindow(context) {


    private lateinit var binding: LayoutTabletSpeakersPopBinding
    private var adapter: TitleAdapter? = null


    init {
        // Inflated with a null parent and attachToRoot false because the root becomes the popup's
        // contentView rather than joining a view group.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_tablet_speakers_pop,
            null,
            false
        )
        contentView = binding.root
        // Touches outside do not dismiss the popup, so it closes through the close button or an
        // explicit dismiss call.
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // The adapter's second argument is the clicked row position, so the triangle icon ends up
        // selected only when the first row is tapped.
        adapter = TitleAdapter(speakersList) { markListResultsBean, selected ->
            itemClickCallback?.invoke(markListResultsBean)
            binding.ivTriangle.isSelected = selected == 0
        }
        binding.rv.adapter = adapter
        val lastPeriodicity = AppSettings.getLastPeriodicity()
        binding.ivTriangle.isSelected = lastPeriodicity == 0
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.reset.setOnClickListener {
            // Clearing the flags in place changes the caller's objects too, and the refresh then
            // redraws every row unselected.
            speakersList.forEach {
                it.isChecked=false
            }
            adapter?.notifyDataSetChanged()
            resetClickCallback?.invoke()
        }

    }

    fun showPopWindow(view: View) {
        adapter?.notifyDataSetChanged()
        // Shown below the anchor view, aligned to its start edge and offset 12 pixels down.
        showAsDropDown(view, 0, 12, Gravity.START)
    }

    class TitleAdapter(
        private val list: List<WebinarsBean.DataBean.Speaker>,
        private val itemClickCallback: ((item: WebinarsBean.DataBean.Speaker, selected: Int) -> Unit)?,
    ) : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            val binding: TabletListSpeakersBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_speakers,
                parent,
                false
            )
            return TitleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            holder.bind(list.get(position))
            holder.itemView.setOnClickListener {
                // The flag is flipped on the shared Speaker and the container updates at once,
                // then the whole list is rebound so bind reapplies the text style.
                list.get(position).isChecked=!list.get(position).isChecked
                holder.binding.container.setSelected(list.get(position).isChecked)
                itemClickCallback?.invoke(list.get(position), position)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class TitleViewHolder(val binding: TabletListSpeakersBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(speaker: WebinarsBean.DataBean.Speaker) {

                binding.name.setText(speaker.name)
                binding.container.setSelected(speaker.isChecked)
                // Selected rows use the semi-bold style and others the regular one, and the style
                // is set on every bind because a recycled view keeps the previous row's
                // appearance.
                if (binding.container.isSelected) {
                    binding.name.setTextAppearance(R.style.BodyInterSemiBold)
                } else {
                    binding.name.setTextAppearance(R.style.BodyInterRegular)
                }
            }
        }
    }

}
