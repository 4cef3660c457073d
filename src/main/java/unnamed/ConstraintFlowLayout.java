/*
 * A virtual layout widget that places its children in flow chains or a grid by adding anchor
 * connections before the constraint solver runs. The size helpers resolve a child's width or
 * height from its match mode and re-measure it through a measurer borrowed from the nearest
 * ancestor. addToSolver wires the chains by orientation, reading the chain list or the grid head
 * arrays and counts, which must already be filled. copy carries the flow settings over from
 * another instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintFlowLayout extends VirtualLayoutWidget {
    public LayoutWidget[] children;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int rightPadding = 0;
    public int bottomPadding = 0;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    public boolean needsLayout = false;
    public int wrapCount = 0;
    public int flowStyle = 0;
    public final WidgetMeasure anchorHelper = new WidgetMeasure();
    public Measurer solver = null;
    public int firstHorizontalAnchor = -1;
    public int firstVerticalAnchor = -1;
    public int lastHorizontalAnchor = -1;
    public int lastVerticalAnchor = -1;
    public int horizontalBias = -1;
    public int verticalBias = -1;
    public float horizontalAlignment = 0.5f;
    public float verticalAlignment = 0.5f;
    public float firstHorizontalBias = 0.5f;
    public float firstVerticalBias = 0.5f;
    public float lastHorizontalBias = 0.5f;
    public float lastVerticalBias = 0.5f;
    public int horizontalStyle = 0;
    public int verticalStyle = 0;
    public int horizontalWrapMode = 2;
    public int verticalWrapMode = 2;
    public int orientation = 0;
    public int maxElementsPerRow = -1;
    public int packing = 0;
    public final ArrayList chains = new ArrayList();
    public LayoutWidget[] horizontalChainHeads = null;
    public LayoutWidget[] verticalChainHeads = null;
    public int[] chainCounts = null;
    public int visibleChildCount = 0;

    @Override
    public final void visitWidgets() {
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutWidget widget = this.widgets[i];
        }
    }

    /**
     * Returns the height a child takes along a span of size i. Non-match-constraint heights come
     * straight from the widget, and a null widget yields 0. Mode 0 yields 0, and mode 1 or any
     * mode other than 2 or 3 keeps the current height.
     */
    public final int resolveHeight(LayoutWidget widget, int i) {
        if (widget == null) {
            return 0;
        }
        if (widget.dimensionBehaviors[1] != SizeMode.MATCH_CONSTRAINT) {
            return widget.getHeight();
        }
        int mode = widget.heightMatchMode;
        if (mode == 0) {
            return 0;
        }
        if (mode == 2) {
            // Percent mode: heightPercent 0.25 with i = 400 gives 100. The child is re-measured at
            // that fixed height only when the height changes, and its width behaviour and width
            // are kept.
            int size = (int) (widget.heightPercent * i);
            if (size != widget.getHeight()) {
                measureWidget(widget, widget.dimensionBehaviors[0], widget.getWidth(), SizeMode.FIXED, size);
            }
            return size;
        }
        if (mode == 1) {
            return widget.getHeight();
        }
        if (mode != 3) {
            return widget.getHeight();
        }
        // Ratio mode scales the width and rounds to the nearest integer. A width of 101 with ratio
        // 0.5 gives 50.5, and adding 0.5 truncates to 51.
        return (int) ((widget.getWidth() * widget.dimensionRatio) + 0.5f);
    }

    /**
     * Mirrors resolveHeight on the horizontal axis, using widthMatchMode and widthPercent. In
     * ratio mode it multiplies the height instead; a percent width of 0.5 over 300 gives 150.
     */
    public final int resolveWidth(LayoutWidget widget, int i) {
        if (widget == null) {
            return 0;
        }
        if (widget.dimensionBehaviors[0] != SizeMode.MATCH_CONSTRAINT) {
            return widget.getWidth();
        }
        int mode = widget.widthMatchMode;
        if (mode == 0) {
            return 0;
        }
        if (mode == 2) {
            int size = (int) (widget.widthPercent * i);
            if (size != widget.getWidth()) {
                measureWidget(widget, SizeMode.FIXED, size, widget.dimensionBehaviors[1], widget.getHeight());
            }
            return size;
        }
        if (mode == 1) {
            return widget.getWidth();
        }
        if (mode != 3) {
            return widget.getWidth();
        }
        return (int) ((widget.getHeight() * widget.dimensionRatio) + 0.5f);
    }

    /**
     * Measures a widget with the given behaviours and sizes, then writes the measured width,
     * height and baseline back onto it. The measurer is cached in solver after the first lookup.
     */
    public final void measureWidget(LayoutWidget widget, SizeMode sizeMode, int i, SizeMode sizeMode2, int i2) {
        Measurer measurer;
        LayoutWidget ancestor = this.parent;
        // take the measurer from the nearest container above that has one
        while (true) {
            measurer = this.solver;
            if (measurer != null) {
                break;
            }
            LayoutWidget parentWidget = ancestor;
            if (parentWidget == null) {
                break;
            } else {
                // Each ancestor reached is cast to WidgetContainer. The loop stops on the next
                // pass once a non-null measurer is cached, or when the parent chain ends.
                this.solver = ((WidgetContainer) parentWidget).measurer;
                ancestor = parentWidget.parent;
            }
        }
        // anchorHelper is one WidgetMeasure reused on every call, so its results are copied out
        // before the next measurement.
        WidgetMeasure measure = this.anchorHelper;
        measure.horizontalBehavior = sizeMode;
        measure.verticalBehavior = sizeMode2;
        measure.horizontalDimension = i;
        measure.verticalDimension = i2;
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        // This value is overwritten by the next line, so hasBaseline ends true only when the
        // measured baseline distance is positive.
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.hasBaseline = (widget.baselineDistance = measure.measuredBaseline) > 0;
    }

    /**
     * Orientation 0 applies only the first chain, marked as last, if any chain exists. Orientation
     * 1 applies every chain. Orientation 2 builds the grid, and any other value connects nothing.
     */
    @Override
    public final void addToSolver(SolverSystem system) {
        int headIndex;
        super.addToSolver(system);
        LayoutWidget parentWidget = this.parent;
        WidgetContainer container = parentWidget != null ? (WidgetContainer) parentWidget : null;
        // Right-to-left comes from the parent container, and is false when there is no parent.
        boolean z = container != null && container.isRtl;
        int i = this.orientation;
        ArrayList arrayList = this.chains;
        if (i != 0) {
            if (i != 1) {
                // Grid mode runs only when the counts and both head arrays exist. The anchors of
                // the first visibleChildCount children are reset first.
                if (i == 2 && this.chainCounts != null && this.verticalChainHeads != null && this.horizontalChainHeads != null) {
                    for (int i2 = 0; i2 < this.visibleChildCount; i2++) {
                        this.children[i2].resetAnchors();
                    }
                    int[] iArr = this.chainCounts;
                    // chainCounts[0] counts columns and [1] counts rows. The verticalChainHeads
                    // loop links left and right anchors, and the horizontalChainHeads loop links
                    // top and bottom.
                    int i3 = iArr[0];
                    int i4 = iArr[1];
                    LayoutWidget previous = null;
                    for (int i5 = 0; i5 < i3; i5++) {
                        // In right-to-left mode the column heads are walked in reverse. With 3
                        // columns, i5 = 0, 1, 2 reads heads 2, 1, 0, so head 2 is tied to the left
                        // edge and head 0 to the right edge.
                        if (z) {
                            headIndex = (i3 - i5) - 1;
                        } else {
                            headIndex = i5;
                        }
                        LayoutWidget head = this.verticalChainHeads[headIndex];
                        if (head != null) {
                            WidgetAnchor leftAnchor = head.left;
                            // Heads with visibility 8 are skipped and not kept as previous, so the
                            // next visible head links to the last visible one.
                            if (head.visibility != 8) {
                                // Only the first visible position pins its head to the left edge
                                // and sets the chain style and bias. The last position pins its
                                // head to the right edge.
                                if (i5 == 0) {
                                    head.connect(leftAnchor, this.left, this.horizontalGap);
                                    head.horizontalChainStyle = this.firstHorizontalAnchor;
                                    head.horizontalChainBias = this.horizontalAlignment;
                                }
                                if (i5 == i3 - 1) {
                                    head.connect(head.right, this.right, this.verticalGap);
                                }
                                // Consecutive heads are linked both ways to form the chain. The
                                // left anchor goes to the previous head's right with
                                // horizontalStyle as the margin, and the previous right goes back
                                // to this left.
                                if (i5 > 0 && previous != null) {
                                    head.connect(leftAnchor, previous.right, this.horizontalStyle);
                                    previous.connect(previous.right, leftAnchor, 0);
                                }
                                previous = head;
                            }
                        }
                    }
                    previous = null;
                    // previous was cleared so rows don't attach to the last column. Rows then
                    // mirror the columns vertically without reversal: the top edge takes
                    // leftPadding, the bottom takes topPadding, and links use verticalStyle.
                    for (int i6 = 0; i6 < i4; i6++) {
                        LayoutWidget head = this.horizontalChainHeads[i6];
                        if (head != null) {
                            WidgetAnchor topAnchor = head.top;
                            if (head.visibility != 8) {
                                if (i6 == 0) {
                                    head.connect(topAnchor, this.top, this.leftPadding);
                                    head.verticalChainStyle = this.firstVerticalAnchor;
                                    head.verticalChainBias = this.verticalAlignment;
                                }
                                if (i6 == i4 - 1) {
                                    head.connect(head.bottom, this.bottom, this.topPadding);
                                }
                                if (i6 > 0 && previous != null) {
                                    head.connect(topAnchor, previous.bottom, this.verticalStyle);
                                    previous.connect(previous.bottom, topAnchor, 0);
                                }
                                previous = head;
                            }
                        }
                    }
                    for (int i7 = 0; i7 < i3; i7++) {
                        for (int i8 = 0; i8 < i4; i8++) {
                            // The default index is row-major, row * columns + column: with 3
                            // columns, row 1 and column 2 give 5. Packing 1 switches to
                            // column-major: with 4 rows, column 2 and row 1 give 9.
                            int i9 = (i8 * i3) + i7;
                            if (this.packing == 1) {
                                i9 = (i7 * i4) + i8;
                            }
                            LayoutWidget[] childArray = this.children;
                            // Indices past the end of children are skipped, which allows a partly
                            // filled last row or column.
                            if (i9 < childArray.length) {
                                LayoutWidget child = childArray[i9];
                                if (child != null && child.visibility != 8) {
                                    LayoutWidget columnHead = this.verticalChainHeads[i7];
                                    LayoutWidget rowHead = this.horizontalChainHeads[i8];
                                    // Each visible child is aligned with zero margin to its column
                                    // head's left and right and to its row head's top and bottom.
                                    // A head is never connected to itself.
                                    if (child != columnHead) {
                                        child.connect(child.left, columnHead.left, 0);
                                        child.connect(child.right, columnHead.right, 0);
                                    }
                                    if (child != rowHead) {
                                        child.connect(child.top, rowHead.top, 0);
                                        child.connect(child.bottom, rowHead.bottom, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Every chain gets its index and the right-to-left flag, and only the final chain
                // is told it is last.
                int size = arrayList.size();
                for (int i10 = 0; i10 < size; i10++) {
                    ((FlowChain) arrayList.get(i10)).applyConstraints(i10, z, i10 == size - 1);
                }
            }
        } else if (arrayList.size() > 0) {
            ((FlowChain) arrayList.get(0)).applyConstraints(0, z, true);
        }
        // Cleared on every path, including a grid skipped for missing arrays.
        this.needsLayout = false;
    }

    /**
     * The argument must be a ConstraintFlowLayout, or the cast throws. Children, the chain list,
     * the head arrays, padding and gaps are not copied here.
     */
    @Override
    public final void copy(LayoutWidget widget, HashMap hashMap) {
        super.copy(widget, hashMap);
        ConstraintFlowLayout constraintFlowLayout = (ConstraintFlowLayout) widget;
        this.firstHorizontalAnchor = constraintFlowLayout.firstHorizontalAnchor;
        this.firstVerticalAnchor = constraintFlowLayout.firstVerticalAnchor;
        this.lastHorizontalAnchor = constraintFlowLayout.lastHorizontalAnchor;
        this.lastVerticalAnchor = constraintFlowLayout.lastVerticalAnchor;
        this.horizontalBias = constraintFlowLayout.horizontalBias;
        this.verticalBias = constraintFlowLayout.verticalBias;
        this.horizontalAlignment = constraintFlowLayout.horizontalAlignment;
        this.verticalAlignment = constraintFlowLayout.verticalAlignment;
        this.firstHorizontalBias = constraintFlowLayout.firstHorizontalBias;
        this.firstVerticalBias = constraintFlowLayout.firstVerticalBias;
        this.lastHorizontalBias = constraintFlowLayout.lastHorizontalBias;
        this.lastVerticalBias = constraintFlowLayout.lastVerticalBias;
        this.horizontalStyle = constraintFlowLayout.horizontalStyle;
        this.verticalStyle = constraintFlowLayout.verticalStyle;
        this.horizontalWrapMode = constraintFlowLayout.horizontalWrapMode;
        this.verticalWrapMode = constraintFlowLayout.verticalWrapMode;
        this.orientation = constraintFlowLayout.orientation;
        this.maxElementsPerRow = constraintFlowLayout.maxElementsPerRow;
        this.packing = constraintFlowLayout.packing;
    }
}
