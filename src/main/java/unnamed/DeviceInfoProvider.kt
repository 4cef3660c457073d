/*
 * Collects device and user data. It reads a stored user id and turns it into UUID bytes, and
 * passes on dynamic device info from the source. It builds a Pii message holding only the
 * identifiers that the current AllowedPii value permits. It also checks the additional store
 * packages listed in the session configuration. Several members cast constructor arguments to
 * DeviceInfoSourceImpl, StorageImpl or SessionRepository, so other implementations fail with
 * ClassCastException.
 */
package unnamed

import android.content.Context

import quasavel.v1.AllowedPiiOuterClass
import quasavel.v1.DynamicDeviceInfoOuterClass
import quasavel.v1.PiiOuterClass

import java.io.Serializable
import java.util.UUID

public class DeviceInfoProvider(
    public val storage: Storage,
    public val deviceInfoSource: DeviceInfoSource,
    public val identifiers: AdvertisingIdFetcher,
    public val storeSource: ConfigHolder3
) {
    /**
     * Starts as the default AllowedPii. buildPii reads its current value on each call to decide
     * which fields to fill.
     */
    public val allowedPii = MutableStateFactory.create(AllowedPiiOuterClass.AllowedPii.getDefaultInstance())

    /**
     * With no app context the first key is just ".v2.playerprefs". Otherwise the package name is
     * prepended, e.g. "a.b.v2.playerprefs".
     */
    public val userIdKey = run {
        val context: Context? = AppContext.context
        KeyHelper.combine(
            StringBuilder().append(if (context == null) "" else context.packageName)
                .append(".v2.playerprefs").toString(),
            "unity.cloud_userid"
        )
    }

    /**
     * The cast runs during construction, so an instance cannot be built around another
     * DeviceInfoSource implementation.
     */
    public val deviceInfoFlow = (deviceInfoSource as DeviceInfoSourceImpl).deviceInfoFlow

    /**
     * Yields null when KeyHelper.combine returns null or when its result is not a parseable UUID
     * string. Any parse error is swallowed.
     */
    public suspend fun loadUserId(): Serializable? =
        KeyHelper.combine(
            "supersonic_shared_preferen",
            "auid"
        )?.let {
            try {
                ByteStringUtils.fromUuid(UUID.fromString(it))
            } catch (ignored: Throwable) {
                null
            }
        }

    public fun getDynamicDeviceInfo(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo {
        return (deviceInfoSource as DeviceInfoSourceImpl).fetchDynamicDeviceInfo(
            false
        )
    }

    public fun buildPii(): PiiOuterClass.Pii {
        // Read once, so every permission check below sees the same snapshot.
        var allowedPii = allowedPii.value
        identifiers.fetch()

        fun getIdfa(): String {
            return AdvertisingIdProvider.getInstance().id.orEmpty()
        }

        fun getAppSetId(): String {
            return AppSetIdProvider.getInstance().id.orEmpty()
        }

        return PiiOuterClass.Pii.newBuilder().apply {
            // The idfa flag gates both the advertising id and the app set id, and empty ids are
            // skipped. A non-empty id that is not a valid UUID makes UUID.fromString throw out of
            // buildPii.
            if (allowedPii.idfa) {
                getIdfa().takeIf { it.isNotEmpty() }?.let { idfa = ByteStringUtils.fromUuid(UUID.fromString(it)) }
                getAppSetId().takeIf { it.isNotEmpty() }?.let { appSetId = ByteStringUtils.fromUuid(UUID.fromString(it)) }
            }
            if (allowedPii.fid) {
                identifiers.logger.invoke()?.takeIf { it.isNotEmpty() }?.let { fid = it }
            }
            // This is separate from the appSetId filled under the idfa flag. It is copied as is
            // from the settings state when non-empty.
            if (allowedPii.appsetId) {
                identifiers.settings.appSetId.value?.takeIf { it.isNotEmpty() }?.let { appsetId = it }
            }
        }.build()
    }

    /**
     * Hands the configuration's additional store package names to the storage check and returns
     * whatever set it produces.
     */
    public suspend fun checkStorePackages(): Set<String> {
        return (storage as StorageImpl).checkPackages(
            (storeSource as SessionRepository).getConfiguration().additionalStorePackagesList
        )
    }
}
