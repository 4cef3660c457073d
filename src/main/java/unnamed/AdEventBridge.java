/*
 * Routes callbacks from ad, media, layout, billing and parsing code to one object stored in
 * target. The kind value picks the role an instance plays and, in the one-argument constructor,
 * which object it creates. Each method casts target to the type it expects, so an instance only
 * works for the methods that match what it was built with; any other call fails with a
 * ClassCastException. Most methods forward straight to target, but a few carry real logic:
 * Matroska block and element handling that fills an extractor's state, pointer change tracking
 * across input batches, JSON flattening, revenue normalization and icon bitmap shaping. The block
 * handler is a state machine whose blockState moves 0, 1, 2 within and across calls on the same
 * extractor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.revenue.AdRevenueCallbacks;
import com.appodeal.ads.revenue.RevenueInfo;
import com.explorestack.protobuf.Struct;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdView;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.IAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.NoSuchPaddingException;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances with different kind values share this one class, so whatever interface an instance is
 * handed out as must match the type stored in target.
 */
public final class AdEventBridge implements AdListener, MraidViewCallbacks, AdRevenueCallbacks, CustomerInfoCallback, CueTimeline, TypefaceCallback, CipherSource, BitmapSink, EbmlElementHandler, UriSelectionListener, ImageFormatSupport, PointerEventProducer, ChildLayoutAccess {
    // Selects which role this shared bridge plays; also decides what the target holds.
    public final int kind;
    /**
     * Not final: takeReadyPurchase clears it to null after handing out the pending purchase, the
     * two-argument constructor stores any object given, and the (int, boolean) constructor leaves
     * it null.
     */
    public Object target;

    /**
     * Listed kinds get their own object; every other kind falls to the default and gets an empty
     * ItemList.
     */
    public AdEventBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new SizedPool(14);
                return;
            case 11:
                // Kind 11 backs addNode, removeNode and toString, with NodeDepthComparator setting
                // the set's order.
                this.target = new NodeTreeSet(NodeDepthComparator.INSTANCE);
                return;
            case 12:
                {
                    Clock clock = Clocks.monotonic;
                    DurationScale seconds = DurationScale.SECONDS;
                    // Whole seconds are converted through ComposeLayouts.toDuration before
                    // RetrySchedule gets them, in constructor order 10 s, 300 s, 10 s and 2 s.
                    long initialDelay = ComposeLayouts.toDuration(10, seconds);
                    long maxDelay = ComposeLayouts.toDuration(300, seconds);
                    long retryDelay = ComposeLayouts.toDuration(10, seconds);
                    long minDelay = ComposeLayouts.toDuration(2, seconds);
                    RetrySchedule schedule = new RetrySchedule(RetryDefaults.policy, initialDelay, maxDelay, retryDelay, minDelay);
                    this.target = schedule;
                    return;
                }
            case 15:
                this.target = new ConcurrentHashMap<>();
                return;
            case 19:
                {
                    ManagedValuesStore store = new ManagedValuesStore();
                    this.target = store;
                    // Entry happens only when the new store is not active; entered is checked
                    // first so a repeated entry is reported, yet enter() still runs and entered is
                    // set true afterwards.
                    if (!store.active) {
                        if (store.entered) {
                            ComposeErrors.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return;
                }
            case 26:
                // Kind 26's map is the per-pointer state that computeTransitions reads and
                // rewrites on every batch.
                this.target = new LongKeyMap(null);
                return;
            default:
                this.target = new ItemList();
                return;
        }
    }

    /**
     * Posts an SDK analytics event only when configuration lists the action and carries a
     * non-empty URL. Returns true once the request call has been made, and false when skipped or
     * when anything throws, since every Throwable is caught and logged here. Optional proto fields
     * are set only when present, so a null type, price or custom params, or an empty network,
     * leaves them unset.
     */
    public static boolean sendEvent(AdExtension.EventConfiguration configuration, int action, boolean billable, long startTime, long finishTime,
            AdsType type, String network, Double price, Struct customParams, SdkError error) {
        try {
            if (configuration != null && configuration.getActionsList().contains(action)) {
                String url = configuration.getUrl();
                if (url != null && url.length() != 0) {
                    if (error == null) {
                        // The log line differs by whether an error was passed; both are handed to
                        // SdkLog.logLazy rather than formatted here.
                        SdkLog.logLazy(new EventLogLine(action, 2));
                    } else {
                        SdkLog.logLazy(new EventErrorLogLine(action, error, 0));
                    }
                    // Start and finish times go through SerialDescriptors.toTimestamp before they
                    // reach the proto.
                    SDKEvent.Builder builder = SDKEvent.newBuilder().setAction(action).setBillable(billable)
                            .setContext(configuration.getContext()).setStartTime(SerialDescriptors.toTimestamp(startTime)).setFinishTime(SerialDescriptors.toTimestamp(finishTime));
                    if (type != null) {
                        builder.setAdType(ProtoValues.stringValue(type.name()));
                    }
                    if (network != null && network.length() != 0) {
                        builder.setNetwork(ProtoValues.stringValue(network));
                    }
                    if (price != null) {
                        builder.setPrice(price);
                    }
                    if (customParams != null) {
                        builder.setCustomParams(customParams);
                    }
                    if (error != null) {
                        io.bidmachine.protobuf.sdk.Error.Builder errorBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder();
                        io.bidmachine.protobuf.sdk.Error.Data data = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                .setCode(error.code).setDescription(error.message).build();
                        io.bidmachine.protobuf.sdk.Error.Builder errorWithData = errorBuilder.setError(data);
                        // Only one level of cause is carried: the reason's own code and message go
                        // into setReason, and any reason nested inside it is dropped.
                        SdkError reason = error.reason;
                        if (reason != null) {
                            io.bidmachine.protobuf.sdk.Error.Data reasonData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                    .setCode(reason.code).setDescription(reason.message).build();
                            errorWithData.setReason(reasonData);
                        }
                        builder.setError(errorWithData);
                    }
                    // The request is sent as POST with the event data binder; its response is not
                    // inspected, so a true result means the request was issued, not that it
                    // succeeded.
                    new ApiRequest.Builder<>().url(url).setMethod(RequestMethod.Post)
                            .setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(builder.build())
                            .request();
                    return true;
                }
            }
        } catch (Throwable e) {
            SdkLog.logError(e);
        }
        return false;
    }

