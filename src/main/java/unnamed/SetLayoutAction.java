/*
 * Function object that captures the arguments of one ComposeHelpers.InfoRow call. Invoking it with
 * a composer calls InfoRow again with those values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetLayoutAction implements Function2 {
    public final boolean $flagOther;
    public final boolean $isEnabled;
    public final Function1 $onChecked;
    public final String $sessionId;
    /**
     * Passed unchanged as InfoRow's last argument.
     */
    public final int $$default;
    public final String $title;

    /**
     * The changed argument is not stored in any field.
     */
    public SetLayoutAction(String sessionId, String title, boolean isEnabled, Function1 onChecked, boolean flagOther, int changed, int defaultFlags) {
        this.$sessionId = sessionId;
        this.$title = title;
        this.$isEnabled = isEnabled;
        this.$onChecked = onChecked;
        this.$flagOther = flagOther;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int size = ValueMetaData.changedFlags(1);
        ComposeHelpers.InfoRow(this.$sessionId, this.$title, this.$isEnabled, this.$onChecked, this.$flagOther, (Composer) composer, size, this.$$default);
        return Unit.INSTANCE;
    }
}
