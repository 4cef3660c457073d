/*
 * Runnable that, only when run, reads a string from the data source and the config's b field, and
 * passes them to the callback in that order. The values are the ones current at execution time,
 * not at construction.
 */
package unnamed;

import com.ironsource.I4;

public final class ConfigDispatchTask implements Runnable {
    public final com.ironsource.sdk.controller.n config;
    public final I4 callback;
    public final com.ironsource.i5 dataSource;

    public ConfigDispatchTask(
            com.ironsource.sdk.controller.n config,
            I4 callback,
            com.ironsource.i5 dataSource) {
        this.config = config;
        this.callback = callback;
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        String interfaceField = dataSource.h();
        String document = config.b;
        callback.a(
                interfaceField,
                document);
    }
}
