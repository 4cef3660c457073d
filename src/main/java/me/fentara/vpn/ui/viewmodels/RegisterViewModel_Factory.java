package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.CredentialsRepository;
import unnamed.InstanceProvider;
import unnamed.Utils;

/**
 * Builds RegisterViewModel from five providers; here the application provider comes first.
 */
public final class RegisterViewModel_Factory implements InstanceProvider {
  private final InstanceProvider applicationProvider;

  private final InstanceProvider credentialsRepositoryProvider;

  private final InstanceProvider utilsProvider;

  private final InstanceProvider apiProvider;

  private final InstanceProvider analyticsProvider;

  private RegisterViewModel_Factory(InstanceProvider applicationProvider,
      InstanceProvider credentialsRepositoryProvider, InstanceProvider utilsProvider,
      InstanceProvider apiProvider, InstanceProvider analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves every provider again and returns a new RegisterViewModel. A provider
   * yielding the wrong type throws ClassCastException.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance((Application) applicationProvider.get(), (CredentialsRepository) credentialsRepositoryProvider.get(), (Utils) utilsProvider.get(), (ApiService) apiProvider.get(), (Analytics) analyticsProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static RegisterViewModel_Factory create(InstanceProvider applicationProvider,
      InstanceProvider credentialsRepositoryProvider, InstanceProvider utilsProvider,
      InstanceProvider apiProvider, InstanceProvider analyticsProvider) {
    return new RegisterViewModel_Factory(applicationProvider, credentialsRepositoryProvider, utilsProvider, apiProvider, analyticsProvider);
  }

  /**
   * Argument order follows the RegisterViewModel constructor, which differs from the other
   * factories.
   */
  public static RegisterViewModel newInstance(Application application, CredentialsRepository credentialsRepository,
      Utils utils, ApiService api, Analytics analytics) {
    return new RegisterViewModel(application, credentialsRepository, utils, api, analytics);
  }
}
