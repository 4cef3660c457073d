/*
 * Measures a list of children and picks a strategy from the kind value. The strategies stack
 * children at their largest size, fill or collapse to the constraint bounds, choose a trailing
 * child that fits beside a main child, wrap children into spaced lines, or arrange children tagged
 * text, action and dismissAction in one or two lines. Each branch measures the children it needs,
 * derives a width and height from them and the constraints, and passes both with a placement
 * object to measureScope.layout, whose result is returned. The wrapping branch keeps running
 * totals in RetryCounter boxes that addWrappedLine updates and resets each time a line closes. The
 * shared instances cover kinds 0 to 9; kind 10 selects wrapping and any other kind reaches the
 * default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements k66 {
    /**
     * Shared instances for kinds 0 through 9; nothing here creates kind 10 or a kind outside 0-10.
     */
    public static final LayoutPolicy rowPolicy = new LayoutPolicy(0);
    public static final LayoutPolicy columnPolicy = new LayoutPolicy(1);
    public static final LayoutPolicy boxPolicy = new LayoutPolicy(2);
    public static final LayoutPolicy spacerPolicy = new LayoutPolicy(3);
    public static final LayoutPolicy fillPolicy = new LayoutPolicy(4);
    public static final LayoutPolicy wrapPolicy = new LayoutPolicy(5);
    /**
     * Not a LayoutPolicy: kind 5 passes it to measureScope.layout as the placement callback.
     */
    public static final ChunkMapper intrinsicPolicy = new ChunkMapper(17);
    public static final LayoutPolicy flowPolicy = new LayoutPolicy(6);
    public static final LayoutPolicy alignPolicy = new LayoutPolicy(7);
    public static final LayoutPolicy stackPolicy = new LayoutPolicy(8);
    public static final LayoutPolicy gridPolicy = new LayoutPolicy(9);
    /**
     * Selects the branch in measure; it is fixed at construction.
     */
    public final int kind;

    public LayoutPolicy(final int i) {
        this.kind = i;
    }

    @Override
    public l66 measure(final LayoutMeasureScope measureScope, final List list, final long constraints) {
        l66 result;
        switch (this.kind) {
            default: {
                // Every result of this branch is this wide: the max constraint width capped at 600
                // units converted by toPx.
                final int min = Math.min(k72.maxWidth(constraints), measureScope.toPx(600.0f));
                final List<? extends ValueConverter> items = (List<? extends ValueConverter>) list;
                final int size = items.size();
                ValueConverter actionItem = null;
                TextLayoutBase action;
                int i = 0;
                // Once the search ends, i only tells whether an "action" child was found
                while (true) {
                    action = null;
                    if (i >= size) {
                        i = 0;
                        actionItem = null;
                        break;
                    }
                    final ValueConverter valueConverter = (ValueConverter) list.get(i);
                    // Children are matched by DurationFactory.layoutIdOf; only the first match per
                    // id is used, and an absent action or dismiss child counts as zero width and
                    // height.
                    if (d95.areEqual(DurationFactory.layoutIdOf(valueConverter), "action")) {
                        i = 1;
                        actionItem = valueConverter;
                        break;
                    }
                    ++i;
                }
                if (i != 0) {
                    // Action and dismiss children are measured with the incoming constraints
                    // unchanged.
                    action = actionItem.measure(constraints);
                }
                final int size2 = items.size();
                int index = 0;
                ValueConverter dismissItem = null;
                TextLayoutBase dismissAction;
                while (true) {
                    dismissAction = null;
                    if (index >= size2) {
                        index = 0;
                        dismissItem = null;
                        break;
                    }
                    final ValueConverter valueConverter2 = (ValueConverter) list.get(index);
                    if (d95.areEqual(DurationFactory.layoutIdOf(valueConverter2), "dismissAction")) {
                        index = 1;
                        dismissItem = valueConverter2;
                        break;
                    }
                    ++index;
                }
                if (index != 0) {
                    dismissAction = dismissItem.measure(constraints);
                }
                int actionWidth;
                if (action != null) {
                    actionWidth = action.width;
                }
                else {
                    actionWidth = 0;
                }
                int actionHeight;
                if (action != null) {
                    actionHeight = action.height;
                }
                else {
                    actionHeight = 0;
                }
                int dismissWidth;
                if (dismissAction != null) {
                    dismissWidth = dismissAction.width;
                }
                else {
                    dismissWidth = 0;
                }
                int dismissHeight;
                if (dismissAction != null) {
                    dismissHeight = dismissAction.height;
                }
                else {
                    dismissHeight = 0;
                }
                final int available = min - actionWidth - dismissWidth;
                int dismissGap;
                if (dismissWidth != 0) {
                    dismissGap = 0;
                }
                else {
                    // The 8-unit gap is reserved only when there is no dismiss child.
                    dismissGap = measureScope.toPx(8.0f);
                }
                final int textMaxWidth = available - dismissGap;
                final int minWidth = k72.minWidth(constraints);
                int textWidth = textMaxWidth;
                // Example with toPx(8) = 16: width 600, an action 120 wide and no dismiss child
                // leave 464 for the text; a result below the minimum constraint width is raised to
                // it.
                if (textMaxWidth < minWidth) {
                    textWidth = minWidth;
                }
                final List<Object> children = (List<Object>) list;
                final int size3 = children.size();
                int k = 0;
                ValueConverter textItem = null;
                while (k < size3) {
                    final ValueConverter candidate = (ValueConverter) children.get(k);
                    if (d95.areEqual(DurationFactory.layoutIdOf(candidate), "text")) {
                        textItem = candidate;
                        break;
                    }
                    ++k;
                }
                if (textItem != null) {
                    // Only the text child gets constraints derived from the computed text width,
                    // through k72.copy.
                    final TextLayoutBase text = textItem.measure(k72.copy(0, constraints, textWidth, 0, 0, 9));
                    final qm4 firstLine = gj.firstBaseline;
                    // Integer.MIN_VALUE from measureChildren marks a baseline the text does not
                    // report.
                    final int firstBaseline = text.measureChildren(firstLine);
                    final int lastBaseline = text.measureChildren(gj.lastBaseline);
                    // Dismiss sits flush right and action sits directly to its left.
                    final int dismissX = min - dismissWidth;
                    final int actionX = dismissX - actionWidth;
                    // Two-line layout when both baselines are known and differ
                    if (firstBaseline != lastBaseline) {
                        if (firstBaseline != Integer.MIN_VALUE && lastBaseline != Integer.MIN_VALUE) {
                            // Puts the first baseline 30 units below the top; the height exceeds
                            // Spacing.twoLineHeight only when the text needs more.
                            final int textY = measureScope.toPx(30.0f) - firstBaseline;
                            final int height = Math.max(measureScope.toPx(Spacing.twoLineHeight), text.height + textY);
                            int actionY;
                            if (action != null) {
                                // Action and dismiss are centered vertically in the two-line
                                // height.
                                actionY = (height - action.height) / 2;
                            }
                            else {
                                actionY = 0;
                            }
                            result = measureScope.layout(min, height, re3.INSTANCE, new SnackbarPlacement(text, textY, dismissAction, dismissX, (dismissAction != null) ? ((height - dismissAction.height) / 2) : 0, action, actionX, actionY));
                            return result;
                        }
                    }
                    // Single-line layout, also used when the text has one line or a missing
                    // baseline; the height covers the taller of the action and dismiss children.
                    final int lineHeight = Math.max(measureScope.toPx(Spacing.singleLineHeight), Math.max(actionHeight, dismissHeight));
                    final int centeredTextY = (lineHeight - text.height) / 2;
                    final int noOffset = 0;
                    int actionY;
                    if (action != null) {
                        final int actionBaseline = action.measureChildren(firstLine);
                        actionY = noOffset;
                        if (actionBaseline != Integer.MIN_VALUE) {
                            // Aligns the action baseline with the text's first baseline: line
                            // height 48 and text height 20 give centeredTextY 14, so text baseline
                            // 15 lands at 29 and an action with baseline 20 goes at 9.
                            actionY = firstBaseline + centeredTextY - actionBaseline;
                        }
                    }
                    else {
                        actionY = noOffset;
                    }
                    int dismissY;
                    if (dismissAction != null) {
                        dismissY = (lineHeight - dismissAction.height) / 2;
                    }
                    else {
                        dismissY = 0;
                    }
                    result = measureScope.layout(min, lineHeight, re3.INSTANCE, new SnackbarPlacement(text, centeredTextY, dismissAction, dismissX, dismissY, action, actionX, actionY));
                    return result;
                }
                // Reached only without a text child; the branch hands the no-matching-element
                // message to rr5.fail.
                rr5.fail("Collection contains no element matching the predicate.");
                Failures.unreachable();
                return null;
            }
            case 9: {
                int width;
                if (k72.hasBoundedWidth(constraints)) {
                    // Fills each bounded dimension and takes 0 for an unbounded one; no children
                    // are measured.
                    width = k72.maxWidth(constraints);
                }
                else {
                    width = 0;
                }
                int height;
                if (k72.hasBoundedHeight(constraints)) {
                    height = k72.maxHeight(constraints);
                }
                else {
                    height = 0;
                }
                result = measureScope.layout(width, height, re3.INSTANCE, new VariantFunction(17));
                return result;
            }
            case 8: {
                // Every child gets the same constraints and the size is the largest child width
                // and height; an empty list gives 0 by 0.
                final ArrayList placeables = new ArrayList<Object>(list.size());
                final List<? extends ValueConverter> items = (List<? extends ValueConverter>) list;
                final int size = items.size();
                int index = 0;
                int width = 0;
                int height = 0;
                for (; index < size; ++index) {
                    final TextLayoutBase placeable = ((ValueConverter) items.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                result = measureScope.layout(width, height, re3.INSTANCE, new ListPlacement(placeables, 5));
                return result;
            }
            case 7: {
                // Uses children 0, 1 and 2: a main child and two trailing candidates, so at least
                // three are needed.
                final int gap = measureScope.toPx(6.0f);
                final int maxWidth = k72.maxWidth(constraints);
                // The toY result of child 0 for the max height stands in for the main width when
                // testing whether a candidate fits.
                final int leadingWidth = ((ValueConverter) list.get(0)).toY(k72.maxHeight(constraints));
                final TextLayoutBase first = ((ValueConverter) list.get(1)).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
                final TextLayoutBase second = ((ValueConverter) list.get(2)).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
                final int firstWidth = first.width;
                // Use the first trailing child, fall back to the second, or drop both if neither fits
                TextLayoutBase trailing = first;
                // An unbounded max width keeps the first candidate. Example with a gap of 12 and
                // max width 300: main 200 plus first candidate 100 gives 312, too wide, so a
                // second candidate 80 wide (292) is used.
                if (maxWidth != Integer.MAX_VALUE) {
                    if (leadingWidth + gap + firstWidth > maxWidth) {
                        final int secondWidth = second.width;
                        if (maxWidth != Integer.MAX_VALUE && leadingWidth + gap + secondWidth > maxWidth) {
                            trailing = null;
                        }
                        else {
                            trailing = second;
                        }
                    }
                }
                int mainMaxWidth = maxWidth;
                if (trailing != null) {
                    mainMaxWidth = maxWidth;
                    if (maxWidth != Integer.MAX_VALUE) {
                        final int remaining = maxWidth - gap - trailing.width;
                        // The main child gets what the trailing child and gap leave, never below
                        // 0: 300 - 12 - 80 = 208 in the example above.
                        mainMaxWidth = ((remaining < 0) ? 0 : remaining);
                    }
                }
                final TextLayoutBase main = ((ValueConverter) list.get(0)).measure(ConstraintsFactory.create(0, mainMaxWidth, 0, k72.maxHeight(constraints), 5));
                final int height = Math.max(main.height, (trailing != null) ? trailing.height : 0);
                final int mainWidth = main.width;
                final int width = (trailing != null) ? (mainWidth + gap + trailing.width) : mainWidth;
                // The width is kept between the min and max constraint widths; the height is the
                // taller of main and trailing without coercion.
                result = measureScope.layout(ComposeUtilsKt.coerceInInt(width, k72.minWidth(constraints), maxWidth), height, re3.INSTANCE, new TrailingPlacement(main, height, trailing, gap));
                return result;
            }
            case 6: {
                // Kinds 3, 4 and 6 take the minimum constraint size and kind 5 the maximum, each
                // without measuring any child; they differ only in the placement object.
                result = measureScope.layout(k72.minWidth(constraints), k72.minHeight(constraints), re3.INSTANCE, new SwitchFunction12(19));
                return result;
            }
            case 5: {
                result = measureScope.layout(k72.maxWidth(constraints), k72.maxHeight(constraints), re3.INSTANCE, LayoutPolicy.intrinsicPolicy);
                return result;
            }
            case 4: {
                result = measureScope.layout(k72.minWidth(constraints), k72.minHeight(constraints), re3.INSTANCE, new DispatchFunction(9));
                return result;
            }
            case 3: {
                result = measureScope.layout(k72.minWidth(constraints), k72.minHeight(constraints), re3.INSTANCE, EmptyLayoutCallbacks.none);
                return result;
            }
            case 2: {
                final ArrayList placeables = new ArrayList<Object>(list.size());
                final List<? extends ValueConverter> items = (List<? extends ValueConverter>) list;
                for (int size = items.size(), index = 0; index < size; ++index) {
                    // Children are measured, but the layout size is the max constraint size
                    // regardless of their sizes.
                    placeables.add(((ValueConverter) items.get(index)).measure(constraints));
                }
                result = measureScope.layout(k72.maxWidth(constraints), k72.maxHeight(constraints), re3.INSTANCE, new ListPlacement(placeables, 1));
                return result;
            }
            case 1: {
                final int size = list.size();
                // No children give 0 by 0 with PlacementCallbacks.none; one child gives its own
                // size; more give the largest width and height.
                if (size != 0) {
                    if (size != 1) {
                        final ArrayList placeables = new ArrayList<Object>(list.size());
                        int width = 0;
                        int height = 0;
                        for (int index = 0; index < size; ++index) {
                            final TextLayoutBase placeable = ((ValueConverter) list.get(index)).measure(constraints);
                            width = Math.max(width, placeable.width);
                            height = Math.max(height, placeable.height);
                            placeables.add(placeable);
                        }
                        result = measureScope.layout(width, height, re3.INSTANCE, new PlacementBlock(placeables, 2));
                    }
                    else {
                        final TextLayoutBase placeable = ((ValueConverter) list.get(0)).measure(constraints);
                        result = measureScope.layout(placeable.width, placeable.height, re3.INSTANCE, new PlacementBlock(placeable, 1));
                    }
                }
                else {
                    result = measureScope.layout(0, 0, re3.INSTANCE, PlacementCallbacks.none);
                }
                return result;
            }
            case 0: {
                final ArrayList placeables = new ArrayList<Object>(list.size());
                final int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; ++index) {
                    final TextLayoutBase placeable = ((ValueConverter) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                // Unlike kind 8, an empty list takes the minimum constraint size instead of 0 by
                // 0.
                if (list.isEmpty()) {
                    width = k72.minWidth(constraints);
                    height = k72.minHeight(constraints);
                }
                result = measureScope.layout(width, height, re3.INSTANCE, new ListPlacement(placeables, 0));
                return result;
            }
            case 10: {
                // Kind 10 leaves the switch and runs the wrapping code below.
                break;
            }
        }
        // Wraps children into lines no wider than the max width
        final ArrayList lines = new ArrayList<Object>();
        final ArrayList lineHeights = new ArrayList<Integer>();
        final ArrayList lineTops = new ArrayList<Integer>();
        // RetryCounter objects serve as mutable int boxes shared with addWrappedLine.
        final RetryCounter maxLineWidth = new RetryCounter();
        final RetryCounter totalHeight = new RetryCounter();
        final ArrayList currentLine = new ArrayList();
        final RetryCounter currentLineWidth = new RetryCounter();
        final RetryCounter currentLineHeight = new RetryCounter();
        for (int size = list.size(), index = 0; index < size; ++index) {
            final TextLayoutBase placeable = ((ValueConverter) list.get(index)).measure(constraints);
            // A line closes when the 8-unit gap plus its width plus the next child exceeds the max
            // width. With gap 8 and max 100, widths 40, 40, 30 put 40 and 40 on one line (88) and
            // 30 on the next, since 126 is too wide. A child wider than the max still goes alone
            // on an empty line.
            if (!currentLine.isEmpty() && measureScope.toPx(8.0f) + currentLineWidth.value + placeable.width > k72.maxWidth(constraints)) {
                addWrappedLine(lines, totalHeight, measureScope, currentLine, lineHeights, currentLineHeight, lineTops, maxLineWidth, currentLineWidth);
            }
            if (!currentLine.isEmpty()) {
                // The gap is added before every child except the first on a line.
                currentLineWidth.value += measureScope.toPx(8.0f);
            }
            currentLine.add(placeable);
            currentLineWidth.value += placeable.width;
            currentLineHeight.value = Math.max(currentLineHeight.value, placeable.height);
        }
        if (!currentLine.isEmpty()) {
            // The last open line is closed here since no later child triggers it.
            addWrappedLine(lines, totalHeight, measureScope, currentLine, lineHeights, currentLineHeight, lineTops, maxLineWidth, currentLineWidth);
        }
        // The minimum constraint size is a floor; the wrapped size is not capped at the max.
        final int width = Math.max(maxLineWidth.value, k72.minWidth(constraints));
        final int height = Math.max(totalHeight.value, k72.minHeight(constraints));
        return measureScope.layout(width, height, re3.INSTANCE, new WrappedLinesPlacement(lines, measureScope, width, lineTops));
    }

    /**
     * Closes the current line. Arguments in order: lines, total height, scope, current line, line
     * heights, current line height, line tops, max line width, current line width.
     */
    public static final void addWrappedLine(final ArrayList list, final RetryCounter retryCounter, final LayoutMeasureScope measureScope, final ArrayList currentLine, final ArrayList list2, final RetryCounter retryCounter2, final ArrayList list3, final RetryCounter retryCounter3, final RetryCounter retryCounter4) {
        if (!list.isEmpty()) {
            // A 12-unit spacing goes before every line except the first.
            retryCounter.value += measureScope.toPx(12.0f);
        }
        // The ao1.toList result is inserted at index 0 of lines, before currentLine is cleared for
        // reuse.
        list.add(0, ao1.toList(currentLine));
        list2.add(retryCounter2.value);
        // The top is recorded before the height is added: heights 20 and 30 with spacing 12 give
        // tops 0 and 32 and a total of 62.
        list3.add(retryCounter.value);
        retryCounter.value += retryCounter2.value;
        retryCounter3.value = Math.max(retryCounter3.value, retryCounter4.value);
        currentLine.clear();
        // Width and height are reset so the next line starts from zero.
        retryCounter4.value = 0;
        retryCounter2.value = 0;
    }
}
