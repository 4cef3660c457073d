package unnamed

import org.json.JSONArray

// Runs the file job on the repository's coroutine context, or returns the
// repository's fallback result when no file is available.
class FileReadContinuation(
    private val owner: FileSource,
    private val path: String,
    private val items: JSONArray,
    private val offset: Int,
    private val limit: Int,
    private val transform: (Any?, Any?, Any?) -> Any?
) {
    suspend fun run(): Any? {
        // With no file, returns the fallback without switching context.
        val provider = owner.repository.file.value ?: return FileRepository.missingFileResult()
        // The processor's work runs on the repository's io dispatcher.
        return Coroutines.runWithContext(
            FileProcessor(owner.repository, path, provider, offset, limit, transform, null),
            owner.repository.dispatchers.io
        )
    }
}
