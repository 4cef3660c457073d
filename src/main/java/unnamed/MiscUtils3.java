/*
 * Collects unrelated static helpers. Vector image support turns a vector node tree into drawable
 * components and caches the painter built from them. JSON support turns kotlinx elements into
 * plain maps, lists and boxed values. Several Compose composables (a text selection handle, a
 * single-node layout, a dialog host and a sign-up screen) each build a dirty mask from the
 * caller's changed bits, keep objects in composer slots through P() and l0, and end by handing a
 * restart callback to the scope from u(). Bit-reader parsers read an audio sync frame and its
 * configuration fields strictly in stream order. The only lazily created shared state is the
 * background executor, which is built under the class lock.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonNull;

public abstract class MiscUtils3 {
    /**
     * Indexed by the 4-bit frame-rate index read in parseSyncFrame, and the entry is used as the
     * frame's sample count. It has 14 entries, so indices 14 and 15 must never reach it, and
     * parseSyncFrame's guards keep them out.
     */
    public static final int SAMPLE_RATE_TABLE[] = {
        2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };
    public static Boolean cachedFlag;

    /**
     * Null until the first getBackgroundExecutor call, which stores the executor here so that
     * every later call returns the same instance.
     */
    public static ExecutorService backgroundExecutor;

    public static final float DEFAULT_SCALE;
    public static final int UNSET = 0;

    static {
        DEFAULT_SCALE = 1.0F;
    }

    // Builds the drawable node tree of a vector image, child by child.
    public static final void copyVectorNodes(GroupComponent target, VectorGroup source) {
        // Children are visited in source order and inserted at the same index i in target, so the
        // component tree mirrors the node list position for position. Children that are neither
        // VectorPath nor VectorGroup are skipped without being inserted, and the index they would
        // have used is left unused.
        ArrayList children = source.l;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode next = (VectorNode) children.get(i);
            // Each source field is copied onto its component field one at a time, and c() is
            // called after every assignment. The flag o is set with the fields f, h, i and j, and
            // the flag p is set with the fields k, l and m, so the copies cannot be merged without
            // keeping those flag writes.
            if (next instanceof VectorPath) {
                PathComponent vectorPath = new PathComponent();
                VectorPath subPath = (VectorPath) next;
                vectorPath.d = subPath.d;
                vectorPath.n = true;
                vectorPath.c();
                int fillType = subPath.e;
                vectorPath.s.g(fillType);
                vectorPath.c();
                vectorPath.c();
                vectorPath.b = subPath.f;
                vectorPath.c();
                vectorPath.c = subPath.g;
                vectorPath.c();
                vectorPath.g = subPath.h;
                vectorPath.c();
                vectorPath.e = subPath.i;
                vectorPath.c();
                vectorPath.f = subPath.j;
                vectorPath.o = true;
                vectorPath.c();
                vectorPath.h = subPath.k;
                vectorPath.o = true;
                vectorPath.c();
                vectorPath.i = subPath.l;
                vectorPath.o = true;
                vectorPath.c();
                vectorPath.j = subPath.m;
                vectorPath.o = true;
                vectorPath.c();
                vectorPath.k = subPath.n;
                vectorPath.p = true;
                vectorPath.c();
                vectorPath.l = subPath.o;
                vectorPath.p = true;
                vectorPath.c();
                vectorPath.m = subPath.p;
                vectorPath.p = true;
                vectorPath.c();
                target.e(i, vectorPath);
            } else if (next instanceof VectorGroup) {
                // A group's fields are copied with s set after each of the positional fields, and
                // g is set with f. The group is then filled by recursion before it is attached to
                // target.
                GroupComponent vectorGroup = new GroupComponent();
                VectorGroup subGroup = (VectorGroup) next;
                vectorGroup.k = subGroup.c;
                vectorGroup.c();
                vectorGroup.l = subGroup.d;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.o = subGroup.g;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.p = subGroup.h;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.q = subGroup.i;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.r = subGroup.j;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.m = subGroup.e;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.n = subGroup.f;
                vectorGroup.s = true;
                vectorGroup.c();
                vectorGroup.f = subGroup.k;
                vectorGroup.g = true;
                vectorGroup.c();
                // The recursion fills the new group with all of its descendants before target.e
                // attaches the group, so a nested group is complete when its parent receives it.
                // Nesting depth is bounded only by the call stack.
                copyVectorNodes(vectorGroup, subGroup);
                target.e(i, vectorGroup);
            }
        }
    }

    public static final Map<String, Object> jsonObjectToMap(kotlinx.serialization.json.c jsonObject) {
        // The entries of the element's c map are walked in that map's iteration order. Each value
        // goes through jsonToObject, which returns null for JsonNull, so a key whose value is JSON
        // null produces no pair and is missing from the result instead of being mapped to null.
        Iterable entries = (Iterable) jsonObject.c.entrySet();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String key = (String) entry.getKey();
            Object valueOrNull = jsonToObject((kotlinx.serialization.json.b) entry.getValue());
            Pair pair;
            if (valueOrNull == null) {
                pair = null;
            } else {
                pair = new Pair(key, valueOrNull);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // PairMaps.toMap receives only the non-null pairs. An element with no entries, or only
        // null-valued ones, therefore gives an empty map rather than null.
        return PairMaps.toMap(pairs);
    }

    /**
     * Dispatches on the runtime type of the element: JsonNull becomes null, d primitives become
     * boxed values or strings, c elements become maps and a elements become lists. Nested
     * structures are converted by recursion, so depth is bounded only by the call stack.
     */
    public static final Object jsonToObject(kotlinx.serialization.json.b element) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof kotlinx.serialization.json.d) {
            kotlinx.serialization.json.d primitive = (kotlinx.serialization.json.d) element;
            // When e() is true the primitive's text from d() is returned unchanged and no numeric
            // parsing is tried. Otherwise the attempts run in a fixed order (boolean, then int,
            // then long, then double, then the raw text), and the first one that succeeds decides
            // the type. For example, a value that intOrNull accepts comes back as Integer and
            // never reaches the Long attempt.
            if (primitive.e()) {
                return primitive.d();
            }
            if (JsonParsing.booleanOrNull(primitive) != null) {
                Boolean booleanValue = JsonParsing.booleanOrNull(primitive);
                return booleanValue;
            } else if (JsonParsing.intOrNull(primitive) != null) {
                Integer intValue = JsonParsing.intOrNull(primitive);
                return intValue;
            } else {
                Long longValue = null;
                // A MessageException2 from toLong is swallowed, so a value that fails long
                // conversion falls through to the double attempt instead of propagating an error.
                try {
                    longValue = JsonParsing.toLong(primitive);
                } catch (MessageException2 e) {
                }
                if (longValue != null) {
                    Long result = null;
                    try {
                        result = JsonParsing.toLong(primitive);
                    } catch (MessageException2 e) {
                    }
                    return result;
                } else if (FloatParser.toDoubleOrNull(primitive.d()) != null) {
                    Double doubleValue = FloatParser.toDoubleOrNull(primitive.d());
                    return doubleValue;
                } else {
                    return primitive.d();
                }
            }
        }
        if (element instanceof kotlinx.serialization.json.c) {
            return jsonObjectToMap((kotlinx.serialization.json.c) element);
        }
        if (element instanceof kotlinx.serialization.json.a) {
            Iterable items = (Iterable) element;
            ArrayList list = new ArrayList<>();
            // Items that convert to null, such as JsonNull entries, are left out. The resulting
            // list can therefore be shorter than the source, and positions shift: an array of [1,
            // null, 2] becomes a two-item list [1, 2].
            for (kotlinx.serialization.json.b item : (Iterable<kotlinx.serialization.json.b>) items) {
                Object valueOrNull = jsonToObject(item);
                if (valueOrNull != null) {
                    list.add(valueOrNull);
                }
            }
            return list;
        }
        // Reached only for an element that is none of JsonNull, d, c or a. The null returned after
        // unreachable() is never meant to be used as a value.
        ArgumentChecks.unreachable();
        return null;
    }

    /**
     * Returns false whenever the layout holder or its coordinates are absent. The handle position
     * for the requested side is tested only against the bounds that ViewUtils.boundsOf computes
     * from the coordinates.
     */
    public static final boolean containsOffset(TextFieldHandleState state, boolean isStartHandle) {
        TextLayoutHolder textLayoutHolder = state.layoutHolder;
        if (textLayoutHolder != null) {
            LayoutCoordinates coords = textLayoutHolder.getCoordinates();
            if (coords != null) {
                Rect2 roundedBounds = ViewUtils.boundsOf(coords);
                return ViewUtils.contains(roundedBounds, state.handlePosition(isStartHandle));
            }
        }
        return false;
    }

    public static final void textFieldSelection(boolean isStartHandle, SelectionAnchor anchor, TextFieldHandleState state, Composer composer, int changed) {
        composer.d0(-1344558920);
        int dirty;
        // Each parameter gets a field in dirty. When the caller's bits for a field are zero, the
        // value is compared through the composer: isStartHandle sets 4 when it differs and 2 when
        // it matches, anchor sets 32 or 16 by its ordinal, and state sets 256 or 128. When the
        // caller already supplied a field's bits, those bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(anchor.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(state) ? 256 : 128;
        }
        // 146 equals 2 | 16 | 128, the pattern where all three fields report unchanged. S receives
        // the low bit of dirty and whether dirty & 147 departs from that pattern; when S returns
        // false, V() is called instead of running the body.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            int startFlag = dirty & 14;
            // The playback adapter is rebuilt when the start-handle field equals 4 (changed) or
            // when state compares as changed. Otherwise the object already held in the slot is
            // reused.
            boolean listenerChanged = startFlag == 4 | composer.f(state);
            Object object = composer.P();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (listenerChanged || object == empty) {
                object = new PlaybackAdapter(state, isStartHandle);
                composer.l0(object);
            }
            PlaybackListener playbackListener = (PlaybackListener) object;
            boolean observerChanged = composer.h(state) | startFlag == 4;
            Object object2 = composer.P();
            if (observerChanged || object2 == empty) {
                object2 = new TextFieldObserver(state, isStartHandle);
                composer.l0(object2);
            }
            SelectionObserver selectionObserver = (SelectionObserver) object2;
            boolean collapsed = PointerChecks2.isCollapsed(state.currentValue().selection);
            // The selection is packed with its start in the high 32 bits and its end in the low 32
            // bits. For example, a selection of (5 << 32) | 9 gives offset 5 for the start handle
            // and offset 9 for the end handle.
            int offset = (int) (isStartHandle ? state.currentValue().selection >> 32 : state.currentValue().selection & 4294967295L);
            TextLayoutHolder textLayoutHolder = state.layoutHolder;
            LayoutInfo currentLayout;
            float dy;
            // dy falls back to 0 when either the layout holder or its layout info is missing, so
            // the handle is still emitted before the text has been laid out.
            if (textLayoutHolder != null && (currentLayout = textLayoutHolder.getLayoutInfo()) != null) {
                dy = Spacing.lineHeightAt(currentLayout.layout, offset);
            } else {
                dy = 0.0F;
            }
            boolean handlerChanged = composer.h(playbackListener);
            Object object3 = composer.P();
            if (handlerChanged || object3 == empty) {
                object3 = new PointerHandler(playbackListener, 1);
                composer.l0(object3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) object3;
            // The flag argument (dirty << 3) & 1008 moves isStartHandle's field from bits 1-2 to
            // bits 4-5, and anchor's field from bits 4-5 to bits 7-8. This matches their second
            // and third argument positions in selectionHandle. State's field is shifted past mask
            // 1008, so its bits are not passed.
            SelectionContainer.selectionHandle(
                selectionObserver,
                isStartHandle,
                anchor,
                collapsed,
                0L,
                dy,
                PointerModifiers.pointerInput(Modifier.a, playbackListener, handler),
                composer, (dirty << 3) & 1008
            );
        } else {
            composer.V();
        }
        ScopeUpdateScope updateScope = composer.u();
        if (updateScope != null) {
            // The callback keeps the original changed value rather than dirty, together with the
            // same three arguments, so a rerun starts from the caller's bits.
            updateScope.d = new TextFieldCallback(isStartHandle, anchor, state, changed);
        }
    }

    public static final void columnContent(Modifier2 modifier, Function2 content, Composer composer, int changed) {
        composer.d0(1090521195);
        // Modifier sets 4 when it differs and 2 when it matches; content sets 32 or 16. These bits
        // are ORed with changed, and in the next condition 18 (2 | 16) is the pattern where both
        // report unchanged.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            Object object = composer.P();
            // The measure policy is stored once on first composition and never replaced, because
            // no input is compared before the slot is checked.
            if (object == EmptySlot.EMPTY) {
                object = ModifierCompanion.defaultPolicy;
                composer.l0(object);
            }
            RowMeasurePolicy measurePolicy = (RowMeasurePolicy) object;
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap currentCompositionLocalMap = composer.l();
            Modifier2 modifier2 = ComposeLayouts.materializeModifier(composer, modifier);
            // The expression carries content's field (dirty bits 4-6) into bits 7-9, and the
            // invoke call below shifts it back to bits 1-3. Example: content changed sets 32 in
            // dirty, which becomes 256 here, which becomes 4 at the invoke. The modifier's field
            // does not survive the & 896 mask.
            int contentFlags = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            composer.f0();
            // On the S branch the node is created with k(LayoutNode.U); otherwise o0() is called.
            // The four set calls that follow must come after this choice, and the content must be
            // invoked between them and q(true).
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }
            ComposeNodeHelpers.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeNodeHelpers.set(composer, currentCompositionLocalMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeNodeHelpers.set(composer, currentCompositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeNodeHelpers.updateKeyHash(composer);
            ComposeNodeHelpers.set(composer, modifier2, ComposeNodeSetters.SetModifier);
            content.invoke(composer, (contentFlags >> 6) & 14);
            composer.q(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new TunnelCallback(modifier, content, changed, 3);
        }
    }

    /**
     * Writes seven bytes into a. The first four are fixed; the last three hold i as a 24-bit
     * big-endian number. For example, i = 0x012345 gives bytes 0x01, 0x23, 0x45. Any bits of i
     * above the low 24 are dropped.
     */
    public static void writeSizeHeader(int i, ParsableByteArray parsableByteArray) {
        parsableByteArray.F(7);
        parsableByteArray.a[0] = -84;
        parsableByteArray.a[1] = 64;
        parsableByteArray.a[2] = -1;
        parsableByteArray.a[3] = -1;
        parsableByteArray.a[4] = (byte) ((i >> 16) & 255);
        parsableByteArray.a[5] = (byte) ((i >> 8) & 255);
        parsableByteArray.a[6] = (byte) (i & 255);
    }

    public static void parseHeaderFields(BitReader bitReader, StreamConfig streamConfig) throws ParserException {
        // The audio object type is 5 bits wide, so its range is 0 to 31. Every later read depends
        // on the position this one leaves, so the reads cannot be reordered.
        int audioObjectType = bitReader.readBits(5);
        bitReader.skipBits(2);
        if (bitReader.readBit()) {
            bitReader.skipBits(5);
        }
        // One extra bit is present only for types 7 through 10 and must be skipped to stay aligned
        // with the stream.
        if (audioObjectType >= 7 && audioObjectType <= 10) {
            bitReader.skipBit();
        }
        if (bitReader.readBit()) {
            int maxSFBand = bitReader.readBits(3);
            // presentationLevel is set only while it is still -1, so the first qualifying header
            // wins and later ones leave it alone. A header qualifies when its type is between 0
            // and 15 and the 3-bit field is 0 or 1. For example, type 12 with field 1 sets the
            // level to 12 if it was unset.
            if (streamConfig.presentationLevel == -1 && audioObjectType >= 0 && audioObjectType <= 15 && (maxSFBand == 0 || maxSFBand == 1)) {
                streamConfig.presentationLevel = audioObjectType;
            }
            if (bitReader.readBit()) {
                skipLanguageTag(bitReader);
            }
        }
    }

    public static void skipLanguageTag(BitReader bitReader) throws ParserException {
        // The 6-bit count can range from 0 to 63. Counts below 2 or above 42 throw a
        // ParserException before anything is skipped. A valid count is in bytes, so a count of 10
        // skips 80 bits.
        int languageChannels = bitReader.readBits(6);
        if (languageChannels < 2 || languageChannels > 42) {
            throw ParserException.c(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", new Object[]{Integer.valueOf(languageChannels)}));
        }
        bitReader.skipBits(languageChannels * 8);
    }

    public static Object getParcelableMpegInfo(Bundle bundle, String key, Class clazz) {
        // From SDK 34 onward the typed lookup in BundleApi34 is used. On older versions the
        // untyped getParcelable result is returned only when it is an instance of clazz. A missing
        // key gives null from isInstance(null), so both a wrong type and an absent value return
        // null.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, key, clazz);
        }
        Parcelable resolvedObject = bundle.getParcelable(key);
        if (clazz.isInstance(resolvedObject)) {
            return resolvedObject;
        }
        return null;
    }

    public static final Modifier2 addIf(Modifier2 modifier, boolean condition, Payload node) {
        // The node is wrapped in a PayloadElement only when condition holds; otherwise Modifier.a
        // is chained, so the call always returns a new chain built from modifier.
        return modifier.then(condition ? new PayloadElement(node) : Modifier.a);
    }

    public static void parseProgramConfig(BitReader bitReader, StreamConfig streamConfig) throws ParserException {
        bitReader.skipBits(2);
        // When backEdge is set, every element's remainder is a fixed 24-bit skip. When it is
        // clear, each element has optional fields that must be read bit by bit.
        boolean backEdge = bitReader.readBit();
        // The element count is 8 bits, so between 0 and 255 elements follow. A count of 0 skips
        // the loop and goes straight to the trailing flag.
        int elementCount = bitReader.readBits(8);
        for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
            bitReader.skipBits(2);
            if (bitReader.readBit()) {
                bitReader.skipBits(5);
            }
            if (backEdge) {
                bitReader.skipBits(24);
            } else {
                if (bitReader.readBit()) {
                    if (!bitReader.readBit()) {
                        bitReader.skipBits(4);
                    }
                    // The 6-bit field plus one gives a channel count from 1 to 64. Each element
                    // that carries the field overwrites the previous value, so the last such
                    // element decides channelCount.
                    streamConfig.channelCount = bitReader.readBits(6) + 1;
                }
                bitReader.skipBits(4);
            }
        }
        // The trailing block is optional. When present, 3 bits are skipped, then a further flag
        // decides whether a language tag follows and must be skipped through skipLanguageTag.
        if (bitReader.readBit()) {
            bitReader.skipBits(3);
            if (bitReader.readBit()) {
                skipLanguageTag(bitReader);
            }
        }
    }

    public static FrameInfo parseSyncFrame(BitReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 acts as an escape: the real size follows in 24 bits and the
        // header counts 7 bytes instead of 4. For example, a size of 1000 gives a total of 1004,
        // while an escaped size of 70000 gives 70007.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            // the frame carries a trailing CRC
            totalSize += 2;
        }
        if (bitReader.readBits(2) == 3) {
            // A 2-bit field of 3 starts a variable-length run. Pairs of bits are read until a zero
            // continuation bit appears, and their values are discarded.
            do {
                bitReader.readBits(2);
            } while (bitReader.readBit());
        }
        // The 10-bit counter (0 to 1023) is used only through its remainder modulo 5, which
        // selects the position in the five-frame cycle below.
        int sequenceCounter = bitReader.readBits(10);
        if (bitReader.readBit() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate;
        if (bitReader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int frameRateIndex = bitReader.readBits(4);
        int[] sampleIndexTable = SAMPLE_RATE_TABLE;
        int sampleCount;
        // At 44100 only index 13 is accepted, which gives the table's last entry, 2048. At 48000
        // any index below 14 is accepted. All other combinations, including indices 14 and 15 at
        // either rate, give a sample count of 0 instead of reading past the table.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleIndexTable[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = sampleIndexTable[frameRateIndex];
            // some frame rates alternate their sample count over a five-frame cycle
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    // For example, index 3 starts at 1601 and gains one sample when the counter
                    // modulo 5 is 1, 3 or 4, giving 1602 on those frames. Index 8 starts at 800
                    // and gains one at remainders 1 through 4, staying at 800 only at remainder 0.
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            sampleCount = 0;
        }
        return new FrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * The synchronized static method locks on the class, so concurrent first calls still create
     * one executor. The single worker thread means submitted tasks run one at a time, in
     * submission order. No code here shuts the executor down.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executorService = MiscUtils3.backgroundExecutor;
        if (executorService == null) {
            int sdkInt = PlatformInfo.sdkInt;
            executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(2, "ExoPlayer:BackgroundExecutor"));
            MiscUtils3.backgroundExecutor = executorService;
        }
        return executorService;
    }

    public static final Bundle buildGoogleIdBundle(String serverClientId) {
        // The nonce and hosted-domain filter are stored as explicit null strings and auto-select
        // is set to true. The server client id is passed through as given, so a null id is stored
        // as null.
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }

    public static final void showComposeDialog(Function0 onDismissRequest, OwnerScope dialogProperties, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.d0(826668973);
        // onDismissRequest sets 4 when it differs and 2 when it matches; dialogProperties sets 32
        // or 16. The composable lambda is not compared here, and the later checks use these two
        // fields only.
        int dirty = changed | (composer.h(onDismissRequest) ? 4 : 2) | (composer.f(dialogProperties) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            View composeView = (View) composer.j(AndroidCompositionLocals.LocalView);
            Density density = (Density) composer.j(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.j(CompositionLocals.LocalLayoutDirection);
            androidx.compose.runtime.a compositionContext = CompositionEffects.rememberCompositionContext(composer);
            ValueHolder3 currentComposable = androidx.compose.runtime.e.f(composableLambda, composer);
            Object[] inputs = new Object[0];
            Object object = composer.P();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (object == empty) {
                object = new ServiceFactory5(14);
                composer.l0(object);
            }
            // The UUID is produced by the remembered ServiceFactory5 factory. It goes through
            // rememberSaveable with an empty input array, so input changes never replace it.
            UUID uuid = (UUID) RememberHelpers.rememberSaveable(inputs, (Function0) object, composer, 48);
            // The dialog owner is rebuilt only when the view or density differs, because the
            // literal 2 and null inputs are constant. A change to onDismissRequest,
            // dialogProperties or layout direction does not rebuild the owner; it reaches the
            // existing owner through the ActionRunner side effect below.
            boolean ownerChanged = composer.f(composeView) | composer.f(density) | composer.d(2) | composer.f(null);
            Object dialogSlot = composer.P();
            if (ownerChanged || dialogSlot == empty) {
                ComposeOwner dialogOwner = new ComposeOwner(onDismissRequest, dialogProperties, composeView, layoutDirection, density, uuid);
                ContentWrapper wrapper = new ContentWrapper(currentComposable, 2);
                ComposableLambda content = new ComposableLambda(-1338939603, wrapper, true);
                DialogLayout dialogLayout = dialogOwner.layout;
                // The parent composition context and the wrapped content must be set on the layout
                // before createComposition is called. contentSet is marked true between the two,
                // so the layout already holds its content when the composition is created.
                dialogLayout.setParentCompositionContext(compositionContext);
                dialogLayout.contentState.setValue(content);
                dialogLayout.contentSet = true;
                dialogLayout.createComposition();
                composer.l0(dialogOwner);
                dialogSlot = dialogOwner;
            }
            ComposeOwner dialogOwner = (ComposeOwner) dialogSlot;
            boolean disposerChanged = composer.h(dialogOwner);
            Object object2 = composer.P();
            if (disposerChanged || object2 == empty) {
                // The disposer is keyed on the owner instance, so replacing the owner disposes the
                // old one through the DisposableEffect before the new one is used.
                object2 = new OwnerDisposer(dialogOwner, 0);
                composer.l0(object2);
            }
            CompositionEffects.DisposableEffect(dialogOwner, (Function1) object2, composer);
            // A field of 4 (bits 1-3) means onDismissRequest differs, and a field of 32 (bits 4-6)
            // means dialogProperties differs. A changed layout direction ordinal or a new owner
            // also rebuilds the ActionRunner, which runs as a SideEffect after each composition.
            boolean updateChanged = composer.h(dialogOwner) | (dirty & 14) == 4 | (dirty & 112) == 32 | composer.d(layoutDirection.ordinal());
            Object object3 = composer.P();
            if (updateChanged || object3 == empty) {
                object3 = new ActionRunner(dialogOwner, onDismissRequest, dialogProperties, layoutDirection, 1);
                composer.l0(object3);
            }
            CompositionEffects.SideEffect((Function0) object3, composer);
        } else {
            composer.V();
        }
        ScopeUpdateScope updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new ComposeLambda(onDismissRequest, dialogProperties, composableLambda, changed, 0);
        }
    }

    public static final Rect2 unpackRect(long from, long to) {
        // from carries left and top as float bits in its high and low halves; to carries width and
        // height the same way. For example, from = (10, 20) and to = (30, 40) give the rect 10,
        // 20, 40, 60.
        float left = Float.intBitsToFloat((int) (from >> 32));
        float top = Float.intBitsToFloat((int) (from & 4294967295L));
        float right = Float.intBitsToFloat((int) (from >> 32)) + Float.intBitsToFloat((int) (to >> 32));
        float bottom = Float.intBitsToFloat((int) (from & 4294967295L)) + Float.intBitsToFloat((int) (to & 4294967295L));
        return new Rect2(left, top, right, bottom);
    }

    public static final void signUpScreen(Function0 onBack, Function0 onFinished, Function0 onSignIn, SignUpViewModel viewModel, Composer composer, int changed) {
        ComposeNodeDispatcher setModifier = ComposeNodeSetters.SetModifier;
        ComposeKeyInt setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
        ComposeNodeDispatcher setLocals = ComposeNodeSetters.SetCompositionLocalMap;
        ComposeNodeDispatcher setPolicy = ComposeNodeSetters.SetMeasurePolicy;
        composer.d0(-1772340572);
        // The three lambdas use fields 4/2, 32/16 and 256/128. 0x400 sets the view model's field,
        // and it is always set. 1170 equals 2 | 16 | 128 | 0x400, so the unchanged pattern
        // requires all three lambdas to match.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onFinished) ? 32 : 16) | (composer.h(onSignIn) ? 256 : 128) | 0x400;
        SignUpViewModel model;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            int flags;
            // The supplied viewModel is used only when the low bit of changed is set and B() is
            // false. Otherwise the model is resolved from the current ViewModelStoreOwner. Both
            // paths clear the 0x1c00 field from flags, so later flag arithmetic ignores the view
            // model.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = dirty & ~0x1c00;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner, illegalState is called and the function returns before any
                // restart callback is registered.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryMemo.remember(ViewModelDefaults.defaultFactory(owner), composer);
                ViewModelExtras extras = ViewModelDefaults.defaultExtras(owner);
                model = (SignUpViewModel) ViewModelResolver.resolve(Reflections.factory.getOrCreateKotlinClass(SignUpViewModel.class), owner, factory, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.r();
            ValueHolder uiState = StateCollectors.collectAsState(model.uiState, composer, 0);
            Object[] inputs = new Object[0];
            Object emailSlot = composer.P();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (emailSlot == empty) {
                emailSlot = new StateFactory(23);
                composer.l0(emailSlot);
            }
            // The email holder is stored through rememberSaveable. The password and confirmation
            // holders are created once in plain slots as empty strings and are never recreated
            // afterwards.
            ValueHolder3 email = (ValueHolder3) RememberHelpers.rememberSaveable(inputs, (Function0) emailSlot, composer, 48);
            Object passwordSlot = composer.P();
            if (passwordSlot == empty) {
                passwordSlot = androidx.compose.runtime.e.e("");
                composer.l0(passwordSlot);
            }
            ValueHolder3 password = (ValueHolder3) passwordSlot;
            Object confirmSlot = composer.P();
            if (confirmSlot == empty) {
                confirmSlot = androidx.compose.runtime.e.e("");
                composer.l0(confirmSlot);
            }
            ValueHolder3 confirm = (ValueHolder3) confirmSlot;
            FocusManager focusManager = (FocusManager) composer.j(CompositionLocals.LocalFocusManager);
            String emailValue = (String) email.getValue();
            String passwordValue = (String) password.getValue();
            String confirmValue = (String) confirm.getValue();
            boolean valid;
            // Submission is valid only when SignUpValidator.validate returns null for the current
            // three values; any non-null result disables the primary button below.
            if (SignUpValidator.validate(emailValue, passwordValue, confirmValue) == null) {
                valid = true;
            } else {
                valid = false;
            }
            // The submit action is rebuilt when the focus manager, the valid flag, the model or
            // the email holder changes. The password and confirmation holders are fixed once
            // created, so they need no comparison here.
            boolean submitChanged = composer.h(focusManager) | composer.g(valid) | composer.h(model) | composer.f(email);
            Object submitSlot = composer.P();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SignUpSubmit(focusManager, valid, model, email, password, confirm);
                composer.l0(submitSlot);
            }
            Function0 onSubmit = (Function0) submitSlot;

            // screen box
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The screen is a fill-max-size box holding a column padded by insets. That column
            // holds the top bar and a weighted, scrolling content column, so only the content
            // scrolls while the top bar stays in place.
            RowMeasurePolicy boxPolicy = BoxPolicies.rememberMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier2 boxModifier = ComposeLayouts.materializeModifier(composer, fillMaxSize);
            composer.f0();
            boolean inserting = composer.S;
            NodeConstructor constructor = LayoutNode.U;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeNodeHelpers.set(composer, boxPolicy, setPolicy);
            ComposeNodeHelpers.set(composer, boxLocals, setLocals);
            NodeKeyHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, boxModifier, setModifier);

            // outer column with the top bar
            Modifier2 outerModifier = InsetModifiers.insetsPadding(fillMaxSize);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap outerLocals = composer.l();
            Modifier2 outerMaterialized = ComposeLayouts.materializeModifier(composer, outerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeNodeHelpers.set(composer, outerPolicy, setPolicy);
            ComposeNodeHelpers.set(composer, outerLocals, setLocals);
            NodeKeyHelpers.setCompositeKeyHash(outerKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, outerMaterialized, setModifier);
            // flags << 6 & 0x380 moves onBack's field from bits 1-3 to bits 7-9, matching its
            // third argument position. The 6 marks the first argument, the empty title. For
            // example, a changed onBack (4) becomes 256.
            AppComponents.topBar("", null, onBack, null, composer, flags << 6 & 0x380 | 6, 10);

            // scrolling content column
            Modifier2 contentModifier = Paddings.paddingEdges(Paddings.paddingSymmetric(Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberScrollState(composer), true), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F,
                    7);
            // Children of the content column are spaced 20 apart. The modifier built above gives
            // this column weight 1 and vertical scrolling, plus padding values of 20 and 32 as
            // passed.
            ColumnPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(20.0F, true, new ArrangementAlignment(11)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap contentLocals = composer.l();
            Modifier2 contentMaterialized = ComposeLayouts.materializeModifier(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeNodeHelpers.set(composer, contentPolicy, setPolicy);
            ComposeNodeHelpers.set(composer, contentLocals, setLocals);
            NodeKeyHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, contentMaterialized, setModifier);
            ScreenHeader.header(StringResources.get(AppStrings.signup_title, composer), StringResources.get(AppStrings.signup_sub, composer), composer, 0);
            String doneMessage = ((SignUpUiState) uiState.getValue()).doneMessage;
            Modifier emptyModifier = Modifier.a;
            // Once doneMessage is set, the form is replaced by a success banner and a done button
            // that calls onFinished. flags & 0x70 passes onFinished's field as that button's
            // second argument.
            if (doneMessage != null) {
                composer.b0(-1677183571);
                AppComponents.statusBanner(StringResources.get(AppStrings.signup_done, composer), null, BannerType.SUCCESS, null, composer, 384, 10);
                AppComponents.primaryButton(StringResources.get(AppStrings.done, composer), onFinished, null, false, false, null, composer, flags & 0x70, 60);
                composer.q(false);
            } else {
                composer.b0(-1676862938);
                // Shifting flags right by 3 moves onFinished's field to bits 1-3 and onSignIn's
                // field to bits 4-6. & 0x7e passes both to the social buttons, and linkFlags keeps
                // only onSignIn's field for the sign-in link.
                int shifted = flags >> 3;
                int linkFlags = shifted & 0x70;
                SocialSignIn.buttons(onFinished, onSignIn, null, composer, shifted & 0x7e);

                // input fields column
                ColumnPolicy fieldsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment(11)), start, composer, 6);
                int fieldsKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap fieldsLocals = composer.l();
                Modifier2 fieldsMaterialized = ComposeLayouts.materializeModifier(composer, emptyModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                ComposeNodeHelpers.set(composer, fieldsPolicy, setPolicy);
                ComposeNodeHelpers.set(composer, fieldsLocals, setLocals);
                NodeKeyHelpers.setCompositeKeyHash(fieldsKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, fieldsMaterialized, setModifier);
                String emailText = (String) email.getValue();
                boolean emailChanged = composer.f(email) | composer.h(model);
                Object emailUpdate = composer.P();
                if (emailChanged || emailUpdate == empty) {
                    // Each field updater gets the model, its holder and an index (0, 1 or 2). The
                    // email and password fields move focus through FocusAction. The confirmation
                    // field uses onSubmit as its action, so finishing it tries to submit.
                    emailUpdate = new FieldUpdater(model, email, 0);
                    composer.l0(emailUpdate);
                }
                Function1 onEmailChange = (Function1) emailUpdate;
                String emailHint = StringResources.get(AppStrings.email_hint, composer);
                boolean emailFocusChanged = composer.h(focusManager);
                Object emailNext = composer.P();
                if (emailFocusChanged || emailNext == empty) {
                    emailNext = new FocusAction(focusManager, 1);
                    composer.l0(emailNext);
                }
                AppTextFields.textField(emailText, onEmailChange, emailHint, null, false, false, 0, 6, 6, (Function0) emailNext, composer, 905969664, 248);
                String passwordText = (String) password.getValue();
                boolean passwordChanged = composer.h(model);
                Object passwordUpdate = composer.P();
                if (passwordChanged || passwordUpdate == empty) {
                    passwordUpdate = new FieldUpdater(model, password, 1);
                    composer.l0(passwordUpdate);
                }
                Function1 onPasswordChange = (Function1) passwordUpdate;
                String passwordLabel = StringResources.get(AppStrings.signup_password, composer);
                boolean passwordFocusChanged = composer.h(focusManager);
                Object passwordNext = composer.P();
                if (passwordFocusChanged || passwordNext == empty) {
                    passwordNext = new FocusAction(focusManager, 2);
                    composer.l0(passwordNext);
                }
                Function0 onPasswordNext = (Function0) passwordNext;
                AppTextFields.textField(passwordText, onPasswordChange, passwordLabel, null, true, false, 0, 7, 6, onPasswordNext, composer, 906166272, 216);
                String confirmText = (String) confirm.getValue();
                boolean confirmChanged = composer.h(model);
                Object confirmUpdate = composer.P();
                if (confirmChanged || confirmUpdate == empty) {
                    confirmUpdate = new FieldUpdater(model, confirm, 2);
                    composer.l0(confirmUpdate);
                }
                AppTextFields.textField(confirmText, (Function1) confirmUpdate, StringResources.get(AppStrings.password_confirm, composer), null, true, false, 0, 7, 2, onSubmit, composer,
                        906166272, 216);
                composer.q(true);

                // collect the validation messages
                composer.b0(915801789);
                // Errors are collected in a fixed order: email, then short password, then
                // mismatch. A field that is still empty shows no local error, but a
                // server-reported field error shows regardless. For example, a password of abc
                // (length 3) adds the short-password message.
                BuiltList errors = ListBuilders.create();
                if (((String) email.getValue()).length() > 0 && !SignUpValidator.isValidEmail((String) email.getValue())
                        || ((SignUpUiState) uiState.getValue()).fieldError == SignUpFieldError.EMAIL) {
                    composer.b0(2133244947);
                    errors.add(StringResources.get(AppStrings.email_invalid, composer));
                } else {
                    composer.b0(1706125242);
                }
                composer.q(false);
                if (((String) password.getValue()).length() > 0 && ((String) password.getValue()).length() < 8
                        || ((SignUpUiState) uiState.getValue()).fieldError == SignUpFieldError.PASSWORD_SHORT) {
                    composer.b0(2133250971);
                    errors.add(StringResources.get(AppStrings.signup_password_short, composer));
                } else {
                    composer.b0(1706319674);
                }
                composer.q(false);
                // The mismatch check compares only non-empty confirmation text with the password,
                // so an empty confirmation never adds this message.
                if (((String) confirm.getValue()).length() > 0 && !Checks.areEqual((String) confirm.getValue(), (String) password.getValue())) {
                    composer.b0(2133254974);
                    errors.add(StringResources.get(AppStrings.signup_password_mismatch, composer));
                } else {
                    composer.b0(1706446650);
                }
                composer.q(false);
                BuiltList builtErrors = ListBuilders.build(errors);
                composer.q(false);
                // The errors column is emitted only when the list is non-empty. Each error becomes
                // a row with a close icon, an 8-wide spacer, and caption text copied with size
                // 12.5 sp.
                if (!builtErrors.isEmpty()) {
                    composer.b0(-1674344157);
                    Modifier2 errorsModifier = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F);
                    ColumnPolicy errorsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment(11)), start, composer, 6);
                    int errorsKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap errorsLocals = composer.l();
                    Modifier2 errorsMaterialized = ComposeLayouts.materializeModifier(composer, errorsModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    ComposeNodeHelpers.set(composer, errorsPolicy, setPolicy);
                    ComposeNodeHelpers.set(composer, errorsLocals, setLocals);
                    NodeKeyHelpers.setCompositeKeyHash(errorsKeyHash, composer, setKeyHash, composer);
                    ComposeNodeHelpers.set(composer, errorsMaterialized, setModifier);
                    composer.b0(-1347933273);
                    ListIterator iterator = builtErrors.listIterator(0);
                    while (true) {
                        BuiltListIterator errorIterator = (BuiltListIterator) iterator;
                        if (!errorIterator.hasNext()) {
                            break;
                        }
                        String error = (String) errorIterator.next();
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap rowLocals = composer.l();
                        Modifier2 rowMaterialized = ComposeLayouts.materializeModifier(composer, emptyModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        ComposeNodeHelpers.set(composer, rowPolicy, setPolicy);
                        ComposeNodeHelpers.set(composer, rowLocals, setLocals);
                        NodeKeyHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeNodeHelpers.set(composer, rowMaterialized, setModifier);
                        int closeIcon = AppDrawables.ic_vs_close;
                        CompositionLocalKey colorsLocal = ThemeLocals.LocalColors;
                        AppComponents.icon(closeIcon, null, null, ((AppColors) composer.j(colorsLocal)).secondaryText, 11.0F, composer, 24624, 4);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(emptyModifier, 8.0F));
                        AppTextStyle errorStyle = AppTextStyle.copy(((AppTypography) composer.j(TypographyLocals.LocalTypography)).caption, 0L, TextUnits.sp(12.5), null, null, 0L, 0, 0L, null, null,
                                16777213);
                        TextComponents.text(error, null, ((AppColors) composer.j(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.b0(-1673685872);
                    composer.q(false);
                }
                String errorCode = ((SignUpUiState) uiState.getValue()).errorCode;
                String errorMessage;
                // A null errorCode gives no message. EMAIL_TAKEN and NETWORK each map to their own
                // string, and any other code falls back to the generic error string.
                if (errorCode == null) {
                    composer.b0(-1673600437);
                    composer.q(false);
                    errorMessage = null;
                } else if (errorCode.equals("EMAIL_TAKEN")) {
                    composer.b0(915845917);
                    errorMessage = StringResources.get(AppStrings.signup_email_taken, composer);
                    composer.q(false);
                } else if (errorCode.equals("NETWORK")) {
                    composer.b0(915848888);
                    errorMessage = StringResources.get(AppStrings.error_network, composer);
                    composer.q(false);
                } else {
                    composer.b0(915851160);
                    errorMessage = StringResources.get(AppStrings.error_generic, composer);
                    composer.q(false);
                }
                boolean hasError = errorMessage != null;
                // Visibility follows hasError, and the content lambda receives errorMessage, which
                // is null when the visibility is false.
                Animations.animatedVisibility(hasError, null, null, null, null, ComposableLambdas.remember(-596392842, new ErrorTextContent(errorMessage, 1), composer), composer, 1572870);
                String ctaText = StringResources.get(AppStrings.signup_cta, composer);
                boolean loading = ((SignUpUiState) uiState.getValue()).loading;
                // The button is enabled only when the input is valid and the state is not loading;
                // the loading flag is passed separately so the button can show progress while
                // disabled.
                AppComponents.primaryButton(ctaText, onSubmit, null, valid && !((SignUpUiState) uiState.getValue()).loading, loading, null, composer, 0, 36);
                String haveAccount = StringResources.get(AppStrings.signup_have_account, composer);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                AppComponents.textLink(linkFlags, 8, 0L, composer, new HorizontalAlign(centerHorizontally), haveAccount, onSignIn);
                composer.q(false);
            }
            // The fine print follows both the done branch and the form branch, so it is always
            // shown under the content.
            String finePrint = StringResources.get(AppStrings.signup_fine, composer);
            AppTextStyle fineStyle = ((AppTypography) composer.j(TypographyLocals.LocalTypography)).caption;
            long fineColor = ((AppColors) composer.j(ThemeLocals.LocalColors)).secondaryText;
            TextComponents.text(finePrint, androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F), fineColor, 0L, 0L, TextAligns.center(), 0L, 0, false, 0, 0, fineStyle, composer,
                    48, 0, 130040);
            composer.q(true);
            Spacers.spacer(composer, InsetModifiers.bottomInset(emptyModifier));
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
            model = viewModel;
        }
        ScopeUpdateScope updateScope = composer.u();
        if (updateScope != null) {
            // The restart callback receives model, the resolved view model, rather than the
            // viewModel argument. It also keeps the original changed value.
            updateScope.d = new RestartLambda(onBack, onFinished, onSignIn, model, changed, 8);
        }
    }

    // Ends groups until the writer is inside the given group, moving the applier up past node groups.
    public static final void closeGroupsUntil(GroupWriter writer, NodeApplier applier, int group) {
        while (true) {
            int parent = writer.parentGroup;
            // The loop stops when group lies strictly between the parent group and
            // currentGroupEnd, or when both the parent and the target are the root 0. For example,
            // with parent 4 and currentGroupEnd 20, group 10 returns at once, while group 25 ends
            // groups until an enclosing range contains it.
            if (group > parent && group < writer.currentGroupEnd || parent == 0 && group == 0) {
                return;
            }
            // Remaining children of the current parent are skipped before endGroup runs. The node
            // check uses the parent group at that moment, so up() is called once per node group
            // closed, keeping the applier at the same depth as the writer.
            writer.skipToGroupEnd();
            if (writer.isNode(writer.parentGroup)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    public static final VectorPainter rememberPainter(ImageVector vector, Composer composer) {
        Density density = (Density) composer.j(CompositionLocals.LocalDensity);
        float vectorKey = vector.j;
        float densityValue = density.getDensity();
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // The key packs vector.j's float bits into the high 32 bits and the density's bits into
        // the low 32. The painter is rebuilt when either changes, and a change to any other vector
        // field alone does not rebuild it.
        boolean keyChanged = composer.e(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object object = composer.P();
        if (keyChanged || object == EmptySlot.EMPTY) {
            GroupComponent root = new GroupComponent();
            copyVectorNodes(root, vector.f);
            float width = vector.b;
            float height = vector.c;
            float widthPx = density.B0(width);
            float heightPx = density.B0(height);
            // B0 converts width and height from the vector, and the results are packed with width
            // high and height low. This packed value is both the painter's size and the fallback
            // viewport.
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = vector.d;
            float viewportHeight = vector.e;
            // A NaN viewport dimension falls back to the matching value in defaultSize. For
            // example, a NaN viewport width with defaultSize width 48 gives a viewport width of
            // 48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorPainter painter = new VectorPainter(root);
            String name = vector.a;
            long tintColor = vector.g;
            int blendMode = vector.h;
            // 16 marks an unspecified tint
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintColor, blendMode) : null;
            boolean autoMirror = vector.i;
            PackedSize size = new PackedSize(defaultSize);
            // The size, auto-mirror flag, tint filter, viewport and name are all set before l0
            // stores the painter, so a reused painter already has every value in place.
            painter.h.setValue(size);
            painter.i.setValue(autoMirror);
            VectorComponent component = painter.j;
            component.g.setValue(tintFilter);
            component.i.setValue(new PackedSize(viewportSize));
            component.c = name;
            composer.l0(painter);
            object = painter;
        }
        return (VectorPainter) object;
    }

    // Moves a packed text range so that it stays valid after the characters of another range are removed.
    public static final long updateRangeAfterDelete(long range, long deleted) {
        // Ranges are treated as packed start and end. Each case is derived from how deleted
        // overlaps range, and an empty range sitting exactly at deleted's start is left unchanged.
        int start = PointerChecks2.start(range);
        int end = PointerChecks2.end(range);
        int deletedStart = PointerChecks2.start(deleted);
        int rangeEnd = PointerChecks2.end(range);
        if (((deletedStart < rangeEnd) & (PointerChecks2.start(range) < PointerChecks2.end(deleted)))) {
            // When range lies wholly inside deleted, it collapses to deleted's start. For example,
            // range 3-4 with deleted 2-5 becomes 2-2.
            if (((PointerChecks2.start(deleted) <= PointerChecks2.start(range)) & (PointerChecks2.end(range) <= PointerChecks2.end(deleted)))) {
                start = PointerChecks2.start(deleted);
                end = start;
            } else if (((PointerChecks2.start(range) <= PointerChecks2.start(deleted)) & (PointerChecks2.end(deleted) <= PointerChecks2.end(range)))) {
                // When deleted lies wholly inside range, only the end moves back by the deleted
                // length. For example, range 2-10 with deleted 4-6 becomes 2-8.
                end -= PointerChecks2.length(deleted);
            } else {
                int overlapStart = PointerChecks2.start(deleted);
                // For a partial overlap where deleted starts after range, the end is cut to
                // deleted's start: range 2-6 with deleted 4-8 gives 2-4. Where deleted starts
                // before range, the start moves to deleted's start and the end moves back by the
                // deleted length: range 4-10 with deleted 2-6 gives 2-6.
                if (start >= PointerChecks2.end(deleted) || overlapStart > start) {
                    end = PointerChecks2.start(deleted);
                } else {
                    start = PointerChecks2.start(deleted);
                    end -= PointerChecks2.length(deleted);
                }
            }
        } else if (end > PointerChecks2.start(deleted)) {
            // When there is no overlap and range lies after deleted, both ends shift back by the
            // deleted length. For example, range 10-15 with deleted 2-5 becomes 7-12. A range
            // before deleted is left unchanged.
            start -= PointerChecks2.length(deleted);
            end -= PointerChecks2.length(deleted);
        }
        return RememberHelpers.packRange(start, end);
    }
}
