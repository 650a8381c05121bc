/*
 * Declares the Hilt entry point that injects dependencies into WelcomeActivity instances.
 */
package com.lanvodex.marketsurge.ui.login;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
