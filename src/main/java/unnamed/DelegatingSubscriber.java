/*
 * Adapter that forwards each callback to one delegate, casting values to the delegate's types;
 * invoke and b both end in delegate.b.
 */
package unnamed;

public final class DelegatingSubscriber implements yads.r13, yads.s13, yads.cy1 {

    public final yads.xx1 delegate;

    public DelegatingSubscriber(yads.xx1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(Object value, yads.y52 context) {
        delegate.a((yads.t34) value, context);
    }

    public void b(yads.by1 subscription) {
        delegate.b(subscription);
    }

    @Override
    public void invoke(Object value) {
        delegate.b((yads.t34) value);
    }
}
