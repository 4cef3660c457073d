/*
 * Serves one of two uses, fixed by the constructor. With a layout helper, it caches the last
 * horizontal position computed for a text offset. With an animation function, it adds up the
 * function's results. Each method casts source to its own type, so calling the other use's method
 * throws a cast error.
 */
package unnamed

class OffsetCache {
    val source: Any
    var cachedKey: Int
    var accumulated = 0f

    constructor(helper: LayoutHelper) {
        this.source = helper
        // No key from a non-negative offset equals -1, so the first lookup always computes the
        // position.
        this.cachedKey = -1
    }

    constructor(
        interval: Int,
        function: AnimateFloatContinuation,
    ) {
        this.cachedKey = interval
        this.source = function
    }

    fun getHorizontalPosition(
        offset: Int,
        usePrimary: Boolean,
        cacheResult: Boolean,
        isLeadingEdge: Boolean,
    ): Float {
        val helper = source as LayoutHelper
        var isVirtualSpace = 0
        if (usePrimary) {
            val line = LayoutCompat.lineForOffset(helper.layout, offset, usePrimary)
            val lineStart = helper.layout.getLineStart(line)
            val lineEnd = helper.lineEnd(line)

            // Offsets at a line's start or end get a different key variant from offsets inside the
            // line.
            if (offset == lineStart || offset == lineEnd) {
                isVirtualSpace = 1
            }
        }
        // The key packs the offset with one of four edge variants.
        val baseKey = offset * 4
        // Example: offset 5 on the leading edge inside a line gives 5*4+1 = 21, and the same
        // offset at a line boundary on the trailing edge gives 22.
        val modifier =
            if (isLeadingEdge) {
                if (isVirtualSpace == 0) 1 else 0
            } else {
                if (isVirtualSpace != 0) 2 else 3
            }
        val cacheKey = baseKey + modifier
        if (cachedKey == cacheKey) {
            return accumulated
        }
        val adjustedPos: Float =
            if (isLeadingEdge) {
                helper.primaryHorizontal(offset, usePrimary)
            } else {
                helper.secondaryHorizontal(offset, usePrimary)
            }
        // Calls without cacheResult can read the cached value but never replace it.
        if (cacheResult) {
            cachedKey = cacheKey
            accumulated = adjustedPos
        }
        return adjustedPos
    }

    suspend fun accumulate(f: Float) {
        val function = source as AnimateFloatContinuation
        // The function must return a Number, which is converted to Float and added to the running
        // total.
        accumulated += (function.invoke(f) as Number).toFloat()
    }
}
