/*
 * Builds the SharedData protobuf: it hands the builder a session token, or the limited session
 * token when that one is empty, then timestamps, the SDK and app start times, a DeveloperConsent
 * message and the current time from timeSource. Consent options come from the UnityAds getters
 * when the app context has a consent state, otherwise from JSON read out of the consent factory's
 * storage. Options from either source are gathered in a list and added to the consent builder in
 * one step before the message is built.
 */
package unnamed

import com.unity3d.ads.UnityAds
import quasavel.v1.DeveloperConsentOuterClass.DeveloperConsent
import quasavel.v1.DeveloperConsentOuterClass.DeveloperConsentOption
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest.SharedData
import quasavel.v1.q
import org.json.JSONObject

class SharedDataBuilder(val infoProviderContract: SharedDataConfig, val context: AppContext, val timeSource: TimeSource2, val tokenProvider: TokenProvider, val developerConsentConfigContract: ConsentProviderRef) : SharedSource {
    override suspend fun buildSharedData(): SharedData {
        val builder = SharedData.newBuilder()
        val dsl = q(builder)
        val sessionId = (context as AppContextImpl).sessionToken()
        // Exactly one of the two tokens is passed on; an empty session token selects the token
        // provider's limited token.
        if (!sessionId.isEmpty()) {
            builder.g(sessionId)
        } else {
            dsl.a.c(tokenProvider.limitedSessionToken())
        }

        dsl.a.h(infoProviderContract.timestamps())

        dsl.a.f(TimestampUtil.toTimestamp(SdkState.sdkStartTime))

        dsl.a.a(TimestampUtil.toTimestamp(SdkState.appStartTime))

        val consentFactory = developerConsentConfigContract.consentFactory
        val consentBuilder = DeveloperConsent.newBuilder()
        OptionListView(consentBuilder.optionsList)
        val options = ArrayList<DeveloperConsentOption>()
        // A non-null consentState selects the UnityAds getters; null falls back to the stored
        // JSON.
        if ((consentFactory.appContext as AppContextImpl).consentState != null) {
            // Each getter adds an option only when it returns non-null, so zero to three options
            // result, in the order non-behavioral, user consent, opt-out.
            if (UnityAds.getNonBehavioral() != null) {
                val optionBuilder = DeveloperConsentOption.newBuilder()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_NON_BEHAVIORAL)
                optionBuilder.setValue(DeveloperConsentFactory.toConsentChoice(UnityAds.getNonBehavioral()))
                options.add(optionBuilder.build() as DeveloperConsentOption)
            }
            if (UnityAds.getUserConsent() != null) {
                val optionBuilder = DeveloperConsentOption.newBuilder()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_USER_CONSENT)
                optionBuilder.setValue(DeveloperConsentFactory.toConsentChoice(UnityAds.getUserConsent()))
                options.add(optionBuilder.build() as DeveloperConsentOption)
            }
            if (UnityAds.getUserOptOut() != null) {
                val optionBuilder = DeveloperConsentOption.newBuilder()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_USER_OPT_OUT)
                optionBuilder.setValue(DeveloperConsentFactory.toConsentChoice(UnityAds.getUserOptOut()))
                options.add(optionBuilder.build() as DeveloperConsentOption)
            }
        } else {
            val storage = consentFactory.storage
            // Missing storage data gives an empty JSONObject, so this branch adds no options.
            val json = if (storage.data != null) {
                StorageReader(storage.data, 18).readJson(consentFactory.keyProvider.key())
            } else {
                JSONObject()
            }
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.get(key)
                // Example: {"a": "TRUE", "b": false, "c": 1} passes a=true and b=false to
                // createOption and skips c, since only booleans and true/false strings qualify.
                val option = if (value is Boolean) {
                    DeveloperConsentFactory.createOption(key, value)
                } else if (value is String) {
                    // The case-insensitive check keeps strings such as "yes" from reaching
                    // toBoolean, which would turn them into false.
                    if (value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true)) {
                        DeveloperConsentFactory.createOption(key, value.toBoolean())
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Null covers both unsupported values and a null result from createOption.
                if (option != null) {
                    options.add(option)
                }
            }
        }
        // An empty list still yields a DeveloperConsent message, just with no options.
        consentBuilder.addAllOptions(options)
        dsl.a.b(consentBuilder.build() as DeveloperConsent)

        dsl.a.e(timeSource.now())
        return dsl.a.build() as SharedData
    }
}
