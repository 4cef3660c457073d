/*
 * Runs one of many small actions chosen by the integer fixed at construction, so a single Consumer
 * class can stand in for many lambdas. Each call to accept casts its argument to the type that
 * action expects and does one step. The steps are: registering component factories in a
 * DiRegistry, forwarding a web view or VAST event to a listener, showing or hiding a progress bar,
 * pausing or resuming an ad's web view, starting or stopping cookie sync, destroying views, or
 * passing a fixed Boolean to a nested consumer. The caller must pass an argument of the matching
 * type, or the cast throws ClassCastException.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.errorreport.ErrorReporter;
import com.smaato.sdk.core.mvvm.model.ub.UbRemoteSource;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.cacheerror.UbCacheErrorReportFactory;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;
import com.smaato.sdk.richmedia.widget.OrientationBroadcastReceiver;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the switch branch: values 0 to 28 each have their own case, and every other value,
     * including negatives, runs the default branch.
     */
    public final int action;

    public ActionConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                DiRegistry it = (DiRegistry) obj;
                // The numbers passed to ComponentFactory and CacheComponentFactory pick what each
                // factory builds, so changing one changes which object the registered class
                // resolves to.
                it.registerFactory(MraidSupportsProperties.class, new ComponentFactory(15));
                return;
            case 1:
                DiRegistry it2 = (DiRegistry) obj;
                it2.registerFactory(OrientationBroadcastReceiver.class, new ComponentFactory(13));
                // The receiver is registered with registerFactory, but the watcher is registered
                // with registerSingletonFactory.
                it2.registerSingletonFactory(OrientationChangeWatcher.class, new ComponentFactory(14));
                return;
            case 2:
                DiRegistry it3 = (DiRegistry) obj;
                it3.registerFactory(AudioVolumeContentObserver.class, new ComponentFactory(16));
                it3.registerSingletonFactory(AudioVolumeObserver.class, new ComponentFactory(17));
                it3.registerSingletonFactory(MusicPlaybackVolume.class, new ComponentFactory(19));
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 4:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 5:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            case 6:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 7:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            case 8:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 9:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 10:
                ProgressBar shownProgressBar = (ProgressBar) obj;
                // Reading the static field makes sure SmaatoSdkBrowserActivity is initialised
                // before the visibility change; the value itself is discarded.
                int ignoredShown = SmaatoSdkBrowserActivity.c;
                // 0 is View.VISIBLE; case 13 uses 4, View.INVISIBLE, which hides the bar but keeps
                // its layout space.
                shownProgressBar.setVisibility(0);
                return;
            case 11:
                ((AdViewHolder) obj).model.getClass();
                ((WebView) Objects.requireNonNull(((AdViewHolder) obj).model.webView)).onResume();
                return;
            case 12:
                ((AdViewHolder) obj).model.cookieManager.startSync();
                return;
            case 13:
                ProgressBar hiddenProgressBar = (ProgressBar) obj;
                int ignoredHidden = SmaatoSdkBrowserActivity.c;
                hiddenProgressBar.setVisibility(4);
                return;
            case 14:
                SmaatoCookieManager smaatoCookieManager = ((AdViewHolder) obj).model.cookieManager;
                smaatoCookieManager.stopSync();
                // Sync is stopped first, and then one forced sync runs.
                smaatoCookieManager.forceCookieSync();
                return;
            case 15:
                ((AdViewHolder) obj).model.getClass();
                ((WebView) Objects.requireNonNull(((AdViewHolder) obj).model.webView)).onPause();
                return;
            case 16:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            case 17:
                ((AdViewHolder) obj).currentView = null;
                return;
            case 18:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 19:
                ((Consumer) obj).accept(Boolean.TRUE);
                return;
            case 20:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 21:
                AdContentView adContentView = (AdContentView) obj;
                adContentView.destroy();
                return;
            case 22:
                ((ViewVisibilityObserver) obj).finishObserving();
                return;
            case 23:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 24:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 25:
                DiRegistry it4 = (DiRegistry) obj;
                it4.registerFactory(UbRemoteSource.class, new CacheComponentFactory(4));
                it4.registerFactory(AdCache.class, new CacheComponentFactory(5));
                it4.registerSingletonFactory(UbCache.class, new CacheComponentFactory(6));
                it4.registerFactory(UbCacheErrorReportFactory.class, new CacheComponentFactory(7));
                // This ErrorReporter binding is registered under the name "eventErrorReporter", so
                // it is looked up by that name as well as by its class.
                it4.registerFactory("eventErrorReporter", ErrorReporter.class, new CacheComponentFactory(8));
                return;
            case 26:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                return;
            case 27:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            case 28:
                ((VastElementPresenter) obj).onContentStartedToLoad();
                return;
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
