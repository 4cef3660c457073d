/*
 * Wraps a payload in a UniversalRequest with shared data from the security guard. When a feature
 * flag allows it and the payload is not a diagnostic event, it adds the common data-library
 * attributes.
 */
package unnamed

import com.google.protobuf.ByteString
import quasavel.v1.UniversalRequestHolder
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest

class UniversalRequestAssembler(
    val sharedDataSource: SecurityGuard,
    val attributeProvider: AttributeProvider
) : RequestSender {

    suspend fun assemblePayload(payload: UniversalRequest.Payload): UniversalRequest {
        val builderX = UniversalRequestHolder(UniversalRequest.newBuilder())
        // Assumes this concrete type; any other source throws ClassCastException.
        val sharedData: UniversalRequest.SharedData = (sharedDataSource as SharedDataBuilder).buildSharedData()
        builderX.requestBuilder.setSharedData3(sharedData)
        builderX.requestBuilder.setPayload2(payload)
        if (!payload.hasDiagnosticEventRequest()) {
            // True for every payload except an initialization request, and passed on to
            // buildAttributes.
            val isNotInitialization = (payload.hasInitializationRequest() xor true)
            var commonAttributes: ByteString? = null
            if ((attributeProvider.serviceProvider as SessionRepository).configuration.featureFlags.enableDataLibraryRequestAttributes) {
                val attributeBytes = attributeProvider.attributeSource.buildAttributes(isNotInitialization)
                if (attributeBytes != null) {
                    commonAttributes =
                        ByteString.copyFrom(attributeBytes)
                }
            }
            // Left unset when the flag is off or buildAttributes returns null.
            commonAttributes?.let { builderX.requestBuilder.setDataLibraryCommonAttributes2(it) }
        }
        return builderX.requestBuilder.build()
    }

}
