/*
 * One Function2 class standing in for three composable calls, chosen by the kind each constructor
 * fixes. The constructors store their arguments in shared fields, where primary and secondary hold
 * different types for each kind. invoke casts those fields back and calls renderItem,
 * inviteSection or languageRow with the composer and merged change flags. The second invoke
 * argument is only null-checked and never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; invoke uses it to choose the target call and
     * to know how to cast primary and secondary.
     */
    public final int kind;

    public final String name;
    public final boolean enabled;
    public final Function0 action;
    public final Object primary;
    public final Object secondary;
    public final int flags;

    /**
     * Kind 0 drops the unused int. flags is kept raw and later passed as renderItem's last
     * argument next to separately merged flags.
     */
    public ComposeDispatchLambda(String name, boolean enabled, Function0 action, ElementChain elementChain, TransparentColor transparentColor, int unused, int flags) {
        this.kind = 0;
        this.name = name;
        this.enabled = enabled;
        this.action = action;
        this.primary = elementChain;
        this.secondary = transparentColor;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps its two extra callbacks in primary and secondary in parameter order.
     */
    public ComposeDispatchLambda(boolean enabled, String name, Function0 action, Function0 firstCallback, Function0 secondCallback, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.name = name;
        this.action = action;
        this.primary = firstCallback;
        this.secondary = secondCallback;
        this.flags = flags;
    }

    /**
     * Kind 2 puts mainLang in secondary and languages in primary, the opposite of the order they
     * appear among the parameters.
     */
    public ComposeDispatchLambda(String name, String mainLang, boolean enabled, ElementChain languages, Function0 action, int flags) {
        this.kind = 2;
        this.name = name;
        this.secondary = mainLang;
        this.enabled = enabled;
        this.primary = languages;
        this.action = action;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch(kind) {
            case 0:
                ElementChain elementChain = (ElementChain) primary;
                TransparentColor transparentColor = (TransparentColor) secondary;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Unlike the other branches, kind 0 merges only the constant 1 and passes flags on
                // unmerged as a separate argument.
                int itemFlags = ViewUtils.mergeFlags(1);
                JsonArrayConverter.renderItem(
                        name,
                        enabled,
                        action,
                        elementChain,
                        transparentColor,
                        composer,
                        itemFlags,
                        flags
                );
                return unit;
            case 1:
                Function0 firstCallback = (Function0) primary;
                Function0 secondCallback = (Function0) secondary;
                Composer inviteComposer = (Composer) obj;
                ((Integer) changed).intValue();
                // OR with 1 always sets the lowest bit before merging, so flags 6 becomes 7 and
                // flags 7 stays 7.
                int inviteFlags = ViewUtils.mergeFlags(flags | 1);
                VpnComposables.inviteSection(
                        enabled,
                        name,
                        action,
                        firstCallback,
                        secondCallback,
                        inviteComposer,
                        inviteFlags
                );
                return unit;
            // Any kind other than 0 or 1 ends up here; only the third constructor sets such a
            // kind, namely 2.
            default:
                String mainLang = (String) secondary;
                ElementChain languages = (ElementChain) primary;
                Composer rowComposer = (Composer) obj;
                ((Integer) changed).getClass();
                int rowFlags = ViewUtils.mergeFlags(flags | 1);
                LanguageUtils.languageRow(
                        name,
                        mainLang,
                        enabled,
                        languages,
                        action,
                        rowComposer,
                        rowFlags
                );
                return unit;
        }
    }
}
