/*
 * Declares the TradingHours response record and a helper that renders a minute count as day, hour
 * and minute text.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class TradingHours(val _status: Int, val _timestamp: String, val data: Data, val errorCode: Int)

/**
 * Formats a duration in minutes as "N day(s) H hrs M min", leaving out zero days and hours.
 */
fun getDateString(diffMin: Double): String {
    val partOneMin = 60.0
    var diffMinTemp = diffMin
        /**
         * Days come from whole 1440-minute blocks. For example, 1565.5 gives days 1, a remainder
         * of 125.5, hours 2 and minutes 5, so the output is "1 day 2 hrs 5 min ".
         */
        val days = kotlin.math.floor(diffMin / partOneMin / 24).toInt()
    diffMinTemp = diffMinTemp % (60 * 24)
        val hours = kotlin.math.floor(diffMinTemp / partOneMin).toInt()
    diffMinTemp = (diffMinTemp % partOneMin)
            val ms = diffMinTemp.toInt()
    val dateFormate = java.lang.StringBuilder()
    if (days > 0) {
        dateFormate.append(days)
        val prefixString = java.lang.StringBuilder(" ")
            .append(if (days > 1) "days" else "day")
            .append(" ")
            .toString()
            dateFormate.append(prefixString)
    }
    if (hours > 0) {
        dateFormate.append(hours).append(" hrs ")
    }
    /**
     * For non-negative input the minutes are always appended, so an input of 0 yields "0 min ",
     * and every result ends with a trailing space.
     */
    if (ms >= 0) {
        dateFormate.append(ms).append(" min ")
    }
    return dateFormate.toString()
}
