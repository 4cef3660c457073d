/*
 * Lists the text-toolbar actions. Each has a title string resource, an icon attribute and a key
 * object. Autofill has no icon attribute (0), and on SDK 26 and below it uses a library string in
 * place of android.R.string.autofill.
 */
package unnamed;

import android.os.Build;

public enum TextToolbarAction {
    Cut(android.R.string.cut, android.R.attr.actionModeCutDrawable, TextMenuKeys.CUT),
    Copy(android.R.string.copy, android.R.attr.actionModeCopyDrawable, TextMenuKeys.COPY),
    Paste(android.R.string.paste, android.R.attr.actionModePasteDrawable, TextMenuKeys.PASTE),
    SelectAll(android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable, TextMenuKeys.SELECT_ALL),
    Autofill(Build.VERSION.SDK_INT <= 26 ? StringIds.androidx_compose_foundation_autofill : android.R.string.autofill, 0, TextMenuKeys.AUTOFILL);

    public final Object icon;
    public final int iconRes;
    public final int titleRes;

    TextToolbarAction(int titleRes, int iconRes, Object icon) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.icon = icon;
    }
}
