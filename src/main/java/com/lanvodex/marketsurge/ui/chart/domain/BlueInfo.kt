/*
 * Holds a symbol and its active date as mutable strings, with data-class equality and copy.
 */
package com.lanvodex.marketsurge.ui.chart.domain

data class BlueInfo(var symbol: String, var activeDate: String) {
}
