/*
 * Composable body that emits one reusable layout node carrying a content measure policy, then
 * draws selection handles and, in cursor mode, a cursor. The composer passes itself and a change
 * bitmask to invoke. When the composer declines to run, the whole group is skipped. Otherwise the
 * node is created or reused, its policy, composition locals, key hash and modifier are set, and
 * the node is closed before the handle and cursor children are emitted.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Captured arguments, stored as given and passed on each run into the measure policy or into
     * the handle and cursor renderers.
     */
    public final NodeState $nodeState;
    public final SelectionState $selectionState;
    public final boolean $enabled;
    public final ScreenDensity $density;
    public final CoroutineScope scope;
    public final Function1 onClick;
    public final ColorSet colors;
    public final TextStyleSpec textStyle;
    public final ShapeSpec $backgroundShape;
    public final RippleSpec ripple;
    public final int $flags;

    public ComposableContentLambda2(NodeState nodeState, SelectionState selectionState, boolean enabled, ScreenDensity density, CoroutineScope scope, Function1 onClick, ColorSet colors, TextStyleSpec textStyle, ShapeSpec backgroundShape, RippleSpec ripple, int flags) {
        this.$nodeState = nodeState;
        this.$selectionState = selectionState;
        this.$enabled = enabled;
        this.$density = density;
        this.scope = scope;
        this.onClick = onClick;
        this.colors = colors;
        this.textStyle = textStyle;
        this.$backgroundShape = backgroundShape;
        this.ripple = ripple;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed is passed as the first argument. The second argument is false only when
        // the two low bits equal 2. If shouldExecute refuses, the else branch skips to the group
        // end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentMeasurePolicy policy = new ContentMeasurePolicy(this.$selectionState, this.$nodeState, this.$density, this.scope, this.onClick, this.colors, this.textStyle, this.$backgroundShape, this.ripple, this.$flags);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            ElementChain modifier = ComposeLayouts.materialize(composer, ModifierRoot.EMPTY);
            ComposeRuntime.COMPANION.getClass();
            composer.startReusableNode();
            // On first composition a fresh node is created; on recomposition the existing node is
            // reused, so the setters below update it in place.
            boolean inserting = composer.inserting;
            if (inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, ComposeNodeSetters.setPolicy);
            NodeUpdater.set(composer, locals, ComposeNodeSetters.setLocals);
            NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeNodeSetters.setKeyHash);
            NodeUpdater.finishUpdate(composer);
            NodeUpdater.set(composer, modifier, ComposeNodeSetters.setModifier);
            composer.end(true);
            boolean enabled = this.$enabled;
            SelectionState selectionState = this.$selectionState;
            boolean handlesVisible = false;
            // Handles show only when a mode other than None has an active anchor, that anchor
            // reports itself shown, and enabled is true. For example, a Cursor mode with a shown
            // anchor but enabled false gives false.
            if (selectionState.getMode() != SelectionMode.None && selectionState.getActiveAnchor() != null) {
                SelectionAnchor anchor = selectionState.getActiveAnchor();
                anchor.getClass();
                if (anchor.isShown() && enabled) {
                    handlesVisible = true;
                }
            }
            TimeoutRunner.renderHandles(this.$nodeState, handlesVisible, composer, 0);
            // Both branches open and close a replace group under different keys, so the group
            // structure differs between cursor-and-enabled and every other state.
            if (selectionState.getMode() != SelectionMode.Cursor || !enabled) {
                composer.startReplaceGroup(-713433638);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-713510518);
                TimeoutRunner.renderCursor(this.$nodeState, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
