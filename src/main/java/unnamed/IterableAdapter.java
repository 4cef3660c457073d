/*
 * Wraps one source object and picks its Iterator by kind: 0 array, 1 Iterable, 2 AdapterIterator
 * over this adapter, 3 Function2 through Helpers.iteratorOf, 4 the source Iterator itself, 5
 * SingleValueIterator, 6 LineSplitIterator over a CharSequence, and any other kind a ViewGroup's
 * ChildViewIterator. The source must match its kind or the cast throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class IterableAdapter implements LazySequence {
    public final int kind;
    public final Object source;

    public IterableAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return DispatcherHolder.arrayIterator((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                return new AdapterIterator(this);
            case 3:
                return Helpers.iteratorOf((Function2) source);
            case 4:
                // The same Iterator is returned on every call, so a second traversal resumes where
                // the first stopped.
                return (Iterator) source;
            case 5:
                return new SingleValueIterator(source);
            case 6:
                return new LineSplitIterator((CharSequence) source);
            default:
                ViewGroup vg = (ViewGroup) source;
                return new ChildViewIterator(vg, 9);
        }
    }
}
