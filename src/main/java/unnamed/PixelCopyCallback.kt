/*
 * PixelCopy completion listener that sends the copy result to one of two handlers chosen by kind,
 * casting its two stored values to the types that handler expects.
 */
package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.jvm.internal.Ref

class PixelCopyCallback(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
    ): PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            // Kind 0 passes a function and a bitmap; any other kind passes a boolean flag holder
            // and a handler object.
            0 -> com.vungle.ads.internal.util.j.a(first as Function1<*, *>?, second as Bitmap?, copyResult)
            else -> com.inmobi.media.x10.a(first as Ref.BooleanRef?, second as com.inmobi.media.x10?, copyResult)
        }
    }
}
