/*
 * Dagger factory that builds RegisterViewModel from five providers. create only stores the
 * providers. get pulls one value from each and passes them to newInstance, which calls the
 * RegisterViewModel constructor. The Application provider comes first in that order.
 */
package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.Utils;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Field order mirrors the constructor parameters: application, credentials repository, utils,
   * api, analytics.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<VPNSApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private RegisterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<VPNSApi> apiProvider, Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call reads all five providers again and returns a new RegisterViewModel. Shared instances
   * come only from how each provider is scoped.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(applicationProvider.get(), credentialsRepositoryProvider.get(), utilsProvider.get(), apiProvider.get(), analyticsProvider.get());
  }

  /**
   * Arguments are positional. The generic types stop most swaps from compiling, but two providers
   * of the same type could still be exchanged unnoticed.
   */
  public static RegisterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<VPNSApi> apiProvider, Provider<Analytics> analyticsProvider) {
    return new RegisterViewModel_Factory(applicationProvider, credentialsRepositoryProvider, utilsProvider, apiProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all five dependencies.
   */
  public static RegisterViewModel newInstance(Application application, CredentialsRepository credentialsRepository,
      Utils utils, VPNSApi api, Analytics analytics) {
    return new RegisterViewModel(application, credentialsRepository, utils, api, analytics);
  }
}
