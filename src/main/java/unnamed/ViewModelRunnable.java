/*
 * A Runnable that calls onExecuteCtaLinkSuccess on the view model when kind is 0 and onAdExpired
 * for any other kind, so either callback can be posted as a task.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;

public final class ViewModelRunnable implements Runnable {

    public final int kind;
    public final SmaatoSdkViewModel model;

    public ViewModelRunnable(SmaatoSdkViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                model.onExecuteCtaLinkSuccess();
                break;
            default:
                model.onAdExpired();
                break;
        }
    }
}
