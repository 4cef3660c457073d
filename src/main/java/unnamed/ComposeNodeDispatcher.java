/*
 * Packs many small two-argument callbacks into one class, and the opcode fixed at construction
 * picks which body runs on each invoke. Opcodes 0 to 6 push a value onto the view that
 * NodeViews.viewOf returns for a LayoutNode. 7 and 8 read one character by index. 9 to 11 are fold
 * steps: one totals file lengths, two build comma-separated text. 12 to 23 are composable bodies
 * that draw a localized text or nothing, skipping their group when S returns false. Every other
 * opcode hands a value to a LayoutNode method, and 28 also invalidates layout when the direction
 * changes. Most cases return Unit; the character, pair, string and builder cases return their
 * result.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeDispatcher implements Function2 {
    public final int opcode;

    public ComposeNodeDispatcher(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only cases 7 and 8 assign this; they break out of the switch so the shared return at the
        // end boxes it as a Character.
        char charAt;
        switch (this.opcode) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) obj;
                View view = NodeViews.viewOf(layoutNode);
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The enum's ordinal is mapped through a lookup table: mapped value 1 sets
                // View.LAYOUT_DIRECTION_LTR (0) and 2 sets View.LAYOUT_DIRECTION_RTL (1).
                switch (LayoutDirectionMapping.$EnumSwitchMapping$0[layoutDirection.ordinal()]) {
                    case 1:
                        view.setLayoutDirection(0);
                        break;
                    case 2:
                        view.setLayoutDirection(1);
                        break;
                    default:
                        // If UnreachableHandler.handle returns, this case yields null rather than
                        // Unit.
                        UnreachableHandler.handle();
                        unit = null;
                        break;
                }
                return unit;
            case 1:
                NodeViews.viewOf((LayoutNode) obj).setUpdateBlock((Function1) obj2);
                return unit;
            case 2:
                NodeViews.viewOf((LayoutNode) obj).setReleaseBlock((Function1) obj2);
                return unit;
            case 3:
                NodeViews.viewOf((LayoutNode) obj).setModifier((ElementChain) obj2);
                return unit;
            case 4:
                NodeViews.viewOf((LayoutNode) obj).setDensity((Density) obj2);
                return unit;
            case 5:
                NodeViews.viewOf((LayoutNode) obj).setLifecycleOwner((LifecycleOwner) obj2);
                return unit;
            case 6:
                NodeViews.viewOf((LayoutNode) obj).setSavedStateRegistryOwner((SavedStateRegistryOwner) obj2);
                return unit;
            case 7:
                // The Integer is the index; an index outside the sequence makes charAt throw
                // IndexOutOfBoundsException.
                charAt = ((CharSequence) obj).charAt(((Integer) obj2).intValue());
                break;
            case 8:
                // Same as case 7, but reads from the HttpMethod's value string.
                charAt = ((HttpMethod) obj).value.charAt(((Integer) obj2).intValue());
                break;
            case 9:
                Pair pair = (Pair) obj;
                File file = (File) obj2;
                // The first element loses each file's length in bytes and the second gains the
                // file; e.g. (1000, [a]) with a 300-byte file gives (700, [a, file]).
                return new Pair(Long.valueOf(((Number) pair.getFirst()).longValue() - file.length()), CollectionUtils.plus((Collection) pair.getSecond(), file));
            case 10:
                String str = (String) obj;
                ValueJoiner valueJoiner = (ValueJoiner) obj2;
                // An empty accumulator yields the joiner's text alone, so the first element gets
                // no leading separator; e.g. "a" then a joiner printing "b" gives "a, b".
                return str.length() == 0 ? valueJoiner.toString() : new StringBuilder(str).append(", ").append(valueJoiner).toString();
            case 11:
                StringBuilder sb = (StringBuilder) obj;
                ListItem listItem = (ListItem) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // one-character builder takes the item directly: "[" plus x gives "[x", then plus
                // y gives "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder, so it serves as the accumulator for the next step.
                return sb.append(listItem);
            case 12:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer's lowest bit is the first argument, and whether its two lowest bits
                // differ from 2 is the second; e.g. 2 gives (0, false) and 3 gives (1, true). When
                // S returns true the text is emitted, otherwise the group is skipped.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Only the resolved string and the composer carry real values; the other
                    // arguments are zeros, nulls and false, followed by a fixed final int.
                    TextComposables.Text(StringResources2.stringResource(StringResources3.logout_confirm, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same pattern as case 12 with another string resource; cases 14, 15, 20 and 22
                // repeat it as well.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposables.Text(StringResources2.stringResource(StringResources3.logout_body, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposables.Text(StringResources2.stringResource(StringResources3.delete_confirm_title, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextComposables.Text(StringResources2.stringResource(StringResources3.delete_confirm_message, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Cases 16 to 19, 21 and 23 run the same check but emit nothing, calling
            // skipToGroupEnd only when S returns false.
            case 16:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextComposables.Text(StringResources2.stringResource(StringResources3.signup_email_taken, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextComposables.Text(StringResources2.stringResource(StringResources3.connect_problem_title, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Cases 24 to 27 and the default cast the ComposeRuntime to LayoutNode, so a runtime
            // of another type throws ClassCastException, then pass the value to one LayoutNode
            // method.
            case 24:
                ((LayoutNode) ((ComposeRuntime) obj)).h0((ElementChain) obj2);
                return unit;
            case 25:
                ((LayoutNode) ((ComposeRuntime) obj)).d0((Density) obj2);
                return unit;
            case 26:
                ((LayoutNode) ((ComposeRuntime) obj)).c0((LayoutBlock) obj2);
                return unit;
            case 27:
                ((LayoutNode) ((ComposeRuntime) obj)).g0((RowMeasurePolicy) obj2);
                return unit;
            case 28:
                LayoutNode layoutNode2 = (LayoutNode) ((ComposeRuntime) obj);
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // Nothing happens when the direction equals B, so repeating the same value
                // triggers no invalidation.
                if (layoutNode2.B != layoutDirection2) {
                    layoutNode2.B = layoutDirection2;
                    layoutNode2.G();
                    // When v returns a node, E is called on it. When it returns null, a non-null
                    // owner is cast to AndroidComposeView and invalidated; with no owner, nothing
                    // is invalidated here.
                    LayoutNode layoutNode3 = layoutNode2.v();
                    if (layoutNode3 != null) {
                        layoutNode3.E();
                    } else {
                        Owner owner = layoutNode2.p;
                        if (owner != null) {
                            ((AndroidComposeView) owner).invalidate();
                        }
                    }
                    layoutNode2.F();
                    // Walks the modifier nodes from the head of H by following getChild$ui until
                    // null, calling k0 on each.
                    for (Modifier$Node child$ui = layoutNode2.H.getHead$ui(); child$ui != null; child$ui = child$ui.getChild$ui()) {
                        child$ui.k0();
                    }
                }
                return unit;
            // Catches opcode 29 and every other value outside 0 to 28, negatives included.
            default:
                ((LayoutNode) ((ComposeRuntime) obj)).i0((Measurer) obj2);
                return unit;
        }
        return Character.valueOf(charAt);
    }
}
