/*
 * Contract for a list of primitive doubles with indexed access, appending, immutability control
 * and sized mutable copies.
 */
package unnamed;

public interface DoubleList extends ModifiableList {
    void addDouble(double value);

    double getDouble(int index);

    boolean isModifiable();

    void makeImmutable();

    DoubleList mutableCopyWithCapacity(int capacity);

    double setDouble(int index, double value);
}
