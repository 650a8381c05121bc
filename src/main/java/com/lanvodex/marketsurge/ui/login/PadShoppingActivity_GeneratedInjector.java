/*
 * Declares the entry point that injects dependencies into PadShoppingActivity.
 */
package com.lanvodex.marketsurge.ui.login;

public interface PadShoppingActivity_GeneratedInjector {
  void injectPadShoppingActivity(PadShoppingActivity padShoppingActivity);
}
