package unnamed

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope

/**
 * Writes exports into a cache directory and shares them through a
 * [FileProvider]; stale exports are purged before each write.
 */
class FileExporter(context: Context, private val scope: CoroutineScope) {

    private val app: Context = context.applicationContext
    private val dir: File = File(app.cacheDir, DIR)

    /** Drops exports older than [maxAgeMillis], and all of them when `<= 0`. */
    fun purgeOlderThan(maxAgeMillis: Long) {
        val now = System.currentTimeMillis()
        // A missing directory lists as null, so nothing happens. Failed deletes are ignored.
        dir.listFiles()?.forEach { file ->
            if (maxAgeMillis <= 0 || now - file.lastModified() >= maxAgeMillis) {
                file.delete()
            }
        }
    }

    /** Writes [profile] into the export cache and returns a shareable uri. */
    @Throws(IOException::class)
    fun export(profile: ProfileData): Uri {
        // Each write sweeps exports at least TTL_MS old, so the cache directory does not keep
        // growing.
        purgeOlderThan(TTL_MS)
        // The purge never creates the directory. If it cannot be made, the write below throws
        // IOException.
        dir.mkdirs()
        val file = File(dir, profile.fileName)
        TextFiles.write(file, profile.content, TextCharsets.defaultCharset)
        val dispatchers = DispatchersHolder.instance
        val cleanup = FileCleanupCoroutine(file, null)
        CoroutineLauncher.launch(scope, BackgroundDispatchers.io, null, cleanup, 2)
        // The authority must match the FileProvider declared for this package's exports.
        return FileProvider.getUriForFile(app, "${app.packageName}$AUTHORITY_SUFFIX", file)
    }

    companion object {
        const val DIR = "exports"
        /**
         * 5 * 60 * 1000 = 300000 ms, five minutes.
         */
        const val TTL_MS = 5 * 60 * 1000L
        const val AUTHORITY_SUFFIX = ".exports"
    }
}
