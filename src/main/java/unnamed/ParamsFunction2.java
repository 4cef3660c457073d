/*
 * A Function2 that captures every argument of a DispatcherProvider.render call and replays that
 * call when invoked with a Composer. The same render can therefore run again later with identical
 * inputs.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsFunction2 implements Function2 {

    public final int $changed;
    public final int $changed1;
    public final ElementChain $colors;
    public final boolean $enabled;
    public final Map $fontsToLoad;
    public final int $height;
    public final Function1 $onValueChange;
    public final int $start;
    public final TextStyleCompat $style;
    public final int $width;
    public final EditableText owner;

    public ParamsFunction2(EditableText editableText, ElementChain colors, TextStyleCompat style, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        this.owner = editableText;
        this.$colors = colors;
        this.$style = style;
        this.$onValueChange = function1;
        this.$start = i;
        this.$enabled = z;
        this.$width = i2;
        this.$height = i3;
        this.$fontsToLoad = map;
        this.$changed = i4;
        this.$changed1 = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the low bit of $changed before passing it through updateChangedFlags, while
        // $changed1 passes through updateChangedFlags without that bit. The second invoke argument
        // is ignored, and every other captured field goes to render as stored.
        int changed = ViewUtils.updateChangedFlags(this.$changed | 1);
        int changed1 = ViewUtils.updateChangedFlags(this.$changed1);
        DispatcherProvider.render(this.owner, this.$colors, this.$style, this.$onValueChange, this.$start, this.$enabled, this.$width, this.$height, this.$fontsToLoad, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
