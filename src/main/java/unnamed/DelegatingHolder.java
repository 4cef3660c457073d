/*
 * Holder that only stores the HolderTarget passed to it.
 */
package unnamed;

public final class DelegatingHolder implements Holder
{
    public final HolderTarget delegate;
    
    public DelegatingHolder(final HolderTarget delegate) {
        this.delegate = delegate;
    }
}
