/*
 * Empty abstract base for Trigger that adds no state or behavior.
 */
package unnamed;

public abstract class AbstractTrigger implements Trigger {
}
