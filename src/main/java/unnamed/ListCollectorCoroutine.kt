package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

// Collects the source's events into the list; the kind selects how they are applied.
suspend fun collectInto(source: SharedSource, items: SnapshotStateList<*>, kind: Int) {
    // Returns only when the events flow completes; cancelling the caller stops the collection.
    source.events.collect(ListAppender(items, kind))
}
