/*
 * Value type that pairs a product id with its billing ProductDetails and exposes the id through
 * the Spacing contract. Equality and hashing combine both fields.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class InAppProduct extends Spacing {

    public final ProductDetails productDetails;
    public final String productId;

    public InAppProduct(String str, ProductDetails productDetails2) {
        super();
        // Calling getClass on a null id throws NullPointerException, so productId is never null.
        // productDetails is not checked, yet equals and hashCode call methods on it, so callers
        // must pass a non-null value.
        str.getClass();
        this.productId = str;
        this.productDetails = productDetails2;
    }

    @Override // unnamed.Spacing
    public final String getProductId() {
        return this.productId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InAppProduct) {
                InAppProduct inAppProduct = (InAppProduct) obj;
                if (EqualityUtils.areEqual(this.productId, inAppProduct.productId) && this.productDetails.equals(inAppProduct.productDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier. For example, an id hash of 2 and a
        // details hash of 5 give 2*31 + 5 = 67.
        return this.productDetails.hashCode() + (this.productId.hashCode() * 31);
    }

    public final String toString() {
        return "InAppProduct(productId=" + this.productId + ", productDetails=" + this.productDetails + ")";
    }
}
