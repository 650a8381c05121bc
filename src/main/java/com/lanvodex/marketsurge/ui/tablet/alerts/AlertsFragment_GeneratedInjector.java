/*
 * Declares one injection method taking an AlertsFragment; implementers decide what gets injected.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
