/*
 * Runs a wrapped task through one of two static helpers picked by kind: 0 selects one, any other
 * value the other, and call returns that helper's result.
 */
package unnamed;

public final class CallableAdapter implements com.startapp.sdk.internal.j5
{
    public final com.startapp.sdk.internal.j5 task;
    public final int kind;
    
    public CallableAdapter(final int kind, final com.startapp.sdk.internal.j5 task) {
        this.kind = kind;
        this.task = task;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return com.startapp.sdk.internal.wi.a(this.task);
            }
            case 0: {
                return com.startapp.sdk.internal.e9.a(this.task);
            }
        }
    }
}
