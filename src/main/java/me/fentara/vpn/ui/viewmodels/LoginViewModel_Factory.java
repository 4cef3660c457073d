/*
 * Dagger factory that builds LoginViewModel from four providers. create only stores the providers.
 * Each get call pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the LoginViewModel constructor.
 */
package me.fentara.vpn.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.Utils;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<VPNSApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private LoginViewModel_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<VPNSApi> apiProvider, Provider<Analytics> analyticsProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call asks all four providers again and returns a new view model. Whether the
   * dependencies are shared depends on how each provider is scoped.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(credentialsRepositoryProvider.get(), utilsProvider.get(), apiProvider.get(), analyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<Utils> utilsProvider, Provider<VPNSApi> apiProvider, Provider<Analytics> analyticsProvider) {
    return new LoginViewModel_Factory(credentialsRepositoryProvider, utilsProvider, apiProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static LoginViewModel newInstance(CredentialsRepository credentialsRepository, Utils utils,
      VPNSApi api, Analytics analytics) {
    return new LoginViewModel(credentialsRepository, utils, api, analytics);
  }
}
