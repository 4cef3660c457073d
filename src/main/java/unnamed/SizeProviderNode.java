/*
 * A Compose node that asks offsetLambda for a Rect2 and remembers the last non-null result. It
 * returns that cached result while p is false or when the lambda returns null. onAttach and
 * onDetach record the state and this node on the shared wr4, and measureOffset reads its value
 * from resolveProvided.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function1;

public final class SizeProviderNode extends DelegatingNode implements m12, iba {
    public ot9 state;
    public wr4 attachment;
    public Function1 providerLambda;
    public Function1 sizeLambda;
    public Function1 offsetLambda;
    public Rect2 cachedResult;
    public final DerivedStateImpl lazyHolder;

    public SizeProviderNode(
            wr4 attachment,
            Function1 providerLambda,
            Function1 sizeLambda,
            Function1 offsetLambda
    ) {
        this.attachment = attachment;
        this.providerLambda = providerLambda;
        this.sizeLambda = sizeLambda;
        this.offsetLambda = offsetLambda;
        this.lazyHolder = uo9.b(new Function0Dispatcher(this, 18));
        // Starting at Rect2.e gives resolveProvided a value to return before any successful lambda
        // call.
        this.cachedResult = Rect2.e;
    }

    @Override
    public final long measureOffset(ph5 density) {
        return this.resolveProvided(density).e();
    }

    @Override
    public final void onAttach() {
        this.attachment.e = hka.Attached;
        this.attachment.d = this;
    }

    @Override
    public final void onDetach() {
        this.attachment.e = hka.Detached;
        // Clearing d stops the wr4 from keeping a reference to a detached node.
        this.attachment.d = null;
    }

    @Override
    public final Rect2 resolveProvided(ph5 density) {
        if (!p) {
            // Not attached: reuse the last result
            return this.cachedResult;
        }
        Rect2 result = (Rect2) this.offsetLambda.invoke(density);
        if (result == null) {
            return this.cachedResult;
        }
        // Only a non-null result replaces the cache.
        this.cachedResult = result;
        return result;
    }

    @Override
    public final hba getLazyHolder() {
        // The holder's value is cast to hba on every read.
        return (hba) this.lazyHolder.getValue();
    }
}
