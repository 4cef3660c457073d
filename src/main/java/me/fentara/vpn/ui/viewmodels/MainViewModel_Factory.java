/*
 * Dagger factory that builds MainViewModel from nine providers. create stores the providers. get
 * asks each one for a value, casts it to the type newInstance expects, and passes all nine in
 * constructor order. newInstance calls the MainViewModel constructor directly, so a new view model
 * comes back from every get.
 */
package me.fentara.vpn.ui.viewmodels;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.ServiceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.UiHelper;
import me.fentara.vpn.util.Utils;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * All nine providers are held as raw types. The compiler therefore cannot check what each
   * supplies, and the casts in get do that check at run time.
   */
  private final Provider credentialsRepositoryProvider;

  private final Provider serviceRepositoryProvider;

  private final Provider preferenceRepositoryProvider;

  private final Provider statusRepositoryProvider;

  private final Provider uiHelperProvider;

  private final Provider utilsProvider;

  private final Provider apiProvider;

  private final Provider applicationProvider;

  private final Provider analyticsProvider;

  /**
   * Arguments are positional and share one raw type, so passing them in the wrong order still
   * compiles.
   */
  private MainViewModel_Factory(Provider credentialsRepositoryProvider,
      Provider serviceRepositoryProvider, Provider preferenceRepositoryProvider,
      Provider statusRepositoryProvider, Provider uiHelperProvider, Provider utilsProvider,
      Provider apiProvider, Provider applicationProvider,
      Provider analyticsProvider) {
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

  @Override
  public MainViewModel get() {
    // A provider that yields the wrong type throws ClassCastException here, at view model creation
    // rather than at build time. The casts must follow newInstance's parameter order, from
    // credentials repository through analytics.
    return newInstance((CredentialsRepository) credentialsRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get(), (StatusRepository) statusRepositoryProvider.get(), (UiHelper) uiHelperProvider.get(), (Utils) utilsProvider.get(), (VPNSApi) apiProvider.get(), (Application) applicationProvider.get(), (Analytics) analyticsProvider.get());
  }

  /**
   * Because every parameter is a raw Provider, swapping two arguments is only caught when get
   * casts the values.
   */
  public static MainViewModel_Factory create(Provider credentialsRepositoryProvider,
      Provider serviceRepositoryProvider, Provider preferenceRepositoryProvider,
      Provider statusRepositoryProvider, Provider uiHelperProvider, Provider utilsProvider,
      Provider apiProvider, Provider applicationProvider,
      Provider analyticsProvider) {
    return new MainViewModel_Factory(credentialsRepositoryProvider, serviceRepositoryProvider, preferenceRepositoryProvider, statusRepositoryProvider, uiHelperProvider, utilsProvider, apiProvider, applicationProvider, analyticsProvider);
  }

  /**
   * Typed entry point that calls the constructor directly, for callers that already hold all nine
   * dependencies.
   */
  public static MainViewModel newInstance(CredentialsRepository credentialsRepository,
      ServiceRepository serviceRepository, PreferenceRepository preferenceRepository,
      StatusRepository statusRepository, UiHelper uiHelper, Utils utils, VPNSApi api,
      Application application, Analytics analytics) {
    return new MainViewModel(credentialsRepository, serviceRepository, preferenceRepository, statusRepository, uiHelper, utils, api, application, analytics);
  }
}
