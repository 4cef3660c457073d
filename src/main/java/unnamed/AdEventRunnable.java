/*
 * Wraps one of two static calls on an ad host, with its meta info, as a Runnable so the call can
 * be posted and run later.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdEventRunnable implements Runnable {
        public final int kind;
        public final com.inmobi.media.w6 adHost;
        public final AdMetaInfo info;

        public AdEventRunnable(com.inmobi.media.w6 adHost, AdMetaInfo info, int kind) {
            this.kind = kind;
            this.adHost = adHost;
            this.info = info;
        }

        @Override
        public final void run() {
            // Kind 0 calls b; every other kind, not only 1, falls through to a.
            switch (kind) {
                case 0:
                    com.inmobi.media.w6.b(adHost, info);
                    break;
                default:
                    com.inmobi.media.w6.a(adHost, info);
                    break;
            }
        }
    }
