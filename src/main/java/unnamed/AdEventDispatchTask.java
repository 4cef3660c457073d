/*
 * Runnable that hands one ad handler and its ad metadata to one of two static calls, chosen by a
 * mode that is fixed when the task is built.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdEventDispatchTask implements Runnable {
    public final int mode;
    public final com.inmobi.media.l6 adHandler;
    public final AdMetaInfo adMetaInfo;
    public AdEventDispatchTask(com.inmobi.media.l6 adHandler, AdMetaInfo adMetaInfo, int mode) {
        super();
        this.mode = mode;
        this.adHandler = adHandler;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        AdMetaInfo adMetaInfo = this.adMetaInfo;
        com.inmobi.media.l6 adHandler = this.adHandler;
        // Mode 0 takes the first call; any other value, including negative ones, falls through to
        // the default call.
        switch (mode) {
            case 0:
                com.inmobi.media.l6.b(adHandler, adMetaInfo);
                return;
            default:
                com.inmobi.media.l6.a(adHandler, adMetaInfo);
                return;
        }
    }
}
