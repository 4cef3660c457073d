/*
 * Consumer that takes a List, runs it through the mapper's converter and passes the result to
 * AdCallbackHub.ensureNoElements on the target.
 */
package unnamed;

import androidx.window.reflection.Consumer2;

import java.util.List;

public final class ListConsumer implements Consumer2 {
    public final AdCallbackHub target;
    public final HashMapper mapper;

    public ListConsumer(AdCallbackHub aH, HashMapper hm) {
        this.target = aH;
        this.mapper = hm;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        AdCallbackHub aH = this.target;
        HashMapper hm = this.mapper;
        List list = (List) obj;
        // Calling getClass on a null list throws NullPointerException before any conversion, so a
        // null delivery fails at once.
        list.getClass();
        aH.ensureNoElements(hm.converter.convert(list));
    }
}
