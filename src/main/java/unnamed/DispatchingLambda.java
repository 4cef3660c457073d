/*
 * Two-argument callback that treats its first argument as a z84 composer and renders one of three
 * composables with both stored actions. kind picks which: 0 DismissableSheet, 1 SheetContainer,
 * any other SplashErrorContent. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {

    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DispatchingLambda(Function0 function0, Function0 function02, int error, int i) {
        kind = i;
        firstAction = function0;
        secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z84 composer = (z84) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes ViewUtils.changedFlags(1) as the flags argument, the same
                // value for all three kinds.
                EarnComposables.DismissableSheet(firstAction, secondAction, composer, ViewUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                EarnComposables.SheetContainer(firstAction, secondAction, composer, ViewUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                AppSupport.SplashErrorContent(firstAction, secondAction, composer, ViewUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

}
