/*
 * Renderer base whose subclasses render a RenderRequest with a ContextProvider and a
 * RendererConfiguration.
 */
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.RendererConfiguration;

public abstract class AdRenderer extends RendererBase {

    public abstract void render(ContextProvider contextProvider, RenderRequest request, RendererConfiguration rendererConfiguration);
}
