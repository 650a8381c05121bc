package com.lanvodex.marketsurge;

/**
 * Declares one method that injects dependencies into a given MSApplication.
 */
public interface MSApplication_GeneratedInjector {
  void injectMSApplication(MSApplication msApplication);
}
