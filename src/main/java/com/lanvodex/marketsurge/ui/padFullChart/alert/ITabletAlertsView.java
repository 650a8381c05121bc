/*
 * Callbacks for loading alerts, a tapped alert row, and a deleted alert.
 */
package com.lanvodex.marketsurge.ui.padFullChart.alert;

public interface ITabletAlertsView {
    void loadAlerts();
    void onAlertsItemClick(int position);
    void onAlertsDeleted(int alertSubId);
}
