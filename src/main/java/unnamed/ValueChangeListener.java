/*
 * Callback for a toggled boolean state and a selected integer value.
 */
package unnamed;

public interface ValueChangeListener {

    void onToggle(boolean isChecked);

    void onSelect(int which);
}
