package com.lanvodex.marketsurge.ui.settings.profile.presentation;

import com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileViewModel. Each get() resolves a GetProfileData from its provider and
 * passes it to newInstance, which calls the ViewModel constructor, so every call creates a new
 * ViewModel with its own use-case reference.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileData> getProfileDataProvider;

  public ProfileViewModel_Factory(Provider<GetProfileData> getProfileDataProvider) {
    this.getProfileDataProvider = getProfileDataProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(getProfileDataProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetProfileData> getProfileDataProvider) {
    return new ProfileViewModel_Factory(getProfileDataProvider);
  }

  public static ProfileViewModel newInstance(GetProfileData getProfileData) {
    return new ProfileViewModel(getProfileData);
  }
}
