/*
 * Holds one public, mutable static integer id under its listed name.
 */
package unnamed;

public abstract class ViewIds {
    public static int view_tree_view_model_store_owner = 2131363443;
}
