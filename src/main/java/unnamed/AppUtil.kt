/*
 * Gathers static helpers shared across the program, alongside two abstract callbacks that
 * subclasses implement. The helpers cover GL texture setup and error draining, building a Bundle
 * from typed pairs, a binary search over location-sorted lists with a range removal built on it,
 * text slicing around a selection with integer-overflow guards, and writes into slot and
 * operation-queue argument arrays. The GL helpers need a current GL context on the calling thread.
 * bind checks for errors after every call through checkGlError, which throws one GlException
 * carrying every queued error. The only mutable shared state is backgroundExecutor, which
 * getBackgroundExecutor creates lazily under a lock.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.Display
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

abstract class AppUtil {

    abstract fun handleError(throwable: Throwable)

    abstract fun handle(event: Event)

    companion object {
        // FLAG_NONE and FLAG_DEFAULT are both 0, so once either is passed as an Int the two cannot
        // be told apart.
        const val FLAG_NONE: Int = 0

        const val FLAG_DEFAULT: Int = 0

        // This array is shared and has zero length, so callers have no elements they could change
        // through it.
        @JvmField
        val emptyLongs: LongArray = LongArray(0)

        @JvmField
        val pool: SwitchComparator = SwitchComparator(29)

        /**
         * Null or the single threaded executor used by all wrapped listeners. When
         * using the background thread listener mode, this wrapper executor can be
         * shared across multiple player instances.
         */
        @JvmField
        var backgroundExecutor: ExecutorService? = null

        /** Packs two floats into one long, `x` in the high and `y` in the low 32 bits. */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // The mask is needed because toLong sign-extends. For example, y = -1f has raw bits
            // 0xBF800000, a negative Int, and without the mask it would fill the high 32 bits with
            // ones and wipe out x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** Binds the texture and sets linear filtering and clamp-to-edge wrapping on it. */
        @JvmStatic
        fun bind(target: Int, textureId: Int) {
            // A check follows every GL call, so an error is reported right after the call that
            // caused it.
            GLES20.glBindTexture(target, textureId)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
        }

        /** Puts each key/value pair into a new bundle, or returns null for an unsupported value type. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle? {
            // The pair count is only a capacity hint. A duplicate key overwrites the earlier
            // value, so the last pair wins.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                // Branch order matters because a Bundle is Parcelable, a String is a CharSequence
                // and arrays are Serializable. The narrower types must be tested first.
                when (value) {
                    // A null value is still stored as an entry, so the key remains present in the
                    // bundle.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The choice follows the array's runtime component type, not its elements.
                        // For example, an Array<Any?> holding Parcelables has component Object,
                        // which matches no branch and fails.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                Failures.illegalArgument(
                                    "Illegal value array type " + componentType.canonicalName +
                                        " for key \"" + key + "\""
                                )
                                return null
                            }
                            // The whole array is stored as one serializable value.
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        Failures.illegalArgument(
                            "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\""
                        )
                        return null
                    }
                }
            }
            return bundle
        }

        /** Throws a [GlException] listing all pending GL errors, if there are any. */
        @JvmStatic
        fun checkGlError() {
            val builder = StringBuilder()
            var foundError = false
            // glGetError returns and clears one error flag per call, so the loop runs until
            // GL_NO_ERROR. Two errors give "glError: A\nglError: B".
            while (true) {
                val error = GLES20.glGetError()
                if (error == GLES20.GL_NO_ERROR) {
                    break
                }
                if (foundError) {
                    builder.append('\n')
                }
                // gluErrorString returns null for an unknown code. In that case the message is
                // built by StringHelper after the "error code: 0x" prefix.
                val message = GLU.gluErrorString(error)
                    ?: StringHelper.appendAndBuild(error, StringBuilder("error code: 0x"))
                builder.append("glError: ")
                builder.append(message)
                foundError = true
            }
            if (foundError) {
                throw GlException(builder.toString())
            }
        }

        // This throws the same GlException type as checkGlError, so callers handle failed state
        // checks and GL errors in one way.
        @JvmStatic
        fun check(state: Boolean, errorMessage: String) {
            if (!state) {
                throw GlException(errorMessage)
            }
        }

        /** Collects the leaf nodes below `node` in order. */
        @JvmStatic
        fun postOrderRecursive(tree: NodeTree, out: ArrayList<Any?>, node: Int) {
            // Each node owns a record of five ints in data. Field 3 holds how many entries its
            // subtree spans, counting the node itself.
            val isLeaf = tree.isLeaf(node)
            val data = tree.data
            if (isLeaf) {
                out.add(tree.getNode(node))
                return
            }
            // For example, node 2 with span 4 gives endIndex 6, so children are scanned from 3. If
            // child 3 has span 2, the next child is 5.
            val endIndex = data[node * 5 + 3] + node
            var child = node + 1
            while (child < endIndex) {
                postOrderRecursive(tree, out, child)
                child += data[child * 5 + 3]
            }
        }

        @JvmStatic
        fun createFloatBuffer(values: FloatArray): FloatBuffer {
            // The buffer is direct and uses native byte order, at 4 bytes per float. flip moves
            // the position back to 0 and sets the limit to values.size, so readers start at the
            // first value.
            return (ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values) as Buffer).flip() as FloatBuffer
        }

        /** Returns whether the default display is HDR and supports Dolby Vision. */
        @JvmStatic
        fun isDolbyVisionDisplay(context: Context): Boolean {
            // A missing display service or default display, or a display that is not HDR, yields
            // false.
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display: Display? = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display != null && display.isHdr) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (hdrType in supportedHdrTypes) {
                    if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun withCoroutineContext(
            modifier: ModifierChain,
            anchor: Anchor,
            block: (Any?, Any?) -> Any?
        ): ModifierChain {
            // This returns whatever then gives when a DraggableElement built from anchor and block
            // is appended to modifier.
            return modifier.then(DraggableElement(anchor, block))
        }

        /** Binary search by location; returns the index, or `-(insertionPoint + 1)` if absent. */
        @JvmStatic
        fun findLocation(location: Int, list: List<LocatedItem>): Int {
            // The list must be sorted by ascending location. For locations [2, 5, 9], searching 5
            // returns 1, and searching 6 ends with low = 2 and returns -3.
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val comparison = list[mid].location.compareTo(location)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                // Reaching this point means the location is not less, so comparison <= 0 means it
                // is equal.
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Adding 1 keeps insertion point 0 negative, as -1, so it stays distinct from a hit at
            // index 0.
            return -(low + 1)
        }

        @Synchronized
        @JvmStatic
        fun getBackgroundExecutor(): Executor {
            // The executor is created on first use and runs one thread, so tasks execute one at a
            // time in the order submitted. Later calls return whatever the field then holds.
            var executor = backgroundExecutor
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(NamedThreadFactory(3, "ExoPlayer:BackgroundExecutor"))
                backgroundExecutor = executor
            }
            return executor!!
        }

        @JvmStatic
        fun getFlags(mode: Int, level: Level): Int {
            // The result acts as bits: 1 when level is at or above THRESHOLD, 2 when mode is 1,
            // and 3 when both hold.
            val atLeastThreshold = level.compareTo(Level.THRESHOLD) >= 0
            val isModeOne = mode == 1
            if (isModeOne && atLeastThreshold) {
                return 3
            }
            if (atLeastThreshold) {
                return 1
            }
            if (isModeOne) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun requireEmpty(list: List<*>) {
            // Only the first element is checked. The iterator is handed on to build the error.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(iterator)
            }
        }

        @JvmStatic
        fun getSelectedText(value: TextValue): StyledText {
            val text = value.text
            val selection = value.selection
            // The result is the text between the start and end positions that TextRanges reports
            // for the selection.
            return text.subSequence(TextRanges.start(selection), TextRanges.end(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(value: TextValue, maxChars: Int): StyledText {
            val text = value.text
            val selection = value.selection
            val selectionEnd = TextRanges.end(selection)
            // Signed addition overflows only when the sum's sign differs from the signs of both
            // operands, which makes the xor-and test negative. For example, selectionEnd 10 plus
            // Int.MAX_VALUE wraps negative, so limit becomes the text length.
            val sum = selectionEnd + maxChars
            // On overflow the rest of the text is taken.
            val limit = if (((maxChars xor sum) and (selectionEnd xor sum)) < 0) text.content.length else sum
            return text.subSequence(selectionEnd, min(limit, text.content.length))
        }

        @JvmStatic
        fun getTextBeforeSelection(value: TextValue, maxChars: Int): StyledText {
            val text = value.text
            val selection = value.selection
            val selectionStart = TextRanges.start(selection)
            // Subtraction overflows only when the operands differ in sign and the result's sign
            // differs from selectionStart. For example, 5 minus Int.MIN_VALUE overflows, so from
            // becomes 0. Without overflow, 7 minus 10 gives -3, which max clamps to 0.
            val difference = selectionStart - maxChars
            // On overflow the text is taken from its start.
            val from = if (((selectionStart xor difference) and (maxChars xor selectionStart)) < 0) 0 else difference
            return text.subSequence(max(0, from), TextRanges.start(selection))
        }

        /** Empties the slot and fails if it did not hold `expected`. */
        @JvmStatic
        fun clearSlot(store: SlotStore, index: Int, expected: Any?) {
            // The slot is emptied before the check, so it is left empty even when the identity
            // comparison fails.
            val slotIndex = store.slotIndex(index)
            val slots = store.slots
            val previous = slots[slotIndex]
            slots[slotIndex] = Sentinels.EMPTY
            if (expected === previous) {
                return
            }
            RuntimeErrors.fail("Slot table is out of sync (expected $expected, got $previous)")
        }

        /** Removes the items whose location lies in `[start, end)`. */
        @JvmStatic
        fun removeRange(list: MutableList<LocatedItem>, start: Int, end: Int) {
            // A miss gives the insertion point instead. For locations [2, 5, 9, 12] with start 5
            // and end 10, index 1 is found, and 5 and 9 are removed, stopping at 12.
            var index = findLocation(start, list)
            if (index < 0) {
                index = -(index + 1)
            }
            // removeAt shifts the later items down, so the index stays fixed while items are
            // removed.
            while (index < list.size && list[index].location < end) {
                list.removeAt(index)
            }
        }

        @JvmStatic
        suspend fun runCatchingSuspend(
            condition: () -> Any?,
            block: (Any?, Any?) -> Any?
        ) {
            // Only RetryException is swallowed, and every other exception propagates to the
            // caller.
            try {
                ScopeRunner.run(CoroutineTask2(condition, block, null, 2))
            } catch (_: RetryException) {
                Unit
            }
        }

        /** Stores `value` at `offset` among the object arguments of the last operation. */
        @JvmStatic
        fun setObject(queue: OperationQueue, offset: Int, value: Any?) {
            // The last operation's object arguments occupy the tail of objectArgs. For example,
            // size 7 with objectCount 3 gives base 4, so offset 1 writes index 5.
            queue.objectArgs[queue.objectArgsSize - queue.ops[queue.opsSize - 1].objectCount + offset] = value
        }

        @JvmStatic
        fun setObjects(queue: OperationQueue, offset1: Int, value1: Any?, offset2: Int, value2: Any?) {
            val base = queue.objectArgsSize - queue.ops[queue.opsSize - 1].objectCount
            val args = queue.objectArgs
            // Both writes use the same base, which belongs to the last operation.
            args[offset1 + base] = value1
            args[base + offset2] = value2
        }

        /** Returns the class name and identity hash code of `obj`. */
        @JvmStatic
        fun toDebugString(obj: Any): String {
            // Anonymous classes have an empty simple name, so their full name is used instead. The
            // hash is padded to at least 7 hex digits, so 0x1a2b prints as 0001a2b.
            val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
            return name + "@" + "%07x".format(System.identityHashCode(obj))
        }
    }
}
