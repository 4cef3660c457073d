/*
 * Wraps a ConfigManager call in a Runnable so it can run later. The constructor used fixes kind,
 * and kind decides which argument order run() passes downloader and config in.
 */
package unnamed;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.u;

import java.util.Map;

public final class ConfigTask implements Runnable {

    // Selects which ConfigManager callback run() invokes.
    public final int kind;
    public final u downloader;
    public final Map config;

    /**
     * Sets kind 1, so run() passes config before downloader.
     */
    public ConfigTask(Map config, u downloader) {
        this.kind = 1;
        this.config = config;
        this.downloader = downloader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 takes the first branch. Every other value, including 1, falls to the default.
        switch (this.kind) {
            case 0:
                ConfigManager.a(this.downloader, this.config);
                break;
            default:
                ConfigManager.a(this.config, this.downloader);
                break;
        }
    }

    /**
     * Sets kind 0, so run() passes downloader before config.
     */
    public ConfigTask(u downloader, Map config) {
        this.kind = 0;
        this.downloader = downloader;
        this.config = config;
    }
}
