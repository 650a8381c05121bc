/*
 * A singleton that returns a new, empty AlertBean list on each call.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import com.lanvodex.marketsurge.ui.alerts.AlertBean

private object TriggeredAlertsFactory : () -> ArrayList<AlertBean> {
    override fun invoke(): ArrayList<AlertBean> = arrayListOf()
}
