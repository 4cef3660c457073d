/*
 * Packs many two-argument callbacks into one Function2 class. kind, fixed at construction, picks
 * the branch; target and argument hold the values captured for it, and invoke supplies the two
 * call-time parameters. Kind 0 stores a hashed subscriber id in the purchases cache's preferences
 * after a debug log. Kinds 1 to 5 and 7 to 10 take the composer variable as p1 and an int as p2
 * and pass the composer on. Kind 6 starts a reload, and kinds 11 to 14 and the default forward to
 * static helpers. Every branch casts its inputs, so values of the wrong type for a kind fail with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.revenuecat.purchases.CustomerInfo;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class SwitchFunction2 implements Function2 {

    /**
     * Chooses the branch of invoke; 0 to 14 have their own cases and any other value, negative
     * ones included, reaches the default.
     */
    public final int kind;
    /**
     * What target and argument hold depends on kind; each branch casts them to the types it
     * expects.
     */
    public final Object target;
    public final Object argument;

    public SwitchFunction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final PurchasesController controller = (PurchasesController) target;
                final String subscriber = (String) argument;
                CustomerInfo customerInfo = (CustomerInfo) p1;
                // Unboxing p2 throws NullPointerException if it is null.
                boolean shouldInvalidate = (Boolean) p2;
                int stable = RevenueCatWrapper.$stable;
                customerInfo.getClass();
                // Only the hashSha256 result is written to preferences below, not the subscriber
                // string itself.
                String subscriberHash = LogRedactor.hashSha256(subscriber);
                PurchasesCache deviceCache = controller.cache;
                LogKind logLevel = LogKind.DEBUG;
                // The message lambda is invoked only inside a logging branch, so its text is built
                // only when a line is actually logged.
                MessageLambda mensaje = new MessageLambda(logLevel, 6);

                // The level's ordinal is mapped through the switch table. Debug, info and warn
                // lines are written only when LogConfig.minLevel compares less than or equal to
                // their severity, while error lines are always written.
                switch (LogKindMappings.$EnumSwitchMapping$0[logLevel.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minLevel.compareTo(severity) <= 0) {
                            Log.d(TextUtil.appendAndBuild(severity, new StringBuilder("[Purchases] - ")), (String) mensaje.invoke());
                        }
                        break;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        Log.e("[Purchases] - ERROR", (String) mensaje.invoke());
                        break;
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minLevel.compareTo(severity) <= 0) {
                            Log.w(TextUtil.appendAndBuild(severity, new StringBuilder("[Purchases] - ")), (String) mensaje.invoke());
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minLevel.compareTo(severity) <= 0) {
                            Log.i(TextUtil.appendAndBuild(severity, new StringBuilder("[Purchases] - ")), (String) mensaje.invoke());
                        }
                        break;
                    }
                    default:
                        // If noBranchMatched returns, the branch ends with null and skips the
                        // preference write and the invalidation.
                        WhenErrors.noBranchMatched();
                        return null;
                }

                PreferenceStore preferences = deviceCache.preferences;
                AttributeKey attributeKey = AttributeKeys.defaultKey;
                String sharedPrefsName = deviceCache.cacheKey();
                // The write holds the preferences object's lock, so other code synchronizing on it
                // cannot interleave with it.
                synchronized (preferences) {
                    attributeKey.getClass();
                    String keyName = attributeKey.name;
                    // Stores a one-entry map from the default attribute key's name to the hash,
                    // under the name returned by cacheKey.
                    preferences.putValues(sharedPrefsName, ByteStringUtils.singletonMap(new Pair(keyName, subscriberHash)));
                }

                // Invalidation happens after the write, and only when p2 was true.
                if (shouldInvalidate) {
                    controller.cache.invalidate();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                Function0<Unit> onClose = (Function0<Unit>) target;
                final VpnServersViewModel vpnServersViewModel = (VpnServersViewModel) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                // p2 is only null-checked; the last argument is built from a fixed constant, not
                // from p2. Cases 3, 4, 5, 7 and 10 follow the same pattern.
                z84 cm = composer;

                ComposeHelpers.SettingsScreen(onClose, vpnServersViewModel, cm, z80.y(7));
                return Unit.INSTANCE;
            }

            case 2: {
                Theme themeItem = (Theme) target;
                Theme selectedTheme = (Theme) argument;
                z84 composer = (z84) p1;
                int valueItem = (Integer) p2;
                z84 cm1 = composer;
                int kx = valueItem;
                // Nothing is drawn unless the S check on the low bits of p2 passes; for p2 = 2, (2
                // & 3) != 2 is false, so S receives 0 and false.
                if (cm1.S(kx & 1, (kx & 3) != 2)) {
                    // This is a reference comparison: the check icon is drawn, with 16.0F and the
                    // accent color, only for the item that is the selected theme instance.
                    if (themeItem == selectedTheme) {
                        cm1.b0(1631392712);
                        JsonArrayConverter.drawIcon(ResourceIds2.ic_nf_check, null, null, ((AppColors) cm1.j(ThemeColorsLocal.localColors)).accent, 16.0F, cm1, 24624, 4);
                    } else {
                        cm1.b0(-966361403);
                    }
                    cm1.q(false);
                } else {
                    cm1.V();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Function0<Unit> onLaunchVpn = (Function0<Unit>) target;
                VpnStateHolder vpnState = (VpnStateHolder) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                z84 cm = composer;

                ComposeLayouts.vpnLauncher(onLaunchVpn, vpnState, cm, z80.y(1));
                return Unit.INSTANCE;
            }

            case 4: {
                Function0<Unit> onOpenUrl = (Function0<Unit>) target;
                ServerEndpoint supportEndpoint = (ServerEndpoint) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                z84 cm = composer;

                SupportScreenUi.SupportScreen(onOpenUrl, supportEndpoint, cm, z80.y(1));
                return Unit.INSTANCE;
            }

            case 5: {
                DrawableContent image = (DrawableContent) target;
                Drawable drawable = (Drawable) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                z84 cm = composer;

                image.render(drawable, cm, z80.y(49));
                return Unit.INSTANCE;
            }

            case 6: {
                ReloadableContent content = (ReloadableContent) target;
                CoroutineScope coroutineScope = (CoroutineScope) argument;
                QueuePair rootReloadRequest = (QueuePair) p1;
                Context context = (Context) p2;
                boolean isReloadable = content.isReloadable();
                EditableText editableValue = content.editableText();
                // tag is null when the content has no editable text.
                String tag = editableValue != null ? editableValue.tag : null;

                SizeUtils result = null;
                SizeUtils pendingSize = content.pendingSize;
                // Without a pending size, result stays null and the reload is launched with no
                // size.
                if (pendingSize != null) {
                    long j = pendingSize.packed;
                    // unpack the high and low 32-bit halves of the stored size
                    int m = (int) (j >> 32);
                    // The mask keeps the low 32 bits: for packed 0x0000006400000032 the halves are
                    // 100 and 50, and each is converted through rootState before being packed
                    // again.
                    int m2 = (int) (j & 4294967295L);
                    RootContentState param = content.rootState;
                    long packedSize = SizePacking.pack(param.convert(m), param.convert(m2));
                    result = new SizeUtils(packedSize);
                }

                // The DispatchLambda passed last receives the content, the scope and the context.
                ReloadActions.launch(rootReloadRequest, context, isReloadable, tag, result, content.config, new DispatchLambda(content, coroutineScope, context, 11));
                return Unit.INSTANCE;
            }

            case 7: {
                TextStyleCompat titleText = (TextStyleCompat) target;
                ThemeStyle themeStyle = (ThemeStyle) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                z84 cm = composer;

                TitleComposables.title(titleText, themeStyle, cm, z80.y(49));
                return Unit.INSTANCE;
            }

            case 8: {
                InsightContent insightSheetContent = (InsightContent) target;
                ThemeStyle insightData = (ThemeStyle) argument;
                z84 composer = (z84) p1;
                int insightPayload = (Integer) p2;
                z84 cm2 = composer;
                // As in case 2, rendering runs only when the S check on the low bits of p2 passes;
                // otherwise cm2.V() runs instead.
                if (cm2.S(insightPayload & 1, (insightPayload & 3) != 2)) {
                    TextStyles typography = ThemeColorsLocal.typography;
                    // The sheet gets the palette and typography from ThemeColorsLocal alongside
                    // the captured content and style.
                    InsightComposables.insightSheet(insightSheetContent, ThemeColorsLocal.palette, typography, insightData, cm2, 432);
                } else {
                    cm2.V();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ServerListViewModel vm = (ServerListViewModel) target;
                Function0<Unit> onResult = (Function0<Unit>) argument;
                z84 composer = (z84) p1;
                int state = (Integer) p2;
                z84 cm = composer;
                if (cm.S(state & 1, (state & 3) != 2)) {
                    Object callback = cm.P();
                    // A new CallbackLambda(25) is created only when the composer returns h02.a,
                    // and is then stored through l0; any other returned value is reused as the
                    // callback.
                    if (callback == h02.a) {
                        callback = new CallbackLambda(25);
                        cm.l0(callback);
                    }

                    ServerComposablesKt.serverListScreen(vm, (Function0) callback, onResult, null, cm, 56);
                } else {
                    cm.V();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                PaywallViewModel viewModel = (PaywallViewModel) target;
                PaywallUiState paywallUiState = (PaywallUiState) argument;
                z84 composer = (z84) p1;
                ((Integer) p2).getClass();
                z84 cm = composer;

                AppHelpers.ScreenContent(viewModel, paywallUiState, cm, z80.y(9));
                return Unit.INSTANCE;
            }

            // Cases 11 to 14 and the default only cast and forward target, argument, p1 and p2 to
            // static helpers and return whatever those return.
            case 11:
                return com.chartboost.sdk.impl.m.a((com.chartboost.sdk.impl.m) target, (View) argument, ((Float) p1).floatValue(), ((Float) p2).floatValue());

            case 12:
                return yads.ma1.a((yads.ma1) target, (ArrayList) argument, (JSONObject) p1, (yads.x91) p2);

            case 13:
                return com.chartboost.sdk.impl.w8.a((com.chartboost.sdk.impl.da) target, (Context) argument, (com.chartboost.sdk.impl.t5) p1, (com.chartboost.sdk.impl.h7) p2);

            case 14:
                return yads.xq.a((Function2) target, (GestureDetector) argument, (View) p1, (MotionEvent) p2);

            default:
                return yads.za5.a((Animation) target, (Animation) argument, (View) p1, (MotionEvent) p2);
        }
    }

    /**
     * Takes target and argument first and kind last, unlike the three-argument constructor; the
     * result is the same three fields.
     */
    public SwitchFunction2(Object target, Object argument, int marker, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
