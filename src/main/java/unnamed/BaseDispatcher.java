/*
 * Abstract subclass of AbstractDispatcher that adds no members of its own.
 */
package unnamed;

public abstract class BaseDispatcher extends AbstractDispatcher {
}
