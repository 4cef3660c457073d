/*
 * Captures the arguments of one renderSurface call so the composition runtime can re-invoke it
 * later with a fresh composer. invoke uses the passed composer, but the passed changed value is
 * only cast. The stored values are forwarded unchanged.
 */
package unnamed;

public final class ComposeSurfaceRenderer implements ComposableFunction2 {
    public final SurfaceSource source;
    public final boolean  showVideoSurface;
    public final SurfaceState playerState;
    public final boolean petSourceUUID;
    public final long scope;

    public final float item;
    public final RenderContext processEvents;
    public final int  runtimeConfig;

    public ComposeSurfaceRenderer(SurfaceSource surface, boolean shadow, SurfaceState animationRequest, boolean animation, long zoom, float armSpacing, RenderContext renderContext, int rotation) {
        source = surface;
        showVideoSurface = shadow;

        playerState = animationRequest;
        petSourceUUID = animation;
        scope = zoom;
        item = armSpacing;
        processEvents = renderContext;
        runtimeConfig = rotation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) changed).getClass();

        int i = runtimeConfig;

        // Sets the low bit on the stored flags before ChangedFlags.update, so a runtimeConfig of 4
        // becomes 5 first. renderSurface receives these recomputed flags, not the incoming changed
        // argument.
        int scopy = ChangedFlags.update(i | 1);

        SurfaceComposables.renderSurface(source, showVideoSurface, playerState, petSourceUUID, scope, item, processEvents, composer2, scopy);
        return VoidResult.INSTANCE;
    }
}
