/*
 * Holds the last and next market-day windows and turns them into display text: a New York dated
 * "Last Updated" line and a countdown phrase. The countdown checks the current epoch time against
 * the four session boundaries in order, and the first boundary still ahead picks the message. Both
 * getters recompute on every read.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class Data(
    val lastMarketDay: LastMarketDay,
    val nextMarketDay: NextMarketDay
) {

    val displayLastMarketDay: String
        get() {
            // The close instant is always shown in New York time as weekday, month, day and year,
            // whatever the device time zone.
            val closeTime = lastMarketDay.close
            val date = Date(closeTime)
            val simpleDateFormat = SimpleDateFormat("EEEE, MMM d, yyyy", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("America/New_York")
            }
            return "Last Updated: ${simpleDateFormat.format(date)}"
        }

    val displayNextMarketDay: String
        get() {
            // Get current time in UTC
            val calendar = Calendar.getInstance()
            val currentTimeMillis = calendar.timeInMillis

            val openTime = lastMarketDay.open
            val closeTime = lastMarketDay.close
            val nextOpenTime = nextMarketDay.open
            val nextCloseTime = nextMarketDay.close

            // Calculate the difference between two timestamps
            fun getTimeDifferenceMinutes(timestamp1: Long, timestamp2: Long): Double {
                val diff = timestamp1 - timestamp2
                // Long division drops the remainder before the conversion, so 119,999 ms gives 1.0
                // rather than about 2.0, and the result is always whole minutes.
                return (diff / 1000 / 60).toDouble() // in minutes
            }

            // The branches are tested from top to bottom, which assumes open < close < next open <
            // next close. Once the next close has passed, the text is empty.
            return when {
                currentTimeMillis < openTime -> {
                    val minutesDiff = getTimeDifferenceMinutes(openTime, currentTimeMillis)
                    "U.S. Market Opens in ${getDateString(minutesDiff)}"
                }
                currentTimeMillis < closeTime -> {
                    val minutesDiff = getTimeDifferenceMinutes(closeTime, currentTimeMillis)
                    "U.S. Market Closes in ${getDateString(minutesDiff)}"
                }
                currentTimeMillis < nextOpenTime -> {
                    val minutesDiff = getTimeDifferenceMinutes(nextOpenTime, currentTimeMillis)
                    "U.S. Market Opens in ${getDateString(minutesDiff)}"
                }
                currentTimeMillis < nextCloseTime -> {
                    val minutesDiff = getTimeDifferenceMinutes(nextCloseTime, currentTimeMillis)
                    "U.S. Market Closes in ${getDateString(minutesDiff)}"
                }
                else -> ""
            }
        }
}
