/*
 * Value object for a failed image request. It holds the drawable to show, the request and the
 * cause, and equality and hashing cover all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorResult2 extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult2(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorResult = (ErrorResult2) obj;
        // drawable and request are compared null-safely, but throwable is called directly, so it
        // must not be null. The same holds in hashCode.
        return Objects2.areEqual(this.drawable, errorResult.drawable) && Objects2.areEqual(this.request, errorResult.request) && this.throwable.equals(errorResult.throwable);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Standard 31-multiplier chain: (drawableHash * 31 + requestHash) * 31 + throwableHash,
        // with a null drawable counting as 0.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((drawable != null ? drawable.hashCode() : 0) * 31)) * 31);
    }
}
