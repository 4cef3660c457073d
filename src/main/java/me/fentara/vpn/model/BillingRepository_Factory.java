/*
 * Builds BillingRepository objects for Dagger. It takes an Application, a VPNSApi and an Analytics
 * from three providers and passes them straight to the repository constructor.
 */
package me.fentara.vpn.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.util.Analytics;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<VPNSApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private BillingRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<VPNSApi> apiProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillingRepository get() {
    // Each call queries all three providers and makes a new repository. Whether the dependencies
    // are shared between calls depends on how those providers are scoped, not on this class.
    return newInstance(applicationProvider.get(), apiProvider.get(), analyticsProvider.get());
  }

  public static BillingRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<VPNSApi> apiProvider,
      Provider<Analytics> analyticsProvider) {
    // The constructor is private, so callers can only get a factory through this method.
    return new BillingRepository_Factory(applicationProvider, apiProvider, analyticsProvider);
  }

  /**
   * Builds a repository from values the caller already has, with no providers involved. The
   * arguments go to the constructor in the same order they are declared here.
   */
  public static BillingRepository newInstance(Application application, VPNSApi api,
      Analytics analytics) {
    return new BillingRepository(application, api, analytics);
  }
}
