/*
 * Dagger factory that obtains a GetProfileData through ProfileModule.getProfileData rather than a
 * constructor. get() first resolves a ProfileRepository from its provider, then calls the module
 * method on the stored module instance. The result passes through checkNotNullFromProvides, so a
 * null returned by the module method fails at once with a NullPointerException instead of being
 * injected.
 */
package com.lanvodex.marketsurge.ui.settings.profile.di;

import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository;
import com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_GetProfileDataFactory implements Factory<GetProfileData> {
  private final ProfileModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileModule_GetProfileDataFactory(ProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileData get() {
    return getProfileData(module, repositoryProvider.get());
  }

  public static ProfileModule_GetProfileDataFactory create(ProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileModule_GetProfileDataFactory(module, repositoryProvider);
  }

  public static GetProfileData getProfileData(ProfileModule instance,
      ProfileRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getProfileData(repository));
  }
}
