/*
 * Function0 that runs one fixed call on target each time it is invoked. The selector stored at
 * construction picks one of zm2's static methods: values 0 through 10 map to e, h, c, b, i, k, a,
 * l, j, f and g, and any other value goes to d. The chosen method's return value is returned
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.zm2;

public final class ZmDispatch implements Function0 {
    public final int selector;
    public final zm2 target;

    public ZmDispatch(zm2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        zm2 target = this.target;
        switch (selector) {
            case 0:
                return zm2.e(target);
            case 1:
                return zm2.h(target);
            case 2:
                return zm2.c(target);
            case 3:
                return zm2.b(target);
            case 4:
                return zm2.i(target);
            case 5:
                return zm2.k(target);
            case 6:
                return zm2.a(target);
            case 7:
                return zm2.l(target);
            case 8:
                return zm2.j(target);
            case 9:
                return zm2.f(target);
            case 10:
                return zm2.g(target);
            default:
                return zm2.d(target);
        }
    }
}
