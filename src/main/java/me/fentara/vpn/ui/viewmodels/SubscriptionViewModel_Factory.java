/*
 * Dagger factory that builds SubscriptionViewModel from six providers. These cover credentials,
 * billing, utils, application, api and UI helper. create only stores them, get pulls a value from
 * each, and newInstance passes them straight to the SubscriptionViewModel constructor in that same
 * order.
 */
package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.BillingRepository;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.util.UiHelper;
import me.fentara.vpn.util.Utils;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * The six provider fields are listed in the same order as the constructor parameters, and get
   * reads them in that order too.
   */
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<VPNSApi> apiProvider;

  private final Provider<UiHelper> uiHelperProvider;

  private SubscriptionViewModel_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<Application> applicationProvider, Provider<VPNSApi> apiProvider,
      Provider<UiHelper> uiHelperProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new SubscriptionViewModel.
   */
  @Override
  public SubscriptionViewModel get() {
    return newInstance(credentialsRepositoryProvider.get(), billingRepositoryProvider.get(), utilsProvider.get(), applicationProvider.get(), apiProvider.get(), uiHelperProvider.get());
  }

  /**
   * Arguments are positional. Generic types catch most mismatches at compile time, but the order
   * must still follow the constructor.
   */
  public static SubscriptionViewModel_Factory create(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<Application> applicationProvider, Provider<VPNSApi> apiProvider,
      Provider<UiHelper> uiHelperProvider) {
    return new SubscriptionViewModel_Factory(credentialsRepositoryProvider, billingRepositoryProvider, utilsProvider, applicationProvider, apiProvider, uiHelperProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold all six dependencies can skip the
   * providers.
   */
  public static SubscriptionViewModel newInstance(CredentialsRepository credentialsRepository,
      BillingRepository billingRepository, Utils utils, Application application, VPNSApi api,
      UiHelper uiHelper) {
    return new SubscriptionViewModel(credentialsRepository, billingRepository, utils, application, api, uiHelper);
  }
}
