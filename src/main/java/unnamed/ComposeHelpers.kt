package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.node.LayoutNode
import java.io.Closeable
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import me.fentara.vpn.model.VpnServer

object ComposeHelpers {

    /**
     * Returns whatever the collection's iterator yields first, so for an unordered collection the
     * result follows its iteration order. An empty collection returns [default] itself, typed as
     * Any?.
     */
    fun firstOrDefault(collection: Collection<*>, default: String): Any? {
        val iterator = collection.iterator()
        return if (iterator.hasNext()) iterator.next() else default
    }

    /**
     * Lists take a constant-time path through Logger2.fromEnd with an offset of 1. Any other
     * iterable is walked to its end, keeping the last element seen.
     */
    fun last(iterable: Iterable<*>): Any? {
        if (iterable is List<*>) {
            if (iterable.isEmpty()) {
                // An empty list goes to EmptyListHandler.throwEmpty. The null after it is reached
                // only if that call returns.
                EmptyListHandler.throwEmpty()
                return null
            }
            return Logger2.fromEnd(1, iterable)
        }
        val iterator = iterable.iterator()
        // No emptiness check on this path: on an empty non-list iterable, next() throws
        // NoSuchElementException under the Iterator contract.
        var last: Any? = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return last
    }

    /**
     * Same walk as last, but every empty input returns null and never reaches a failing next().
     */
    fun lastOrNull(iterable: Iterable<*>): Any? {
        if (iterable is Collection<*>) {
            // Collections report emptiness up front. Only lists use the index path, so a non-list
            // collection such as a Set is still iterated to its end.
            if (iterable.isEmpty()) return null
            if (iterable is List<*>) return Logger2.fromEnd(1, iterable)
        }
        val iterator = iterable.iterator()
        // Covers iterables that are not Collections, which get no size check before the first
        // next().
        if (!iterator.hasNext()) return null
        var last: Any? = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return last
    }

    /**
     * Normalizes a frame header into a big-endian bit array: byte-swapped headers are swapped back
     * and headers packed as 14-bit words are repacked into contiguous bits.
     */
    fun unpackBits(header: ByteArray): ScopeCallback3 {
        // The first byte selects the layout. These four values mean the header is already in the
        // target form, and the method wraps it unchanged at the bottom without copying.
        val first = header[0].toInt()
        if (first != 127 && first != 100 && first != 64 && first != 113) {
            // All rewriting happens on a copy, so the caller's array is never swapped or repacked
            // in place.
            val copied = Arrays.copyOf(header, header.size)
            val marker = copied[0].toInt()
            // These marker values mean the bytes come in swapped pairs, so each pair (0,1), (2,3),
            // and so on is exchanged. With an odd length the last byte stays put, because the loop
            // stops at size - 1.
            if (marker == -2 || marker == -1 || marker == 37 || marker == -14 || marker == -24) {
                var index = 0
                while (index < copied.size - 1) {
                    val swapped = copied[index]
                    val next = index + 1
                    copied[index] = copied[next]
                    copied[next] = swapped
                    index += 2
                }
            }
            // bits is the writer. It wraps the same copied array as reader below, so the repacking
            // happens in place over the input.
            val bits = ScopeCallback3(copied, copied.size, 2, 0.toByte())
            // The marker is read after the swap. A swapped header whose new first byte is 31 is
            // therefore repacked as well.
            if (copied[0].toInt() == 31) {
                val reader = ScopeCallback3(copied, copied.size, 2, 0.toByte())
                // Each pass consumes one 16-bit word from reader and writes 14 bits through bits.
                // The writer advances 14 bits for every 16 read, so it always trails the reader
                // and never overwrites input that has not been read yet.
                while (reader.bitsLeft() >= 16) {
                    reader.skipBits(2)
                    // The 2 high bits of each 16-bit word are dropped and the low 14 are kept.
                    val word = reader.readBits(14) and 0x3fff
                    // firstChunk is how many of the 14 bits still fit in the writer's current
                    // byte. Example: at bit offset 0 it is 8, and at bit offset 6 it is 2.
                    val firstChunk = Math.min(8 - bits.bitOffset, 14)
                    val bitOffset = bits.bitOffset
                    val shift = 8 - bitOffset - firstChunk
                    val data = bits.data
                    val byteOffset = bits.byteOffset
                    // Clears the bits about to be written in the current byte and keeps the bits
                    // already written. At offset 0 the mask is 0xFF00 or 0, which clears the whole
                    // byte. At offset 6 it is 0xFF00 shr 6 = 0x3FC, which keeps the 6 high bits
                    // from the previous word.
                    val masked = (((65280 shr bitOffset) or ((1 shl shift) - 1)) and data[byteOffset].toInt()).toByte()
                    data[byteOffset] = masked
                    var remaining = 14 - firstChunk
                    // Stores the top firstChunk bits of the word below the kept bits. At offset 0
                    // that is word ushr 6, the top 8 bits. At offset 6 it is word ushr 12, the top
                    // 2 bits.
                    data[byteOffset] = (masked.toInt() or ((word ushr remaining) shl shift)).toByte()
                    var position = byteOffset + 1
                    var target: ByteArray
                    // Stores whole middle bytes while more than 8 bits remain. At offset 6,
                    // remaining is 12, so word ushr 4 is stored as one byte and 4 bits are left.
                    while (true) {
                        target = bits.data
                        if (remaining <= 8) {
                            break
                        }
                        target[position] = (word ushr (remaining - 8)).toByte()
                        remaining -= 8
                        position++
                    }
                    // The last 1 to 8 bits go into the high end of the next byte, and that byte's
                    // low tailShift bits are kept. At offset 0, remaining 6 gives tailShift 2, so
                    // the byte keeps its 2 low bits and receives (word and 0x3F) shl 2.
                    val tailShift = 8 - remaining
                    target[position] = (target[position].toInt() and ((1 shl tailShift) - 1)).toByte()
                    target[position] =
                        (((word and ((1 shl remaining) - 1)) shl tailShift) or target[position].toInt()).toByte()
                    // Moves the writer past the 14 bits just stored, and checks its offset with
                    // assertValidOffset after every word.
                    bits.skipBits(14)
                    bits.assertValidOffset()
                }
            }
            // Rewinds the writer over the whole copied array, so the caller reads from the first
            // bit. The length passed is the full copy size, even after repacking has shortened the
            // payload.
            bits.reset(copied, copied.size)
            return bits
        }
        // Headers that are already in target form are wrapped directly, so the returned reader
        // shares the caller's array.
        return ScopeCallback3(header, header.size, 2, 0.toByte())
    }

    /**
     * Returns the only element of [list]. With two or more elements it builds a message from the
     * elements and throws IllegalArgumentException.
     */
    fun single(list: ReadOnlyList): Any? {
        var count = 0
        val iterator = list.listIterator(0)
        // next() is called before any hasNext() check, so an empty list depends on how
        // ReadOnlyList's iterator behaves.
        val first = iterator.next()

        if (!iterator.hasNext()) {
            return first
        }

        val sb = StringBuilder("expected one element but was: <")
        sb.append(first)
        // The message shows the first element plus at most four more, and ", ..." marks anything
        // beyond. Example: seven elements a to g produce "expected one element but was: <a, b, c,
        // d, e, ...>".
        while (count < 4 && iterator.hasNext()) {
            sb.append(", ")
            sb.append(iterator.next())
            count++
        }
        if (iterator.hasNext()) {
            sb.append(", ...")
        }
        sb.append('>')
        throw IllegalArgumentException(sb.toString())
    }

