/*
 * Function0 that defers a call on its owner: invoke passes owner to the static sh.a when index is
 * 0 and to sh.b for any other index, then returns that result unchanged.
 */
package unnamed;

import com.chartboost.sdk.impl.sh;

import kotlin.jvm.functions.Function0;

public final class ChartboostValueSupplier implements Function0 {
    public final int index;
    public final sh owner;

    public ChartboostValueSupplier(sh shVar, int i) {
        this.index = i;
        this.owner = shVar;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        sh shVar = this.owner;
        switch (i) {
            case 0:
                return sh.a(shVar);
            default:
                return sh.b(shVar);
        }
    }
}
