/*
 * Turns an ISO 8601 period string into readable English, such as "P1M" to "1 month".
 * parseAndFormat keeps the positive year, month, week and day counts; description prints one
 * component as given or splits several through a day total.
 */
package com.lanvodex.marketsurge.shopping

import java.util.regex.Pattern

object DurationMapper {

    data class DurationComponents(val components: Map<DurationTime, Int>) {
        enum class DurationTime(val named: String) {
            DAY("day"),
            WEEK("week"),
            MONTH("month"),
            YEAR("year")
        }

        /**
         * Fixed lengths of 7, 30 and 365 days make the total approximate.
         */
        private fun totalDays(): Long {
            var total: Long = 0
            components.forEach { (key, value) ->
                total += when (key) {
                    DurationTime.DAY -> value.toLong()
                    DurationTime.WEEK -> value * 7L
                    DurationTime.MONTH -> value * 30L
                    DurationTime.YEAR -> value * 365L
                }
            }
            return total
        }

        fun description(): String {
            if (components.isEmpty()) return ""

            // A single component is printed unchanged, so "P12M" stays "12 months".
            if (components.size == 1) {
                val key = components.keys.first()
                val value: Int = components[key] ?: 0
                return "$value ${key.named}${if (value > 1) "s" else ""}"
            }

            // Calculate total duration in days
            var days = totalDays()

            // Dissect the total duration into years, months, weeks and days
            val result = mutableListOf<String>()
            // Greedy split: P1Y2M10D is 435 days, giving 1 year, 2 months, 1 week, 3 days.
            val years = days / 365
            if (years > 0) {
                result.add("$years ${DurationTime.YEAR.named}${if (years > 1) "s" else ""}")
                days %= 365
            }

            val months = days / 30
            if (months > 0) {
                result.add("$months ${DurationTime.MONTH.named}${if (months > 1) "s" else ""}")
                days %= 30
            }

            val weeks = days / 7
            if (weeks > 0) {
                result.add("$weeks ${DurationTime.WEEK.named}${if (weeks > 1) "s" else ""}")
                days %= 7
            }

            if (days > 0) {
                result.add("$days ${DurationTime.DAY.named}${if (days > 1) "s" else ""}")
            }

            return result.joinToString(", ")
        }
    }

    fun parseAndFormat(value: String?): String {
        if (value.isNullOrBlank() || value.length < 3) return ""

        // matches() needs the whole string, so time parts such as "PT1H" return "".
        val r = Pattern.compile("P(?:([0-9]+)Y)?(?:([0-9]+)M)?(?:([0-9]+)W)?(?:([0-9]+)D)?")
        val matcher = r.matcher(value)

        if (!matcher.matches()) return ""

        val components = mutableMapOf<DurationComponents.DurationTime, Int>()
        // Counts too large for Int and zeros are dropped, so "P0D" yields "".
        val year = matcher.group(1)?.toIntOrNull()
        val month = matcher.group(2)?.toIntOrNull()
        val week = matcher.group(3)?.toIntOrNull()
        val day = matcher.group(4)?.toIntOrNull()

        if (year != null && year > 0) {
            components[DurationComponents.DurationTime.YEAR] = year
        }
        if (month != null && month > 0) {
            components[DurationComponents.DurationTime.MONTH] = month
        }
        if (week != null && week > 0) {
            components[DurationComponents.DurationTime.WEEK] = week
        }
        if (day != null && day > 0) {
            components[DurationComponents.DurationTime.DAY] = day
        }

        return DurationComponents(components).description()
    }

}
