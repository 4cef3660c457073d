/*
 * Routes each accepted object to the target sink, casting by the kind set at construction: 0 sends
 * it as a PrimaryResult, any other value as a SecondaryResult. An object of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultConsumer
implements Provider6,
Supplier4 {
    public final ForwardingSink target;
    public final int kind;

    public ResultConsumer(ForwardingSink target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        ResultSink sink = this.target;
        switch (n) {
            case 0: {
                PrimaryResult primary = (PrimaryResult)object;
                sink.send(primary);
                break;
            }
            default: {
                SecondaryResult secondary = (SecondaryResult)object;
                sink.send(secondary);
            }
        }
    }
}
