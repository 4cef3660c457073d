/*
 * A Consumer that writes one element into a shared StringBuilder through one of the Interface
 * static helpers, chosen by kind. Each kind fixes both the helper and the type the element is cast
 * to. Kind 0 and the default cast to Key. Kinds 3, 10 to 16 and 20 cast to Integer. Every other
 * kind from 1 to 28 casts to String.
 */
package unnamed;

import java.util.function.Consumer;

import org.amnezia.awg.config.Interface;
import org.amnezia.awg.crypto.Key;

public final class InterfaceFieldAppender
        implements Consumer {

    /**
     * Values 0 to 28 each have their own case. Any other value, including a negative one, falls to
     * the default, which casts to Key.
     */
    public final int kind;

    public final StringBuilder builder;

    public InterfaceFieldAppender(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object element) {
        StringBuilder sb = builder;
        switch (kind) {
            case 0:
                // Kind 0 and the default both take a Key but call different helpers, L and i.
                Interface.L(sb, (Key)element);
                return;
            case 1:
                Interface.N(sb, (String)element);
                return;
            case 2:
                Interface.J(sb, (String)element);
                return;
            case 3:
                Interface.K(sb, (Integer)element);
                return;
            case 4:
                Interface.e(sb, (String)element);
                return;
            case 5:
                Interface.l(sb, (String)element);
                return;
            case 6:
                Interface.H(sb, (String)element);
                return;
            case 7:
                Interface.a0(sb, (String)element);
                return;
            case 8:
                Interface.s(sb, (String)element);
                return;
            case 9:
                Interface.f(sb, (String)element);
                return;
            case 10:
                Interface.u(sb, (Integer)element);
                return;
            case 11:
                Interface.z(sb, (Integer)element);
                return;
            case 12:
                Interface.U(sb, (Integer)element);
                return;
            case 13:
                Interface.G(sb, (Integer)element);
                return;
            case 14:
                Interface.V(sb, (Integer)element);
                return;
            case 15:
                Interface.Z(sb, (Integer)element);
                return;
            case 16:
                Interface.x(sb, (Integer)element);
                return;
            case 17:
                Interface.S(sb, (String)element);
                return;
            case 18:
                Interface.k(sb, (String)element);
                return;
            case 19:
                Interface.P(sb, (String)element);
                return;
            case 20:
                Interface.y(sb, (Integer)element);
                return;
            case 21:
                Interface.c0(sb, (String)element);
                return;
            case 22:
                Interface.b0(sb, (String)element);
                return;
            case 23:
                Interface.I(sb, (String)element);
                return;
            case 24:
                Interface.c(sb, (String)element);
                return;
            case 25:
                Interface.m(sb, (String)element);
                return;
            case 26:
                Interface.Q(sb, (String)element);
                return;
            case 27:
                Interface.j(sb, (String)element);
                return;
            case 28:
                Interface.a(sb, (String)element);
                return;
            // This case is reached by every kind outside 0 to 28.
            default:
                Interface.i(sb, (Key)element);
                break;
        }
    }
}
