/*
 * Declares one injection method taking a SmartAlertsFragment; implementers decide what gets
 * injected.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

public interface SmartAlertsFragment_GeneratedInjector {
  void injectSmartAlertsFragment(SmartAlertsFragment smartAlertsFragment);
}
