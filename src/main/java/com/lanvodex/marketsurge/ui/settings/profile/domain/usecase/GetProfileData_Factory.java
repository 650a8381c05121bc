package com.lanvodex.marketsurge.ui.settings.profile.domain.usecase;

import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds GetProfileData by its constructor, with a ProfileRepository taken
 * from the provider on each get(). It is a second route to GetProfileData besides the
 * ProfileModule factory in this package set; both require a ProfileRepository.
 */
public final class GetProfileData_Factory implements Factory<GetProfileData> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetProfileData_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileData get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileData_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetProfileData_Factory(repositoryProvider);
  }

  public static GetProfileData newInstance(ProfileRepository repository) {
    return new GetProfileData(repository);
  }
}
