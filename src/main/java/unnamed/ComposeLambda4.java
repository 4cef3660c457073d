/*
 * Implements a three-argument function whose behaviour is picked by type, with data holding the
 * value that branch needs. Type 0 passes a color taken from a go1 to wr2.b. Type 1 applies a
 * modifier and a key hash through fra.K. Type 2 calls rka.a with a nested nn built over a string.
 * Any other type returns a modifier scaled and faded by two animations over an eoa. The second
 * argument is always cast to z84 and the third to Number; branches 0 and 2 derive flags from the
 * Number, and the others read it and discard it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda4 implements Function3 {
    public final int type;
    public final Object data;

    public ComposeLambda4(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke(Object arg, Object composerObj, Object intObj) {
        switch(this.type) {
            case 0: {
                long color = ((go1)arg).a;
                z84 composer = (z84)composerObj;
                int flags = ((Number)intObj).intValue();
                // When neither bit of mask 6 is set, 4 or 2 is added depending on
                // composer.e(color). For example, flags 0 with e true become 4; since (4 & 19) is
                // 0, not 18, S receives true, and wr2.b gets 4 << 3 & 112 = 32.
                if((flags & 6) == 0) {
                    flags |= composer.e(color) ? 4 : 2;
                }

                if(composer.S(flags & 1, (flags & 19) != 18)) {
                    wr2.b(((oba)this.data).c, color, composer, flags << 3 & 112);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                z84 updater = ((ul9) arg).a;
                z84 composer = (z84) composerObj;
                ((Number) intObj).intValue();
                int keyHash = Integer.hashCode(mo.s(composer));
                di6 modifier = (di6) this.data;
                // A modifier identical to bi6.a is used as is; any other is joined with a p12
                // built from composer.l() and passed through ci.p.
                di6 materialized = modifier != bi6.a ? ci.p(composer, new p12(composer.l()).j(modifier)) : modifier;

                // The c0 call with a fixed key and the q(false) below bracket the two fra.K calls.
                updater.c0(509942095);

                fra.K(updater, materialized, ii4.e);
                fra.K(updater, keyHash, ii4.k);
                updater.q(false);

                return Unit.INSTANCE;
            }
            case 2: {
                uka scope = (uka) arg;
                z84 composer = (z84) composerObj;
                int intValue = ((Number) intObj).intValue();

                if ((intValue & 6) == 0) {
                    // Bit 8 decides which check runs on the scope, f when the bit is clear and h
                    // when it is set, and the result adds 4 or 2 as in type 0.
                    intValue |= ((intValue & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }

                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 2, 4 and 8 of the flags are passed on, combined with 0x30000000;
                    // for example, flags 4 give 0x30000004.
                    rka.a(
                            scope,
                            null,
                            0.0f,
                            null,
                            0L,
                            0L,
                            c95.B(-999924215, new nn((String) this.data, 3), composer),
                            composer,
                            (intValue & 14) | 0x30000000
                    );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            default: {
                di6 modifier = (di6)arg;
                z84 composer = (z84)composerObj;

                ((Number)intObj).intValue();
                // Every b0 below is matched by a q(false), and the last q(false) before the return
                // closes this opening b0.
                composer.b0(-1498516085);
                ts9 spatialSpec = g55.w(bk6.FastSpatial, composer);
                ts9 effectsSpec = g55.w(bk6.FastEffects, composer);
                eoa transition = (eoa)this.data;
                jd5 currentState = transition.a;
                gu9 targetState = transition.d;

                boolean currentVisible = (Boolean)currentState.C();
                composer.b0(-1553362193);
                // Visible maps to scale 1.0 and hidden to 0.8; alpha below uses 1.0 and 0.0 the
                // same way. In both pairs the current value is read through C() and the target
                // through getValue().
                Float currentScale = currentVisible ? 1.0f : 0.8f;
                composer.q(false);

                boolean targetVisible = (Boolean)targetState.getValue();
                composer.b0(-1553362193);
                Float targetScale = targetVisible ? 1.0f : 0.8f;
                composer.q(false);
                transition.f();
                composer.b0(386845748);
                composer.q(false);
                // Scale animates with the spatial spec and alpha with the effects spec, both over
                // the same transition.
                zna scale = g55.h(transition, currentScale, targetScale, spatialSpec, composer, 196608);

                boolean currentShown = (Boolean)transition.a.C();
                composer.b0(2073045083);
                Float currentAlpha = currentShown ? 1.0f : 0.0f;
                composer.q(false);

                boolean targetShown = (Boolean)targetState.getValue();
                composer.b0(2073045083);
                Float targetAlpha = !targetShown ? 0.0f : 1.0f;
                composer.q(false);
                transition.f();
                composer.b0(-281714272);
                composer.q(false);
                zna alpha = g55.h(transition, currentAlpha, targetAlpha, effectsSpec, composer, 196608);
                // The current animated scale is passed twice, as the first two arguments, and the
                // alpha as the third.
                di6 result = dz0.v(modifier, ((Number)scale.l.getValue()).floatValue(), ((Number)scale.l.getValue()).floatValue(), ((Number)alpha.l.getValue()).floatValue(), 0.0f, null, 131064);
                composer.q(false);

                return result;
            }
        }
    }
}
