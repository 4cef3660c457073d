/*
 * Lazily splits a CharSequence into lines on "\n", "\r" or "\r\n", returning each line without its
 * terminator. hasNext finds the next line end and terminator length once and caches them: state 0
 * means unknown, 1 ready and 2 finished. next consumes the cached line and moves start past the
 * terminator. When no terminator remains, nextDelimiter becomes -1 and the following hasNext ends
 * iteration. As a result, a trailing terminator yields a final empty line, and empty input yields
 * one empty string.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, MutableListIteratorMarker {
    public int state;
    public int start;
    public int nextDelimiter;
    public int end;
    public final CharSequence input;

    public LineSplitIterator(CharSequence charSequence) {
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        // A cached answer is reused, so repeated hasNext calls do not rescan the input.
        if (currentState != 0) {
            return currentState == 1;
        }
        int delimiterLength = this.nextDelimiter;
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.input;
        int lineEnd = charSequence.length();
        int index = this.start;
        int length = charSequence.length();
        // Defaults to 2 for "\r\n", is lowered to 1 for a lone "\n" or "\r", and becomes -1 at end
        // of input; for "a\r\nb" the first line is "a" and start moves to 1 + 2 = 3.
        int foundDelimiter = 2;
        while (true) {
            if (index >= length) {
                foundDelimiter = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            if (charAt != '\r' || (nextIndex = index + 1) >= charSequence.length() || charSequence.charAt(nextIndex) != '\n') {
                foundDelimiter = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.nextDelimiter = foundDelimiter;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        this.state = 0;
        int lineEnd = this.end;
        int lineStart = this.start;
        // Start jumps past the terminator; after the last line this gives end - 1, which is never
        // read because nextDelimiter is already -1.
        this.start = this.nextDelimiter + lineEnd;
        return this.input.subSequence(lineStart, lineEnd).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
