/*
 * Mutable holder that lets a String be set and read through a shared reference.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
