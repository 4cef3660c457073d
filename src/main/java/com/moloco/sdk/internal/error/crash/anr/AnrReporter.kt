/*
 * Turns recorded ANR process exits into stored crash reports. reportAnrs reads a watermark
 * timestamp from shared preferences, picks ANR exits newer than it and no older than 90 days, and
 * handles them oldest first. buildReport parses each exit's trace with AnrTraceParser and returns
 * a report only when the main thread runs through a Moloco frame. Stored reports go through
 * CrashDataStore and then to the persister, and the watermark moves forward after each exit so
 * later scans skip it. buildStackTrace turns parsed threads into report stack traces for the main
 * thread and the others alike.
 */
package com.moloco.sdk.internal.error.crash.anr

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.CrashConfig
import com.moloco.sdk.internal.error.crash.CrashMetrics
import com.moloco.sdk.internal.error.crash.CrashReportPersister
import com.moloco.sdk.internal.error.crash.MolocoFrameFilter
import com.moloco.sdk.internal.error.crash.data.CrashDataStore
import com.moloco.sdk.internal.error.crash.data.SavedCrash
import com.moloco.sdk.internal.error.crash.data.StoreRejection
import com.moloco.sdk.internal.error.crash.model.AppContext
import com.moloco.sdk.internal.error.crash.model.Breadcrumb
import com.moloco.sdk.internal.error.crash.model.Breadcrumbs
import com.moloco.sdk.internal.error.crash.model.Contexts
import com.moloco.sdk.internal.error.crash.model.CrashReport
import com.moloco.sdk.internal.error.crash.model.DeviceContext
import com.moloco.sdk.internal.error.crash.model.EnvironmentSnapshot
import com.moloco.sdk.internal.error.crash.model.ExceptionEntry
import com.moloco.sdk.internal.error.crash.model.ExceptionList
import com.moloco.sdk.internal.error.crash.model.Mechanism
import com.moloco.sdk.internal.error.crash.model.OsContext
import com.moloco.sdk.internal.error.crash.model.RuntimeContext
import com.moloco.sdk.internal.error.crash.model.SessionInfo
import com.moloco.sdk.internal.error.crash.model.StackFrame
import com.moloco.sdk.internal.error.crash.model.StackTrace
import com.moloco.sdk.internal.error.crash.model.ThreadEntry
import com.moloco.sdk.internal.error.crash.model.ThreadList
import com.moloco.sdk.internal.error.crash.model.TraceContext
import java.io.IOException

/**
 * Scans historical ANR exit records newer than the stored watermark, builds crash reports from their
 * traces and hands them to [CrashDataStore].
 */
