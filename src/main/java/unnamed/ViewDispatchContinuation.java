package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewDispatchContinuation extends Continuation2 {
    public final AndroidComposeView view;
    public Object result;
    public int label;

    public ViewDispatchContinuation(AndroidComposeView view, Continuation2 completion) {
        super(completion);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.view.I(null, this);
    }
}
