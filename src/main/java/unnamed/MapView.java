/*
 * Exposes a PersistentMap as a read-only set: mode 0 acts as the entry set and any other mode as
 * the key set. Both modes report the map's count as their size. Each iteration starts at the root
 * with eight fresh cursors built for the view's mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSizedSet {
    public final int mode;
    public final PersistentMap map;

    public MapView(PersistentMap persistentMap, int i) {
        super();
        this.mode = i;
        this.map = persistentMap;
    }

    @Override // unnamed.AbstractSizedSet
    public final boolean contains(Object obj) {
        int i = this.mode;
        PersistentMap persistentMap = this.map;
        switch (i) {
            case 0:
                // An entry matches when the stored value equals its value. A null value matches
                // only if the key is present, so an absent key and a key mapped to null are told
                // apart.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = persistentMap.get(entry.getKey());
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() != null || !persistentMap.containsKey(entry.getKey())) {
                        return false;
                    }
                    return true;
                }
                return false;
            default:
                // In key mode, membership is simply whether the key is present.
                return persistentMap.containsKey(obj);
        }
    }

    @Override // unnamed.AbstractSizedSet
    public final int getSize() {
        int i = this.mode;
        PersistentMap persistentMap = this.map;
        switch (i) {
            case 0:
                return persistentMap.count;
            default:
                return persistentMap.count;
        }
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        int i = this.mode;
        PersistentMap persistentMap = this.map;
        switch (i) {
            case 0:
                MapNode mapNode = persistentMap.root;
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    // Cursors made with mode 0 produce entries, while those made with 1 below
                    // serve the key view.
                    cursors[i2] = new ModeNodeCursor(0);
                }
                return new MapViewIterator(mapNode, cursors);
            default:
                MapNode mapNode2 = persistentMap.root;
                NodeCursor[] cursors2 = new NodeCursor[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    cursors2[i3] = new ModeNodeCursor(1);
                }
                return new MapViewIterator(mapNode2, cursors2);
        }
    }
}
