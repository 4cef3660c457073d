/*
 * One class implements many unrelated callback interfaces, and its kind tag changes only what
 * toString returns. The static helpers form several separate chains. launchOverlayIntent either
 * forwards a ready Intent or builds a VIEW Intent from overlay fields, then hands it to
 * launchIntent, which starts it and reports the outcome to optional listeners. encodeProtocols
 * runs a protocol list through filterProtocols and writes the names as length-prefixed bytes.
 * createNamed and createDefault both resolve fonts through createTypeface. nextTimestamp shares
 * one atomic counter across all callers, and the launch paths read boolean flags from
 * FlagRegistry.
 */
package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.Modifier$Node;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class ProtocolAndFontHelper implements StartStrategy, HitTestSource, FontLoader, NumberStrategy, TimeSource, SemanticsFilter, LogSink, ViewIdProvider, TextMatcher, EventLogger, ChildHitTester {
    /**
     * In the shown code, only toString reads this tag; two constructors fix it at 19 or 22.
     */
    public final int kind;

    public ProtocolAndFontHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int priority() {
        return 8;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public void debug(String str) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void warn(String str) {
        Log.println(5, "PostHog", str);
    }

    @Override
    public boolean isTarget(Modifier$Node element) {
        // The element is located and resolved with false, and the node is a target only if
        // ModifierNodes.matches accepts the result.
        return ModifierNodes.matches(AnimationSpecs.resolve(NodeLocator.locate(element), false));
    }

    @Override
    public boolean interceptOutOfBoundsChildEvents(Modifier$Node element) {
        return false;
    }

    @Override
    public String toString() {
        // Kinds 16 and 24 print a key label with the hash in hex and the Kotlin class name of
        // Bundle or Application; for example, hash 255 gives "ff" and hash -1 gives "-1". Kind 17
        // gives a fixed label, and every other kind falls back to Object's format.
        switch (this.kind) {
            case 16: {
                int hashCode = hashCode();
                MediaTypes.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getName(), ">");
            }
            case 17:
                return "SharingStarted.Lazily";
            case 24: {
                int hashCode = hashCode();
                MediaTypes.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Application.class).getName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void log(int i, Object obj) {
    }

    /**
     * The extra argument is ignored.
     */
    public ProtocolAndFontHelper(int kind, Object obj) {
        this(kind);
    }

    /**
     * None of the arguments are kept; only the kind, 19, is recorded.
     */
    public ProtocolAndFontHelper(SourceConfig config, SourceOptions options, SourceHandler handler) {
        this(19);
    }

    public ProtocolAndFontHelper(HostContext context, HostOptions options, InputDispatcher inputDispatcher, HostScheduler scheduler, HostCallbacks callbacks) {
        // The arguments are not stored, and the kind is fixed at 22.
        this(22);
        new LinkedHashMap();
        new LinkedHashMap();
    }

    /**
     * There are two paths. With openAsUri, the intent's data URI goes to openUri, onSelect
     * receives the result code, and the call succeeds only when that code is 5; a missing activity
     * maps to code 6. Otherwise the activity is started directly, and onToggle reports whether it
     * worked. In both paths launchListener is notified only after a launch that did not throw.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchListener launchListener, ValueChangeListener valueChangeListener, boolean openAsUri, LaunchTracker launchTracker, String str, Bundle bundle) {
        int result;
        if (openAsUri) {
            Uri data = intent.getData();
            try {
                result = AdsServices.INSTANCE.utils.openUri(context, data, bundle);
                if (launchListener != null) {
                    launchListener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                String message = e.getMessage();
                int level = AdsLog.level;
                AdsLog.info(message);
                result = 6;
            }
            if (valueChangeListener != null) {
                valueChangeListener.onSelect(result);
            }
            return result == 5;
        }
        try {
            String uri = intent.toURI();
            // 21 is the length of the "Launching an intent: " prefix, so the builder never grows.
            StringBuilder sb = new StringBuilder(uri.length() + 21);
            sb.append("Launching an intent: ");
            sb.append(uri);
            AdsLog.debug(sb.toString());
            FlagKey flagKey = AdsFlags.TRACKED_LAUNCH;
            FlagRegistry registry = FlagRegistry.INSTANCE;
            // The flag entry must be present, because a missing value would fail when unboxed;
            // when it is true, the launch goes through the tracked variant, which receives
            // launchTracker and str.
            if (((Boolean) registry.values.get(flagKey)).booleanValue()) {
                AdsUtils utils = AdsServices.INSTANCE.utils;
                AdsUtils.startTrackedActivity(context, intent, launchTracker, str);
            } else {
                AdsUtils utils = AdsServices.INSTANCE.utils;
                AdsUtils.startActivity(context, intent);
            }
            if (launchListener != null) {
                launchListener.onLaunched();
            }
            if (valueChangeListener != null) {
                valueChangeListener.onToggle(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            String message2 = e2.getMessage();
            int level = AdsLog.level;
            AdsLog.info(message2);
            if (valueChangeListener != null) {
                valueChangeListener.onToggle(false);
            }
            return false;
        }
    }

    /**
     * Order is kept, and every element must be an HttpProtocol. HTTP_1_0 is dropped before
     * mapping, so [HTTP_1_0, HTTP_1_1] yields a single name, and an empty list yields an empty
     * list.
     */
    public static ArrayList filterProtocols(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        for (HttpProtocol protocol : (ArrayList<HttpProtocol>) arrayList) {
            arrayList2.add(protocol.protocolName);
        }
        return arrayList2;
    }

    /**
     * Each name becomes one length byte followed by its UTF-8 bytes; for example, "h2" adds 3
     * bytes: 2, 'h', '2'. The length is a char count, which equals the byte count only for ASCII
     * names.
     */
    public static byte[] encodeProtocols(List list) throws EOFException {
        Buffer2 buffer2 = new Buffer2();
        for (String str : (ArrayList<String>) filterProtocols(list)) {
            buffer2.writeByte(str.length());
            buffer2.writeUtf8(str);
        }
        // All buffered bytes are drained, so the buffer ends empty.
        return buffer2.readByteArray(buffer2.size);
    }

    public static Typeface createTypeface(String familyName, FontWeightSpec weight, int fontStyle) {
        Typeface typeface;
        // Style 0 with NORMAL weight and no family name short-circuits to the shared default
        // typeface.
        if (fontStyle == 0 && Objects2.areEqual(weight, FontWeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = MapUtils.typefaceStyle(fontStyle, weight);
        // A null or empty family uses the default family with the computed style.
        if (familyName == null || familyName.length() == 0) {
            typeface = Typeface.defaultFromStyle(style);
        } else {
            typeface = Typeface.create(familyName, style);
        }
        return typeface;
    }

    public static HttpProtocol parseProtocol(String protocol) {
        // A null protocol throws here before any comparison.
        protocol.getClass();
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        // Exact names are checked first, so any other name starting with "h3", such as "h3-29",
        // maps to HTTP_3.
        if (StringSearchKt.startsWith(protocol, "h3", false)) {
            return HttpProtocol.HTTP_3;
        }
        // Names that are not recognized are passed to ErrorReporter2.fail with the name included
        // in the message.
        ErrorReporter2.fail("Unexpected protocol: ".concat(protocol));
        return null;
    }

    // Returns a nanosecond timestamp that is strictly greater than any previously returned one.
    public static String nextTimestamp(TimeProvider timeProvider) {
        // Milliseconds are scaled to nanoseconds, so calls within one millisecond rely on the
        // counter. At 1000 ms the first call returns 1000000000 and the next returns 1000000001. A
        // null provider falls back to the system clock.
        long nanos = (timeProvider != null ? timeProvider.now() : System.currentTimeMillis()) * 1000000L;
        AtomicLong counter;
        long previous;
        long next;
        do {
            counter = TimestampState.lastNanos;
            previous = counter.get();
            if (nanos > previous) {
                next = nanos;
            } else {
                next = 1L + previous;
            }
        } while (!counter.compareAndSet(previous, next));
        return String.valueOf(next);
    }

    public static final boolean isMainThread() {
        // A thread with no Looper gets null here and is reported as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns false without launching when there is no overlay data, no URL, or a component string
     * that cannot be split. Flags are initialized before any flag lookup. A ready zzh Intent
     * bypasses all building. Otherwise zzb is the URL, zzc an optional MIME type, zzd an optional
     * package, zze a "package/class" component and zzf decimal flags.
     */
    public static final boolean launchOverlayIntent(Context context, zzc zzcVar, LaunchListener launchListener, ValueChangeListener valueChangeListener, LaunchTracker launchTracker, String str) {
        String str2;
        if (zzcVar == null) {
            int level = AdsLog.level;
            AdsLog.info("No intent data for launcher overlay.");
            return false;
        }
        AdsFlags.initialize(context);
        Intent intent = zzcVar.zzh;
        if (intent != null) {
            return launchIntent(context, intent, launchListener, valueChangeListener, zzcVar.zzj, launchTracker, str, zzcVar.zzk);
        }
        Intent data = new Intent();
        String str3 = zzcVar.zzb;
        if (TextUtils.isEmpty(str3)) {
            str2 = "Open GMSG did not contain a URL.";
        } else {
            String str4 = zzcVar.zzc;
            if (TextUtils.isEmpty(str4)) {
                data.setData(Uri.parse(str3));
            } else {
                data.setDataAndType(Uri.parse(str3), str4);
            }
            data.setAction("android.intent.action.VIEW");
            String str5 = zzcVar.zzd;
            if (!TextUtils.isEmpty(str5)) {
                data.setPackage(str5);
            }
            String str6 = zzcVar.zze;
            if (!TextUtils.isEmpty(str6)) {
                // The limit 2 keeps any later slashes in the class part; "a/.B/C" splits into "a"
                // and ".B/C", while a string with no slash gives one part and aborts.
                String[] parts = str6.split("/", 2);
                if (parts.length < 2) {
                    int level = AdsLog.level;
                    AdsLog.info("Could not parse component name from open GMSG: ".concat(str6));
                    return false;
                }
                String str7 = parts[0];
                String str8 = parts[1];
                data.setClassName(str7, str8);
            }
            String str9 = zzcVar.zzf;
            int i = 0;
            if (!TextUtils.isEmpty(str9)) {
                try {
                    // Unparseable flags are logged, and i stays 0, so the addFlags call below
                    // changes nothing.
                    i = Integer.parseInt(str9);
                } catch (NumberFormatException e) {
                    int level = AdsLog.level;
                    AdsLog.info("Could not parse intent flags.");
                }
                data.addFlags(i);
            }
            FlagKey flagKey = AdsFlags.CUSTOM_TABS_OPT_OUT;
            FlagRegistry registry = FlagRegistry.INSTANCE;
            // The opt-out flag takes precedence, and custom tabs are applied only when opt-out is
            // false.
            if (((Boolean) registry.values.get(flagKey)).booleanValue()) {
                data.addFlags(268435456);
                data.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                FlagKey flagKey2 = AdsFlags.CUSTOM_TABS;
                if (((Boolean) registry.values.get(flagKey2)).booleanValue()) {
                    AdsUtils utils = AdsServices.INSTANCE.utils;
                    AdsUtils.applyCustomTabs(context, data);
                }
            }
            // Like the ready-Intent path, this passes zzj as openAsUri and zzk as the bundle.
            return launchIntent(context, data, launchListener, valueChangeListener, zzcVar.zzj, launchTracker, str, zzcVar.zzk);
        }
        // Reached only when the overlay URL is empty.
        int level = AdsLog.level;
        AdsLog.info(str2);
        return false;
    }

    @Override
    public FlowSource command(CountFlow upstream) {
        return new LazyStartFlow(upstream);
    }

    @Override
    public Typeface createDefault(int fontStyle, FontWeightSpec fontWeight) {
        // A null family makes createTypeface use the default family.
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public Number readNumber(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        try {
            value.getClass();
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            try {
                value.getClass();
                return Long.valueOf(Long.parseLong(value));
            } catch (NumberFormatException e1) {
                try {
                    value.getClass();
                    double parsed = Double.parseDouble(value);
                    if ((Double.isInfinite(parsed) || Double.isNaN(parsed)) && !jsonReader.isLenient()) {
                        throw new MalformedJsonException("JSON forbids NaN and infinities: " + parsed + "; at path " + jsonReader.getPreviousPath());
                    }
                    return Double.valueOf(parsed);
                } catch (NumberFormatException e2) {
                    StringBuilder message = ResultUtils.builderOf("Cannot parse ", value, "; at path ");
                    message.append(jsonReader.getPreviousPath());
                    throw new JsonParseError(message.toString(), e2);
                }
            }
        }
    }

    @Override
    public void childHitTest(LayoutElement node, long position, HitResults results, int pointerType, boolean inLayer) {
        NodeList nodes = node.nodeChain;
        Coordinator outer = nodes.outer;
        HitSourceKind pointerSource = Coordinator.POINTER_INPUT_SOURCE;
        // The position is converted from parent space by the outer coordinator before testing.
        long parentPosition = outer.fromParentPosition(position);
        // Testing uses the semantics source with a fixed 1, and the caller's pointerType is not
        // forwarded.
        nodes.outer.hitTest(Coordinator.SEMANTICS_SOURCE, parentPosition, results, 1, inLayer);
    }

    @Override
    public boolean handlesResult(HitResults results, LayoutElement node) {
        return false;
    }

    @Override
    public boolean shouldHitTestChildren(LayoutElement node) {
        SemanticsSettings settings = node.semanticsConfig();
        // Children are tested unless the node has a semantics config with clearing set; a node
        // with no config allows it.
        return settings == null || !settings.clearing;
    }

    @Override
    public Typeface createNamed(FontFamilyName fontFamily, FontWeightSpec fontWeight, int fontStyle) {
        String str = fontFamily.name;
        // Integer division buckets the weight: 0–1 → "-thin", 2–3 → "-light", 5 → "-medium", 8–10
        // → "-black", anything else → no suffix. For example, 500 gives "-medium", 700 gives no
        // suffix, 900 gives "-black" and 1100 gives no suffix.
        int i = fontWeight.weight / 100;
        if (!(0 <= i && i < 2)) {
            if (!(2 <= i && i < 4)) {
                if (i != 4) {
                    if (i == 5) {
                        str = str.concat("-medium");
                    } else if (!(6 <= i && i < 8) && 8 <= i && i < 11) {
                        str = str.concat("-black");
                    }
                }
            } else {
                str = str.concat("-light");
            }
        } else {
            str = str.concat("-thin");
        }
        // The name is empty only when the family name is empty and no suffix was added.
        Typeface candidate = str.length() == 0 ? null : createTypeface(str, fontWeight, fontStyle);
        if (candidate == null) {
            return createTypeface(fontFamily.name, fontWeight, fontStyle);
        }
        int style = MapUtils.typefaceStyle(fontStyle, fontWeight);
        // A suffixed name that resolves to the same typeface as the default family is treated as
        // unavailable, so the unsuffixed family name is used instead.
        return (Objects2.areEqual(candidate, Typeface.create(Typeface.DEFAULT, style)) || Objects2.areEqual(candidate, createTypeface(null, fontWeight, fontStyle))) ? createTypeface(fontFamily.name, fontWeight, fontStyle) : candidate;
    }

    @Override
    public int viewId() {
        return 2131362024;
    }

    public boolean isStyledText(CharSequence charSequence) {
        // Null is not an instance, so it returns false.
        return charSequence instanceof StyledText;
    }
}
