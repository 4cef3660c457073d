/*
 * Splits a character sequence into lines one at a time, returning each line without its terminator
 * and treating "\n", a lone "\r" and "\r\n" as breaks. hasNext scans forward from cursor to the
 * next break and caches the outcome in state (0 not yet scanned, 1 line ready, 2 exhausted),
 * lineEnd and nextLineStart. next takes that cached line and moves cursor past the separator.
 * After the last segment, nextLineStart is -1, so the following hasNext reports exhaustion.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, EntryBase {
    public int cursor;
    public int lineEnd;
    public int nextLineStart;
    public int state;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    public boolean hasNext() {
        int separatorLength = 2;
        if (this.state != 0) {
            return this.state == 1;
        }
        if (this.nextLineStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int start = this.cursor;
        int index = start;
        int length = text.length();
        while (index < length) {
            char charAt = text.charAt(index);
            if (charAt == '\n' || charAt == '\r') {
                boolean singleCharBreak;
                char separator = text.charAt(index);
                if (separator == '\r') {
                    int nextIndex = index + 1;
                    if (nextIndex < text.length() && text.charAt(nextIndex) == '\n') {
                        singleCharBreak = false;
                    } else {
                        singleCharBreak = true;
                    }
                } else {
                    singleCharBreak = true;
                }
                // A lone '\n' or '\r' is one character long, "\r\n" is two
                if (singleCharBreak) {
                    separatorLength = 1;
                }
                this.state = 1;
                // Holds the separator length, not a position; next adds it to lineEnd, so for
                // "a\r\nb" the break at index 1 gives length 2 and the next line starts at 3.
                this.nextLineStart = separatorLength;
                this.lineEnd = index;
                return true;
            }
            index++;
        }
        // No break remains, so the rest of the text is the final line; text ending in "\n"
        // therefore yields a trailing empty line, and empty text yields one empty line.
        this.state = 1;
        this.nextLineStart = -1;
        this.lineEnd = length;
        return true;
    }

    public Object next() {
        // Calling hasNext here lets next work without a prior hasNext call; the cached state 1
        // avoids a rescan until it is reset to 0.
        if (hasNext()) {
            this.state = 0;
            int i = this.cursor;
            CharSequence subSequence = this.text.subSequence(i, this.lineEnd);
            this.cursor = this.lineEnd + this.nextLineStart;
            return subSequence.toString();
        }
        ErrorReporter2.throwNoSuchElement();
        return null;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
