/*
 * Holds a price in micros with its currency code, built from serialized data, with value equality,
 * hashing and a string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@oa9
public final class WebBillingPrice {

    public final long amountMicros;
    public final String currency;
    @NotNull
    public static final sjb Companion = new sjb();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebBillingPrice)) {
            return false;
        }
        WebBillingPrice webBillingPrice = (WebBillingPrice) obj;
        if (this.amountMicros != webBillingPrice.amountMicros) {
            return false;
        }
        if (d95.f(this.currency, webBillingPrice.currency)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as the currency hash plus 31 times Long.hashCode(amountMicros); a null currency
        // throws NullPointerException here.
        return this.currency.hashCode() + (Long.hashCode(this.amountMicros) * 31);
    }

    public final String toString() {
        return CommonUtils.appendWithChar(new StringBuilder("WebBillingPrice(amountMicros=").append(this.amountMicros).append(", currency="), this.currency, ')');
    }

    public WebBillingPrice(int seen, long amountMicros, String currency) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            // seen 3 passes the check, while seen 1 or 2 leads to this call with 3 and the
            // descriptor from rjb.a.
            ys7.throwMissingFieldException(seen, 3, rjb.a.getDescriptor());
        }
        this.amountMicros = amountMicros;
        this.currency = currency;
    }

}
