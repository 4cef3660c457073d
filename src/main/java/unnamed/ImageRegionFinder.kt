/*
 * Runs one of three suspend jobs picked by kind. Kind 0 forwards a host request to ApiClient, kind
 * 1 searches a bitmap for a content rectangle, and any other kind looks up a view and binds it.
 * The constructor slots are untyped and each branch casts them, so one field means different
 * things per kind, and a mismatched pairing throws ClassCastException. In the region search, the
 * top and bottom scans run in parallel first and their results feed the left and right scans.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class ImageRegionFinder(
    private val kind: Int,
    private val flag: Boolean,
    private val scope: Any?,
    private val source: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val callback: Any?,
) {
    suspend fun run(): Any? =
        when (kind) {
            0 ->
                (source as ApiClient)
                    .requestWithHost(
                        scope as ImageScope,
                        payload as String,
                        flag,
                        extra as ImageCallback,
                        callback as Function1<*, *>,
                    )

            1 -> findRegion()
            else -> attachView()
        }

    // Scans the top/bottom edges first, then the left/right edges using those results
    private suspend fun findRegion(): Rect? {
        // For kind 1 the slots are read as follows: scope is the coroutine scope, callback is the
        // area to search, extra is the bitmap and payload is the options holder.
        val source = scope as CoroutineScope
        val payload = callback as Rect
        val extra = extra as Bitmap
        val options = this.payload as Deferred3
        val _options = options.context as CoroutineContext
        // Edges are extracted once and shared by all four scan tasks, each of which also gets the
        // bitmap's alpha flag.
        val edges = BitmapRegionExtractor.extractEdges(extra, payload as Rect)
        val unpremultiplyAlpha = extra.hasAlpha()
        val edgeSidesList =
            listOf(EdgeSide.Top, EdgeSide.Bottom).map { side ->
                CoroutineLauncher.f(
                    source,
                    _options,
                    null,
                    EdgeScanTask(options, side, payload, edges, unpremultiplyAlpha),
                    2,
                )
            }
        val y = CollectionUtils.toArrayList(edgeSidesList.awaitAll())
        // If the top/bottom list does not hold exactly two entries, no region is returned.
        if (y.size != 2) {
            return null
        }
        // The horizontal scans start only after both vertical results are in, and they receive
        // those results as y.
        val x =
            CollectionUtils.toArrayList(
                listOf(EdgeSide.Left, EdgeSide.Right).map { side ->
                    CoroutineLauncher.f(
                        source,
                        _options,
                        null,
                        ShowAdCoroutine(
                            options,
                            side,
                            payload,
                            edges,
                            unpremultiplyAlpha,
                            y,
                        ),
                        2,
                    )
                }.awaitAll(),
            )
        if (x.size != 2) {
            return null
        }
        // The minimum side length comes from the size calculator, given the search area's width,
        // height and 35.
        val minSize =
            (options.sizeCalculator as ImageSizeCalculator).delegate
                .minRegionSize(payload.width(), payload.height(), 35)
        // Scan results are inclusive edge coordinates, so right and bottom get +1 for Rect's
        // exclusive bounds: x = [10, 109] and y = [20, 69] give a 100 by 50 rect.
        val widthX = Rect(x[0], y[0], x[1] + 1, y[1] + 1)
        val regionWidth = widthX.width()
        val regionHeight = widthX.height()
        // A region narrower or shorter than minSize counts as not found; with minSize 60 the 100
        // by 50 example returns null.
        return if (regionWidth < minSize || regionHeight < minSize) null else widthX
    }

    private suspend fun attachView() {
        // For this branch, scope is the owner that finds and binds views and source is the node to
        // look up.
        val source = scope as ContinuationOwner
        val callback = this.source as ViewNode
        val lifecycle = source.findView(callback)
        // When no view matches the node, nothing is bound.
        if (lifecycle != null) {
            source.bindView(
                lifecycle,
                payload as PresenterHolder,
                flag,
                callback.clipped,
                extra as Runnable,
                this.callback as Runnable,
            )
        }
    }
}
