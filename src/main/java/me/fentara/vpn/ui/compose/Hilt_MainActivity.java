package me.fentara.vpn.ui.compose;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import kotlin.reflect.KClass;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.ComponentHolder;
import unnamed.ContextAvailableInjector;
import unnamed.CreationExtrasSupport;
import unnamed.EntryPointAccess;
import unnamed.FactoryEntryPoint;
import unnamed.InjectingModelFactory;
import unnamed.ModelChecks;
import unnamed.ModelComponentBuilder;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelKeySet;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.ModelStoreOwner;
import unnamed.ReflectionAccess;
import unnamed.RetainedComponentFactory;
import unnamed.RetainedComponentHolder;
import unnamed.RetainedComponentModel;
import unnamed.SavedStateHolder;
import unnamed.StateChecks;

public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentHolder {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Injection runs when the context becomes available, which is during super.onCreate, so
        // fields are set before subclass code in onCreate uses them.
        addOnContextAvailableListener(new ContextAvailableInjector((MainActivity) this, 1));
    }

    @Override
    public final Object component() {
        return obtainComponentManager().component();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        ModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPointAccess.get(FactoryEntryPoint.class, this);
        ModelKeySet viewModelKeys = ((ActivityComponentImpl) entryPoint).viewModelKeys();
        ModelComponentBuilder creationContext = new ModelComponentBuilder(
                ((ActivityComponentImpl) entryPoint).singletonComponent,
                ((ActivityComponentImpl) entryPoint).retainedComponent);
        // The default factory is kept as the fallback for ViewModels without injection bindings.
        return new InjectingModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), creationContext);
    }

    // lazily creates the component holder with double-checked locking
    public final ActivityComponentHolder obtainComponentManager() {
        // volatile on componentManager means the unlocked first check sees only a fully built
        // holder. The second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentHolder componentManager = obtainComponentManager();
        RetainedComponentHolder retainedHolder = componentManager.retainedHolder;
        ModelStoreOwner owner = retainedHolder.owner;
        Hilt_MainActivity activity = retainedHolder.activity;
        RetainedComponentFactory factory = new RetainedComponentFactory(activity, 0);
        ModelStore store = owner.getViewModelStore();
        ModelExtras creationExtras = CreationExtrasSupport.defaultExtras(owner);
        // Throws NullPointerException here if either is null, before a provider is built.
        store.getClass();
        creationExtras.getClass();
        ModelProvider provider = new ModelProvider(store, factory, creationExtras);
        KClass modelClass = ReflectionAccess.factory.getOrCreateKotlinClass(RetainedComponentModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be formed.
        if (qualifiedName != null) {
            SavedStateHolder stateHolder = ((RetainedComponentModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).stateHolder;
            componentManager.stateHolder = stateHolder;
            // Extras are stored only when unset. onDestroy clears them, so each new activity
            // instance stores its own.
            if (((ModelExtras) stateHolder.extras) != null) {
                return;
            }
            ModelExtras defaultViewModelCreationExtras = componentManager.activity.getDefaultViewModelCreationExtras();
            // Without this permission, storing extras fails.
            if (stateHolder.extrasAllowed) {
                stateHolder.extras = defaultViewModelCreationExtras;
            } else {
                StateChecks.fail("setExtras should only be called for an Activity that extends ComponentActivity");
            }
        } else {
            ModelChecks.fail("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The state holder outlives this activity, so clearing extras stops it keeping this
        // instance's creation extras.
        SavedStateHolder stateHolder = obtainComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
