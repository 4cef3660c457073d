/*
 * Defines one option keyed by a fully qualified name string. It defaults to the slide transition
 * and passes a converter function to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionTypeHolder extends BaseEnumOption {

    public static final TransitionTypeHolder AUTO_ADVANCE_TRANSITION = new TransitionTypeHolder("com.revenuecat.purchases.paywalls.components.CarouselComponent.AutoAdvancePages.TransitionType", CarouselTransitionType.SLIDE, new DispatchFunction1(7));

    public TransitionTypeHolder(String str, Enum defaultValue, Function1 function1) {
        super(str, defaultValue, function1);
    }
}
