/*
 * Bundles many unrelated deferred actions into one Function0. The constructor captures an integer
 * selector and two untyped values, and invoke casts them to the types the chosen branch needs,
 * runs it and returns its result, usually Unit. Branches cover flushing stored paywall events,
 * encoding models into shared references, view model actions, HTTP/2 stream and settings handling,
 * JSON alias maps, semantics collection and choosing a VPN endpoint. Some branches queue new
 * instances: the flush branch schedules the legacy-event branch, and the settings branch schedules
 * the listener branch. A value of the wrong runtime type fails with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode

import com.inmobi.ads.InMobiBanner
import com.ironsource.H
import com.revenuecat.purchases.PresentedOfferingContext
import com.unity3d.ads.UnityAdsError

import java.io.IOException
import java.util.UUID

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor

import me.fentara.vpn.model.VpnServer

/** Runs one of several small deferred actions, chosen by [type], on the two captured values. */
class TaskRunnable5(@JvmField val type: Int, @JvmField val val1: Any?, @JvmField val val2: Any?) : Function0<Any?> {

   /**
    * This constructor swaps its last two arguments: the string becomes val2 and the other value
    * becomes val1. That matches branches such as 17, which read val2 as a String.
    */
   constructor(type: Int, text: String, value: Any?) : this(type, value, text)

