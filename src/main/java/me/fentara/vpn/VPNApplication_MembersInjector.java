package me.fentara.vpn;

import dagger.MembersInjector;
import dagger.internal.Provider;

import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.ServiceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.util.Analytics;

/**
 * Fills the four injected fields of VPNApplication. The direct assignments below need those fields
 * to be visible from this package.
 */
public final class VPNApplication_MembersInjector implements MembersInjector<VPNApplication> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private VPNApplication_MembersInjector(Provider<StatusRepository> statusRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(VPNApplication instance) {
    // Each provider is asked once per call, in this order, so any work done while building one
    // dependency finishes before the next is requested.
    injectStatusRepository(instance, statusRepositoryProvider.get());
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<VPNApplication> create(
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new VPNApplication_MembersInjector(statusRepositoryProvider, serviceRepositoryProvider, preferenceRepositoryProvider, analyticsProvider);
  }

  /**
   * These static setters let other code assign a single field without creating this injector.
   */
  public static void injectStatusRepository(VPNApplication instance,
      StatusRepository statusRepository) {
    instance.statusRepository = statusRepository;
  }

  public static void injectServiceRepository(VPNApplication instance,
      ServiceRepository serviceRepository) {
    instance.serviceRepository = serviceRepository;
  }

  public static void injectPreferenceRepository(VPNApplication instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectAnalytics(VPNApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
