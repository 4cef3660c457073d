package unnamed

/** Отдаёт по очереди все занятые элементы таблицы, запоминая индекс текущего в курсоре. */
internal suspend fun SequenceScope<Any?>.yieldElements(owner: TableElements, cursor: TableElementIterator) {
    val metadata = owner.table.metadata
    val lastIndex = metadata.size - 2
    for (tableIndex in 0..lastIndex) {
        var word = metadata[tableIndex]
        // Пропускаем группу из 8 слотов, если в ней нет ни одного занятого.
        if (((word.inv() shl 7) and word and HIGH_BITS) != HIGH_BITS) {
            // Groups before the last are scanned for 8 slots; the last is scanned for only 7, then
            // iteration ends.
            val maxSlotCount = if (tableIndex - lastIndex < 0) 8 else 7
            for (i in 0 until maxSlotCount) {
                // Байт меньше 0x80 означает занятый слот.
                if ((word and 0xFFL) < 128L) {
                    // For example, group 2 and slot 3 give index 19.
                    val index = (tableIndex shl 3) + i
                    // Set before yielding, so the cursor names the element the consumer is
                    // handling.
                    cursor.current = index
                    yield(owner.table.elements[index])
                }
                word = word shr 8
            }
            if (maxSlotCount != 8) return
        }
    }
}

private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L
