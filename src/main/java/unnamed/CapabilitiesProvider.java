/*
 * Builds the list of capability flags this app reports: one each for the WorkManager class, the
 * WorkDatabase_Impl class and a registered androidx.startup InitializationProvider. Class checks
 * go through the injected classChecker function, while the provider check asks the package manager
 * through the static AppContext.context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CapabilitiesProvider implements ListSupplier {
    public final ConfigSource capabilityConfig;
    public final Function1 classChecker;

    public CapabilitiesProvider(ConfigSource capabilityConfig) {
        ClassPresenceCheck classChecker = ClassPresenceCheck.INSTANCE;
        // getClass() throws NullPointerException if no config is passed.
        capabilityConfig.getClass();
        this.capabilityConfig = capabilityConfig;
        this.classChecker = classChecker;
    }

    @Override
    public final List invoke() {
        StateSlot builder = CollectionUtils2.createListBuilder();

        Function1 classCheck = this.classChecker;
        if (((Boolean) classCheck.invoke("androidx.work.WorkManager")).booleanValue()) {
            builder.add(quasavel.v1.i.CAPABILITY_WORK_MANAGER);
        }

        if (((Boolean) classCheck.invoke("androidx.work.impl.WorkDatabase_Impl")).booleanValue()) {
            builder.add(quasavel.v1.i.CAPABILITY_WORK_MANAGER_DATABASE_IMPL);
        }

        this.capabilityConfig.getClass();
        Context context = AppContext.context;
        boolean available = false;
        // With no context set yet, the startup capability is left out rather than failing.
        if (context != null) {
            Object runCatching;
            try {
                ComponentName cn = new ComponentName(context.getPackageName(), "androidx.startup.InitializationProvider");
                runCatching = context.getPackageManager().getProviderInfo(cn, 0);
            } catch (Throwable th) {
                runCatching = new FailureResult(th);
            }
            available = !(runCatching instanceof FailureResult);
        }

        if (available) {
            builder.add(quasavel.v1.i.CAPABILITY_ANDROIDX_STARTUP_PROVIDER);
        }

        return CollectionUtils2.build(builder);
    }
}
