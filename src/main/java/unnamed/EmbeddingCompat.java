/*
 * Obtains an ActivityEmbeddingComponent from the window extensions through a loader built on this
 * class's class loader, and falls back to a proxy stub when it cannot. isEmbeddingAvailable does a
 * trial load and swallows the two errors it logs. getActivityEmbeddingComponent calls that check
 * and then loads again, so a successful lookup runs the loader twice.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import java.lang.reflect.Proxy;
import java.util.Objects;

public abstract class EmbeddingCompat {
    /**
     * Returns the loaded component only when embedding is available and the second load is
     * non-null. Every other return path gives the stub, so the result is never null.
     */
    public static ActivityEmbeddingComponent getActivityEmbeddingComponent() {
        if (EmbeddingCompat.isEmbeddingAvailable()) {
            final ClassLoader classLoader = EmbeddingCompatLoader.class.getClassLoader();
            if (classLoader != null) {
                // This second load sits outside any try block, so errors thrown here reach the
                // caller instead of being logged.
                final EmbeddingComponentLoader componentLoader = new EmbeddingComponentLoader(classLoader, new ClassLoaderAdapter(classLoader), Objects.requireNonNull(WindowExtensionsProvider.getWindowExtensions()));
                final ActivityEmbeddingComponent activityEmbeddingComponent = componentLoader.load();
                if (activityEmbeddingComponent != null) {
                    return activityEmbeddingComponent;
                }
            }
            return EmbeddingCompat.createStubEmbeddingComponent();
        }
        return EmbeddingCompat.createStubEmbeddingComponent();
    }

    public static ActivityEmbeddingComponent createStubEmbeddingComponent() {
        // Dynamic proxy implementing only ActivityEmbeddingComponent; every call on it goes to a
        // StubInvocationHandler built with 0.
        return (ActivityEmbeddingComponent) Proxy.newProxyInstance(EmbeddingCompatLoader.class.getClassLoader(), new Class[]{ActivityEmbeddingComponent.class}, new StubInvocationHandler(0));
    }

    public static boolean isEmbeddingAvailable() {
        try {
            final ClassLoader classLoader = EmbeddingCompatLoader.class.getClassLoader();
            // Only the nullness of the loaded component matters here; the component itself is
            // discarded.
            if (classLoader != null && new EmbeddingComponentLoader(classLoader, new ClassLoaderAdapter(classLoader), Objects.requireNonNull(WindowExtensionsProvider.getWindowExtensions())).load() != null) {
                return true;
            }
        }
        catch (NoClassDefFoundError unused) {
            Log.d("EmbeddingCompat", "Embedding extension version not found");
        }
        catch (UnsupportedOperationException unused2) {
            Log.d("EmbeddingCompat", "Stub Extension");
        }
        return false;
    }
}
