/*
 * Injects a BootReceiver from the application-level component when it first receives a broadcast.
 * BootReceiver calls super.onReceive before it reads any injected field, and that call order is
 * what makes those fields usable.
 */
package me.fentara.vpn.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BootReceiver: injects the receiver from the application component on its first
 * broadcast.
 */
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    /**
     * Double-checked locking on the volatile flag runs the injector at most once per receiver
     * instance, even if broadcasts reach it on several threads.
     */
    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectBootReceiver(UnsafeCasts.<BootReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
