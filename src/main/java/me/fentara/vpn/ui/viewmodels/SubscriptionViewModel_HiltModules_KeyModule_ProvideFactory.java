/*
 * Dagger factory for SubscriptionViewModel's key set entry. get boxes the true returned by
 * KeyModule.provide. create always returns the single instance held by InstanceHolder.
 */
package me.fentara.vpn.ui.viewmodels;

import dagger.internal.Factory;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the shared instance is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
