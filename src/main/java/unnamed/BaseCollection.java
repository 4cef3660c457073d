/*
 * Abstract collection base whose constructors both pass 0 to the superclass.
 */
package unnamed;

public abstract class BaseCollection extends com.google.common.collect.a {
    public BaseCollection() {
        super(0);
    }

    public BaseCollection(int i) {
        super(0);
    }
}