   override fun invoke(): Any? {
      // Used as the loop counter only in branch 15. Branch 13 also reads it, while it is still 0.
      var index = 0
      // Set in branch 15 only when the initial window size changes and streams exist. Null means
      // no stream limit needs adjusting.
      var streamsToUpdate: Array<H2Stream>? = null
      when (this.type) {
         0 -> {
            return KeyedTaskHost.runFor(this.val1 as KeyedTaskHost, this.val2 as String)
         }
         1 -> {
            val requests = this.val1 as EventsManager
            val entitlements = this.val2 as LegacyEventStore
            // Starts as the empty list, so a missing store, or a callback that never fills the
            // reference, leaves nothing to send.
            val eventsRef = Ref.ObjectRef<Any?>()
            eventsRef.element = EmptyItemList.INSTANCE
            val legacyStore = requests.legacyEventStore
            if (legacyStore != null) {
               legacyStore.readEvents(RefLambda(eventsRef, 4))
            }
            val storedEvents = eventsRef.element as List<*>
            // Null records are dropped before mapping. The completion callbacks below capture the
            // unfiltered list instead.
            val records = CollectionUtils.withoutNulls(storedEvents as Iterable<*>)
            val capacity = CollectionSizes.sizeOrDefault(records, 10)
            val events = ArrayList<EventEnvelope>(capacity)
            for (record in records as Iterable<LegacyEventRecord>) {
               val event = record.event
               val interactionSource = event.interaction
               val creationData = event.creationData
               val data = event.data
               val interaction = EventMappers.toInteractionData(interactionSource)
               val id = creationData.id.toString()
               val eventType = event.type.value()
               val appUserId = record.userId
               val sessionUuid: UUID = data.sessionIdentifier
               val offeringContext: PresentedOfferingContext = data.presentedOfferingContext
               val sessionId = sessionUuid.toString()
               val offeringIdentifier = offeringContext.offeringIdentifier
               val paywallIdentifier = data.paywallIdentifier
               val paywallRevision = data.paywallRevision
               val timestamp = creationData.date.time
               val displayMode = data.displayMode
               val darkMode = data.darkMode
               val localeIdentifier = data.localeIdentifier
               val sourceScreen = data.sourceScreen
               val placementPaywallId = data.paywallIdentifier
               val sourceFlow = data.sourceFlow
               // The nested offering payload is null only when all five of placement id, targeting
               // context, paywall id, source screen and source flow are null. If any one of them
               // is set, the payload is built, and its other fields may still be null.
               val offeringPayload: OfferingContextPayload?
               if (offeringContext.placementIdentifier == null && offeringContext.targetingContext == null
                  && placementPaywallId == null && sourceScreen == null && sourceFlow == null) {
                  offeringPayload = null
               } else {
                  val placementIdentifier = offeringContext.placementIdentifier
                  val targetingContext = offeringContext.targetingContext
                  val revision: Int? = if (targetingContext != null) targetingContext.revision else null
                  val ruleTargeting = offeringContext.targetingContext
                  val ruleId = if (ruleTargeting != null) ruleTargeting.ruleId else null
                  offeringPayload = OfferingContextPayload(placementIdentifier, ruleId, placementPaywallId, sourceScreen, revision, sourceFlow)
               }
               val closeReasonHolder = data.closeReason
               val closeReason = if (closeReasonHolder != null) closeReasonHolder.value() else null
               val productIdentifier = data.productIdentifier
               val packageIdentifier = data.packageIdentifier
               val transactionIdentifier = data.transactionIdentifier
               val errorCode = data.errorCode
               val errorMessage = data.errorMessage
               val payload = PaywallEventPayload(
                  id, eventType, appUserId, sessionId, offeringIdentifier, paywallIdentifier, paywallRevision, timestamp,
                  displayMode, darkMode, localeIdentifier, sourceScreen, offeringPayload, closeReason, productIdentifier,
                  packageIdentifier, transactionIdentifier, errorCode, errorMessage,
                  interaction.componentType, interaction.componentName, interaction.componentValue, interaction.componentUrl,
                  interaction.originIndex, interaction.destinationIndex, interaction.originContextName,
                  interaction.destinationContextName, interaction.defaultIndex, interaction.originPackageIdentifier,
                  interaction.destinationPackageIdentifier, interaction.defaultPackageIdentifier, interaction.originProductId,
                  interaction.destinationProductId, interaction.defaultProductId, interaction.currentPackageIdentifier,
                  interaction.resultingPackageIdentifier, interaction.currentProductId, interaction.resultingProductId
               )
               events.add(EventEnvelope(payload))
            }

            // When there is nothing to post, this branch only logs. No request is sent and the
            // store is left as it was.
            if ((records as ArrayList<*>).isEmpty()) {
               val level = LogLevel.VERBOSE
               // The message is written only when the configured level is at or below VERBOSE.
               if (LogConfig.level.compareTo(level) <= 0) {
                  Log.v("[Purchases] - " + level.name, "No legacy events to sync. Skipping legacy flush.")
               }
            } else {
               val level = LogLevel.VERBOSE
               if (LogConfig.level.compareTo(level) <= 0) {
                  Log.v(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), "Legacy event flush: posting " + events.size + " events.")
               }
               val poster = requests.eventPoster
               val encoded = ArrayList<Any?>(CollectionSizes.sizeOrDefault(events, 10))
               for (envelope in events) {
                  encoded.add(EventEncoder.encode(envelope))
               }
               // Events are encoded one at a time and sent together in a single request with the
               // long delay. Both callbacks capture the manager, the store and the list that was
               // read.
               poster.invoke(EventsRequest(encoded), FlushDelay.LONG, TriArgLambda(requests, entitlements, storedEvents, 7), TriArgCallback(requests, entitlements, storedEvents, 8))
            }

            return Unit
         }
         // Removes as many events from the head of the store as the list holds. For example, a
         // list of 3 removes the first 3 stored events, whatever they are now.
         2 -> {
            (this.val1 as LegacyEventStore).removeFirstEvents((this.val2 as List<*>).size)
            return Unit
         }
         3 -> {
            val asStickyDelegate = this.val1 as EventsManager
            val concurrency = this.val2 as FlushDelay
            // getAndSet returns the old flag and sets it in one atomic step. Of two concurrent
            // callers, only one sees false and flushes. This branch never clears the flag.
            if (asStickyDelegate.isFlushing.getAndSet(true)) {
               val level = LogLevel.DEBUG
               if (LogConfig.level.compareTo(level) <= 0) {
                  LogWriter.write(level, StringBuilder("[Purchases] - "), "Flush already in progress.")
               }
            } else {
               asStickyDelegate.flush(1, concurrency)
               // Runs the legacy flush (branch 1 of this class) at most once per manager, and only
               // if a legacy store exists.
               if (!asStickyDelegate.legacyFlushStarted) {
                  asStickyDelegate.legacyFlushStarted = true
                  val legacyStore = asStickyDelegate.legacyEventStore
                  if (legacyStore != null) {
                     EventsManager.enqueue(asStickyDelegate, TaskRunnable5(1, asStickyDelegate, legacyStore))
                  }
               }
            }

            return Unit
         }
         4 -> {
            val job = this.val1 as Job
            val channel = this.val2 as MessageChannel
            // The job is cancelled before the channel is closed.
            job.cancel(null)
            (channel as MessageChannelImpl).close(null)
            return Unit
         }
         // Branches 5 to 7 store an encoding result in the shared reference, and the caller reads
         // it after invoke returns.
         5 -> {
            (this.val1 as Ref.ObjectRef<Any?>).element = ModelEncoder.encode(this.val2 as ConfigModel, EncodingDefaults.DEFAULT)
            return Unit
         }
         6 -> {
            (this.val1 as Ref.ObjectRef<Any?>).element = (this.val2 as EncodableModel).encode()
            return Unit
         }
         7 -> {
            (this.val1 as Ref.ObjectRef<Any?>).element = ModelEncoder.encode(this.val2 as StatusModel, EncodingDefaults.DEFAULT)
            return Unit
         }
         8 -> {
            val tracker = this.val1 as AnalyticsTracker
            val context = this.val2 as Context
            (tracker as EventTracker).track(6)
            // Tracking runs before the link is opened, so the event is recorded even if opening
            // the link throws.
            AppUtils.openLink(context, "https://t.me/example_helper_bot?start=ref_app")
            return Unit
         }
         9 -> {
            val viewModel = this.val1 as PurchaseViewModel
            val action = this.val2 as Function0<*>
            // The view model is reset before the action runs, so the action sees the cleared
            // state.
            viewModel.reset()
            action.invoke()
            return Unit
         }
         10 -> {
            val context = this.val1 as Context
            val viewModel = this.val2 as PurchaseViewModel
            // Nothing happens unless the context resolves to an Activity; the purchase task is
            // given that Activity.
            val activityOrNull: Activity? = ActivityLookup.findActivity(context)
            if (activityOrNull != null) {
               val mState = viewModel.purchaseState
               val value = mState.value
               val loading = PurchaseUiState.Loading.INSTANCE
               // If the state is already Loading, no second purchase starts. Otherwise Loading is
               // set before the coroutine launches, so a repeated call that reaches this check
               // afterwards does nothing.
               if (!ObjectChecks.areEqual(value, loading)) {
                  mState.value = loading
                  CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, PurchaseTask(viewModel, activityOrNull, null), 3)
               }
            }

            return Unit
         }
         11 -> {
            val source = this.val1 as com.ironsource.b1
            val request = this.val2 as H
            return source.a(request.b, request.a(), request.d())
         }
         12 -> {
            (this.val1 as NodeAttacher).attach(this.val2 as Modifier.Node)
            return Unit
         }
         13 -> {
            val viewModel = this.val1 as MainViewModel
            val clipboardText = AppUtils.readClipboardText(this.val2 as Context)
            val activating = viewModel.isActivating
            // The whole branch is skipped while an activation is in progress.
            if (!(activating.value as Boolean)) {
               val code = CodeParser.extractCode(clipboardText)
               val codeMissingState = viewModel.codeMissing
               // index is still 0 here, so the second operand is false. missing is therefore true
               // exactly when no code was extracted from the clipboard text.
               val missing: Boolean = if (code == null) true else index != 0
               codeMissingState.updateState(null, missing)
               viewModel.errorText.value = null
               // The activating flag is raised before the coroutine launches, so another call that
               // reaches the check above while it stays set does nothing.
               if (code != null) {
                  activating.updateState(null, true)
                  CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelTask(viewModel, code, null, 9), 3)
               }
            }

