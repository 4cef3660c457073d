/*
 * Each instance pairs an int kind with a target object. invoke switches on kind, casts target to
 * the type that case needs, and runs one small action. These range from firing callbacks and
 * building serializers or HTTP clients to scanning the class path for directory and jar roots. Any
 * kind without its own case falls to default, which saves a registry into a Bundle. Every
 * throwable, checked or not, leaves through sneakyThrow unchanged, so callers can receive checked
 * I/O and reflection errors that invoke never declares.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Trace;
import android.util.SparseArray;
import android.view.Window;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import com.ironsource.A;
import com.ironsource.S2;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBannerInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.logger.IronLog;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.revenuecat.purchases.PurchasesError;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;

import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.iab.mraid.MraidAdView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.OkHttpClient;

public final class SwitchFunction0 implements Function0 {
    /**
     * Selects the case in invoke. Values 0 to 28 have their own case, and every other value
     * reaches default, which needs a BundleHolder target.
     */
    public final int kind;
    /**
     * Cast to a different type in each case. A target of the wrong type for its kind makes invoke
     * throw ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind 19, so invoke returns ReplaySession.fromWindow(window). Only the window is
     * stored.
     */
    public SwitchFunction0(ReplaySession session, Window window) {
        this.kind = 19;
        this.target = window;
    }

    @Override
    public final Object invoke() {
        try {
            // Shared by kinds 23, 28 and default. Kind 23 reuses it for each manifest URL and
            // resets it to null after each one.
            Object result = null;
            switch (this.kind) {
                case 0: {
                    // Kinds 0, 5 and 13 hand the target to a static helper on its own class and
                    // return whatever that helper returns.
                    return RenlaRixOmniAd.f((RenlaRixOmniAd) this.target);
                }
                // Kinds 1, 11, 18 and 22 run actions on the target and return Unit.INSTANCE as
                // their only value.
                case 1: {
                    ((CallbackHolder) this.target).callback.invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Applies pending modifier-local changes. Each removed or inserted node is
                    // matched by index with its recorded key. Affected nodes are collected in one
                    // HashSet, so a node reached through several keys is updated only once. Every
                    // node vector and key vector is emptied along the way.
                    LayoutNodeTracker tracker = (LayoutNodeTracker) this.target;
                    int i = 0;
                    // Reset before any work, so the flag is already false even if invalidation
                    // throws part way through.
                    tracker.updateScheduled = false;
                    HashSet toUpdate = new HashSet<>();
                    NodeVector removed = tracker.removedNodes;
                    if (removed != null) {
                        Object[] items = removed.items;
                        int size = removed.size;
                        for (int j = 0; j < size; j++) {
                            LayoutNode node = (LayoutNode) items[j];
                            // removedKeys runs parallel to removedNodes: the key at index j
                            // belongs to the node at index j. It is created empty when absent.
                            NodeVector keys = tracker.removedKeys;
                            if (keys == null) {
                                keys = new NodeVector();
                                tracker.removedKeys = keys;
                            }
                            ModifierLocalKey key = (ModifierLocalKey) keys.get(j);
                            // For removed nodes, the head of the node chain is checked and passed
                            // on, not the removed node itself.
                            if (node.getNodes$ui().getHead$ui().p) {
                                LayoutNodeTracker.invalidateConsumers(node.getNodes$ui().getHead$ui(), key, toUpdate);
                            }
                        }
                        // Cleared after the loop so the next pass starts empty. Without this, the
                        // same removals would be processed again.
                        removed.clear();
                        NodeVector keys = tracker.removedKeys;
                        if (keys != null) {
                            keys.clear();
                        }
                    }
                    NodeVector inserted = tracker.insertedNodes;
                    if (inserted != null) {
                        Object[] items = inserted.items;
                        int size = inserted.size;
                        // i was set to 0 at the start of this case and serves here as the
                        // insertedNodes index.
                        for (; i < size; i++) {
                            BackwardsCompatNode node = (BackwardsCompatNode) items[i];
                            NodeVector keys = tracker.insertedKeys;
                            if (keys == null) {
                                keys = new NodeVector();
                                tracker.insertedKeys = keys;
                            }
                            ModifierLocalKey key = (ModifierLocalKey) keys.get(i);
                            if (node.p) {
                                LayoutNodeTracker.invalidateConsumers(node, key, toUpdate);
                            }
                        }
                        inserted.clear();
                        NodeVector keys = tracker.insertedKeys;
                        if (keys != null) {
                            keys.clear();
                        }
                    }
                    // Each collected node is updated once, only after both removals and insertions
                    // have been processed.
                    for (BackwardsCompatNode node : (HashSet<BackwardsCompatNode>) toUpdate) {
                        node.X0();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Kinds 3, 4, 6 and 7 only build log-message text from the target and have no
                    // other effect.
                    Throwable error = (Throwable) this.target;
                    SparseArray activities = MraidActivity.g;
                    return StringUtils2.concat("Exception during showing MraidActivity: ", error);
                }
                case 4: {
                    Exception error = (Exception) this.target;
                    SparseArray activities = MraidActivity.g;
                    return "Exception during showing MraidInterstitial in MraidActivity: " + error;
                }
                case 5: {
                    return MraidAdView.a((MraidAdView) this.target);
                }
                case 6: {
                    return "Callback - onError: " + (MraidError) this.target;
                }
                case 7: {
                    return "Callback - onOrientation: " + (MraidOrientation) this.target;
                }
                case 8: {
                    return ((ConfigHolder2) this.target).config;
                }
                case 9: {
                    return ((PresenterSource) this.target).getPresenter();
                }
                case 10: {
                    // Builds a new ConfigWrapper2 on every call. Nothing is cached here.
                    return new ConfigWrapper2((BackNavigationDispatcher) this.target);
                }
                case 11: {
                    ((ScreenController) this.target).update();
                    return Unit.INSTANCE;
                }
                case 12: {
                    PolymorphicSerializerHolder holder = (PolymorphicSerializerHolder) this.target;
                    // Builds an open polymorphic descriptor under a fixed serial name with no
                    // type-parameter descriptors. A DispatchingFunction1 of kind 15 over the
                    // holder is passed as its builder.
                    SerialDescriptorImpl descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0], new DispatchingFunction1(holder, 15));
                    KClass baseClass = holder.baseClass;
                    // Pairs that descriptor with the holder's base class. A new serializer is
                    // built on each invoke.
                    return new PolymorphicSerializer(descriptor, baseClass);
                }
                case 13: {
                    return PopupLayout.m((PopupLayout) this.target);
                }
                case 14: {
                    // Whatever getValue yields is cast to PackageInfo, and any other type throws
                    // ClassCastException.
                    return (PackageInfo) ((LazyHolder) this.target).getValue();
                }
                case 15: {
                    // On the builder taken from the base client, only retryOnConnectionFailure is
                    // changed before the new client is built from it.
                    HttpClientBuilder builder = ((ClientProvider) this.target).baseClient.newBuilder();
                    builder.retryOnConnectionFailure = false;
                    return new OkHttpClient(builder);
                }
                case 16: {
                    // Wraps the uploader in a new EventSerializer on every call.
                    return new EventSerializer((EventUploader) this.target);
                }
                case 17: {
                    // Returns false when the uploader's settings are disabled. Otherwise it
                    // returns true when there is no connection, when the connection is neither
                    // closed nor released, or when it is reusable and its owner's settings are
                    // enabled. Example: enabled settings with a closed, non-reusable connection
                    // give false.
                    EventUploader uploader = ((RenlaRixDebug) this.target).uploader;
                    boolean available;
                    if (uploader.settings.enabled) {
                        UploadConnection connection = uploader.connection;
                        // && binds tighter than ||, so this reads as null || (not closed && not
                        // released) || (reusable && owner enabled).
                        if (connection == null || !connection.closed.get() && !connection.released
                                || connection.reusable && connection.owner.settings.enabled) {
                            available = true;
                        } else {
                            available = false;
                        }
                    } else {
                        available = false;
                    }
                    return available;
                }
                case 18: {
                    ((RunnableTask) this.target).run();
                    return Unit.INSTANCE;
                }
                case 19: {
                    return ReplaySession.fromWindow((Window) this.target);
                }
                case 20: {
                    // Returns 1.0 when the state value is at least 1.0, else 0.3. For example,
                    // 0.99 gives 0.3 and 1.5 gives 1.0.
                    return ((ScaleProvider) this.target).state.getValue() >= 1.0F ? 1.0F : 0.3F;
                }
                case 21: {
                    ((PurchasesError) this.target).getCode();
                    throw null;
                }
                case 22: {
                    PositionedDispatcher dispatcher = (PositionedDispatcher) this.target;
                    // Cleared before dispatching, so it is null even if dispatch throws.
                    dispatcher.pendingDispatch = null;
                    // The finally block pairs endSection with beginSection even when dispatch
                    // throws, which keeps trace sections balanced.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Lists class-path roots. Each file: URL for the empty resource name becomes a
                    // (fileSystem, path) pair. Each jar holding a manifest is opened as a zip file
                    // system and paired with ClasspathScanner.ROOT.
                    ClasspathScanner scanner = (ClasspathScanner) this.target;
                    ClassLoader classLoader = scanner.classLoader;
                    FileSystemHandle fileSystem = scanner.fileSystem;
                    // getResources("") yields the loader's root URLs. Those with a protocol other
                    // than file map to null and are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable iterable = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList<>();
                    for (URL url : (Iterable<URL>) iterable) {
                        Pair pair;
                        if (!Objects2.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = Path2.DIRECTORY_SEPARATOR;
                            // toURI can throw URISyntaxException, which leaves invoke through
                            // sneakyThrow.
                            Path2 path = PathConverter.toPath(new File(url.toURI()));
                            pair = new Pair(fileSystem, path);
                        }
                        if (pair != null) {
                            directoryRoots.add(pair);
                        }
                    }
                    // Jars are found through their manifest, so a jar without META-INF/MANIFEST.MF
                    // is never listed.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable manifestUrls = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    for (URL url : (Iterable<URL>) manifestUrls) {
                        String spec = url.toString();
                        jar: {
                            // Only jar:file: URLs are opened. Any other manifest URL leaves result
                            // null and adds nothing.
                            if (StringReplacer.startsWith(spec, "jar:file:", false)) {
                                int separatorIndex = StringUtils.indexOf(spec, "!", 0, 6);
                                if (separatorIndex != -1) {
                                    String separator = Path2.DIRECTORY_SEPARATOR;
                                    // substring(4, separatorIndex) drops the jar: prefix and
                                    // everything from the ! onward. For
                                    // jar:file:/x/a.jar!/META-INF/MANIFEST.MF it gives
                                    // file:/x/a.jar.
                                    Path2 zipPath = PathConverter.toPath(new File(URI.create(spec.substring(4, separatorIndex))));
                                    // The handle is closed on the success path further down, or
                                    // else after the failed block, just before the failure is
                                    // rethrown.
                                    RealSource fileHandle = fileSystem.openReadOnly(zipPath);
                                    Throwable failure;
                                    failed: {
                                        Throwable readError;
                                        scan: {
                                            long offset;
                                            long minOffset;
                                            // Any error while computing the search bounds,
                                            // including a file that is too short, ends the scan
                                            // with readError and takes the failure path.
                                            try {
                                                long size = fileHandle.size();
                                                // 22 bytes is the size of an end of central
                                                // directory record with no comment, so the search
                                                // starts there. A file shorter than that is
                                                // rejected.
                                                offset = size - 22L;
                                                if (offset < 0L) {
                                                    throw new IOException("not a zip: size=" + fileHandle.size());
                                                }
                                                // The record may end with a comment of up to 65535
                                                // bytes, so the search goes back no further than
                                                // size - 65558. For a 1000-byte file, offset starts
                                                // at 978 and minOffset is 0.
                                                minOffset = Math.max(size - 65558L, 0L);
                                            } catch (Throwable thrown) {
                                                readError = thrown;
                                                break scan;
                                            }
                                            // Walks backwards from the end of the file looking for the end of central directory record.
                                            while (true) {
                                                long index;
                                                SourceReader eocdReader;
                                                try {
                                                    // Each attempt opens a fresh source at the candidate
                                                    // offset, and that reader is closed before the next
                                                    // offset is tried.
                                                    ByteSource2 source = fileHandle.source(offset);
                                                    index = 0L;
                                                    eocdReader = new SourceReader(source);
                                                } catch (Throwable thrown) {
                                                    readError = thrown;
                                                    break;
                                                }
                                                int commentLength;
                                                EocdRecord endRecord;
                                                found: {
                                                    try {
                                                        // Compares against the end record signature, read
                                                        // little-endian. On a mismatch, control falls out of
                                                        // the try to the close-and-step-back code.
                                                        if (eocdReader.readIntLe() == 101010256) {
                                                            // Each 16-bit field is masked with 0xffff, so values
                                                            // above 32767 stay positive.
                                                            int diskNumber = eocdReader.readShortLe() & 0xffff;
                                                            int directoryDisk = eocdReader.readShortLe() & 0xffff;
                                                            long entryCount = eocdReader.readShortLe() & 0xffff;
                                                            // Archives spread over several disks are rejected.
                                                            // Both disk numbers must be 0, and the entry count
                                                            // for this disk must equal the total.
                                                            if (entryCount != (eocdReader.readShortLe() & 0xffff) || diskNumber != 0
                                                                    || directoryDisk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // Skips the 4-byte central directory size, which
                                                            // nothing here reads.
                                                            eocdReader.skip(4L);
                                                            // Masked so the 32-bit offset reads as unsigned: all
                                                            // bits set gives 4294967295 rather than -1.
                                                            long directoryOffset = eocdReader.readIntLe() & 0xffffffffL;
                                                            int length = eocdReader.readShortLe() & 0xffff;
                                                            endRecord = new EocdRecord(entryCount, directoryOffset, commentLength = length);
                                                            // Consumes the comment bytes. Only their length is
                                                            // kept, and a zip64 record reuses it.
                                                            eocdReader.readUtf8(commentLength);
                                                            break found;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        // A read error closes the reader and is rethrown
                                                        // into the inner catch, so it ends up in readError
                                                        // and leaves the loop.
                                                        try {
                                                            eocdReader.close();
                                                            throw thrown;
                                                        } catch (Throwable suppressed) {
                                                            readError = suppressed;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        eocdReader.close();
                                                        // Steps back one byte and retries. Once offset drops
                                                        // below minOffset, the file is reported as not a
                                                        // zip.
                                                        offset += -1L;
                                                        if (offset < minOffset) {
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        }
                                                        continue;
                                                    } catch (Throwable thrown) {
                                                        readError = thrown;
                                                        break;
                                                    }
                                                }
                                                // The matched reader is closed before any further
                                                // reading.
                                                try {
                                                    eocdReader.close();
                                                } catch (Throwable thrown) {
                                                    readError = thrown;
                                                    break;
                                                }
                                                // The zip64 locator is 20 bytes long and sits
                                                // directly before the end record, so it is read from
                                                // offset - 20.
                                                long locatorOffset = offset - 20L;
                                                // A zip64 locator, if present, replaces the entry count and directory offset.
                                                zip64: {
                                                    // When the end record starts at offset 20 or less,
                                                    // there is no room for a locator and the classic
                                                    // values stand.
                                                    if (locatorOffset > 0L) {
                                                        zip64Failed: {
                                                            SourceReader locatorReader;
                                                            try {
                                                                ByteSource2 source = fileHandle.source(locatorOffset);
                                                                locatorReader = new SourceReader(source);
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break zip64Failed;
                                                            }
                                                            Throwable thrown;
                                                            locatorClosed: {
                                                                locatorRead: {
                                                                    Throwable suppressed;
                                                                    recordFailed: {
                                                                        SourceReader zip64Reader;
                                                                        try {
                                                                            // Without the locator signature, the classic values
                                                                            // from the end record stand, and control moves on to
                                                                            // close the locator reader.
                                                                            if (locatorReader.readIntLe() != 117853008) {
                                                                                break locatorRead;
                                                                            }
                                                                            int zip64Disk = locatorReader.readIntLe();
                                                                            long zip64Offset = locatorReader.readLongLe();
                                                                            // Only a single-disk archive is accepted: the total
                                                                            // disk count must be 1 and the record's disk number
                                                                            // 0.
                                                                            if (locatorReader.readIntLe() != 1 || zip64Disk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // The locator holds the zip64 record's absolute
                                                                            // offset, which is read through a fresh source.
                                                                            ByteSource2 source = fileHandle.source(zip64Offset);
                                                                            zip64Reader = new SourceReader(source);
                                                                        } catch (Throwable pending) {
                                                                            suppressed = pending;
                                                                            break recordFailed;
                                                                        }
                                                                        Throwable pending;
                                                                        recordRead: {
                                                                            try {
                                                                                int signature = zip64Reader.readIntLe();
                                                                                if (signature != 101075792) {
                                                                                    throw new IOException("bad zip: expected "
                                                                                            + ZipFiles.hex(101075792) + " but was "
                                                                                            + ZipFiles.hex(signature));
                                                                                }
                                                                                // Skips the 8-byte record size and the two 2-byte
                                                                                // version fields.
                                                                                zip64Reader.skip(12L);
                                                                                int diskNumber = zip64Reader.readIntLe();
                                                                                int directoryDisk = zip64Reader.readIntLe();
                                                                                long entryCount = zip64Reader.readLongLe();
                                                                                // As in the classic record, the per-disk and total
                                                                                // entry counts must match.
                                                                                if (entryCount != zip64Reader.readLongLe()
                                                                                        || diskNumber != 0 || directoryDisk != 0) {
                                                                                    throw new IOException("unsupported zip: spanned");
                                                                                }
                                                                                // Skips the 8-byte central directory size.
                                                                                zip64Reader.skip(8L);
                                                                                long directoryOffset = zip64Reader.readLongLe();
                                                                                // commentLength carries over from the classic end
                                                                                // record.
                                                                                endRecord = new EocdRecord(entryCount, directoryOffset, commentLength);
                                                                            } catch (Throwable cause) {
                                                                                try {
                                                                                    zip64Reader.close();
                                                                                } catch (Throwable closeFailure) {
                                                                                    try {
                                                                                        // A close failure is attached to the read error as
                                                                                        // suppressed, so the read error is the one reported.
                                                                                        Throwables.addSuppressed(cause, closeFailure);
                                                                                    } catch (Throwable nested) {
                                                                                        suppressed = nested;
                                                                                        break recordFailed;
                                                                                    }
                                                                                }
                                                                                pending = cause;
                                                                                break recordRead;
                                                                            }
                                                                            try {
                                                                                zip64Reader.close();
                                                                                pending = null;
                                                                            } catch (Throwable cause) {
                                                                                pending = cause;
                                                                            }
                                                                        }
                                                                        // A clean zip64 read leaves pending null and moves
                                                                        // on to close the locator reader. Any error is
                                                                        // rethrown into suppressed and takes the failure
                                                                        // route.
                                                                        if (pending == null) {
                                                                            break locatorRead;
                                                                        }
                                                                        try {
                                                                            throw pending;
                                                                        } catch (Throwable cause) {
                                                                            suppressed = cause;
                                                                        }
                                                                    }
                                                                    try {
                                                                        locatorReader.close();
                                                                    } catch (Throwable pending) {
                                                                        try {
                                                                            Throwables.addSuppressed(suppressed, pending);
                                                                        } catch (Throwable cause) {
                                                                            failure = cause;
                                                                            break zip64Failed;
                                                                        }
                                                                    }
                                                                    thrown = suppressed;
                                                                    break locatorClosed;
                                                                }
                                                                try {
                                                                    locatorReader.close();
                                                                    thrown = null;
                                                                } catch (Throwable suppressed) {
                                                                    thrown = suppressed;
                                                                }
                                                            }
                                                            // thrown is null when the locator was absent or read
                                                            // cleanly, so the scan continues to the central
                                                            // directory.
                                                            if (thrown == null) {
                                                                break zip64;
                                                            }
                                                            try {
                                                                throw thrown;
                                                            } catch (Throwable suppressed) {
                                                                failure = suppressed;
                                                            }
                                                        }
                                                        // Any zip64 failure skips the directory read and
                                                        // goes straight to closing the file handle and
                                                        // rethrowing.
                                                        break failed;
                                                    }
                                                }
                                                ArrayList entries;
                                                SourceReader directoryReader;
                                                try {
                                                    entries = new ArrayList<>();
                                                    // Reads from endRecord's directory offset, which is
                                                    // the zip64 value whenever a valid locator was
                                                    // found.
                                                    ByteSource2 source = fileHandle.source(endRecord.centralDirectoryOffset);
                                                    directoryReader = new SourceReader(source);
                                                } catch (Throwable thrown) {
                                                    readError = thrown;
                                                    break;
                                                }
                                                Throwable thrown;
                                                entriesRead: {
                                                    try {
                                                        long count = endRecord.entryCount;
                                                        // index was set to 0 when the end-record reader was
                                                        // created, and it counts the entries read.
                                                        for (; index < count; index += 1L) {
                                                            ZipEntry entry = ZipFiles.readEntry(directoryReader);
                                                            // A local header at or past the start of the
                                                            // directory is rejected, because local headers must
                                                            // come before the directory.
                                                            if (entry.offset >= endRecord.centralDirectoryOffset) {
                                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                                            }
                                                            Path2 root = ClasspathScanner.ROOT;
                                                            // Only entries whose canonical path passes keepPath
                                                            // are kept. The rest are read and dropped.
                                                            if (ResourcePaths.keepPath(entry.canonicalPath)) {
                                                                entries.add(entry);
                                                            }
                                                        }
                                                    } catch (Throwable suppressed) {
                                                        Throwable pending = suppressed;
                                                        try {
                                                            directoryReader.close();
                                                        } catch (Throwable cause) {
                                                            try {
                                                                Throwables.addSuppressed(pending, cause);
                                                            } catch (Throwable closeFailure) {
                                                                readError = closeFailure;
                                                                break;
                                                            }
                                                        }
                                                        thrown = pending;
                                                        break entriesRead;
                                                    }
                                                    try {
                                                        directoryReader.close();
                                                        thrown = null;
                                                    } catch (Throwable suppressed) {
                                                        thrown = suppressed;
                                                    }
                                                }
                                                if (thrown == null) {
                                                    ZipFileSystem zipFileSystem;
                                                    try {
                                                        // Indexes the kept entries and wraps them in a zip
                                                        // file system over the same fileSystem.
                                                        LinkedHashMap entryIndex = ZipFiles.buildIndex(entries);
                                                        zipFileSystem = new ZipFileSystem(zipPath, fileSystem, entryIndex);
                                                    } catch (Throwable suppressed) {
                                                        readError = suppressed;
                                                        break;
                                                    }
                                                    try {
                                                        // Closes the handle once the index is built. A close
                                                        // error here is ignored and does not fail the scan.
                                                        fileHandle.close();
                                                    } catch (Throwable suppressed) {}
                                                    Path2 root = ClasspathScanner.ROOT;
                                                    // Pairs the zip file system with ROOT, and break jar
                                                    // skips the failure path below.
                                                    result = new Pair(zipFileSystem, root);
                                                    break jar;
                                                }
                                                try {
                                                    throw thrown;
                                                } catch (Throwable suppressed) {
                                                    readError = suppressed;
                                                    break;
                                                }
                                            }
                                        }
                                        // Every break out of the scan loop lands here, with
                                        // readError holding the cause.
                                        failure = readError;
                                    }
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable readError) {
                                            // A close error is attached to failure as suppressed,
                                            // so the original failure is the one that propagates.
                                            Throwables.addSuppressed(failure, readError);
                                        }
                                    }
                                    throw failure;
                                }
                            }
                        }
                        if (result != null) {
                            jarRoots.add(result);
                        }
                        // Reset because result is shared across iterations. Otherwise a later URL
                        // that is not a jar would add the previous jar's pair again.
                        result = null;
                    }
                    // Combines the jar roots and the directory roots, with the jar roots passed
                    // first.
                    return Lists.plus(jarRoots, directoryRoots);
                }
                case 24: {
                    RewardedAd ad = (RewardedAd) this.target;
                    // The expiry listener is optional. With none set, kinds 24 and 25 do nothing
                    // but return Unit.
                    AdExpiredListener<RewardedAd> onAdExpired = ad.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(ad);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    RewardedOffersAd ad = (RewardedOffersAd) this.target;
                    AdExpiredListener<RewardedOffersAd> onAdExpired = ad.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(ad);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    A adUnit = (S2) this.target;
                    int mode = S2.D;
                    try {
                        if (adUnit.g() instanceof AdapterBannerInterface) {
                            BaseAdAdapter adapter = adUnit.g();
                            ((AdapterBannerInterface) adapter).destroyAd(adUnit.q);
                        } else {
                            IronLog.INTERNAL.error(adUnit.k("adapter not instance of AdapterBannerInterface"));
                        }
                    } catch (Throwable e) {
                        // A failure during the destroy step is not rethrown. It is wrapped with
                        // the target in a PayloadRunnable of kind 22 and handed on, and invoke
                        // still returns Unit.
                        adUnit.f().a(new PayloadRunnable(22, e, adUnit));
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ClassLoader loader = (ClassLoader) ((BillingConnection) this.target).loader;
                    // Returns true only when WindowExtensionsProvider declares a public
                    // getWindowExtensions whose return type is WindowExtensions. A missing class
                    // or method throws out of invoke instead of returning false.
                    Class<?> providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getExtensions = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    return getExtensions.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(getExtensions.getModifiers());
                }
                case 28: {
                    ValueHolder2 holder = (ValueHolder2) this.target;
                    Value2 saver = holder.saver;
                    Object value = holder.value;
                    // Only a non-null value is passed to the saver. A null value is reported
                    // through ErrorReporter2.fail with a fixed message.
                    if (value != null) {
                        result = saver.save(holder, value);
                    } else {
                        ErrorReporter2.fail("Value should be initialized");
                    }
                    return result;
                }
                default: {
                    // Returns null when there is no registry or when the registry writes nothing,
                    // so an empty Bundle is never returned.
                    StateRegistry registry = ((BundleHolder) this.target).registry;
                    if (registry != null) {
                        // bundleOf with an empty Pair array creates an empty Bundle for the
                        // registry to fill.
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        registry.saveTo(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler. The
            // original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing checks that kind and target agree. A mismatch only shows up as an exception when
     * invoke runs.
     */
    public SwitchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
