/*
 * Holds the suspended state of CharsetDecodeHelper.decode: the decoder, the last result and a
 * label. invokeSuspend stores the result, sets the top bit of label, and re-enters decode with
 * this continuation as its only non-null argument.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

public final class CharsetDecodeContinuation extends Continuation2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public CharsetDecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return CharsetDecodeHelper.decode(null, null, this);
    }
}
