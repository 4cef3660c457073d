/*
 * Describes a property named "url" with no bound receiver, and reads it by calling its getter; the
 * second constructor accepts any receiver, owner, name, signature and flags.
 */
package unnamed;

public class UrlProperty extends PropertyAccessor2 {
    public UrlProperty(Class cls) {
        super(CallableRef.NO_RECEIVER, cls, "url", "<v#0>", 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public UrlProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
