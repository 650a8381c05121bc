/*
 * Supplies RegisterRepositoryImpl objects to Dagger from a RegisterDataSource provider. get
 * resolves the data source and hands it to newInstance, which calls the repository constructor.
 * create wraps a provider in this factory.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.datasource.RegisterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
  private final Provider<RegisterDataSource> dataSourceRemoteProvider;

  public RegisterRepositoryImpl_Factory(Provider<RegisterDataSource> dataSourceRemoteProvider) {
    this.dataSourceRemoteProvider = dataSourceRemoteProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    // The data source is fetched on each get, so how often a new one appears depends on the
    // provider's scope.
    return newInstance(dataSourceRemoteProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(
      Provider<RegisterDataSource> dataSourceRemoteProvider) {
    return new RegisterRepositoryImpl_Factory(dataSourceRemoteProvider);
  }

  public static RegisterRepositoryImpl newInstance(RegisterDataSource dataSourceRemote) {
    return new RegisterRepositoryImpl(dataSourceRemote);
  }
}
