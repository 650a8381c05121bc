/*
 * Bundles one instrument with its templates, optional chart and rich-list data, and per-item view
 * state; the chart and rich-list fields start null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.data.model.ChartDataBean
import com.lanvodex.marketsurge.data.model.ListInstrumentBean
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean
import com.lanvodex.marketsurge.data.model.RichListBean

/**
 * The var fields are part of equals and hashCode, so both change whenever they are mutated.
 */
data class InstrumentAndChart(
    val instrumentBean: ListInstrumentBean,
    var chartBean: ChartDataBean?=null,
    var richListBean: RichListBean?=null,
    val templates: List<ListInstrumentResultsBean.ListTemplatesBean>,
    var columnsIndex: Int=0,
    var checkedPeriodicity: Int=0,
    var isSelected: Boolean=false
)
