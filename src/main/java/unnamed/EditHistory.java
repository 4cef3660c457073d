/*
 * Keeps a linked chain of text edit states, with the newest at head. append ignores a state equal
 * to the head and overwrites the head when only the text matches. Any other state is pushed as a
 * new node, which also clears pendingTime and adds the text length to totalLength. Once that total
 * passes 100000, the oldest node is cut off.
 */
package unnamed;

public final class EditHistory {
    public ChainNode head;
    public ChainNode pendingTime;
    public int totalLength;
    public Long lastEditTime;
    public boolean merging;

    public final void append(TextEditState textEditState) {
        EditableText editableText = textEditState.content;
        // Any append ends a merge run, even one that then ignores the state.
        this.merging = false;
        ChainNode node = this.head;
        if (!textEditState.equals(node != null ? (TextEditState) node.value : null)) {
            String text = editableText.text;
            ChainNode current = this.head;
            // Text is compared null-aware, so with no head the comparison is false and the state
            // is pushed.
            boolean sameText = Checks.areEqual(text, current != null ? ((TextEditState) current.value).content.text : null);
            ChainNode previous = this.head;
            if (sameText) {
                if (previous != null) {
                    // Equal text but other differing fields replace the head in place, so the
                    // chain and totalLength do not grow.
                    previous.value = textEditState;
                    return;
                }
            } else {
                this.head = new ChainNode(18, previous, textEditState);
                this.pendingTime = null;
                this.totalLength += editableText.text.length();
                // Each append drops at most one node, and only when at least two exist; e.g. a
                // lone 150000-character state is kept.
                if (this.totalLength > 100000) {
                    ChainNode last = this.head;
                    if ((last != null ? (ChainNode) last.next : null) != null) {
                        // Walk to the second-to-last entry and drop the oldest one.
                        while (true) {
                            ChainNode next;
                            ChainNode afterNext;
                            if (last != null && (next = (ChainNode) last.next) != null) {
                                afterNext = (ChainNode) next.next;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            last = (ChainNode) last.next;
                        }
                        if (last != null) {
                            // Cutting the last link detaches the oldest state.
                            last.next = null;
                        }
                        return;
                    }
                }
            }
        }
    }
}
