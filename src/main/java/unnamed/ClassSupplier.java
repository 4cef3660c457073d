/*
 * Declares one method through which implementers supply a raw Class object.
 */
package unnamed;

public interface ClassSupplier {
   Class getTargetClass();
}
