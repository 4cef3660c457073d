/*
 * Interface for objects that create a Created from an owner and creation args and expose a value
 * through getValue.
 */
package unnamed;

public interface Factory {
    Created create(CreationOwner owner, CreationArgs extras);

    Object getValue();
}
