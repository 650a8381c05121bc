/*
 * Alert update with subscription id, notification and note text, and its UpdateCriteria.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class UpdateAlert(val alertSubId: Int, val notification: String, val criteria: UpdateCriteria, val note: String)
