/*
 * Defers one of two UI actions until the runnable is executed, carrying two untyped arguments that
 * are cast only when `run()` happens. Variant 0 passes `first` as a `WebView`, together with
 * `second`, to a static SDK call. Any other variant hands `second`, a `BannerView`, to `first`, a
 * `Consumer`.
 */
package unnamed;

import android.webkit.WebView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeferredCallback implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    public DeferredCallback(int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        // These locals reverse the field order: `obj` is `second` and `obj2` is `first`, which the
        // casts below depend on.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                com.startapp.sdk.internal.zi.a((WebView) obj2, (com.startapp.sdk.internal.zi) obj);
                return;
            default:
                Consumer consumer = (Consumer) obj2;
                BannerView bannerView = (BannerView) obj;
                // Reading this static field makes sure `BannerViewModel` is initialised before the
                // consumer runs. The value read is never used afterwards.
                HashMap hashMap = BannerViewModel.l;
                consumer.accept(bannerView);
                return;
        }
    }
}
