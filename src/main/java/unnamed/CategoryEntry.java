/*
 * Holds a category's name, priority, description and item set without changing them. The
 * constructor takes name before priority, which differs from the order of the fields.
 */
package unnamed;

import java.util.Set;

public final class CategoryEntry {
    public final int priority;
    public final String name;
    public final String description;
    public final Set items;

    public CategoryEntry(String name, int priority, String description, Set items) {
        this.priority = priority;
        this.name = name;
        this.description = description;
        this.items = items;
    }
}
