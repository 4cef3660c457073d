/*
 * Builds StatusRepository objects for Dagger from five providers. Two of them yield the
 * credentials and preference repositories, so those dependencies are resolved before each status
 * repository exists. Calling create only stores the providers, and get resolves them and
 * constructs the object.
 */
package me.fentara.vpn.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.util.Analytics;

public final class StatusRepository_Factory implements Factory<StatusRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<VPNSApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private StatusRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<VPNSApi> apiProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StatusRepository get() {
    // Resolves the providers in this fixed order: application, credentials, preferences, API,
    // analytics. It then passes the values positionally to the constructor. Every call returns a
    // new StatusRepository, and any sharing of the inner dependencies depends on how those
    // providers are scoped.
    return newInstance(
        applicationProvider.get(),
        credentialsRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        apiProvider.get(),
        analyticsProvider.get());
  }

  public static StatusRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<VPNSApi> apiProvider,
      Provider<Analytics> analyticsProvider) {
    // The private constructor makes this the only way to get a factory. It keeps the providers
    // without calling any of them.
    return new StatusRepository_Factory(applicationProvider, credentialsRepositoryProvider, preferenceRepositoryProvider, apiProvider, analyticsProvider);
  }

  /**
   * Builds a repository from five ready values without going through providers. This lets code
   * that already holds the dependencies skip get.
   */
  public static StatusRepository newInstance(Application application,
      CredentialsRepository credentialsRepository, PreferenceRepository preferenceRepository,
      VPNSApi api, Analytics analytics) {
    return new StatusRepository(application, credentialsRepository, preferenceRepository, api, analytics);
  }
}