    /** Returns true when the colour's relative luminance (Y of CIE XYZ) is above 0.5. */
    fun isDarkColor(color: Int): Boolean {
        // A colour of 0 returns false straight away and skips the conversion. Any other value,
        // including opaque black, is converted.
        if (color != 0) {
            // Reuses one scratch array per thread, so repeated calls do not allocate. Each thread
            // creates its array lazily on first use.
            val tl: ThreadLocal<DoubleArray?> = ColorUtils.TEMP_ARRAY
            var xyz = tl.get()
            if (xyz == null) {
                xyz = DoubleArray(3)
                tl.set(xyz)
            }
            val red: Int = Color.red(color)
            val green: Int = Color.green(color)
            val blue: Int = Color.blue(color)
            // Guards the size of the shared scratch array: anything other than three slots goes to
            // UnreachableHandler.fail and returns false.
            if (xyz.size != 3) {
                UnreachableHandler.fail("outXyz must have a length of 3.")
                return false
            }
            // Each channel is linearized with the sRGB transfer curve. Values below 0.04045 are
            // divided by 12.92, and larger values become ((c + 0.055) / 1.055) raised to 2.4.
            var r = red / 255.0
            r = if (r < 0.04045) r / 12.92 else Math.pow(
                (r + 0.055) / 1.055,
                2.4
            )
            var g = green / 255.0
            g = if (g < 0.04045) g / 12.92 else Math.pow(
                (g + 0.055) / 1.055,
                2.4
            )
            var b = blue / 255.0
            b = if (b < 0.04045) b / 12.92 else Math.pow(
                (b + 0.055) / 1.055,
                2.4
            )
            // These are the rows of the sRGB-to-XYZ matrix, scaled to 0..100. Only xyz[1], the
            // luminance, decides the result. The other two slots are still filled, because the
            // scratch array holds all three.
            xyz[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100.0
            xyz[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100.0
            xyz[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100.0
            // Worked values: white (255,255,255) gives Y = 100, and 1.0 > 0.5 returns true. Mid
            // grey 128 linearizes to about 0.216, giving Y of about 21.6, so it returns false.
            // Alpha plays no part except in the colour-0 shortcut.
            if (xyz[1] / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * Composites [foreground], with its alpha scaled by [ratio], over [background].
     */
    fun blendAlpha(ratio: Float, background: Int, foreground: Int): Int {
        // Example: a ratio of 0.5 on an opaque foreground gives round(127.5) = 128 as the new
        // alpha. A ratio of 0 gives alpha 0, so only the background contributes. The RGB of the
        // foreground is kept.
        val scaled: Int = ColorUtils.setAlphaComponent(
            foreground, Math.round(
                Color.alpha(foreground) * ratio
            )
        )
        return ColorUtils.compositeColors(scaled, background)
    }

    /** Takes the bits of [value] where [mask] is set and the bits of [original] elsewhere. */
    fun mergeBits(original: Int, value: Int, mask: Int): Int {
        // Example: original 0b1111_0000, value 0b0000_1010 and mask 0b0000_1111 give 0b1111_1010.
        // findEntry uses this to replace only the link bits of a chain entry while keeping its
        // hash bits.
        return original and mask.inv() or (value and mask)
    }

    fun tableSize(index: Int): Int {
        // Grows by 4 per step for index 0 to 31 and by 2 per step from 32 on, so the result drops
        // at the switch. Example: index 0 gives 4, index 31 gives 128, and index 32 gives 66.
        return (index + 1) * if (index < 32) 4 else 2
    }

    /**
     * Launches [intent]. A missing handler or a permission refusal becomes a short open_failed
     * toast instead of a crash, and any other exception still propagates to the caller.
     */
    fun startActivitySafely(context: Context, intent: Intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity. addFlags
            // changes and returns the same Intent object, so the caller's intent keeps the flag
            // afterwards.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, R.string.open_failed, Toast.LENGTH_SHORT).show()
        } catch (_: SecurityException) {
            Toast.makeText(context, R.string.open_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** Reads a length: up to three set bits pick the width, each width adds its full range as offset. */
    fun readVarLength(bits: ScopeCallback3, widths: IntArray): Int {
        var attempt = 0
        var prefix = 0
        var index = 0
        // Counts leading 1 bits and stops at the first 0 or after three 1s. After three 1s no
        // terminating 0 is read, and widths[3] is used, so [widths] needs at least four entries.
        while (attempt < 3) {
            if (!bits.readBit()) break
            prefix++
            attempt++
        }
        var offset = 0
        // Each skipped width adds its full range, so the ranges for different prefixes never
        // overlap. Example: widths [2, 4, 8, 12] with bits 1,1,0 give an offset of 4 + 16 = 20,
        // then read 8 bits, covering 20 to 275.
        while (index < prefix) {
            offset += 1 shl widths[index]
            index++
        }
        return offset + bits.readBits(
            widths[prefix]
        )
    }

    /**
     * Reads every row after the cursor's current position into SequenceRow values and returns them
     * sorted. The cursor is neither rewound nor closed here, so the caller keeps ownership of it.
     */
    fun readSequences(cursor: Cursor): List<*> {
        // Column indexes are looked up by name once and then reused for every row.
        val idIndex = cursor.getColumnIndex("id")
        val seqIndex = cursor.getColumnIndex("seq")
        val fromIndex = cursor.getColumnIndex("from")
        val toIndex = cursor.getColumnIndex("to")
        val builder = ListFactory.newBuilder()
        while (cursor.moveToNext()) {
            builder.add(
                SequenceRow(
                    cursor.getInt(idIndex),
                    cursor.getInt(seqIndex),
                    Objects.requireNonNull(cursor.getString(fromIndex)),
                    Objects.requireNonNull(cursor.getString(toIndex))
                )
            )
        }
        // The order comes from CollectionUtils.sorted applied to the built list of SequenceRow
        // values.
        return CollectionUtils.sorted(ListFactory.build(builder))
    }

    fun readIndexInfo(connection: DatabaseConnection, s: String, z: Boolean): IndexInfo? {
        (connection.query("PRAGMA index_xinfo(`$s`)") as Closeable).use { closeable ->
            val cursor = closeable as Cursor
            // The use block closes the cursor on every exit path, including the early null return.
            val columnIndex: Int = cursor.getColumnIndex("seqno")
            val columnIndex2: Int = cursor.getColumnIndex("cid")
            val columnIndex3: Int = cursor.getColumnIndex("name")
            val columnIndex4: Int = cursor.getColumnIndex("desc")
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                return null
            }
            // Two maps keyed by seqno keep the names and the orders aligned, and sorted by key
            // position, whatever order the rows arrive in.
            val treeMap: TreeMap<Int, String> = TreeMap()
            val treeMap2: TreeMap<Int, String> = TreeMap()
            while (cursor.moveToNext()) {
                // index_xinfo also reports rows that are not table columns, such as the rowid it
                // appends, with a negative cid. Those rows are skipped, so only real columns are
                // listed.
                if (cursor.getInt(columnIndex2) >= 0) {
                    val seqno: Int = cursor.getInt(columnIndex)
                    val string: String = cursor.getString(columnIndex3)
                    // A nonzero desc marks a descending key column.
                    val string2: String = if (cursor.getInt(columnIndex4) > 0) "DESC" else "ASC"
                    treeMap[seqno] = string
                    treeMap2[seqno] = string2
                }
            }
            val columns = CollectionUtils.toList(treeMap.values)
            val orders = CollectionUtils.toList(treeMap2.values)
            return IndexInfo(s, columns, orders, z)
        }
    }

    /** Find entry by (key, value) pair, or by key alone when the value array is null, and unlink it. */
    fun findEntry(key: Any?, value: Any?, mask: Int, table: Any?, entries: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
        // The smeared hash is split by [mask]. Its low bits pick the table slot, and its high bits
        // are stored in each entry beside the link to the next entry.
        val hash: Int = DataFactory.smearedHash(key)
        val tableIdx: Int = hash and mask
        // Table slots and links hold an entry index plus one, so 0 means an empty slot or the end
        // of a chain.
        var entryIdx = getEntry(tableIdx, table)
        var lastIdx = -1
        if (entryIdx != 0) {
            val hashMask = mask.inv()
            // Example with mask 7 and hash 0x2A: the slot is 2 and hashPrefix is 0x28. An entry
            // matches only if its own high bits equal 0x28 and its key is equal, plus its value
            // when [values] is given.
            val hashPrefix = hash and hashMask
            while (true) {
                val i = entryIdx - 1
                val curHash = entries[i]
                if (curHash and hashMask == hashPrefix && Objects2.equal(
                        key,
                        keys[i]
                    ) && (values == null || Objects2.equal(value, values[i]))
                ) {
                    // Unlinking a match at the chain head points the table slot at the next entry.
                    // A later match instead rewrites the predecessor's link bits through
                    // mergeBits. The matched entry's own array cells are not changed, and its
                    // 0-based index is returned to the caller.
                    val next = curHash and mask
                    if (lastIdx == -1) {
                        setEntry(tableIdx, next, table)
                    } else {
                        entries[lastIdx] = mergeBits(entries[lastIdx], next, mask)
                    }
                    return i
                }
                // A zero link ends the chain, so the search returns -1 without changing anything.
                val nextIdx = curHash and mask
                if (nextIdx == 0) return -1
                lastIdx = i
                entryIdx = nextIdx
            }
        }
        // An empty slot also means not found, with nothing changed.
        return -1
    }

    /**
     * Writes [s] to standard error with an "SLF4J: " prefix.
     */
    fun logWarning(s: String) {
        System.err.println("SLF4J: $s")
    }

    /**
     * Prints the message, a fixed header line and then the stack trace, all on standard error.
     */
    fun reportFailure(message: String, error: Throwable) {
        System.err.println(message)
        System.err.println("Reported exception:")
        error.printStackTrace()
    }

    /** Removes matching items after [end], then every item in [start, end). */
    fun removeMatchingInRange(list: MutableList<Any?>, predicate: Predicate, start: Int, end: Int) {
        // Walks downward, so each removal shifts only elements that were already visited. The
        // element at index end is never tested and never removed.
        for (i in list.size - 1 downTo end + 1) {
            if (predicate.apply(list[i])) {
                list.removeAt(i)
            }
        }
        // Then removes start to end - 1 unconditionally, again from the top down, so indices still
        // to be removed do not shift. Example: size 6, start 1 and end 3 test indices 5 and 4,
        // keep 3, and remove 2 and 1.
        for (i in end - 1 downTo start) {
            list.removeAt(i)
        }
    }

    /** Splits a buffer into typed chunks; each header byte may be followed by an extension byte and a LEB128 size. */
    fun readFrameBuffers(buffer: ByteBuffer): ArrayList<FrameBuffer> {
        // A read-only view has its own position, so the caller's buffer keeps its position and
        // limit.
        val asReadOnlyBuffer: ByteBuffer = buffer.asReadOnlyBuffer()
        val list = ArrayList<FrameBuffer>()
        while (asReadOnlyBuffer.hasRemaining()) {
            val get: Byte = asReadOnlyBuffer.get()
            // Header bits 3 to 6 give the type. Bit 2 means one extra byte follows and is skipped.
            // Bit 1 means an explicit size follows.
            val type = get.toInt() shr 3 and 15
            if (get.toInt() shr 2 and 1 != 0) {
                asReadOnlyBuffer.get()
            }
            val size: Int
            if (get.toInt() shr 1 and 1 != 0) {
                // The size is little-endian base-128: 7 bits per byte, with the high bit set to
                // continue, and at most 8 bytes. Example: header 0x12 gives type 2 and no extra
                // byte, and size bytes 0x85 0x01 give 5 + (1 shl 7) = 133.
                var value = 0
                var byteIndex = 0
                while (true) {
                    val current = byteIndex
                    if (current >= 8) {
                        break
                    }
                    // Running out of bytes in the middle of a header or size throws
                    // BufferUnderflowException from get().
                    val next: Byte = asReadOnlyBuffer.get()
                    value = value or (next.toInt() and 127 shl current * 7)
                    if (next.toInt() and 128 == 0) {
                        break
                    }
                    byteIndex = current + 1
                }
                size = value
            } else {
                // Without a size field the chunk takes everything left in the buffer, so it is
                // always the last chunk.
                size = asReadOnlyBuffer.remaining()
            }
            // The duplicate shares content with the view but has its own limit, so each
            // FrameBuffer sees only its chunk's bytes. A size larger than what remains makes
            // limit() or position() throw IllegalArgumentException.
            val duplicate: ByteBuffer = asReadOnlyBuffer.duplicate()
            duplicate.limit(asReadOnlyBuffer.position() + size)
            list.add(
                FrameBuffer(
                    type,
                    duplicate
                )
            )
            asReadOnlyBuffer.position(asReadOnlyBuffer.position() + size)
        }
        return list
    }

    // ================= table reads =================
    /** Get the entry at a slot of a byte/short/int table. */
    fun getEntry(index: Int, table: Any?): Int {
        // Byte and short slots are read as unsigned, so stored values up to 255 or 65535 come back
        // as written, and -1 in a byte slot reads as 255. Any table that is not a byte or short
        // array is cast to IntArray.
        if (table is ByteArray) {
            return table[index].toInt() and 0xFF
        }
        return if (table is ShortArray) {
            table[index].toInt() and 0xFFFF
        } else (table as IntArray)[index]
    }
    // ================= table writes =================
    /** Set the entry at a slot of a byte/short/int table. */
    fun setEntry(index: Int, value: Int, table: Any?) {
        // Values are narrowed by toByte or toShort. Example: 300 written to a byte table reads
        // back as 44.
        if (table is ByteArray) {
            table[index] = value.toByte()
            return
        }
        if (table is ShortArray) {
            table[index] = value.toShort()
            return
        }
        (table as IntArray)[index] = value
    }
    // ================= sizing =================
    /** Round the expected size plus one up to the next power of two, min 4. */
    fun tableSizeFor(expectedSize: Int): Int {
        // Examples: expectedSize 5 gives max 6 and highestOneBit 4, which rounds up to 8.
        // expectedSize 7 gives exactly 8. expectedSize 0 gives 2 and then hits the floor of 4.
        val max: Int = Math.max(expectedSize + 1, 2)
        var highestOneBit = Integer.highestOneBit(max)
        if (max > (highestOneBit * 1.0).toInt()) {
            // If doubling overflows into a non-positive int, the size is held at 2^30.
            highestOneBit = highestOneBit shl 1
            if (highestOneBit <= 0) {
                highestOneBit = 1073741824
            }
        }
        return Math.max(4, highestOneBit)
    }

    // ================= allocation =================
    /** Allocate a byte/short/int table of the given (power-of-2) capacity. */
    fun newBuffer(capacity: Int): Any? {
        // Only powers of two from 2 to 2^30 are accepted. Any other capacity goes to
        // UnreachableHandler.fail with a formatted message, and the method then returns null.
        if (capacity < 2 || capacity > 1073741824 || Integer.highestOneBit(capacity) != capacity) {
            UnreachableHandler.fail(
                MessageFormatter.format(
                    capacity,
                    "must be power of 2 between 2^1 and 2^30: "
                )
            )
            return null
        }
        // Picks the narrowest array for the capacity: bytes up to 256, shorts up to 65536,
        // otherwise ints. These are the three array kinds getEntry and setEntry handle.
        if (capacity <= 256) {
            return ByteArray(capacity)
        }
        return if (capacity <= 65536) {
            ShortArray(capacity)
        } else IntArray(capacity)
    }

    /**
     * Draws one theme choice as a selectable rounded surface. Clicking the surface calls
     * [onDismiss], and the remembered content lambda carries [onThemeSelected] and [theme].
     */
    fun ThemeOptionRow(
        selected: Boolean,
        theme: Theme,
        onThemeSelected: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-924044678)
        // Each argument owns three bits of the mask, starting at bit 1. The code ORs in the high
        // bit (4, 32, 256, 2048) when the composer reports a change, and the middle bit (2, 16,
        // 128, 1024) when it does not. The theme is compared by ordinal.
        val dirty = changed or (if (composer.changedBoolean(selected)) 4 else 2) or
            (if (composer.changedInt(theme.ordinal)) 32 else 16) or
            (if (composer.changedInstance(onThemeSelected)) 256 else 128) or
            (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        // 0x493 keeps bit 0 and each argument's middle bit. The comparison with 1170 (0x492) is
        // false only when all four arguments reported unchanged and bit 0 is clear, and then the
        // body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val surface = (composer.consume(AppThemeLocals.colors) as AppColors).surface
            // (dirty and 0xe) passes [selected]'s bits to the callee's first slot. (dirty shr 6
            // and 0x70) moves [onDismiss]'s bits 10 to 12 into bits 4 to 6, the second slot,
            // matching its second position in this call.
            Surfaces.selectableSurface(
                selected, onDismiss, null, 0L, null, null, Shapes.rounded(14.0f), surface, 0.0f,
                ComposableLambdas.remember(1188771999, ContentLambda(7, onThemeSelected, theme), composer), composer,
                (dirty and 0xe) or (dirty shr 6 and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope when this group can be recomposed. The restart object
        // stores the original arguments and [changed], so the same call can run again with them.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ThemeOptionRestart(selected, theme, onThemeSelected, onDismiss, changed)
        }
    }

    /**
     * A when expression with no else branch, so adding a Theme constant fails to compile until it
     * gets a label here.
     */
    fun themeLabelRes(theme: Theme): Int =
        when (theme) { Theme.LIGHT -> R.string.appearance_light
            Theme.SYSTEM -> R.string.appearance_system
            Theme.DARK -> R.string.appearance_dark
        }

    fun createBitmapPainter(holder: BitmapHolder, filterQuality: Int): BitmapPainter {
        val bitmap = holder.bitmap
        // Packs the width into the high 32 bits and the height into the low 32 bits of one Long.
        // Example: 100 x 50 gives 0x00000064_00000032. The mask on the height keeps a negative
        // value from spilling into the width half.
        val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        val bitmapPainter = BitmapPainter(holder, size)
        bitmapPainter.j = filterQuality
        return bitmapPainter
    }

    /**
     * Draws a clickable row: an optional icon, a column with the title and optional subtitle,
     * optional trailing content, and a check icon when [selected]. [defaults] bits 0x10 and 0x20
     * mean [icon] and [trailing] were left at their default values.
     */
    fun SettingsCard(
        title: String,
        subtitle: String?,
        selected: Boolean,
        onClick: Function0<*>,
        icon: String?,
        trailing: Function2<UiComposer, Int, Any?>?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(694969400)
        val withTitle = changed or (if (composer.changedObject(title)) 4 else 2)
        // [subtitle] is compared only when the caller's bits 4 and 5 (0x30) are both clear.
        // Otherwise the caller's own bits for it are kept.
        val withFlags = (if ((changed and 0x30) == 0) withTitle or (if (composer.changedObject(subtitle)) 32 else 16) else withTitle) or
            (if (composer.changedBoolean(selected)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        // A defaulted icon gets 0x6000 in its slot instead of a comparison, so it never prevents
        // skipping.
        val iconDefault = defaults and 0x10
        var dirty: Int
        var iconValue: String?
        if (iconDefault != 0) {
            dirty = withFlags or 0x6000
            iconValue = icon
        } else {
            iconValue = icon
            dirty = withFlags or (if (composer.changedObject(icon)) 16384 else 8192)
        }
        // Trailing works the same way: 0x30000 when defaulted, a comparison only if the caller
        // left its slot empty, and otherwise the caller's bits.
        val trailingDefault = defaults and 0x20
        var trailingValue: Function2<UiComposer, Int, Any?>?
        if (trailingDefault != 0) {
            dirty = dirty or 0x30000
            trailingValue = trailing
        } else if ((changed and 0x30000) == 0) {
            trailingValue = trailing
            dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
        } else {
            trailingValue = trailing
        }
        // 0x12493 covers bit 0 and the middle bit of all six argument slots, and 74898 is the same
        // mask without bit 0. The body therefore runs unless all six arguments are unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
            // Defaulted values are replaced by null only when the body runs, so an unspecified
            // icon or trailing is simply absent.
            if (iconDefault != 0) {
                iconValue = null
            }
            trailingValue = if (trailingDefault != 0) null else trailingValue
            val root = ModifierRoot.INSTANCE
            // The row is clickable through [onClick] with a rounded shape of 12 and padding of 8
            // and 12.
            val rowModifier = ModifierUtils.paddingHV(
                UiKit.clickableShape(
                    androidx.compose.foundation.layout.b.d(root, 1.0f), onClick, false, Shapes.rounded(12.0f), 0,
                    null, composer, 26
                ), 8.0f, 12.0f
            )
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, rowModifier)
            // Node emission order: the node is created on first composition or reused after that.
            // Then measure policy, local map, key hash and modifier are applied, the children are
            // emitted, and a matching endGroup(true) closes the node.
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.U
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.update(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.update(composer, keyHash, setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.update(composer, materialized, setModifier)
            if (iconValue != null) {
                // Both branches open a replace group with its own key, so the slot table keeps the
                // icon and no-icon layouts apart when the icon appears or disappears.
                composer.startReplaceGroup(1809349569)
                // (dirty shr 12 and 0xe) moves [icon]'s slot into the callee's first slot. The
                // icon has size 28 and is followed by a spacer of 12.
                UiKit.flagIcon(iconValue, null, 28.0f, composer, (dirty shr 12 and 0xe) or 0x180)
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.p(root, 12.0f))
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1809446630)
                composer.endGroup(false)
            }
            // The weighted column takes the row's remaining width, which pushes the trailing
            // content and the check icon to the end.
            val weight = WeightModifier(1.0f, true)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, columnLocalMap, setLocalMap)
            CompositionHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, columnModifier, setModifier)
            val typographyKey = TypographyLocals.typography
            val titleStyle = (composer.consume(typographyKey) as AppTypography).titleStyle
            val colorsKey = AppThemeLocals.colors
            TextViews.text(
                title, null, (composer.consume(colorsKey) as AppColors).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, dirty and 0xe, 0, 131066
            )
            // The two replace groups share the endGroup(false) below. The endGroup(true) after
            // that closes the column node.
            if (subtitle != null) {
                composer.startReplaceGroup(-1978999267)
                val captionStyle = (composer.consume(typographyKey) as AppTypography).captionStyle
                TextViews.text(
                    subtitle, null, (composer.consume(colorsKey) as AppColors).textSecondary, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, dirty shr 3 and 0xe, 0, 131066
                )
            } else {
                composer.startReplaceGroup(-1978919504)
            }
            composer.endGroup(false)
            composer.endGroup(true)
            if (trailingValue != null) {
                composer.startReplaceGroup(1809736635)
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.p(root, 8.0f))
                // The trailing lambda is called with (dirty shr 15 and 0xe), which is [trailing]'s
                // own bits moved into slot 0.
                trailingValue.invoke(composer, dirty shr 15 and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1809808710)
                composer.endGroup(false)
            }
            // The selection check has size 20 and is tinted with the theme's success colour, after
            // a spacer of 8.
            if (selected) {
                composer.startReplaceGroup(1809835897)
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.p(root, 8.0f))
                UiKit.iconRes(
                    R.drawable.ic_nf_check, null, null, (composer.consume(colorsKey) as AppColors).success, 20.0f,
                    composer, 24624, 4
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1809971398)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart object receives the values after defaults were resolved, so a defaulted
            // icon or trailing is passed back as null.
            scope.block = SettingsCardRestart(title, subtitle, selected, onClick, iconValue, trailingValue, changed, defaults)
        }
    }

    /**
     * Draws an animated status glyph on a canvas of 16. It uses a remembered path, a float target
     * derived from [status] animated with a spring, and a draw lambda rebuilt when its inputs
     * change.
     */
    fun ConnectionStatusIcon(status: ConnectionStatus, color: Long, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1353562852)
        val dirty = (if (composer.changedObject(status)) 4 else 2) or changed or
            (if (composer.changedLong(color)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // rememberedValue returns ComposerConstants.EMPTY on first composition. The path is
            // created then, its fill type is set once, and it is stored for later passes.
            var pathValue = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (pathValue === empty) {
                val path = Paths.create()
                pathValue = path
                path.setFillType(1)
                composer.updateRememberedValue(pathValue)
            }
            val chevronPath = pathValue as GraphicsPath
            var progressValue = composer.rememberedValue()
            if (progressValue === empty) {
                // The derived state is created on first composition and stored, and later
                // compositions reuse the stored object.
                progressValue = DerivedStates.derived(StateLambda(status, 20))
                composer.updateRememberedValue(progressValue)
            }
            val animated = FloatAnimations.animateFloat(
                ((progressValue as ValueState).value as Number).toFloat(),
                MotionTokens.springSpec(MotionEffect.DefaultEffects, composer), null, composer, 0, 28
            )
            val statusDirty = dirty and 0xe
            // A statusDirty of 4 means the composer reported [status] changed, and in that case
            // the placement callback is rebuilt.
            val statusChanged = if (statusDirty != 4) 0 else 1
            var placedValue = composer.rememberedValue()
            if (statusChanged != 0 || placedValue === empty) {
                placedValue = ModifierLambda(status, 18)
                composer.updateRememberedValue(placedValue)
            }
            val placedCallback = placedValue as Function1<*, *>
            val idCounter: AtomicInteger = SemanticsIds.counter
            val modifier = androidx.compose.foundation.layout.b.l(LambdaModifierElement(placedCallback), 16.0f)
            // The draw lambda is rebuilt when status changes, when the animated value object
            // differs, when [color]'s slot reads 32, or when the path instance differs. Otherwise
            // the stored lambda is reused.
            val invalid = (statusDirty == 4) or composer.changedObject(animated) or ((dirty and 0x70) == 32) or
                composer.changedInstance(chevronPath)
            var drawValue = composer.rememberedValue()
            if (invalid || drawValue === empty) {
                val draw = DrawLambda(2, color, status, animated, chevronPath)
                composer.updateRememberedValue(draw)
                drawValue = draw
            }
            // The canvas draws through the remembered lambda, so a recomposition with identical
            // inputs keeps the same draw instance.
            Canvases.canvas(0, composer, modifier, drawValue as Function1<*, *>)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StatusIconRestart(status, color, changed)
        }
    }

    /**
     * Shows a dialog listing [options] with [selected] marked. [onDismiss] closes the dialog, and
     * the remembered content receives all the other arguments.
     */
    fun ServerList(
        options: List<*>,
        selected: String,
        primaryEnabled: Boolean,
        secondaryEnabled: Boolean,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-454328898)
        // Six argument slots fill bits 1 to 18. The skip check below compares 0x12493 against
        // 74898, so the body is skipped only when all six are unchanged.
        val dirty = changed or (if (composer.changedObject(options)) 4 else 2) or
            (if (composer.changedObject(selected)) 32 else 16) or
            (if (composer.changedBoolean(primaryEnabled)) 256 else 128) or
            (if (composer.changedBoolean(secondaryEnabled)) 2048 else 1024) or
            (if (composer.changedInstance(onSelect)) 16384 else 8192) or
            (if (composer.changedInstance(onDismiss)) 131072 else 65536)
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // (dirty shr 15 and 0xe) moves [onDismiss]'s bits 16 to 18 into the dialog's first
            // slot, matching its first argument. 0x180 is placed in the third slot, the one that
            // holds the remembered content.
            CoroutineAndDialogs.dialog(
                onDismiss, false,
                ComposableLambdas.remember(
                    -1262352840,
                    ServerListContent(onDismiss, options, selected, onSelect, primaryEnabled, secondaryEnabled),
                    composer
                ),
                composer, (dirty shr 15 and 0xe) or 0x180, 2
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ServerListRestart(options, selected, primaryEnabled, secondaryEnabled, onSelect, onDismiss, changed)
        }
    }

    /**
     * Lays out a box whose modifier combines [modifier] with an expand modifier built from
     * [expanded], [onToggle], the state and ExpandDefaults.minHeight, then calls [header] and the
     * content in that box's scope.
     */
    fun ExpandableSection(
        expanded: Boolean,
        onToggle: Function0<*>,
        modifier: UiModifier,
        state: ExpandState?,
        alignment: BoxAlignment?,
        content: Function3<Any?, Any?, Any?>?,
        header: ComposableBlock,
        composer: UiComposer,
        changed: Int
    ) {
        val flags = 54
        composer.startRestartGroup(-532332839)
        // 0x36400 fills the slots of the later arguments with fixed bits instead of comparing
        // them, so only [expanded] and [onToggle] are checked here.
        val dirty = changed or (if (composer.changedBoolean(expanded)) 4 else 2) or
            (if (composer.changedInstance(onToggle)) 32 else 16) or 0x36400
        // The skip test uses 0x92493, bit 0 plus the middle bits of seven slots, and the body runs
        // unless the masked value equals 599186.
        val stateValue: ExpandState?
        val alignmentValue: BoxAlignment?
        val contentValue: Function3<Any?, Any?, Any?>?
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            // Bit 0 of [changed] with valid defaults means the caller's state, alignment and
            // content are used as given, and the defaults block is skipped.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                stateValue = state
                alignmentValue = alignment
                contentValue = content
            } else {
                // Otherwise state, alignment and content are computed here. The state is restored
                // or created through ExpandState.SAVER, the alignment is topStart, and the content
                // lambda is remembered with the state and [expanded].
                val keys = arrayOfNulls<Any>(0)
                var initValue = composer.rememberedValue()
                if (initValue === ComposerConstants.EMPTY) {
                    initValue = ExpandInit(27)
                    composer.updateRememberedValue(initValue)
                }
                val initializer = initValue as Function0<*>
                stateValue = Saveables.rememberSaveableWithSaver(keys, ExpandState.SAVER, initializer, composer, 384) as ExpandState
                alignmentValue = Alignments.topStart
                contentValue = ComposableLambdas.remember(1028036671, ExpandContent(stateValue, expanded), composer)
            }
            composer.endDefaults()
            val minHeight = ExpandDefaults.minHeight
            val expandModifier = modifier.then(ExpandModifier(expanded, onToggle, stateValue, minHeight))
            val boxPolicy = BoxPolicies.boxPolicy(alignmentValue, false)
            val keyHash = ComposeRuntime.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, expandModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.U)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.update(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when inserting, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, materialized, NodeSetters.setModifier)
            val boxScope = BoxScopeImpl.INSTANCE
            // Header is emitted before the content in the same box, with fixed flags of 54 for
            // both calls. Later children of a box draw over earlier ones.
            header.invoke(boxScope, composer, flags)
            contentValue!!.invoke(boxScope, composer, flags)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
            stateValue = state
            alignmentValue = alignment
            contentValue = content
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart object stores the state, alignment and content resolved above, together
            // with the original [changed].
            scope.block = ExpandableRestart(expanded, onToggle, modifier, stateValue, alignmentValue, contentValue, header, changed)
        }
    }

    /**
     * Opens a dialog listing [servers] with [selected] marked. SectionContent receives the dismiss
     * callback, the list, the selection and [onSelect].
     */
    fun FilteredServerList(
        servers: List<*>,
        selected: VpnServer?,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-878575171)
        var dirty: Int
        // Each argument is compared only when the caller left its slot empty. Bit 3 (8) for
        // [servers] and bit 6 (0x40) for [selected] switch the check from changedObject to
        // changedInstance.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changedObject(servers) else composer.changedInstance(servers)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changedObject(selected) else composer.changedInstance(selected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // (dirty shr 9 and 0xe) moves [onDismiss]'s bits 10 to 12 into the dialog's first
            // slot.
            CoroutineAndDialogs.dialog(
                onDismiss, false,
                ComposableLambdas.remember(1270077239, SectionContent(onDismiss, servers, selected, onSelect, 4), composer),
                composer, (dirty shr 9 and 0xe) or 0x180, 2
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FilteredListRestart(servers, selected, onSelect, onDismiss, changed)
        }
    }

