/*
 * Gathers unrelated static helpers used across the app. TimeoutNode keeps a binary min-heap of
 * deadlines: scheduleTimeout inserts into it and starts a daemon watchdog thread on first use, and
 * awaitTimeout takes expired nodes out; both touch the shared static queue, condition and
 * watchdog, and need the lock behind TimeoutNode.condition to be held. The other helpers convert
 * values into nested attribute maps, convert between IconCompat and platform Icon (with reflection
 * below API 28), parse caption data and MPEG audio headers, detect component dependency cycles and
 * binary-search text lines. The composable screens all follow one pattern: open a restart group,
 * fold argument change checks into a dirty bitmask, then either emit layout nodes or skip, and
 * finally register an updater so the group can run again.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.graphics.drawable.IconCompat;

import com.unity3d.mediation.LevelPlayAdSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AppHelpers {
    public static final String[] adViewerEvents;
    public static final String[] adViewerLoadEvents;
    /**
     * Bitrate tables in bits per second, each with 14 entries that computeMpegFrameSize reads at
     * position bitrateIndex - 1, so header indices 1 to 14 map to the first through last entry;
     * which table serves which version and layer is decided there.
     */
    public static final int[] bitratesMpeg1Layer1;
    public static final int[] bitratesMpeg1Layer2;
    public static final int[] bitratesMpeg2Layer1;
    public static final int[] bitratesMpeg2Layer2;
    public static final int[] bitratesMpeg2Layer3;

    public static final ThemeStyle defaultPool = new ThemeStyle(-1131826196, new ComposeNodeDispatcher(17), false);
    public static final String[] mpegMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Base sample rates in Hz, indexed by the two-bit sample-rate field; computeMpegFrameSize
     * rejects index 3 and divides the chosen rate by 2 or 4 depending on the version field.
     */
    public static final int[] sampleRates = {44100, 48000, 32000};

    static {
        // Every table holds exactly 14 values: a header bitrate index of 1 reads element 0 and 14
        // reads element 13, so adding or dropping an entry shifts every lookup.
        bitratesMpeg1Layer1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        bitratesMpeg2Layer1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        bitratesMpeg1Layer2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        bitratesMpeg2Layer2 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        bitratesMpeg2Layer3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
        // Two groups: the events raised while an ad is being shown, and on the next line the two
        // outcomes of loading one.
        adViewerEvents = new String[]{"com.unity3d.services.ads.api.AdViewer.started", "com.unity3d.services.ads.api.AdViewer.clicked", "com.unity3d.services.ads.api.AdViewer.receivedReward", "com.unity3d.services.ads.api.AdViewer.completed", "com.unity3d.services.ads.api.AdViewer.failed", "com.unity3d.services.ads.api.AdViewer.cancelShowTimeout", "com.unity3d.services.ads.api.AdViewer.leftApplication"};
        adViewerLoadEvents = new String[]{"com.unity3d.services.ads.api.AdViewer.loadComplete", "com.unity3d.services.ads.api.AdViewer.loadError"};
    }

    /**
     * Computes the node's absolute deadline and inserts it into TimeoutNode.queue, a binary
     * min-heap whose root lives at index 1, then wakes the waiting thread when the node becomes
     * the earliest deadline. Condition.signal needs the lock that owns TimeoutNode.condition, so
     * callers must hold it; awaitTimeout reads the same queue under that lock.
     */
    public static void scheduleTimeout(TimeoutNode node) {
        // The watchdog node and its thread are created only by a call that finds watchdog null;
        // later calls reuse them.
        if (TimeoutNode.watchdog == null) {
            TimeoutNode.watchdog = new TimeoutNode();
            Thread thread = new WatchdogThread("Okio Watchdog");
            // A daemon thread does not keep the JVM alive, so a pending timeout never holds up
            // process exit.
            thread.setDaemon(true);
            thread.start();
        }
        // Deadlines are absolute System.nanoTime values; awaitTimeout subtracts the current
        // nanoTime from them, which stays correct even if the counter wraps.
        long nanoTime = System.nanoTime();
        long timeoutNanos = node.timeoutNanos;
        boolean hasDeadline = node.hasDeadline;
        // With both a relative timeout and an absolute deadline the sooner one wins: a 5 s timeout
        // and a deadline 3 s away give now + min(5 s, 3 s) = now + 3 s.
        if (timeoutNanos != 0L && hasDeadline) {
            node.deadlineNanos = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            node.deadlineNanos = nanoTime + timeoutNanos;
        } else {
            // Neither a timeout nor a deadline leaves nothing to schedule: Failures.unreachable is
            // called and the node is not queued.
            if (!hasDeadline) {
                Failures.unreachable();
                return;
            }
            // Deadline only: its absolute time is used as is, even when it already lies in the
            // past, in which case awaitTimeout treats the node as expired as soon as it reaches
            // the root.
            node.deadlineNanos = node.deadlineNanoTime();
        }
        TimeoutHeap queue = TimeoutNode.queue;
        // size counts queued nodes and is also the index of the new last slot, because slot 0 of
        // items is left empty.
        int size = queue.size + 1;
        queue.size = size;
        TimeoutNode[] items = (TimeoutNode[]) queue.items;
        // When size reaches items.length, the new slot index would be out of bounds, so the array
        // is doubled before siftUp writes to it; with length 8 and 7 nodes queued, size becomes 8
        // and a 16-slot array takes over.
        if (size == items.length) {
            // Grow the heap array when it is full
            TimeoutNode[] grown = new TimeoutNode[size * 2];
            ArrayHelpers.copyInto(items, grown, 0, 0, 0, 14);
            queue.items = grown;
        }
        // siftUp places the node in the heap starting from slot size; the check below reads
        // node.heapIndex to learn where it ended up.
        queue.siftUp(size, node);
        // Only a node that lands at the root changes how long the waiting thread should sleep, so
        // only then is it woken to recompute its wait.
        if (node.heapIndex == 1) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * Opens url with a VIEW intent through whichever activity the system resolves for it. An empty
     * string does nothing, a null url throws NullPointerException at length(), and an unhandled
     * URI shows the open_failed toast instead of throwing.
     */
    public static final void openUrl(Context context, String url) {
        if (url.length() == 0) {
            return;
        }
        try {
            // Uri.parse does not validate, so any non-empty string is handed to the system; only
            // the lack of a matching activity is caught below.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            return;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, StringRes.open_failed, 0).show();
            return;
        }
    }

    /**
     * Stores list under key as a string ArrayList. An ArrayList instance is passed on without
     * copying here, while any other List is first copied into a new ArrayList because
     * putStringArrayList takes only that type; elements are not checked to be strings.
     */
    public static final void putStringList(Bundle bundle, String key, List list) {
        Collection collection = (Collection) list;
        bundle.putStringArrayList(key,
                collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
    }

    /**
     * Builds a split type described as "ratio:" plus the float, after checking the ratio through a
     * spec object. The value starts in a ValidSpec tagged "ls9" in STRICT mode, and if
     * RatioRangeCheck rejects it the spec is replaced by a FailedSpec carrying the range message,
     * so compute() runs on whichever spec remains.
     */
    public static SplitTypeValue ratioSplitType(float ratio) {
        Float boxedRatio = ratio;
        SpecLogger logger = SpecLogger.defaultLogger;
        VerifyMode mode = VerifyMode.STRICT;
        ValidSpec spec = new ValidSpec(boxedRatio, "ls9", mode, logger);
        SpecComputer computer = spec;
        // The range check receives spec.value, the boxed ratio, and returns a Boolean that decides
        // whether the spec is replaced.
        Function1 rangeCheck = new RatioRangeCheck(ratio);
        Object value = spec.value;
        if (!(Boolean) rangeCheck.invoke(value)) {
            SpecLogger specLogger = spec.logger;
            VerifyMode specMode = spec.mode;
            String tag = spec.tag;
            // The FailedSpec keeps the tag, logger and mode of the original spec, so how the
            // failure is reported follows from the STRICT mode chosen above.
            computer = new FailedSpec(value, tag, "Ratio must be in range (0.0, 1.0). Use SplitType.expandContainers() instead of 0 or 1.",
                    specLogger, specMode);
        }
        Object computed = computer.compute();
        // compute() must return a non-null Number: getClass() throws NullPointerException on null,
        // and the cast on the next line throws ClassCastException for any other type.
        computed.getClass();
        float floatValue = ((Number) computed).floatValue();
        Object companion = SplitTypeValue.companion;
        // For 0.3f the description is "ratio:0.3", using Java's float-to-string conversion.
        String description = "ratio:" + floatValue;
        return new SplitTypeValue(description, floatValue);
    }

    /**
     * Merges the styles named by styleIds into style. With no style given, a single id returns the
     * map's own instance and several ids produce a fresh SubtitleStyle that inherits from each one
     * in array order; with a style given, that same object is changed in place and returned. Ids
     * missing from styles give null lookups, which are passed straight to inherit.
     */
    public static SubtitleStyle resolveStyle(SubtitleStyle style, String[] styleIds, Map styles) {
        int index = 0;
        if (style == null) {
            if (styleIds == null) {
                // No inline style and no ids means there is nothing to resolve.
                return null;
            }
            if (styleIds.length == 1) {
                // The instance stored in styles is returned, so a caller that later modifies the
                // result modifies that map entry too.
                return (SubtitleStyle) styles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                // A new object is used here, so chaining several map entries never modifies any of
                // them.
                SubtitleStyle chained = new SubtitleStyle();
                int length = styleIds.length;
                for (; index < length; index++) {
                    chained.inherit((SubtitleStyle) styles.get(styleIds[index]));
                }
                return chained;
            }
        } else {
            // A given style is changed in place; the one-id and many-id branches both inherit
            // every id in order, the first simply without a loop.
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((SubtitleStyle) styles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; index < length; index++) {
                    style.inherit((SubtitleStyle) styles.get(styleIds[index]));
                }
            }
        }
        // Reached with the given style, or with null when style is null and styleIds is an empty
        // array.
        return style;
    }

    /**
     * Rounds to the nearest int with halves going toward positive infinity, clamping values out of
     * range: 2.5 gives 3, -2.5 gives -2 and 3.0E9 gives Integer.MAX_VALUE. NaN goes to
     * Errors.illegalArgument, and the trailing 0 is returned only if that call returns.
     */
    public static int roundDoubleToInt(double value) {
        if (!Double.isNaN(value)) {
            if (value > 2.147483647E09) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E09) {
                return Integer.MIN_VALUE;
            }
            // The range checks above keep the long from Math.round within int range, so the
            // narrowing cast cannot wrap.
            return (int) Math.round(value);
        }
        Errors.illegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(float) already saturates at the int limits, so only NaN needs handling; 1.5f
     * gives 2 and -1.5f gives -1.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        Errors.illegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rule for long: Math.round(double) saturates at Long.MIN_VALUE and Long.MAX_VALUE, and
     * NaN goes to Errors.illegalArgument.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        Errors.illegalArgument("Cannot round NaN value.");
        return 0L;
    }

    public static Map toAttributeValue(Object value) {
        if (value == null) {
            return null;
        }
        // The instanceof checks run in order, so Double and Float are caught before the general
        // Number branch, and every other Number, such as Integer, Long or BigDecimal, is reduced
        // to a long.
        if (value instanceof String) {
            return SingleMaps.of(new Pair("stringValue", value));
        }
        if (value instanceof Boolean) {
            return SingleMaps.of(new Pair("boolValue", value));
        }
        if (value instanceof Double) {
            return toDoubleValue(((Number) value).doubleValue());
        }
        if (value instanceof Float) {
            // A Float is widened to double, so 0.1f is stored as 0.10000000149011612 rather than
            // 0.1.
            return toDoubleValue(((Number) value).floatValue());
        }
        if (value instanceof Number) {
            // The number is passed to j.r as the decimal string of its longValue, next to the
            // intValue key: 42 becomes "42", and a BigDecimal of 2.7 becomes "2".
            return com.appodeal.ads.j.r("intValue", String.valueOf(((Number) value).longValue()));
        }
        // A List is encoded element by element; elements whose conversion gives null, such as null
        // entries, are dropped, so the result can be shorter than the input.
        if (value instanceof List) {
            Iterable iterable = (Iterable) value;
            ArrayList values = new ArrayList<>();
            for (Object item : iterable) {
                Map converted = toAttributeValue(item);
                if (converted != null) {
                    values.add(converted);
                }
            }
            Map valuesMap = SingleMaps.of(new Pair("values", values));
            return SingleMaps.of(new Pair("arrayValue", valuesMap));
        }
        // Only entries with String keys and non-null values survive, and they go through
        // toKeyValueList, which sorts by key; the map {"b": 1, 2: "x", "a": null} ends up with the
        // single pair for "b".
        if (value instanceof Map) {
            LinkedHashMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                if (key instanceof String && entryValue != null) {
                    filtered.put(key, entryValue);
                }
            }
            ArrayList keyValues = toKeyValueList(filtered);
            Map valuesMap = SingleMaps.of(new Pair("values", keyValues));
            return SingleMaps.of(new Pair("kvlistValue", valuesMap));
        }
        // Dates are formatted by IsoDates.format with true and the IsoDates.utc zone and stored as
        // a string, not as a number.
        if (value instanceof Date) {
            return com.appodeal.ads.j.r("stringValue", IsoDates.format((Date) value, true, IsoDates.utc));
        }
        // Fallback for every other type, including Java arrays, which therefore become their
        // toString text rather than an arrayValue.
        return com.appodeal.ads.j.r("stringValue", value.toString());
    }

    /**
     * Builds a platform Icon from an IconCompat by switching on compat.a and casting compat.b to
     * the payload each branch needs. Every branch that breaks out of the switch then has compat.g
     * set as its tint list when non-null, and compat.h as its tint mode when it differs from
     * IconCompat.k. The adaptive branches use dedicated helpers from API 26 and API 30, and older
     * systems load and decode the image bytes here.
     */
    public static Icon toIcon(IconCompat compat, Context context) {
        int type = compat.a;
        Icon icon;
        switch (type) {
            // The -1 case already holds an Icon and returns it unchanged, which skips the tint
            // step at the end; fromIcon produces this case for the icon types it does not convert.
            case -1:
                return (Icon) compat.b;
            case 1:
                icon = Icon.createWithBitmap((Bitmap) compat.b);
                break;
            case 2:
                {
                    String resPackage;
                    if (type == -1) {
                        resPackage = getIconResPackage(compat.b);
                    } else {
                        if (type != 2) {
                            IconErrors.illegalState(compat, "called getResPackage() on ");
                            return null;
                        }
                        String packageName = compat.j;
                        // The resource package is compat.j when it is non-empty, otherwise
                        // compat.b up to its first colon: "pkg:drawable/x" gives "pkg", and a
                        // string with no colon is used whole.
                        resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? compat.j : ((String) compat.b).split(":", -1)[0];
                    }
                    // compat.e supplies the resource id passed to Icon.createWithResource.
                    icon = Icon.createWithResource(resPackage, compat.e);
                    break;
                }
            case 3:
                // For byte data, compat.e and compat.f are the offset and length passed to
                // Icon.createWithData.
                icon = Icon.createWithData((byte[]) compat.b, compat.e, compat.f);
                break;
            case 4:
                icon = Icon.createWithContentUri((String) compat.b);
                break;
            // Adaptive bitmap: API 26 and later go through AdaptiveIcons, while older releases get
            // a plain bitmap icon built from IconCompat.a(bitmap).
            case 5:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    Object bitmap = compat.b;
                    if (sdk >= 26) {
                        icon = AdaptiveIcons.createWithAdaptiveBitmap((Bitmap) bitmap);
                        break;
                    }
                    icon = Icon.createWithBitmap(IconCompat.a((Bitmap) bitmap));
                    break;
                }
            case 6:
                // From API 30 the icon is built straight from the URI returned by compat.d();
                // below that the image has to be read and decoded here, which needs a context.
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = AdaptiveUriIcons.create(compat.d());
                    break;
                }
                if (context != null) {
                    Uri uri = compat.d();
                    String scheme = uri.getScheme();
                    InputStream stream;
                    // content and file URIs are opened through the ContentResolver, while any
                    // other scheme treats compat.b itself as a filesystem path; failures to open
                    // are logged and leave stream null.
                    if (!"content".equals(scheme) && !"file".equals(scheme)) {
                        try {
                            stream = new FileInputStream(new File((String) compat.b));
                        } catch (FileNotFoundException e) {
                            Log.w("IconCompat", "Unable to load image from path: " + uri, e);
                            stream = null;
                        }
                    } else {
                        try {
                            stream = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            Log.w("IconCompat", "Unable to load image from URI: " + uri, e);
                            stream = null;
                        }
                    }
                    // The stream is closed in finally even when decoding throws, and an error
                    // while closing is ignored so it cannot replace the decode result or the
                    // decode exception.
                    if (stream != null) {
                        Bitmap decoded;
                        try {
                            decoded = BitmapFactory.decodeStream(stream);
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (Build.VERSION.SDK_INT >= 26) {
                            icon = AdaptiveIcons.createWithAdaptiveBitmap(decoded);
                            break;
                        }
                        icon = Icon.createWithBitmap(IconCompat.a(decoded));
                        break;
                    }
                    // A URI that could not be opened ends here in UriErrors.illegalArgument, and
                    // null is returned only if that call returns.
                    UriErrors.illegalArgument(compat.d(), "Cannot load adaptive icon from uri: ");
                    return null;
                }
                // Without a context and below API 30 the URI cannot be resolved, so
                // ContextErrors.illegalState is called with it.
                ContextErrors.illegalState(compat.d(), "Context is required to resolve the file uri of the icon: ");
                return null;
            default:
                Errors.illegalArgument("Unknown type");
                return null;
        }
        ColorStateList tintList = compat.g;
        if (tintList != null) {
            icon.setTintList(tintList);
        }
        PorterDuff.Mode tintMode = compat.h;
        if (tintMode != IconCompat.k) {
            icon.setTintMode(tintMode);
        }
        return icon;
    }

    /**
     * Turns a String-keyed map into a list of {"key", "value"} maps in ascending key order, each
     * value converted through toAttributeValue; entries with a null value or a null conversion are
     * left out. The map size is used as capacity, an upper bound on the result. Keys are cast to
     * String, so callers such as toAttributeValue must filter out other key types first.
     */
    public static ArrayList toKeyValueList(LinkedHashMap map) {
        ArrayList list = new ArrayList<>(map.size());
        // Sorting makes the output independent of insertion order: keys "b", "a" yield the "a"
        // pair first. The keys must therefore be mutually comparable.
        for (String key : (List<String>) CollectionHelpers.sorted((Iterable) map.keySet())) {
            Object value = map.get(key);
            if (value == null) {
                continue;
            }
            Map attribute = toAttributeValue(value);
            if (attribute == null) {
                continue;
            }
            list.add(PairMaps.of(new Pair("key", key), new Pair("value", attribute)));
        }
        return list;
    }

    /**
     * Draws the compact navigation bar: a full-width column on the surface colour holding a top
     * divider and an evenly spaced row with one LocationItem per destination in list, where the
     * entry identical to selected is marked selected. When none of list, selected and onSelect is
     * reported changed the body is skipped, and the closing scope gets a LocationsUpdater tagged 0
     * so the bar can run again with the same arguments.
     */
    public static final void LocationTabs(List list, Destination selected, Function1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-1259556325);
        // Each argument owns a three-bit group of dirty: list contributes 4 or 2, selected (by
        // ordinal) 32 or 16, and onSelect 256 or 128, the larger value when the composer reports a
        // change; these are ORed onto the bits the caller passed in changed.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInt(selected.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 selects bit 0 and the low bit of each group, and the result equals 146 (0x92) only
        // when bit 0 is clear and all three arguments were reported unchanged: dirty 2|16|128 =
        // 146 skips, while a changed list gives 4|16|128 = 148 and runs the body. Bit 0 is also
        // passed as the first argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ElementChain fillWidth = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F);
            ThemeLocal colorsLocal = ThemeColorsLocal.colors;
            long surface = ((AppColors) composer.consume(colorsLocal)).surface;
            ShapeSpec rectangle = ComposeHelpers.rectangle;
            ElementChain columnModifier = ComposeExtensions.background(fillWidth, surface, rectangle);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // Node setup order: the compound key hash and local map are read before the node is
            // created or reused, then the measure policy, locals and key hash are set, initNode
            // runs, and the materialized modifier comes last; the row below repeats the same
            // sequence.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ElementChain columnMaterialized = ComposeLayouts.materialize(composer, columnModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory layoutNodeFactory = LayoutNode.U;
            // inserting is true when this position is composed for the first time and a new layout
            // node must be created; on later passes the existing node is reused.
            if (inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeAction setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeHelpers.set(composer, boxedKeyHash, setKeyHash);
            ComposeNodeHelpers.initNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, columnMaterialized, setModifier);
            // The divider comes first inside the column, so it sits above the row of tabs.
            Dividers.divider(ComposeExtensions.background(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), 1.0F),
                    ((AppColors) composer.consume(colorsLocal)).divider, rectangle), composer, 0);
            ElementChain rowModifier = FlowBuilders.padding(FlowBuilders.paddingSymmetric(SizeModifiers.withNavigationInsets(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F)), 8.0F, 0.0F, 2), 0.0F, 6.0F,
                    0.0F, 4.0F, 5);
            RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceEvenly, Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot rowLocalMap = composer.currentLocalMap();
            ElementChain rowMaterialized = ComposeLayouts.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, rowLocalMap, setLocalMap);
            NodeKeyHashes.update(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, rowMaterialized, setModifier);
            // The loop sits in its own replace group, which end(false) closes before the two
            // end(true) calls close the row node and then the column node.
            composer.startReplaceGroup(2052816608);
            for (Destination destination : (List<Destination>) list) {
                // dirty & 0x380 keeps only onSelect's group, which is also the third argument of
                // LocationItem, so its change bits carry over as they are; LocationItem computes
                // the destination and selected bits itself. Selection compares identity, which for
                // enum constants is the same as equality.
                LocationItem(destination, destination == selected, onSelect, new ResultRow(1.0F, true), composer, dirty & 0x380);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a LocationsUpdater built from the original
        // arguments and the original changed value, not dirty; tag 0 sets it apart from
        // LocationGrid's tag 1.
        ScopeFlow scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LocationsUpdater(list, selected, onSelect, changed, 0);
        }
    }

    /**
     * Places content in a box that fills modifier's area. With limitWidth the box centres an
     * inner, width-limited box holding content; without it content sits at the top start of the
     * single box. Bit 2 of defaults marks modifier as omitted, in which case
     * ModifierCompanion.INSTANCE is used, and content is invoked with 6 in either layout.
     */
    public static final void ConditionalContainer(boolean limitWidth, ElementChain modifier, ThemeStyle content, UiComposer composer, int changed, int defaults) {
        ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
        ComposeNodeAction setKeyHash = ComposeNodeSetters.setKeyHash;
        ComposeNodeDispatcher setLocalMap = ComposeNodeSetters.setLocalMap;
        ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        BoxAlignment topStart = Alignments.topStart;
        composer.startRestartGroup(168043773);
        Integer contentChanged = 6;
        int dirty;
        // Bits the caller passes for limitWidth win: the composer compares the boolean itself only
        // when changed leaves that group empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(limitWidth) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted modifier gets the value 0x30 in its group, which sets the bit the skip test
        // looks for, so a defaulted modifier never forces the body to run; the default object is
        // put in place only once the body runs.
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        ElementChain actualModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        ScopeFlow scope;
        ContainerUpdater updater;
        // Same skip test as the other composables: 0x93 against 146 covers bit 0 and the low bits
        // of the limitWidth, modifier and content groups.
        if (composer.shouldExecute(dirtyWithModifier & 1, (dirtyWithModifier & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            LayoutNodeFactory layoutNodeFactory = LayoutNode.U;
            // Unlimited branch: its replace group stays open around the node and is closed after
            // it by end(false), unlike the limited branch, which opens and closes its group at
            // once.
            if (!limitWidth) {
                composer.startReplaceGroup(-1739709379);
                ElementChain fillModifier = actualModifier.then(androidx.compose.foundation.layout.b.c);
                BoxLayoutPolicy boxPolicy = Dividers.boxPolicy(topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot localMap = composer.currentLocalMap();
                ElementChain materialized = ComposeLayouts.materialize(composer, fillModifier);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, boxPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, localMap, setLocalMap);
                NodeKeyHashes.update(keyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, materialized, setModifier);
                content.invoke(composer, contentChanged);
                composer.end(true);
                composer.end(false);
                // This branch ends the restart group itself and returns with an updater tagged 0,
                // while the limited branch and the skip branch fall through to the shared ending
                // with tag 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updater = new ContainerUpdater(limitWidth, actualModifier, content, changed, defaults, 0);
                    scope.block = updater;
                    return;
                }
                return;
            }
            // The limited branch opens and immediately closes a replace group with a different
            // key, then builds an outer box aligned top centre that holds the inner box.
            composer.startReplaceGroup(-1739640187);
            composer.end(false);
            ElementChain fillModifier = actualModifier.then(androidx.compose.foundation.layout.b.c);
            BoxLayoutPolicy outerPolicy = Dividers.boxPolicy(Alignments.topCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, fillModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, outerPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            NodeKeyHashes.update(keyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, materialized, setModifier);
            // Content is limited to a width of 640 and centered
            ElementChain limitedModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.b.b,
                    640.0F), 1.0F);
            BoxLayoutPolicy innerPolicy = Dividers.boxPolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot innerLocalMap = composer.currentLocalMap();
            ElementChain innerMaterialized = ComposeLayouts.materialize(composer, limitedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, innerPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, innerLocalMap, setLocalMap);
            NodeKeyHashes.update(innerKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, innerMaterialized, setModifier);
            // content is composed inside the inner box, so the two end(true) calls close the inner
            // node and then the outer one.
            content.invoke(composer, contentChanged);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updater = new ContainerUpdater(limitWidth, actualModifier, content, changed, defaults, 1);
        scope.block = updater;
    }

    /**
     * Builds the main screen. It resolves a ServerListViewModel from the current
     * ViewModelStoreOwner, keeps a saveable tab index and six saveable show flags, starts keyed
     * effects for productId, launchAction, the tab, the two-pane flag and the checkout and view
     * model flows, then renders a scaffold and whichever dialogs the flags enable. Most callbacks
     * are remembered lambdas that are rebuilt only when the values they capture change.
     */
    public static final void MainScreen(CheckoutState checkout, AuthFlowController navController, Toggleable layout, String launchAction, String productId, Function0 onFinish, UiComposer composer, int changed) {
        boolean twoPane = layout.isTwoPane;
        composer.startRestartGroup(-1954825687);
        // Six argument groups: checkout 4/2, navController 32/16, layout 256/128, launchAction
        // 2048/1024, productId 16384/8192 and onFinish 131072/65536, each taking the larger value
        // when reported changed.
        int dirty = changed | (composer.changedInstance(checkout) ? 4 : 2) | (composer.changedInstance(navController) ? 32 : 16) | (composer.changed(layout) ? 256 : 128) | (composer.changed(launchAction) ? 2048 : 1024)
                | (composer.changed(productId) ? 16384 : 8192) | (composer.changedInstance(onFinish) ? 131072 : 65536);
        // 0x12493 picks bit 0 plus the low bit of each of the six groups; equality with 74898
        // (0x12492) means all six were reported unchanged and nothing forces execution, so the
        // body is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ViewModelOwner owner = OwnerLocals.current(composer);
            // Without an owner no view model can be resolved; OwnerErrors.illegalState is called
            // and the method returns at once.
            if (owner == null) {
                OwnerErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactoryHolder factory = ComposeRemembers.rememberFactory(OwnerExtras.defaultFactory(owner), composer);
            ExtrasHolder extras = OwnerExtras.creationExtras(owner);
            ServerListViewModel viewModel = (ServerListViewModel) ViewModels.resolve(Reflections.factory.getOrCreateKotlinClass(ServerListViewModel.class), owner, factory, extras, composer);
            ObservableValue freeState = FlowStates.collectAsState(checkout.freeState, composer, 0);
            Object[] tabKeys = new Object[0];
            Object tabFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Each remembered factory follows one pattern: read the slot, and only when it holds
            // ComposerSentinels.EMPTY create and store the value, so it is built once for this
            // position in the composition.
            if (tabFactory == empty) {
                tabFactory = new ValueFactory(26);
                composer.updateRememberedValue(tabFactory);
            }
            // The tab index and the six flags each come from Saveables.rememberSaveable with an
            // empty key array and a factory remembered once; ValueFactory(26) gives the tab's
            // first value, and each flag below uses its own factory.
            IntStateValue selectedTab = (IntStateValue) Saveables.rememberSaveable(tabKeys, (Function0) tabFactory, composer, 48);
            MutableValue billingState = FlowStates.collectAsState(checkout.billingState, composer, 0);
            MutableValue adState = FlowStates.collectAsState(checkout.adState, composer, 0);
            Object[] telegramKeys = new Object[0];
            Object telegramFactory = composer.rememberedValue();
            if (telegramFactory == empty) {
                telegramFactory = new ValueFactory(27);
                composer.updateRememberedValue(telegramFactory);
            }
            MutableValue showTelegramTile = (MutableValue) Saveables.rememberSaveable(telegramKeys, (Function0) telegramFactory, composer, 48);
            Object[] freeSheetKeys = new Object[0];
            Object freeSheetFactory = composer.rememberedValue();
            if (freeSheetFactory == empty) {
                freeSheetFactory = new ValueFactory(28);
                composer.updateRememberedValue(freeSheetFactory);
            }
            MutableValue showFreeSheet = (MutableValue) Saveables.rememberSaveable(freeSheetKeys, (Function0) freeSheetFactory, composer, 48);
            Object[] vpnCardKeys = new Object[0];
            Object vpnCardFactory = composer.rememberedValue();
            if (vpnCardFactory == empty) {
                vpnCardFactory = new ValueFactory(29);
                composer.updateRememberedValue(vpnCardFactory);
            }
            MutableValue showVpnCard = (MutableValue) Saveables.rememberSaveable(vpnCardKeys, (Function0) vpnCardFactory, composer, 48);
            Object[] adSectionKeys = new Object[0];
            Object adSectionFactory = composer.rememberedValue();
            if (adSectionFactory == empty) {
                adSectionFactory = new ZeroFactory(0);
                composer.updateRememberedValue(adSectionFactory);
            }
            MutableValue showAdSection = (MutableValue) Saveables.rememberSaveable(adSectionKeys, (Function0) adSectionFactory, composer, 48);
            Object[] serverStatusKeys = new Object[0];
            Object serverStatusFactory = composer.rememberedValue();
            if (serverStatusFactory == empty) {
                serverStatusFactory = new ValueFactory(23);
                composer.updateRememberedValue(serverStatusFactory);
            }
            MutableValue showServerStatus = (MutableValue) Saveables.rememberSaveable(serverStatusKeys, (Function0) serverStatusFactory, composer, 48);
            Object[] actionSheetKeys = new Object[0];
            Object actionSheetFactory = composer.rememberedValue();
            if (actionSheetFactory == empty) {
                actionSheetFactory = new ValueFactory(24);
                composer.updateRememberedValue(actionSheetFactory);
            }
            MutableValue showActionSheet = (MutableValue) Saveables.rememberSaveable(actionSheetKeys, (Function0) actionSheetFactory, composer, 48);
            // Each (dirty & mask) == value test reads one argument's group as already computed:
            // productId's group 0xe000 equal to 16384 means changed, and (dirty & 0x70000) ==
            // 131072 on the next line does the same for onFinish.
            boolean productChanged = (dirty & 0xe000) == 16384 | composer.changed(showTelegramTile);
            int checkoutBits = dirty & 0xe;
            // checkout is rechecked with changedInstance only when its group does not already say
            // changed, because || stops at the first true; the single | operators evaluate every
            // other check in any case.
            boolean productInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | productChanged | composer.changed(showFreeSheet) | (dirty & 0x70000) == 131072;
            Object productEffect = composer.rememberedValue();
            // ProductLoader captures productId, checkout, onFinish and two flags, so it is rebuilt
            // when any of them changes, while the effect below is keyed on productId alone.
            if (productInvalid || productEffect == empty) {
                ProductLoader loader = new ProductLoader(productId, checkout, onFinish, showTelegramTile, showFreeSheet, null);
                composer.updateRememberedValue(loader);
                productEffect = loader;
            }
            EffectHelpers.launchedEffect(composer, productId, (Function2) productEffect);
            boolean actionChanged = (dirty & 0x1c00) == 2048 | composer.changed(selectedTab);
            int layoutBits = dirty & 0x380;
            boolean actionInvalid = actionChanged | layoutBits == 256 | composer.changed(showTelegramTile) | composer.changed(showAdSection) | composer.changed(showFreeSheet) | composer.changed(showVpnCard) | composer.changed(showServerStatus);
            Object actionEffect = composer.rememberedValue();
            if (actionInvalid || actionEffect == empty) {
                // PurchaseFlow captures launchAction, layout, the tab and five flags; its effect
                // is keyed on launchAction.
                PurchaseFlow purchaseFlow = new PurchaseFlow(launchAction, layout, selectedTab, showTelegramTile, showAdSection, showFreeSheet, showVpnCard, showServerStatus, null);
                composer.updateRememberedValue(purchaseFlow);
                actionEffect = purchaseFlow;
            }
            EffectHelpers.launchedEffect(composer, launchAction, (Function2) actionEffect);
            Object displayStateValue = composer.rememberedValue();
            if (displayStateValue == empty) {
                displayStateValue = new DisplayState();
                composer.updateRememberedValue(displayStateValue);
            }
            DisplayState displayState = (DisplayState) displayStateValue;
            Context context = (Context) composer.consume(PlatformLocals.context);
            // Back handling is enabled only away from tab 0; TabResetAction is rebuilt when the
            // tab state object changes, and on tab 0 this handler is disabled.
            boolean backEnabled = selectedTab.getIntValue() != 0;
            boolean tabChanged = composer.changed(selectedTab);
            Object onBack = composer.rememberedValue();
            if (tabChanged || onBack == empty) {
                onBack = new TabResetAction(selectedTab, 0);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            Integer tabIndex = selectedTab.getIntValue();
            // This collector is keyed on the tab index, so it is handed a new key whenever the
            // user switches tabs.
            boolean tabEffectInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changed(selectedTab);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectInvalid || tabEffect == empty) {
                tabEffect = new CollectorLambda(checkout, selectedTab, null, 0);
                composer.updateRememberedValue(tabEffect);
            }
            EffectHelpers.launchedEffect(composer, tabIndex, (Function2) tabEffect);
            Boolean twoPaneKey = twoPane;
            boolean layoutEffectInvalid = layoutBits == 256 | composer.changed(selectedTab);
            Object layoutEffect = composer.rememberedValue();
            if (layoutEffectInvalid || layoutEffect == empty) {
                // Keyed on the boxed two-pane flag, so this collector gets a new key when the
                // layout switches between one and two panes.
                layoutEffect = new CollectorLambda(layout, selectedTab, null, 1);
                composer.updateRememberedValue(layoutEffect);
            }
            EffectHelpers.launchedEffect(composer, twoPaneKey, (Function2) layoutEffect);
            boolean sourcesInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changed(showActionSheet) | composer.changedInstance(context);
            Object sourcesEffect = composer.rememberedValue();
            if (sourcesInvalid || sourcesEffect == empty) {
                // ResolveSourcesJob and the other effects keyed on Unit.INSTANCE get a key that
                // never changes; only the captured values decide when their lambdas are rebuilt.
                ResolveSourcesJob resolveSourcesJob = new ResolveSourcesJob(checkout, displayState, context, showActionSheet, null, 6);
                composer.updateRememberedValue(resolveSourcesJob);
                sourcesEffect = resolveSourcesJob;
            }
            Function2 sourcesBlock = (Function2) sourcesEffect;
            Unit unit = Unit.INSTANCE;
            EffectHelpers.launchedEffect(composer, unit, sourcesBlock);
            ObservableValue connectionState = FlowStates.collectAsState(viewModel.connectionState, composer, 0);
            int currentTab = selectedTab.getIntValue();
            Destination locations = Destination.LOCATIONS;
            // The server flow is collected unless the tab is neither 0 nor 1 and the connection is
            // DOWN: tab 0 always collects, tab 2 with DOWN does not, and tab 2 in any other state
            // does. The two branches use different group keys, and end(false) after the if/else
            // closes whichever one was opened.
            if (currentTab != 0 && (selectedTab.getIntValue() != 1 && (ConnectionState) connectionState.getValue() == ConnectionState.DOWN)) {
                composer.startReplaceGroup(-747038663);
            } else {
                composer.startReplaceGroup(-1686667154);
                FlowStates.collectEffect(viewModel.serverFlow, composer, 0);
            }
            composer.end(false);
            boolean locationsInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object locationsEffect = composer.rememberedValue();
            if (locationsInvalid || locationsEffect == empty) {
                locationsEffect = new LocationLoader(viewModel, displayState, context, null, 27);
                composer.updateRememberedValue(locationsEffect);
            }
            EffectHelpers.launchedEffect(composer, unit, (Function2) locationsEffect);
            boolean checkoutEffectInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changedInstance(context);
            Object checkoutEffect = composer.rememberedValue();
            if (checkoutEffectInvalid || checkoutEffect == empty) {
                checkoutEffect = new MultiCaseSuspendLambda(checkout, context, null, 10);
                composer.updateRememberedValue(checkoutEffect);
            }
            EffectHelpers.launchedEffect(composer, unit, (Function2) checkoutEffect);
            boolean routeChanged = composer.changedInstance(navController);
            Object routeAction = composer.rememberedValue();
            if (routeChanged || routeAction == empty) {
                routeAction = new RouteAction(navController, 2);
                composer.updateRememberedValue(routeAction);
            }
            Function0 onRouteAction = (Function0) routeAction;
            boolean freeActionInvalid = composer.changedInstance(context) | composer.changed(freeState);
            Object freeAction = composer.rememberedValue();
            if (freeActionInvalid || freeAction == empty) {
                freeAction = new ContinuationTask(7, context, freeState);
                composer.updateRememberedValue(freeAction);
            }
            Function0 onFreeStateAction = (Function0) freeAction;
            boolean navigateChanged = composer.changedInstance(navController);
            Object navigateAction = composer.rememberedValue();
            if (navigateChanged || navigateAction == empty) {
                navigateAction = new NavigateAction(navController, 1);
                composer.updateRememberedValue(navigateAction);
            }
            Function0 onNavigate = (Function0) navigateAction;
            boolean showFreeInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changed(showFreeSheet);
            Object showFreeAction = composer.rememberedValue();
            if (showFreeInvalid || showFreeAction == empty) {
                showFreeAction = new DismissLambda(checkout, showFreeSheet, 0);
                composer.updateRememberedValue(showFreeAction);
            }
            Function0 onShowFreeSheet = (Function0) showFreeAction;
            boolean showAdInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changed(showAdSection) | composer.changedInstance(navController);
            Object showAdAction = composer.rememberedValue();
            if (showAdInvalid || showAdAction == empty) {
                showAdAction = new ClickLambda(checkout, navController, showAdSection, 0);
                composer.updateRememberedValue(showAdAction);
            }
            Function0 onShowAdSection = (Function0) showAdAction;
            List destinations;
            // In two-pane layout LOCATIONS is removed from the tabs, and the remaining entries
            // keep their enum order.
            if (twoPane) {
                Iterable entries = Destination.entries;
                ArrayList filtered = new ArrayList<>();
                destinations = filtered;
                for (Object entry : entries) {
                    if ((Destination) entry != Destination.LOCATIONS) {
                        filtered.add(entry);
                    }
                }
            } else {
                destinations = Destination.entries;
            }
            long containerColor = Palette.transparent;
            ThemeStyle topBar = ComposableLambdas.rememberLambda(1656153412, new TopBarContent(layout, destinations, selectedTab, 21), composer);
            ThemeStyle snackbarHost = ComposableLambdas.rememberLambda(1523829667, new TouchLambda(displayState, 18), composer);
            ScreenState screenState = new ScreenState(layout, destinations, selectedTab, checkout, viewModel, onRouteAction, onShowAdSection, showTelegramTile, onShowFreeSheet,
                    onFreeStateAction, context, adState, billingState, navController);
            // The scaffold gets a transparent container colour, the remembered top bar and
            // snackbar host, and its body from ScreenState, which carries most of the state and
            // callbacks built above.
            Scaffolds.scaffold(null, null, topBar, snackbarHost, null, 0, containerColor, 0L, null, ComposableLambdas.rememberLambda(118925370, screenState, composer), composer, 806882688);
            // The subscription banner appears when the free state is visible and either already
            // expired or requested through showFreeSheet; visible, not expired and a false flag
            // shows nothing.
            if (((FreeState) freeState.getValue()).isVisible() && (((FreeState) freeState.getValue()).isExpired() || (Boolean) showFreeSheet.getValue())) {
                composer.startReplaceGroup(-741484951);
                boolean checkoutInvalid = checkoutBits == 4 || composer.changedInstance(checkout);
                boolean dismissInvalid = composer.changed(showFreeSheet) | checkoutInvalid;
                Object dismissAction = composer.rememberedValue();
                if (dismissInvalid || dismissAction == empty) {
                    dismissAction = new DismissLambda(checkout, showFreeSheet, 1);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 dismissFreeSheet = (Function0) dismissAction;
                FreeState currentFreeState = (FreeState) freeState.getValue();
                boolean expired = ((FreeState) freeState.getValue()).isExpired();
                boolean adsEnabled = checkout.adsEnabled;
                String priceLabel = ((BillingState) billingState.getValue()).label();
                // hideAd is true only when the ad state is AdState.NONE while checkout has ads
                // enabled.
                boolean hideAd = (AdState) adState.getValue() == AdState.NONE && checkout.adsEnabled;
                boolean adSectionInvalid = composer.changed(dismissFreeSheet) | composer.changed(onShowAdSection);
                Object adSectionAction = composer.rememberedValue();
                if (adSectionInvalid || adSectionAction == empty) {
                    // Every banner callback is built around dismissFreeSheet plus one further
                    // action or state, and is rebuilt when either of them changes.
                    adSectionAction = new ActionLambda(dismissFreeSheet, onShowAdSection, 0);
                    composer.updateRememberedValue(adSectionAction);
                }
                Function0 onAdSection = (Function0) adSectionAction;
                boolean firstContextInvalid = composer.changed(dismissFreeSheet) | composer.changedInstance(context);
                Object firstContextAction = composer.rememberedValue();
                if (firstContextInvalid || firstContextAction == empty) {
                    firstContextAction = new ContextLambda(dismissFreeSheet, context, 0);
                    composer.updateRememberedValue(firstContextAction);
                }
                Function0 onFirstContextAction = (Function0) firstContextAction;
                boolean vpnCardInvalid = composer.changed(dismissFreeSheet) | composer.changed(showVpnCard);
                Object vpnCardAction = composer.rememberedValue();
                if (vpnCardInvalid || vpnCardAction == empty) {
                    vpnCardAction = new SwitchLambda2(dismissFreeSheet, showVpnCard, 1);
                    composer.updateRememberedValue(vpnCardAction);
                }
                Function0 onVpnCard = (Function0) vpnCardAction;
                boolean freeStateActionInvalid = composer.changed(dismissFreeSheet) | composer.changed(onFreeStateAction);
                Object freeStateAction = composer.rememberedValue();
                if (freeStateActionInvalid || freeStateAction == empty) {
                    freeStateAction = new ActionLambda(dismissFreeSheet, onFreeStateAction, 1);
                    composer.updateRememberedValue(freeStateAction);
                }
                Function0 onFreeState = (Function0) freeStateAction;
                boolean secondContextInvalid = composer.changed(dismissFreeSheet) | composer.changedInstance(context);
                Object secondContextAction = composer.rememberedValue();
                if (secondContextInvalid || secondContextAction == empty) {
                    secondContextAction = new ContextLambda(dismissFreeSheet, context, 1);
                    composer.updateRememberedValue(secondContextAction);
                }
                Function0 onSecondContextAction = (Function0) secondContextAction;
                boolean telegramInvalid = composer.changed(dismissFreeSheet) | composer.changed(showTelegramTile);
                Object telegramAction = composer.rememberedValue();
                if (telegramInvalid || telegramAction == empty) {
                    telegramAction = new SwitchLambda2(dismissFreeSheet, showTelegramTile, 2);
                    composer.updateRememberedValue(telegramAction);
                }
                Function0 onTelegramTile = (Function0) telegramAction;
                boolean navigateInvalid = composer.changed(dismissFreeSheet) | composer.changed(onNavigate);
                Object navigateFreeAction = composer.rememberedValue();
                if (navigateInvalid || navigateFreeAction == empty) {
                    navigateFreeAction = new ActionLambda(dismissFreeSheet, onNavigate, 2);
                    composer.updateRememberedValue(navigateFreeAction);
                }
                Function0 onNavigateFree = (Function0) navigateFreeAction;
                boolean routeInvalid = composer.changed(dismissFreeSheet) | composer.changed(onRouteAction);
                Object routeFreeAction = composer.rememberedValue();
                if (routeInvalid || routeFreeAction == empty) {
                    routeFreeAction = new ActionLambda(dismissFreeSheet, onRouteAction, 3);
                    composer.updateRememberedValue(routeFreeAction);
                }
                MainDialogs.subscriptionBanner(currentFreeState, expired, adsEnabled, priceLabel, dismissFreeSheet, hideAd, onAdSection, onFirstContextAction, onVpnCard, onFreeState, onSecondContextAction,
                        onTelegramTile, onNavigateFree, (Function0) routeFreeAction, composer, FreeState.$stable);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-740608519);
                composer.end(false);
            }
            // Each show flag drives one dialog, with distinct group keys for the shown and hidden
            // cases; the dismiss callbacks are LambdaBox instances over the flag they belong to.
            if ((Boolean) showVpnCard.getValue()) {
                composer.startReplaceGroup(-740586633);
                boolean vpnCardChanged = composer.changed(showVpnCard);
                Object onDismissVpnCard = composer.rememberedValue();
                if (vpnCardChanged || onDismissVpnCard == empty) {
                    onDismissVpnCard = new LambdaBox(showVpnCard, 11);
                    composer.updateRememberedValue(onDismissVpnCard);
                }
                MainDialogs.vpnCard((Function0) onDismissVpnCard, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-740523207);
                composer.end(false);
            }
            // Here one end(false) after the if/else closes whichever of the two groups was opened.
            if ((Boolean) showServerStatus.getValue()) {
                composer.startReplaceGroup(-1686455057);
                boolean serverStatusChanged = composer.changed(showServerStatus);
                Object onDismissServerStatus = composer.rememberedValue();
                if (serverStatusChanged || onDismissServerStatus == empty) {
                    onDismissServerStatus = new LambdaBox(showServerStatus, 12);
                    composer.updateRememberedValue(onDismissServerStatus);
                }
                ServerStatusDialogs.serverStatusDialog((Function0) onDismissServerStatus, composer, 0);
            } else {
                composer.startReplaceGroup(-740462695);
            }
            composer.end(false);
            if ((Boolean) showActionSheet.getValue()) {
                composer.startReplaceGroup(-740426022);
                boolean firstInvalid = composer.changed(showActionSheet) | composer.changedInstance(navController);
                Object firstAction = composer.rememberedValue();
                if (firstInvalid || firstAction == empty) {
                    firstAction = new ContinuationTask(8, navController, showActionSheet);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 onFirstAction = (Function0) firstAction;
                boolean secondInvalid = composer.changed(showActionSheet) | composer.changed(onRouteAction);
                Object secondAction = composer.rememberedValue();
                if (secondInvalid || secondAction == empty) {
                    secondAction = new SwitchLambda2(onRouteAction, showActionSheet, 3);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 onSecondAction = (Function0) secondAction;
                boolean actionSheetChanged = composer.changed(showActionSheet);
                Object onDismissActionSheet = composer.rememberedValue();
                if (actionSheetChanged || onDismissActionSheet == empty) {
                    onDismissActionSheet = new LambdaBox(showActionSheet, 13);
                    composer.updateRememberedValue(onDismissActionSheet);
                }
                MainDialogs.sheetWithActions(onFirstAction, onSecondAction, (Function0) onDismissActionSheet, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-740180967);
                composer.end(false);
            }
            if ((Boolean) showTelegramTile.getValue()) {
                composer.startReplaceGroup(-740158182);
                boolean telegramChanged = composer.changed(showTelegramTile);
                Object onDismissTelegram = composer.rememberedValue();
                if (telegramChanged || onDismissTelegram == empty) {
                    onDismissTelegram = new LambdaBox(showTelegramTile, 14);
                    composer.updateRememberedValue(onDismissTelegram);
                }
                MainDialogs.adsTelegramTile((Function0) onDismissTelegram, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-740097639);
                composer.end(false);
            }
            // The ad section's click callback captures checkout, navController and the flag, and
            // is rebuilt when any of them changes.
            if ((Boolean) showAdSection.getValue()) {
                composer.startReplaceGroup(-740061555);
                boolean adClickInvalid = composer.changed(showAdSection) | (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changedInstance(navController);
                Object adClick = composer.rememberedValue();
                if (adClickInvalid || adClick == empty) {
                    adClick = new ClickLambda(checkout, navController, showAdSection, 1);
                    composer.updateRememberedValue(adClick);
                }
                Function0 onAdClick = (Function0) adClick;
                boolean adSectionChanged = composer.changed(showAdSection);
                Object onDismissAdSection = composer.rememberedValue();
                if (adSectionChanged || onDismissAdSection == empty) {
                    onDismissAdSection = new LambdaBox(showAdSection, 15);
                    composer.updateRememberedValue(onDismissAdSection);
                }
                MainDialogs.adSection(onAdClick, (Function0) onDismissAdSection, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-739804007);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a MainScreenUpdater built from the original arguments
        // and changed value.
        ScopeFlow scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainScreenUpdater(checkout, navController, layout, launchAction, productId, onFinish, changed);
        }
    }

    /**
     * Draws the wide-layout navigation: a row filling the screen on the surface colour, holding a
     * horizontally centred column of LocationItem entries followed by a divider. Skipping and
     * restarting follow the same bit scheme as LocationTabs, with a LocationsUpdater tagged 1.
     */
    public static final void LocationGrid(List list, Destination selected, Function1 onSelect, UiComposer composer, int changed) {
        ShapeSpec rectangle = ComposeHelpers.rectangle;
        composer.startRestartGroup(1233364888);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInt(selected.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.b;
            ElementChain rowModifier = ComposeExtensions.background(fillMaxSize, ((AppColors) composer.consume(ThemeColorsLocal.colors)).surface, rectangle);
            RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ElementChain rowMaterialized = ComposeLayouts.materialize(composer, rowModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory layoutNodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeAction setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeHelpers.set(composer, boxedKeyHash, setKeyHash);
            ComposeNodeHelpers.initNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, rowMaterialized, setModifier);
            ElementChain columnModifier = FlowBuilders.paddingBoth(SizeModifiers.withNavigationInsets(SizeModifiers.withStatusInsets(androidx.compose.foundation.layout.b.p(fillMaxSize, 96.0F))), 8.0F, 24.0F);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new ShapeSpecBox(12.0F, true, new PaddingPair(11)), Alignments.centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot columnLocalMap = composer.currentLocalMap();
            ElementChain columnMaterialized = ComposeLayouts.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, columnLocalMap, setLocalMap);
            NodeKeyHashes.update(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, columnMaterialized, setModifier);
            composer.startReplaceGroup(1192394925);
            for (Destination destination : (List<Destination>) list) {
                // 0xc00 sets both bits of LocationItem's modifier group, so LocationItem skips its
                // own changed(modifier) check for this freshly built modifier and counts it as
                // unchanged in its skip test.
                LocationItem(destination, destination == selected, onSelect, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), composer,
                        dirty & 0x380 | 0xc00);
            }
            composer.end(false);
            composer.end(true);
            // The divider is added after the column but inside the row, so it sits beside the
            // items.
            Dividers.divider(ComposeExtensions.background(androidx.compose.foundation.layout.b.p(androidx.compose.foundation.layout.b.b, 1.0F),
                    ((AppColors) composer.consume(ThemeColorsLocal.colors)).divider, rectangle), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeFlow scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LocationsUpdater(list, selected, onSelect, changed, 1);
        }
    }

    /**
     * Draws one clickable destination: an icon, a 3-unit spacer and a label, all tinted with
     * accent when selected and inactive otherwise. A click goes to an ItemClickLambda that
     * captures selected, the haptic feedback helper, onSelect and destination.
     */
    public static final void LocationItem(Destination destination, boolean selected, Function1 onSelect, ElementChain modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-201540727);
        // destination is compared by ordinal, so a different enum constant counts as changed;
        // modifier's group is filled from the composer only when the caller left it empty, which
        // LocationGrid does not do.
        int dirty = (composer.changedInt(destination.ordinal()) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bits of the four groups, and 1170 (0x492) means all four
        // were unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HapticHelper haptics = (HapticHelper) composer.consume(UiLocals.hapticFeedback);
            // (dirty & 0xe) == 4 means destination changed, (dirty & 0x70) == 32 means selected
            // changed and (dirty & 0x380) == 256 means onSelect changed; any of these, or a new
            // haptics instance, rebuilds the click lambda.
            boolean clickInvalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 | composer.changedInstance(haptics) | (dirty & 0x380) == 256);
            Object onClick = composer.rememberedValue();
            if (clickInvalid || onClick == ComposerSentinels.EMPTY) {
                onClick = new ItemClickLambda(selected, haptics, onSelect, destination);
                composer.updateRememberedValue(onClick);
            }
            // The clickable area, shaped by RoundedShapes.rounded(12.0F), is applied before the
            // vertical padding of 4, so that padding lies inside the click target.
            ElementChain itemModifier = FlowBuilders.paddingSymmetric(ComposeWidgets.clickable(modifier, (Function0) onClick, false, RoundedShapes.rounded(12.0F), 4, null, composer, 18), 0.0F, 4.0F, 1);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, itemModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposeNodeHelpers.initNode(composer);
            ComposeNodeHelpers.set(composer, materialized, ComposeNodeSetters.setModifier);
            long tint;
            // Separate group keys keep the selected and unselected colour reads apart, and the one
            // end(false) below closes whichever was opened.
            if (selected) {
                composer.startReplaceGroup(-392448507);
                tint = ((AppColors) composer.consume(ThemeColorsLocal.colors)).accent;
            } else {
                composer.startReplaceGroup(-392447804);
                tint = ((AppColors) composer.consume(ThemeColorsLocal.colors)).inactive;
            }
            composer.end(false);
            ComposeWidgets.icon(destination.icon, null, null, tint, 25.0F, composer, 24624, 4);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(ModifierCompanion.INSTANCE, 3.0F));
            TextComposables.text(ResourceHelpers.stringResource(destination.titleRes, composer), null, tint, 0L, 0L, null, 0L, 0, false, 1, 0,
                    TextStyleCompat.copy(((AppTypography) composer.consume(TypographyLocal.typography)).labelSmall, 0L, TextUnits.spDouble(10.5), null, null, 0L, 0, TextUnits.spInt(13), null, null, 16646141),
                    composer, 0, 27648, 106490);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeFlow scope = composer.endRestartGroup();
        if (scope != null) {
            // CapturedLambda with tag 3 stores the original arguments and changed value for
            // rerunning this item.
            scope.block = new CapturedLambda(destination, selected, onSelect, modifier, changed, 3);
        }
    }

    /**
     * Hosts the app's navigation. It remembers a saveable AuthFlowController, tracks the current
     * route, derives a Toggleable layout from windowSize and orientation, and wires effects for
     * the route, the port state and controller disposal. It then draws a full-size box holding the
     * navigation host and, when checkout reports an error message, an alert dialog.
     */
    public static final void ScreenContent(CheckoutState checkout, WindowSizeInfo windowSize, UiComposer composer, int changed) {
        checkout.getClass();
        composer.startRestartGroup(-1292836499);
        int dirty = changed | (composer.changedInstance(checkout) ? 4 : 2) | (composer.changed(windowSize) ? 32 : 16) | (composer.changed(null) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            NavigatorSpec[] navigators = new NavigatorSpec[0];
            Context context = (Context) composer.consume(PlatformLocals.context);
            Object[] saverKeys = Arrays.copyOf(navigators, 0);
            ComposeNodeAction saveAction = new ComposeNodeAction(16);
            RestoreAction restoreAction = new RestoreAction(context, 2);
            StateSaver saver = new StateSaver(14, saveAction, restoreAction);
            boolean contextChanged = composer.changedInstance(context);
            Object controllerFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (contextChanged || controllerFactory == empty) {
                controllerFactory = new ContextFactory(context, 7);
                composer.updateRememberedValue(controllerFactory);
            }
            // The controller is saved and restored through StateSaver and recreated by
            // ContextFactory when the context instance changes.
            AuthFlowController navController = (AuthFlowController) Saveables.rememberSaveableWithSaver(saverKeys, saver, (Function0) controllerFactory, composer, 0);
            Object pendingHolder = composer.rememberedValue();
            if (pendingHolder == empty) {
                // Two remembered holders start from null: pendingAction is read as a
                // PendingAction, and both holders are handed to the route effect, with
                // secondaryState also going to the navigation graph.
                pendingHolder = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(pendingHolder);
            }
            MutableValue pendingAction = (MutableValue) pendingHolder;
            Object secondaryHolder = composer.rememberedValue();
            if (secondaryHolder == empty) {
                secondaryHolder = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(secondaryHolder);
            }
            MutableValue secondaryState = (MutableValue) secondaryHolder;
            ListItem currentEntry = (ListItem) ComposeExtensions.collectAsState(Flows.toStateFlow(navController.navState.currentEntryFlow), null, composer, 48, 2).getValue();
            RouteNode destination;
            String route;
            // route is null while there is no current entry or the entry has no destination.
            if (currentEntry != null && (destination = currentEntry.destination) != null) {
                route = (String) destination.info.route;
            } else {
                route = null;
            }
            PendingAction pending = (PendingAction) pendingAction.getValue();
            boolean routeChanged = composer.changed(route);
            int checkoutBits = dirty & 0xe;
            boolean routeEffectInvalid = routeChanged | (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changedInstance(navController);
            Object routeEffect = composer.rememberedValue();
            if (routeEffectInvalid || routeEffect == empty) {
                routeEffect = new PurchaseFlow2(route, checkout, navController, pendingAction, secondaryState, null);
                composer.updateRememberedValue(routeEffect);
            }
            // Both route and pending are passed as keys, so the route effect sees a new key when
            // either one changes.
            EffectHelpers.launchedEffect2(route, pending, (Function2) routeEffect, composer);
            Configuration configuration = (Configuration) composer.consume(PlatformLocals.configuration);
            // landscape is 1 only when the screen is strictly wider than it is tall in dp; a
            // square screen counts as 0.
            int landscape = configuration.screenWidthDp > configuration.screenHeightDp ? 1 : 0;
            Toggleable layout;
            // Without window size information all three layout flags are false. Otherwise isWide
            // needs non-zero width and height classes, isTablet also needs width class 2, and the
            // third flag adds landscape: width 2 and height 1 on a 900 by 600 dp screen give
            // (true, true, true), width 1 gives (true, false, false).
            if (windowSize == null) {
                layout = new Toggleable(false, false, false);
            } else {
                int widthClass = windowSize.widthClass;
                Set widthClasses = WidthSizeClasses.all;
                boolean isWide;
                if (widthClass != 0) {
                    int heightClass = windowSize.heightClass;
                    Set heightClasses = HeightSizeClasses.all;
                    if (heightClass != 0) {
                        isWide = true;
                    } else {
                        isWide = false;
                    }
                } else {
                    isWide = false;
                }
                boolean isTablet;
                if (isWide && widthClass == 2) {
                    isTablet = true;
                } else {
                    isTablet = false;
                }
                layout = new Toggleable(isWide, isTablet, isTablet && landscape != 0);
            }
            ObservableValue portState = FlowStates.collectAsState(checkout.portState, composer, 0);
            ObservableValue errorMessage = FlowStates.collectAsState(checkout.errorMessage, composer, 0);
            boolean disposableInvalid = (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changedInstance(navController);
            Object disposable = composer.rememberedValue();
            if (disposableInvalid || disposable == empty) {
                disposable = new CallbackAdapter(4, navController, checkout);
                composer.updateRememberedValue(disposable);
            }
            // The disposable effect is keyed on navController; CallbackAdapter captures the
            // controller and checkout.
            EffectHelpers.disposableEffect(navController, (Function1) disposable, composer);
            Boolean connected = ((PortState) portState.getValue()).connected();
            boolean portInvalid = composer.changed(portState) | composer.changedInstance(navController);
            Object portEffect = composer.rememberedValue();
            if (portInvalid || portEffect == empty) {
                portEffect = new CollectorLambda(navController, portState, null, 2);
                composer.updateRememberedValue(portEffect);
            }
            // The port effect is keyed on the connected value, so its collector gets a new key
            // each time that value changes.
            EffectHelpers.launchedEffect(composer, connected, (Function2) portEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            ThemeLocal colorsLocal = ThemeColorsLocal.colors;
            long background = ((AppColors) composer.consume(colorsLocal)).background;
            fillMaxSize.getClass();
            ElementChain boxModifier = ModifierHelpers.drawBehind(fillMaxSize, new BackgroundPainter(background, 2));
            BoxLayoutPolicy boxPolicy = Dividers.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, boxModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposeNodeHelpers.initNode(composer);
            ComposeNodeHelpers.set(composer, materialized, ComposeNodeSetters.setModifier);
            // The four transition factories are remembered without keys, so they are created once
            // for this position and kept.
            Object enterTransition = composer.rememberedValue();
            if (enterTransition == empty) {
                enterTransition = new SwitchFunction1(1);
                composer.updateRememberedValue(enterTransition);
            }
            Function1 enterTransitionFactory = (Function1) enterTransition;
            Object exitTransition = composer.rememberedValue();
            if (exitTransition == empty) {
                exitTransition = new SwitchFunction1(2);
                composer.updateRememberedValue(exitTransition);
            }
            Function1 exitTransitionFactory = (Function1) exitTransition;
            Object popEnterTransition = composer.rememberedValue();
            if (popEnterTransition == empty) {
                popEnterTransition = new SwitchFunction1(3);
                composer.updateRememberedValue(popEnterTransition);
            }
            Function1 popEnterTransitionFactory = (Function1) popEnterTransition;
            Object popExitTransition = composer.rememberedValue();
            if (popExitTransition == empty) {
                popExitTransition = new SwitchFunction1(4);
                composer.updateRememberedValue(popExitTransition);
            }
            Function1 popExitTransitionFactory = (Function1) popExitTransition;
            boolean graphChanged = composer.changedInstance(navController) | composer.changedInstance(null);
            boolean isWide = layout.isWide;
            // The graph builder is rebuilt when the controller, the wide flag, checkout or the
            // layout changes, and it is passed to the host as its last function argument.
            boolean graphInvalid = graphChanged | composer.changedBoolean(isWide) | (checkoutBits == 4 || composer.changedInstance(checkout)) | composer.changed(layout);
            Object graphBuilder = composer.rememberedValue();
            if (graphInvalid || graphBuilder == empty) {
                NavigationAction navigationAction = new NavigationAction(navController, null, isWide, checkout, layout, secondaryState);
                composer.updateRememberedValue(navigationAction);
                graphBuilder = navigationAction;
            }
            ScaffoldFactory.host(navController, null, null, enterTransitionFactory, exitTransitionFactory, popEnterTransitionFactory, popExitTransitionFactory, null, null, (Function1) graphBuilder, composer, 115015728);
            String message = (String) errorMessage.getValue();
            // A null message opens and closes an empty group; a non-null one opens the group whose
            // key is one higher and shows an alert dialog with the message text.
            if (message == null) {
                composer.startReplaceGroup(-1180438601);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1180438600);
                // The dismiss callback captures only checkout, so it is rebuilt only when checkout
                // changes.
                int dismissInvalid = checkoutBits != 4 && !composer.changedInstance(checkout) ? 0 : 1;
                Object onDismiss = composer.rememberedValue();
                if (dismissInvalid != 0 || onDismiss == empty) {
                    onDismiss = new CallbackLambda2(checkout, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                EffectHelpers.alertDialog((Function0) onDismiss, ComposableLambdas.rememberLambda(1946139293, new TouchLambda(checkout, 17), composer), null, null, DialogSlots.icon,
                        ComposableLambdas.rememberLambda(1800918904, new TextLambda(message, 3), composer), null, ((AppColors) composer.consume(colorsLocal)).surface, 0L, ((AppColors) composer.consume(colorsLocal)).title,
                        ((AppColors) composer.consume(colorsLocal)).inactive, null, composer, 1769520, 12956);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeFlow scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentUpdater(checkout, windowSize, changed, 10);
        }
    }

    /**
     * Waits on TimeoutNode.condition for the next expired node, removes it from the heap, sets its
     * state to 2 and returns it. A null result means the wait ended or the head is not yet due,
     * and the caller should call again; the watchdog node itself is returned only after the queue
     * stayed empty for the whole idle period. Condition.await requires the caller to hold the
     * condition's lock and releases it while waiting.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutHeap queue = TimeoutNode.queue;
        // Slot 1 holds the earliest deadline, and slot 0 is never used.
        TimeoutNode first = ((TimeoutNode[]) queue.items)[1];
        if (first == null) {
            long start = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Both tests are needed: a node may have been queued during the wait, and await can
            // return early on a signal or spuriously, so the elapsed time is measured rather than
            // assumed.
            if (((TimeoutNode[]) queue.items)[1] == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.watchdog;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        // A deadline 2 ms ahead gives waitNanos 2,000,000 and a timed wait of that length; zero or
        // less means the head has expired.
        long waitNanos = first.deadlineNanos - nanoTime;
        if (waitNanos > 0L) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            // After waking the head may have changed, so null is returned and the caller looks
            // again rather than assuming the node expired.
            return null;
        }
        queue.remove(first);
        first.state = 2;
        return first;
    }

    /**
     * Walks the SEI messages in reader, each encoded as a payload type and a size that both use a
     * 255-continuation scheme, and hands qualifying caption user data to consumeCcData for every
     * output. After each message the reader is moved to the end of its payload, so bytes the
     * checks below leave unread never throw off the next message.
     */
    public static void consumeSei(long timeUs, ByteReader reader, SampleOutput[] outputs) {
        while (true) {
            int bytesLeft = reader.bytesLeft();
            int identifierMatches = 1;
            // One byte or less remaining is treated as the end, so a trailing single byte never
            // starts a new message.
            if (bytesLeft <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Each 255 byte adds 255 and continues, and the first smaller byte ends the value:
            // bytes 255, 5 give type 260. Running out of bytes marks the value as -1.
            do {
                if (reader.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = reader.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (reader.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = reader.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // nextPosition is computed before any payload byte is read, so it stays correct
            // however much of the payload the branch below consumes.
            int nextPosition = reader.position + payloadSize;
            // A size of -1 or one larger than the remaining bytes is malformed: a warning is
            // logged and the reader jumps to its limit, which ends the loop at the next check.
            if (payloadSize != -1 && payloadSize <= reader.bytesLeft()) {
                // Only payload type 4 with at least 8 bytes is examined; every other message is
                // skipped whole through nextPosition.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = reader.readUnsignedByte();
                    int providerCode = reader.readUnsignedShort();
                    // The four-byte identifier is read only for provider code 49, and provider
                    // code 47 has one byte skipped before the data, so the read order depends on
                    // the provider code.
                    int userIdentifier = providerCode == 49 ? reader.readInt() : 0;
                    int userDataTypeCode = reader.readUnsignedByte();
                    if (providerCode == 47) {
                        reader.skipBytes(1);
                    }
                    int isCaption;
                    // Caption data needs country code 181, provider code 49 or 47 and user data
                    // type code 3; for provider 49 the identifier must also equal 1195456820,
                    // which is enforced by masking isCaption with identifierMatches.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            identifierMatches = 0;
                        }
                        isCaption &= identifierMatches;
                    }
                    if (isCaption != 0) {
                        consumeCcData(timeUs, reader, outputs);
                    }
                }
            } else {
                LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = reader.limit;
            }
            reader.setPosition(nextPosition);
        }
    }

    /**
     * Reads a flags byte, and only when bit 0x40 is set skips one byte and writes the next (flags
     * & 0x1f) * 3 bytes as one sample to each output: flags 0x45 give 5 entries and 15 bytes.
     * Without that bit nothing more is read.
     */
    public static void consumeCcData(long timeUs, ByteReader reader, SampleOutput[] outputs) {
        int flags = reader.readUnsignedByte();
        if ((flags & 0x40) != 0) {
            reader.skipBytes(1);
            int sampleLength = (flags & 0x1f) * 3;
            int sampleStart = reader.position;
            for (SampleOutput output : outputs) {
                // The position is reset before each output, so every output receives the same
                // bytes whatever position sampleData leaves the reader at.
                reader.setPosition(sampleStart);
                output.sampleData(reader, sampleLength, 0);
                // timeUs must not be -9223372036854775807; SpecComputer.checkState receives that
                // comparison before the metadata is written.
                SpecComputer.checkState(timeUs != -9223372036854775807L);
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /**
     * Maps "BANNER", "LARGE", "MEDIUM_RECTANGLE" and "LEADERBOARD" to the matching LevelPlayAdSize
     * constants, case-sensitively; anything else goes to Errors.illegalArgument with "Wrong Ad
     * Size". A null string throws NullPointerException at getClass().
     */
    public static LevelPlayAdSize toLevelPlayAdSize(String str) {
        str.getClass();
        // The hash code narrows the candidates and equals confirms the match, so a different
        // string with a colliding hash still falls through to the error.
        int iHashCode = str.hashCode();
        if (iHashCode != -96588539) {
            if (iHashCode != 72205083) {
                if (iHashCode == 446888797) {
                    if (str.equals("LEADERBOARD")) {
                        return LevelPlayAdSize.LEADERBOARD;
                    }
                } else if (iHashCode == 1951953708 && str.equals("BANNER")) {
                    return LevelPlayAdSize.BANNER;
                }
            } else if (str.equals("LARGE")) {
                return LevelPlayAdSize.LARGE;
            }
        } else if (str.equals("MEDIUM_RECTANGLE")) {
            return LevelPlayAdSize.MEDIUM_RECTANGLE;
        }
        Errors.illegalArgument("Wrong Ad Size");
        return null;
    }

    /**
     * Builds a size with the given width and height, tagged "CUSTOM"; neither dimension is checked
     * here.
     */
    public static LevelPlayAdSize createCustomAdSize(int width, int height) {
        return new LevelPlayAdSize(width, height, "CUSTOM");
    }

    /**
     * Converts a platform Icon into an IconCompat by its type. Type 2 becomes a resource icon from
     * its id and package, types 4 and 6 store the URI string in a new IconCompat of the same type,
     * and any other type, including -1 from a failed reflective lookup, wraps the Icon itself in
     * type -1, which toIcon returns unchanged.
     */
    public static IconCompat fromIcon(Icon icon) {
        icon.getClass();
        int type = getIconType(icon);
        if (type != 2) {
            if (type != 4) {
                if (type != 6) {
                    IconCompat compat = new IconCompat(-1);
                    compat.b = icon;
                    return compat;
                }
                Uri uri = getIconUri(icon);
                PorterDuff.Mode defaultTintMode = IconCompat.k;
                // Below API 28 getIconUri returns null when reflection fails, and uri.getClass()
                // then throws NullPointerException; the type 4 path does the same.
                uri.getClass();
                String uriString = uri.toString();
                uriString.getClass();
                IconCompat compat = new IconCompat(6);
                compat.b = uriString;
                return compat;
            }
            Uri uri = getIconUri(icon);
            PorterDuff.Mode defaultTintMode = IconCompat.k;
            uri.getClass();
            String uriString = uri.toString();
            uriString.getClass();
            IconCompat compat = new IconCompat(4);
            compat.b = uriString;
            return compat;
        }
        String resPackage = getIconResPackage(icon);
        return IconCompat.b(getIconResId(icon), resPackage);
    }

    /**
     * Deletes children depth-first before the directory itself, since File.delete removes only
     * empty directories. A null or missing file is ignored, and any Throwable during the walk
     * stops that level silently, leaving the remaining entries in place.
     */
    public static final void deleteRecursively(File file) {
        if (file != null && existsSafely(file)) {
            Boolean deleted = null;
            try {
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    // listFiles returns null when the directory cannot be listed; the delete below
                    // is still attempted and fails if entries remain.
                    if (children != null) {
                        for (File child : children) {
                            deleteRecursively(child);
                        }
                    }
                }
                deleted = file.delete();
            } catch (Throwable ignored) {}
            EqualityChecks.areEqual(deleted, Boolean.TRUE);
        }
    }

    /**
     * Checks components for dependency cycles by topological peeling. Each component becomes one
     * ComponentNode registered under a ComponentKey for every type it provides, direct
     * dependencies (injection 0) are linked to their providers, and nodes that nothing depends on
     * are removed repeatedly. If fewer nodes are removed than there are components, the components
     * that still have both dependents and dependencies are reported in a DependencyCycleException.
     */
    public static void detectDependencyCycles(ArrayList components) {
        HashMap providers = new HashMap<>(components.size());
        Iterator iterator = components.iterator();
        int processed;
        while (true) {
            boolean hasNext = iterator.hasNext();
            processed = 0;
            if (!hasNext) {
                break;
            }
            ComponentSpec component = (ComponentSpec) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (QualifiedType type : (Set<QualifiedType>) component.providedTypes) {
                boolean isValue;
                // The key's flag is true for components whose type is not 0; a second provider for
                // a key is rejected only when the current component has type 0, so components of
                // other types may share a key.
                ComponentKey key = new ComponentKey(type, !(isValue = component.type == 0));
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                if (!nodes.isEmpty() && isValue) {
                    // The duplicate case calls m.m with the type and text, then returns before the
                    // graph is built, so no cycle check happens.
                    com.facebook.appevents.m.m(type, ".", "Multiple components provide ");
                    return;
                }
                nodes.add(node);
            }
        }
        Iterator nodeSets = providers.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    if (dependency.injection == 0) {
                        // Providers are looked up by the dependency's type and a flag that is true
                        // when its kind is 2; a dependency with no registered provider adds no
                        // edge and cannot be part of a cycle.
                        Set dependencyNodes = (Set) providers.get(new ComponentKey(dependency.type, dependency.kind == 2));
                        if (dependencyNodes == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) dependencyNodes) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        // allNodes removes duplicates among nodes registered under several keys, so each component
        // counts once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Roots are nodes with no dependents: for A depending on B and B on C, only A starts
            // as a root, then B and C follow once their last dependent is removed, giving
            // processed 3.
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Removing a node deletes it from the dependents of each node it depends on, and any node
        // left without dependents becomes the next root.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        if (processed == components.size()) {
            return;
        }
        // For A and B depending on each other plus C depending on A, C is removed, but A and B
        // still have each other as dependent and dependency, so the message lists A and B.
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    /**
     * NaN and the infinities are stored as the strings "NaN", "Infinity" and "-Infinity" through
     * j.r, since they have no finite numeric form; every finite value, negative zero included, is
     * boxed under doubleValue.
     */
    public static Map toDoubleValue(double value) {
        if (Double.isNaN(value)) {
            return com.appodeal.ads.j.r("stringValue", "NaN");
        }
        if (Double.isInfinite(value)) {
            return com.appodeal.ads.j.r("stringValue", value > 0.0 ? "Infinity" : "-Infinity");
        }
        Double boxed = value;
        return SingleMaps.of(new Pair("doubleValue", boxed));
    }

    /**
     * Navigates bv to the "main" route with MainRouteOptions(bv, 4); a null controller throws
     * NullPointerException at getClass().
     */
    public static final void addMainRoute(AuthFlowController bv) {
        bv.getClass();
        bv.navigate("main", new MainRouteOptions(bv, 4));
    }

    /**
     * Reports false instead of throwing when File.exists fails, for example with a
     * SecurityException, so deleteRecursively never sees that exception; a null file still throws
     * at getClass().
     */
    public static final boolean existsSafely(File file) {
        file.getClass();
        Boolean exists = null;
        try {
            exists = file.exists();
        } catch (Throwable ignored) {}
        return EqualityChecks.areEqual(exists, Boolean.TRUE);
    }

    /**
     * Binary-searches lines, ordered by character range, for the entry whose half-open range
     * [startIndex, endIndex) contains index, and returns its position. An index past the last
     * entry's endIndex goes to Requirements.fail first, and a search result outside the list goes
     * to Requirements.fail with the index and a description of every entry.
     */
    public static final int findParagraphIndex(int index, List lines) {
        int lastEnd = ((TextLine) CollectionHelpers.last(lines)).endIndex;
        if (index > ((TextLine) CollectionHelpers.last(lines)).endIndex) {
            Requirements.fail("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = lines.size() - 1;
        int low = 0;
        int found;
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            // The + is evaluated before >>>, and the unsigned shift keeps the midpoint correct
            // even if low + high overflowed int.
            found = low + high >>> 1;
            TextLine line = (TextLine) lines.get(found);
            int comparison;
            // With entries [0,5), [5,12), [12,20) and index 7, the middle entry 1 has start 5 ≤ 7
            // and end 12 > 7, so it is found at once; an index in a gap between entries ends with
            // low > high and found = -(low + 1).
            if (line.startIndex > index) {
                comparison = 1;
            } else if (line.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = found + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = found - 1;
        }
        if (found >= 0 && found < ((Collection) lines).size()) {
            return found;
        }
        int size = lines.size();
        String paragraphs = Joins.joinToString(lines, null, new ParagraphDescriber(15), 31);
        Requirements.fail(Builders.messageBuilder("Found paragraph index ", found, " should be in range [0, ", size, ").\nDebug info: index=").append(index)
                .append(", paragraphs=[").append(paragraphs).append("]").toString());
        return found;
    }

    /**
     * The same search over line numbers: returns the entry whose [startLineIndex, endLineIndex)
     * holds lineIndex, or -(insertion point + 1) with no check when none does, so callers must
     * handle a negative result.
     */
    public static final int findLineIndex(int lineIndex, List lines) {
        int high = lines.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            TextLine line = (TextLine) lines.get(middle);
            int comparison;
            if (line.startLineIndex > lineIndex) {
                comparison = 1;
            } else if (line.endLineIndex <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Finds the entry whose vertical span [top, bottom) contains f. Values at or below 0 clamp to
     * index 0 and values at or above the last bottom clamp to the last index; entries spanning
     * 0-20, 20-45 and 45-60 give 1 for f = 30 and 2 for f = 75.
     */
    public static final int findIndexForPosition(ArrayList list, float f) {
        if (f <= 0.0F) {
            return 0;
        }
        if (f >= ((TextLine) CollectionHelpers.last(list)).bottom) {
            return list.size() - 1;
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            TextLine line = (TextLine) list.get(middle);
            int comparison;
            if (line.top > f) {
                comparison = 1;
            } else if (line.bottom <= f) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        // A position inside a gap between entries gives a negative -(insertion point + 1).
        return -(low + 1);
    }

    /**
     * Calls function1 for each entry overlapping the packed text range: the walk starts at the
     * entry containing the range minimum, found by findParagraphIndex, and stops at the first
     * entry starting at or after the maximum. Entries with an empty range are skipped, so a range
     * of 7 to 15 over [0,5), [5,12), [12,12), [12,20) visits the second and the fourth.
     */
    public static final void forEachLineInRange(ArrayList list, long range, Function1 function1) {
        int index = findParagraphIndex(TextRanges.min(range), list);
        int size = list.size();
        for (; index < size; index++) {
            TextLine line = (TextLine) list.get(index);
            if (line.startIndex >= TextRanges.max(range)) {
                break;
            }
            if (line.startIndex != line.endIndex) {
                function1.invoke(line);
            }
        }
    }

    /**
     * Returns the byte length of the frame described by a 32-bit MPEG audio header, or -1 when the
     * header cannot be used. Every bit of the -2097152 mask (the top eleven) must be set, and
     * version value 1, layer 0, bitrate index 0 or 15 and sample-rate index 3 are all rejected.
     */
    public static int computeMpegFrameSize(int header) {
        int version;
        if ((header & (-2097152)) != -2097152 || (version = (header >>> 19) & 3) == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateIndex];
        // Version 3 keeps the table rate, version 2 halves it and version 0 quarters it: index 0
        // gives 44100, 22050 or 11025 Hz.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        // Layer value 3 takes 12 times the bitrate over the sample rate plus padding, in 4-byte
        // units: version 3, bitrate index 1 (32000) at 44100 Hz without padding gives 384000 /
        // 44100 = 8, plus 0, times 4 = 32 bytes. Integer division truncates before the padding is
        // added.
        if (layer == 3) {
            return ((((version == 3 ? bitratesMpeg1Layer1[bitrateIndex - 1] : bitratesMpeg2Layer1[bitrateIndex - 1]) * 12) / sampleRate) + padding) * 4;
        }
        // The other layers pick a table as written: version 3 uses bitratesMpeg1Layer2 for layer 2
        // and bitratesMpeg2Layer2 otherwise, and versions 2 and 0 use bitratesMpeg2Layer3.
        // FrameMath.scaleAndOffset then receives 144 for version 3, and otherwise 72 for layer 1
        // or 144 for layer 2, together with bitrate, sample rate and padding in the order shown.
        int bitrate = version == 3 ? layer == 2 ? bitratesMpeg1Layer2[bitrateIndex - 1] : bitratesMpeg2Layer2[bitrateIndex - 1] : bitratesMpeg2Layer3[bitrateIndex - 1];
        return version == 3 ? (FrameMath.scaleAndOffset(bitrate, 144, sampleRate, padding)) : FrameMath.scaleAndOffset(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
    }

    /**
     * Reads an Icon's resource id, through IconApi28 on API 28 and later and by reflectively
     * calling its getResId method on earlier releases. Each of the three reflection failures is
     * logged and yields 0.
     */
    public static int getIconResId(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getResId(icon);
        }
        try {
            return (Integer) icon.getClass().getMethod("getResId", null).invoke(icon, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * The same lookup for the resource package; reflection failures return null, which fromIcon's
     * type 2 path passes on to IconCompat.b.
     */
    public static String getIconResPackage(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getResPackage(icon);
        }
        try {
            return (String) icon.getClass().getMethod("getResPackage", null).invoke(icon, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Type lookup; reflection failures return -1, which fromIcon handles like any unconverted type
     * by wrapping the Icon unchanged.
     */
    public static int getIconType(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getType(icon);
        }
        try {
            return (Integer) icon.getClass().getMethod("getType", null).invoke(icon, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return -1;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return -1;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return -1;
        }
    }

    /**
     * URI lookup; reflection failures return null, which fromIcon's uri.getClass() turns into a
     * NullPointerException.
     */
    public static Uri getIconUri(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getUri(icon);
        }
        try {
            return (Uri) icon.getClass().getMethod("getUri", null).invoke(icon, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }
}
