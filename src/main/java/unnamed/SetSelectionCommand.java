/*
 * Edit command that sets the buffer's selection. Both ends are clamped to the text, then ordered.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int textLength = ((TextBuffer) buffer.text).length();
        // Each end is clamped to [0, length]. For start 8, end 3 and length 5, this gives 5 and 3,
        // and the selection becomes (3, 5).
        int safeStart = ComposeUtilsKt.coerceInInt(start, 0, textLength);
        textLength = ((TextBuffer) buffer.text).length();
        int safeEnd = ComposeUtilsKt.coerceInInt(end, 0, textLength);
        if (safeStart < safeEnd) {
            buffer.setSelection(safeStart, safeEnd);
        } else {
            // When start equals end this sets a collapsed selection. Reversed input is swapped, so
            // the lower index always comes first.
            buffer.setSelection(safeEnd, safeStart);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetSelectionCommand)) return false;

        SetSelectionCommand other = (SetSelectionCommand) obj;
        if (this.start != other.start) return false;
        return this.end == other.end;
    }

    @Override
    public int hashCode() {
        int result = start;
        return result * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
