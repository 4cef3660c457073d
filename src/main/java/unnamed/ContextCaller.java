/*
 * Defers one of twenty-eight Context-taking calls on the SDK components class until call runs. The
 * constructor stores the context and a kind. call maps kinds 0 to 26 each to a distinct static
 * method and returns what that method produces.
 */
package unnamed;

import android.content.Context;

public final class ContextCaller implements com.startapp.sdk.internal.j5 {
    public final int kind;
    public final Context context;

    /**
     * The kind is fixed at construction, so an instance always calls the same method with the same
     * context.
     */
    public ContextCaller(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object call() {
        // Every value outside 0 to 26, negatives included, falls to the default and calls A. An
        // unexpected kind therefore still returns a result instead of failing. Each call runs the
        // method again, and nothing is cached here.
        switch (this.kind) {
            case 0: return com.startapp.sdk.components.a.P(this.context);
            case 1: return com.startapp.sdk.components.a.e(this.context);
            case 2: return com.startapp.sdk.components.a.Q(this.context);
            case 3: return com.startapp.sdk.components.a.u(this.context);
            case 4: return com.startapp.sdk.components.a.g(this.context);
            case 5: return com.startapp.sdk.components.a.R(this.context);
            case 6: return com.startapp.sdk.components.a.h(this.context);
            case 7: return com.startapp.sdk.components.a.i(this.context);
            case 8: return com.startapp.sdk.components.a.j(this.context);
            case 9: return com.startapp.sdk.components.a.l(this.context);
            case 10: return com.startapp.sdk.components.a.m(this.context);
            case 11: return com.startapp.sdk.components.a.n(this.context);
            case 12: return com.startapp.sdk.components.a.o(this.context);
            case 13: return com.startapp.sdk.components.a.v(this.context);
            case 14: return com.startapp.sdk.components.a.x(this.context);
            case 15: return com.startapp.sdk.components.a.z(this.context);
            case 16: return com.startapp.sdk.components.a.C(this.context);
            case 17: return com.startapp.sdk.components.a.D(this.context);
            case 18: return com.startapp.sdk.components.a.F(this.context);
            case 19: return com.startapp.sdk.components.a.G(this.context);
            case 20: return com.startapp.sdk.components.a.s(this.context);
            case 21: return com.startapp.sdk.components.a.S(this.context);
            case 22: return com.startapp.sdk.components.a.c(this.context);
            case 23: return com.startapp.sdk.components.a.d(this.context);
            case 24: return com.startapp.sdk.components.a.J(this.context);
            case 25: return com.startapp.sdk.components.a.p(this.context);
            case 26: return com.startapp.sdk.components.a.f(this.context);
            default: return com.startapp.sdk.components.a.A(this.context);
        }
    }
}
