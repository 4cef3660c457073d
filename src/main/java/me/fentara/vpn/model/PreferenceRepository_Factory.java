/*
 * Supplies PreferenceRepository objects to Dagger, each built from the Application that the stored
 * provider returns.
 */
package me.fentara.vpn.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  private final Provider<Application> applicationProvider;

  private PreferenceRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceRepository get() {
    // Queries the provider each time and never caches the result, so every call returns a newly
    // constructed repository.
    return newInstance(applicationProvider.get());
  }

  public static PreferenceRepository_Factory create(Provider<Application> applicationProvider) {
    return new PreferenceRepository_Factory(applicationProvider);
  }

  public static PreferenceRepository newInstance(Application application) {
    return new PreferenceRepository(application);
  }
}
