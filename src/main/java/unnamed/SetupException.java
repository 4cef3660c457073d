/*
 * Defines a checked exception with no fields and no constructors of its own; only its type tells
 * it apart.
 */
package unnamed;

public final class SetupException extends Exception {
}
