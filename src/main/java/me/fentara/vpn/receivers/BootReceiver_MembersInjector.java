/*
 * Fills the five injected fields of a BootReceiver using Dagger providers. injectMembers resolves
 * each provider and passes the value to a matching static setter, which writes straight into the
 * receiver's field. Because the fields are assigned directly, they must be reachable from this
 * package.
 */
package me.fentara.vpn.receivers;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Provider;

import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.ServiceRepository;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.Utils;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Analytics> analyticsProvider;

  private BootReceiver_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<Utils> utilsProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The assignments run in a fixed order: preferences, service repository, application, utils,
    // analytics. Each provider is queried once per injection. If one throws, the fields after it
    // stay unset.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<BootReceiver> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Utils> utilsProvider,
      Provider<Analytics> analyticsProvider) {
    // Returns the injector as the MembersInjector interface and keeps the providers unresolved
    // until injectMembers runs.
    return new BootReceiver_MembersInjector(preferenceRepositoryProvider, serviceRepositoryProvider, applicationProvider, utilsProvider, analyticsProvider);
  }

  /**
   * Each static setter can also be called on its own to set a single field, with no providers
   * needed.
   */
  public static void injectPreferenceRepository(BootReceiver instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectServiceRepository(BootReceiver instance,
      ServiceRepository serviceRepository) {
    instance.serviceRepository = serviceRepository;
  }

  /**
   * Assigns the value as given, so a null argument leaves the field null.
   */
  public static void injectApplication(BootReceiver instance, Application application) {
    instance.application = application;
  }

  public static void injectUtils(BootReceiver instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectAnalytics(BootReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
