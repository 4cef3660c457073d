/*
 * Exposes the saved-state view-tree owner id from androidx.savedstate as a static field set when
 * the class loads.
 */
package unnamed;

import androidx.savedstate.R;

public abstract class ResourceIds {
    public static int view_tree_saved_state_registry_owner;

    static {
        ResourceIds.view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    }
}
