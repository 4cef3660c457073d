/*
 * Points at a current LinearVariable for a PriorityRow. Ordering subtracts variable ids, and
 * toString prints the current variable's first nine weights followed by the variable itself.
 */
package unnamed;

public final class PriorityItem
implements Comparable {
    public LinearVariable current;
    public final PriorityRow tree;

    public PriorityItem(PriorityRow tree) {
        this.tree = tree;
    }

    @Override
    public final int compareTo(Object object) {
        LinearVariable variable = (LinearVariable) object;
        // The argument is a LinearVariable, not another PriorityItem, and current must already be
        // set; e.g. ids 7 and 3 give 4.
        return this.current.id - variable.id;
    }

    @Override
    public final String toString() {
        LinearVariable current = this.current;
        String text = "[ ";
        if (current != null) {
            // Reads exactly nine weights, so weights needs at least nine entries.
            for (int n = 0; n < 9; n++) {
                text = Strings.concat(new StringBuilder(text), this.current.weights[n], " ");
            }
        }
        return Logger2.builderOf(text, "] ").append(this.current).toString();
    }
}
