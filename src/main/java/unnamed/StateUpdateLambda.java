/*
 * Text-change callback for a form. It stores the new string in a value holder and then notifies
 * the form. actionId is fixed at construction and selects a case, and every case currently does
 * the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final int actionId;
    public final InputFormState owner;
    public final ValueHolder3 state;

    public StateUpdateLambda(InputFormState formState, ValueHolder3 valueHolder, int i) {
        this.actionId = i;
        this.owner = formState;
        this.state = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        ValueHolder3 holder = this.state;
        InputFormState formState = this.owner;
        String str = (String) obj;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on null input, so a null string never
                // reaches the holder.
                str.getClass();
                holder.setValue(str);
                // The holder is set first, so the new value is already stored when onInputChanged
                // runs.
                formState.onInputChanged();
                return unit;
            case 1:
                str.getClass();
                holder.setValue(str);
                formState.onInputChanged();
                return unit;
            default:
                str.getClass();
                holder.setValue(str);
                formState.onInputChanged();
                return unit;
        }
    }
}