    /**
     * Handles binary elements for the MkvExtractor in target. Ids 161 and 163 carry blocks and run
     * a state machine on blockState: 0 reads the track number varint, 1 reads the three header
     * bytes plus any lacing sizes, 2 writes samples. Other listed ids copy element bytes into the
     * current track or extractor fields, and any id not listed throws MediaParseException.
     */
    public void applyEbmlBinary(int id, int contentSize, ExtractorSource input) throws MediaParseException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        EbmlVarIntReader varIntReader = extractor.varIntReader;
        SparseArray tracks = extractor.tracks;
        ParseBuffer seekEntryIdBytes = extractor.seekEntryIdBytes;
        ParseBuffer scratch = extractor.scratch;
        if (id == 161 || id == 163) {
            if (extractor.blockState == 0) {
                // readUnsignedVarInt reads up to 8 bytes and lastLength records how many it took,
                // which every later payload-size calculation subtracts. blockDurationUs is reset
                // to the sentinel -9223372036854775807L so a value from the previous block is not
                // reused.
                extractor.blockTrackNumber = (int) varIntReader.readUnsignedVarInt(input, false, true, 8);
                extractor.blockTrackNumberLength = varIntReader.lastLength;
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                // The header offsets below index scratch.data from 0 using the running totals
                // passed to readScratch (3, 4, then headerSize + 1 and so on), so the buffer is
                // emptied first.
                scratch.reset(0);
            }
            MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
            // Unknown track: skip the rest of the element, which is contentSize minus the track
            // number bytes already read, and return to state 0 for the next block.
            if (track == null) {
                input.skipFully(contentSize - extractor.blockTrackNumberLength);
                extractor.blockState = 0;
                return;
            }
            // getClass() here only forces a NullPointerException when the track has no output.
            track.output.getClass();
            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3);
                // Bits 1 and 2 of the flags byte, the third header byte, select the lacing mode: 0
                // none, 1 and 3 as described below, 2 equal sizes. For example, flags 0x86 give
                // (0x86 & 6) >> 1 = 3.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    extractor.blockSampleCount = 1;
                    int[] sizes = extractor.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // The sizes array is reused across blocks and only grows, to the larger of
                        // double its length or the count needed.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.blockSampleSizes = sizes;
                    // No lacing means one sample filling the payload after the track number and
                    // three header bytes: contentSize 500 with a 1-byte track number gives 496.
                    sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
                } else {
                    extractor.readScratch(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0 means 1 sample
                    // and 255 means 256.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    extractor.blockSampleCount = sampleCount;
                    int[] sizes = extractor.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    extractor.blockSampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending with one below 255.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1;
                                sampleSizes = extractor.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    extractor.readScratch(input, nextHeaderSize);
                                    int lacingByte = scratch.data[headerSize] & 0xff;
                                    // Lacing bytes are summed until one below 255 closes the size:
                                    // bytes 255, 255, 12 give 522 and move headerSize on by 3.
                                    int sampleSize = extractor.blockSampleSizes[sampleIndex] += lacingByte;
                                    if (lacingByte != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample has no size entry and takes what remains. Example:
                            // contentSize 1000, 1-byte track number, three samples laced as 255,10
                            // then 100 give headerSize 4 + 3 = 7 and totalSize 365, so the last is
                            // 1000 - 1 - 7 - 365 = 627.
                            sampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw MediaParseException.malformed(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, later ones are signed differences.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1;
                                sampleSizes = extractor.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                int byteIndex = headerSize + 1;
                                extractor.readScratch(input, byteIndex);
                                // A zero first byte has no marker bit, so the length of the varint
                                // cannot be found.
                                if (scratch.data[headerSize] == 0) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found");
                                }
                                int maskBit = 0;
                                int endIndex;
                                long readValue;
                                while (true) {
                                    if (maskBit >= 8) {
                                        readValue = 0L;
                                        endIndex = byteIndex;
                                        break;
                                    }
                                    // Scanning from the top bit down, maskBit counts the leading
                                    // zero bits, so the varint spans maskBit + 1 bytes; a first
                                    // byte 0x40 gives maskBit 1 and two bytes.
                                    int lengthMask = 1 << 7 - maskBit;
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        maskBit++;
                                        continue;
                                    }
                                    endIndex = byteIndex + maskBit;
                                    extractor.readScratch(input, endIndex);
                                    // The marker bit is cleared and the following bytes are
                                    // shifted in big-endian: 0x40 0x05 reads as 5.
                                    readValue = ~lengthMask & (scratch.data[headerSize] & 0xff);
                                    for (; byteIndex < endIndex; byteIndex++) {
                                        readValue = readValue << 8 | scratch.data[byteIndex] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are stored as signed differences
                                        // with a bias of (1 << (7 * maskBit + 6)) - 1. For one
                                        // byte the bias is 63, so 0xBF means 0 and 0x80 means -63;
                                        // for two bytes it is 8191.
                                        readValue -= (1L << maskBit * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Checked before narrowing to int. Each difference is then added
                                // to the previous size, so a first size of 100 followed by a
                                // difference of -20 gives sizes 100 and 80.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] currentSizes = extractor.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = endIndex;
                            }
                            // Same remainder rule as the Xiph branch: whatever the header and
                            // earlier samples did not claim.
                            sampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Mode 2 splits the payload after the 4 header bytes evenly: a 1-byte
                        // track number, contentSize 405 and 4 samples give 400 / 4 = 100 each.
                        // Integer division drops any remainder.
                        int payloadSize = contentSize - extractor.blockTrackNumberLength - 4;
                        int count = extractor.blockSampleCount;
                        Arrays.fill(sizes, 0, count, payloadSize / count);
                    }
                }
                byte[] data = scratch.data;
                // The first two header bytes form a signed 16-bit timecode because data[0] keeps
                // its sign when shifted: 0xFF 0xFE gives -2. It is scaled to microseconds and
                // added to the cluster timecode.
                int timecodeHigh = data[0] << 8;
                int timecode = data[1] & 0xff | timecodeHigh;
                long clusterTimecodeUs = extractor.clusterTimecodeUs;
                extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                // blockFlags is 1 when track.type is 2, or when the element id is 163 and the top
                // bit of the flags byte is set; otherwise it is 0.
                extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                extractor.blockState = 2;
                extractor.blockSampleIndex = 0;
            }
            // For id 163 every laced sample is written and committed right away, then the state
            // returns to 0 for the next block.
            if (id == 163) {
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex >= extractor.blockSampleCount) {
                        break;
                    }
                    int sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
                    long blockTimeUs = extractor.blockTimeUs;
                    // Laced samples step forward by the track's default duration: with
                    // defaultSampleDurationNs 20,000,000, sample 2 lands 2 * 20,000,000 / 1000 =
                    // 40,000 µs after blockTimeUs.
                    extractor.commitSample(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, sampleSize, 0);
                    extractor.blockSampleIndex++;
                }
                extractor.blockState = 0;
                return;
            }
            // For id 161 samples are written with the last argument true and the returned sizes
            // stored back into blockSampleSizes. Nothing is committed and blockState stays 2,
            // which the id 165 branch at the end checks.
            while (true) {
                int sampleIndex = extractor.blockSampleIndex;
                if (sampleIndex >= extractor.blockSampleCount) {
                    return;
                }
                int[] sizes = extractor.blockSampleSizes;
                sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true);
                extractor.blockSampleIndex++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw MediaParseException.malformed(null, "Unexpected id: " + id);
                                }
                                extractor.assertInTrackEntry(id);
                                // Each track field gets a fresh array of exactly contentSize
                                // bytes, and only after assertInTrackEntry has passed.
                                input.readFully(extractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                                return;
                            }
                            extractor.assertInTrackEntry(id);
                            input.readFully(extractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                            return;
                        }
                        // Right-aligns the element in a zeroed buffer so it reads as an unsigned
                        // int: bytes 0x15 0x49 with contentSize 2 become 0x00001549. The offset 4
                        // - contentSize relies on contentSize being at most 4.
                        Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                        input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize);
                        seekEntryIdBytes.setPosition(0);
                        extractor.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                        return;
                    }
                    // The key bytes are read before the track-entry assertion here, unlike the
                    // other track fields, and wrapped in a TrackCryptoData with mode argument 1.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.cryptoData = new TrackCryptoData(1, keyId, 0, 0);
                    return;
                }
                extractor.assertInTrackEntry(id);
                input.readFully(extractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                return;
            }
            extractor.assertInTrackEntry(id);
            MkvTrack currentTrack = extractor.currentTrack;
            int blockAddIdType = currentTrack.blockAddIdType;
            // The bytes are kept only when blockAddIdType, set by applyEbmlLong id 16871, holds
            // one of the two accepted values; otherwise the element is skipped.
            if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            input.readFully(currentTrack.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
            return;
        }
        // Id 165 is read only while a block sits in state 2, and kept only when blockAdditionalId,
        // set by applyEbmlLong id 238, is 4 and the track codec is "V_VP9"; otherwise its bytes
        // are skipped.
        if (extractor.blockState == 2) {
            MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
            int blockAdditionalId = extractor.blockAdditionalId;
            ParseBuffer blockAdditionalData = extractor.blockAdditionalData;
            if (blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                blockAdditionalData.reset(contentSize);
                input.readFully(blockAdditionalData.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
            return;
        }
    }

    /**
     * The registry comes from the owner's lazy value, created on first access. A missing key does
     * nothing; a found entry is flagged released before removal, and the handle of whatever remove
     * returns is closed.
     */
    public void releaseEntry(String key) {
        EntryRegistry registry = (EntryRegistry) ((LazyValue) ((ContinuationOwner) target).registryLazy).getValue();
        RegisteredEntry entry = (RegisteredEntry) registry.entries.find(key);
        if (entry != null) {
            entry.released = true;
            RegisteredEntry removed = (RegisteredEntry) registry.entries.remove(key);
            if (removed != null) {
                removed.handle.close();
            }
        }
    }

    /**
     * Returns a new object holding only top-level keys that are in includedKeys and not in
     * excludedKeys, so an empty includedKeys yields an empty result, as do null rules. Nested
     * objects are flattened to dotted paths through flattenInto, while plain values keep their
     * top-level key; collapsedKeys only applies below the top level. On JSONException the object
     * built so far is returned after a warning.
     */
    public JSONObject flattenJson(FlattenRules rules) {
        if (rules == null) {
            return new JSONObject();
        }
        ArrayList includedKeys = (ArrayList) rules.includedKeys;
        List collapsedKeys = (List) rules.collapsedKeys;
        ArrayList excludedKeys = (ArrayList) rules.excludedKeys;
        JSONObject source = (JSONObject) this.target;
        JSONObject object = new JSONObject();
        try {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                boolean excluded = excludedKeys.contains(key);
                boolean included = false;
                if (!excluded && includedKeys.size() > 0) {
                    included = includedKeys.contains(key);
                }
                if (!included) {
                    continue;
                }
                Object value = source.opt(key);
                if (value instanceof JSONObject) {
                    // Example: source {"a":{"b":1,"c":{"d":2}}}, includedKeys [a], collapsedKeys
                    // [c] give "a.b":1 and "a.d":2, because c adds no segment to the path.
                    new AdEventBridge((JSONObject) value, 18).flattenInto(key, object, collapsedKeys, excludedKeys);
                    continue;
                }
                object.put(key, value);
            }
            return object;
        } catch (JSONException e) {
            String message = e.getMessage();
            boolean enabled = DebugLog.enabled;
            DebugLog.warn("Could not flatten JSON: " + message);
            return object;
        }
    }

    /**
     * Walks target's keys, writing each leaf under prefix + "." + key. Excluded keys are skipped
     * at every depth; collapsed keys reuse the prefix so their children attach to the parent path.
     * Two keys that produce the same path overwrite each other, the later one in iteration order
     * winning.
     */
    public void flattenInto(String prefix, JSONObject object, List collapsedKeys, ArrayList excludedKeys) throws JSONException {
        JSONObject source = (JSONObject) this.target;
        Iterator<String> iterator = source.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (excludedKeys.contains(key)) {
                continue;
            }
            Object value = source.get(key);
            String path;
            if (collapsedKeys.contains(key)) {
                path = prefix;
            } else {
                path = MiscUtils2.concat3(prefix, ".", key);
            }
            if (value instanceof JSONObject) {
                new AdEventBridge((JSONObject) value, 18).flattenInto(path, object, collapsedKeys, excludedKeys);
                continue;
            }
            object.put(path, value);
        }
    }

    /**
     * Hands out the pending purchase at most once: it is returned and cleared only when it is
     * still PURCHASE_INITIATED, its product id is eligible and its transaction date is no later
     * than timestamp. A null timestamp never matches; in every other case null is returned and the
     * purchase stays.
     */
    public synchronized PendingPurchase takeReadyPurchase(List eligibleSlotIds, Long timestamp) {
        PendingPurchase pending = (PendingPurchase) this.target;
        if (pending != null) {
            int started = 0;
            if (timestamp != null) {
                long longValue = timestamp.longValue();
                if (pending.transaction.date.getTime() <= longValue) {
                    started = 1;
                }
            }
            if (pending.state == PurchaseState.PURCHASE_INITIATED && CollectionUtils.contains((Iterable) eligibleSlotIds, pending.product.productId) && started != 0) {
                PendingPurchase taken = (PendingPurchase) this.target;
                this.target = null;
                return taken;
            }
        }
        return null;
    }

    /**
     * Applies unsigned-integer elements to the extractor. Ids 20529 and 20530 accept only 0 and 1
     * respectively and throw otherwise. Cases ending in break store nothing, either because they
     * only validate or because the value has no mapping, and ids not listed are ignored without
     * error. Track fields need assertInTrackEntry first and cue fields assertInCues.
     */
    public void applyEbmlLong(int id, long value) throws MediaParseException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        if (id != 20529) {
            if (id != 20530) {
                boolean flag = false;
                switch (id) {
                    case 131:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.type = (int) value;
                        return;
                    case 136:
                        extractor.assertInTrackEntry(id);
                        // flag is never changed, so only a value of exactly 1 gives true and any
                        // other value gives false.
                        extractor.currentTrack.flagDefault = value == 1L ? true : flag;
                        return;
                    case 155:
                        extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.width = (int) value;
                        return;
                    case 179:
                        extractor.assertInCues(id);
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.height = (int) value;
                        return;
                    case 215:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.number = (int) value;
                        return;
                    case 231:
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        extractor.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first position per cue point is stored; later ones break out
                        // without storing while seenClusterPositionForCurrentCuePoint stays set.
                        if (!extractor.seenClusterPositionForCurrentCuePoint) {
                            extractor.assertInCues(id);
                            extractor.cueClusterPositions.add(value);
                            extractor.seenClusterPositionForCurrentCuePoint = true;
                            return;
                        }
                        break;
                    case 251:
                        extractor.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        if (value != 3L) {
                            throw MediaParseException.malformed(null, "ContentCompAlgo " + value + " not supported");
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw MediaParseException.malformed(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw MediaParseException.malformed(null, "EBMLReadVersion " + value + " not supported");
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw MediaParseException.malformed(null, "ContentEncAlgo " + value + " not supported");
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw MediaParseException.malformed(null, "AESSettingsCipherMode " + value + " not supported");
                        }
                        break;
                    case 21420:
                        // Stored relative to the segment content, so 4096 with
                        // segmentContentPosition 52 gives 4148.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                        return;
                    case 21432:
                        {
                            // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves
                            // stereoMode unchanged.
                            int stereoMode = (int) value;
                            extractor.assertInTrackEntry(id);
                            if (stereoMode != 0) {
                                if (stereoMode != 1) {
                                    if (stereoMode != 3) {
                                        if (stereoMode != 15) {
                                            break;
                                        }
                                        extractor.currentTrack.stereoMode = 3;
                                        return;
                                    }
                                    extractor.currentTrack.stereoMode = 1;
                                    return;
                                }
                                extractor.currentTrack.stereoMode = 2;
                                return;
                            }
                            extractor.currentTrack.stereoMode = 0;
                            return;
                        }
                    case 21680:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.flagForced = value == 1L ? true : flag;
                        return;
                    case 21938:
                        {
                            extractor.assertInTrackEntry(id);
                            MkvTrack currentTrack = extractor.currentTrack;
                            // Bits per channel and the color space element (21947) set
                            // hasColorInfo, the latter even when its value has no mapping; the
                            // range, transfer and luminance elements do not.
                            currentTrack.hasColorInfo = true;
                            currentTrack.bitsPerChannel = (int) value;
                            return;
                        }
                    case 21998:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxBlockAdditionalId = (int) value;
                        return;
                    case 22186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        extractor.discardPadding = value;
                        return;
                    case 30321:
                        {
                            extractor.assertInTrackEntry(id);
                            int projectionType = (int) value;
                            // Values 0 to 3 are copied as they are; any other value leaves
                            // projectionType unchanged.
                            if (projectionType != 0) {
                                if (projectionType != 1) {
                                    if (projectionType != 2) {
                                        if (projectionType != 3) {
                                            break;
                                        }
                                        extractor.currentTrack.projectionType = 3;
                                        return;
                                    }
                                    extractor.currentTrack.projectionType = 2;
                                    return;
                                }
                                extractor.currentTrack.projectionType = 1;
                                return;
                            }
                            extractor.currentTrack.projectionType = 0;
                            return;
                        }
                    case 2352003:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        extractor.timecodeScale = value;
                        return;
                    default:
                        // Color elements are handled in this nested switch; ids matching neither
                        // switch end here without storing anything.
                        switch (id) {
                            case 21945:
                                {
                                    extractor.assertInTrackEntry(id);
                                    int colorRange = (int) value;
                                    // Value 1 maps to 2 and 2 maps to 1; other values leave
                                    // colorRange as it was.
                                    if (colorRange != 1) {
                                        if (colorRange != 2) {
                                            break;
                                        }
                                        extractor.currentTrack.colorRange = 1;
                                        return;
                                    }
                                    extractor.currentTrack.colorRange = 2;
                                    return;
                                }
                            case 21946:
                                {
                                    extractor.assertInTrackEntry(id);
                                    int colorTransfer = ColorInfoMapper.colorTransferOf((int) value);
                                    // colorTransferOf and colorSpaceOf return -1 for unmapped
                                    // values, which leaves the field as it was.
                                    if (colorTransfer != -1) {
                                        extractor.currentTrack.colorTransfer = colorTransfer;
                                        return;
                                    }
                                    break;
                                }
                            case 21947:
                                {
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.hasColorInfo = true;
                                    int colorSpace = ColorInfoMapper.colorSpaceOf((int) value);
                                    if (colorSpace != -1) {
                                        extractor.currentTrack.colorSpace = colorSpace;
                                        return;
                                    }
                                    break;
                                }
                            case 21948:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                throw MediaParseException.malformed(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0L) {
            throw MediaParseException.malformed(null, "ContentEncodingOrder " + value + " not supported");
        }
    }

    /**
     * Pairs each pointer's current sample with its previous one from the map in target. A pointer
     * with no stored state uses its own current uptime and position as previous, with previous
     * down false, so its first down sample shows up as a fresh press. Only pointers still down
     * stay in the map; an up sample removes the entry, so the next sample for that id starts fresh
     * again.
     */
    public ProcessedPointerEvent computeTransitions(PointerInputBatch event, AndroidComposeView view) {
        LongKeyMap previousData = (LongKeyMap) this.target;
        ArrayList pointers = (ArrayList) event.pointers;
        LongKeyMap changes = new LongKeyMap(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerEventData data = (PointerEventData) pointers.get(i);
            long pointerId = data.id;
            PreviousPointerData previous = (PreviousPointerData) previousData.get(pointerId);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // A known pointer's previous position is its stored screen position passed through
                // view.F, while a new pointer uses data.position directly.
                previousPosition = view.F(previous.positionOnScreen);
            }
            long changeId = data.id;
            changes.put(changeId, new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition, data.classification, data.eventFlags));
            boolean down = data.down;
            if (down) {
                // The stored position is positionOnScreen, not data.position, so it goes through
                // view.F on the next batch.
                previousData.put(pointerId, new PreviousPointerData(data.uptime, data.positionOnScreen, down));
            } else {
                previousData.remove(pointerId);
            }
        }
        ProcessedPointerEvent processed = new ProcessedPointerEvent();
        processed.changes = changes;
        processed.pointerEvent = event;
        return processed;
    }

    public boolean removeNode(LayoutNode node) {
        // K() false is reported through AssertionHelper.fail before the set is touched, per the
        // message a node that is not attached.
        if (!node.K()) {
            AssertionHelper.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) target).remove(node);
    }

    /**
     * Returns CapabilityFlags.create(0, ...) when the string in format.n is null or not an image
     * type. Image types return create(4, ...) when decodable on this SDK level and create(1, ...)
     * otherwise: avif needs 34, heic and heif need 26, jpeg, webp, bmp and png always pass, and
     * any other image type gets 1. So avif on SDK 33 gives 1 and on 34 gives 4.
     */
    public int supportsImageFormat(io.bidmachine.media3.common.b format) {
        String mimeType = format.n;
        if (mimeType != null && MimeUtils.isImage(mimeType)) {
            String imageMimeType = format.n;
            int sdkInt = DeviceInfo.sdkInt;
            int formatIndex = -1;
            switch (imageMimeType) {
                case "image/avif":
                    formatIndex = 0;
                    break;
                case "image/heic":
                    formatIndex = 1;
                    break;
                case "image/heif":
                    formatIndex = 2;
                    break;
                case "image/jpeg":
                    formatIndex = 3;
                    break;
                case "image/webp":
                    formatIndex = 4;
                    break;
                case "image/bmp":
                    formatIndex = 5;
                    break;
                case "image/png":
                    formatIndex = 6;
                    break;
                default:
                    break;
            }
            switch (formatIndex) {
                case 0:
                    if (sdkInt >= 34) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return CapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return CapabilityFlags.create(1, 0, 0, 0);
        }
        return CapabilityFlags.create(0, 0, 0, 0);
    }

    @Override
    public void onClose(MraidView view) {}

    @Override
    public int getParentStart() {
        // Layout helpers on the vertical axis: start is the top padding and end is height minus
        // bottom padding, so height 800 with bottom padding 16 gives 784.
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public void onShowFailed(MraidView view, MraidError error) {
        MraidAdPresenter presenter = (MraidAdPresenter) this.target;
        // The MRAID error is converted to an SdkError before being passed to the presenter's
        // process callback.
        SdkError sdkError = ErrorMapper.toSdkError(error);
        ((AdProcessCallback) ((CallbackPresenter) presenter).callback).processShowFail(sdkError);
    }

    @Override
    public void onVideoLoadFailed(VideoLoader loader) {
        SdkLog.debug("MediaView video is not loaded");
        MediaView mediaView = (MediaView) this.target;
        int state = MediaView.E;
        mediaView.k(1);
        mediaView.u = false;
    }

    @Override
    public void onShown(MraidView view) {
        ((AdProcessCallback) ((CallbackPresenter) (MraidAdPresenter) target).callback).processShown();
    }

    @Override
    public void onUrlLoaded(MraidView view, String url) {
    }

    /**
     * Reports a click before opening the URL with the in-app opener; onExternalClick does the same
     * with the external opener.
     */
    @Override
    public void onBrowserClick(MraidView view, String url, UrlOpenCallback callback) {
        ((AdProcessCallback) ((CallbackPresenter) (MraidAdPresenter) target).callback).processClicked(null);
        Context context = view.getContext();
        BrowserOpenListener listener = new BrowserOpenListener(callback);
        UrlOpener opener = UrlOpeners.inAppOpener;
        opener.open(context, SerialDescriptors.toTarget(url), listener);
    }

    @Override
    public List getCues(long timeUs) {
        // The one cue list applies from time 0 on; before 0 there are no cues.
        if (timeUs >= 0L) {
            return (List) target;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public long getEventTime(int index) {
        // The timeline has a single event at time 0, so index 0 is the only valid argument and
        // checkArgument rejects others.
        AdContainer.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0; from 0 on none remain, signaled by -1.
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public void onLoadFailed(MraidView view, MraidError error) {
        MraidAdPresenter presenter = (MraidAdPresenter) this.target;
        SdkError sdkError = ErrorMapper.toSdkError(error);
        ((AdProcessCallback) ((CallbackPresenter) presenter).callback).processLoadFail(sdkError);
    }

    @Override
    public void onCommand(MraidView view, MraidCommand command) {
        WeakReference lastContext = MraidCommandState.lastContext;
        // The context from view.q() is preferred, falling back to view.getContext(); either one
        // goes through MiscUtils.resolveContext with the view before the command runs.
        Context viewContext = view.q();
        Context context = MiscUtils.resolveContext(viewContext == null ? view.getContext() : viewContext, view);
        DelayKt.execute(context, command);
    }

    @Override
    public void onCustomerInfo(CustomerInfo info) {
        ((PurchasesCoordinator) target).customerInfoSink.update(info);
    }

    @Override
    public void onOpenUrl(MraidView view, String url, UrlOpenCallback callback) {
        Context context = view.getContext();
        // Unlike the click callbacks, opening a URL reports no click; presenter and callback are
        // wrapped together in PresenterUrlCallback.
        UrlOpeners.open(context, url, new PresenterUrlCallback((MraidAdPresenter) target, callback));
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public void onBitmapFailed() {
        ((HyBidCTAView) target).e = Boolean.FALSE;
    }

    @Override
    public void onPurchasesError(PurchasesError error) {
    }

    @Override
    public void onAdClicked(IAd ad) {
        AdView adView = (AdView) this.target;
        // Each AdView callback forwards only when an external listener is set, and passes the
        // AdView rather than the IAd.
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    @Override
    public void onAdExpired(IAd ad) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public void onAdImpression(IAd ad) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override
    public void onAdLoadFailed(IAd ad, SdkError error) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, error);
        }
    }

    @Override
    public void onAdLoaded(IAd ad) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        // performShow runs after a load even when no external listener is set.
        adView.performShow();
    }

    @Override
    public void onAdRevenueReceive(RevenueInfo info) {
        // Only ad type 128 is handled; revenue for other types is ignored.
        if (info.getAdType() == 128) {
            String currency = info.getCurrency();
            String revenuePrecision = info.getRevenuePrecision();
            double revenue = info.getRevenue();
            if (currency == null) {
                currency = "USD";
            }
            boolean naN = Double.isNaN(revenue);
            String precision = null;
            long micros;
            RevenueAmount amount;
            // Revenue is kept only when finite, positive and nonzero after rounding to millionths:
            // 0.0025 gives 2500 micros, while 0.0000004 rounds 0.4 to 0 and is dropped.
            if (!naN && !Double.isInfinite(revenue) && !(revenue <= 0.0) && (micros = Math.round(revenue * 1E06)) > 0L) {
                String trimmedCurrency = StringUtils.trim(currency).toString();
                String currencyCode;
                validCode: {
                    invalidCode: {
                        if (trimmedCurrency != null) {
                            currencyCode = trimmedCurrency.toUpperCase(Locale.ROOT);
                            // A code must be exactly three letters A to Z after trimming and
                            // upper-casing, '[' being the character after 'Z': " eur " becomes
                            // "EUR", while "US$" or "USDT" become null. A null currency was
                            // already replaced by "USD".
                            if (currencyCode.length() == 3) {
                                for (int i = 0; i < currencyCode.length(); i++) {
                                    char charAt = currencyCode.charAt(i);
                                    if ('A' > charAt || charAt >= '[') {
                                        break invalidCode;
                                    }
                                }
                                break validCode;
                            }
                        }
                    }
                    currencyCode = null;
                }
                // Precision is trimmed and lower-cased; a blank value stays null.
                if (revenuePrecision != null) {
                    String trimmedPrecision = StringUtils.trim(revenuePrecision).toString();
                    if (trimmedPrecision != null) {
                        String lowerPrecision = trimmedPrecision.toLowerCase(Locale.ROOT);
                        if (lowerPrecision.length() > 0) {
                            precision = lowerPrecision;
                        }
                    }
                }
                amount = new RevenueAmount(micros, currencyCode, precision);
            } else {
                amount = null;
            }
            if (amount != null) {
                // The amount is recorded as a "revenue" event only while show callbacks are set;
                // otherwise it is dropped.
                AdShowCallbacks showCallbacks = ((AppodealAdapter) target).showCallbacks;
                if (showCallbacks != null) {
                    BaseAdLoader.recordEvent(showCallbacks.loader, "revenue", null, null, amount, 6);
                }
            }
        }
    }

    @Override
    public void onAdShowFailed(IAd ad, SdkError error) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, error);
        }
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        TypefaceHolder holder = (TypefaceHolder) this.target;
        // Invalidation happens only when applyTypeface reports a change.
        if (holder.applyTypeface(typeface)) {
            holder.invalidate(false);
        }
    }

    @Override
    public void onLoaded(MraidView view) {
        ViewAdPresenter presenter = (ViewAdPresenter) (MraidAdPresenter) this.target;
        AdProcessCallback callback = (AdProcessCallback) presenter.callback;
        // The ad object is held weakly; once it is gone the load is reported as failed with
        // "ViewAdObject is null".
        ViewAdObject adObject = (ViewAdObject) presenter.adObjectRef.get();
        if (adObject != null) {
            adObject.setAdView(view);
            callback.processLoadSuccess();
            return;
        }
        callback.processLoadFail(SdkError.fromMessage("ViewAdObject is null"));
    }

    @Override
    public int getChildStart(View view) {
        // Child bounds include decorations and margins: start is the decorated top minus the top
        // margin, e.g. 120 - 8 = 112, and getChildEnd adds the bottom margin to the decorated
        // bottom.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        HyBidCTAView ctaView = (HyBidCTAView) this.target;
        if (bitmap != null) {
            ImageView iconView = ctaView.c;
            // The icon target is 40 dp square in pixels for this context, e.g. 120 × 120 at a
            // density of 3.
            int targetWidth = PixelUtils.dpToPx(40.0F, ctaView.getContext());
            int targetHeight = PixelUtils.dpToPx(40.0F, ctaView.getContext());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float sourceWidth = width;
            float sourceHeight = height;
            float destWidth = targetWidth;
            float destHeight = targetHeight;
            Bitmap scaled;
            // Aspect ratios within 0.2 of each other are scaled straight to the target, stretching
            // slightly; others take the cover-and-crop path.
            if (Math.abs(sourceWidth / sourceHeight - destWidth / destHeight) <= 0.2) {
                Matrix matrix = new Matrix();
                matrix.postScale(destWidth / sourceWidth, destHeight / sourceHeight);
                scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                // createBitmap can return the source itself when nothing changes, so the source is
                // recycled only when a different bitmap came back.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
            } else {
                // Scale so the image covers the target, then crop the center to the target size.
                float scale = Math.max(destWidth / sourceWidth, destHeight / sourceHeight);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                // Example: a 200 × 100 source and a 120 × 120 target give scale max(0.6, 1.2) =
                // 1.2, a 240 × 120 resized bitmap and a crop origin of (60, 0).
                scaled = Bitmap.createBitmap(resized, (int) (resized.getWidth() / 2.0F - destWidth / 2.0F), (int) (resized.getHeight() / 2.0F - destHeight / 2.0F), targetWidth, targetHeight);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
            }
            // Corners are rounded by masking on a transparent ARGB_8888 bitmap: an opaque rounded
            // rectangle with 20 px radii is drawn first, then the image with SRC_IN so only pixels
            // inside that shape remain. The result goes into the ImageView held in c.
            Bitmap rounded = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, scaled.getWidth(), scaled.getHeight());
            RectF bounds = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawRoundRect(bounds, 20.0F, 20.0F, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaled, rect, rect, paint);
            iconView.setImageBitmap(rounded);
            ctaView.e = Boolean.TRUE;
            // After e is set TRUE, the reveal runs only when f is true and the view is not VISIBLE
            // (0), so a view already shown is not animated again.
            if (ctaView.f) {
                Boolean iconReady = ctaView.e;
                if (iconReady != null && iconReady && ctaView.getVisibility() != 0) {
                    // Type 2 is Animation.RELATIVE_TO_PARENT, so x moves from one parent width to
                    // 0: the view slides in from the right over 1.5 s, speeding up, with
                    // CtaAnimationListener attached.
                    Animation animation = new TranslateAnimation(2, 1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
                    animation.setDuration(1500L);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animation.setAnimationListener(new CtaAnimationListener(ctaView));
                    ctaView.setVisibility(0);
                    ctaView.startAnimation(animation);
                }
            }
            return;
        }
        // A null bitmap shows nothing and leaves e FALSE.
        int ctaState = HyBidCTAView.g;
        ctaView.e = Boolean.FALSE;
    }

    @Override
    public Object provide() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the CipherFactory in target with a null argument; its checked exceptions
        // pass straight through.
        return ((CipherFactory) target).create(null);
    }

    @Override
    public String toString() {
        // Only kinds 11 and 24 get their own text; kind 24 casts target to ContinuationOwner, so a
        // kind 24 instance must hold one.
        switch (kind) {
            case 11:
                return ((NodeTreeSet) target).toString();
            case 24:
                return "NavControllerViewModel(provider=" + (ContinuationOwner) target + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void onExpired(MraidView view, MraidError error) {
        ((AdProcessCallback) ((CallbackPresenter) (MraidAdPresenter) target).callback).processExpired();
    }

    @Override
    public void onResize(MraidView view) {}

    @Override
    public void onVideoLoaded(VideoLoader loader, Uri videoUri, VideoOrientation orientation) {
        SdkLog.debug("MediaView video is loaded");
        MediaView mediaView = (MediaView) this.target;
        // Video URI and orientation are written only when native media data exists, fetched again
        // for each field; f() runs either way.
        MediaDataSource nativeMediaData = mediaView.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaState) nativeMediaData).videoUri = videoUri;
        }
        MediaDataSource currentMediaData = mediaView.getNativeMediaData();
        if (currentMediaData != null) {
            ((NativeMediaState) currentMediaData).orientation = orientation;
        }
        mediaView.f();
    }

    @Override
    public void onExternalClick(MraidView view, String url, UrlOpenCallback callback) {
        ((AdProcessCallback) ((CallbackPresenter) (MraidAdPresenter) target).callback).processClicked(null);
        Context context = view.getContext();
        RedirectOpenListener listener = new RedirectOpenListener(callback);
        UrlOpener opener = UrlOpeners.externalOpener;
        opener.open(context, SerialDescriptors.toTarget(url), listener);
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    public void addNode(LayoutNode node) {
        // Same attachment check as removeNode, run before the node enters the depth-ordered set.
        if (!node.K()) {
            AssertionHelper.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) target).add(node);
    }

    /**
     * Wraps an object supplied from outside; flattenJson and flattenInto use kind 18 this way to
     * walk nested JSONObjects.
     */
    public AdEventBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null and ignores syntheticBridge, so any method that casts and uses target
     * fails until one is assigned.
     */
    public AdEventBridge(int kind, boolean syntheticBridge) {
        this.kind = kind;
    }
}
