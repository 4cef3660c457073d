/*
 * Adapts one of two targets, chosen by kind, to a measuring scope: kind 0 wraps a placeable node
 * and reads density, font scale, layout direction and intrinsic height from it, while any other
 * kind wraps an AndroidComposeView and reads its density object, layout direction and root
 * measured height. For kind 0 it also resolves alignment lines by walking up the node's parent
 * chain, reading stored line values, consulting per-node providers under snapshot read
 * observation, and translating a found value into the requesting node's position. Other kinds
 * defer alignment lookup to the superclass.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DensityDelegate extends AbstractMeasureDelegate {
    public final int kind;
    public final Object target;

    public DensityDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public float getAlignmentLine(AlignmentLine alignmentLine) {
        switch (this.kind) {
            case 0:
                {
                    SuspendFunction2 merger = alignmentLine.merger;
                    float f = Float.NaN;
                    if (merger != null) {
                        // A line with a merger skips the tree walk; the merger gets this scope and
                        // NaN as the starting value, and its number is returned.
                        f = ((Number) merger.invoke(this, Float.NaN)).floatValue();
                    } else {
                        PlaceableNode node = (PlaceableNode) this.target;
                        // With alignment disabled f stays NaN, so the caller receives NaN as "no
                        // value".
                        if (!node.alignmentDisabled) {
                            // The visited node lives in a mutable holder rather than a local so
                            // the observer callback built below shares it and sees the node the
                            // walk has reached.
                            MutableBounds current = new MutableBounds();
                            current.value = node;
                            // Walk up the parents until one of them provides a value for the line
                            while (true) {
                                AlignmentLineValues lineValues = ((PlaceableNode) current.value).alignmentLines;
                                int index;
                                float f1;
                                // Stored values are parallel arrays: e.g. lines [A, B] with values
                                // [10f, 20f] give index 1 and 20f for B; a missing line or absent
                                // arrays yield NaN.
                                if (lineValues != null && (index = ArrayUtils.indexOf(alignmentLine, (AlignmentLine[]) lineValues.lines)) >= 0) {
                                    f1 = ((float[]) lineValues.values)[index];
                                } else {
                                    f1 = Float.NaN;
                                }
                                boolean naN = Float.isNaN(f1);
                                Object value = current.value;
                                // Found: record that the requesting node depends on this line at
                                // the providing node, then convert the value from the provider's
                                // position into the requesting node's position.
                                if (!naN) {
                                    ((PlaceableNode) value).trackAlignmentLine(node.getLayoutNode(), alignmentLine);
                                    return alignmentLine.translate(f1, ((PlaceableNode) current.value).getPosition(), node.getPosition());
                                }
                                PlaceableNode currentNode = (PlaceableNode) value;
                                SuspendFunction2 provider = currentNode.alignmentProvider;
                                // Without a stored value a node with a provider may still supply
                                // one, but only when its filter exists and accepts the line; a
                                // null filter skips the provider.
                                if (provider != null) {
                                    ActionCallback filter = currentNode.alignmentFilter;
                                    if (filter != null && (Boolean) filter.invoke(alignmentLine)) {
                                        PlaceableNode owner = (PlaceableNode) current.value;
                                        LookupMap cache = owner.alignmentCache;
                                        // The per-node cache is created lazily and keyed by line,
                                        // so each line reuses one observation object whose state
                                        // is refreshed on every lookup.
                                        if (cache == null) {
                                            long[] emptyGroup = HashingDefaults.EMPTY_GROUP;
                                            cache = new LookupMap();
                                            owner.alignmentCache = cache;
                                        }
                                        Object o = cache.get(alignmentLine);
                                        if (o == null) {
                                            o = new AlignmentObservation(owner.getAlignmentState(), owner, alignmentLine);
                                            cache.put(alignmentLine, o);
                                        }
                                        AlignmentObservation observation = (AlignmentObservation) o;
                                        observation.state = owner.getAlignmentState();
                                        OwnerView ownerView = node.getLayoutNode().owner;
                                        // Reads are observed only when the node is attached to an
                                        // owner with a snapshot observer; changes are then routed
                                        // through ON_ALIGNMENT_CHANGED and the callback holding
                                        // the provider, holder and line.
                                        if (ownerView != null) {
                                            SnapshotObserverHolder snapshotObserver = ownerView.getSnapshotObserver();
                                            if (snapshotObserver != null) {
                                                ObserverCallback callback = new ObserverCallback(13, provider, current, alignmentLine);
                                                snapshotObserver.observer.observeReads(observation, PlaceableNode.ON_ALIGNMENT_CHANGED, callback);
                                            }
                                        }
                                        ((PlaceableNode) current.value).trackAlignmentLine(node.getLayoutNode(), alignmentLine);
                                        // The stored values are read again after registration, and
                                        // a non-NaN result is translated just like the first hit;
                                        // otherwise the walk moves to the parent.
                                        AlignmentLineValues providedValues = ((PlaceableNode) current.value).alignmentLines;
                                        int index2;
                                        float f2;
                                        if (providedValues != null && (index2 = ArrayUtils.indexOf(alignmentLine, (AlignmentLine[]) providedValues.lines)) >= 0) {
                                            f2 = ((float[]) providedValues.values)[index2];
                                        } else {
                                            f2 = Float.NaN;
                                        }
                                        if (!Float.isNaN(f2)) {
                                            return alignmentLine.translate(f2, ((PlaceableNode) current.value).getPosition(), node.getPosition());
                                        }
                                    }
                                }
                                PlaceableNode parent = ((PlaceableNode) current.value).getParent();
                                // Reaching the root without a value still records the dependency
                                // on the root, then returns NaN.
                                if (parent == null) {
                                    ((PlaceableNode) current.value).trackAlignmentLine(node.getLayoutNode(), alignmentLine);
                                    return f;
                                }
                                current.value = parent;
                            }
                        }
                    }
                    return f;
                }
            default:
                return super.getAlignmentLine(alignmentLine);
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.target).getFontScale();
            default:
                return ((AndroidComposeView) this.target).getDensity().getFontScale();
        }
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.target).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.target).getLayoutDirection_2();
        }
    }

    @Override
    public final int getMaxIntrinsicHeight() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.target).getIntrinsicHeight();
            default:
                // Here the maximum intrinsic height is the root node's measured height, not a
                // computed intrinsic.
                return ((AndroidComposeView) this.target).getRoot().getMeasuredHeight();
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.target).getDensity();
            default:
                return ((AndroidComposeView) this.target).getDensity().getDensity();
        }
    }
}