    fun EmptySpacer(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-1916554953)
        // The second argument is true whenever any bit of [changed] is set. The placeholder gets a
        // null first argument and no flags.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            UiKit.placeholder(null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = IntArgRestart(changed, 21)
        }
    }

    /**
     * Draws a row of equal-weight tabs, one per label, and highlights the tab at [selectedIndex].
     * Tapping a tab runs IndexClickLambda built from [onSelect] and that tab's index.
     */
    fun LocationsList(
        labels: ArrayList<*>,
        selectedIndex: Int,
        onSelect: Function1<*, *>,
        composer: UiComposer,
        changed: Int
    ) {
        val setModifier = NodeSetters.setModifier
        val setKeyHash = NodeSetters.setKeyHash
        val setLocalMap = NodeSetters.setLocalMap
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        composer.startRestartGroup(-1019511349)
        val dirty = changed or (if (composer.changedObject(labels)) 4 else 2) or
            (if (composer.changedInt(selectedIndex)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val root = ModifierRoot.INSTANCE
            val rowModifier = ModifierUtils.paddingAll(
                CoreHelpers.background(
                    androidx.compose.foundation.layout.b.d(root, 1.0f),
                    (composer.consume(AppThemeLocals.colors) as AppColors).surface, Shapes.rounded(10.0f)
                ), 2.0f
            )
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.U
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, localMap, setLocalMap)
            NodeUpdater.update(composer, keyHash, setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.update(composer, materialized, setModifier)
            // One replace group wraps the whole loop, so all tabs sit under a single key.
            composer.startReplaceGroup(1899283973)
            val iterator = labels.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val nextIndex = index + 1
                // The index guard catches a counter that wrapped past Int.MAX_VALUE. The throw
                // after ListFactory.throwIndexOverflow runs only if that call returns.
                if (index < 0) {
                    ListFactory.throwIndexOverflow()
                    throw NullPointerException()
                }
                // Every label must be a String, and any other element type throws
                // ClassCastException.
                val label = item as String
                val isSelected = if (index == selectedIndex) 1 else 0
                val weight = WeightModifier(1.0f, true)
                // A tab's click lambda is rebuilt when [onSelect]'s slot reads 256 or when the
                // index compared at this slot position differs. This keeps each stored lambda tied
                // to the current index.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInt(index)
                var clickValue = composer.rememberedValue()
                if (invalid || clickValue === ComposerConstants.EMPTY) {
                    clickValue = IndexClickLambda(onSelect, index, 2)
                    composer.updateRememberedValue(clickValue)
                }
                val tabModifier = UiKit.clickableShape(
                    weight, clickValue as Function0<*>, false, Shapes.rounded(8.0f), 4, null, composer, 18
                )
                val highlight: UiModifier
                // Both branches open a keyed group. Only the selected tab reads the accent colour
                // and gets a rounded background of 8, and the others use the bare root modifier.
                if (isSelected != 0) {
                    composer.startReplaceGroup(-256491604)
                    highlight = CoreHelpers.background(
                        root, (composer.consume(AppThemeLocals.colors) as AppColors).accent, Shapes.rounded(8.0f)
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-256489699)
                    composer.endGroup(false)
                    highlight = root
                }
                val cellModifier = ModifierUtils.paddingSymmetric(tabModifier.then(highlight), 0.0f, 7.0f, 1)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val cellKeyHash = composer.compoundKeyHash.hashCode()
                val cellLocalMap = composer.currentLocalMap()
                val cellMaterialized = ComposedModifiers.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.update(composer, cellLocalMap, setLocalMap)
                NodeUpdater.update(composer, cellKeyHash, setKeyHash)
                NodeUpdater.finishKeyHash(composer)
                NodeUpdater.update(composer, cellMaterialized, setModifier)
                // The label style copies the body style at 13sp, with an emphasized weight when
                // selected and a regular weight otherwise.
                val labelStyle = TextStyleData.copy(
                    (composer.consume(TypographyLocals.typography) as AppTypography).bodyStyle, 0L, TextUnits.spOf(13),
                    if (isSelected != 0) FontWeights.emphasized else FontWeights.regular, null, 0L, 0, 0L, null,
                    null, 16777209
                )
                TextViews.text(
                    label, null, (composer.consume(AppThemeLocals.colors) as AppColors).textPrimary, 0L, 0L, null, 0L,
                    2, false, 1, 0, labelStyle, composer, 0, 24960, 110586
                )
                composer.endGroup(true)
                index = nextIndex
            }
            // endGroup(false) closes the loop's replace group, and endGroup(true) closes the row
            // node.
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LocationsListRestart(labels, selectedIndex, onSelect, changed)
        }
    }

    /**
     * Shows the connection-choice page: a top bar with the server_choice title and [onBack], then
     * a scrollable column with three SettingsItem sections and a footer.
     */
    fun ConnectionScreen(
        state: SettingsState,
        loadPrefs: LoadPreferences,
        onBack: Function0<*>,
        onConnectChoice: Function1<*, *>,
        onShowOptions: Function0<*>,
        onShowServers: Function0<*>,
        onUpdateLoadPrefs: Function1<*, *>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-2047456402)
        var dirty: Int
        // Seven arguments are each compared only when the caller's slot for them is empty. The
        // first two use changedInstance when bit 3 or bit 6 of [changed] is set.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changedObject(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changedObject(loadPrefs) else composer.changedInstance(loadPrefs)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConnectChoice)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onShowOptions)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onShowServers)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUpdateLoadPrefs)) 1048576 else 524288)
        }
        // The seven slots plus bit 0 form 0x92493. Matching 599186 means every argument is
        // unchanged, and the body is skipped.
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, fill)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.U
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.update(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.update(composer, keyHash, setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.update(composer, materialized, setModifier)
            // (dirty and 0x380) passes [onBack]'s slot, bits 7 to 9, unchanged, because onBack is
            // also the top bar's third argument.
            UiKit.topBar(
                StringResources.string(R.string.server_choice, composer), null, onBack, null, composer,
                dirty and 0x380, 10
            )
            // The scroll column takes the remaining weight under the top bar, scrolls vertically
            // with a remembered scroll state, and is padded 20 and 12.
            val scrollModifier = ModifierUtils.paddingHV(
                Scrolling.verticalScroll(WeightModifier(1.0f, true), Scrolling.rememberScrollState(composer), true),
                20.0f, 12.0f
            )
            // Sections inside the scroll column are spaced 22 apart.
            val spacedPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(22.0f, true, AlignmentLambda(11)), start, composer, 6)
            val scrollKeyHash = composer.compoundKeyHash.hashCode()
            val scrollLocalMap = composer.currentLocalMap()
            val scrollMaterialized = ComposedModifiers.materialize(composer, scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, spacedPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, scrollLocalMap, setLocalMap)
            CompositionHelpers.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, scrollMaterialized, setModifier)
            // The first section receives the connect-choice, options and servers callbacks. The
            // next two both receive the load preferences and their update callback, told apart by
            // the last argument of LoadPrefsContent.
            SettingsItem(
                StringResources.string(R.string.when_tap_connect, composer),
                ComposableLambdas.remember(
                    -1007452672, SectionContent(state, onConnectChoice, onShowOptions, onShowServers, 3), composer
                ), composer, 48
            )
            SettingsItem(
                StringResources.string(R.string.when_server_busy, composer),
                ComposableLambdas.remember(-139399241, LoadPrefsContent(loadPrefs, onUpdateLoadPrefs, 0), composer),
                composer, 48
            )
            SettingsItem(
                StringResources.string(R.string.locations_list, composer),
                ComposableLambdas.remember(406993400, LoadPrefsContent(loadPrefs, onUpdateLoadPrefs, 1), composer),
                composer, 48
            )
            StateCollectors.footer(null, composer, 0)
            // The first endGroup(true) closes the scroll column, and the second closes the outer
            // column.
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ConnectionScreenRestart(
                state, loadPrefs, onBack, onConnectChoice, onShowOptions, onShowServers, onUpdateLoadPrefs, changed
            )
        }
    }

    /**
     * Draws a clickable row with a centered icon box, a weighted title, an optional subtitle and a
     * trailing chevron.
     */
    fun ServerRow(iconRes: Int, title: String, subtitle: String?, onClick: Function0<*>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-717462175)
        val withTitle = (if (composer.changedInt(iconRes)) 4 else 2) or changed or
            (if (composer.changedObject(title)) 32 else 16)
        // [subtitle] is compared only if the caller left bits 7 and 8 (0x180) clear.
        val dirty = (if ((changed and 0x180) == 0) withTitle or (if (composer.changedObject(subtitle)) 256 else 128) else withTitle) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val root = ModifierRoot.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.b.d(root, 1.0f)
            val shape = Shapes.rounded(10.0f)
            // subtitleFlags keeps [subtitle]'s bits shifted down, so (subtitleFlags and 0xe) lands
            // in the text call's first slot.
            val subtitleFlags = dirty shr 6
            val rowModifier = UiKit.clickableShape(fillWidth, onClick, false, shape, 0, null, composer, 26)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.U
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.update(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.update(composer, keyHash, setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.update(composer, materialized, setModifier)
            val iconBox = androidx.compose.foundation.layout.b.p(root, 28.0f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentLocalMap()
            val boxMaterialized = ComposedModifiers.materialize(composer, iconBox)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, boxLocalMap, setLocalMap)
            CompositionHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, boxMaterialized, setModifier)
            val colorsKey = AppThemeLocals.colors
            // (dirty and 0xe) passes [iconRes]'s slot. The icon is tinted with the primary colour
            // at a size of 17.
            UiKit.iconRes(
                iconRes, null, null, (composer.consume(colorsKey) as AppColors).primary, 17.0f, composer,
                (dirty and 0xe) or 0x6030, 4
            )
            com.moloco.sdk.internal.services.i.f(composer, true, root, 12.0f, composer)
            val typographyKey = TypographyLocals.typography
            // The title copies the body style at 15sp and takes the weighted share of the row, so
            // the subtitle and chevron sit at the end.
            val titleStyle = TextStyleData.copy(
                (composer.consume(typographyKey) as AppTypography).bodyStyle, 0L, TextUnits.spOf(15), null, null, 0L,
                0, 0L, null, null, 16777213
            )
            val titleColor = (composer.consume(colorsKey) as AppColors).textPrimary
            TextViews.text(
                title, WeightModifier(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                dirty shr 3 and 0xe, 0, 131064
            )
            // The subtitle uses the label style and the secondary colour after a spacer. Both
            // branches open keyed groups, each closed by its own endGroup(false).
            if (subtitle != null) {
                composer.startReplaceGroup(241793048)
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.p(root, 8.0f))
                val labelStyle = (composer.consume(typographyKey) as AppTypography).labelStyle
                val subtitleColor = (composer.consume(colorsKey) as AppColors).textSecondary
                TextViews.text(
                    subtitle, androidx.compose.foundation.layout.b.q(root, 180.0f), subtitleColor, 0L, 0L, null, 0L, 2,
                    false, 1, 0, labelStyle, composer, (subtitleFlags and 0xe) or 0x30, 24960, 110584
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(242020805)
                composer.endGroup(false)
            }
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.p(root, 8.0f))
            UiKit.iconRes(
                R.drawable.ic_nf_chevron, null, null, (composer.consume(colorsKey) as AppColors).textSecondary, 13.0f,
                composer, 24624, 4
            )
            // Closes the row node after the chevron, which is tinted with the secondary colour at
            // a size of 13.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ServerRowRestart(iconRes, title, subtitle, onClick, changed)
        }
    }

    /**
     * Top-level settings screen. It resolves the view model, collects its flows, keeps dialog
     * flags in saveable state, and shows either the settings list or ConnectionScreen, with the
     * dialogs emitted after both.
     */
    fun SettingsScreen(
        onOpenAdvanced: Function0<*>,
        viewModel: VpnServersViewModel?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1600596049)
        // 0x80 puts fixed bits in the view model's slot without a comparison. The model itself is
        // resolved below when the defaults run.
        val dirty = changed or (if (composer.changedInstance(onOpenAdvanced)) 32 else 16) or 0x80
        val model: VpnServersViewModel?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            // Bit 0 of [changed] with valid defaults keeps the given [viewModel]. Otherwise the
            // model comes from the nearest ViewModelStoreOwner, with that owner's default factory
            // and extras.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                val owner = LocalOwners.current(composer)
                // Without an owner, Errors.illegalState is called with the message, and the
                // function returns.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = FactoryResolver.resolve(OwnerDefaults.defaultFactory(owner), composer)
                val extras = OwnerDefaults.defaultExtras(owner)
                model = ViewModels.get(
                    ReflectionHolder.factory.getOrCreateKotlinClass(VpnServersViewModel::class.java), owner, factory,
                    extras, composer
                ) as VpnServersViewModel
            }
            composer.endDefaults()
            val vm = model!!
            // Six flows are collected into state objects. The branches below read their values, so
            // each part updates when its flow emits.
            val settingsState = StateCollectors.collect(vm.settings, composer, 0)
            val eventFlag: ValueState = StateCollectors.collect(vm.eventFlag, composer, 0)
            val appInfo = StateCollectors.collect(vm.appInfo, composer, 0)
            val loadPrefs: ValueState = StateCollectors.collect(vm.loadPrefs, composer, 0)
            val catalog: ValueState = StateCollectors.collect(vm.protocolCatalog, composer, 0)
            val appSettings = StateCollectors.collect(vm.appSettings, composer, 0)
            val empty = ComposerConstants.EMPTY
            val noKeys = arrayOfNulls<Any>(0)
            // Each dialog flag gets its own initializer lambda, remembered once, and a
            // rememberSaveable value, so the flags are restored from saved state after a
            // configuration change.
            var themeInit = composer.rememberedValue()
            if (themeInit === empty) {
                themeInit = DefaultValueLambda(10)
                composer.updateRememberedValue(themeInit)
            }
            val themeDialog = Saveables.rememberSaveable(noKeys, themeInit as Function0<*>, composer, 48) as MutableValue
            val optionsKeys = arrayOfNulls<Any>(0)
            var optionsInit = composer.rememberedValue()
            if (optionsInit === empty) {
                optionsInit = DefaultValueLambda(11)
                composer.updateRememberedValue(optionsInit)
            }
            val optionsDialog = Saveables.rememberSaveable(optionsKeys, optionsInit as Function0<*>, composer, 48) as MutableValue
            val context = composer.consume(AndroidLocals.context) as Context
            val serversKeys = arrayOfNulls<Any>(0)
            var serversInit = composer.rememberedValue()
            if (serversInit === empty) {
                serversInit = DefaultValueLambda(12)
                composer.updateRememberedValue(serversInit)
            }
            val serversDialog = Saveables.rememberSaveable(serversKeys, serversInit as Function0<*>, composer, 48) as MutableValue
            val aboutKeys = arrayOfNulls<Any>(0)
            var aboutInit = composer.rememberedValue()
            if (aboutInit === empty) {
                aboutInit = DefaultValueLambda(13)
                composer.updateRememberedValue(aboutInit)
            }
            val aboutDialog = Saveables.rememberSaveable(aboutKeys, aboutInit as Function0<*>, composer, 48) as MutableValue
            val messageKeys = arrayOfNulls<Any>(0)
            var messageInit = composer.rememberedValue()
            if (messageInit === empty) {
                messageInit = DefaultValueLambda(14)
                composer.updateRememberedValue(messageInit)
            }
            val messageDialog = Saveables.rememberSaveable(messageKeys, messageInit as Function0<*>, composer, 48) as MutableValue
            val flagValue = eventFlag.value as Boolean
            // The launched effect is keyed on the event flag's current Boolean, so it restarts
            // when the flag flips. The effect lambda itself is rebuilt when the state object, the
            // context or the model instance changes.
            val effectInvalid = composer.changedObject(eventFlag) or composer.changedInstance(context) or
                composer.changedInstance(vm)
            var effect = composer.rememberedValue()
            if (effectInvalid || effect === empty) {
                effect = EffectLambda(context, vm, eventFlag, null, 11)
                composer.updateRememberedValue(effect)
            }
            ComposeRuntime.launchedEffect(composer, flagValue, effect as Function2<*, *, *>)
            val choiceKeys = arrayOfNulls<Any>(0)
            var choiceInit = composer.rememberedValue()
            if (choiceInit === empty) {
                choiceInit = DefaultValueLambda(15)
                composer.updateRememberedValue(choiceInit)
            }
            val serverChoice = Saveables.rememberSaveable(choiceKeys, choiceInit as Function0<*>, composer, 48) as MutableValue
            val showServerChoice = serverChoice.value as Boolean
            val choiceChanged = composer.changedObject(serverChoice)
            var backValue = composer.rememberedValue()
            if (choiceChanged || backValue === empty) {
                backValue = ToggleLambda(serverChoice, 25)
                composer.updateRememberedValue(backValue)
            }
            // While the server-choice page is shown, back presses run ToggleLambda on serverChoice
            // and do not leave the screen.
            BackHandlers.handle(showServerChoice, backValue as Function0<*>, composer, 0, 0)
            val currentState: ValueState
            // Branch one is the server-choice page. Its close action, both dialog openers and the
            // two function references to the model are remembered and rebuilt only when their
            // inputs change.
            if (serverChoice.value as Boolean) {
                composer.startReplaceGroup(-628484527)
                val stateValue = settingsState.value as SettingsState
                val prefsValue = loadPrefs.value as LoadPreferences
                val closeChanged = composer.changedObject(serverChoice)
                var closeValue = composer.rememberedValue()
                if (closeChanged || closeValue === empty) {
                    closeValue = ToggleLambda(serverChoice, 26)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as Function0<*>
                val vmChanged = composer.changedInstance(vm)
                var choiceRef = composer.rememberedValue()
                if (vmChanged || choiceRef === empty) {
                    // A bound reference to vm.setConnectChoice, rebuilt when the model instance
                    // changes. The updateLoadPrefs reference below follows the same rule.
                    val ref = FunctionRef(
                        1, vm, VpnServersViewModel::class.java, "setConnectChoice",
                        "setConnectChoice(Lme/fentara/vpn/model/ConnectChoice;)V", 0, 15
                    )
                    composer.updateRememberedValue(ref)
                    choiceRef = ref
                }
                val onConnectChoice = choiceRef as Function1<*, *>
                val optionsChanged = composer.changedObject(optionsDialog)
                var optionsValue = composer.rememberedValue()
                if (optionsChanged || optionsValue === empty) {
                    optionsValue = ToggleLambda(optionsDialog, 27)
                    composer.updateRememberedValue(optionsValue)
                }
                val onShowOptions = optionsValue as Function0<*>
                val serversChanged = composer.changedObject(serversDialog)
                var serversValue = composer.rememberedValue()
                if (serversChanged || serversValue === empty) {
                    serversValue = ToggleLambda(serversDialog, 28)
                    composer.updateRememberedValue(serversValue)
                }
                val onShowServers = serversValue as Function0<*>
                val vmChangedAgain = composer.changedInstance(vm)
                var prefsRef = composer.rememberedValue()
                if (vmChangedAgain || prefsRef === empty) {
                    val ref = FunctionRef(
                        1, vm, VpnServersViewModel::class.java, "updateLoadPrefs",
                        "updateLoadPrefs(Lkotlin/jvm/functions/Function1;)V", 0, 16
                    )
                    composer.updateRememberedValue(ref)
                    prefsRef = ref
                }
                // The changed value combines the stability flags of SettingsState and
                // LoadPreferences, with the latter shifted into the second slot.
                ConnectionScreen(
                    stateValue, prefsValue, onClose, onConnectChoice, onShowOptions, onShowServers,
                    prefsRef as Function1<*, *>, composer, SettingsState.stable or (LoadPreferences.`$stable` shl 3)
                )
                composer.endGroup(false)
                currentState = settingsState
            } else {
                // Branch two is the main settings list: five sections, a divider and a centered
                // caption in the secondary colour.
                composer.startReplaceGroup(-627930216)
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, fill)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNode.U
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.update(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.update(composer, keyHash, setKeyHash)
                NodeUpdater.finishKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.update(composer, materialized, setModifier)
                UiKit.topBar(StringResources.string(R.string.settings, composer), null, null, null, composer, 384, 10)
                val scrollModifier = ModifierUtils.paddingHV(
                    Scrolling.verticalScroll(WeightModifier(1.0f, true), Scrolling.rememberScrollState(composer), true),
                    20.0f, 12.0f
                )
                val spacedPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(22.0f, true, AlignmentLambda(11)), start, composer, 6)
                val scrollKeyHash = composer.compoundKeyHash.hashCode()
                val scrollLocalMap = composer.currentLocalMap()
                val scrollMaterialized = ComposedModifiers.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, spacedPolicy, setMeasurePolicy)
                NodeUpdater.update(composer, scrollLocalMap, setLocalMap)
                CompositionHelpers.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer)
                NodeUpdater.update(composer, scrollMaterialized, setModifier)
                SettingsItem(
                    StringResources.string(R.string.settings_connection, composer),
                    ComposableLambdas.remember(-873209115, ConnectionContent(vm, context, settingsState, 6), composer),
                    composer, 48
                )
                SettingsItem(
                    StringResources.string(R.string.server_choice, composer),
                    ComposableLambdas.remember(2112745628, ContentLambda(6, serverChoice, settingsState), composer),
                    composer, 48
                )
                SettingsItem(
                    StringResources.string(R.string.settings_advanced, composer),
                    ComposableLambdas.remember(-2005893411, AdvancedContent(onOpenAdvanced, 6), composer),
                    composer, 48
                )
                SettingsItem(
                    StringResources.string(R.string.settings_privacy, composer),
                    ComposableLambdas.remember(-1829565154, ContentLambda(8, vm, settingsState), composer),
                    composer, 48
                )
                val appTitle = StringResources.string(R.string.settings_app, composer)
                // The app section's content captures every dialog flag it can open, plus the
                // model, the context and the app settings and app info states.
                val appContent = AppSettingsContent(
                    aboutDialog, vm, context, messageDialog, themeDialog, appSettings, settingsState, appInfo
                )
                currentState = settingsState
                SettingsItem(appTitle, ComposableLambdas.remember(-1653236897, appContent, composer), composer, 48)
                ThemeUtils.divider(null, composer, 0)
                val captionStyle = (composer.consume(TypographyLocals.typography) as AppTypography).captionStyle
                val secondary = (composer.consume(AppThemeLocals.colors) as AppColors).textSecondary
                val fillWidth = androidx.compose.foundation.layout.b.d(ModifierRoot.INSTANCE, 1.0f)
                val centered = TextAlignment(3)
                TextViews.text(
                    "Sample App 9.9.1 (51)", fillWidth, secondary, 0L, 0L, centered, 0L, 0, false, 0, 0,
                    captionStyle, composer, 54, 0, 130040
                )
                // An empty keyed group comes first. Then the two endGroup(true) calls close the
                // scroll column and the outer column, and endGroup(false) closes this branch's
                // replace group.
                composer.startReplaceGroup(423853923)
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            // The dialogs below are emitted after either branch, so each can open over both pages.
            // Each one reads its own saveable flag.
            if (serversDialog.value as Boolean) {
                composer.startReplaceGroup(-621451154)
                // Servers and selection come from the settings state. Picking a server goes
                // through SelectLambda with the model and the dialog flag, rebuilt when either
                // changes.
                val servers = (currentState.value as SettingsState).servers
                val selected = (currentState.value as SettingsState).selectedServer
                val selectInvalid = composer.changedInstance(vm) or composer.changedObject(serversDialog)
                var selectValue = composer.rememberedValue()
                if (selectInvalid || selectValue === empty) {
                    selectValue = SelectLambda(vm, serversDialog, 1)
                    composer.updateRememberedValue(selectValue)
                }
                val onSelect = selectValue as Function1<*, *>
                val dismissChanged = composer.changedObject(serversDialog)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = DismissLambda(serversDialog, 6)
                    composer.updateRememberedValue(dismissValue)
                }
                // VpnServer.$stable shl 3 passes the selection's stability in the second slot.
                FilteredServerList(
                    servers, selected, onSelect, dismissValue as Function0<*>, composer, VpnServer.`$stable` shl 3
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-621292589)
                composer.endGroup(false)
            }
            if (optionsDialog.value as Boolean) {
                composer.startReplaceGroup(-621259729)
                // The options list is the protocol catalog filtered by the state's protocolFilter.
                // The state's protocol is the selection, and the two load-preference switches are
                // passed as enable flags.
                val options = (catalog.value as ProtocolCatalog).protocolsFor((currentState.value as SettingsState).protocolFilter)
                val selectedOption = (currentState.value as SettingsState).protocol
                val primaryEnabled = (loadPrefs.value as LoadPreferences).primaryEnabled()
                val secondaryEnabled = (loadPrefs.value as LoadPreferences).secondaryEnabled()
                val selectInvalid = composer.changedInstance(vm) or composer.changedObject(optionsDialog)
                var selectValue = composer.rememberedValue()
                if (selectInvalid || selectValue === empty) {
                    selectValue = SelectLambda(vm, optionsDialog, 2)
                    composer.updateRememberedValue(selectValue)
                }
                val onSelect = selectValue as Function1<*, *>
                val dismissChanged = composer.changedObject(optionsDialog)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = DismissLambda(optionsDialog, 7)
                    composer.updateRememberedValue(dismissValue)
                }
                ServerList(
                    options, selectedOption, primaryEnabled, secondaryEnabled, onSelect, dismissValue as Function0<*>,
                    composer, 0
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-620917613)
                composer.endGroup(false)
            }
            // The about dialog's two branches each open a keyed group and share the
            // endGroup(false) that follows. The message dialog below is built the same way.
            if (aboutDialog.value as Boolean) {
                composer.startReplaceGroup(-574218155)
                val aboutChanged = composer.changedObject(aboutDialog)
                var closeValue = composer.rememberedValue()
                if (aboutChanged || closeValue === empty) {
                    closeValue = ToggleLambda(aboutDialog, 23)
                    composer.updateRememberedValue(closeValue)
                }
                AboutDialog.show(closeValue as Function0<*>, composer, 0)
            } else {
                composer.startReplaceGroup(-620857101)
            }
            composer.endGroup(false)
            // A non-null message shows MessageDialog. Closing it runs ToggleLambda on
            // messageDialog.
            val message = messageDialog.value as InfoMessage?
            if (message == null) {
                composer.startReplaceGroup(-620843958)
            } else {
                composer.startReplaceGroup(-620843957)
                val messageChanged = composer.changedObject(messageDialog)
                var closeValue = composer.rememberedValue()
                if (messageChanged || closeValue === empty) {
                    closeValue = ToggleLambda(messageDialog, 24)
                    composer.updateRememberedValue(closeValue)
                }
                MessageDialog.show(message, closeValue as Function0<*>, composer, 0)
            }
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
            model = viewModel
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart object stores the model resolved in this pass, along with
            // [onOpenAdvanced] and [changed].
            scope.block = SettingsScreenRestart(onOpenAdvanced, model, changed, 1)
        }
    }

    /**
     * Emits a titled section: a column spaced 10, holding a section header for [label] and a card
     * with insets of 16 on every side that wraps [content] through CardContent.
     */
    fun SettingsItem(label: String, content: ComposableBlock, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1447755048)
        val dirty = (if (composer.changedObject(label)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val columnPolicy = ColumnPolicies.columnPolicy(
                SpacedArrangement(10.0f, true, AlignmentLambda(11)), Alignments.start, composer, 6
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, ModifierRoot.INSTANCE)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.U)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.update(composer, localMap, NodeSetters.setLocalMap)
            NodeUpdater.update(composer, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.update(composer, materialized, NodeSetters.setModifier)
            // (dirty and 0xe) passes [label]'s slot to the header.
            UiKit.sectionHeader(label, null, composer, dirty and 0xe, 2)
            // The card's content is remembered with [content], so the card reuses the same lambda
            // while [content] stays the same.
            UiKit.sectionCard(
                null, null, Insets(16.0f, 16.0f, 16.0f, 16.0f), 0.0f,
                ComposableLambdas.remember(97340381, CardContent(content, 1), composer), composer, 199680, 23
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SettingsItemRestart(label, content, changed, 1)
        }
    }

    /**
     * Draws a row with the title and subtitle on the left and a switch on the right. Tapping the
     * row runs ToggleClick built from [onCheckedChange] and [checked], while the switch receives
     * [onCheckedChange] directly. [defaults] bit 0x10 means [enabled] was not given.
     */
    fun ToggleRow(
        title: String,
        subtitle: String,
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        enabled: Boolean,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1541975473)
        val base = changed or (if (composer.changedObject(title)) 4 else 2) or
            (if (composer.changedObject(subtitle)) 32 else 16) or
            (if (composer.changedBoolean(checked)) 256 else 128) or
            (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
        val enabledDefault = defaults and 0x10
        val dirty: Int
        if (enabledDefault != 0) {
            dirty = base or 0x6000
        } else {
            // enabled's slot sits at bits 13 to 15. A defaulted value gets 0x6000 there, so it
            // never prevents skipping.
            dirty = base or (if (composer.changedBoolean(enabled)) 16384 else 8192)
        }
        var enabledValue = enabled
        // 0x2493 covers bit 0 and five middle bits, and 9362 is the same mask without bit 0.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                // The default for [enabled] is true.
                enabledValue = true
            }
            val root = ModifierRoot.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.b.d(root, 1.0f)
            val enabledDirty = 0xe000 and dirty
            // An enabledDirty of 16384 means [enabled] reported changed, and that rebuilds the
            // semantics lambda.
            val enabledChanged = if (enabledDirty == 16384) 1 else 0
            var semanticsValue = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (enabledChanged != 0 || semanticsValue === empty) {
                semanticsValue = SemanticsLambda(enabledValue, 3)
                composer.updateRememberedValue(semanticsValue)
            }
            val semanticsModifier = Semantics.semantics(fillWidth, semanticsValue as Function1<*, *>)
            // The row click lambda is rebuilt if [checked] (256) or [onCheckedChange] (2048)
            // reported changed.
            val clickInvalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
            var clickValue = composer.rememberedValue()
            if (clickInvalid != 0 || clickValue === empty) {
                clickValue = ToggleClick(onCheckedChange, 0, checked)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as Function0<*>
            val shape = Shapes.rounded(10.0f)
            val switchFlags = dirty shr 6
            // The row is clickable only while enabledValue is true, using a rounded shape of 10.
            val rowModifier = UiKit.clickableShape(semanticsModifier, onClick, enabledValue, shape, 2, null, composer, 16)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.U
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.update(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.update(composer, keyHash, setKeyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.update(composer, materialized, setModifier)
            val weight = WeightModifier(1.0f, true)
            val columnPolicy = ColumnPolicies.columnPolicy(
                SpacedArrangement(3.0f, true, AlignmentLambda(11)), Alignments.start, composer, 6
            )
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, columnLocalMap, setLocalMap)
            CompositionHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, columnModifier, setModifier)
            val typographyKey = TypographyLocals.typography
            val titleStyle = TextStyleData.copy(
                (composer.consume(typographyKey) as AppTypography).titleStyle, 0L, TextUnits.spOf(15), null, null, 0L,
                0, 0L, null, null, 16777213
            )
            val colorsKey = AppThemeLocals.colors
            TextViews.text(
                title, null, (composer.consume(colorsKey) as AppColors).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, dirty and 0xe, 0, 131066
            )
            // The subtitle uses the caption style at 12.5sp in the secondary colour, under a title
            // at 15sp, with the two spaced 3 apart.
            val captionStyle = TextStyleData.copy(
                (composer.consume(typographyKey) as AppTypography).captionStyle, 0L, TextUnits.spOfDouble(12.5), null,
                null, 0L, 0, 0L, null, null, 16777213
            )
            TextViews.text(
                subtitle, null, (composer.consume(colorsKey) as AppColors).textSecondary, 0L, 0L, null, 0L, 0, false,
                0, 0, captionStyle, composer, dirty shr 3 and 0xe, 0, 131066
            )
            com.moloco.sdk.internal.services.i.f(composer, true, root, 12.0f, composer)
            val transparent = ColorConstants.TRANSPARENT
            // (switchFlags and 0x7e) moves the bits of [checked] and [onCheckedChange] into the
            // switch's first two slots, and enabledDirty is passed unchanged. The colours combine
            // transparent with the theme's primary, surface and border colours.
            Switches.toggle(
                checked, onCheckedChange, null, enabledValue,
                Objects2.switchColors(
                    transparent, (composer.consume(colorsKey) as AppColors).primary,
                    (composer.consume(colorsKey) as AppColors).primary, transparent,
                    (composer.consume(colorsKey) as AppColors).surface, (composer.consume(colorsKey) as AppColors).border,
                    composer
                ),
                composer, (switchFlags and 0x7e) or enabledDirty, 76
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ToggleRowRestart(title, subtitle, checked, onCheckedChange, enabledValue, changed, defaults)
        }
    }

    /**
     * Copies the on-screen pixels under [source] into a new bitmap through PixelCopy and reports
     * the outcome through [callback]. Every early exit calls onFailure exactly once.
     */
    fun captureViewBitmap(source: View, handler: Handler, bitmapConfig: Bitmap.Config, callback: Runnable2) {
        // PixelCopy.request with a Window needs API 26 (O), so older devices fail at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callback.onFailure()
            return
        }
        val view = LayoutHelpers.rootView(source)
        var window: Window? = null
        val context: Context? = view?.context
        // The window is found through the Activity behind the root view's context, unwrapping
        // ContextWrapper layers with ContextUtils.findActivity. Any other context, or a missing
        // root view, leads to failure.
        val activity: Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> ContextUtils.findActivity(context, 0)
            else -> null
        }
        if (activity != null) {
            window = activity.window
        }
        if (window == null) {
            callback.onFailure()
            return
        }
        // The bitmap matches the view's bounds. createBitmap throws for a zero width or height,
        // and that is caught below and reported as failure.
        val rect = LayoutHelpers.viewBounds(source)
        val bitmap: Bitmap
        try {
            bitmap = Bitmap.createBitmap(
                rect.width(),
                rect.height(),
                bitmapConfig
            )
        } catch (e: Throwable) {
            callback.onFailure()
            return
        }
        // The listener holds the callback and the bitmap. PixelCopy calls it on [handler]'s thread
        // once the copy finishes.
        val copyListener = PixelCopyCallback2(
            callback,
            bitmap,
            1
        )
        try {
            // A throw from the request itself is also reported through onFailure, and the listener
            // is then never called.
            PixelCopy.request(
                window,
                rect,
                bitmap,
                copyListener,
                handler
            )
        } catch (e: Throwable) {
            callback.onFailure()
        }
    }

    /** True when no pointer change of the current event is pressed. */
    fun isAllDone(scope: ActionScope): Boolean {
        // Reads the event the scope's owner already holds, without waiting. An event with no
        // changes counts as done.
        val changes = scope.owner.currentEvent.changes
        val size: Int = changes.size
        var pressed = false
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).pressed) {
                pressed = true
                break
            }
        }
        return !pressed
    }

    /** Waits for pointer events until none of their changes is pressed. */
    suspend fun runUntilDone(scope: ActionScope, pass: StateUpdateBlock) {
        // Returns at once when nothing is pressed in the current event. Otherwise it awaits events
        // on [pass] until one arrives whose changes are all released.
        if (isAllDone(scope)) {
            return
        }
        var event: Any? = scope.awaitEvent(pass)
        while (true) {
            val changes = (event as PointerEventData).changes
            val size = changes.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return
                }
                // One pressed change is enough to wait for the next event. The inner loop returns
                // only after checking every change of the latest event.
                if ((changes[i] as PointerChange).pressed) {
                    event = scope.awaitEvent(pass)
                    break
                }
                i++
            }
        }
    }

    suspend fun runSuspended(scope: Scope, block: Function2<*, *, *>) {
        // The callback carries the caller's coroutine context and [block], and the scope's event
        // handling runs it.
        val context = coroutineContext
        val callback = ScopeCallback(context, block, null, 0)
        (scope as ScopeHolder).awaitEventScope(callback)
    }

    fun blendColor(color: Int, alpha: Int): Int {
        // Scales the existing alpha by alpha / 255 using integer division. Example: a colour alpha
        // of 200 and an alpha of 128 give 25600 / 255 = 100. The RGB channels are kept.
        val scaledAlpha = (Color.alpha(color) * alpha / 255)
        return ColorUtils.setAlphaComponent(color, scaledAlpha)
    }

    /**
     * Hit test in root coordinates: true when [position] lies inside the node's rectangle, with
     * the edges included. A detached node or a detached coordinator tail always gives false.
     */
    fun isPointInside(node: SizedNode, position: Long): Boolean {
        if (node.node.attached) {
            val coordinator: Coordinator = ModifierUtils.requireLayoutNode(node).H.c
            if (coordinator.tail.attached) {
                // The origin comes back as two floats packed into one Long, with x in the high 32
                // bits and y in the low 32 bits.
                val origin = coordinator.positionInRoot(0L)
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xffffffffL).toInt())
                // node.size packs the width and height as ints, not floats, so they are read with
                // toInt. Example: origin (10, 20) and size 100 x 50 accept x from 10 to 110 and y
                // from 20 to 70.
                val size = node.size
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Draws a V-shaped stroke. It builds the path, moves it to the horizontal centre of [bounds],
     * rotates the canvas around the scope's centre and strokes the path, restoring the canvas
     * afterwards.
     */
    fun drawChevron(scope: DrawScope, path: GraphicsPath, bounds: Rect2, color: Long, alpha: Float, params: ChevronParams) {
        val wrapper = path as PathWrapper
        // The path is reset first, because the same remembered path object is reused on every
        // draw.
        wrapper.reset()
        val androidPath = wrapper.androidPath
        androidPath.moveTo(0.0f, 0.0f)
        val width = scope.toPx(10.0f)
        val scale = params.scale
        // Three points: (0, 0), down to the middle at toPx(5) times scale, then back up at
        // toPx(10) times scale. Example: if toPx doubles and scale is 1, the points are (0,0),
        // (10,10) and (20,0).
        androidPath.lineTo(width * scale / 2.0f, scope.toPx(5.0f) * scale)
        androidPath.lineTo(scope.toPx(10.0f) * scale, 0.0f)

        // radius is half the smaller side of [bounds]. Adding it to the anchor x and subtracting
        // half the path width centres the V within that span, and y sits toPx(2.5) above the
        // anchor.
        val radius = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f
        val halfWidth = scope.toPx(10.0f) * scale / 2.0f
        val x = Float.fromBits((bounds.anchorOffset() shr 32).toInt()) + radius - halfWidth
        val y = Float.fromBits((bounds.anchorOffset() and 0xffffffffL).toInt()) - scope.toPx(2.5f)
        // Packs x and y as raw float bits into one Long, with x high and y low.
        wrapper.translate((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

        val degrees = params.angle - scope.toPx(2.5f)
        val center = scope.center()
        val drawContext = scope.drawContext()
        val savedSize = drawContext.size()
        // The canvas is saved before rotating, and restoreDrawState in finally restores it even if
        // drawing throws, so the rotation never reaches later drawing.
        drawContext.canvas().save()
        try {
            (drawContext.transform as Transform).rotate(degrees, center)
            // The stroke width is toPx(2.5), and the path is drawn with [color] and [alpha].
            DrawScope.drawPathDefault(
                scope, wrapper, color, alpha, StrokeParams(scope.toPx(2.5f), 0.0f, 0, 0, null, 30), 48
            )
        } finally {
            NodeUtils.restoreDrawState(drawContext, savedSize)
        }
    }

    /** Repeats [task] while the coroutine is active, waiting for release after each run or cancellation. */
    suspend fun withCancellableScope(scope: Scope, task: CoroutineTask) {
        // Each round runs the task and then waits through ReleaseWaitLambda before the next round
        // starts.
        val block = task as suspend (Scope) -> Any?
        val context = coroutineContext
        // The loop continues only while the caller's coroutine is active.
        while (CoroutineAndDialogs.isActive(context)) {
            try {
                block(scope)
                (scope as ScopeHolder).awaitEventScope(ReleaseWaitLambda(2, null))
            } catch (e: CancellationException) {
                // A CancellationException while the coroutine is still active came from inside the
                // task, so the loop waits for release and continues. Once the coroutine itself is
                // cancelled, the exception is rethrown.
                if (!CoroutineAndDialogs.isActive(context)) {
                    throw e
                }
                (scope as ScopeHolder).awaitEventScope(ReleaseWaitLambda(2, null))
            }
        }
    }

    /**
     * Resolves a theme attribute to a colour. A resource reference goes through
     * ContextCompat.getColor, an inline value is returned as is, and an attribute that does not
     * resolve returns [fallback].
     */
    fun resolveColorAttr(attr: Int, fallback: Int, ctx: Context): Int {
        val value = ThemeUtils.resolveAttribute(attr, ctx)
        val color: Int?
        if (value != null) {
            val resourceId = value.resourceId
            color = if (resourceId != 0) {
                ContextCompat.getColor(ctx, resourceId)
            } else {
                // If the resource ID is 0 then it's a constant color integer.
                value.data
            }
        } else {
            color = null
        }
        return color ?: fallback
    }

    fun resolveColorFromView(attr: Int, view: View): Int {
        val ctx = view.context
        // Uses resolveRequired, which is given the view's class name, so this method has no
        // fallback value. The result is read the same way as in resolveColorAttr.
        val value = ThemeUtils.resolveRequired(attr, view.context, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        if (resourceId != 0)
            return ContextCompat.getColor(ctx, resourceId) else
                return value.data
    }

    const val NONE = 0
    val FRAME_CHANNEL_TABLE = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
    val SAMPLE_RATE_TABLE = intArrayOf(
        -1, 8000, 16000, 32000, -1, -1, 11025,
        22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    )
    val FRAME_SIZE_TABLE = intArrayOf(
        64, 112, 128, 192, 224, 256, 384, 448, 512, 640,
        768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944,
        3072, 3840, 4096, 6144, 7680
    )
    val BIT_RATE_TABLE = intArrayOf(
        8000, 16000, 32000, 64000, 128000,
        22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000
    )
    val ELEMENT_COUNT_TABLE = intArrayOf(5, 8, 10, 12)
    val CHANNEL_BITS_TABLE = intArrayOf(6, 9, 12, 15)
    val SCALE_FACTOR_TABLE = intArrayOf(2, 4, 6, 8)
    val BAND_TABLE = intArrayOf(9, 11, 13, 16)
    val PREDICTOR_TABLE = intArrayOf(5, 8, 10, 12)

    /**
     * One pool created with the object and shared by every caller that reads it through
     * ComposeHelpers.
     */
    val DEFAULT_BUFFER_POOL = BufferPool(3)
}
