/*
 * Binds four objects at construction and, on each invoke, forwards them with the argument to a
 * static method of yads.bm1 chosen by kind. Kind 0 and any unlisted kind both reach bm1.a, but
 * kind 0 first casts the argument to String, so a non-String argument throws ClassCastException
 * there. Kind 1 calls bm1.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProviderInvoker implements Function1 {
    public final int kind;

    public final yads.bm1 provider;

    public final yads.hb1 source;

    public final yads.yt callbacks;

    public final yads.wl1 listener;

    public ProviderInvoker(yads.bm1 provider, yads.hb1 source, yads.yt callbacks, yads.wl1 listener, int i) {
        this.kind = i;
        this.provider = provider;
        this.source = source;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return yads.bm1.a(this.provider, this.source, this.callbacks, this.listener, (String) obj);
            case 1:
                return yads.bm1.b(this.provider, this.source, this.callbacks, this.listener, obj);
            default:
                return yads.bm1.a(this.provider, this.source, this.callbacks, this.listener, obj);
        }
    }
}
