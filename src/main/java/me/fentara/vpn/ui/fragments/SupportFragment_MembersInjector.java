/*
 * Injects a CredentialsRepository into a SupportFragment. The value comes from a single provider
 * and is written straight into the fragment's field.
 */
package me.fentara.vpn.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import me.fentara.vpn.model.CredentialsRepository;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private SupportFragment_MembersInjector(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Queries the provider on each injection. A fragment injected again gets whatever the provider
    // returns at that time.
    injectCredentialsRepository(instance, credentialsRepositoryProvider.get());
  }

  public static MembersInjector<SupportFragment> create(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new SupportFragment_MembersInjector(credentialsRepositoryProvider);
  }

  /**
   * Writes the field directly. The fragment's field therefore has to be visible within this
   * package.
   */
  public static void injectCredentialsRepository(SupportFragment instance,
      CredentialsRepository credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }
}
