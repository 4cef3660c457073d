/*
 * Function2 that renders one lazy item by calling body.renderItem with the stored key and state;
 * its two arguments are the composer and an Integer of changed flags. The first constructor sets
 * kind 0, which may skip rendering, and the second sets kind 1, which always renders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final LazyItemProvider body;
    public final int key;
    public final Object state;

    public ComposeLambda3(final int key, final LazyItemProvider body, final Object state) {
        this.kind = 0;
        this.body = body;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object state = this.state;
        final int key = this.key;
        final LazyItemProvider body = this.body;
        final UiComposer composer = (UiComposer) composerArg;
        final Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                final int flags = changed;
                // Execution depends on bit 0 of the flags and on whether the low two bits differ
                // from 2; with flags 2, bit 0 is 0 and the second test is false.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    body.renderItem(key, state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                // Only null-checks the Integer, since its value is not read.
                changed.getClass();
                body.renderItem(key, state, composer, ViewUtils.updateChangedFlags(1));
                return instance;
            }
        }
    }

    /**
     * The trailing int is never read, and this parameter order selects kind 1.
     */
    public ComposeLambda3(final LazyItemProvider body, final int key, final Object state, final int ignored) {
        this.kind = 1;
        this.body = body;
        this.key = key;
        this.state = state;
    }
}
