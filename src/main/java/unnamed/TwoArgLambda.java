/*
 * Function2 that renders a title and a subtitle captured at construction. Kind 0 draws a
 * LoginHeader and any other kind a TitledLabel, each with the UiComposer passed as the first
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgLambda implements Function2 {
    public final int kind;
    public final String first;
    public final String second;

    public TwoArgLambda(String title, String subtitle, int ignored, int kind) {
        this.kind = kind;
        this.first = title;
        this.second = subtitle;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        String title;
        String text;

        ((Integer) b).getClass();
        // The Integer second argument is cast and null-checked just before this switch, and both
        // branches pass changedFlags(1) rather than a value taken from it.
        switch (this.kind) {
            case 0:
                title = this.first;
                text = this.second;

                LoginScreenKt.LoginHeader(title, text, (UiComposer) a, ViewUtils.changedFlags(1));

                return Unit.INSTANCE;
            default:
                title = this.first;
                text = this.second;

                ConfigUiUtils.TitledLabel(title, text, (UiComposer) a, ViewUtils.changedFlags(1));

                return Unit.INSTANCE;
        }
    }
}
