/*
 * Pairs a source entry with an integer index, both fixed at construction.
 */
package unnamed;

public class IndexedSource {
    public final SourceEntry source;
    public final int index;

    public IndexedSource(SourceEntry source, int index) {
        this.source = source;
        this.index = index;
    }
}
