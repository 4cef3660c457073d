package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

/**
 * Dispose callback that undoes one of several registrations; [kind] selects
 * which one and how [container], [key] and [value] are read.
 */
internal class DisposableEffect(
  private val container: Any?,
  private val key: Any?,
  private val value: Any?,
  private val kind: Int,
) : DisposableHandle {
  /**
   * Stores list as container, owner as key and slot as value, the layout kind 1 reads.
   */
  constructor(
    owner: OwnerScope,
    slot: ListItem,
    list: SnapshotStateList<ListItem>,
  ) : this(list, owner, slot, 1)

  @Suppress("UNCHECKED_CAST")
  override fun dispose() {
    when (kind) {
      0 -> {
        (container as SnapshotStateList<Any?>).remove(key)
        (value as ComposeHolder).holder.remove(key)
      }
      1 -> {
        val slot = value as ListItem
        (key as OwnerScope).registry().release(slot)
        (container as SnapshotStateList<Any?>).remove(slot)
      }
      // The listener is disposed only if the reference holds one at dispose time.
      2 -> {
        (container as LifecycleHost).lifecycle.removeObserver(key as LifecycleWatcher)
        (value as Ref.ObjectRef<ToggleListener?>).element?.dispose()
      }
      else -> {
        val store = container as BundleStore
        val holder = value as BundleHolder
        // Only the holder still registered under [key] writes back its values.
        if (store.holders.remove(key) === holder) {
          val saved = store.saved
          val values = holder.values()
          // An empty result drops the saved entry instead of storing an empty value.
          if (values.isEmpty()) {
            saved.remove(key)
          } else {
            saved.put(key, values)
          }
        }
      }
    }
  }
}
