/*
 * Splits a character sequence into an unmodifiable list of strings by draining an iterator that
 * the SplitStrategy builds. on(char) makes a splitter for one separator character that keeps empty
 * pieces, uses the default trimmer and has no piece limit (Integer.MAX_VALUE).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CharSplitter {
    public final CharPredicate trimmer;
    public final boolean omitEmpty;
    public final SplitStrategy strategy;
    public final int limit;

    public CharSplitter(SplitStrategy splitStrategy, boolean omitEmpty, CharPredicate trimmer, int limit) {
        this.strategy = splitStrategy;
        this.omitEmpty = omitEmpty;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    public static CharSplitter on(char separator) {
        SingleCharPredicate predicate = new SingleCharPredicate(separator);
        return new CharSplitter(new SplitStrategy(predicate, 4), false, DefaultCharPredicate.INSTANCE, Integer.MAX_VALUE);
    }

    public final List split(CharSequence charSequence) {
        // A null input throws NullPointerException here, before any iterator is created.
        charSequence.getClass();
        // The iterator is given this splitter together with the input.
        Iterator iterator = this.strategy.iterator(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (((SplitIterator) iterator).hasNext()) {
            arrayList.add((String) iterator.next());
        }
        // Callers get a read-only list, and an attempt to change it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(arrayList);
    }
}
