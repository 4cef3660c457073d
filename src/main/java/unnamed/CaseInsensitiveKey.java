/*
 * Wraps a string as a map key that compares names ignoring case, with a hash fixed at construction
 * from the lowercased characters so keys that match ignoring case share a hash.
 */
package unnamed;

public final class CaseInsensitiveKey {
    public final String name;
    public final int hash;

    public CaseInsensitiveKey(String name) {
        this.name = name;
        int length = name.length();
        int hash = 0;
        // Each char is lowercased before the 31-multiplier step, so "Ab" and "AB" both give
        // 97*31+98 = 3105; a null name fails at name.length().
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + Character.toLowerCase(name.charAt(i));
        }
        this.hash = hash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        CaseInsensitiveKey caseInsensitiveKey = obj instanceof CaseInsensitiveKey ? (CaseInsensitiveKey) obj : null;
        if (caseInsensitiveKey == null) {
            return false;
        }
        String otherName = caseInsensitiveKey.name;
        return otherName != null && otherName.equalsIgnoreCase(this.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
