/*
 * Lazily obtains a view model of the given class, building a provider from a store, factory and
 * creation extras read from three owner producers on first access and caching the result.
 * isInitialized reports whether that cache is filled; the producers are consulted only while the
 * cache is empty.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy {
    public CloseableRegistry cachedViewModel;
    public final OwnerProducer extrasProducer;
    public final OwnerProducer factoryProducer;
    public final OwnerProducer storeProducer;
    public final KClass viewModelClass;

    public ViewModelLazy(KClass c, OwnerProducer d, OwnerProducer e, OwnerProducer f) {
        c.getClass();
        this.viewModelClass = c;
        this.storeProducer = d;
        this.factoryProducer = e;
        this.extrasProducer = f;
    }

    @Override
    public final Object getValue() {
        CloseableRegistry cachedViewModel = this.cachedViewModel;
        // The cache is filled only on success, so a failed lookup retries the producers on the
        // next call.
        if (cachedViewModel == null) {
            ViewModelStore viewModelStore = this.storeProducer.owner.getViewModelStore();
            ViewModelFactory defaultViewModelProviderFactory = this.factoryProducer.owner.getDefaultViewModelProviderFactory();
            ViewModelExtras defaultViewModelCreationExtras = this.extrasProducer.owner.getDefaultViewModelCreationExtras();
            viewModelStore.getClass();
            defaultViewModelCreationExtras.getClass();
            Deferred3 viewModelProvider = new Deferred3(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass kClass = this.viewModelClass;
            kClass.getClass();
            String qualifiedName = kClass.getQualifiedName();
            if (qualifiedName != null) {
                // The key is the fixed prefix plus the qualified name, e.g.
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo" for class
                // com.example.Foo.
                return this.cachedViewModel = viewModelProvider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            }
            // getQualifiedName is null for local and anonymous classes, which have no usable key.
            ErrorReporter2.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return cachedViewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedViewModel != null;
    }
}
