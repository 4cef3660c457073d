/*
 * Suspend lambda whose bodies each pass the enabled flag to a host stored in target, with kind
 * choosing the body. Kinds 0 and 1 emit state events to AdPlayerEvents.events, and kind 2 copies
 * selected text to a clipboard. Kind 3 loads servers and rewrites ServersViewModel.serverState,
 * kind 4 sends enabled into a toggle channel, and kind 5 runs a PlayerStateLambda through
 * ContextRunner. Each body has at most one suspension point, tracked by label. invoke calls create
 * before invokeSuspend, so each run gets a fresh instance.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.E
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.o
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import me.fentara.vpn.model.ServiceRepository
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several hosts; [kind] selects the host-specific body.
 */
class VpnConnectionCollector : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Used for kinds 0–3 and 5. target is stored untyped and cast only in create and
     * invokeSuspend, so a target of the wrong type fails there with ClassCastException.
     */
    constructor(target: Any?, enabled: Boolean, continuation: Continuation<*>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.target = target
        this.enabled = enabled
    }
    /**
     * Kind 4 only. enabled starts false and is replaced in create by the Boolean passed to invoke.
     */
    constructor(target: ToggleSource, continuation: Continuation<*>?) : super(2, continuation) {
        this.kind = 4
        this.target = target
        this.enabled = false
    }

    /**
     * label is 0 before the suspension point and 1 after it. Any other value reaches the
     * illegal-state branch.
     */
    @JvmField
    var label: Int = 0
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    var enabled: Boolean

    /**
     * Only kind 4 takes its flag from value. The other kinds ignore value and copy enabled, and
     * any kind outside 0–4 becomes 5.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (kind) {
        0 -> VpnConnectionCollector(target = target as FullScreenWebViewDisplay, enabled = enabled, continuation = completion, kind = 0)
        1 -> VpnConnectionCollector(target = target as String, enabled = enabled, continuation = completion, kind = 1)
        2 -> VpnConnectionCollector(target = target as SelectionManager, enabled = enabled, continuation = completion, kind = 2)
        3 -> VpnConnectionCollector(target = target as ServersViewModel, enabled = enabled, continuation = completion, kind = 3)
        4 -> VpnConnectionCollector(target = target as ToggleSource, continuation = completion).also { it.enabled = value as Boolean }
        else -> VpnConnectionCollector(target = target as o, enabled = enabled, continuation = completion, kind = 5)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 4 is invoked with a Boolean, and all other kinds with a CoroutineScope. A wrong
        // argument type throws ClassCastException.
        4 -> (create(value = p1 as Boolean, completion = p2 as Continuation<Unit>) as VpnConnectionCollector).invokeSuspend(result = Unit)
        else -> (create(value = p1 as CoroutineScope, completion = p2 as Continuation<Unit>) as VpnConnectionCollector).invokeSuspend(result = Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Calls that suspend return this marker, and it is compared by identity.
        val suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val events = AdPlayerEvents.events
                        val event = DisplayStateEvent(
                            (target as FullScreenWebViewDisplay).h,
                            enabled,
                        )
                        // Setting label before emit means a resumed call lands in branch 1 and
                        // finishes with Unit rather than emitting twice.
                        label = 1
                        if (events.emit(event, this) === suspendResult) {
                            return suspendResult
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Unit is returned both when emit completed at once and after a resume.
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val events = AdPlayerEvents.events
                        // Same flow as kind 0, but the event carries the target string with
                        // enabled.
                        val event = IdStateEvent(
                            target as String,
                            enabled,
                        )
                        label = 1
                        if (events.emit(event, this) === suspendResult) {
                            return suspendResult
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val host = target as SelectionManager
                var it: RichText? = null
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // A collapsed selection, or a MaskedTransformation on the host, leaves it
                        // null, so nothing reaches the clipboard.
                        if (!SizeUtils.isCollapsed(host.currentValue().selection) && host.transformation !is MaskedTransformation) {
                            it = AppUtil.selectedText(host.currentValue())
                            // When enabled, the selection collapses to its end while the text
                            // stays unchanged. For example, selection 3..7 becomes 7..7, is pushed
                            // through onValueChange, and handles are hidden.
                            if (enabled) {
                                val sizePaddingRes = SizeUtils.end(host.currentValue().selection)
                                val renderState = SelectionManager.buildValue(host.currentValue().text, Ranges.of(sizePaddingRes, sizePaddingRes))
                                host.onValueChange.invoke(renderState)
                                host.setHandleMode(HandleMode.None)
                            }
                        }
                        if (it != null) {
                            val messageHandler = host.clipboard
                            // A host without a clipboard skips the copy, but the selection change
                            // above still applies.
                            if (messageHandler != null) {
                                val clipEntry = ClipEntries.from(it)
                                label = 1
                                (messageHandler as PlatformClipboard).setEntry(clipEntry)
                            }
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val host = target as ServersViewModel
                val freeMode: AccountStatus = host.account
                val repo: ServiceRepository = host.repository
                // outcome starts as result so that, after a resume at label 1, the delivered
                // LoadResult is used.
                var outcome = result
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        label = 1
                        // The enabled flag is passed to loadServers. The LoadResult comes back
                        // either directly or later through a resume.
                        outcome = repo.loadServers(enabled, this)
                        if (outcome === suspendResult) {
                            return suspendResult
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val apiResponse = outcome as LoadResult
                val currentState = host.serverState
                // Compare-and-set loop: the new state is rebuilt from the latest value and retried
                // whenever another writer changed serverState in between, so no concurrent update
                // is overwritten.
                while (true) {
                    val oldState = currentState.value
                    val oldPayload = oldState
                    // The list picked by AppSwitcher.selectSource from the current state's servers
                    // and the repository's list serves as the fallback for network and
                    // unclassified failures.
                    val dsServers = AppSwitcher.selectSource(
                        oldPayload.servers,
                        repo.serverList().value,
                    ).items
                    // A success installs the fresh servers with no error. Credentials and expired
                    // failures fall back to the repository's list, and an expired failure carries
                    // no error for free accounts. Network and other failures use the fallback list
                    // with their own error.
                    val eitherServers = when (apiResponse) {
                        is LoadSuccess -> ServerListState(apiResponse.servers, null, 5)
                        is NetworkFailure -> ServerListState(dsServers, ServerListError.NETWORK, 1)
                        is CredentialsFailure -> ServerListState(repo.serverList().value, ServerListError.CREDENTIALS, 1)
                        is ExpiredFailure -> ServerListState(
                            repo.serverList().value,
                            if (freeMode.isFree()) null else ServerListError.EXPIRED,
                            1,
                        )
                        else -> ServerListState(dsServers, ServerListError.OTHER, 1)
                    }
                    if (currentState.compareAndSet(oldState, eitherServers)) break
                }
                // The first successful load may trigger a reconnect, once per host.
                if (apiResponse is LoadSuccess && !host.launchHandled) {
                    // The flag is set before the checks, so even when the conditions below fail,
                    // later successful loads never try a reconnect.
                    host.launchHandled = true
                    // A reconnect needs all four conditions: the reconnect_on_launch preference
                    // (default false), a connection in state DOWN, a connected network, and an
                    // active account.
                    if (host.settings.preferences().getBoolean("reconnect_on_launch", false) &&
                        host.vpn.state().value === ConnectionState.DOWN &&
                        host.network.isConnected() && freeMode.isActive()
                    ) {
                        host.connector.connect("launch")
                    }
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        label = 1
                        // target is cast to ToggleSourceImpl, so any other ToggleSource
                        // implementation fails here. A suspending send resumes at label 1 and
                        // returns Unit.
                        if ((target as ToggleSourceImpl).updates.send(enabled, this) === suspendResult) {
                            return suspendResult
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val context = E.o
                        // PlayerStateLambda gets target, enabled and a null completion. It runs
                        // through ContextRunner.runIn with E.o as the context, and only Unit is
                        // returned, whatever the block produces.
                        val block = PlayerStateLambda(target as o, enabled, null, 12)
                        label = 1
                        if (ContextRunner.runIn(block, context, this) === suspendResult) {
                            return suspendResult
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
