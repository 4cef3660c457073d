package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import me.fentara.vpn.model.ServiceRepository;

import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.CredentialsRepository;
import unnamed.InstanceProvider;
import unnamed.PreferenceRepository;
import unnamed.StatusRepository;
import unnamed.UiHelper;
import unnamed.Utils;

/**
 * Builds MainViewModel from nine providers, stored in the constructor's parameter order.
 */
public final class MainViewModel_Factory implements InstanceProvider {
  private final InstanceProvider credentialsRepositoryProvider;

  private final InstanceProvider serviceRepositoryProvider;

  private final InstanceProvider preferenceRepositoryProvider;

  private final InstanceProvider statusRepositoryProvider;

  private final InstanceProvider uiHelperProvider;

  private final InstanceProvider utilsProvider;

  private final InstanceProvider apiProvider;

  private final InstanceProvider applicationProvider;

  private final InstanceProvider analyticsProvider;

  private MainViewModel_Factory(InstanceProvider credentialsRepositoryProvider,
      InstanceProvider serviceRepositoryProvider, InstanceProvider preferenceRepositoryProvider,
      InstanceProvider statusRepositoryProvider, InstanceProvider uiHelperProvider, InstanceProvider utilsProvider,
      InstanceProvider apiProvider, InstanceProvider applicationProvider,
      InstanceProvider analyticsProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all nine providers in field order and builds a new MainViewModel. Every
   * cast must match what its provider yields, or ClassCastException is thrown before anything is
   * constructed.
   */
  @Override
  public MainViewModel get() {
    return newInstance((CredentialsRepository) credentialsRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get(), (StatusRepository) statusRepositoryProvider.get(), (UiHelper) uiHelperProvider.get(), (Utils) utilsProvider.get(), (ApiService) apiProvider.get(), (Application) applicationProvider.get(), (Analytics) analyticsProvider.get());
  }

  /**
   * Stores the providers without calling any; nothing is resolved until get.
   */
  public static MainViewModel_Factory create(InstanceProvider credentialsRepositoryProvider,
      InstanceProvider serviceRepositoryProvider, InstanceProvider preferenceRepositoryProvider,
      InstanceProvider statusRepositoryProvider, InstanceProvider uiHelperProvider, InstanceProvider utilsProvider,
      InstanceProvider apiProvider, InstanceProvider applicationProvider,
      InstanceProvider analyticsProvider) {
    return new MainViewModel_Factory(credentialsRepositoryProvider, serviceRepositoryProvider, preferenceRepositoryProvider, statusRepositoryProvider, uiHelperProvider, utilsProvider, apiProvider, applicationProvider, analyticsProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds. Argument order follows the
   * MainViewModel constructor, and swapping two of the same type would compile silently.
   */
  public static MainViewModel newInstance(CredentialsRepository credentialsRepository,
      ServiceRepository serviceRepository, PreferenceRepository preferenceRepository,
      StatusRepository statusRepository, UiHelper uiHelper, Utils utils, ApiService api,
      Application application, Analytics analytics) {
    return new MainViewModel(credentialsRepository, serviceRepository, preferenceRepository, statusRepository, uiHelper, utils, api, application, analytics);
  }
}
