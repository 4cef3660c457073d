/*
 * Optional case that always holds a value: isPresent returns true and both accessors return the
 * stored reference.
 */
package unnamed;

public final class Present<T> extends Optional<T> {

  public final T reference;

  public Present(T reference) {
    this.reference = reference;
  }

  @Override
  public final T a() {
    return reference;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final T c() {
    return reference;
  }

  @Override
  public final boolean equals(Object object) {
    // Equal only to another Present, judged by the held references' own equals.
    if (object instanceof Present) {
      Present<?> other = (Present<?>) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + reference + ")";
  }

  private static final long serialVersionUID = 0;
}
