/*
 * Implements yads.yp1 and declares no members of its own.
 */
package unnamed;

public final class NoOpTrigger implements yads.yp1 {
}
