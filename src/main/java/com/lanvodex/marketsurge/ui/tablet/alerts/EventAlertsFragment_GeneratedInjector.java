/*
 * Declares one injection method taking an EventAlertsFragment; implementers decide what gets
 * injected.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

public interface EventAlertsFragment_GeneratedInjector {
  void injectEventAlertsFragment(EventAlertsFragment eventAlertsFragment);
}
