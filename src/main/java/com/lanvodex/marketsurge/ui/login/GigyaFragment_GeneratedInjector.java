/*
 * Declares the entry point that injects dependencies into this dialog fragment.
 */
package com.lanvodex.marketsurge.ui.login;

public interface GigyaFragment_GeneratedInjector {
  void injectGigyaFragment(GigyaFragment gigyaFragment);
}
