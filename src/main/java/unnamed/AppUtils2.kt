/*
 * Collects unrelated helpers behind one abstract base: subclasses supply status, typeface, reset
 * and input handling, while notifyOnMainThread moves status changes onto the main looper. The
 * companion turns event-binding JSON into EventBindingSpec objects and appends ParameterRule
 * entries to a shared list. It also walks ContextWrapper chains to find an Application, and
 * computes child offsets and text line indices for layout code. Layout listeners live in
 * ActivityLayoutTracker.trackers keyed by activity hash code: safeRegisterLayoutListener creates
 * and attaches an entry, and safeRemoveLayoutListener detaches and drops it, both skipping work
 * once CrashReporter has marked the tracker class or instance. runWithConnectTimeout wraps a
 * network call and rewrites connect timeouts into ConnectTimeoutError.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.View
import android.view.ViewTreeObserver
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

abstract class AppUtils2 {
    abstract fun reset()

    abstract fun isEnabled(): Boolean

    abstract fun setStatus(newStatus: Int)

    abstract fun setTypeface(typeface: Typeface)

    abstract fun dispatchEvent(event: InputEvent?): Boolean

    /**
     * Posts setStatus to the main looper and returns at once, so the status changes later on the
     * main thread rather than inside the caller's frame; a new Handler is built on each call, and
     * subclasses may override this.
     */
    open fun notifyOnMainThread(newStatus: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { setStatus(newStatus) }
    }

    companion object {
        // Each entry holds comma-separated keys under "k" and a value under "v".
        @JvmStatic
        fun loadEventBindings(application: JSONObject) {
            // Each top-level name becomes the event name of one rule, and rules are appended to
            // the shared ParameterRule.rules() list without a duplicate check, so loading the same
            // JSON twice adds each rule twice.
            val eventNames = application.keys()

            while (eventNames.hasNext()) {
                val eventName = eventNames.next() as String
                // Entries whose value is not a JSON object are skipped, so one malformed entry
                // does not stop the rest from loading.
                val eventObj = application.optJSONObject(eventName) ?: continue
                val path = eventObj.optString("k")
                val pathType = eventObj.optString("v")

                // optString does not throw when "k" is absent, so entries with a missing or empty
                // "k" are dropped here. Example: {"purchase": {"k": "a,b", "v": "x"}} adds
                // ParameterRule("purchase", ["a", "b"], "x").
                if (path.isEmpty()) {
                    continue
                }

                ParameterRule.rules().add(
                    ParameterRule(
                        eventName,
                        path.split(","),
                        pathType
                    )
                )
            }
        }

        /**
         * "&" must be replaced first, or the "&" inside each new entity would be escaped again.
         * For example, "<" would become "&amp;lt;". With this order, "<a&b>" gives
         * "&lt;a&amp;b&gt;".
         */
        @JvmStatic
        fun escapeXml(str: String): String =
            str
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")

        @JvmStatic
        fun findApplication(context: Context): Application? {
            // Fast path when the caller already passed the Application itself.
            if (context is Application) {
                return context
            }

            var currentContext = context
            // Unwraps one baseContext per step, so an Activity or other wrapper several layers
            // deep still resolves; the loop ends at the first context that is not a
            // ContextWrapper.
            while (currentContext is ContextWrapper) {
                currentContext = (currentContext as ContextWrapper).baseContext
                if (currentContext is Application) {
                    return currentContext
                }
            }

            // Reached only when the chain ends without an Application; the error is logged against
            // the original context, and the caller must handle the null.
            AppEventLogger.error(
                context,
                "Could not find an Application in the given context: "
            )
            return null
        }

        @JvmStatic
        operator fun invoke(
            expanded: Boolean,
            clip: Boolean,
            listener: () -> Unit,
        ): ModifierChain = when {
            // Tracing is attached only when expanded is true and TraceSettings.enabled is true;
            // otherwise the shared ModifierCompanion.instance is returned and listener is never
            // wrapped.
            !expanded || !TraceSettings.enabled ->
                ModifierCompanion.instance

            else -> {
                // clip chooses the outer element: a ScopedTracer over the companion's registry
                // when true, the plain ModifierCompanion.instance when false; in both cases a
                // TraceBlock holding listener is chained after it.
                val outerWrapper =
                    if (!clip)
                        ModifierCompanion.instance

                    else
                        ScopedTracer(registry)

                outerWrapper.then(TraceBlock(listener))
            }
        }

        // Crash-guarded: skipped once the tracker class or instance has failed before.
        @JvmStatic
        fun safeRegisterLayoutListener(activity: Activity) {
            // Trackers are keyed by the activity's hashCode, so safeRemoveLayoutListener finds the
            // same entry only when it receives an activity with the same hash code.
            val key = activity.hashCode()
            var trackers: HashMap<Int, ActivityLayoutTracker>? = null
            // Reading the tracker map is itself guarded: if the class is already marked crashed or
            // the read throws, trackers stays null and the method returns below.
            if (!CrashReporter.crashedObjects.contains(ActivityLayoutTracker::class.java)) {
                try {
                    trackers = ActivityLayoutTracker.trackers
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(ActivityLayoutTracker::class.java, e)
                }
            }
            // getOrPut creates one tracker per activity key on first registration and reuses it on
            // later calls.
            val tracker = (trackers ?: return).getOrPut(key) { ActivityLayoutTracker(activity) }
            val crashedObjects = CrashReporter.crashedObjects
            if (!crashedObjects.contains(ActivityLayoutTracker::class.java)) {
                try {
                    if (!crashedObjects.contains(tracker)) {
                        try {
                            // Only the call that flips isTracking from false attaches the
                            // listener, so repeated registration never adds the same tracker to
                            // the observer twice.
                            if (!tracker.isTracking.getAndSet(true)) {
                                // The root view is looked up through the tracker's activityRef
                                // rather than the activity parameter.
                                val view: View? = ViewUtils.getRootView(tracker.activityRef.get())
                                if (view != null) {
                                    val observer: ViewTreeObserver = view.viewTreeObserver
                                    // ViewTreeObserver throws when used after it is no longer
                                    // alive, so the listener is attached only while it is alive;
                                    // refresh runs right after attaching so the tracker sees the
                                    // current layout before the first global-layout callback.
                                    if (observer.isAlive) {
                                        observer.addOnGlobalLayoutListener(tracker)
                                        tracker.refresh()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure inside one tracker is reported against that instance, so
                            // later calls skip only it; the outer catch reports against the class,
                            // after which both of these methods skip every tracker.
                            CrashReporter.handleThrowable(tracker, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(ActivityLayoutTracker::class.java, e)
                }
            }
        }

        @JvmStatic
        fun getAttributeValue(
            attributeName: String,
            parser: XmlPullParser,
        ): String? {
            // Linear scan over the current tag's attributes; returns the value of the first exact
            // name match, or null when none matches, including when the tag has no attributes.
            for (i in 0 until parser.getAttributeCount()) {
                if (parser.getAttributeName(i) == attributeName) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun distributeCentered(
            measure: Int,
            elementSizes: IntArray,
            position: IntArray,
            reverse: Boolean,
        ) {
            // Places the elements as one packed block centered in measure: half the spare space
            // goes before the first element and no gaps are put between elements.
            val totalWidth = elementSizes.sum()
            val excessSpace = (measure - totalWidth).toFloat()
            val oneSpace = excessSpace / 2

            if (!reverse) {
                // Example: measure 100 and sizes [20, 30] give excess 50 and oneSpace 25, so
                // positions are [25, 45] and the block ends at 75. When the sizes exceed measure,
                // oneSpace is negative and the block starts before 0.
                var previous = oneSpace
                for (i in elementSizes.indices) {
                    val w = elementSizes[i]
                    position[i] = Math.round(previous)
                    previous += w
                }
            } else {
                // Filling starts at the last index, so the same sizes give position[1] = 25 and
                // position[0] = 55.
                var previous = oneSpace
                for (i in elementSizes.indices.reversed()) {
                    val w = elementSizes[i]
                    position[i] = Math.round(previous)
                    previous += w
                }
            }
        }

        /**
         * Key names in the event-binding JSON that parseEventBinding reads.
         */
        private val EVENT_BINDING_EVENT_NAME_KEY = "event_name"
        private val EVENT_BINDING_METHOD = "method"
        private val EVENT_BINDING_EVENT_TYPE_KEY = "event_type"
        private val EVENT_BINDING_APP_VERSION_KEY = "app_version"
        private val EVENT_BINDING_PATH_KEY = "path"
        private val EVENT_BINDING_PATH_TYPE_KEY = "path_type"
        private val EVENT_BINDING_PARAMETERS_KEY = "parameters"
        private val EVENT_BINDING_COMPONENT_ID_KEY = "component_id"
        private val APP_EVENT_PATH_TYPE_ABSOLUTE = "absolute"
        private val ACTIVITY_NAME_KEY = "activity_name"

        @JvmField
        val taskQueue = TaskQueue2(3)

        @JvmField
        val eventBus = EventBus()

        @JvmField
        val resourceCache = ResourceCache(6)

        @JvmField
        val scheduler = TaskScheduler(6)

        @JvmField
        val listeners = ResourceCache(13)

        /**
         * Passed to ScopedTracer by the invoke operator when clip is true.
         */
        @JvmField
        val registry = ComponentRegistry()

        @JvmField
        var workerThread: Thread? = null

        /**
         * Parses an event binding from a JSON object.
         *
         * @throws JSONException
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(eventBindingJSON: JSONObject): EventBindingSpec {
            // getString and getJSONArray throw JSONException when event_name, method, event_type,
            // app_version or path is missing; the other fields are read with optString or
            // optJSONArray and fall back to defaults.
            val eventName = eventBindingJSON.getString(EVENT_BINDING_EVENT_NAME_KEY)
            val methodString = eventBindingJSON.getString(EVENT_BINDING_METHOD)
            // Mapping method codes: 1 = manual, 2 = inference, 0 = unknown
            val method =
                when (val upperMethod = methodString.uppercase(Locale.ENGLISH)) {
                    "MANUAL" -> 1
                    "INFERENCE" -> 2

                    else -> {
                        // Unknown values go to Errors.illegalArgument with the upper-cased text,
                        // and 0 is the result if that call returns.
                        Errors.illegalArgument(
                            "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$upperMethod",
                        )
                        0
                    }
                }


            val actionTypeString = eventBindingJSON.getString(EVENT_BINDING_EVENT_TYPE_KEY)
            // Action type codes: 1 = click, 2 = selected, 3 = text changed, 0 = unknown
            val actionType =
                when (val upperActionType = actionTypeString.uppercase(Locale.ENGLISH)) {
                    "CLICK" -> 1
                    "SELECTED" -> 2
                    "TEXT_CHANGED" -> 3
                    else -> {
                        // Handled the same way as method: unknown action types go to
                        // Errors.illegalArgument and yield 0 if it returns.
                        Errors.illegalArgument("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$upperActionType")
                        0
                    }
                }

            val appVersion = eventBindingJSON.getString(EVENT_BINDING_APP_VERSION_KEY)
            val pathJSONArray = eventBindingJSON.getJSONArray(EVENT_BINDING_PATH_KEY)
            val path = ArrayList<PathComponent>()
            val pathLength = pathJSONArray.length()

            // Every path element must be a JSON object, since getJSONObject throws JSONException
            // on anything else; element order is kept in the PathComponent list.
            for (i in 0..<pathLength) {
                val pathCompObj = pathJSONArray.getJSONObject(i)
                val pathComp = PathComponent(pathCompObj)
                path.add(pathComp)
            }

            // Path types
            val pathType =
                eventBindingJSON.optString(EVENT_BINDING_PATH_TYPE_KEY, APP_EVENT_PATH_TYPE_ABSOLUTE)

            // Parameters
            val parameterArray = eventBindingJSON.optJSONArray(EVENT_BINDING_PARAMETERS_KEY)
            // A missing parameters array yields an empty list rather than null, so
            // EventBindingSpec always receives a list.
            val parameters: MutableList<EventParameter?> = ArrayList<EventParameter?>()
            if (parameterArray != null) {
                val parameterLength = parameterArray.length()

                for (i in 0..<parameterLength) {
                    val parameterObject = parameterArray.getJSONObject(i)
                    val parameter = EventParameter(parameterObject)
                    parameters.add(parameter)
                }
            }
            // optString does not throw for these two keys, so bindings without a component id or
            // activity name still parse.
            val componentId = eventBindingJSON.optString(EVENT_BINDING_COMPONENT_ID_KEY)
            val activityName = eventBindingJSON.optString(ACTIVITY_NAME_KEY)

            return EventBindingSpec(
                eventName, method, actionType, appVersion, path, parameters, componentId,
                pathType, activityName
            )
        }

        @JvmStatic
        fun getOffsetLine(layout: Layout, offset: Int, before: Boolean): Int {
            if (offset <= 0) {
                return 0
            }

            val text = layout.text
            val textLen = text.length

            if (offset >= textLen) {
                val lineCount2 = layout.lineCount
                return lineCount2 - 1
            }

            val line0 = layout.getLineForOffset(offset)
            val start = layout.getLineStart(line0)
            val end = layout.getLineEnd(line0)

            // An offset strictly inside a line belongs to that line whatever before is.
            if ((start != offset) && (end != offset)) {
                return line0
            }

            if (start == offset) {
                if (before) {
                    return (line0 - 1)
                }
            } else {
                if (!before) {
                    return (line0 + 1)
                }
            }

            return line0
        }

        /**
         * Convenience method to calculate and distribute space (per element).
         *
         * Calculates the size and then distributes the given size to the elements, by
         * setting the required values to the position array.
         */
        @JvmStatic
        fun distributeSpaceAround(
            measure: Int,
            elementSizes: IntArray,
            position: IntArray,
            reverse: Boolean,
        ) {
            // Spare space is split into size + 1 equal gaps, before, between and after the
            // elements. Example: measure 100 and sizes [20, 20] give excess 60 and oneSpace 20, so
            // positions are [20, 60] with 20 left after the last element.
            val totalWidth = elementSizes.sum()
            val excessSpace = (measure - totalWidth).toFloat()
            val oneSpace = excessSpace / (elementSizes.size + 1)

            if (!reverse) {
                var previous = oneSpace
                for (i in elementSizes.indices) {
                    val w = elementSizes[i]
                    position[i] = Math.round(previous)
                    // The running total stays a float and each position is rounded separately, so
                    // rounding error does not build up across elements.
                    previous += w.toFloat() + oneSpace
                }
            } else {
                var previous = oneSpace
                // The first gap goes before the last index, giving [60, 20] for the example above;
                // an empty array makes oneSpace equal to measure and writes nothing.
                for (i in elementSizes.indices.reversed()) {
                    val w = elementSizes[i]
                    position[i] = Math.round(previous)
                    previous += w.toFloat() + oneSpace
                }
            }
        }

        // Crash-guarded: skipped once the tracker class or instance has failed before.
        @JvmStatic
        fun safeRemoveLayoutListener(activity: Activity) {
            // Uses the same key as safeRegisterLayoutListener; remove drops the entry even when
            // the detach below is skipped or fails.
            val key = activity.hashCode()
            var trackers: HashMap<Int, ActivityLayoutTracker>? = null
            if (!CrashReporter.crashedObjects.contains(ActivityLayoutTracker::class.java)) {
                try {
                    trackers = ActivityLayoutTracker.trackers
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(ActivityLayoutTracker::class.java, e)
                }
            }
            val tracker = (trackers ?: return).remove(key)
            if (tracker != null) {
                val crashedObjects = CrashReporter.crashedObjects
                if (!crashedObjects.contains(ActivityLayoutTracker::class.java)) {
                    try {
                        if (!crashedObjects.contains(tracker)) {
                            try {
                                // getAndSet(false) detaches only a tracker marked as tracking; a
                                // tracker that was never marked is just dropped from the map.
                                if (tracker.isTracking.getAndSet(false)) {
                                    val view: View? = ViewUtils.getRootView(tracker.activityRef.get())
                                    if (view != null) {
                                        val observer: ViewTreeObserver = view.viewTreeObserver
                                        // Same liveness check as registration; if the observer is
                                        // no longer alive, the listener is not removed from it
                                        // here.
                                        if (observer.isAlive) {
                                            observer.removeOnGlobalLayoutListener(tracker)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(tracker, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(ActivityLayoutTracker::class.java, e)
                    }
                }
            }
        }

        // Runs the block and turns connect timeouts into a descriptive exception.
        @JvmStatic
        suspend fun runWithConnectTimeout(
            connection: HttpURLConnection,
            request: RequestData,
            block: (HttpURLConnection) -> Any?,
        ): Any? {
            try {
                // Whatever block returns is passed back unchanged; only thrown errors go through
                // the timeout check.
                return block(connection)
            } catch (cause: Throwable) {
                // yieldOnce runs before the cause is examined, so every failure, timeout or not,
                // passes through it first.
                CoroutineUtils.yieldOnce()
                // A SocketTimeoutException always counts as a connect timeout; a ConnectException
                // counts only when its message contains "timed out", and every other throwable is
                // rethrown as it is.
                if (cause !is SocketTimeoutException) {
                    if (cause !is ConnectException) {
                        throw cause
                    }
                    val message = cause.message
                    if (message == null || !message.contains("timed out")) {
                        throw cause
                    }
                }
                // The configured connect timeout is read from the request's capabilities map only
                // to build the message; if any step of the lookup is missing, the text reads
                // "connect_timeout=unknown ms".
                val capabilities = request.attributes.getOrNull(EngineAttributes.capabilitiesKey) as Map<*, *>?
                val timeoutConfig = capabilities?.get(TimeoutCapability.instance) as TimeoutConfig?
                val connectTimeout = timeoutConfig?.connectTimeoutMillis ?: "unknown"
                // The original exception is kept as the cause so its stack trace survives.
                throw ConnectTimeoutError(
                    "Connect timeout has expired [url=${request.url}, connect_timeout=$connectTimeout ms]",
                    cause,
                )
            }
        }
    }
}
