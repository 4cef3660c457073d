/*
 * A read-only map entry that holds a fixed key and value, so setValue always throws. The variant
 * field chooses between Map.Entry semantics and the Object defaults.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry<K, V> implements Map.Entry<K, V>, MappedMarker {
  /** Selects the behavior of equals, hashCode and toString; only 0 compares by key and value. */
  public final int variant;
  public final K k;
  public final V v;

  public ImmutableEntry(int variant, K key, V value) {
    this.variant = variant;
    this.k = key;
    this.v = value;
  }

  @Override
  public boolean equals(Object o) {
    switch (variant) {
      case 0:
        {
          Map.Entry<?, ?> entry;
          if (o instanceof Map.Entry) {
            entry = (Map.Entry<?, ?>) o;
          } else {
            entry = null;
          }
          // Compares against any Map.Entry, not just this class. The value is read through
          // getValue, so a subclass override is honored: an entry with key "a" and value 1 equals
          // any other entry with key "a" and value 1.
          return entry != null && ObjectUtils.areEqual(entry.getKey(), k) && ObjectUtils.areEqual(entry.getValue(), getValue());
        }
      default:
        return super.equals(o);
    }
  }

  @Override
  public final K getKey() {
    return k;
  }

  @Override
  public V getValue() {
    return v;
  }

  @Override
  public int hashCode() {
    switch (variant) {
      case 0:
        {
          int keyHash = k != null ? k.hashCode() : 0;
          Object value = getValue();
          // The key hash XOR the value hash, with null counting as 0, as the Map.Entry contract
          // requires, so equal entries hash alike.
          return keyHash ^ (value != null ? value.hashCode() : 0);
        }
      default:
        return super.hashCode();
    }
  }

  @Override
  public V setValue(V value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public String toString() {
    switch (variant) {
      case 0:
        {
          Object value = getValue();
          return k + "=" + value;
        }
      default:
        return super.toString();
    }
  }
}
