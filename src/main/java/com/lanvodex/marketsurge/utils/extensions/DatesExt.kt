/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the default locale. Several of
 * them pin the New York zone to check market hours and to show the clock.
 */
package com.lanvodex.marketsurge.utils.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Reads the month in the device time zone and shifts Calendar's zero-based MONTH to 1-12, so a
 * March timestamp gives 3.
 */
fun Long.getMonthInt() :Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.MONTH) + 1
}

/**
 * Parses with the given pattern and returns the 1-12 month, or -1 when parsing fails.
 */
fun String.getMonthInt(format : String) :Int{
    return try {
        val date = SimpleDateFormat(format, Locale.getDefault()).parse(this)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH) + 1
    }catch (e:ParseException){
        e.printStackTrace()
        -1
    }
}

fun String.changeDateFormat(oldFormat: String, newFormat: String): String {
    // This sentinel string means no data and becomes N/A before any parsing.
    val noData = this == "1900-01-01"
    if (noData) return "N/A"

    val oldSdf = SimpleDateFormat(oldFormat, Locale.getDefault())
    val newSdf = SimpleDateFormat(newFormat, Locale.getDefault())

    val date = try {
        oldSdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
    // Unparseable input also falls back to N/A, so callers always get a string.
    return date?.let {
        newSdf.format(date)
    } ?: "N/A"
}

/**
 * Compares this calendar's day, month and year, read in its own zone, with the current moment in
 * New York; the time of day is ignored.
 */
fun Calendar.isSameDateInNewYorkTimeZone():Boolean{
    val nyCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
    return this.get(Calendar.DAY_OF_MONTH) == nyCalendar.get(Calendar.DAY_OF_MONTH) &&
            this.get(Calendar.MONTH) == nyCalendar.get(Calendar.MONTH) &&
            this.get(Calendar.YEAR) == nyCalendar.get(Calendar.YEAR)
}


/**
 * Current New York time as hour and minute, for display.
 */
fun currentTimeDateString() :String {
    val dateFormat = SimpleDateFormat("HH:m", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return dateFormat.format(Date())
}

// Closed outside 04:00 - 20:00 New York time
fun isMarketHoursCompletlyClosed():Boolean{
    val nyCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
    val hour  = nyCalendar.get(Calendar.HOUR_OF_DAY)
    val min  = nyCalendar.get(Calendar.MINUTE)
    // Example: 03:59 gives true, 04:00 gives false, 19:59 gives false and 20:00 gives true.
    return !((hour > 4 || (hour == 4 && min >= 0)) && (hour < 20))
}

fun Date.toDateString(format:String = "yyyy-MM-dd HH:mm:ss"):String{
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * True when at least the given number of whole hours have passed since this date; a null date
 * counts as elapsed. Because toHours truncates, 23 h 59 m with the default of 24 gives false.
 */
fun Date?.checkAvailabilityByHours(hoursAvailability:Int = 24):Boolean{
    if (this == null) return true
    val diff: Long = Date().time - this.time
    return TimeUnit.MILLISECONDS.toHours(diff) >= hoursAvailability
}
