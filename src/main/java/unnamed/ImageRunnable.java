/*
 * Runnable that performs one of three static actions on a fixed ImageView, chosen by kind. 0 and 1
 * pick the first two routines, and any other value, including a negative one, falls through to the
 * third.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageRunnable implements Runnable {

    public final int kind;

    public final ImageView view;




    public ImageRunnable(ImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public void run() {
        int kind = this.kind;
        ImageView imageView = this.view;
        switch (kind) {
            case 0:
                com.vallania.sdk.flow.callback.b.a(imageView);
                break;
            case 1:
                com.vallania.sdk.base.common.download.g.a(imageView);
                break;
            default:
                com.vallania.sdk.base.common.util.j0.b(imageView);
                break;
        }
    }
}
