/*
 * Passes a Class straight to MethodLookup, whose NoSuchMethodException propagates.
 */
package unnamed;

public final class ClassMethodHandle extends MethodLookup {
    public ClassMethodHandle(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
