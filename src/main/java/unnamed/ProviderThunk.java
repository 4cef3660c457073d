/*
 * A no-argument function object that returns one component from a yads.ComponentHolder, picked by
 * an integer kind. One class can stand in for several provider lambdas, each sharing the same
 * holder reference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int kind;
    public final yads.ComponentHolder holder;

    public ProviderThunk(yads.ComponentHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kinds do not follow the accessor order, so kind 1 gives the sixth component. Kind 9,
        // and any other unlisted value, returns thirdComponent.
        switch (this.kind) {
            case 0:
                return yads.ComponentHolder.firstComponent(this.holder);
            case 1:
                return yads.ComponentHolder.sixthComponent(this.holder);
            case 2:
                return yads.ComponentHolder.ninthComponent(this.holder);
            case 3:
                return yads.ComponentHolder.eighthComponent(this.holder);
            case 4:
                return yads.ComponentHolder.seventhComponent(this.holder);
            case 5:
                return yads.ComponentHolder.fourthComponent(this.holder);
            case 6:
                return yads.ComponentHolder.secondComponent(this.holder);
            case 7:
                return yads.ComponentHolder.tenthComponent(this.holder);
            case 8:
                return yads.ComponentHolder.fifthComponent(this.holder);
            default:
                return yads.ComponentHolder.thirdComponent(this.holder);
        }
    }
}
