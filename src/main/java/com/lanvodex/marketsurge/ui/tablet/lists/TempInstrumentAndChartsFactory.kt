/*
 * Each call returns a new empty mutable ArrayList, so callers never share one.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import com.lanvodex.marketsurge.ui.tablet.model.InstrumentAndChart

internal object TempInstrumentAndChartsFactory : () -> ArrayList<InstrumentAndChart> {
	override fun invoke(): ArrayList<InstrumentAndChart> {
		return ArrayList()
	}
}
