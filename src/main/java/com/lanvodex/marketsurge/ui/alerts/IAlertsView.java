/*
 * Lets the adapter report the remaining alert count after a trash removal.
 */
package com.lanvodex.marketsurge.ui.alerts;

interface IAlertsView {
    void onTrashClicked(int size);
}
