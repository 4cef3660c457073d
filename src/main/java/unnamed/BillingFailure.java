/*
 * Wraps a BillingResultInfo as the failure case of BillingCallResult. Equality compares the
 * wrapped result by reference, while hashing and the string form are taken from that result.
 */
package unnamed;

public final class BillingFailure extends BillingCallResult {

    public final BillingResultInfo a;

    public BillingFailure(BillingResultInfo result) {
        this.a = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingFailure)) {
            return false;
        }
        // Two failures are equal only when they hold the very same result object, not merely equal
        // ones.
        return this.a == ((BillingFailure) obj).a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(billingResult=" + this.a + ")";
    }
}