internal class AnrReporter(
    private val source: com.appodeal.ads.adapters.iab.mraid.unified.f,
    private val appInfo: AppInfo,
    parser: AnrTraceParser,
    private val crashDataStore: CrashDataStore,
    private val crashMetrics: CrashMetrics,
    private val configProvider: () -> CrashConfig,
) {

    /**
     * Wall-clock time in milliseconds; it is compared against exit timestamps and passed to the
     * store.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Reports the ANR exits newer than the watermark and returns how many of them were stored.
     */
    fun reportAnrs(emission: EnvironmentSnapshot, advertisingId: String?, persist: CrashReportPersister): Int {
        val now = clock()
        val context = appInfo.context
        val watermark = context.getSharedPreferences("moloco_crash_reporting", 0).getLong("anr_watermark_ms", 0L)
        val sdkInt = (source.e_2 as () -> Int).invoke()
        // Exits are looked up only when sdkInt is 30 or higher; below that, or if the lookup
        // throws anything, the scan sees no exits and returns 0.
        val allExits: Iterable<ExitInfoRecord> = if (sdkInt >= 30) {
            try {
                source.p()
            } catch (ignored: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
        // Reason 6 is ApplicationExitInfo.REASON_ANR; only exits past the watermark and within the last 90 days count.
        val qualifying = allExits
            .filter { it.reason == 6 }
            .filter { it.timestampMs > watermark }
            .filter { it.timestampMs > now - 7776000000L }

        // Oldest first, so the watermark only ever grows, and a scan that stops early leaves just
        // the later exits above it.
        val pendingAnrs = qualifying.sortedBy { it.timestampMs }

        if (pendingAnrs.isEmpty()) return 0

        var shipped = 0
        for (anrExit in pendingAnrs) {
            val report = try {
                buildReport(anrExit, emission)
            } catch (e: Exception) {
                MolocoLogger.error("AppExitInfoAnrReporter", "ANR trace unreadable", e)
                crashMetrics.count("anr_trace")
                null
            } catch (e: Error) {
                MolocoLogger.error("AppExitInfoAnrReporter", "ANR scan stopped", e)
                crashMetrics.count("anr_trace_error")
                // Move the watermark past this entry before the scan stops.
                context.getSharedPreferences("moloco_crash_reporting", 0).also {
                    if (anrExit.timestampMs > it.getLong("anr_watermark_ms", 0L)) {
                        // commit() writes synchronously, so the new watermark is on disk before
                        // the next exit is handled.
                        it.edit().putLong("anr_watermark_ms", anrExit.timestampMs).commit()
                    }
                }
                break
            }
            if (report != null) {
                // Counted for every built report, even one later dropped by the maxReports cap; a
                // failing recorder must not stop the scan.
                try { crashMetrics.recorder.record(CountEvent("moloco_anr_detected")) } catch (ignored: Throwable) {}
                // Once maxReports reports are stored, later ANRs still advance the watermark below
                // without being stored, so they are not retried.
                if (shipped < configProvider().maxReports) {
                    val result = crashDataStore.store(report, emission.appVersion, advertisingId, now)
                    when (result) {
                        is SavedCrash -> {
                            persist.invoke(result.file, report.eventId)
                            shipped++
                        }
                        StoreRejection.TOO_LARGE -> crashMetrics.count("anr_too_large")
                        // This break leaves the loop before the watermark update, so this exit
                        // stays above the watermark and is offered again on a later scan.
                        StoreRejection.LIMIT_REACHED -> break
                    }
                }
            }
            // Runs for stored, skipped, too-large and unreported (null) exits alike; the check
            // keeps the watermark from moving backwards.
            context.getSharedPreferences("moloco_crash_reporting", 0).also {
                if (anrExit.timestampMs > it.getLong("anr_watermark_ms", 0L)) {
                    it.edit().putLong("anr_watermark_ms", anrExit.timestampMs).commit()
                }
            }
        }
        return shipped
    }

    @Throws(IOException::class)
    fun buildReport(anrExit: ExitInfoRecord, emission: EnvironmentSnapshot): CrashReport? {
        // An exit without a trace stream yields no report, but reportAnrs still moves the
        // watermark past it.
        val traceStream = anrExit.traceStream.invoke() ?: return null
        val parsedThreads = traceStream.bufferedReader().use { reader ->
            AnrTraceParser.parseAnrTrace(
                reader = reader,
                maxThreads = configProvider().maxThreads - 1,
                maxFrames = configProvider().maxFrames,
                isClientFrame = MolocoFrameFilter::isMolocoFrame,
                onError = { error ->
                    MolocoLogger.error("AppExitInfoAnrReporter", "ANR trace unreadable", error)
                    crashMetrics.count("anr_trace")
                },
            )
        }
        // The parser keeps only the first thread named main, so there is at most one match.
        val mainThread = parsedThreads.firstOrNull { it.name == "main" }
        // Only ANRs whose main thread runs through a Moloco frame are reported.
        if (mainThread == null || !mainThread.hasClientFrame) {
            return null
        }

        val crashDate = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(anrExit.timestampMs)
        val mainStackTrace = buildStackTrace(mainThread)
        val crashId = java.util.UUID.randomUUID().toString().replace("-", "")
        // Exit time in whole seconds, e.g. 1700000123456 ms gives 1700000123.
        val crashTimestamp = anrExit.timestampMs / 1000L
        val sessionId = SessionInfo()
        val reason = anrExit.description ?: "Application Not Responding"
        // The exception value is capped at 8192 chars.
        val exceptionValue = if (reason.length > 8192) {
            // When the 8192nd char is a high surrogate, cutting at 8191 drops it rather than
            // leaving half a pair at the end.
            val cut = if (Character.isHighSurrogate(reason[8191])) {
                8191 // never split a surrogate pair mid-unit
            } else {
                8192
            }
            reason.substring(0, cut)
        } else {
            reason
        }

        val anrException = ExceptionList(
            listOf(
                ExceptionEntry(
                    "ApplicationNotResponding",
                    null,
                    exceptionValue,
                    mainThread.nativeTid,
                    Mechanism("AppExitInfo"),
                    mainStackTrace
                )
            )
        )

        val config = configProvider()

        // The main thread first, then the other threads that have frames
        val allEntries = listOf(mainThread) +
            parsedThreads.filter { it !== mainThread && it.frames.isNotEmpty() }

        // Greedy inclusion within maxThreads and the total frame budget; the main thread is always kept
        val kept = mutableListOf<AnrThread>()
        var totalFrames = 0
        // Example: maxThreads 5, maxFrames 50, maxTotalFrames 120, with threads of 80, 40 and 60
        // frames counts 50, then 90, and the third would reach 140, so inclusion stops there.
        for (thread in allEntries.take(config.maxThreads)) {
            val frameCount = minOf(thread.frames.size, config.maxFrames)
            // Only the main thread skips the budget check; the first other thread that overflows
            // ends inclusion, even if smaller threads follow.
            if (thread !== mainThread && totalFrames + frameCount > config.maxTotalFrames) break
            kept.add(thread)
            totalFrames += frameCount
        }

        // The main thread reuses the stack trace already built for the exception instead of
        // building it again.
        val threadsList = kept.map { t ->
            ThreadEntry(
                t.nativeTid,
                t === mainThread,
                t.name,
                if (t === mainThread) mainStackTrace else buildStackTrace(t)
            )
        }
        val threads = ThreadList(threadsList)

        // A blank breadcrumb gives a report with no breadcrumbs rather than an empty entry.
        val breadcrumb = emission.breadcrumb.takeUnless { it.isBlank() }
        val breadcrumbs = if (breadcrumb != null) {
            Breadcrumbs(listOf(Breadcrumb(breadcrumb)))
        } else {
            null
        }

        val appData = AppContext(
            emission.bundleId,
            emission.appName,
            emission.appVersion,
            emission.appBuild,
            emission.appInstaller,
        )

        val deviceData = DeviceContext(
            emission.deviceModel,
            emission.deviceManufacturer,
            emission.deviceBrand,
            emission.deviceArchitecture,
            emission.screenWidthPx,
            emission.screenHeightPx,
            emission.isEmulator,
        )

        val osData = OsContext(emission.osBuild, emission.osApiLevel)

        val runtimeData = RuntimeContext(emission.runtimeVersion)

        val traceId = java.util.UUID.randomUUID().toString().replace("-", "")
        // A span id is 16 hex chars, so only the first half of the dashless 32-char UUID is kept.
        val spanId = java.util.UUID.randomUUID().toString().replace("-", "").take(16)
        val ids = TraceContext(traceId, spanId)

        val transaction = Contexts(appData, deviceData, osData, runtimeData, ids)

        // linkedMapOf keeps insertion order, so the tags come out in the order written here.
        val baseTags = linkedMapOf(
            "platform" to "android",
            "OS" to "Android ${android.os.Build.VERSION.RELEASE}",
            "App" to emission.appName,
            "AppVersion" to emission.appVersion,
            "BundleID" to emission.bundleId,
            "appVersionMismatch" to "false",
        )
        // idfa is added only when present; both crash window bounds are the exit time itself,
        // since the exit record gives a single instant.
        val tags = buildMap {
            val idfa = emission.idfa
            if (idfa != null) {
                put("idfa", idfa)
            }
            put("regionFormat", emission.regionFormat)
            put("lowPowerModeEnabled", emission.lowPowerModeEnabled)
            put("pid", emission.pid)
            put("crashWindowBegin", crashDate)
            put("crashWindowEnd", crashDate)
            // Importance 100 is IMPORTANCE_FOREGROUND.
            put("anrForeground", (anrExit.importance <= 100).toString())
        }

        return CrashReport(
            crashId,
            crashTimestamp,
            sessionId,
            anrException,
            threads,
            breadcrumbs,
            transaction,
            baseTags,
            tags
        )
    }

    fun buildStackTrace(thread: AnrThread): StackTrace {
        // Keeps the first maxFrames frames in dump order, then reverses them, so the last kept
        // frame of the dump comes first in the report; each frame is flagged when its class passes
        // the Moloco frame filter.
        val frames = thread.frames.take(configProvider().maxFrames)
            .asReversed()
            .map { frame ->
                StackFrame(
                    frame.methodName,
                    frame.className,
                    frame.fileName,
                    frame.lineNumber,
                    null,
                    MolocoFrameFilter.isMolocoFrame(frame.className)
                )
            }
        return StackTrace(frames)
    }
}
