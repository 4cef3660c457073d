/*
 * Supplies CredentialsRepository objects to Dagger, each built from the Application returned by
 * the one provider held here.
 */
package me.fentara.vpn.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialsRepository_Factory implements Factory<CredentialsRepository> {
  private final Provider<Application> applicationProvider;

  private CredentialsRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CredentialsRepository get() {
    // Reads the provider and constructs a fresh repository on every call. Any reuse of one
    // instance must come from scoping outside this factory.
    return newInstance(applicationProvider.get());
  }

  public static CredentialsRepository_Factory create(Provider<Application> applicationProvider) {
    return new CredentialsRepository_Factory(applicationProvider);
  }

  public static CredentialsRepository newInstance(Application application) {
    return new CredentialsRepository(application);
  }
}
