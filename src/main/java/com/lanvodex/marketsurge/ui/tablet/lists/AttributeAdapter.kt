/*
 * Fills a grid of attribute cells for one instrument, each showing a column's name and its
 * formatted value and colour. getItemCount pads the list with blank cells to whole pages of 14
 * unless a 717 column is present, and getItemViewType turns 717 columns into a full-width profile
 * cell. onBindViewHolder looks up names in columns and formats values through
 * getValueTextAndColor, where instrumentType picks one of four MarketSurgeIds lookups. A tap on
 * any filled cell calls itemClickCallback with no arguments.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.databinding.TabletListAttributeBinding
import com.lanvodex.marketsurge.databinding.TabletListProfileBinding
import com.lanvodex.marketsurge.utils.MarketSurgeIds
import com.lanvodex.marketsurge.utils.format.MSIDNumber
import java.text.SimpleDateFormat
import java.util.Date

class AttributeAdapter(
    private val itemWidth: Int,
    private val height: Int,
    private val context: Context,
    private val instrumentType: Int,
    private val listColumns: List<RichListBean.ListResultsBean.ListColumnBean>,
    private val columns: List<ListColumnDefinitionsBean>,
    private val itemClickCallback: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_PROFILE = 2

        //  ListOfAttributeIdsString 中，有填写717这个属性，则不扩增空行，反之则扩增
        const val PER_PAGE_ITEM_SIZE = 14
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_PROFILE) {
            val profileBinding: TabletListProfileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_profile,
                parent,
                false
            )

            // Profile cells take the full width and the whole height given to the adapter.
            profileBinding.root.layoutParams =
                GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

            ProfileViewHolder(profileBinding)
        } else {
            val attributeBinding: TabletListAttributeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tablet_list_attribute,
                parent,
                false
            )

            attributeBinding.root.layoutParams =
                GridLayoutManager.LayoutParams(itemWidth/2, height / (PER_PAGE_ITEM_SIZE / 2))

            NormalViewHolder(attributeBinding)
        }
    }

    override fun getItemCount(): Int {
        return (if (listColumns.filter { it.msItemId == 717 }.isEmpty()) {
            if (listColumns.size % PER_PAGE_ITEM_SIZE == 0) {
                listColumns.size
            } else {
                // Rounds up to the next multiple of 14: 20 columns give 20 + 14 - 6 = 28 items,
                // and the last 8 are blank.
                listColumns.size + PER_PAGE_ITEM_SIZE - listColumns.size % PER_PAGE_ITEM_SIZE
            }
        } else {
            listColumns.size
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileViewHolder) {
            // A profile cell shows only the value text and keeps its layout's text colour.
            listColumns[position].let {
                with(holder.binding) {
                    name.text = getMsItemName(it.msItemId)
                    value.text = getValueTextAndColor(
                        context,
                        instrumentType, it
                    ).first
                }
            }
        }
        if (holder is NormalViewHolder) {

            //空行
            if (position > listColumns.size - 1) {
                // Padding positions have no column to read, so they return before the click
                // listener below is attached.
                return
            }

            listColumns[position].let {

                with(holder.binding) {

                    name.text = getMsItemName(it.msItemId)

                    val pair = getValueTextAndColor(
                        context,
                        instrumentType, it
                    )
                    value.text = pair.first
                    value.setTextColor(pair.second)
                }

            }
        }

        holder.itemView.setOnClickListener { itemClickCallback?.invoke() }

    }

    override fun getItemViewType(position: Int): Int {
        var viewType = ITEM_TYPE_NORMAL
        try {
            // Padding positions past the end of listColumns throw an index exception here, which
            // is caught so that they fall back to the normal type.
            if (listColumns[position].msItemId == 717) {
                viewType = ITEM_TYPE_PROFILE
            }
        } catch (e: Exception) {

        }
        return viewType
    }

    class NormalViewHolder(val binding: TabletListAttributeBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ProfileViewHolder(val binding: TabletListProfileBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun getMsItemName(msItemId: Int): String {
        /**
         * Returns the name of the first definition whose msItemId matches, or an empty name when
         * none does; a matching definition with a null name throws.
         */
        columns.forEach {

            if (msItemId == it.msItemId) {
                return it.name!!
            }
        }
        return ""
    }


    //根据列Id格式化显示文本和颜色
    private fun getValueTextAndColor(
        context: Context,
        instrumentType: Int,
        item: RichListBean.ListResultsBean.ListColumnBean
    ): Pair<String, Int> {
        // Instrument types 0 to 3 pick the stock, fund, index or group lookup; any other type, or
        // a lookup that returns -1, yields N/A with colour 0.
        val itemId = when (instrumentType) {
            0 -> MarketSurgeIds.getPadStockColmnIdInfo(item.msItemId)
            1 -> MarketSurgeIds.getPadFundColmnIdInfo(item.msItemId)
            2 -> MarketSurgeIds.getPadIndexColmnIdInfo(item.msItemId)
            3 -> MarketSurgeIds.getPadGroupColmnIdInfo(item.msItemId)
            else -> -1
        }
        var text = "N/A"
        if (itemId != -1) {
            var color = context.resources?.getColor(R.color.tablet_color_black_text) ?: 0
            val valueString: String
            // Strings, dates and a missing dataValue keep the default black text colour, while all
            // other value types are formatted and coloured by MSIDNumber.
            if (item.dataValue?.valueType == "StringValue" || item.dataValue?.valueType == "DateValue" || item.dataValue == null) {

                if (item.dataValue?.valueType == "DateValue") {
                    val formater = SimpleDateFormat("MM/dd/yy")
                    valueString = formater.format(item.dataValue?.dateValue ?: Date())
                } else {
                    valueString = item.dataValue?.stringValue ?: "N/A"
                }
            } else {
                val msidNumber = MSIDNumber(item.dataValue, item.msItemId)
                valueString = msidNumber.formattedValueForInstrumentType(instrumentType)
                color =
                    context.resources.getColor(msidNumber.textColorForInstrumentType(instrumentType))
            }
            // Only a present dataValue that reports no value is blanked: ids 773 and 774 show a
            // dash and all others stay N/A. A null dataValue makes this comparison false, so text
            // takes valueString, which the string branch set to N/A.
            if (item.dataValue?.hasValue() == false) {
                when (item.msItemId) {
                    773, 774 -> text = "-"
                    else -> {}
                }
            } else {
                text = valueString
            }
            return Pair(text, color)
        }
        return Pair("N/A", 0)
    }
}
