/*
 * Stores every argument of a Composable_androidKt.ReplaceGraph call so the call can be replayed
 * with a Composer. Each invoke reruns ReplaceGraph with the stored values and returns
 * CoroutineSingletons2.INSTANCE.
 */
package unnamed;

public final class ConnectionStateLambda extends LambdaBase implements TwoArgFunction {
    public final boolean $animate;
    public final Chain $cfg;
    public final PaddingSpec $contentPadding;
    public final Action $onRetry;
    public final String $sub;
    public final ContentLambda $subscribeLine;
    public final int $$changed;
    public final int $$default;

    public ConnectionStateLambda(final boolean $animate, final Chain $cfg, final PaddingSpec $contentPadding, final Action $onRetry, final String $sub, final ContentLambda $subscribeLine, final int $$changed, final int $$default) {
        super(2);
        this.$animate = $animate;
        this.$cfg = $cfg;
        this.$contentPadding = $contentPadding;
        this.$onRetry = $onRetry;
        this.$sub = $sub;
        this.$subscribeLine = $subscribeLine;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The lowest bit is set on the stored $$changed before ComposeFlags.updateChangedFlags
        // turns it into the flags for this rerun. The second invoke argument is never read.
        final int enableRestartGroup = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        Composable_androidKt.ReplaceGraph(this.$animate, this.$cfg, this.$contentPadding, this.$onRetry, this.$sub, this.$subscribeLine, composer, enableRestartGroup, this.$$default);
        return CoroutineSingletons2.INSTANCE;
    }
}
