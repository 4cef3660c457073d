/*
 * Builds a new SessionManager2 on each get() call from the values of the injected providers, plus
 * a new IdGenerator2 and a Logger2. Nothing is cached, so every call asks each provider again and
 * returns a distinct manager. Each provider's value is cast to the type its constructor slot
 * expects, so a provider that yields the wrong type makes get() throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CoreComponentProvider implements Provider {

    public final Provider contextProvider;

    public final Provider configProvider;

    public final Provider storageProvider;

    public final Clock2 clockProvider;

    public final Provider executorProvider;

    public final Provider dispatcherProvider;

    public final Provider sessionProvider;

    public CoreComponentProvider(Provider provider, Provider provider2, Provider provider3, Clock2 clock2, Provider provider4, Provider provider5, Provider provider6) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.storageProvider = provider3;
        this.clockProvider = clock2;
        this.executorProvider = provider4;
        this.dispatcherProvider = provider5;
        this.sessionProvider = provider6;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        ConfigSource configSource = (ConfigSource) this.configProvider.get();
        Storage storage = (Storage) this.storageProvider.get();
        TimeSource timeSource = (TimeSource) this.clockProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // Despite its field name, this provider's value is cast to Storage and goes in the sixth
        // constructor slot, after the executor.
        Storage storage2 = (Storage) this.dispatcherProvider.get();
        IdGenerator2 idGenerator2 = new IdGenerator2();
        // The sessionProvider value is fetched last and passed as the final argument. A fresh
        // IdGenerator2 and Logger2 are created per call and are not shared between managers.
        return new SessionManager2(context, configSource, storage, timeSource, executor, storage2, idGenerator2, new Logger2(19), (Storage) this.sessionProvider.get());
    }
}
