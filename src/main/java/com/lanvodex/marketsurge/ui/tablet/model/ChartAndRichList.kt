/*
 * Mutable holder pairing nullable chart and rich-list beans with a list position that defaults to
 * zero.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.data.model.ChartDataBean
import com.lanvodex.marketsurge.data.model.RichListBean

data class ChartAndRichList(
	var chartBean: ChartDataBean?,
	var richListBean: RichListBean?,
	var listPosition: Int = 0
)
