/*
 * Keeps a session's configuration, identity, counters and status in state flows, and persists
 * session and gateway bytes through data stores. Construction launches a ScopeTask on the given
 * dispatcher. configFlow emits only once configLoadedState turns true, and getConfiguration blocks
 * on a fetch task until then. The emit methods write bytes to their data store before publishing a
 * matching event on eventFlow.
 */
package unnamed

import com.google.protobuf.ByteString
import quasavel.v1.NativeConfigurationOuterClass.FeatureFlags
import quasavel.v1.NativeConfigurationOuterClass.NativeConfiguration
import quasavel.v1.SessionCountersOuterClass.SessionCounters
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionRepository(
    val configDataStore: ConfigWrapper,
    val sessionDataStore: ConfigWrapper,
    val gatewayDataStore: ConfigWrapper,
    val eventDataStore: ConfigWrapper,
    val clientConfig: LocaleProvider,
    configuration: NativeConfiguration,
    dispatchers: CoroutineDispatcher,
    clock: Clock2,
    sessionId: String
) : ConfigHolder3 {
    lateinit var sessionObserver: SessionObserver

    val configurationState: MutableStateFlow<NativeConfiguration> = MutableStateFlow(configuration)
    val configLoadedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        CoroutineScope(dispatchers)
            .launch(block = ScopeTask(this, clock, null, 11))
    }

    /**
     * Pairs each configuration with the loaded flag and drops pairs while the flag is false, so
     * nothing is emitted before loading is flagged; any configuration change after that passes
     * straight through.
     */
    val configFlow: Flow<NativeConfiguration> =
        configurationState.combine(configLoadedState) { cfg, loaded -> cfg to loaded }
            .filter { it.second }
            .map { it.first }

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the event,
     * and events sent while nobody subscribes are lost.
     */
    val eventChannel = MutableSharedFlow<Event3>()
    val eventFlow = eventChannel.asSharedFlow()

    val sessionIdState = MutableStateFlow<String?>(IdSource.sessionId)
    val userIdState = MutableStateFlow(
        ByteStringUtils.toByteString(UUID.fromString(UuidSource.uuid))
    )
    val statusState = MutableStateFlow(StatusDefaults.initial)
    val sessionCountersState = MutableStateFlow(SessionCounters.newBuilder().build())
    val trafficStatsState = MutableStateFlow(TokenCounters(0, 0, 0))

    val errorState = MutableStateFlow<Throwable?>(null)
    val sessionTokenState = MutableStateFlow(ByteString.EMPTY)
    val sessionSecretState = MutableStateFlow(ByteString.EMPTY)
    val stateKey = MutableStateFlow(sessionId)
    val initStatusState = MutableStateFlow(InitStatus.NOT_INITIALIZED)
    val connectionState = MutableStateFlow(emptyList<Billable1>())
    val retryCountState = MutableStateFlow(0)
    val isActiveState = MutableStateFlow(true)
    val isReadyState = MutableStateFlow(true)

    fun getFeatureFlags2(): FeatureFlags = getConfiguration().featureFlags

    /**
     * Re-reads IdSource.sessionId on each call, stores it and returns the new value.
     */
    fun refreshSessionId(): String? = sessionIdState.updateAndGet { IdSource.sessionId }

    suspend fun loadConfigBytes(): ByteString = configDataStore.load().data

    fun getConfiguration(): NativeConfiguration {
        if (!configLoadedState.value) {
            // runBlocking blocks the calling thread until ConfigFetchTask finishes, and its result
            // is cast to NativeConfiguration.
            val result = runBlocking(EmptyCoroutineContext, ConfigFetchTask(this, null, 7))
            return result as NativeConfiguration
        }
        return configurationState.value
    }

    suspend fun loadSessionBytes(): ByteString = sessionDataStore.load().data

    suspend fun loadGatewayBytes(): ByteString = gatewayDataStore.load().data
    fun getSessionToken(): ByteString = sessionTokenState.value

    fun setInitStatus(status: InitStatus) {
        initStatusState.update { status }
    }

    suspend fun emitSessionEvent(v: ByteString) {
        // The event is emitted only after store returns; if store throws, no event is sent.
        sessionDataStore.store(v)
        eventChannel.emit(SessionEvent(v))
    }

    suspend fun emitCounterEvent(v: ByteString) {
        gatewayDataStore.store(v)
        eventChannel.emit(CounterEvent(v))
    }
}
