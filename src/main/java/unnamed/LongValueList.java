/*
 * Modifiable list of primitive longs with unboxed add, get and set; copies keep this list type.
 */
package unnamed;

public abstract interface LongValueList extends ModifiableList
{
    void addLong(final long p0);
    
    long getLong(final int p0);
    
    @Override
    boolean isModifiable();
    
    @Override
    void makeImmutable();
    
    @Override
    LongValueList mutableCopyWithCapacity(final int p0);
    
    long setLong(final int p0, final long p1);
}
