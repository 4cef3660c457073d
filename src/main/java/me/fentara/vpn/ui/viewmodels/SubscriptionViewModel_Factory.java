package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import unnamed.ApiService;
import unnamed.BillingRepository;
import unnamed.CredentialsRepository;
import unnamed.InstanceProvider;
import unnamed.UiHelper;
import unnamed.Utils;

/**
 * Builds SubscriptionViewModel from six providers; here the application provider sits fourth,
 * unlike the register factory.
 */
public final class SubscriptionViewModel_Factory implements InstanceProvider {
  private final InstanceProvider credentialsRepositoryProvider;

  private final InstanceProvider billingRepositoryProvider;

  private final InstanceProvider utilsProvider;

  private final InstanceProvider applicationProvider;

  private final InstanceProvider apiProvider;

  private final InstanceProvider uiHelperProvider;

  private SubscriptionViewModel_Factory(InstanceProvider credentialsRepositoryProvider,
      InstanceProvider billingRepositoryProvider, InstanceProvider utilsProvider,
      InstanceProvider applicationProvider, InstanceProvider apiProvider,
      InstanceProvider uiHelperProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new SubscriptionViewModel. A provider
   * yielding the wrong type throws ClassCastException before construction.
   */
  @Override
  public SubscriptionViewModel get() {
    return newInstance((CredentialsRepository) credentialsRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get(), (Utils) utilsProvider.get(), (Application) applicationProvider.get(), (ApiService) apiProvider.get(), (UiHelper) uiHelperProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static SubscriptionViewModel_Factory create(InstanceProvider credentialsRepositoryProvider,
      InstanceProvider billingRepositoryProvider, InstanceProvider utilsProvider,
      InstanceProvider applicationProvider, InstanceProvider apiProvider,
      InstanceProvider uiHelperProvider) {
    return new SubscriptionViewModel_Factory(credentialsRepositoryProvider, billingRepositoryProvider, utilsProvider, applicationProvider, apiProvider, uiHelperProvider);
  }

  /**
   * Argument order follows the SubscriptionViewModel constructor; keep it aligned when either
   * changes.
   */
  public static SubscriptionViewModel newInstance(CredentialsRepository credentialsRepository,
      BillingRepository billingRepository, Utils utils, Application application, ApiService api,
      UiHelper uiHelper) {
    return new SubscriptionViewModel(credentialsRepository, billingRepository, utils, application, api, uiHelper);
  }
}
