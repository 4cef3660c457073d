/*
 * Holds a deserialized list of rules, where a presence bitmask decides between the supplied list
 * and an empty default; equality, hashing and toString all depend on rules alone.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class CheckpointResponse {
    @NotNull
    public static final CheckpointResponseCompanion Companion = new CheckpointResponseCompanion();
    public final List rules;

    public CheckpointResponse(int seen, List rules) {
        // Bit 0 of seen marks rules as present: seen = 0 yields EmptyLists.INSTANCE and ignores
        // the argument, while seen = 1 keeps the given list.
        if ((seen & 1) == 0) {
            this.rules = EmptyLists.INSTANCE;
            return;
        }
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        CheckpointResponse other;
        if (!(o instanceof CheckpointResponse)) {
            return false;
        }
        other = (CheckpointResponse) o;
        if (!ObjectUtils.areEqual(this.rules, other.rules)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rules.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("CheckpointResponse(rules="), this.rules, ')');
    }
}
