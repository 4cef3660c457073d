/*
 * Finds text boundaries before or after an offset by handing the held text, its full length and
 * the paint to BoundaryFinder; each call re-reads the text's current length.
 */
package unnamed;

import android.text.TextPaint;

public final class CharSequenceSegmenter extends SegmenterBase {

    public final CharSequence text;
    public final TextPaint paint;

    public CharSequenceSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int followingBoundary(int startOffset) {
        CharSequence charSequence = this.text;
        return BoundaryFinder.findFollowingBoundary(this.paint, charSequence, charSequence.length(), startOffset);
    }

    @Override
    public final int precedingBoundary(int startOffset) {
        // Uses the same whole-text bound as followingBoundary, searching backward from
        // startOffset.
        CharSequence charSequence = this.text;
        return BoundaryFinder.findPrecedingBoundary(this.paint, charSequence, charSequence.length(), startOffset);
    }
}
