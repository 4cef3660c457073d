/*
 * Component callbacks that trim an owner's memory caches under memory pressure and unregister
 * themselves once the weakly held owner is gone. The constructor also picks a network observer: a
 * ContinuationOwner when a ConnectivityManager exists and ACCESS_NETWORK_STATE is granted,
 * otherwise a RequestPolicyProvider(10). It reads the observer's connectivity once into
 * networkAvailable. unregister acts at most once and also shuts the observer down.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryPressureListener
        implements ComponentCallbacks2 {

       /**
        * Set by the first unregister call; getAndSet stops later or concurrent calls from
        * unregistering twice.
        */
       public final AtomicBoolean unregistered;

       public final Context context;

       public final NetworkObserver networkMonitor;

       /**
        * A weak reference, so this listener does not keep the cache owner alive.
        */
       public final WeakReference owner;

       public volatile boolean networkAvailable;

       public MemoryPressureListener(CacheOwner cacheOwner, Context context) {
              this.context = context;
              this.owner =
                      new WeakReference(cacheOwner);
              ConnectivityManager systemService = ContextHelpers.getSystemService(context, ConnectivityManager.class);
              NetworkObserver observer;
              // A result of 0 is PackageManager.PERMISSION_GRANTED.
              if (systemService != null && (ContextHelpers.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0)) {
                     try {
                            observer = new ContinuationOwner(systemService, this);
                     } catch (Exception unused) {
                            // If building the connectivity observer fails, the code falls back to
                            // the same observer used when the permission is missing.
                            observer = new RequestPolicyProvider(10);
                     }
              } else {
                     observer = new RequestPolicyProvider(10);
              }
              this.networkMonitor = observer;
              this.networkAvailable = this.networkMonitor.isConnected();
              this.unregistered = new AtomicBoolean(false);
       }

       public final void unregister() {
              if (!this.unregistered.getAndSet(true)) {
                     this.context.unregisterComponentCallbacks(this);
                     this.networkMonitor.shutdown();
              }
       }

       @Override
       public final void onConfigurationChanged(Configuration configuration) {
              // Configuration changes are used only to detect that the owner has been collected.
              if (((CacheOwner) this.owner.get()) == null) {
                     unregister();
              }
       }

       @Override
       public final void onLowMemory() {
              // Low memory is handled as trim level 80, TRIM_MEMORY_COMPLETE.
              onTrimMemory(80);
       }

       @Override
       public final void onTrimMemory(int i) {
              CacheOwner cacheOwner = (CacheOwner) this.owner.get();
              // This stays true only when the owner is gone. A live owner with no cache yet still
              // keeps the listener registered.
              boolean z = true;
              if (cacheOwner != null) {
                     MemoryCacheHolder cacheHolder = (MemoryCacheHolder) cacheOwner.memoryCache.getValue();
                     if (cacheHolder != null) {
                            StrongCache strongCache = cacheHolder.strongCache;
                            WeakCache weakCache = cacheHolder.weakCache;
                            // The strong cache trims at every level, but the weak cache is cleared
                            // only at levels of 10 or more other than 20. For example, 5 keeps it,
                            // 15 clears it, and 20 (TRIM_MEMORY_UI_HIDDEN) keeps it.
                            strongCache.trimMemory(i);
                            synchronized (weakCache) {
                                   if (i >= 10 && i != 20) {
                                          weakCache.clear();
                                   }
                            }
                     }
                     z = false;
              }
              if (z) {
                     unregister();
              }
       }
}
