/*
 * Declares one injection method taking a SignUpFragment; implementers decide what gets injected.
 */
package com.lanvodex.marketsurge.ui.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
