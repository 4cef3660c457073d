/*
 * Dispatches a one-argument call to one of many behaviours chosen by kind, casting both the
 * argument and the bound receiver to the types that branch expects. Most branches forward to a
 * method on the receiver and return Unit. A few return a value instead: a parsed map, a decoded
 * config, a read result or whether a key event was consumed. Several branches on
 * VpnServersViewModel persist a setting, then publish it into uiState with a compare-and-set loop.
 * A kind paired with the wrong receiver or argument type fails at the cast with a
 * ClassCastException.
 */
package unnamed

import android.net.VpnService
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.core.content.edit
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import me.fentara.vpn.ui.compose.MainActivity

/**
 * kind selects the branch in invoke. Values 0 through 24 have their own branches, and every other
 * value takes the last one. The remaining parameters go unchanged to FunctionReference.
 */
class ReceiverCallback(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReference(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Returns null early on kind 3 parse failures and on the unmatched-branch paths, so callers
     * must accept null as well as Unit or a computed value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val session = receiver as Session
                val acquireSlot = session.pendingTasks
                // true hands off to handleActive. false first relaunches work for queued tasks,
                // but only while session.emitter is set; it then empties the queue and clears
                // activeTask whatever the emitter state.
                if (booleanValue) {
                    session.handleActive()
                } else {
                    if (session.emitter != null) {
                        val keys = acquireSlot.keys
                        val ctrl = acquireSlot.control
                        // max is the index of the last group the scan visits. With a control array
                        // of size 3 it is 1, and a size below 2 makes it negative, so the scan is
                        // skipped.
                        val max = ctrl.size - 2
                        if (max >= 0) {
                            var idx = 0
                            while (true) {
                                var slot = ctrl[idx]
                                // Each control byte below 0x80 marks an occupied slot of the group.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // stride is 8 for every group before the last and 7 for the
                                    // last. When idx equals max, (idx - max).inv() is -1, and its
                                    // top bit shifted down gives 1.
                                    val stride = 8 - ((idx - max).inv() ushr 31)
                                    var bit = 0
                                    while (bit < stride) {
                                        if ((slot and 255L) < 128L) {
                                            // The slot position is the group index times 8 plus
                                            // the bit offset, so group 1, bit 3 reads keys[11].
                                            val taskItem = keys[(idx shl 3) + bit] as PendingTask
                                            // Each queued task gets its own launch with
                                            // StateEmitter mode 0; the active task below uses mode
                                            // 1.
                                            CoroutineLauncher.launch(session.coroutineScope, null, null, StateEmitter(session, taskItem, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                        bit++
                                    }
                                    // A group of fewer than 8 slots can only be the last one, so
                                    // the outer loop ends here.
                                    if (stride != 8) break
                                }
                                if (idx == max) break
                                idx++
                            }
                        }
                        val activeTask = session.activeTask
                        if (activeTask != null) {
                            CoroutineLauncher.launch(session.coroutineScope, null, null, StateEmitter(session, activeTask, null, 1), 3)
                        }
                    }
                    // The queue and activeTask are cleared only after the launches above have been
                    // handed their tasks; clearing first would leave the scan nothing to launch.
                    acquireSlot.clear()
                    session.activeTask = null
                    session.handleInactive()
                }
                Unit
            }
            // Kinds 1 and 2 behave the same way, forwarding the event to the receiver's handle.
            1 -> {
                val event = p1 as Event
                (receiver as EventReceiver).handle(event)
                Unit
            }
            2 -> {
                val event = p1 as Event
                (receiver as EventReceiver).handle(event)
                Unit
            }
            3 -> {
                val bytes = p1 as ByteArray

                // A blob that is not valid JSON, or whose root is not an object, is logged and
                // makes the whole call return null rather than a map.
                val blobJson = try {
                    asJsonObject(JsonParser.instance.parseToElement(utf8Bytes(bytes)))
                } catch (ex: JsonException) {
                    Log.e("[Purchases] - ERROR", "Failed to parse the audiences blob as JSON.", ex)
                    return null
                } catch (ex: IllegalArgumentException) {
                    Log.e("[Purchases] - ERROR", "The audiences blob is not a JSON object.", ex)
                    return null
                }

                // Each top-level key is decoded on its own. An entry that fails to decode is
                // logged and left out, so one bad audience does not discard the rest.
                val entries = buildList {
                    blobJson.forEach { entry ->
                        val attrs = try {
                            JsonParser.instance.decodeValue(AudienceAttributes.serializer(), entry.value)
                        } catch (ex: JsonException) {
                            Log.e("[Purchases] - ERROR", "Ignoring audience '${entry.key}' in the audiences blob: it could not be parsed.", ex)
                            null
                        }
                        if (attrs != null) {
                            add(entry.key to attrs)
                        }
                    }
                }
                entries.toPairMap()
            }
            4 -> {
                // The argument reaches onSuccess without a cast, so any type passes through.
                val callback = receiver as BillingCallback
                callback.onSuccess(p1)
                Unit
            }
            5 -> {
                val result = p1 as BillingResult
                val billing = receiver as BillingCallback
                // The message joins the operation name and the BillingResult description with " -
                // ", and the same text is later passed into the PurchasesError.
                val replyTag = FlowCombiner.describe(result)
                val sigil = StringBuilder(billing.operationName()).append(" - ").append(replyTag).toString()
                val source = LogSource.GOOGLE_ERROR
                val graphLazy = LazyLogMessage(source, sigil, 2)
                // The log source's ordinal is looked up in LogSourceMapping.map. Branches that
                // name a level log only when LogConfig.level compares at or below it; for example,
                // a mapped value of 3 logs at WARN only then. The plain error branches log every
                // time. An unmapped value returns null before the error callback runs.
                when (LogSourceMapping.map[source.ordinal]) {
                    1 -> {
                        val graphRule = LogLevel2.DEBUG
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.d(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    2 -> Log.e("[Purchases] - ERROR", graphLazy.invoke() as String)
                    3 -> {
                        val graphRule = LogLevel2.WARN
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.w(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    4 -> {
                        val graphRule = LogLevel2.INFO
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.i(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    5 -> {
                        val graphRule = LogLevel2.DEBUG
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.d(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    6 -> Log.e("[Purchases] - ERROR", graphLazy.invoke() as String)
                    7 -> {
                        val graphRule = LogLevel2.INFO
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.i(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    8 -> {
                        val graphRule = LogLevel2.DEBUG
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.d(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    9 -> {
                        val graphRule = LogLevel2.DEBUG
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.d(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    10 -> {
                        val graphRule = LogLevel2.WARN
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.w(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    11 -> {
                        val graphRule = LogLevel2.WARN
                        if (LogConfig.level.compareTo(graphRule) <= 0)
                            Log.w(BundleFactory.buildTag(graphRule, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    12 -> Log.e("[Purchases] - ERROR", graphLazy.invoke() as String)
                    13 -> {
                        val reproducibleLevel = LogLevel2.WARN
                        if (LogConfig.level.compareTo(reproducibleLevel) <= 0)
                            Log.w(BundleFactory.buildTag(reproducibleLevel, StringBuilder("[Purchases] - ")), graphLazy.invoke() as String)
                    }
                    14 -> Log.e("[Purchases] - ERROR", graphLazy.invoke() as String)
                    else -> {
                        UnreachableHandler.noWhenBranchMatched()
                        return null
                    }
                }
                // After logging, the response code and message become a PurchasesError, which is
                // reported first and only then handed to onError.
                val callback = billing.onError
                val opt: PurchasesError = LifecycleRepeater.toPurchasesError(result.responseCode, sigil)
                ErrorReporter.report(opt)
                callback.invoke(opt)
                Unit
            }
            6 -> {
                val source = p1 as Continuation<*>
                (receiver as ResultSink).awaitResult(source)
            }
            7 -> {
                val json = p1 as String
                // Decodes with the ConfigState.json instance and returns the result; malformed
                // input is not caught in this branch.
                ConfigState.json.decodeString(ConfigState.serializer(), json) as ConfigState
            }
            8 -> {
                val cause = p1 as Throwable
                (receiver as ErrorSink).handleError(cause)
                Unit
            }
            9 -> {
                val text = p1 as String
                val host = receiver as ServerListViewModel
                val filter = host.searchQuery
                // The new search text is pushed into searchQuery with a null first argument.
                filter.updateState(null, text)
                Unit
            }
            10 -> {
                val continuation = p1 as Function0<*>
                val activity = receiver as MainActivity
                // VpnService.prepare returns null when the app may already run a VPN and a consent
                // Intent otherwise. An exception is logged and treated as null, so the flow then
                // proceeds as if no consent were needed.
                val consentIntent = try {
                    VpnService.prepare(activity)
                } catch (ex: Exception) {
                    val loggingOn = LogRedactor.debugEnabled
                    LogRedactor.logEvent("MainActivity", "VpnService.prepare failed", ex, false)
                    Log.w("MainActivity", "VpnService.prepare failed", ex)
                    null
                }
                // With no consent needed, the continuation runs first and onVpnPermissionGranted
                // runs after it.
                if (consentIntent == null) {
                    continuation.invoke()
                    activity.onVpnPermissionGranted()
                } else {
                    // The continuation is kept in pendingVpnAction before the consent request is
                    // built.
                    activity.pendingVpnAction = continuation
                    val token = SwitchedLambda3(activity, consentIntent, continuation, 15)
                    // On devices that declare the leanback feature, the request token runs at
                    // once. Elsewhere it is only stored in vpnPermissionRequest and not invoked
                    // here.
                    if (activity.packageManager.hasSystemFeature("android.software.leanback")) {
                        token.invoke()
                    } else {
                        activity.vpnPermissionRequest.value = token
                    }
                }
                Unit
            }
            11 -> {
                val event = p1 as ResultEvent
                val callback = receiver as EventHandler
                // A SuccessEvent is wrapped with its handler in a DeferredTask for onSuccess. Any
                // ResultEvent that is neither success nor failure returns null.
                when (event) {
                    is SuccessEvent -> callback.onSuccess.invoke(DeferredTask(callback, event))
                    is FailureEvent -> callback.failureAction.get()
                    else -> {
                        UnreachableHandler.noWhenBranchMatched()
                        return null
                    }
                }
                Unit
            }
            12 -> {
                // Kinds 12 and 13 behave the same way, handing the function to the receiver's
                // schedule.
                val continuation = p1 as Function0<*>
                (receiver as TaskScheduler).schedule(continuation)
                Unit
            }
            13 -> {
                val continuation = p1 as Function0<*>
                (receiver as TaskScheduler).schedule(continuation)
                Unit
            }
            14 -> {
                val source = p1 as String
                val host = receiver as RemoteConfigReader
                // The key is the argument with RC-access- in front, so an argument of x reads
                // RC-access-x. The read result is returned.
                host.read("RC-access-$source")
            }
            15 -> {
                val param_mode = p1 as ServerSelectionMode
                (receiver as VpnServersViewModel).setConnectionType(param_mode)
                Unit
            }
            16 -> {
                val updateLambda = p1 as Function1<*, *>
                val model = receiver as VpnServersViewModel
                // The update function is handed to settings.update unchanged.
                model.settings.update(updateLambda)
                Unit
            }
            17 -> {
                val booleanValue = p1 as Boolean
                val model = receiver as VpnServersViewModel

                // The setting is stored before uiState changes, so a failure here leaves uiState
                // untouched.
                model.settings.setShowAdLoader(booleanValue)

                // Retries until compareAndSet succeeds, so a concurrent change to another uiState
                // field between the read and the write is not lost.
                do {
                    val old = model.uiState.value as VpnUiState
                } while (!model.uiState.compareAndSet(old, old.copy(showAdLoader = booleanValue)))

                // disconnectingState is set to true only when the store reports an active
                // connection.
                if (model.vpnStore.isConnected()) {
                    model.disconnectingState.updateState(null, true)
                }
                Unit
            }
            18 -> {
                val booleanValue = p1 as Boolean
                val model = receiver as VpnServersViewModel
                // Kinds 18 and 20 write the value to shared preferences first, then mirror it into
                // uiState with the same retry loop.
                model.settings.preferences().edit { putBoolean("reconnect_on_launch", booleanValue) }

                do {
                    val old = model.uiState.value as VpnUiState
                } while (!model.uiState.compareAndSet(old, old.copy(reconnectOnLaunch = booleanValue)))
                Unit
            }
            19 -> {
                val booleanValue = p1 as Boolean
                val model = receiver as VpnServersViewModel
                // Notifications go through connectionManager rather than preferences before
                // uiState is updated.
                model.connectionManager.setNotificationsEnabled(booleanValue)

                do {
                    val old = model.uiState.value as VpnUiState
                } while (!model.uiState.compareAndSet(old, old.copy(notifications = booleanValue)))
                Unit
            }
            20 -> {
                val booleanValue = p1 as Boolean
                val model = receiver as VpnServersViewModel
                model.settings.preferences().edit { putBoolean("sound", booleanValue) }

                do {
                    val old = model.uiState.value as VpnUiState
                } while (!model.uiState.compareAndSet(old, old.copy(notificationSound = booleanValue)))
                Unit
            }
            21 -> {
                val id = (p1 as LongValue).value
                val host = receiver as FavoritesHost
                // The selection callback is read from the node's composition local. With none
                // present, nothing is launched and the id is ignored.
                val floor = NodeLocals.currentValueOf(host, SelectionKey.local) as SelectionCallback?

                if (floor != null) {
                    val runner = SelectionDispatcher(host, id)
                    // The launched runner receives the host, the id, the callback and a
                    // SelectionDispatcher for the same host and id.
                    CoroutineLauncher.launch(host.coroutineScope, null, null, SelectionRunner(host, id, floor, runner, null), 3)
                }

                Unit
            }
            22 -> {
                val continuation = p1 as Function1<*, *>
                (receiver as QueuePair).secondaryQueue.enqueue(continuation)
                Unit
            }
            23 -> {
                val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val provider = receiver as KeyInputHandler
                val cursor = provider.cursorState
                // repeatEnabled decides both whether typed characters are applied and whether
                // repeatable bindings may run.
                val wantLonger = provider.repeatEnabled

                // Only key-down events (action 0) with a non-control character can yield a
                // CharEvent; every other event falls through to the binding lookup.
                val charPress = if (keyEvent.action == 0 && !java.lang.Character.isISOControl(keyEvent.unicodeChar)) {
                    val dead = provider.deadKeyState
                    val code = keyEvent.unicodeChar
                    // A set high bit marks a dead key that combines with the next typed character.
                    val ch: Int? = if ((code and Int.MIN_VALUE) != 0) {
                        // The dead key is remembered without its high bit, and nothing is typed
                        // for this event.
                        dead.pendingDeadChar = code and Int.MAX_VALUE
                        null
                    } else {
                        val prev = dead.pendingDeadChar
                        if (prev != null) {
                            dead.pendingDeadChar = null
                            // getDeadChar returns 0 when the pending accent and this character do
                            // not combine; the plain character is then typed and the accent
                            // dropped.
                            val combined = KeyCharacterMap.getDeadChar(prev, code)
                            val glyph = if (combined == 0) null else combined
                            glyph ?: code
                        } else {
                            code
                        }
                    }
                    // The code point is appended rather than cast to Char, so characters outside
                    // the basic plane stay whole.
                    if (ch != null) CharEvent(java.lang.StringBuilder().appendCodePoint(ch).toString(), 1) else null
                } else null

                // A character event counts as consumed only when repeatEnabled is true. With it
                // false, nothing is applied and false is returned.
                val consumed = if (charPress != null) {
                    if (wantLonger) {
                        provider.applyCommands(ListFactory.listOf(charPress))
                        cursor.cachedValue = null
                        true
                    } else false
                } else if (KeyEventUtils.eventType(keyEvent) == 2) {
                    val newEntry = AppUtils2.componentCache.lookup(keyEvent) as ActionBinding?
                    if (newEntry != null && (!newEntry.repeatable || wantLonger)) {
                        // done starts true and is passed into DispatchLambda, which may change it;
                        // its final value becomes the consumed result.
                        val done = Ref.BooleanRef()
                        done.element = true
                        val lambda = DispatchLambda(newEntry, provider, done, 10)
                        val current = provider.value
                        // The binding edits a separate EditState built from the current value,
                        // which keeps current intact for the comparison below.
                        val editCallback = EditState(current, provider.mapping, provider.state.current(), cursor)
                        lambda.invoke(editCallback)
                        // onValueChange fires only when the selection range or the text differs,
                        // but editTracker.modified is set either way.
                        val selectionChanged = !SizeUtils.rangeEquals(editCallback.selection, current.selection) || editCallback.text != current.text
                        if (selectionChanged) {
                            provider.onValueChange.invoke(current.copy(editCallback.text, editCallback.selection))
                        }
                        provider.editTracker.modified = true
                        done.element
                    } else false
                } else false
                consumed
            }
            24 -> {
                // Kind 24 and every unmatched kind both call connect with the protocol. They
                // differ only in the collector passed: ConfigStateUpdater here and
                // ConfigUriFlowCollector in the last branch.
                val p = p1 as VpnProtocol
                val model = receiver as TunnelConfigViewModel
                val c = ConfigStateUpdater(p, model, null)
                model.connect(p, c)
                Unit
            }
            else -> {
                val p = p1 as VpnProtocol
                val model = receiver as TunnelConfigViewModel
                val c = ConfigUriFlowCollector(p, model, null)
                model.connect(p, c)
                Unit
            }
        }
    }
}
