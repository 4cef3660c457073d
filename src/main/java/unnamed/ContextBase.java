/*
 * Abstract subclass of ContextRoot that adds no members of its own.
 */
package unnamed;

public abstract class ContextBase extends ContextRoot {}
