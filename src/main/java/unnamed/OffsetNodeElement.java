/*
 * Describes a modifier element that creates a PositionNode carrying a position source and an
 * enabled flag. Equality and hashing use both values, and update copies them onto an existing node
 * instead of creating a new one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class OffsetNodeElement extends NodeElement {
    public final PositionSource source;
    public final boolean enabled;

    public OffsetNodeElement(PositionSource source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Modifier.Node create() {
        PositionNode node = new PositionNode();
        node.source = this.source;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetNodeElement)) {
            return false;
        }
        OffsetNodeElement element = (OffsetNodeElement) other;
        return Equality.areEqual(this.source, element.source) && this.enabled == element.enabled;
    }

    @Override
    public final int hashCode() {
        // Both parts of the hash come from the same fields that equals compares, so equal elements
        // hash alike.
        int combined = HashHelpers.combine(this.source.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final void update(Modifier.Node node) {
        PositionNode positionNode = (PositionNode) node;
        positionNode.source = this.source;
        positionNode.enabled = this.enabled;
    }
}
