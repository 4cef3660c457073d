/*
 * Abstract MemoryAccessor subtype marked Serializable and Comparable, adding no members.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableComparableBase extends MemoryAccessor implements Serializable, Comparable {
}
