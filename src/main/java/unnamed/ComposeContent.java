/*
 * Wraps one sheet layout call as a two-argument function object. The constructor snapshots fifteen
 * values into final fields, and every invoke replays them in declared order, adds the composer and
 * a fixed changed-flags value, and returns the unit singleton. Because the fields are final, each
 * invocation lays out with identical inputs and only the composer differs between calls.
 */
package unnamed;

/**
 * Holds captured arguments and passes them on to {@code SheetScaffold.layout} on each call.
 */
public final class ComposeContent implements SuspendFunction2 {
    public final AnimatedValue modifier;
    public final LaunchScope scope;
    public final Action0 onAction;
    public final ActionCallback handler;
    public final Chain listState;
    public final StepRepository sheetState;
    public final float elevation;
    public final boolean enabled;
    public final SheetShape shape;
    public final long colorA;
    public final long colorB;
    public final float strokeWidth;
    public final ContentLambda colors;
    public final SuspendFunction2 content;
    public final ContentLambda textStyle;

    /**
     * Stores each argument in its matching field as given, with no copying or null checks, so
     * nulls reach the layout call unchanged.
     */
    public ComposeContent(AnimatedValue modifier,
                   LaunchScope scope,
                   Action0 onAction,
                   ActionCallback handler,
                   Chain listState,
                   StepRepository sheetState,
                   float elevation,
                   boolean enabled,
                   SheetShape shape,
                   long colorA,
                   long colorB,
                   float strokeWidth,
                   ContentLambda colors,
                   SuspendFunction2 content,
                   ContentLambda textStyle,
                   int flags) {
        super();
        this.modifier = modifier;
        this.scope = scope;
        this.onAction = onAction;
        this.handler = handler;
        this.listState = listState;
        this.sheetState = sheetState;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.content = content;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        SheetScaffold.layout(
                modifier,
                scope,
                onAction,
                handler,
                listState,
                sheetState,
                elevation,
                enabled,
                shape,
                colorA,
                colorB,
                strokeWidth,
                colors,
                content,
                textStyle,
                (ComposeContext) composer,
                ChangedFlags.update(71)
        );
        // The unit singleton is returned because the layout call produces no value of its own.
        return CoroutineSingletons2.INSTANCE;
    }
}
