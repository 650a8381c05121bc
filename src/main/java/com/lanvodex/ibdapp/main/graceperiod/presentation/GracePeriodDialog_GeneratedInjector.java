package com.lanvodex.ibdapp.main.graceperiod.presentation;

/**
 * Entry point through which the component sets GracePeriodDialog's injected serverPref.
 */
public interface GracePeriodDialog_GeneratedInjector {
  void injectGracePeriodDialog(GracePeriodDialog gracePeriodDialog);
}
