/*
 * Alert criteria made of a symbol, a reference date string and a price.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class UpdateCriteria(val Symbol: String, val OriginalDate1: String, val OriginalPrice1: Double)
