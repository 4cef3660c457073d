/*
 * InputFilter that runs edited text through EmojiSupport processing once the load state is 1.
 * States 0 and 3 register an init callback instead, and every state other than 1 lets the text
 * through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class ValidatingInputFilter implements InputFilter {
    public TextWatcherHelper watcher;
    public final TextView textView;

    public ValidatingInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // In the layout editor, nothing is registered or processed.
        if (!textView.isInEditMode()) {
            int loadState = EmojiSupport.getInstance().getLoadState();
            if (loadState == 0) {
                // The watcher is created on first need and then reused, so repeated filter calls
                // register the same object.
                EmojiSupport.getInstance().registerInitCallback(this.watcher == null ? (this.watcher = new TextWatcherHelper(textView, this)) : this.watcher);
            } else if (loadState == 1) {
                // Processing is skipped when source is null, or when the field's own current text
                // is being set into an empty destination.
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                    return source;
                }
                // Only the inserted range is processed. Example: start 2 and end 5 on "abcdefg"
                // processes "cde".
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return EmojiSupport.getInstance().process(0, source.length(), 0, source);
            } else if (loadState != 3) {
                return source;
            } else {
                EmojiSupport.getInstance().registerInitCallback(this.watcher == null ? (this.watcher = new TextWatcherHelper(textView, this)) : this.watcher);
            }
        }
        return source;
    }
}
