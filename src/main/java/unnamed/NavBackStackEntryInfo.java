/*
 * Holds one back stack entry and bases equality, hashing and text form on that entry alone.
 */
package unnamed;

public final class NavBackStackEntryInfo extends NavigationInfo {
    
    public final BackStackEntry visibleEntry;
    
    public NavBackStackEntryInfo(BackStackEntry visibleEntry) {
        this.visibleEntry = visibleEntry;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same runtime class, then compares entries with Equality.areEqual,
        // which also has to handle null entries.
        if (object != null && NavBackStackEntryInfo.class == object.getClass()) {
            NavBackStackEntryInfo otherClass = (NavBackStackEntryInfo) object;
            return Equality.areEqual(visibleEntry, otherClass.visibleEntry);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        BackStackEntry entry = visibleEntry;
        int result = 0;
        // A null entry hashes to 0, matching two null entries being equal.
        if (entry != null) {
            result = entry.hashCode();
        }
        return result;
    }
    
    @Override
    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + visibleEntry + ")";
    }
    
}