            return Unit
         }
         14 -> {
            val connection = this.val1 as H2Connection
            val stream = this.val2 as H2Stream

            // If the listener throws an IOException, the failure is logged and only that stream is
            // closed with PROTOCOL_ERROR. An IOException from that close is swallowed, so the task
            // still returns normally.
            try {
               connection.listener.onStream(stream)
            } catch (failure: IOException) {
               PlatformLog.current.log("Http2Connection.Listener failure for " + connection.connectionName, 4, failure)

               try {
                  stream.close(H2ErrorCode.PROTOCOL_ERROR, failure)
               } catch (ignored: IOException) {
               }
            }

            return Unit
         }
         15 -> {
            val reader = this.val1 as H2ReaderRunnable
            val settings = this.val2 as H2Settings
            val merged = Ref.ObjectRef<Any?>()
            val connection = reader.connection as H2Connection
            var delta = 0L
            // The writer lock is taken first and held through the acknowledgement. The connection
            // lock covers only reading and replacing the peer settings, snapshotting streams and
            // scheduling the listener.
            synchronized(connection.writer) {
               synchronized(connection) {
                  val peerSettings = connection.peerSettings
                  val combined = H2Settings()
                  // Start from the current peer settings, then overlay every value the new frame sets.
                  for (i in 0 until 10) {
                     // Bit i of setMask marks setting i as present. For example, a mask of 0b100
                     // copies only index 2. The new frame is copied second, so its values win.
                     if (((1 shl i) and peerSettings.setMask) != 0) {
                        combined.put(i, peerSettings.values[i])
                     }
                  }
                  for (i in 0 until 10) {
                     if (((1 shl i) and settings.setMask) != 0) {
                        combined.put(i, settings.values[i])
                     }
                  }
                  merged.element = combined
                  // Example: an old initial window of 1000 and a new one of 1500 give a delta of
                  // 500, and each open stream's write limit rises by 500 below. A smaller new size
                  // gives a negative delta.
                  delta = combined.initialWindowSize().toLong() - peerSettings.initialWindowSize()
                  if (delta != 0L && !connection.streams.isEmpty()) {
                     // Streams are copied into an array under the lock, so the loop below can
                     // adjust them after the lock is released.
                     streamsToUpdate = connection.streams.values.toTypedArray()
                  }
                  connection.peerSettings = merged.element as H2Settings
                  // The listener is not called here. Branch 16 calls it later on its own queue and
                  // reads the merged settings through the shared reference.
                  TaskQueues.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings", TaskRunnable5(16, connection, merged))
               }
               try {
                  connection.writer.applyAndAckSettings(merged.element as H2Settings)
               } catch (failure: IOException) {
                  val code = H2ErrorCode.PROTOCOL_ERROR
                  // If writing the acknowledgement fails, the whole connection is closed with
                  // PROTOCOL_ERROR.
                  connection.close(code, code, failure)
               }
            }
            val updated = streamsToUpdate
            if (updated != null) {
               val length = updated.size
               while (index < length) {
                  val stream = updated[index]
                  synchronized(stream) {
                     stream.writeBytesMaximum += delta
                     // Only a growing window wakes threads waiting on the stream's monitor; a
                     // shrinking window just lowers the limit.
                     if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                     }
                  }
                  index++
               }
            }
            return Unit
         }
         16 -> {
            val connection = this.val1 as H2Connection
            val settingsRef = this.val2 as Ref.ObjectRef<*>
            connection.listener.onSettings(connection, settingsRef.element as H2Settings)
            return Unit
         }
         17 -> {
            val instanceId = this.val2 as String
            val items = this.val1 as List<String>
            com.ironsource.mediationsdk.p.g().a(instanceId, items)
            return Unit
         }
         18 -> {
            return InMobiBanner.a(this.val1 as InMobiBanner, this.val2 as ByteArray)
         }
         19 -> {
            val descriptor = this.val1 as SerialDescriptor
            val json = this.val2 as JsonInstance
            // Maps each alias name to the index of the element that declares it. Every name is
            // checked against this map before it is added.
            val map: MutableMap<String, Int> = LinkedHashMap()
            JsonNamingChecks.validate(json, descriptor)
            val elementsCount = descriptor.elementsCount
            for (element in 0 until elementsCount) {
               val elementAnnotations: Iterable<Any?> = descriptor.getElementAnnotations(element)
               val aliasList = ArrayList<Any?>()
               for (annotation in elementAnnotations) {
                  if (annotation is JsonAliases) {
                     aliasList.add(annotation)
                  }
               }
               // An element contributes names only when this lookup yields a JsonAliases
               // annotation.
               val aliases = CollectionUtils.singleOrNull(aliasList) as JsonAliases?
               if (aliases != null) {
                  val names = aliases.names
                  if (names != null) {
                     for (name in names) {
                        val kindLabel: String
                        // The label only changes the wording of the error message: enum
                        // descriptors say "enum value", and all others say "property".
                        if (ObjectChecks.areEqual(descriptor.kind, EnumKind.INSTANCE)) {
                           kindLabel = "enum value"
                        } else {
                           kindLabel = "property"
                        }
                        // A name already in the map throws an error naming both elements. For
                        // example, element 2 reusing a name from element 0 reports element 2 and
                        // element 0. A name repeated within one element's own list throws the same
                        // way.
                        if (map.containsKey(name)) {
                           val message = "The suggested name '" + name + "' for " + kindLabel + " " +
                              descriptor.getElementName(element) + " is already one of the names for " + kindLabel + " " +
                              descriptor.getElementName((MapAccess.getValue(name, map) as Number).toInt()) + " in " + descriptor
                           throw JsonAliasException(message)
                        }
                        map.put(name, element)
                     }
                  }
               }
            }
            // If no element declared any alias, the shared empty map is returned instead of the
            // new one.
            return if (map.isEmpty()) EmptyEntryMap.INSTANCE else map
         }
         20 -> {
            (this.val1 as Function1<Any?, *>).invoke(this.val2 as String)
            return Unit
         }
         21 -> {
            val layoutNode = this.val1 as LayoutNode
            val configRef = this.val2 as Ref.ObjectRef<Any?>
            val chain = layoutNode.nodes
            // Bit 8 of a kind set marks semantics nodes. If the head's aggregate child set lacks
            // it, the whole walk is skipped.
            if ((chain.head.aggregateChildKindSet and 8) != 0) {
               var current: Modifier.Node? = chain.tail

               // Walks from the tail toward the head through parent links, visiting only nodes
               // whose own kind set has bit 8.
               while (current != null) {
                  if ((current.kindSet and 8) != 0) {
                     var node: Modifier.Node? = current
                     var stack: NodeVector? = null

                     while (node != null) {
                        if (node is SemanticsModifier) {
                           // Clearing puts a fresh config into the reference, so later nodes apply
                           // to the new config and no longer to what earlier nodes filled in.
                           if (node.shouldClearDescendants()) {
                              val config = SemanticsConfig()
                              configRef.element = config
                              config.isClearingSemantics = true
                           }
                           if (node.shouldMergeDescendants()) {
                              (configRef.element as SemanticsConfig).isMergingDescendants = true
                           }
                           node.applySemantics(configRef.element as SemanticsReceiver)
                        } else if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                           // A delegating node is not applied itself. Its delegates with bit 8 are
                           // collected: the first becomes the next node, and once a second one
                           // appears, both go onto a stack created with room for 16.
                           var delegate: Modifier.Node? = node.delegate
                           var count = 0

                           while (delegate != null) {
                              if ((delegate.kindSet and 8) != 0) {
                                 if (++count == 1) {
                                    node = delegate
                                 } else {
                                    if (stack == null) {
                                       stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    }

                                    if (node != null) {
                                       stack.add(node)
                                       node = null
                                    }

                                    stack.add(delegate)
                                 }
                              }

                              delegate = delegate.child
                           }

                           // With exactly one matching delegate, the loop continues with it
                           // directly and skips the pop below. With none or several, the next node
                           // comes from the stack.
                           if (count == 1) {
                              continue
                           }
                        }

                        // The inner loop ends when this yields null, after which the walk moves to
                        // the next chain node.
                        node = NodeVectors.popOrNull(stack)
                     }
                  }

                  current = current.parent
               }
            }

            return Unit
         }
         22 -> {
            val key = this.val1 as BindingKey
            val source = this.val2 as BindingSource
            return TypedBinding(key, EmptyEntryMap.INSTANCE, source)
         }
         23 -> {
            val loader = this.val1 as UnityBannerLoader
            val ad = this.val2 as LoadedBanner
            val listener = loader.listener
            // If no listener is set, the loaded banner is dropped.
            if (listener != null) {
               listener.onAdLoaded(ad)
            }
            return Unit
         }
         24 -> {
            val loader = this.val1 as UnityBannerLoader
            val error = this.val2 as BannerLoadError
            val listener = loader.listener
            if (listener != null) {
               val number = error.errorCode.number
               val description = error.description
               // A null description is reported as "Internal error"; the error code number is
               // passed through unchanged.
               val text = if (description == null) "Internal error" else description
               listener.onAdLoadFail(UnityAdsError(number, text))
            }
            return Unit
         }
         25 -> {
            (this.val1 as Function1<Any?, *>).invoke((this.val2 as Pair<*, *>).second)
            return Unit
         }
         26 -> {
            (this.val1 as Function1<Any?, *>).invoke(this.val2 as VpnServer)
            return Unit
         }
         27 -> {
            (this.val1 as MainViewModel).selectServer(this.val2 as VpnServer)
            return Unit
         }
         28 -> {
            val item = this.val2 as String
            val selected = this.val1 as SetState
            // Toggles the item's membership. For example, {a} toggled with a gives {}, and {a}
            // toggled with b gives {a, b}.
            selected.value = if ((selected.value as Set<*>).contains(item)) SetOps.removed(selected.value as Set<*>, item)
               else SetOps.added(selected.value as Set<*>, item)
            return Unit
         }
         else -> {
            // Runs for selector 29 and for any other value not matched above.
            val viewModel = this.val1 as ServerPickerViewModel
            val server = this.val2 as VpnServer
            val connectionState = viewModel.connectionState
            val endpoints = (viewModel.catalog.value as ServerCatalog).endpoints()
            val matching = ArrayList<Any?>()
            // An endpoint matches when its server id equals the server's and its host name equals
            // the server's, ignoring case.
            for (item in endpoints as Iterable<*>) {
               val endpoint = item as ServerEndpoint
               if (endpoint.serverId.equals(server.serverId()) && endpoint.hostName.equals(server.hostName(), ignoreCase = true)) {
                  matching.add(item)
               }
            }
            // Prefer an endpoint with the server's protocol, else take the first match.
            val iterator = matching.iterator()
            var found: Any? = null
            // The loop stops at the first match whose protocol equals the server's. If none does,
            // found ends up null.
            do {
               if (!iterator.hasNext()) {
                  found = null
                  break
               }
               found = iterator.next()
            } while ((found as ServerEndpoint).protocol != server.protocol())
            var endpoint = found as ServerEndpoint?
            if (endpoint == null) {
               // Otherwise the first matching endpoint is used, whatever its protocol.
               endpoint = CollectionUtils.firstOrNull(matching) as ServerEndpoint?
            }
            // With no matching endpoint at all, no connection is attempted; the state records
            // INVALID_SERVER instead.
            if (endpoint == null) {
               // In both outcomes, any running connect job is cancelled before the new state is
               // published.
               val job = viewModel.connectJob
               if (job != null) {
                  job.cancel(null)
               }
               val serverId = server.serverId()
               val hostName = server.hostName()
               val error = ConnectionError.INVALID_SERVER
               connectionState.updateState(null, ConnectionState(serverId, hostName, error, 8))
            } else {
               val serverId = server.serverId()
               val job = viewModel.connectJob
               if (job != null) {
                  job.cancel(null)
               }
               val hostName = endpoint.hostName
               // The state carries the chosen endpoint's host name, which may differ in case from
               // the server's.
               connectionState.updateState(null, ConnectionState(serverId, hostName, null, 28))
               // The new job is stored so that the next selection can cancel it.
               viewModel.connectJob = CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, ConnectToEndpointTask(viewModel, endpoint, null), 3)
            }
            return Unit
         }
      }
   }
}
