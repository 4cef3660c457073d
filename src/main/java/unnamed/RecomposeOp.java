/*
 * Change-list operations that edit slots and nodes when changes are applied. Four shared instances
 * differ in opKind and in the counts of int and object arguments they declare, and apply reads
 * those arguments from the text context by index. Kind 0 creates a node through a factory and
 * inserts it, and kind 1 removes a node. Kinds 2 and 3 replace a slot value, track a new observed
 * value, and pass the replaced one to the remember tracker or dispose a replaced scope.
 */
package unnamed;

public final class RecomposeOp extends ChangeOperation {
    public static final RecomposeOp INSERT_NODE = new RecomposeOp(1, 2, 0);
    public static final RecomposeOp REMOVE_NODE = new RecomposeOp(1, 1, 1);
    public static final RecomposeOp MOVE_NODE = new RecomposeOp(1, 2, 2);
    public static final RecomposeOp UPDATE_NODE = new RecomposeOp(1, 1, 3);
    public final int opKind;

    public RecomposeOp(int intCount, int objectCount, int opKind) {
        super(intCount, objectCount);
        this.opKind = opKind;
    }

    @Override
    public final void apply(TextContext textContext, NodeApplier nodeApplier, SlotEditor slotWriter, RememberTracker rememberManager, ChangeBatch changeList) {
        switch (this.opKind) {
            case 0:
                // Object 0 is the node factory, object 1 the anchor and int 0 the insertion index.
                // The new node is stored in the anchor's slot before the applier inserts it.
                Object value = ((Invokable0) textContext.get(0)).invoke();
                NodeRef nodeRef = (NodeRef) textContext.get(1);
                int insertIndex = textContext.getInt(0);
                nodeRef.getClass();
                int slotIndex = slotWriter.indexOf(nodeRef);
                slotWriter.set(slotIndex, value);
                nodeApplier.insert(insertIndex, value);
                nodeApplier.finish(value);
                return;
            case 1:
                NodeRef nodeRef2 = (NodeRef) textContext.get(0);
                int removeIndex = textContext.getInt(0);
                // up() runs before remove; then the node at the anchor's slot index is removed at
                // the index in int 0.
                nodeApplier.up();
                nodeRef2.getClass();
                nodeApplier.remove(removeIndex, slotWriter.nodeAt(slotWriter.indexOf(nodeRef2)));
                return;
            case 2:
                Object value2 = textContext.get(0);
                NodeRef nodeRef3 = (NodeRef) textContext.get(1);
                int slot = textContext.getInt(0);
                // A new ObservedValue is recorded in the pool and tracked before it is written, so
                // any such value that takes the slot is registered first.
                if (value2 instanceof ObservedValue) {
                    ObservedValue observedValue = (ObservedValue) value2;
                    ((BufferPool) rememberManager.pool).record(observedValue);
                    ((Tracker) rememberManager.tracker).track(observedValue);
                }
                // replace returns the earlier value in slot int 0 of the anchored group. An
                // ObservedValue is passed to remember, a ScopeUpdate is disposed, and anything
                // else is dropped.
                Object previous = slotWriter.replace(slotWriter.indexOf(nodeRef3), slot, value2);
                if (previous instanceof ObservedValue) {
                    rememberManager.remember((ObservedValue) previous);
                    return;
                } else {
                    if (previous instanceof ScopeUpdate) {
                        ((ScopeUpdate) previous).dispose();
                        return;
                    }
                    return;
                }
            default:
                Object value3 = textContext.get(0);
                int slot2 = textContext.getInt(0);
                if (value3 instanceof ObservedValue) {
                    ObservedValue observedValue2 = (ObservedValue) value3;
                    ((BufferPool) rememberManager.pool).record(observedValue2);
                    ((Tracker) rememberManager.tracker).track(observedValue2);
                }
                // Kind 3 has no anchor object, so it writes into the slot of the group at
                // parentIndex instead.
                Object previous2 = slotWriter.replace(slotWriter.parentIndex, slot2, value3);
                if (previous2 instanceof ObservedValue) {
                    rememberManager.remember((ObservedValue) previous2);
                    return;
                } else {
                    if (previous2 instanceof ScopeUpdate) {
                        ((ScopeUpdate) previous2).dispose();
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public NodeRef nodeOf(TextContext textContext) {
        // Object 1 is returned for kind 0 and object 0 for kind 1, the same places apply reads the
        // anchor from; kinds 2 and 3 defer to the base class.
        switch (this.opKind) {
            case 0:
                return (NodeRef) textContext.get(1);
            case 1:
                return (NodeRef) textContext.get(0);
            default:
                return super.nodeOf(textContext);
        }
    }
}
