/*
 * Value supplier whose get returns yads.ha1.b() for kind 0 and yads.ha1.a() for any other kind.
 */
package unnamed;

public final class SupplierFactory implements ValueProvider {
    public final int kind;

    public SupplierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return yads.ha1.b();
            default:
                return yads.ha1.a();
        }
    }
}
