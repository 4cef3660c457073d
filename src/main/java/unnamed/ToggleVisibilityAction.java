/*
 * Builds a no-argument action on a sheet presenter, with behaviour chosen by the constructor used.
 * The (presenter, onShown, scope) constructor sets mode 1, which steps the sheet based on its
 * current visibility. The (presenter, scope, onShown) constructor sets mode 0, which tries to hide
 * it. Both modes launch SheetTransition work in the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleVisibilityAction implements Function0 {
    public final int mode;
    public final SheetPresenter presenter;
    public final Function0 onShown;
    public final CoroutineScope scope;

    public ToggleVisibilityAction(SheetPresenter presenter, Function0 onShown, CoroutineScope scope) {
        mode = 1;
        this.presenter = presenter;
        this.onShown = onShown;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        Function0 onShown = this.onShown;
        SheetPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                // Hiding proceeds only if confirmValueChange accepts Hidden. onShown is then
                // handed to HiddenCallback, which runs once the launched transition completes.
                if ((Boolean) presenter.state.confirmValueChange.invoke(SheetVisibility.Hidden)) {
                    CoroutineLauncher.launch(scope, null, null, new SheetTransition(presenter, null, 3), 3)
                            .invokeOnCompletion(new HiddenCallback(presenter, onShown, 0));
                }
                return result;
            }
            default: {
                // Ordinal 1 calls onShown directly with no launch, ordinal 2 launches transition
                // variant 4, and every other ordinal launches variant 5.
                int ordinal = ((SheetVisibility) presenter.state.currentValue.getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineLauncher.launch(scope, null, null, new SheetTransition(presenter, null, 5), 3);
                    } else {
                        CoroutineLauncher.launch(scope, null, null, new SheetTransition(presenter, null, 4), 3);
                    }
                } else {
                    onShown.invoke();
                }
                return result;
            }
        }
    }

    public ToggleVisibilityAction(SheetPresenter presenter, CoroutineScope scope, Function0 onShown) {
        mode = 0;
        this.presenter = presenter;
        this.scope = scope;
        this.onShown = onShown;
    }
}
