/*
 * Declares the Hilt entry point that injects dependencies into PadWelcomeActivity instances.
 */
package com.lanvodex.marketsurge.ui.login;

public interface PadWelcomeActivity_GeneratedInjector {
  void injectPadWelcomeActivity(PadWelcomeActivity padWelcomeActivity);
}
