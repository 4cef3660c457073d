/*
 * Thin wrapper that copies a distance range of a measured path into a holder's path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {

    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure measure) {
        pathMeasure = measure;
    }

    public final void extractSegment(float start, float stop, PathHolder segment) {
        // Passing true makes the copied segment begin with a moveTo.
        pathMeasure.getSegment(start, stop, segment.path, true);
    }
}
