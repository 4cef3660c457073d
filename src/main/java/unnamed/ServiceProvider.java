/*
 * Supplier that resolves its class within its scope through ServiceResolver.resolve on every get
 * call.
 */
package unnamed;

public final class ServiceProvider implements Supplier2 {
    public final int kind;

    public ServiceProvider(Class cls, ServiceScope scope, int i) {
        this.kind = i;
        this.type = cls;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // All three branches make the same call, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return ServiceResolver.resolve(type, scope);
            case 1:
                return ServiceResolver.resolve(type, scope);
            default:
                return ServiceResolver.resolve(type, scope);
        }
    }

    public final ServiceScope scope;
    public final Class type;
}
