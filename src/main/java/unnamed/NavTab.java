/*
 * Holds a tab's id, optional name and back stack, with value equality and hashing over all three
 * fields and a constructor that checks which fields were supplied.
 */
package unnamed;

public final class NavTab {
    
    public static final NavTabCompanion Companion = new NavTabCompanion();
    
    public final String tabId;
    
    public final String tabName;
    
    public final BackStack stack;
    
    
    public NavTab(int seen0, String tabId, String tabName, BackStack tabStack) {
        // seen0 is a presence bitmask: bits 1 (id) and 4 (stack) must both be set, so seen0 = 3
        // gives 3 & 5 = 1 and fails, while 5 or 7 pass.
        if (5 != (seen0 & 5)) {
            FieldChecks.missingFields(seen0, 5, NavTabSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tabId = tabId;
        // Bit 2 marks the name as present; without it the name is null even if one was passed.
        if ((seen0 & 2) == 0) {
            this.tabName = null;
        } else {
            this.tabName = tabName;
        }
        this.stack = tabStack;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavTab))
            return false;
        NavTab tab = (NavTab) other;
        if (!Equality.areEqual(this.tabId, tab.tabId))
            return false;
        if (!Equality.areEqual(this.tabName, tab.tabName))
            return false;
        if (!Equality.areEqual(this.stack, tab.stack))
            return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes (tabId hash * 31 + name hash or 0) * 31 + stack hash; tabId and stack must be
        // non-null here or this throws.
        int hash = this.tabId.hashCode() * 31;
        String tabName = this.tabName;
        int result = hash + (tabName != null ? tabName.hashCode() : 0);
        return result * 31 + stack.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Tab(id=" + tabId + ", name=" + tabName + ", stack=" + stack + ")";
    }
    
}
