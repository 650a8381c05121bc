/*
 * Declares the Hilt entry point that injects dependencies into ShoppingActivity instances.
 */
package com.lanvodex.marketsurge.ui.login;

public interface ShoppingActivity_GeneratedInjector {
  void injectShoppingActivity(ShoppingActivity shoppingActivity);
}
