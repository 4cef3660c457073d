/*
 * Pastes received clip content into an AppCompatEditText. Content with source 2 is returned
 * untouched for other handling; otherwise every item whose text is non-null is inserted and null
 * is returned to mark the payload consumed. The first such item replaces the current selection,
 * and each later one is inserted after a newline at the cursor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextContentReceiver {
    public static ReceivedContent onReceiveContent(AppCompatEditText appCompatEditText, ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        int source = payload.impl.getSource();
        if (source == 2) {
            return payload;
        }
        ClipData clip = payload.impl.getClip();
        int flags = payload.impl.getFlags();
        Editable editable = appCompatEditText.getText();
        Context context = appCompatEditText.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence coerceToText;
            // Flag bit 1 asks for plain text, so any spans are dropped by converting to String.
            if ((flags & 1) != 0) {
                coerceToText = item.coerceToText(context);
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = item.coerceToStyledText(context);
            }
            if (coerceToText != null) {
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Selection bounds are -1 without a selection and may be reversed, so they are
                    // ordered and clamped to 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Collapsing the selection to its end first lets the cursor move past the
                    // replacement, which is where later items are appended.
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToText);
                    replaced = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        return null;
    }
}
