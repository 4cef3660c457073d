/*
 * Fills a dependency registry for the video module, with type choosing which part of the module's
 * bindings to add. Type 0 is the entry point and builds nested registries from types 3 and 4. Type
 * 3 in turn adds type 2, and type 4 adds type 1, so one type 0 call installs every part. Bindings
 * that take moduleDiName are registered under the module's name; the others are unnamed.
 */
package unnamed;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParserFactory;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

import org.xmlpull.v1.XmlPullParser;

public final class VideoDiInstaller implements Consumer {
    public final int type;
    public final VideoModuleInterface module;

    public VideoDiInstaller(final VideoModuleInterface videoModuleInterface, final int type) {
        this.type = type;
        this.module = videoModuleInterface;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.type) {

            // XmlPullParser is bound under the module name, while RegistryXmlParser gets a
            // singleton factory. The nested installers and the player and macro registries follow,
            // with RegistryConfigurer groups at the start and the end.
            case 0: {
                ((DiRegistry)value).addFrom(DiRegistry.of(new RegistryConfigurer(24)));
                ((DiRegistry)value).registerFactory(this.module.moduleDiName(), XmlPullParser.class, new VideoDiFactory(7));
                ((DiRegistry)value).registerSingletonFactory(RegistryXmlParser.class, new RegistryXmlParserFactory());
                ((DiRegistry)value).addFrom(DiRegistry.of(new VideoDiInstaller(this.module, 3)));
                ((DiRegistry)value).addFrom(DiRegistry.of(new VideoDiInstaller(this.module, 4)));
                ((DiRegistry)value).addFrom(DiPlayerLayer.createRegistry());
                ((DiRegistry)value).addFrom(DiMacros.createRegistry());
                ((DiRegistry)value).addFrom(DiRegistry.of(new RegistryConfigurer(25)));
                return;
            }
            // Binds the web security policy without a name, then the web view and chrome clients
            // under the module name.
            case 1: {
                ((DiRegistry)value).registerFactory(VastWebComponentSecurityPolicy.class, new VideoDiFactory(8));
                ((DiRegistry)value).registerFactory(this.module.moduleDiName(), BaseWebViewClient.class, new VideoDiFactory(9));
                ((DiRegistry)value).registerFactory(this.module.moduleDiName(), BaseWebChromeClient.class, new VideoDiFactory(10));
                return;
            }
            case 2: {
                ((DiRegistry)value).registerFactory(this.module.moduleDiName(), VisibilityPrivateConfig.class, new CacheComponentFactory(13));
                return;
            }
            case 3: {
                ((DiRegistry)value).addFrom(DiRegistry.of(new VideoDiInstaller(this.module, 2)));
                return;
            }
            // Reached by type 4 and by any type outside 0 to 3. It adds the module's error tracker
            // registry, the web bindings of type 1 and three further configurer groups, the last
            // one built from the module itself.
            default: {
                ((DiRegistry)value).addFrom(this.module.buildErrorTrackerDiRegistry());
                ((DiRegistry)value).addFrom(DiRegistry.of(new VideoDiInstaller(this.module, 1)));
                ((DiRegistry)value).addFrom(DiRegistry.of(new RegistryConfigurer(26)));
                ((DiRegistry)value).addFrom(DiRegistry.of(new RegistryConfigurer(21)));
                ((DiRegistry)value).addFrom(DiRegistry.of(new RegistryConfigurer(this.module)));
                return;
            }
        }
    }
}
