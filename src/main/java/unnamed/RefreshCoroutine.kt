package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the repository refresh on the main dispatcher and returns its result.
internal suspend fun InviteReferralManager.refreshCoroutine(): Any? =
    withContext(Dispatchers.Main) {
        // Suspends until the refresh finishes; the caller then resumes on its own dispatcher.
        repository.refresh()
    }
