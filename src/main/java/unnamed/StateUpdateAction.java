/*
 * Callback over a text field state whose behaviour is chosen by kind: 0 stores layout coordinates,
 * 1 handles a new edit value, 2 and 3 run the keyboard action for an IME event, and any other kind
 * sets focus from a boolean. Every branch returns the same singleton except kind 3, which returns
 * the keyboard action's own result.
 */
package unnamed;

public final class StateUpdateAction implements ActionCallback {
    public final int kind;
    public final TextFieldState target;

    public StateUpdateAction(TextFieldState textFieldState, int i) {
        this.kind = i;
        this.target = textFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = CoroutineSingletons2.INSTANCE;
        TextFieldState textFieldState = this.target;
        switch (i) {
            case 0:
                Coordinates coordinates = (Coordinates) obj;
                TextLayoutHolder layoutHolder = textFieldState.getLayoutResult();
                // Coordinates are dropped when no layout result exists yet.
                if (layoutHolder != null) {
                    layoutHolder.coordinates = coordinates;
                }
                break;
            case 1:
                MutableState selectionHandles = textFieldState.showSelectionHandles;
                EditValue editValue = (EditValue) obj;
                String str = editValue.text.value;
                AnnotatedText lastText = textFieldState.lastText;
                // Only a real text change, compared with the last text or null when there is none,
                // resets the handle state and hides the selection handles if shown, otherwise the
                // cursor handle.
                if (!Objects2.areEqual(str, lastText != null ? lastText.value : null)) {
                    HandleState handleState = HandleState.None;
                    textFieldState.handleState.setValue(handleState);
                    if (((Boolean) selectionHandles.getValue()).booleanValue()) {
                        selectionHandles.setValue(Boolean.FALSE);
                    } else {
                        textFieldState.showCursorHandle.setValue(Boolean.FALSE);
                    }
                }
                // Both highlights are reset to the empty range on every edit before the new value
                // is forwarded and the rect listener, if any, is notified with null.
                long j = TextUtils2.EMPTY;
                textFieldState.firstHighlight.setValue(new TextUtils2(j));
                textFieldState.secondHighlight.setValue(new TextUtils2(j));
                textFieldState.onValueChange.invoke(editValue);
                RectManager rectManager = textFieldState.rectManager;
                RectListener listener = rectManager.listener;
                if (listener != null) {
                    listener.onRectChanged(rectManager, null);
                }
                return unit;
            case 2:
                textFieldState.keyboardActions.runAction(((ImeActionEvent) obj).action);
                break;
            case 3:
                return textFieldState.keyboardActions.runAction(((ImeActionEvent) obj).action);
            // Unboxing first makes a null argument throw NullPointerException before focus is
            // changed.
            default:
                ((Boolean) obj).booleanValue();
                textFieldState.focused.setValue((Boolean) obj);
                break;
        }
        return unit;
    }
}
