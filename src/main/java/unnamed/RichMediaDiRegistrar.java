/*
 * Registers rich media factories into a DiRegistry that accept hands over. Kind 0 registers the
 * module's own factories and then merges in four sub-registries, one of which is a kind-1 instance
 * of this class. Kind 1 only adds the web view factory, so that registration runs as part of kind
 * 0 as well.
 */
package unnamed;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.mvvm.view.RichMediaAdContentViewCreator;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;
import com.smaato.sdk.richmedia.util.OutstreamAdTemplateResourceCache;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.LoadedWebViewCache;

public final class RichMediaDiRegistrar implements Consumer {
    // 0 registers the whole rich media module, anything else only the web view factory.
    public final int kind;
    public final RichMediaLightModuleInterface module;

    public RichMediaDiRegistrar(RichMediaLightModuleInterface richMediaLightModuleInterface, int kind) {
        this.kind = kind;
        this.module = richMediaLightModuleInterface;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        RichMediaLightModuleInterface module = this.module;
        DiRegistry diRegistry = (DiRegistry) obj;
        switch (kind) {
            case 0:
                // RichMediaHtmlUtils is registered under the module's DI name, so a lookup must
                // use that same name.
                diRegistry.registerFactory(module.moduleDiName(), RichMediaHtmlUtils.class, new RichMediaDiFactory(18));
                // HtmlPlayerUtils, OutstreamAdTemplateResourceCache, RichMediaAdContentViewCreator
                // and LoadedWebViewCache go through registerSingletonFactory, and the rest through
                // registerFactory.
                diRegistry.registerSingletonFactory(HtmlPlayerUtils.class, new RichMediaDiFactory(20));
                diRegistry.registerSingletonFactory(OutstreamAdTemplateResourceCache.class, new RichMediaDiFactory(21));
                diRegistry.registerFactory(MraidConfigurator.class, new RichMediaDiFactory(22));
                diRegistry.registerFactory(MraidStateMachineFactory.class, new RichMediaDiFactory(23));
                // VisibilityPrivateConfig is registered twice, under the module name and under a
                // fixed name, and both factories get the module.
                diRegistry.registerFactory(module.moduleDiName(), VisibilityPrivateConfig.class, new RichMediaDiFactory(module, 24));
                diRegistry.registerFactory("RICH_MEDIA_VISIBILITY_PRIVATE_CONFIG_NAME", VisibilityPrivateConfig.class, new RichMediaDiFactory(module, 25));
                diRegistry.registerFactory(RichMediaAdResponseParser.class, new RichMediaDiFactory(26));
                diRegistry.registerSingletonFactory(RichMediaAdContentViewCreator.class, new RichMediaDiFactory(27));
                diRegistry.registerSingletonFactory(LoadedWebViewCache.class, new RichMediaDiFactory(12));
                // The merge order is submodule 1, the kind-1 registrar, then submodules 0 and 2.
                diRegistry.addFrom(DiRegistry.of(new RichMediaSubmoduleRegistrar(1)));
                diRegistry.addFrom(DiRegistry.of(new RichMediaDiRegistrar(module, 1)));
                diRegistry.addFrom(DiRegistry.of(new RichMediaSubmoduleRegistrar(0)));
                diRegistry.addFrom(DiRegistry.of(new RichMediaSubmoduleRegistrar(2)));
                return;
            default:
                // The WebViewFactoryProvider is given the module.
                diRegistry.registerFactory(RichMediaWebViewFactory.class, new WebViewFactoryProvider(module, 0));
                return;
        }
    }
}
