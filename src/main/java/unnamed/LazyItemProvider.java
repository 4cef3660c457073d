/*
 * Gives a lazy list its item count, keys, content types and item rendering. Keys come from the
 * key-index map when it has one for the index and otherwise from the interval content. equals and
 * hashCode look only at intervalContent, so providers that differ only in state or key map compare
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyItemProvider {
    public final ListState state;

    public final ListIntervalContent intervalContent;

    public final ScreenState screenState;

    public final androidx.compose.foundation.lazy.layout.c keyIndexMap;

    public LazyItemProvider(ListState listState, ListIntervalContent content, ScreenState dlgSaveState, androidx.compose.foundation.lazy.layout.c keyMap) {
        this.state = listState;
        this.intervalContent = content;
        this.screenState = dlgSaveState;
        this.keyIndexMap = keyMap;
    }

    public final void renderItem(int i, Object obj, UiComposer composer, int i2) {
        composer.startRestartGroup(-462424778);
        // Each of i, obj and this adds a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128)
        // to the caller's i2. For example, with i changed and the other two unchanged, i2 0 gives
        // 4|16|128 = 148.
        int dirty = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changedObject(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // Masking with 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only when
        // they equal 146: for example i2 0 with all three unchanged gives 2|16|128 = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // obj's bits are shifted down into the 0xe slot and i's bits up into the 0x70 slot,
            // with 0xc00 added as a constant.
            PinnableItem.render(obj, i, this.state.pinnedItems, LambdaFactory.rememberLambda(-824725566, new IndexedLambda(this, i, 1), composer), composer, ((dirty >> 3) & 0xe) | 0xc00 | ((dirty << 3) & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures this, i, obj and the original i2, not the computed dirty
            // value.
            scope.block = new ItemRestartLambda(this, i, obj, i2);
        }
    }

    public Object getContentType(int i) {
        ListIntervalContent content = this.intervalContent;
        Interval interval = content.intervals.get(i);
        // Converts to an index within the interval: an interval starting at 10 gives local index 3
        // for i 13.
        int localIndex = i - interval.startIndex;
        return ((Function1) interval.value.contentType).invoke(localIndex);
    }

    public int getItemCount() {
        ListIntervalContent content = this.intervalContent;
        // The count is the intervals' size field.
        return content.intervals.size;
    }

    public Object getKey(int i) {
        androidx.compose.foundation.lazy.layout.c keyMap = this.keyIndexMap;
        Object[] keys = keyMap.b;
        int localIndex = i - keyMap.c;
        Object key;
        // The key map covers indices from c up to c plus keys.length minus 1. For example, c 20
        // with five keys covers 20 to 24; index 26, or a null slot, falls back to
        // intervalContent.getKey.
        if (localIndex >= 0 && localIndex < keys.length) {
            key = keys[localIndex];
        } else {
            key = null;
        }
        if (key == null) {
            return this.intervalContent.getKey(i);
        }
        return key;
    }

    @Override
    public int hashCode() {
        return this.intervalContent.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return Objects2.equal(this.intervalContent, ((LazyItemProvider) obj).intervalContent);
    }
}
