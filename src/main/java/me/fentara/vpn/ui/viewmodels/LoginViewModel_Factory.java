package me.fentara.vpn.ui.viewmodels;

import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.CredentialsRepository;
import unnamed.InstanceProvider;
import unnamed.Utils;

/**
 * Builds LoginViewModel from four providers.
 */
public final class LoginViewModel_Factory implements InstanceProvider {
  private final InstanceProvider credentialsRepositoryProvider;

  private final InstanceProvider utilsProvider;

  private final InstanceProvider apiProvider;

  private final InstanceProvider analyticsProvider;

  private LoginViewModel_Factory(InstanceProvider credentialsRepositoryProvider, InstanceProvider utilsProvider,
      InstanceProvider apiProvider, InstanceProvider analyticsProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider again and builds a fresh LoginViewModel. A provider yielding the
   * wrong type throws ClassCastException.
   */
  @Override
  public LoginViewModel get() {
    return newInstance((CredentialsRepository) credentialsRepositoryProvider.get(), (Utils) utilsProvider.get(), (ApiService) apiProvider.get(), (Analytics) analyticsProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static LoginViewModel_Factory create(InstanceProvider credentialsRepositoryProvider,
      InstanceProvider utilsProvider, InstanceProvider apiProvider, InstanceProvider analyticsProvider) {
    return new LoginViewModel_Factory(credentialsRepositoryProvider, utilsProvider, apiProvider, analyticsProvider);
  }

  /**
   * Argument order follows the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(CredentialsRepository credentialsRepository, Utils utils,
      ApiService api, Analytics analytics) {
    return new LoginViewModel(credentialsRepository, utils, api, analytics);
  }
}
