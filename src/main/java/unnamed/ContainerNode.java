/*
 * Tree node holding two separate child lists, leaf nodes and nested containers, plus a timestamp
 * fixed at construction. Lookups scan one list in insertion order and return the first child whose
 * type matches, or null when none does. toString prints the type name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends NodeBase {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long timestamp;

    public ContainerNode(long timestamp, int type) {
        super(type);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Only the first leaf with a matching type is returned, so a later leaf sharing that type is
     * never reached. An item in leaves that is not a LeafNode throws ClassCastException on the
     * cast.
     */
    public final LeafNode getLeaf(int type) {
        ArrayList children = this.leaves;
        int size = children.size();
        for(int i = 0; i < size; ++i) {
            Object item = children.get(i);
            LeafNode leaf = (LeafNode)item;
            if(leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    public final ContainerNode getContainer(int type) {
        ArrayList children = this.containers;
        int size = children.size();
        for(int i = 0; i < size; ++i) {
            Object item = children.get(i);
            ContainerNode container = (ContainerNode)item;
            if(container.type == type) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String typeName = NodeBase.getTypeName(this.type);
        String leafText = Arrays.toString(this.leaves.toArray());
        String containerText = Arrays.toString(this.containers.toArray());
        // The capacity adds the lengths of the parts: 9 and 13 are the lengths of the labels "
        // leaves: " and " containers: ".
        StringBuilder builder = new StringBuilder(typeName.length() + 9 + String.valueOf(leafText).length() + 13 + String.valueOf(containerText).length());
        LogPrefixBuilder.appendAll(builder, typeName, " leaves: ", leafText, " containers: ");
        builder.append(containerText);
        return builder.toString();
    }
}
