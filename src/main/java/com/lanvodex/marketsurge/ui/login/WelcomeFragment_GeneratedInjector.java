/*
 * Single-method interface the dependency graph implements to inject a WelcomeFragment.
 */
package com.lanvodex.marketsurge.ui.login;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
