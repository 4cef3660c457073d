/*
 * Builds ServiceRepository objects for Dagger from four providers. Two of these providers yield
 * other repositories, a CredentialsRepository and a StatusRepository, so building a service
 * repository may first cause those to be built.
 */
package me.fentara.vpn.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<VPNSApi> apiProvider;

  private ServiceRepository_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<VPNSApi> apiProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceRepository get() {
    // Calls the providers one after another in declaration order: credentials, status,
    // application, API. The results go straight into the constructor, and a new repository is
    // returned on each call.
    return newInstance(
        credentialsRepositoryProvider.get(),
        statusRepositoryProvider.get(),
        applicationProvider.get(),
        apiProvider.get());
  }

  public static ServiceRepository_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<VPNSApi> apiProvider) {
    // The factory only keeps the providers. Nothing is resolved until get is called.
    return new ServiceRepository_Factory(credentialsRepositoryProvider, statusRepositoryProvider, applicationProvider, apiProvider);
  }

  /**
   * Builds a repository directly from ready instances. The argument order must stay in step with
   * the ServiceRepository constructor, since all four parameters are positional.
   */
  public static ServiceRepository newInstance(CredentialsRepository credentialsRepository,
      StatusRepository statusRepository, Application application, VPNSApi api) {
    return new ServiceRepository(credentialsRepository, statusRepository, application, api);
  }
}
