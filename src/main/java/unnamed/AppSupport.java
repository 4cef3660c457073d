/*
 * Static helpers called directly by the rest of the program: precondition checks, required-value
 * Bundle readers, bit-level skipping and variable-length reads, a clock read from packet headers,
 * subtitle cue emission, Canvas Z ordering, filling in and extending an SDK configuration object
 * (cv7), and composable functions for a splash screen. The only mutable shared state is the pair
 * of reflected Canvas methods and their lookup flag, which are filled on the first call to
 * setCanvasZ below API 29. The splash composables nest: SplashContent shows ShineEffect and a
 * status text, and SplashErrorContent places two SplashButton calls. setupPosthog registers rv7
 * instances with config.a, and recordAppVersion scans config.b() for that same type.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public abstract class AppSupport {
    /**
     * Filled at most once, by the first setCanvasZ call below API 29. Both stay null if the lookup
     * fails, and setCanvasZ then skips the matching invoke.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt whether or not it succeeded, so a failed lookup
     * is not repeated on later calls.
     */
    public static boolean barrierLookupDone;
    public static String pendingTag = "";
    public static final int defaultValue = 0;
    /**
     * Passed as the object argument of composer.Z in rememberStateHolderInGroup.
     */
    public static final Object lock = new Object();
    public static final float defaultScale = 3.0F;
    public static final fm8 sharedPool = new fm8(19);

    /**
     * Does nothing when enabled is false. Otherwise it writes a "version" and a "build" entry for
     * each rv7 found in config.b(), using the PackageInfo that the integration's d function
     * returns.
     */
    public static void recordAppVersion(boolean enabled, cv7 config) {
        if (!enabled) return;
        Iterable integrations = (Iterable) config.b();
        // Filtering into a separate list first means the loop below iterates only rv7 items, and
        // the config's own collection is not read while integrations are locked.
        ArrayList<rv7> found = new ArrayList<>();
        for (Object item : integrations) {
            if (item instanceof rv7) {
                found.add((rv7) item);
            }
        }

        for (rv7 integration : found) {
            synchronized (integration) {
                try {
                    boolean skip = integration.c.I != null && !integration.c.I.isAvailable();
                    if (!skip) {
                        PackageInfo packageInfo = (PackageInfo) integration.d.invoke();
                        if (packageInfo != null) {
                            qw7 recorder = integration.c.I;
                            if (recorder != null) {
                                String versionName = packageInfo.versionName;
                                if (versionName != null) {
                                    // A null versionName writes no "version" entry. The "build"
                                    // entry below is still written from d95.F.
                                    recorder.a(versionName, "version");
                                }
                                recorder.a(d95.F(packageInfo), "build");
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any failure, including one thrown by the d function or by the recorder, is
                    // logged through the config's z logger and not rethrown, so the loop moves on
                    // to the next integration.
                    integration.c.z.h("Recording the app version failed: " + t + ".");
                }
            }
        }
    }
    public static void assertTrue(boolean condition) {
        if (!condition) {
            dvc.b();
        }
    }
    public static void assertWithMessage(String message, boolean condition) {
        if (!condition) {
            u5c.f(message);
        }
    }
    /**
     * Valid indices run from 0 to size - 1. With size 0 every index fails. For size 5, index 5
     * fails and index 4 passes.
     */
    public static void checkIndexInRange(int index, int size) {
        if (index < 0 || index >= size) {
            oac.b();
        }
    }
    public static void requireNotNullReceiver(Object receiver) {
        // On a null receiver, getClass() raises a NullPointerException. On any other value the
        // call has no effect.
        receiver.getClass();
    }
    public static void requireWithMessage(String message, boolean condition) {
        if (!condition) {
            jec.e(message);
        }
    }
    public static void requireTrue(boolean condition) {
        if (!condition) {
            f8c.p();
        }
    }
    public static void requireNonNullObject(Object object) {
        if (object == null) {
            f8c.p();
        }
    }
    public static void requireNonNullWithMessage(Object object, String message) {
        if (object == null) {
            jec.e(message);
        }
    }
    /**
     * Builds an ry2 from the current view, context and dark-theme flag and hands it to mo.b, keyed
     * by the view and the dark flag.
     */
    public static final void SystemBarsEffect(int changed, z84 composer) {
        composer.d0(227792427);
        // Bit 0 of changed is forwarded as the first argument. The second is true whenever changed
        // is non-zero, so SplashScreen's call with 0 passes (0, false).
        if (composer.S(changed & 1, changed != 0)) {
            View view = (View) composer.j(no.f);
            Context context = (Context) composer.j(no.b);
            boolean isDark = ((ThemeState) composer.j(AppTheme.LocalThemeState)).isDark;
            Boolean isDarkKey = isDark;
            // Uses the non-short-circuit | so that all three comparisons run on every pass. The
            // ry2 is rebuilt whenever any one of them reports a change, or when the slot still
            // holds h02.a.
            boolean inputsChanged = composer.h(context) | composer.h(view) | composer.g(isDark);
            Object effect = composer.P();
            if (inputsChanged || effect == h02.a) {
                effect = new ry2(context, view, isDark);
                composer.l0(effect);
            }

            mo.b(view, isDarkKey, (Function1) effect, composer);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            // The lambda captures the original changed value, not a value derived from it,
            // together with the selector 26.
            scope.d = new j89(changed, 26);
        }
    }
    /**
     * On the first pass, a new uy1 built from key and block is handed to l0. Every pass, including
     * the first, then calls l(block) so the holder sees the latest block. Unlike
     * rememberStateHolderInGroup, this opens no group of its own.
     */
    public static final uy1 rememberStateHolder(int key, x74 block, z84 composer) {
        Object existing = composer.P();
        if (existing == h02.a) {
            existing = new uy1(key, block, true);
            composer.l0(existing);
        }
        uy1 holder = (uy1) existing;
        holder.l(block);
        return holder;
    }
    public static void setupPosthog(Context context, cv7 config) {
        // A logger of type nw7 is swapped for a yp3 built from the config. Any other logger is
        // kept. The getClass() call that follows raises a NullPointerException if z was null.
        kw7 logger = config.z;
        if (logger instanceof nw7) {
            logger = new yp3(config);
        }
        logger.getClass();
        config.z = logger;
        // One PackageInfo source, wrapped in e6a, is shared by three consumers: the xg6 provider
        // given to ev7, rv7 and gw7, and the release-identifier fallback below.
        n16 packageInfoLoader = new n16(12, context, config);
        e6a lazyPackageInfo = new e6a(packageInfoLoader);
        xg6 packageInfoProvider = new xg6(lazyPackageInfo, 14);
        String pkg = context.getPackageName();
        String versionName = "";
        if (pkg == null) {
            pkg = "";
        }

        // The package name is added to config.s.d unless it is empty or pz9.d0 matches it against
        // "android.". A null package name is first turned into "" so it is never added.
        if (pkg.length() > 0 && !pz9.d0(pkg, "android.", false)) {
            ((List) config.s.d).add(pkg);
        }

        ev7 networkOperatorReader = config.B;
        kv7 networkStatus = config.J;
        List propertiesList = null;
        // When no ev7 is configured, one is built around the existing J status object, or a new
        // kv7 when J is unset. When an ev7 already exists, J is only filled in if it is null.
        if (networkOperatorReader == null) {
            kv7 effectiveNetworkStatus = networkStatus != null ? networkStatus : new kv7(context);
            if (config.J == null) {
                config.J = effectiveNetworkStatus;
            }

            config.B = new ev7(
                    context,
                    config,
                    packageInfoProvider,
                    new rn(0, effectiveNetworkStatus, kv7.class, "getNetworkProperties",
                            "getNetworkProperties$posthog_android_release()Ljava/util/Map;", 0, 7));
            if (config.J != effectiveNetworkStatus) {
                config.a(new lv7(effectiveNetworkStatus));
            }
        } else if (networkStatus == null) {
            config.J = new kv7(context);
        }

        j6 cacheDirProvider = new j6(context, 8);
        e6a cacheDir = new e6a(cacheDirProvider);
        if (config.E == null) {
            // The mode argument 0 is Context.MODE_PRIVATE. E uses a directory from getDir, while
            // F, G and H each become a distinct file name inside the directory returned by
            // cacheDir.
            File dir = context.getDir("app_posthog-disk-queue", 0);
            config.E = dir.getAbsolutePath();
        }

        if (config.F == null) {
            // Each queue path is resolved only when its field is still null, so paths already set
            // on the config are kept as they are.
            File queueDir = (File) cacheDir.getValue();
            File queueFile = new File(queueDir, "posthog-disk-queue");
            config.F = queueFile.getAbsolutePath();
        }

        if (config.G == null) {
            File queueDir = (File) cacheDir.getValue();
            File queueFile = new File(queueDir, "posthog-disk-replay-queue");
            config.G = queueFile.getAbsolutePath();
        }

        if (config.H == null) {
            File queueDir = (File) cacheDir.getValue();
            File queueFile = new File(queueDir, "posthog-disk-logs-queue");
            config.H = queueFile.getAbsolutePath();
        }

        if (config.I == null) {
            config.I = new jy7(context, config);
        }

        // From API 33 on, the static time sources on tga.e and hy7.d are set to the config's N. A
        // yv7 is first replaced with a new hv7 on the config as well. Below API 33, neither static
        // is assigned here.
        if (Build.VERSION.SDK_INT >= 33) {
            wv7 timeSource = config.N;
            if (timeSource instanceof yv7) {
                hv7 replacement = new hv7();
                config.N = replacement;
                tga.e = replacement;
                hy7.d = replacement;
            } else {
                tga.e = timeSource;
                hy7.d = config.N;
            }
        }

        // The name and version are overwritten unless C already equals one of the three listed
        // wrapper names, so those wrappers keep their own name and version values.
        if (!d95.f(config.C, "posthog-flutter")
                && !d95.f(config.C, "posthog-react-native")
                && !d95.f(config.C, "posthog-kmp")) {
            config.C = "posthog-android";
            config.D = "3.76.1";
        }

        // hy7.g is true only for the react-native name, whether it was set by the caller or kept
        // by the check above.
        hy7.g = d95.f(config.C, "posthog-react-native");
        hy7.h = true;
        // The release identifier is only derived when t is null or empty. A caller-supplied value
        // skips both the asset lookup and the fallback.
        if (config.t == null || config.t.length() == 0) {
            AssetManager assetManager = context.getAssets();
            try {
                BufferedInputStream inputStream = new BufferedInputStream(assetManager.open("posthog-meta.properties"));
                List loaded;
                try {
                    Properties props = new Properties();
                    props.load(inputStream);
                    loaded = y0b.v(props);
                } catch (Throwable t) {
                    // On a load failure, the stream and the error go to n1a.b and the error is
                    // rethrown into the outer catch. There it is logged, and propertiesList stays
                    // null.
                    n1a.b(inputStream, t);
                    throw t;
                }

                inputStream.close();
                propertiesList = loaded;
            } catch (FileNotFoundException ignored) {
                // No meta properties bundled; fall back below.
            } catch (Throwable t) {
                an6.q("Failed reading the meta properties: ", t, '.', config.z);
            }

            if (propertiesList != null) {
                Iterator iterator = ((Iterable) propertiesList).iterator();

                // The first Properties entry with a non-empty "io.posthog.proguard.mapid" wins,
                // and later entries are not read.
                while (iterator.hasNext()) {
                    Properties properties = (Properties) iterator.next();
                    String value = properties.getProperty("io.posthog.proguard.mapid");
                    if (value != null && value.length() != 0) {
                        config.z.h("releaseIdentifier found: ".concat(value));
                        config.t = value;
                        break;
                    }
                }
            }

            if (config.t == null || config.t.length() == 0) {
                PackageInfo pkgInfo = (PackageInfo) lazyPackageInfo.getValue();
                if (pkgInfo != null) {
                    String vname = pkgInfo.versionName;
                    if (vname != null) {
                        versionName = vname;
                    }
                }

                long versionCode = pkgInfo != null ? d95.F(pkgInfo) : 0L;
                String fallback = new StringBuilder(pkg)
                        .append('@')
                        .append(versionName)
                        .append('+')
                        .append(versionCode)
                        .toString();
                config.z.h("releaseIdentifier not found, using fallback: ".concat(fallback));
                config.t = fallback;
            }
        }

        config.L = new tf3(config, 1);
        // A single wr4 instance is handed to both ay7 and gw7, so those two integrations work on
        // the same object.
        wr4 sharedState = new wr4(6);
        // Each integration is constructed and added in its own try, so a constructor that throws
        // is reported through n96.v under its name and the remaining integrations are still added.
        try {
            config.a(new ay7(context, config, sharedState));
        } catch (Throwable t) {
            n96.v(config, "PostHogReplayIntegration", t);
        }

        try {
            config.a(new ry7(config));
        } catch (Throwable t) {
            n96.v(config, "PostHogTouchActivityIntegration", t);
        }

        try {
            config.a(new hw7(config));
        } catch (Throwable t) {
            n96.v(config, "PostHogLogCatIntegration", t);
        }

        // The lifecycle-callback integration needs an Application context and at least one of the
        // T, U, l or X flags. A plain Context skips it entirely.
        if (context instanceof Application && (config.T || config.U || config.l || config.X)) {
            try {
                config.a(new bv7((Application) context, config));
            } catch (Throwable t) {
                n96.v(config, "PostHogActivityLifecycleCallbackIntegration", t);
            }
        }

        try {
            config.a(new rv7(context, config, packageInfoProvider));
        } catch (Throwable t) {
            n96.v(config, "PostHogAppInstallIntegration", t);
        }

        try {
            config.a(new gw7(context, config, sharedState, packageInfoProvider));
        } catch (Throwable t) {
            n96.v(config, "PostHogLifecycleObserverIntegration", t);
        }

        // The push-subscription integration is added only when W is set.
        if (config.W) {
            try {
                config.a(new rw7(config));
            } catch (Throwable t) {
                n96.v(config, "PostHogPushSubscriptionIntegration", t);
            }
        }

        config.s.getClass();
    }
    /**
     * Skips 3 and 8 bits, then reads two presence flags. It skips 5 more bits if the first flag is
     * set and 6 more if the second is, so it consumes between 13 and 24 bits.
     */
    public static void skipFlags(pe1 bits) {
        bits.u(3);
        bits.u(8);
        boolean firstFlag = bits.h();
        boolean secondFlag = bits.h();
        if (firstFlag) {
            bits.u(5);
        }

        if (secondFlag) {
            bits.u(6);
        }
    }
    /**
     * Consumes a prediction block without keeping its values. The 2-bit mode picks the layout:
     * mode 0 is a fixed 6 bits, mode 1 is 7 bits per entry, and mode 2 is a per-entry structure.
     * Mode 3 reads only the count.
     */
    public static void skipPredictionData(pe1 bits) {
        int mode = bits.i(2);
        if (mode == 0) {
            bits.u(6);
        } else {
            // The count is stored minus one. A readVariableLength result of -1, meaning too few
            // bits were left, gives a count of 0, so nothing further is skipped.
            int count = readVariableLength(bits, 5, 8, 16) + 1;
            if (mode == 1) {
                bits.u(count * 7);
            } else if (mode == 2) {
                boolean compact = bits.h();
                // A set compact flag uses unscaled values with 7- and 8-bit fields. Otherwise, 5-
                // and 6-bit fields are multiplied by 5. For example, a non-compact field value of
                // 18 gives angle 90.
                int scale = compact ? 1 : 5;
                int firstWidth = compact ? 7 : 5;
                int angleWidth = compact ? 8 : 6;

                for (int index = 0; index < count; index++) {
                    int angle;
                    if (bits.h()) {
                        angle = 0;
                        bits.u(7);
                    } else {
                        if (bits.i(2) == 3) {
                            int value = bits.i(firstWidth);
                            // The extra t() call happens only when the scaled value is non-zero.
                            if (value * scale != 0) {
                                bits.t();
                            }
                        }

                        angle = bits.i(angleWidth) * scale;
                        if (angle != 0 && angle != 180) {
                            bits.t();
                        }

                        bits.t();
                    }

                    // For an entry whose angle is neither 0 nor 180, a set flag makes index++ skip
                    // the next loop iteration on top of the loop's own increment, so that entry
                    // reads no bits of its own.
                    if (angle != 0 && angle != 180 && bits.h()) {
                        index++;
                    }
                }
            }
        }
    }
    /**
     * Shows the icon at 96 units, over a glow drawn by g89(20). A layer lambda gy1 driven by an
     * animated value between 1.0 and 1.03, labelled "breathScale", is applied to the container.
     */
    public static final void SplashIcon(int changed, z84 composer) {
        composer.d0(-741456854);
        if (composer.S(changed & 1, changed != 0)) {
            e25 scale = df8.e(df8.q("breath", composer, 0), 1.0F, 1.03F,
                    qd2.n(qd2.E(1000, 2, gb3.a), um8.Reverse, 4), "breathScale", composer, 29112, 0);
            bi6 companion = bi6.a;
            di6 sized = androidx.compose.foundation.layout.b.l(companion, 96.0F);
            boolean scaleChanged = composer.f(scale);
            Object layer = composer.P();
            zb3 empty = h02.a;
            // gy1 is rebuilt when composer.f reports that the animated value object changed, or
            // when the slot still holds the h02.a marker.
            if (scaleChanged || layer == empty) {
                layer = new gy1(scale, 3);
                composer.l0(layer);
            }

            di6 scaled = dz0.t(sized, (Function1) layer);
            k66 measurePolicy = x01.c(of6.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, scaled);
            b02.Z8.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }

            fra.K(composer, measurePolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, compositeKeyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            di6 glowBase = m11.a.b();
            Object glowDraw = composer.P();
            // The glow lambda depends on nothing here, so it is only created when the slot is
            // still empty.
            if (glowDraw == empty) {
                glowDraw = new g89(20);
                composer.l0(glowDraw);
            }

            x01.a(qd9.j(glowBase, (Function1) glowDraw), composer, 0);
            mm6.b(ju1.o(R.drawable.icon, 0, composer), null, androidx.compose.foundation.layout.b.l(companion, 96.0F),
                    null, null, 0.0F, composer, 440, 120);
            composer.q(true);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new j89(changed, 27);
        }
    }
    /**
     * Shows a title, a body and two buttons in a column 236 wide. The first button is the
     * primary-styled retry, the second is continue, and each one's click callback is passed
     * through with its change bits.
     */
    public static final void SplashErrorContent(
            Function0 onRetry,
            Function0 onContinue,
            z84 composer,
            int changed) {
        composer.d0(-611455578);
        // onRetry's check lands in the 4/2 slot and onContinue's in the 32/16 slot.
        int dirty = changed | (composer.h(onRetry) ? 4 : 2) | (composer.h(onContinue) ? 32 : 16);
        // 0x13 keeps bit 0 and both low bits of the two slots, and 18 is 2 | 16. With both h
        // checks false and changed 0, dirty is 18, so the second argument is false. Any reported
        // change, or a set bit 0, makes it true.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            bi6 companion = bi6.a;
            di6 modifier = androidx.compose.foundation.layout.b.p(vu8.z(companion, 0.0F, 40.0F, 0.0F, 0.0F, 13), 236.0F);
            eq1 measurePolicy = cq1.a(nu1.b, of6.r, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, modifier);
            b02.Z8.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }

            fra.K(composer, measurePolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, compositeKeyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            String title = q97.G(R.string.splash_error_title, composer);
            afa titleStyle = new afa(0L, iu1.p(16), k04.j, AppTheme.titleFontFamily, 0L, 0, 0L, 16777177);
            cea.b(title, null, AppColors.textPrimary, 0L, 0L, new paa(3), 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 130042);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(companion, 6.0F));
            String body = q97.G(R.string.splash_error_body, composer);
            afa bodyStyle = new afa(0L, iu1.o(12.5), k04.h, AppTheme.bodyFontFamily, 0L, 0, iu1.p(18), 16646105);
            cea.b(body, null, AppColors.textSecondary, 0L, 0L, new paa(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 130042);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(companion, 18.0F));
            // Shifting by 3 moves onRetry's 4/2 bits into SplashButton's 32/16 onClick slot, and
            // 0x180 marks the primary slot as already decided. For example, dirty bit 4 becomes
            // 32. onContinue's bits below are already in that slot, so they are only masked with
            // 0x70.
            SplashButton(q97.G(R.string.splash_retry, composer), onRetry, true, composer, dirty << 3 & 0x70 | 0x180);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(companion, 10.0F));
            SplashButton(q97.G(R.string.action_continue, composer), onContinue, false, composer, dirty & 0x70 | 0x180);
            composer.q(true);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            // The restart lambda captures both callbacks and the original changed value, with
            // selector 2.
            scope.d = new y54(onRetry, onContinue, changed, 2);
        }
    }
    /**
     * Runs a progress effect and shows ShineEffect with the current progress, then a status text
     * chosen from the phase and counters, animated through xc1.b.
     */
    public static final void SplashContent(SplashUiState splashState, z84 composer, int changed) {
        int countryCount = splashState.countryCount;
        composer.d0(-1836086725);
        int dirty = (composer.f(splashState) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.P();
            zb3 empty = h02.a;
            if (remembered == empty) {
                // The progress holder from n31.a(0.0F) is created once and reused across passes.
                // The ma0 effect and ShineEffect both read this same object.
                remembered = n31.a(0.0F);
                composer.l0(remembered);
            }

            e20 progress = (e20) remembered;
            SplashPhase phase = splashState.phase;
            boolean loadingCountries = countryCount > 0;
            Boolean loadingCountriesKey = loadingCountries;
            // (dirty & 0xe) == 4 is true when composer.f reported splashState as changed. Together
            // with the progress-holder and loadingCountries checks, this decides whether ma0 is
            // rebuilt.
            boolean inputsChanged = (dirty & 0xe) == 4 | composer.h(progress) | composer.g(loadingCountries);
            Object progressEffect = composer.P();
            if (inputsChanged || progressEffect == empty) {
                progressEffect = new ma0(splashState, progress, loadingCountries, null);
                composer.l0(progressEffect);
            }

            mo.f(phase, loadingCountriesKey, (Function2) progressEffect, composer);
            bi6 companion = bi6.a;
            di6 modifier = androidx.compose.foundation.layout.b.p(vu8.z(companion, 0.0F, 64.0F, 0.0F, 0.0F, 13), 260.0F);
            eq1 columnMeasurePolicy = cq1.a(nu1.b, of6.r, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, modifier);
            b02.Z8.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }

            fra.K(composer, columnMeasurePolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, compositeKeyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            ShineEffect(((Number) progress.d()).floatValue(), composer, 0);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(companion, 14.0F));
            SplashPhase ready = SplashPhase.READY;
            String status;
            // The checks run in priority order. READY wins over everything; stillWorking is next,
            // so a CONNECTING phase with stillWorking true shows the still-working text. The
            // country plural is used only when countryCount > 0, and the servers text is the last
            // resort.
            if (phase == ready) {
                // Each branch is wrapped in b0 with its own key and a matching q(false). Branches
                // that read a string therefore never share a group key, and adding a branch needs
                // a new unique key.
                composer.b0(337051722);
                status = q97.G(R.string.splash_ready, composer);
                composer.q(false);
            } else if (splashState.stillWorking) {
                composer.b0(337053778);
                status = q97.G(R.string.splash_still_working, composer);
                composer.q(false);
            } else if (phase == SplashPhase.STARTING) {
                composer.b0(337056877);
                status = q97.G(R.string.splash_starting, composer);
                composer.q(false);
            } else if (phase == SplashPhase.CONNECTING) {
                composer.b0(337059887);
                status = q97.G(R.string.splash_connecting, composer);
                composer.q(false);
            } else if (loadingCountries) {
                composer.b0(337062271);
                status = q97.B(R.plurals.splash_loading_countries, countryCount, new Object[] {countryCount}, composer);
                composer.q(false);
            } else {
                composer.b0(337065780);
                status = q97.G(R.string.splash_loading_servers, composer);
                composer.q(false);
            }

            // Pairing the text with the ready flag passes both values into xc1.b as one target, so
            // a change in either one counts as a new state for the "splashStatus" call.
            Pair statusPair = new Pair(status, Boolean.valueOf(phase == ready));
            Object transitionSpec = composer.P();
            if (transitionSpec == empty) {
                transitionSpec = new g89(18);
                composer.l0(transitionSpec);
            }

            xc1.b(statusPair, null, (Function1) transitionSpec, null, "splashStatus", null, yz7.a, composer, 1597824, 42);
            composer.q(true);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new l79(splashState, changed, 6);
        }
    }
    /**
     * Sends every cue group of the subtitle to consumer, starting at options.a. If options.b is
     * set, it then also sends the earlier groups in order. A group that straddles the start time
     * is split into two parts instead of being sent whole.
     */
    public static void emitCues(k2a subtitle, b3a options, x72 consumer) {
        long startTimeUs = options.a;
        int index = 0;
        int startIndex;
        // This sentinel start time means no start was requested, so emission begins at index 0 and
        // no group is split.
        if (startTimeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.getNextEventTimeIndex(startTimeUs);
            // A -1 result is treated as past the end, so the forward loop below sends nothing. If
            // the event just before startIndex sits exactly at the start time, startIndex steps
            // back so that event is included.
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            }
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                startIndex--;
            }
        }
        boolean startedInMiddle = false;
        if (startTimeUs != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
            List cues = subtitle.getCues(startTimeUs);
            long nextEventTime = subtitle.getEventTime(startIndex);
            if (!cues.isEmpty()) {
                long requestedStart = options.a;
                // With events at 0, 1000, 2000 and 3000, a start of 1500, and
                // getNextEventTimeIndex returning 2, a non-empty cue list yields a part with start
                // 1500 and duration 500, and startedInMiddle becomes true.
                if (requestedStart < nextEventTime) {
                    consumer.accept(new pf2(cues, requestedStart, nextEventTime - requestedStart));
                    startedInMiddle = true;
                }
            }
        }
        for (int eventIndex = startIndex; eventIndex < subtitle.getEventTimeCount(); eventIndex++) {
            emitCueAt(subtitle, eventIndex, consumer);
        }
        if (options.b) {
            if (startedInMiddle) {
                // Continuing that example, startIndex drops to 1. The loop then sends only index
                // 0, and the event at 1000 is sent below as a part with start 1000 and duration
                // 500, so the 1000–2000 group is never sent whole.
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitCueAt(subtitle, index, consumer);
            }
            if (startedInMiddle) {
                consumer.accept(new pf2(subtitle.getCues(startTimeUs), subtitle.getEventTime(startIndex),
                        startTimeUs - subtitle.getEventTime(startIndex)));
            }
        }
    }
    /**
     * Starts a job on the sc4.d scope with the zo2.f dispatcher and a "file-writer" name. The v0
     * opener and the shared k61 result both go to a7. The returned gm1 pairs that same k61 with a
     * d71 closer built from the job.
     */
    public static gm1 createFileWriter(File file) {
        zo2 ioDispatcher = zo2.f;
        sc4 scope = sc4.d;
        CoroutineContext context = new yb2("file-writer").plus(ioDispatcher);
        v0 openWriter = new v0(file, null, 27);
        k61 writerResult = new k61();
        vb5 job = b90.v(scope, context, null, new a7(openWriter, writerResult, null, 10), 2);
        // t71 is registered on the job with the same k61 that the launched block and the returned
        // gm1 hold, so all three refer to one result object.
        job.l(new t71(writerResult, 1));
        d71 closer = new d71(job, null, 0);
        return new gm1(writerResult, closer);
    }
    /**
     * Draws a 220 by 6 track with a gradient fill sized from progress. On top of it, a shine
     * lambda gy1 is driven by a restarting animated value from 0 to 1, labelled "shineX".
     */
    public static final void ShineEffect(float progress, z84 composer, int changed) {
        composer.d0(-1579503959);
        int dirty = (composer.c(progress) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            e25 shine = df8.e(df8.q("shine", composer, 0), 0.0F, 1.0F,
                    qd2.n(qd2.E(1600, 2, gb3.c), um8.Restart, 4), "shineX", composer, 29112, 0);
            eu8 shape = fu8.a(3.0F);
            di6 track = td2.c(mv9.f(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.p(bi6.a,
                    220.0F), 6.0F), shape), AppColors.progressTrack, gkb.j);
            k66 measurePolicy = x01.c(of6.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, track);
            b02.Z8.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }

            fra.K(composer, measurePolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, compositeKeyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            // progress passes through id.p with bounds 0 and 1 before it sizes the fill width.
            di6 fill = mv9.f(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.b,
                    id.p(progress, 0.0F, 1.0F)), shape);
            Pair[] stops = new Pair[3];
            stops[0] = new Pair(0.0F, new go1(GradientColors.start));
            stops[1] = new Pair(0.55F, new go1(GradientColors.middle));
            stops[2] = new Pair(1.0F, new go1(GradientColors.end));
            Pair[] stopsCopy = Arrays.copyOf(stops, 3);
            // Packed offsets: start at (0, 0), end at (infinity, 0).
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The two loops split the stops into parallel lists in the same order, so color k is
            // paired with position k: start at 0, middle at 0.55 and end at 1.
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int k = 0; k < colorCount; k++) {
                go1 color = (go1) stopsCopy[k].getSecond();
                colors.add(color);
            }
            int positionCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int k = 0; k < positionCount; k++) {
                positions.add(Float.valueOf(((Number) stopsCopy[k].getFirst()).floatValue()));
            }
            di6 gradient = td2.b(fill, new qp5(colors, positions, start, end), null, 6);
            boolean shineChanged = composer.f(shine);
            Object shineDraw = composer.P();
            if (shineChanged || shineDraw == h02.a) {
                shineDraw = new gy1(shine, 4);
                composer.l0(shineDraw);
            }
            x01.a(qd9.l(gradient, (Function1) shineDraw), composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new mr9(progress, changed);
        }
    }
    /**
     * A full-width button 46 high with a shape of 14, drawn with the three-stop gradient when
     * primary is set and with a bordered surface otherwise. The text color follows the same
     * choice.
     */
    public static final void SplashButton(String label, Function0 onClick, boolean primary, z84 composer, int changed) {
        composer.d0(1260851195);
        int dirty;
        // Each slot is checked only when the caller left its bits at zero. Callers that pre-set a
        // slot, as SplashErrorContent does with 0x180 for primary, skip that check.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.g(primary) ? 256 : 128) : dirty;
        // 0x93 covers bit 0 plus the low bit of each of the three slots, and 146 is 2 | 16 | 128.
        // The second argument is false only when all three slots read as unchanged and bit 0 is
        // clear.
        if (composer.S(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            eu8 shape = fu8.a(14.0F);
            di6 clickable = pjc.J(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(bi6.a, 1.0F),
                    46.0F), onClick, false, shape, 0, null, composer, 26);
            di6 styled;
            if (primary) {
                Pair[] stops = new Pair[3];
                stops[0] = new Pair(0.0F, new go1(GradientColors.start));
                stops[1] = new Pair(0.55F, new go1(GradientColors.middle));
                stops[2] = new Pair(1.0F, new go1(GradientColors.end));
                ArrayList colors = new ArrayList<>(3);
                for (int k = 0; k < 3; k++) {
                    go1 color = (go1) stops[k].getSecond();
                    colors.add(color);
                }
                ArrayList positions = new ArrayList<>(3);
                for (int k = 0; k < 3; k++) {
                    positions.add(Float.valueOf(((Number) stops[k].getFirst()).floatValue()));
                }
                // Uses the same stops as ShineEffect. The shape is given to td2.b here, while
                // ShineEffect clips its fill with mv9.f.
                styled = td2.b(clickable, new qp5(colors, positions, 0L, 9187343241974906880L), shape, 4);
            } else {
                styled = mo.l(td2.c(clickable, AppColors.buttonSurface, shape), 1.0F, go1.b(0.08F, go1.d), shape);
            }
            k66 measurePolicy = x01.c(of6.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, styled);
            b02.Z8.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }
            fra.K(composer, measurePolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, compositeKeyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            afa textStyle = new afa(0L, iu1.p(15), k04.j, AppTheme.bodyFontFamily, 0L, 0, 0L, 16777177);
            cea.b(label, null, primary ? AppColors.onGradient : AppColors.textPrimary, 0L, 0L, new paa(3), 0L, 0, false,
                    0, 0, textStyle, composer, fullDirty & 0xe, 0, 130042);
            composer.q(true);
        } else {
            composer.V();
        }

        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new hy(label, onClick, primary, changed, 2);
        }
    }
    /**
     * Resolves the view model, picks a state, runs an event effect, a one-time progress start
     * effect and SystemBarsEffect, then passes o7.a a background with a progress-driven draw
     * lambda and a state holder built from the state and view model.
     */
    public static final void SplashScreen(Function1 onComplete, SplashViewModel viewModel, SplashUiState initialState, z84 composer, int changed) {
        onComplete.getClass();
        composer.d0(16251368);
        // The constant 0x10 always fills viewModel's slot. initialState's check lands in the
        // 256/128 slot.
        int dirty = changed | (composer.h(onComplete) ? 4 : 2) | 0x10 | (composer.f(initialState) ? 256 : 128);
        SplashViewModel resolvedViewModel;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            int defaultsDirty;
            // When bit 0 of changed is set and composer.B() is false, the supplied viewModel is
            // used as is. Otherwise a SplashViewModel is obtained through ju1.x from the
            // ViewModelStoreOwner returned by jv5.a. In both branches the view-model slot bits
            // 0x70 are cleared.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                defaultsDirty = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                hcb owner = jv5.a(composer);
                // On a missing owner, the method returns right after jec.e, so neither the r()
                // call below nor the restart lambda is reached on this path.
                if (owner == null) {
                    jec.e("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ecb factory = yd2.o(mu1.n(owner), composer);
                pd2 extras = mu1.m(owner);
                resolvedViewModel = (SplashViewModel) ju1.x(uj8.a.getOrCreateKotlinClass(SplashViewModel.class), owner,
                        factory, extras, composer);
                defaultsDirty = dirty & ~0x70;
            }
            composer.r();
            gu9 collectedState = yz7.n(resolvedViewModel.state, composer, 0);
            SplashUiState state;
            // A non-null initialState overrides the collected state for everything below. The view
            // model's flow is still collected through yz7.n either way.
            if (initialState == null) {
                state = (SplashUiState) collectedState.getValue();
            } else {
                state = initialState;
            }
            SplashEvent event = state.event;
            // The i10 effect is rebuilt when onComplete's slot reads 4, when initialState's slot
            // reads 256, or when the current state changed.
            boolean eventInputsChanged = (defaultsDirty & 0xe) == 4 | ((defaultsDirty & 0x380) == 256 | composer.h(state));
            Object eventEffect = composer.P();
            zb3 empty = h02.a;
            if (eventInputsChanged || eventEffect == empty) {
                eventEffect = new i10(initialState, state, onComplete, null, 13);
                composer.l0(eventEffect);
            }

            mo.e(composer, event, (Function2) eventEffect);
            // Passing 0 gives SystemBarsEffect's S check the pair (0, false).
            SystemBarsEffect(0, composer);
            Object remembered = composer.P();
            if (remembered == empty) {
                remembered = n31.a(0.0F);
                composer.l0(remembered);
            }

            // This progress holder belongs to SplashScreen. The start effect jh6 and the draw
            // handler nh6 both read it, and it is separate from the one SplashContent creates.
            e20 progress = (e20) remembered;
            boolean progressChanged = composer.h(progress);
            Object startEffect = composer.P();
            if (progressChanged || startEffect == empty) {
                startEffect = new jh6(progress, null, 1);
                composer.l0(startEffect);
            }

            mo.e(composer, Unit.INSTANCE, (Function2) startEffect);
            di6 background = td2.c(androidx.compose.foundation.layout.b.c, AppColors.screenBackground, gkb.j);
            boolean progressChangedAgain = composer.h(progress);
            Object handler = composer.P();
            if (progressChangedAgain || handler == empty) {
                handler = new nh6(progress, 1);
                composer.l0(handler);
            }

            o7.a(qd9.j(background, (Function1) handler), null,
                    rememberStateHolder(1607430462, new oj(11, state, resolvedViewModel), composer), composer, 3072);
        } else {
            composer.V();
            resolvedViewModel = viewModel;
        }

        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new lp(onComplete, resolvedViewModel, initialState, changed, 18);
        }
    }
    public static final int computeShift(int value, int slot) {
        // Precedence makes the shift count (slot % 10) * 3 + 1. For example, slot 12 gives 2 * 3 +
        // 1 = 7, so value << 7. For non-negative slots the count ranges from 1 to 28.
        return value << slot % 10 * 3 + 1;
    }
    public static final uy1 rememberStateHolderInGroup(int key, x74 block, z84 composer) {
        // Wraps the lookup in a group keyed by the key rotated left by one bit, with lock as the
        // object argument, closed by q(false). Unlike rememberStateHolder, a newly created holder
        // does not get the l(block) call.
        composer.Z(Integer.rotateLeft(key, 1), lock);
        Object existing = composer.P();
        uy1 holder;
        if (existing == h02.a) {
            holder = new uy1(key, block, true);
            composer.l0(holder);
        } else {
            holder = (uy1) existing;
            holder.l(block);
        }
        composer.q(false);
        return holder;
    }
    /**
     * All bounds are inclusive: x must lie in [rect.a, rect.c] and y in [rect.b, rect.d], so a
     * point on an edge counts as inside. A NaN coordinate fails every comparison and returns
     * false.
     */
    public static final boolean containsPoint(ji8 rect, float x, float y) {
        if (x <= rect.c && rect.a <= x) {
            return y <= rect.d && rect.b <= y;
        }
        return false;
    }
    public static void setCanvasZ(Canvas canvas, boolean enabled) {
        // From API 29 the public enableZ and disableZ are called directly, and the reflected
        // fields are never read.
        if (Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        // Older canvases only expose the Z barriers through hidden methods.
        if (!barrierLookupDone) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the methods are found through a reflected Class.getDeclaredMethod
                    // invoked on Canvas.class. Earlier versions call getDeclaredMethod on Canvas
                    // directly.
                    Method method = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) method.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) method.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                AccessibleObject reorderAccessible = reorderBarrierMethod;
                if (reorderAccessible != null) {
                    reorderAccessible.setAccessible(true);
                }
                AccessibleObject inorderAccessible = inorderBarrierMethod;
                if (inorderAccessible != null) {
                    inorderAccessible.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            barrierLookupDone = true;
        }
        try {
            if (enabled) {
                Method reorderMethod = reorderBarrierMethod;
                if (reorderMethod != null) {
                    reorderMethod.invoke(canvas, null);
                }
            }
            if (!enabled) {
                Method inorderMethod = inorderBarrierMethod;
                if (inorderMethod != null) {
                    inorderMethod.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }
    /**
     * A single read with a default cannot tell a stored value equal to that default from a missing
     * key. A first read of MIN_VALUE therefore triggers a second read with MAX_VALUE. Both
     * defaults come back only when the key is absent. A stored MIN_VALUE passes, because the
     * second read still returns MIN_VALUE.
     */
    public static final int getRequiredInt(final Bundle bundle, final String key) {
        int v = bundle.getInt(key, Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            d95.q(key);
            // throw null raises a NullPointerException if d95.q returns normally.
            throw null;
        }
        return v;
    }
    public static final Bundle getRequiredBundle(final Bundle bundle, final String key) {
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 == null) {
            d95.q(key);
            throw null;
        }
        return bundle2;
    }
    public static final ArrayList getRequiredParcelableArrayList(final Bundle bundle, final String key) {
        // The element class passed to m5.d is Bundle's Java class, taken from its KClass through
        // dz0.o.
        final KClass orCreateKotlinClass = uj8.a.getOrCreateKotlinClass(Bundle.class);
        orCreateKotlinClass.getClass();
        final Class javaClass = dz0.o(orCreateKotlinClass);
        final ArrayList arrayList;
        // From API 34 the class-aware m5.d reader is used. Older versions use the untyped
        // getParcelableArrayList. A null from either path goes to the missing-key handling.
        if (Build.VERSION.SDK_INT >= 34) {
            arrayList = m5.d(bundle, key, javaClass);
        } else {
            arrayList = bundle.getParcelableArrayList(key);
        }
        if (arrayList == null) {
            d95.q(key);
            throw null;
        }
        return arrayList;
    }
    /**
     * True only when the key exists and maps to null. An absent key returns false. A null key
     * raises a NullPointerException from getClass() before the bundle is read.
     */
    public static final boolean hasNullValue(final Bundle bundle, final String key) {
        key.getClass();
        return bundle.containsKey(key) && bundle.get(key) == null;
    }
    /**
     * Sends the cue group at the given event index, lasting until the next event's time. For
     * example, events at 1000 and 2500 give a duration of 1500. A group with zero or negative
     * duration is not sent, and an empty group sends nothing.
     */
    public static void emitCueAt(k2a subtitle, int index, x72 consumer) {
        long eventTime = subtitle.getEventTime(index);
        List cueGroup = subtitle.getCues(eventTime);
        if (!cueGroup.isEmpty()) {
            // A non-empty group at the last index has no following event to end it, so f8c.p is
            // called and nothing is sent.
            if (index == subtitle.getEventTimeCount() - 1) {
                f8c.p();
                return;
            }
            long durationUs = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index);
            if (durationUs > 0L) {
                consumer.accept(new pf2(cueGroup, eventTime, durationUs));
            }
        }
    }
    // Reads a value stored in up to three fields; an all-ones field means the next one follows.
    public static int readVariableLength(pe1 bits, int firstWidth, int secondWidth, int thirdWidth) {
        // Caps every width at 31 so the 1 << width shifts below stay within a positive int range.
        n85.j(Math.max(Math.max(firstWidth, secondWidth), thirdWidth) <= 31);
        int mask1 = (1 << firstWidth) - 1;
        int mask2 = (1 << secondWidth) - 1;
        n1a.a(n1a.a(mask1, mask2), 1 << thirdWidth);
        // Each stage returns -1 when bits.b() reports fewer bits than that stage's width, so a
        // caller adding 1 gets 0.
        if (bits.b() < firstWidth) {
            return -1;
        }
        // The escape value for each field is all ones at that field's width. With widths 5, 8 and
        // 16, a first field of 7 returns 7. A first field of 31 followed by a second of 10 returns
        // 41. Each escape value is added into the sum.
        int result = bits.i(firstWidth);
        if (result != mask1) {
            return result;
        }
        if (bits.b() < secondWidth) {
            return -1;
        }
        int second = bits.i(secondWidth);
        result = result + second;
        if (second != mask2) {
            return result;
        }
        if (bits.b() < thirdWidth) {
            return -1;
        }
        return bits.i(thirdWidth) + result;
    }
    // Reads the 33-bit clock value from the adaptation field of the packet at the given position.
    public static long readTimestampFromPacket(fe7 packet, int position, int pid) {
        packet.F(position);
        if (packet.a() >= 5) {
            int header = packet.g();
            // The bit 0x800000 of header must be clear, the 13-bit field at bits 8 to 20 must
            // equal pid, and 0x20 must be set. For pid 0x100, that field requires (header &
            // 0x1fff00) to be 0x10000. The t() length must be at least 7 with bit 0x10 set, and at
            // least 7 bytes must remain.
            if ((0x800000 & header) == 0 && (0x1fff00 & header) >> 8 == pid && (header & 0x20) != 0 && packet.t() >= 7
                    && packet.a() >= 7 && (packet.t() & 0x10) == 16) {
                byte[] bytes = new byte[6];
                packet.e(bytes, 0, 6);
                // Takes 8 bits each from the first four bytes and the top bit of the fifth, for 33
                // bits in total. The sixth byte is read but not used.
                return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
                        | (bytes[3] & 0xffL) << 1 | (bytes[4] & 0xffL) >> 7;
            }
        }
        // The same sentinel that emitCues treats as no start time is returned whenever a check
        // fails or too few bytes remain.
        return -9223372036854775807L;
    }
}
