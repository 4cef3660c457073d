package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Provides two fixed continuations. COMPLETED (kind 0) throws on getContext and resumeWith and
 * prints the completion message. ACTIVE (kind 1) reports EmptyContext and accepts any resumed
 * result without acting on it.
 */
public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation ACTIVE = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int i) {
        this.kind = i;
    }

    private final void ignoreException(Object obj) {
    }

    private final void ignoreResult(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        // Any kind other than 0 takes the default branch, not just 1.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Results and failures alike are dropped without a trace.
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                // Kinds other than 0 use Object's default class-and-hash text.
                return super.toString();
        }
    }
}
