/*
 * Supplies a View for the yads.pl5 interface by forwarding to one static method chosen by kind.
 * Kinds 0 to 16 treat the source as a zp1 and call one of its methods; any other kind treats the
 * source as a bl1.
 */
package unnamed;

import android.view.View;

public final class ViewProvider implements yads.pl5 {
    public final Object source;
    public final int kind;

    public ViewProvider(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override  // yads.pl5
    public final View a() {
        Object target = this.source;

        // The mapping is not alphabetical: 0 calls a, 1 to 7 call k to q, 8 to 14 call c to i, 15
        // calls b and 16 calls j. A source of the wrong type for its kind throws
        // ClassCastException.
        switch(this.kind) {
            case 0: {
                return yads.zp1.a(((yads.zp1)target));
            }
            case 1: {
                return yads.zp1.k(((yads.zp1)target));
            }
            case 2: {
                return yads.zp1.l(((yads.zp1)target));
            }
            case 3: {
                return yads.zp1.m(((yads.zp1)target));
            }
            case 4: {
                return yads.zp1.n(((yads.zp1)target));
            }
            case 5: {
                return yads.zp1.o(((yads.zp1)target));
            }
            case 6: {
                return yads.zp1.p(((yads.zp1)target));
            }
            case 7: {
                return yads.zp1.q(((yads.zp1)target));
            }
            case 8: {
                return yads.zp1.c(((yads.zp1)target));
            }
            case 9: {
                return yads.zp1.d(((yads.zp1)target));
            }
            case 10: {
                return yads.zp1.e(((yads.zp1)target));
            }
            case 11: {
                return yads.zp1.f(((yads.zp1)target));
            }
            case 12: {
                return yads.zp1.g(((yads.zp1)target));
            }
            case 13: {
                return yads.zp1.h(((yads.zp1)target));
            }
            case 14: {
                return yads.zp1.i(((yads.zp1)target));
            }
            case 15: {
                return yads.zp1.b(((yads.zp1)target));
            }
            case 16: {
                return yads.zp1.j(((yads.zp1)target));
            }
            default: {
                return yads.bl1.a(((yads.bl1)target));
            }
        }
    }
}
