/*
 * Single-method interface the dependency graph implements to inject a WelcomeDetailFragment.
 */
package com.lanvodex.marketsurge.ui.login;

public interface WelcomeDetailFragment_GeneratedInjector {
  void injectWelcomeDetailFragment(WelcomeDetailFragment welcomeDetailFragment);
}
