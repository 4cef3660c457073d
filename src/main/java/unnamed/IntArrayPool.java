/*
 * Pool of IntArrayBag objects, each holding a list of int arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntArrayPool extends ObjectPool {
    public IntArrayPool(int i) {
        super(i);
    }

    @Override
    public final Object create() {
        IntArrayBag intArrayBag = new IntArrayBag();
        // Each new bag gets its own empty list.
        intArrayBag.arrays = new ArrayList();
        return intArrayBag;
    }

    @Override
    public final Object reset(Object obj) {
        IntArrayBag intArrayBag = (IntArrayBag) obj;
        ArrayList arrayList = intArrayBag.arrays;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            IntArrayCache.POOL.release((int[]) it.next());
        }
        arrayList.clear();
        return intArrayBag;
    }
}
