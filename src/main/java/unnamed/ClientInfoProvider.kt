/*
 * Assembles a ClientInfo protobuf message on each call by copying a lazily built default message
 * and filling in game session id, debug mode, mediation details and a composite token. Each
 * optional field is set only when its source returns a non-null value, so absent data leaves that
 * field at its protobuf default.
 */
package unnamed

import quasavel.v1.ClientInfoOuterClass.ClientInfo

class ClientInfoProvider(val context: AppContext, val mediationInfoContract: RequestData, val developerConsentConfigContract: DeveloperConsentBuilder, val sessionCounterSource: SessionSource, val measurementDataProviderContract: ConsentSource, val gameServerDataProviderContract: CacheSource) {
    /**
     * Built once on first access; each call to buildClientInfo starts from a new builder from
     * toBuilder, so values set during one call never change this template.
     */
    val clientInfoBuilder = LazyValue {
        ClientInfo.newBuilder().build() as ClientInfo
    }

    suspend fun buildClientInfo(): ClientInfo {
        val builder = clientInfoBuilder.value.toBuilder() as ClientInfoBuilder
        val dsl = ClientInfoDsl(builder)
        val appContext = context as AppContextImpl
        val gameSessionId = appContext.gameSessionId()
        if (gameSessionId != null) {
            builder.setGameSessionId(gameSessionId)
        }
        // Атомарно выставляем флаг и берём записанное значение
        val debugModeState = appContext.debugModeState
        var debugMode: Boolean
        // The loop retries whenever another thread changed debugModeState between the read and
        // compareAndSet; the stored value is always the current SdkState.debugMode, whatever
        // previous held.
        do {
            val previous = debugModeState.value
            debugMode = SdkState.debugMode
        } while (!debugModeState.compareAndSet(previous, debugMode))
        builder.setDebugMode(debugMode)
        val frameworkName = mediationInfoContract.providerMapper
        // The provider enum comes from passing the mediation name through the mapper; the same
        // name is read again below for the custom-name check.
        builder.setMediationProvider(frameworkName.toMediationProvider(mediationInfoContract.mediationName()))
        val mediationVersion = mediationInfoContract.mediationName()
        // A custom name is kept only when the mapper returned MEDIATION_PROVIDER_CUSTOM and the
        // name has non-whitespace characters; a blank name such as "  " leaves it unset.
        if (mediationVersion != null
            && builder.getMediationProvider() == MediationProvider.MEDIATION_PROVIDER_CUSTOM
            && !mediationVersion.isBlank()
        ) {
            builder.setCustomMediationName(mediationVersion)
        }
        val mediationProvider = mediationInfoContract.mediationVersion()
        if (mediationProvider != null) {
            builder.setMediationVersion(mediationProvider)
        }
        val mediationProviderVersion =
            mediationInfoContract.metadata.values["mediation.adapter_version.value"] as? String
        if (mediationProviderVersion != null) {
            builder.setMediationAdapterVersion(mediationProviderVersion)
        }
        val compositeToken =
            sessionCounterSource.tokenStore.compositeToken.value as String?
        if (compositeToken != null) {
            dsl.builder.setCompositeToken(compositeToken)
        }
        return dsl.builder.build() as ClientInfo
    }
}
