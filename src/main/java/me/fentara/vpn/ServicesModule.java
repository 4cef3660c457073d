package me.fentara.vpn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.PurchaseObserver;
import unnamed.RevenueCatWrapper;

/**
 * Bindings of the services that VPNApplication starts: the scope they run in (one failed job does
 * not cancel the others) and the purchase service behind PurchaseObserver.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ServicesModule {
    @Binds
    abstract PurchaseObserver bindPurchaseObserver(RevenueCatWrapper wrapper);

    @Provides
    @Singleton
    static CoroutineScope provideServiceScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
