/*
 * Runs an extract task through the runner. If the task returns a result, the bitmap is recycled
 * and the value is delivered to onResult on the main dispatcher. finish(true) is called whether or
 * not a result came back.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class MeanColorExtractor(
    view: View,
    private val options: MeanColorOptions?,
    private val runner: BackgroundRunner,
    private val onStart: (() -> Unit)?,
    private val onResult: ((Any?) -> Unit)?
) : AsyncTask2() {

    private val viewRef = WeakReference(view)

    override suspend fun extractAndApply(context: CoroutineContext) {

        val result = runner.execute(
            "Mean background extraction",
            ExtractTask(this, context)
        )

        if (result != null) {
            val accentColor = result.value
            // Recycling errors are swallowed, so the result is still delivered.
            try {
                result.bitmap?.recycle() // Free up memory
            } catch (e: Throwable) {
            }

            withContext(context + DispatcherProvider.Main) {
                onResult?.invoke(accentColor)
            }
        }

        finish(true)
    }
}
