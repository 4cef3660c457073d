/*
 * Hands ServicesModule's coroutine scope to Dagger. get and the static provideServiceScope both
 * call the module method anew and reject a null result, while create returns a single shared
 * factory that InstanceHolder builds on first use.
 */
package me.fentara.vpn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ServicesModule_ProvideServiceScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideServiceScope();
  }

  public static ServicesModule_ProvideServiceScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideServiceScope() {
    return Preconditions.checkNotNullFromProvides(ServicesModule.provideServiceScope());
  }

  private static final class InstanceHolder {
    static final ServicesModule_ProvideServiceScopeFactory INSTANCE = new ServicesModule_ProvideServiceScopeFactory();

    private InstanceHolder() {}
  }
}
