package unnamed

/**
 * Yields every occupied slot's element of [src]'s set, reading the slot metadata one 8-slot word
 * at a time and storing each slot index in [cursor] before its element is yielded.
 */
internal suspend fun YieldScope.scanChunks(
    src: WordSource,
    cursor: PersistentSetIterator,
) {
    val words = src.set.metadata
    // Only words 0 through size-2 are scanned; the final metadata word is never read, and fewer
    // than two words yields nothing.
    val lastWord = (words.size - 2)
    if (lastWord < 0) return
    var w = 0
    while (w <= lastWord) {
        var word = words[w]
        // The last word covers one slot fewer than the others.
        val limit = if (w == lastWord) 8 - 1 else 8
        // A metadata byte below 0x80 marks an occupied slot.
        for (b in 0 until limit) {
            if (word and 0xFFL < 0x80L) {
                // Each word holds 8 slot bytes, so word 2, byte 3 is slot 19.
                val index = (w shl 3) + b
                cursor.current = index
                yieldElement(src.set.elements[index])
            }
            // Shifting brings the next slot's byte into the low 8 bits.
            word = word shr 8
        }
        w++
    }
}
