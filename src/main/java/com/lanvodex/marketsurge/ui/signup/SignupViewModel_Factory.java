/*
 * Builds SignupViewModel instances for Dagger. On every call, get() asks the stored provider for a
 * RegisterUseCase and passes it to newInstance, which calls the constructor directly.
 */
package com.lanvodex.marketsurge.ui.signup;

import com.lanvodex.marketsurge.usecases.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  public SignupViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  @Override
  public SignupViewModel get() {
    return newInstance(registerUseCaseProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider) {
    return new SignupViewModel_Factory(registerUseCaseProvider);
  }

  /**
   * Can be used without a provider when a RegisterUseCase is already at hand.
   */
  public static SignupViewModel newInstance(RegisterUseCase registerUseCase) {
    return new SignupViewModel(registerUseCase);
  }
}
