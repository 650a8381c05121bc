package com.lanvodex.marketsurge.ui.tablet.model

data class PriceAlert(
    val AlertSubId: Int,
    val Criteria: Criteria,
    val DateCreatedEST: String,
    val DateModifiedEST: String,
    val IsToday: Boolean,
    val LastDateTriggeredEST: Any,
    val LastPriceTriggered: Any,
    val Note: String,
    val Notification: Int,
    val Status: Int
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copies start unchecked.
     */
    var isChecked = false
}
