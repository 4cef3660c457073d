/*
 * A long mapping that returns every input unchanged and passes its constructor arguments to the
 * base class.
 */
package unnamed;

public final class IdentityLongMapper extends LongMapping {
    @Override // unnamed.LongMapping
    public final long map(long j) {
        return j;
    }

    public IdentityLongMapper(SourceParams sourceParams, SourceParams sourceParams2, int i) {
        super(sourceParams, sourceParams2, i);
    }
}
