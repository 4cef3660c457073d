/*
 * Composes one layout node that draws an outlined border and runs the supplied content inside it.
 * When the composer invokes it, it resolves the stroke colour and converts the corner radius to
 * pixels with the current density. It then layers outline, semantics and pointer-input modifiers
 * onto the given chain. The node is created on first insertion and reused afterwards, and its
 * measure policy, local values, key hash and modifier are refreshed in that order. If the composer
 * reports no change, the whole group is skipped and the previous output stays in place.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BorderedContent implements Function2 {
    public final ElementChain modifier;
    public final BorderShape alignment;
    public final long color;
    public final float strokeWidth;
    public final BorderStyle border;
    public final float cornerRadius;
    public final ComposableBody content;

    public BorderedContent(ElementChain chain, BorderShape borderShape, long j, float f, BorderStyle borderStyle, float f2, ComposableBody body) {
        this.modifier = chain;
        this.alignment = borderShape;
        this.color = j;
        this.strokeWidth = f;
        this.border = borderStyle;
        this.cornerRadius = f2;
        this.content = body;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed, plus whether its low two bits equal 2, tells the composer whether this
        // call can be skipped as unchanged.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.a;
        if (shouldRender) {
            long resolvedColor = OutlineDrawing.resolveColor(this.color, this.strokeWidth, composer);
            Object density = composer.consume(CompositionLocals.DENSITY);
            float radius = this.cornerRadius;
            // The radius is read through the DENSITY composition local, so the same value gives
            // more pixels on denser screens.
            float radiusPx = ((PixelDensity) density).toPx(radius);
            ElementChain outlined = OutlineDrawing.outlined(this.modifier, this.alignment, resolvedColor, this.border, radiusPx);
            // Each rememberedValue call reads the next slot of this group, so the semantics block
            // and the handler must always be read in this order; on first composition a slot holds
            // EMPTY, and the object is created once and stored there.
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new ModifierLambda(23);
                composer.updateRememberedValue(semanticsBlock);
            }
            ElementChain withSemantics = SemanticsModifiers.semantics(outlined, false, (Function1) semanticsBlock);
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = PointerInputHandler2.SECONDARY_INSTANCE;
                composer.updateRememberedValue(handler);
            }
            ElementChain withInput = PointerInputs.pointerInput(withSemantics, unit, (PointerInputEventHandler) handler);
            RowMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(AlignmentKeys.DEFAULT, true);
            int keyHash = CompositionKeys.currentHash(composer);
            LocalValueMap localValues = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, withInput);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeNodeHelpers.updateNode(composer, localValues, ComposeNodeSetters.SET_LOCAL_VALUES);
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a node update on every recomposition.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                StateNames.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeHelpers.updateNode(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            Integer integer = 0;
            // The content runs inside the open node with a changed mask of 0, and end(true) then
            // closes the node started above.
            this.content.invoke(composer, integer);
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
