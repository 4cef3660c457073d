/*
 * Builds a log message only when invoked. Type 0 lists the items one per line after a header, and
 * any other type reports only how many items there are.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier extends LambdaBase implements Function0 {
    public final int type;
    public final List items;

    public LogMessageSupplier(final List items, int type) {
        super(0);
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return "installed " + this.items.size() + " document-start scripts";
            }
            case 0: {
                return "Start picking best file from:\n".concat(CollectionUtils.joinToString((Iterable) this.items, "\n", null, null, null, 62));
            }
        }
    }
}
