/*
 * Renders each text slot in a list as its own layout node, in list order, and passes the slot's
 * content the text between its start and end offsets. Change flags for the text and the list
 * decide whether the body runs or the group is skipped. A restart block holding the same arguments
 * is registered so the composer can run the function again later.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public abstract class SlotRenderer {
    /**
     * A shared pair whose two halves are the same empty-list instance.
     */
    public static final Pair defaultPair;

    static {
        EmptyLists empty;
        defaultPair = new Pair(empty = EmptyLists.EMPTY, empty);
    }

    public static final void renderSlots(EditableText editableText, List list, NodeComposer composer, int i) {
        int dirty;
        composer.startRestartGroup(-1794596951);
        // When the caller gave no change info for the text (bits 1–2 clear), the composer compares
        // it itself: 4 means changed, 2 means unchanged; bits 16 and 32 do the same for the list.
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(editableText) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        // Skips only when both arguments are marked unchanged and bit 0 is clear; e.g. dirty 18
        // gives 18 & 19 = 18 and skips, while a changed list gives 2 | 32 = 34, 34 & 19 = 2, and
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                TextSlot slot = (TextSlot) list.get(index);
                Function3 content = (Function3) slot.content;
                int start = slot.start;
                int end = slot.end;
                // The box measure policy is remembered in one slot per slot iteration, so each
                // node keeps the same policy object across recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySlot.EMPTY) {
                    remembered = LayoutPolicy.boxPolicy;
                    composer.updateRememberedValue(remembered);
                }
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localValues = composer.currentCompositionLocalMap();
                ElementChain modifier = ComposeLayouts.materialize(composer, ModifierCompanion.INSTANCE);
                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.U);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.updateNode(composer, rowMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                ComposeNodeHelpers.updateNode(composer, localValues, ComposeNodeSetters.SET_LOCAL_VALUES);
                ComposeNodeHelpers.updateNode(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH);
                ComposeNodeHelpers.finishNodeUpdate(composer);
                ComposeNodeHelpers.updateNode(composer, modifier, ComposeNodeSetters.SET_MODIFIER);
                // Offsets are used as they are, so start greater than end or past the text length
                // fails in subSequence.
                content.invoke(editableText.subSequence(start, end).text, composer, 0);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the original flags i, not dirty, so a restart compares its
            // arguments again.
            restartScope.updateBlock = new RenderSlotsRestart(editableText, list, i, 0);
        }
    }
}
