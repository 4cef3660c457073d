/*
 * Adapts a MutableValue to the uf1 interface: each call to c stores its argument into the held
 * state and returns ta5.a.
 */
package unnamed;

public final class StateSetterLambda implements uf1 {
    public final int classId;
    public final MutableValue state;

    public StateSetterLambda(MutableValue mutableValue, int i) {
        this.classId = i;
        this.state = mutableValue;
    }

    @Override // unnamed.uf1
    public final Object c(Object obj, hn0 continuation) {
        // classId selects a branch, but every branch, default included for any other id, makes the
        // same setValue call, so the id does not change the result.
        switch (this.classId) {
            case 0:
                this.state.setValue(obj);
                return ta5.a;
            case 1:
                this.state.setValue(obj);
                return ta5.a;
            case 2:
                this.state.setValue(obj);
                return ta5.a;
            default:
                this.state.setValue(obj);
                return ta5.a;
        }
    }
}
