/*
 * Wraps one index quote held as raw strings and works out its display text and colour resources
 * once, at construction. Each value is parsed to a Double and passed to MSIDNumber with a field id
 * and the instrument's type.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.utils.format.MSIDNumber

data class Indices(
    val instrumentBasic: InstrumentBean?,

    val price: String?,
    val priceDollarChg: String?,
    val vol: String?,
    val percentOffHigh: String?
) {
    // Instrument type 61 is used when no instrument is known
    private fun formatDoubleNumber(value: String?, msItemId: Int) : String {
        // Both null and unparseable text such as "abc" become 0.0, so the output is whatever
        // MSIDNumber gives for zero, not a blank.
        val valueDouble: Double = value?.toDoubleOrNull() ?: 0.0
        val msidNumber = MSIDNumber(valueDouble, msItemId)
        return msidNumber.formattedValueForInstrumentType(instrumentBasic?.instrumentType ?: 61)
    }

    private fun getValueColorResID(value: String?, msItemId: Int) : Int {
        val valueDouble: Double = value?.toDoubleOrNull() ?: 0.0
        val msidNumber = MSIDNumber(valueDouble, msItemId)
        return msidNumber.padTextColorForInstrumentType(instrumentBasic?.instrumentType ?: 61)
    }

    // MSID field ids: 61 price, 65 dollar change, 486 volume, 63 percent off high
    val displayPrice: String = formatDoubleNumber(price, 61)
    val displayPriceDollarChg: String = formatDoubleNumber(priceDollarChg, 65)
    val displayVol: String = formatDoubleNumber(vol, 486)
    val displayPercentOffHigh: String = formatDoubleNumber(percentOffHigh, 63)

    /**
     * The colours use the same parsed value and field id as the matching display string, so the
     * text and its colour stay consistent.
     */
    val priceColorResId: Int = getValueColorResID(price, 61)
    val priceChgColorResId: Int = getValueColorResID(priceDollarChg, 65)
    val volColorResId: Int = getValueColorResID(vol, 486)
    val percentOffHighColorResId: Int = getValueColorResID(percentOffHigh, 63)
}
