/*
 * Resolves the webview configuration by reading one snapshot from the stored repository and
 * overlaying any caller-supplied fields on it. A field passed as null keeps its stored value. The
 * merged result is written back only when it differs from what was stored.
 */
package unnamed

import com.unity3d.ads.datastore.WebviewConfigurationStore.WebViewConfigurationStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class ConfigResolver(val configStore: ConfigStore) {
    suspend fun resolveConfig(
        entryPoint: String?,
        version: Int?,
        additionalFiles: List<String>?,
        type: String?,
    ): ResolvedConfig {
        // If the repository flow throws, catch emits the store's default instance instead, and
        // first() takes that single snapshot.
        val storedConfig =
            configStore.repository.data
                .catch { emit(WebViewConfigurationStore.getDefaultInstance()) }
                .first()
        val currentConfig =
            ResolvedConfig(
                entryPoint = storedConfig.entryPoint,
                version = storedConfig.version,
                type = storedConfig.type,
                additionalFiles = storedConfig.additionalFilesList,
            )
        // When no override is given, the stored values are returned and nothing is written.
        if (entryPoint == null && version == null && additionalFiles == null && type == null) {
            return currentConfig
        }
        // Each non-null argument replaces only its own field. For example, version = 3 with all
        // other arguments null keeps the stored entryPoint, type and files.
        val mergedConfig =
            ResolvedConfig(
                entryPoint = entryPoint ?: storedConfig.entryPoint,
                version = version ?: storedConfig.version,
                type = type ?: storedConfig.type,
                additionalFiles = additionalFiles ?: storedConfig.additionalFilesList,
            )
        if (mergedConfig != currentConfig) {
            // The builder starts empty, so all four merged fields are set and then replace the
            // whole stored value through updateData.
            val builder = WebViewConfigurationStore.newBuilder()
            builder.setVersion(mergedConfig.version)
            builder.setEntryPoint(mergedConfig.entryPoint)
            builder.addAllAdditionalFiles(mergedConfig.additionalFiles)
            builder.setType(mergedConfig.type)
            val updatedStore = builder.build()
            configStore.repository.updateData { updatedStore }
        }
        return mergedConfig
    }
}
