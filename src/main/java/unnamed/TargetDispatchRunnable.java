/*
 * Implements a one-method callback: a() casts the stored target according to kind and calls g()
 * for kind 0 or f() for any other kind. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

public final class TargetDispatchRunnable implements com.vallania.sdk.flow.components.video.template.hybrid.q {

    public final int kind;

    public final Object target;

    public TargetDispatchRunnable(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

    @Override // com.vallania.sdk.flow.components.video.template.hybrid.q
    public final void a() {
        switch (this.kind) {
            case 0:
                ((com.vallania.sdk.flow.components.video.template.hybrid.b) this.target).g();
                return;
            default:
                ((com.vallania.sdk.flow.components.video.template.hybrid.w) this.target).f();
                return;
        }
    }
}
