/*
 * Stateless helpers for several unrelated layers: app-chooser menu entries, crash and ANR report
 * records, Compose modifier and text-selection helpers, XML parser checks, and byte and hex
 * conversions. The report functions share one file-name rule. createAnrReport and createLogReport
 * name a file with a type prefix, the Unix time in seconds and ".json", and createReportFromFile
 * recovers the ReportType from that same prefix. No function keeps state between calls; the
 * object's only stored values are the constants at its end.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import androidx.compose.ui.Modifier
import java.io.File
import org.jetbrains.annotations.NotNull
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParser

object AppUtils {
    /**
     * Appends one MenuItem2 per activity from AppReselectPolicy.queryActivities, labelled with
     * loadLabel and acting through a ResolveInfoItem that carries the remaining arguments. Nothing
     * is added when the flags count as collapsed, the name is empty or no activity is found, so
     * separators only ever frame a non-empty run.
     */
    @NotNull
    fun addAppChooserItems(@NotNull queue: QueuePair, @NotNull context: Context, inOutGrouping: Boolean, @NotNull fallbackCheckIntentName: CharSequence, launchAppIntentFlags: Long) {
        if (PixelFormats.isCollapsed(launchAppIntentFlags) || fallbackCheckIntentName.length == 0) {
            return
        }
        val pm = context.packageManager
        @Suppress("UNCHECKED_CAST")
        val applications = AppReselectPolicy.queryActivities.invoke(context) as List<ResolveInfo>
        if (applications.isEmpty()) {
            return
        }
        // Items are framed by a separator on each side
        queue.addSeparator()
        val numItems = applications.size
        for (i in 0..<numItems) {
            val info = applications[i]
            // Keys follow list order, so the third activity gets ItemIndex(2).
            val key = ItemIndex(i)
            val label = info.loadLabel(pm).toString()
            val action = ResolveInfoItem(context, info, inOutGrouping, fallbackCheckIntentName, launchAppIntentFlags)
            val item = MenuItem2(key, label, 0, action)
            queue.items.add(item)
        }
        queue.addSeparator()
    }

    /**
     * Compares k bytes starting at bytes1[ii] and bytes2[jj] and stops at the first mismatch. A k
     * of 0 or less returns true, and a range past either array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    fun regionMatches(@NotNull bytes1: ByteArray, ii: Int, @NotNull bytes2: ByteArray, jj: Int, k: Int): Boolean {

        for (count in 0..<k) {
            if (bytes1[ii + count] != bytes2[jj + count])
                return false
        }
        return true
    }

    @NotNull
    fun createAnrReport(@NotNull payload: String, @NotNull sessionID: String): ReportData {
        val anrReport = ReportData()
        anrReport.type = ReportType.AnrReport
        val context = com.facebook.w.a()
        val applicationID = context.packageName
        var appVersion: String? = null
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(applicationID, 0)
            if (packageInfo != null) {
                appVersion = packageInfo.versionName
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        anrReport.appVersion = appVersion
        anrReport.reason = payload
        anrReport.callstack = sessionID

        // Seconds, not milliseconds: a clock of 5,000,999 ms gives timestamp 5000 and file
        // anr_log_5000.json, a prefix createReportFromFile maps back to AnrReport.
        anrReport.timestamp = System.currentTimeMillis() / 1000
        anrReport.fileName = "anr_log_${anrReport.timestamp.toString()}.json"
        return anrReport
    }

    @NotNull
    fun createLogReport(@NotNull error: Throwable, @NotNull type: ReportType): ReportData {
        val report = ReportData()
        report.type = type
        val context = com.facebook.w.a()
        val applicationID = context.packageName
        var appVersion: String? = null
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(applicationID, 0)
            if (packageInfo != null) {
                appVersion = packageInfo.versionName
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        report.appVersion = appVersion
        // When a cause exists, the reason names only that immediate cause, e.g. a wrapper around
        // an IOException yields the IOException's toString.
        report.reason =
            if (error.cause == null) error.toString() else error.cause.toString()
        val callstack = JSONArray()
        var throwable: Throwable? = error
        var tmp: Throwable? = null
        // Frames are added outermost throwable first, then each cause in turn. The loop ends at a
        // null cause or when a throwable is its own cause, which tmp detects.
        while (throwable != null && throwable !== tmp) {
            for (element in throwable.stackTrace) {
                callstack.put(element.toString())
            }
            tmp = throwable
            throwable = throwable.cause
        }
        report.callstack = callstack.toString()
        report.timestamp = System.currentTimeMillis() / 1000

        // These prefixes must match createReportFromFile. Any other type, including Unknown, gives
        // a name like Unknown5000.json, which that function reads back as Unknown.
        val prefix = when (type) {
            ReportType.CrashReport -> "crash_log_"
            ReportType.Analysis -> "analysis_log_"
            ReportType.CrashShield -> "shield_log_"
            ReportType.ThreadCheck -> "thread_check_log_"
            ReportType.AnrReport -> "anr_log_"
            else -> "Unknown"
        }
        report.fileName = "${prefix}${report.timestamp.toString()}.json"
        return report
    }

    internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // offset or byteCount is negative whenever either value is, so one test rejects both. For
        // example, size 10, offset 4 and byteCount 7 fails because only 6 bytes remain.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            ErrorReporter2.throwOutOfBounds(MessageText.wrap(size, "size=", " offset="), offset, byteCount)
        }
    }

    /**
     * withShape and withoutShape pass the same graphics-layer arguments except the shape, which is
     * given or null, and the last integer.
     */
    fun withShape(
        @NotNull modifier: ElementChain, shape: ShapeSpec
    ): ElementChain {

        return GraphicsUtils.graphicsLayer(
            modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
            shape, true, 0L, 0L, 0, 1042431
        )
    }

    fun withoutShape(@NotNull modifier: ElementChain): ElementChain {

        return GraphicsUtils.graphicsLayer(
            modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true,
            0L, 0L, 0, 1044479
        )
    }

    /**
     * Maps each selectable id from the start anchor's item to the end anchor's item to its part of
     * the selection.
     */
    fun <T> collectAnnotatedSpans(
        sourceTouch: TextSelection,
        items: ArrayList<T>,
        getKey: (T) -> Long,
        getMiddleValue: (T, Boolean) -> TextSelection?,
        getEndValue: AnchorSelectionFactory,
    ): LongKeyedMap {
        val startTouchKey = sourceTouch.start.selectableId
        val endAnchor = sourceTouch.end
        val endTouchKey = endAnchor.selectableId

        // A selection inside a single selectable is returned as is under that id.
        if (startTouchKey == endTouchKey) {
            val single = LongKeyedMap()
            single.put(startTouchKey, sourceTouch)
            return single
        }

        // Positions of the items holding the start and end anchors
        val startTouchIndex = items.indexOfFirst { getKey(it) == startTouchKey }
        val endTouchIndex = items.indexOfFirst { getKey(it) == endTouchKey }

        // If either anchor's item is missing from items, the shared empty map is returned.
        if (startTouchIndex != -1 && endTouchIndex != -1) {
            // For item keys [10, 20, 30, 40] with the start on 30 and the end on 10, the indices
            // are 2 and 0. swapped is true and items 0 to 2 are visited: 10 as end, 20 as middle
            // and 30 as start.
            val swapped = startTouchIndex > endTouchIndex
            var index = Math.min(startTouchIndex, endTouchIndex)
            val maxIndex = Math.max(startTouchIndex, endTouchIndex)
            val result = LongKeyedMap()

            if (index <= maxIndex) {
                while (true) {
                    val element = items[index]
                    val key = getKey(element)
                    val value = if (key == startTouchKey) {
                        getEndValue.invoke(element, true, sourceTouch.start.offset, swapped) as TextSelection?
                    } else if (key == endTouchKey) {
                        getEndValue.invoke(element, false, endAnchor.offset, swapped) as TextSelection?
                    } else {
                        getMiddleValue(element, swapped)
                    }
                    // Items whose callback returns null are left out, so the map can hold fewer
                    // entries than the visited range.
                    if (value != null) {
                        result.put(key, value)
                    }

                    if (index == maxIndex) break
                    ++index
                }
            }

            return result
        } else {
            return LongKeyedMaps.EMPTY
        }
    }

    /**
     * Returns the value of the first attribute whose name matches exactly, or null. Off a start
     * tag XmlPullParser reports attributeCount as -1, so the loop finds nothing.
     */
    fun getAttributeValueByName(@NotNull parser: XmlPullParser, @NotNull name: String): String? {
        for (i in 0..<parser.attributeCount)
            if (parser.getAttributeName(i) == name)
                return parser.getAttributeValue(i)

        return null
    }

    /**
     * The configuration local is read and its value discarded; only the context's resources
     * resolve id.
     */
    fun getStringResource(id: Int, composer: ComposeContext): String {
        composer.consume(AndroidCompositionLocals.configuration)
        return (composer.consume(AndroidCompositionLocals.context) as Context).resources.getString(id)
    }

    suspend fun EmittingCollector.invokeCatchSuspend(
        catchStatement: suspend EmittingCollector.(Throwable?) -> Unit,
        cause: Throwable?
    ) {
        // When catchStatement completes normally, nothing is rethrown here and cause is not raised
        // again.
        try {
            this.catchStatement(cause)
        } catch (throwable: Throwable) {
            // Attach the original cause as suppressed unless it is the exception being rethrown
            if (cause != null && cause !== throwable) {
                ThrowableHelpers.addSuppressed(throwable, cause)
            }
            throw throwable
        }
    }

    fun isEndTag(@NotNull parser: XmlPullParser, @NotNull name: String): Boolean {
        // Event type 3 is XmlPullParser.END_TAG.
        return parser.eventType == 3 && parser.name == name
    }

    fun isStartTag(@NotNull parser: XmlPullParser, @NotNull name: String): Boolean {
        // Event type 2 is XmlPullParser.START_TAG.
        return parser.eventType == 2 && parser.name == name
    }

    /**
     * The type comes from the file-name prefix and the other fields from the JSON that
     * ReportFileStore returns for that name. If no JSON is returned, only fileName and type are
     * set, and a missing timestamp becomes 0.
     */
    @NotNull
    fun createReportFromFile(@NotNull file: File): ReportData {
        val report = ReportData()
        report.fileName = file.name
        report.type = if (StringReplacer.startsWith(report.fileName, "crash_log_", false)) {
            ReportType.CrashReport
        } else if (StringReplacer.startsWith(report.fileName, "shield_log_", false)) {
            ReportType.CrashShield
        } else if (StringReplacer.startsWith(
                report.fileName,
                "thread_check_log_", false
            )
        ) {
            ReportType.ThreadCheck
        } else if (StringReplacer.startsWith(report.fileName, "analysis_log_", false)) {
            ReportType.Analysis
        } else if (StringReplacer.startsWith(report.fileName, "anr_log_", false)) {
            ReportType.AnrReport
        } else {
            ReportType.Unknown
        }
        val contentJson = ReportFileStore.readJson(report.fileName)
        if (contentJson != null) {
            report.timestamp = contentJson.optLong("timestamp", 0L)
            report.appVersion = com.facebook.appevents.g.n(contentJson, "app_version")
            report.reason = com.facebook.appevents.g.n(contentJson, "reason")
            report.callstack = com.facebook.appevents.g.n(contentJson, "callstack")
            report.featureNames = contentJson.optJSONArray("feature_names")
        }
        return report
    }

    @NotNull
    fun requireView(@NotNull node: AttachableNode): View {

        if (!(node as Modifier.Node).c.p) {
            InternalChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
        }

        // Goes from the node to its layout node to its owner. The cast throws ClassCastException
        // if the owner is not a View.
        val owner = OwnerLookup.requireOwner(NodeLookup.requireLayoutNode(node))
        return owner as View
    }

    /**
     * A child with ordinal 0 gives BEFORE and ordinal 2 gives AFTER. Ordinal 1 takes its result
     * from the parent: 0 gives BEFORE, 1 gives ON and 2 gives AFTER. Any other ordinal reports
     * noWhenBranchMatched and yields null.
     */
    fun resolveOrdering(@NotNull parentOrder: RelativeOrder, @NotNull childOrder: RelativeOrder): RelativeOrder? {
        return if (childOrder.ordinal != 0) {
            if (childOrder.ordinal != 1) {
                if (childOrder.ordinal == 2) {
                    RelativeOrder.AFTER
                } else {
                    ArgumentChecks.noWhenBranchMatched()
                    null
                }
            } else {
                if (parentOrder.ordinal != 0) {
                    if (parentOrder.ordinal != 1) {
                        if (parentOrder.ordinal == 2) {
                            RelativeOrder.AFTER
                        } else {
                            ArgumentChecks.noWhenBranchMatched()
                            null
                        }
                    } else {
                        RelativeOrder.ON
                    }
                } else {
                    RelativeOrder.BEFORE
                }
            }
        } else {
            RelativeOrder.BEFORE
        }
    }

    /**
     * Swaps byte order, so 0x12345678 becomes 0x78563412. Infix calls bind left to right, so each
     * term masks first and then shifts.
     */
    fun reverseBytes(i: Int): Int {
        val reversed: Int =
            (-0x1000000 and i ushr 24) or (i shl 24) or (0x00FF0000 and i ushr 8) or (0x0000FF00 and i shl 8)
        return reversed
    }

    // Rebuilds the response with a body that only keeps content type and length
    @NotNull
    fun HttpResponse.copyWithBody(): HttpResponse {
        val builder = this.newBuilder()
        val body = this.body
        builder.body = EmptyContentBody(body.contentType(), body.contentLength())
        return builder.build()
    }

    /**
     * Masking after the shift keeps negative bytes in range: a byte of -1 gives indices 15 and 15.
     */
    @NotNull
    fun Byte.toHexString(): String {

        val HEX_CHARS = HexAlphabet.DIGITS
        // Extract upper and lower nibbles (4 bits each)
        val highNibble = (this.toInt() shr 4) and 0x0F
        val lowNibble = this.toInt() and 0x0F
        return String(charArrayOf(HEX_CHARS[highNibble], HEX_CHARS[lowNibble]))
    }

    /**
     * Zero is returned early because the skip loop would otherwise step past all eight characters.
     * Each nibble is masked after an arithmetic shift, so 0x1A gives indices 0,0,0,0,0,0,1,10
     * before leading '0' characters are dropped.
     */
    @NotNull
    fun intToHexString(num: Int): String {
        if (num == 0) {
            return "0"
        }

        val HEX_CHARS = HexAlphabet.DIGITS
        val chars = charArrayOf(
            HEX_CHARS[(num shr 28) and 0xF],
            HEX_CHARS[(num shr 24) and 0xF],
            HEX_CHARS[(num shr 20) and 0xF],
            HEX_CHARS[(num shr 16) and 0xF],
            HEX_CHARS[(num shr 12) and 0xF],
            HEX_CHARS[(num shr 8) and 0xF],
            HEX_CHARS[(num shr 4) and 0xF],
            HEX_CHARS[num and 0xF]
        )

        // Find first non-zero character
        var startIndex = 0
        while (startIndex < chars.size && chars[startIndex] == '0') {
            startIndex++
        }

        return StringReplacer.charsToString(chars, startIndex, 8)
    }

    const val DEFAULT_FLAGS = 0

    @NotNull
    val DefaultTransition = ThemeStyle(-1759434350, ComposeNodeDispatcher(23), false)

    @NotNull
    val InverseSurfaceColor = ColorRole.InverseSurface

    @NotNull
    val ExtraSmallCorner: ShapeSize = ShapeSize.CornerExtraSmall

    @NotNull
    val InverseOnSurfaceColor = ColorRole.InverseOnSurface

    @NotNull
    val SmallBodyTextStyle: TypographyRole = TypographyRole.BodySmall
}
