/*
 * Stateless singleton that composes one node through NodeComposables.renderNode. It skips to the
 * group end when shouldExecute declines.
 */
package unnamed;

public final class SurfaceRenderer implements ComposableFunction3 {
    public static final SurfaceRenderer   INSTANCE = new SurfaceRenderer();

    @Override
    public final Object invoke(Object nodeArg, Object composer, Object changedFlags) {
        ParameterizedNodeElement node = (ParameterizedNodeElement) nodeArg;
        ComposerHandle cmp = (ComposerHandle) composer;

        int changed = ((Number) changedFlags).intValue();

        // When neither the 2 bit nor the 4 bit is set, records 4 if the node changed and 2
        // otherwise; for example, 0 with an unchanged node becomes 2.
        changed = (changed & 6) == 0 ? changed | ((cmp.changed(node)) ? 4 : 2) : changed;


        if (cmp.shouldExecute(changed & 1, (changed & 19) != 18)) {
            NodeComposables.renderNode(node, null, null, 0L, 0L, 0L, 0L, 0L, cmp, changed & 14);
        } else {
            cmp.skipToGroupEnd();
        }

        return VoidResult.INSTANCE;
    }
}
