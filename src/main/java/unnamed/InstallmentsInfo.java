/*
 * Immutable pair of commitment payment counts whose equality, hash and text form all use both
 * counts.
 */
package unnamed;

public final class InstallmentsInfo {
    public final int commitmentPaymentsCount;
    public final int renewalCommitmentPaymentsCount;

    public InstallmentsInfo(int commitmentPaymentsCount, int renewalCommitmentPaymentsCount) {
        this.commitmentPaymentsCount = commitmentPaymentsCount;
        this.renewalCommitmentPaymentsCount = renewalCommitmentPaymentsCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstallmentsInfo)) {
            return false;
        }
        InstallmentsInfo other = (InstallmentsInfo) object;
        // Counts are compared with !=, so equality needs both counts identical; the first mismatch
        // returns false without checking the second.
        if (this.commitmentPaymentsCount != other.commitmentPaymentsCount) {
            return false;
        }
        return this.renewalCommitmentPaymentsCount == other.renewalCommitmentPaymentsCount;
    }

    @Override
    public final int hashCode() {
        // Example: counts 3 and 12 hash to 3*31+12=105; different pairs can collide, such as 1 and
        // 0 versus 0 and 31, both giving 31, which equals still tells apart.
        return (this.commitmentPaymentsCount * 31) + this.renewalCommitmentPaymentsCount;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("GoogleInstallmentsInfo(commitmentPaymentsCount=").append(this.commitmentPaymentsCount).append(", renewalCommitmentPaymentsCount=");
        return append.append(this.renewalCommitmentPaymentsCount).append(')').toString();
    }
}
