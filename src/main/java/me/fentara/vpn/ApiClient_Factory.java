/*
 * Supplies ApiClient instances to the dependency graph. create stores providers for the
 * Application and the Analytics object, and each get pulls values from them and passes them to the
 * ApiClient constructor.
 */
package me.fentara.vpn;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import me.fentara.vpn.util.Analytics;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  private ApiClient_Factory(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApiClient get() {
    // Nothing is cached here: every get call builds a new ApiClient.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static ApiClient_Factory create(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider) {
    return new ApiClient_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * Builds an ApiClient from dependencies that are already resolved, bypassing the providers.
   */
  public static ApiClient newInstance(Application application, Analytics analytics) {
    return new ApiClient(application, analytics);
  }
}
