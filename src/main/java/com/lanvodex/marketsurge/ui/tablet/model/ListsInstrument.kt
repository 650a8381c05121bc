/*
 * Pairs one results bean with an ArrayList of InstrumentAndChart entries.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean

data class ListsInstrument(
    val instrumentResultsBean: ListInstrumentResultsBean,
    val instrumentAndChart: ArrayList<InstrumentAndChart>
)
