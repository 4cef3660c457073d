/*
 * Runnable that defers one of many calls until run, picked by an integer kind and fed three stored
 * objects cast to that call's parameter types. Most kinds forward to a single SDK method. Kinds 11
 * and 12 set adapter metadata and log it, and kind 28 opens or resolves a link and reports through
 * a CallbackExecutor. Constructors only store their arguments, so the kind must match the stored
 * types or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.adunit.adapter.BaseAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterMetaDataInterface;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.my.tracker.MyTrackerConfig;
import com.vallania.sdk.base.network.AdResponse;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own cases, and any other value takes
     * the default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Builds a kind 28 link task holding the context, the link and the executor that receives the
     * outcome.
     */
    public TaskRunnable3(BillingConnection billingConnection, Context context, Uri uri, CallbackExecutor executor) {
        this.kind = 28;
        this.target = context;
        this.argument = uri;
        this.extra = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) target, (String) argument, extra);
                break;
            case 1:
                com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a) target, (Context) extra, (String) argument);
                break;
            case 2:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) target, (String) argument, (String) extra);
                break;
            case 3:
                com.applovin.impl.a1.b((com.applovin.impl.a1) target, (com.applovin.impl.w0) argument, (Activity) extra);
                break;
            case 4:
                com.startapp.sdk.internal.a5.b((com.startapp.sdk.internal.a5) target, (List) argument, (Map) extra);
                break;
            case 5:
                ((com.startapp.sdk.internal.ac) target).b((com.startapp.sdk.internal.k0) argument, (com.startapp.sdk.internal.j0) extra);
                break;
            case 6:
                com.inmobi.media.ag0.b((InMobiUnifiedIdInterface) target, (JSONObject) argument, (Error) extra);
                break;
            case 7:
                ((com.vallania.sdk.base.common.campaign.db.b) target).a((String) argument, 10, (com.vallania.sdk.base.common.campaign.db.a) extra);
                break;
            case 8:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target, (com.applovin.impl.sdk.network.d) argument, (AppLovinPostbackListener) extra);
                break;
            case 9:
                ((com.vallania.sdk.base.common.campaign.db.b) target).b((AdResponse) argument, (com.vallania.sdk.base.common.campaign.db.a) extra);
                break;
            case 10:
                yads.bs.a((yads.bs) target, (yads.n8) argument, (yads.m70) extra);
                break;
            case 11:
                // Kinds 11 and 12 differ only in the static type of the adapter. Both push the key
                // and values through the metadata interface, then log the adapter's class name
                // with them.
                AdapterBaseInterface adapterBase = (AdapterBaseInterface) target;
                String str = (String) argument;
                List<String> values = (List) extra;

                com.ironsource.mediationsdk.c manager = com.ironsource.mediationsdk.c.k;

                ((AdapterMetaDataInterface) adapterBase).setMetaData(str, values);
                IronSourceUtils.i(new StringBuilder(adapterBase.getClass().getSimpleName())
                        .append("Adapter setMetaData key = ").append(str)
                        .append(", values = ").append(values).toString());
                break;
            case 12:
                BaseAdapter baseAdapter = (BaseAdapter) target;
                String key = (String) argument;
                List<String> valuesList = (List) extra;

                com.ironsource.mediationsdk.c manager2 = com.ironsource.mediationsdk.c.k;

                ((AdapterMetaDataInterface) baseAdapter).setMetaData(key, valuesList);
                IronSourceUtils.i(new StringBuilder(baseAdapter.getClass().getSimpleName())
                        .append("Adapter setMetaData key = ").append(key)
                        .append(", values = ").append(valuesList).toString());
                break;
            case 13:
                com.my.tracker.obfuscated.c1.a((com.my.tracker.obfuscated.c1) target, (String) argument, (MyTrackerConfig.OkHttpClientProvider) extra);
                break;
            case 14:
                com.my.target.ck.b((com.my.target.ck) target, (String) argument, (com.my.target.zb.a) extra);
                break;
            case 15:
                ((yads.cm) target).b((yads.h62) argument, (yads.ei0) extra);
                break;
            case 16:
                com.inmobi.media.cp.a((com.inmobi.media.d70) target, (com.inmobi.media.cp) extra, (String) argument);
                break;
            case 17:
                com.mbridge.msdk.config.component.common.util.d.c((String) argument, (String) target, (String) extra);
                break;
            case 18:
                ((com.vallania.sdk.flow.components.video.template.style.d) target).c((View) argument, (com.vallania.sdk.flow.components.video.template.style.model.b) extra);
                break;
            case 19:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) target, (com.applovin.impl.sdk.ad.b) argument, (com.applovin.impl.sdk.d.b) extra);
                break;
            case 20:
                ((com.vallania.sdk.flow.components.endcard.template.d) target).c((com.vallania.sdk.flow.components.endcard.template.c) argument, (Bitmap) extra);
                break;
            case 21:
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) target, (Exception) argument, (List) extra);
                break;
            case 22:
                io.appmetrica.analytics.impl.e0.a((io.appmetrica.analytics.impl.e0) target, (Context) argument, (AppMetricaLibraryAdapterConfig) extra);
                break;
            case 23:
                com.ogury.ad.internal.e2.a((com.ogury.ad.internal.e2) target, (Function1) argument, extra);
                break;
            case 24:
                com.startapp.sdk.internal.e5.a((Context) target, (String) argument, (Serializable) extra);
                break;
            case 25:
                ((com.vallania.sdk.flow.components.nativead.f) target).a((com.vallania.sdk.flow.context.a) argument, (com.vallania.sdk.flow.components.nativead.n) extra);
                break;
            case 26:
                com.applovin.impl.g1.b((com.applovin.impl.g1) target, (com.applovin.impl.h1) argument, (CustomTabsSession) extra);
                break;
            case 27:
                com.applovin.impl.g1.a((com.applovin.impl.g1) target, (List) argument, (CustomTabsSession) extra);
                break;
            case 28:
                Context context = (Context) target;
                Uri uri = (Uri) argument;
                CallbackExecutor executor = (CallbackExecutor) extra;
                String uriString = uri.toString();
                // Each early exit below posts FAILED to the executor rather than throwing.
                LinkOpenResult onFailure = LinkOpenResult.FAILED;
                // An empty link string fails at once, before any parsing.
                if (uriString != null && uriString.length() != 0) {
                    // The application context goes to the two background paths, while the direct
                    // open below uses the given context.
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    // The sanitized form drives the bmcp parsing and both resolution paths; the
                    // direct-open path works from the unsanitized string.
                    String clean = UrlSanitizer.sanitize(uriString);
                    if (clean != null && clean.length() != 0) {
                        Uri cleanUri = null;
                        // A parse failure is swallowed and treated like a link with no bmcp
                        // values.
                        try {
                            cleanUri = SerialDescriptors.parseUri(clean);
                        } catch (Throwable t) {
                        }
                        Set<String> distinctBmcp;
                        if (cleanUri == null) {
                            distinctBmcp = EmptySetHolder.EMPTY;
                        } else {
                            String queryParam = cleanUri.getQueryParameter("bmcp");
                            // The bmcp value is split on underscores, blank pieces are dropped and
                            // duplicates collapse into a set. For example, lraw__rcp_lraw splits
                            // into lraw, empty, rcp, lraw and yields {lraw, rcp}, while a missing
                            // parameter yields an empty set.
                            Iterable<String> rawBmcpValues = (Iterable<String>) StringUtils.split(queryParam != null ? queryParam : "", new String[]{"_"}, 0, 6);
                            ArrayList<String> nonEmptyValues = new ArrayList<>();
                            for (Object obj : rawBmcpValues) {
                                String s = (String) obj;
                                if (!StringUtils.isBlank(s)) {
                                    nonEmptyValues.add((String) obj);
                                }
                            }
                            distinctBmcp = CollectionUtils.toSet(nonEmptyValues);
                        }

                        // "lraw" opens the link directly; with "rcp" the bmcp parameter is stripped first
                        if (distinctBmcp.contains("lraw")) {
                            if (distinctBmcp.contains("rcp")) {
                                // The original, unsanitized string is reparsed here; if that
                                // fails, the string is kept unchanged with bmcp still in it.
                                Uri safeUri = null;
                                try {
                                    safeUri = SerialDescriptors.parseUri(uriString);
                                } catch (Throwable t) {
                                }
                                if (safeUri != null) {
                                    Collection<String> paramsToRemove = (Collection<String>) SetFactory.setOf(new String[]{"bmcp"});
                                    if (!paramsToRemove.isEmpty()) {
                                        // The query is cleared and copyQueryExcluding rebuilds it
                                        // from the original URI, leaving out the names in
                                        // paramsToRemove.
                                        Uri.Builder builder = safeUri.buildUpon().clearQuery();
                                        builder.getClass();
                                        SerialDescriptors.copyQueryExcluding(builder, safeUri, paramsToRemove);
                                        safeUri = builder.build();
                                        safeUri.getClass();
                                    }
                                    uriString = safeUri.toString();
                                    uriString.getClass();
                                }
                            }
                            // The possibly stripped string is parsed once more for the intent, and
                            // a parse failure posts FAILED.
                            Uri finalUri = null;
                            try {
                                finalUri = SerialDescriptors.parseUri(uriString);
                            } catch (Throwable t) {
                            }
                            if (finalUri == null) {
                                executor.execute(onFailure);
                            } else {
                                Object result;
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", finalUri);
                                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the view
                                    // intent start from a context that is not an Activity.
                                    intent.setFlags(268435456);
                                    context.startActivity(intent);
                                    result = Unit.INSTANCE;
                                    // OPENED is posted only after startActivity returns without
                                    // throwing.
                                    executor.execute(LinkOpenResult.OPENED);
                                } catch (Throwable t) {
                                    // Any throw from starting the activity is captured as a
                                    // failure result, which exceptionOrNull turns into a FAILED
                                    // post.
                                    result = new FailureResult(t);
                                }
                                if (ResultUtils.exceptionOrNull(result) != null) {
                                    executor.execute(onFailure);
                                }
                            }
                        } else if (UrlChecks.needsResolution(clean)) {
                            ExecutorService resolver = Executors.newSingleThreadExecutor();
                            resolver.execute(new ContextTaskRunnable(appContext, clean, executor, 28));
                            // shutdown lets the already submitted task finish and then lets the
                            // thread end, so no idle executor is left behind.
                            resolver.shutdown();
                        } else {
                            LaunchScope coroutineScope = BackgroundLauncher.scope;
                            // Otherwise the task built from the application context and the
                            // sanitized link is launched on BackgroundLauncher, with the same
                            // executor passed along.
                            BackgroundLauncher.launch(CollectionUtils2.createTask(appContext, clean), executor);
                        }
                    } else {
                        executor.execute(onFailure);
                    }
                } else {
                    executor.execute(onFailure);
                }
                break;
            // Any kind without its own case, including negative values, runs this call.
            default:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) target, (String) argument, (Runnable) extra);
                break;
        }
    }

    /**
     * General form: stores the three operands and the kind unchanged, and the caller must pick a
     * kind whose casts in run match them.
     */
    public TaskRunnable3(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kind 17 task: the first parameter goes to argument and the second to target, so run passes
     * them on in the order filePath, url, fileName.
     */
    public TaskRunnable3(String filePath, String url, String fileName) {
        this.kind = 17;
        this.argument = filePath;
        this.target = url;
        this.extra = fileName;
    }

    /**
     * Same as the general form but with the String operand last, so argument still holds the
     * String that the cases cast it to.
     */
    public TaskRunnable3(Object target, Object extra, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }
}
