/*
 * Replays a composable call with saved arguments. Each constructor fixes kind, and invoke casts
 * the stored arguments back and calls CallbackPanel, ValueCell, searchField or ServerRow with the
 * composer from the first argument. The second argument must be an Integer but its value is not
 * used; one of the stored flag fields is ORed with 1 and normalized instead. Kinds 0 and 2
 * normalize changedFlags and pass defaultFlags unchanged; kinds 1 and 3 normalize defaultFlags and
 * pass changedFlags unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction22 implements Function2 {
    /**
     * Set only by the constructors: 3 for the String pair form, 1 for the Object and LayoutSpec
     * form, 2 for the String and Function1 form, 0 for the two-Function1 form.
     */
    public final int kind;
    public final int changedFlags;
    /**
     * The arg slots are untyped and their real types depend on kind; each constructor fills the
     * slots that invoke reads for its kind.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int defaultFlags;

    public SwitchFunction22(int changedFlags, String arg1, String arg2, Function0 arg3, int defaultFlags) {
        this.kind = 3;
        this.changedFlags = changedFlags;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Object arg1 = this.arg1;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        switch (kind) {
            case 0: {
                Function1 function = (Function1) arg1;
                UiModifier modifier = (UiModifier) arg3;
                Function1 function1 = (Function1) arg2;
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                CallbackPanelKt.CallbackPanel(function, modifier, function1, composer,
                        ViewUtils.normalizeFlags(changedFlags | 1), this.defaultFlags);
                return unit;
            }
            case 1: {
                LayoutSpec spec = (LayoutSpec) arg2;
                ThemeStyle style = (ThemeStyle) arg3;
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                int flags = ViewUtils.normalizeFlags(defaultFlags | 1);
                // For kind 1, changedFlags goes right after arg1 and the normalized defaultFlags
                // goes last.
                ValueCellKt.ValueCell(this.arg1, this.changedFlags, spec, style, composer, flags);
                return unit;
            }
            case 2: {
                String text = (String) arg2;
                Function1 function = (Function1) arg1;
                UiModifier modifier = (UiModifier) arg3;
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                ServerComposablesKt.searchField(text, function, modifier, composer,
                        ViewUtils.normalizeFlags(changedFlags | 1), this.defaultFlags);
                return unit;
            }
            default: {
                String text = (String) arg1;
                String text1 = (String) arg2;
                Function0 function = (Function0) arg3;
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                int flags = ViewUtils.normalizeFlags(defaultFlags | 1);
                // Kind 3 is handled as the default branch, with changedFlags first and the
                // normalized defaultFlags last.
                ComposeHelpers.ServerRow(this.changedFlags, text, text1, function, composer, flags);
                return unit;
            }
        }
    }

    public SwitchFunction22(Object arg1, int changedFlags, LayoutSpec arg2, ThemeStyle arg3, int defaultFlags) {
        this.kind = 1;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.defaultFlags = defaultFlags;
    }

    public SwitchFunction22(String arg2, Function1 arg1, UiModifier arg3, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SwitchFunction22(Function1 arg1, UiModifier arg3, Function1 arg2, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
