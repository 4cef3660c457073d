/*
 * Application base that owns the Hilt singleton component and injects VPNApplication's fields.
 * onCreate injects first and only then runs the superclass onCreate. The injected flag makes sure
 * the injection happens at most once.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.fentara.vpn.DaggerVPNApplication_HiltComponents_SingletonC;
import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.VPNApplication_GeneratedInjector;

/**
 * Hilt base of VPNApplication: owns the singleton component and injects the application before
 * its onCreate body runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier runs only when the manager first needs the component. It binds this application
     * as the application context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerVPNApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // subclass's onCreate body runs.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // A second call, for example from a subclass, is skipped, so fields are never injected
        // twice.
        if (!injected) {
            injected = true;
            ((VPNApplication_GeneratedInjector) generatedComponent()).injectVPNApplication(UnsafeCasts.<VPNApplication>unsafeCast(this));
        }
    }
}
