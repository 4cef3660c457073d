/*
 * Holds an EditableText twice: initial stays fixed while current starts equal and can be
 * reassigned.
 */
package unnamed;

public final class ValueHolder4 {
    public final EditableText initial;
    public EditableText current;

    public ValueHolder4(EditableText editableText) {
        this.initial = editableText;
        this.current = editableText;
    }
}
