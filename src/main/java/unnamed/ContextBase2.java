package unnamed;

/**
 * Abstract extension of ContextBase that adds no members of its own.
 */
public abstract class ContextBase2 extends ContextBase {

}
