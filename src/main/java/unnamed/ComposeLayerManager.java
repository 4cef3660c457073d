/*
 * Creates and releases drawing layers for one Compose view, and picks the layer type by platform
 * version. On API 29 and up each layer is a RenderNodeLayer. Below that, a RenderNodeCompatLayer
 * is tried first; once its construction has thrown, a ViewLayer hosted in a lazily added container
 * view is used instead. Creation and release share one lock per instance, but the fallback flag is
 * static and so shared by every manager in the process.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayerManager implements LayerManager {
    public final AndroidComposeView composeView;

    public final Object lock;
    /**
     * Set once componentCallbacks is registered with the application context, and checked so it is
     * not registered a second time.
     */
    public boolean registered;
    public final LayerComponentCallbacks componentCallbacks;
    public ViewLayerContainer layerContainer;
    /**
     * Static: after one failed RenderNodeCompatLayer construction, every later createLayer in any
     * instance goes straight to ViewLayer.
     */
    public static boolean useViewLayers = true;

    public ComposeLayerManager(final AndroidComposeView view) {
        composeView = view;
        lock = new Object();
        componentCallbacks = new LayerComponentCallbacks();
        if (view.isAttachedToWindow()) {
            Context ctx = view.getContext();
            if (!registered) {
                ctx.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    @Override
    public LayerHolder createLayer() {
        synchronized (lock) {
            AndroidComposeView view = composeView;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                view.getUniqueDrawingId();
            }
            LayerImpl layerImpl;
            if (sdkInt >= 29) {
                layerImpl = new RenderNodeLayer();
            } else {
                if (useViewLayers) {
                    try {
                        layerImpl = new RenderNodeCompatLayer(
                                composeView,
                                new DrawCallbacks(),
                                new LayerRecorder()
                        );
                    } catch (Throwable mightHappen) {
                        // The flag is cleared before the fallback is built, so the throwing
                        // constructor is not tried again.
                        useViewLayers = false;
                        AndroidComposeView composeView = view;
                        ViewLayerContainer container = layerContainer;
                        // The container is created and appended as the view's last child (index
                        // -1) only on first need, and is reused after that.
                        if (container == null) {
                            Context ctx = composeView.getContext();
                            container = new ViewLayerContainer(ctx);
                            composeView.addView(container, -1);
                            layerContainer = container;
                        }
                        layerImpl = new ViewLayer(container);
                    }
                } else {
                    AndroidComposeView composeView = view;
                    ViewLayerContainer container = layerContainer;
                    if (container == null) {
                        Context ctx = composeView.getContext();
                        container = new ViewLayerContainer(ctx);
                        composeView.addView(container, -1);
                        layerContainer = container;
                    }
                    layerImpl = new ViewLayer(container);
                }
            }
            return new LayerHolder(layerImpl);
        }
    }

    @Override
    public void releaseLayer(LayerHolder holder) {
        synchronized (lock) {
            // The released flag turns a second release of the same holder into a no-op, so dispose
            // runs at most once.
            if (holder.released == false) {
                holder.released = true;
                holder.dispose();
            }
        }
    }
}
