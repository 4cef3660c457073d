/*
 * Holds an immutable auto-advance setting for paged content: time per page, transition time and an
 * optional transition type. The constructor checks a bitmask of the fields that were present.
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class AutoAdvancePages {

    @NotNull
    public static final AutoAdvancePagesCompanion Companion = new AutoAdvancePagesCompanion();
    public final int msTimePerPage;
    public final int msTransitionTime;
    public final TransitionType transitionType;

    /**
     * seenFields is a bitmask of the fields present in the input. Bits 1 and 2 (mask 3) are
     * required, and bit 4 marks transitionType.
     */
    public AutoAdvancePages(int seenFields, int msTimePerPage, int msTransitionTime, TransitionType transitionType) {
        // Both timing fields must be present. For example, seenFields 5 gives 5 & 3 = 1, which is
        // not 3, so the missing-field error is raised with the serializer's descriptor.
        if ((seenFields & 3) != 3) {
            SerializationErrors.throwMissingFieldException(seenFields, 3, AutoAdvancePagesSerializer.INSTANCE.getDescriptor());
        }
        this.msTimePerPage = msTimePerPage;
        this.msTransitionTime = msTransitionTime;
        // When bit 4 is clear, the passed transitionType is ignored and the field becomes null, so
        // seenFields 3 yields null even if a value was given.
        if ((seenFields & 4) == 0) {
            this.transitionType = null;
        } else {
            this.transitionType = transitionType;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AutoAdvancePages)) {
            return false;
        }
        AutoAdvancePages other = (AutoAdvancePages) object;
        if (this.msTimePerPage != other.msTimePerPage) {
            return false;
        }
        if (this.msTransitionTime != other.msTransitionTime) {
            return false;
        }
        // Compared by reference with ==, so two null types count as equal.
        return this.transitionType == other.transitionType;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 hash. Times 1000 and 300 give (31000 + 300) * 31 = 970300
        // before the type's hash is added, and a null type adds 0.
        final int i = (this.msTimePerPage * 31 + this.msTransitionTime) * 31;
        final TransitionType transitionType = this.transitionType;
        return i + (transitionType == null ? 0 : transitionType.hashCode());
    }

    @Override
    public final String toString() {
        final int msTransitionTime2 = this.msTransitionTime;
        return "AutoAdvancePages(msTimePerPage=" + this.msTimePerPage + ", msTransitionTime=" + msTransitionTime2 + ", transitionType=" + this.transitionType + ")";
    }
}
