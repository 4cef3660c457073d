package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends Continuation2 {
    public Bitmap L$0;
    public Object L$1;
    public int label;
    public final BitmapLoader owner;
    public Object result;

    public BitmapContinuation(BitmapLoader bitmapLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bitmapLoader;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine signal for a resumed call, so
        // loadBitmap continues from the state saved in L$0, L$1 and label rather than from its
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, null, this);
    }
}
