/*
 * Immutable holder of five values: a result, an optional cancel handler, a cancellation callback,
 * an idempotentResume value and a cancellation cause. The bitmask constructor builds a fresh
 * record with selected fields nulled. The static method a derives a copy carrying a new handler or
 * cause. equals and hashCode cover all five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 16 of i null the handler, the callback and the cause respectively, and
     * idempotentResume is always null here. For i = 6 the record keeps only result and cause.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Throwable cause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cause);
    }

    /**
     * Copies result, onCancellation and idempotentResume unchanged. Bit 2 of i keeps the old
     * handler instead of handler, and bit 16 keeps the old cause instead of th, so i = 2 swaps in
     * only the new cause.
     */
    public static CompletedContinuation a(CompletedContinuation completedContinuation, CancelHandler handler, Throwable th, int i) {
        return new CompletedContinuation(completedContinuation.result, (i & 2) != 0 ? completedContinuation.cancelHandler : handler, completedContinuation.onCancellation, completedContinuation.idempotentResume, (i & 16) != 0 ? completedContinuation.cancelCause : th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return Objects2.areEqual(this.result, completedContinuation.result) && Objects2.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Objects2.areEqual(this.onCancellation, completedContinuation.onCancellation) && Objects2.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Objects2.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the multiply-by-31 fold over the five fields in
        // declaration order.
        Object obj = this.result;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        CancellationCallback cancellationCallback = this.onCancellation;
        int hashCode3 = (hashCode2 + (cancellationCallback == null ? 0 : cancellationCallback.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedContinuation(Object obj, CancelHandler cancelHandler, CancellationCallback cancellationCallback, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = cancellationCallback;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
