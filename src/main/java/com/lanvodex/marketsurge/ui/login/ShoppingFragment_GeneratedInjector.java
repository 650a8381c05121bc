/*
 * Declares the Hilt entry point that injects dependencies into ShoppingFragment instances.
 */
package com.lanvodex.marketsurge.ui.login;

public interface ShoppingFragment_GeneratedInjector {
  void injectShoppingFragment(ShoppingFragment shoppingFragment);
}
