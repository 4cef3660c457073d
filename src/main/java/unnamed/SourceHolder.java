/*
 * Stores a SourceWrapper, and getClass throws NullPointerException when it is null.
 */
package unnamed;

public final class SourceHolder {
    public final SourceWrapper source;

    public SourceHolder(SourceWrapper sourceWrapper) {
        sourceWrapper.getClass();
        this.source = sourceWrapper;
    }
}
