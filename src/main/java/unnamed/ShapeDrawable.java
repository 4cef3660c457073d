/*
 * A drawable that keeps stroke cap and join settings and a shape model loaded from a raw resource.
 * Each resource id is parsed at most once while it stays in ShapeCache.shapes, and later loads of
 * that id reuse the cached model.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.InputStream;

public final class ShapeDrawable extends BaseDrawable {

    public final Path contourPath = new Path();
    public final Path strokePath = new Path();
    public final Matrix matrix = new Matrix();
    public final float[] point = new float[2];
    public int lastIndex = -1;
    public int index = 0;
    /**
     * -1 means no cap has been set. setStrokeCap stores any value, but only 0, 1 and 2 change the
     * paint.
     */
    public int strokeCap = -1;
    /**
     * -1 means no join has been set. setStrokeJoin stores any value, but only 0 (BEVEL), 1 (MITER)
     * and 2 (ROUND) change the paint.
     */
    public int strokeJoin = -1;
    public int flags = 0;
    public ShapeModel shape;

    public void setStrokeCap(int cap) {
        this.strokeCap = cap;
        switch (cap) {
            case 0:
                paint.setStrokeCap(Paint.Cap.BUTT);
                return;
            case 1:
                paint.setStrokeCap(Paint.Cap.ROUND);
                return;
            case 2:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                return;
            default:
                return;
        }
    }

    public void setStrokeJoin(int join) {
        this.strokeJoin = join;
        switch (join) {
            case 0:
                paint.setStrokeJoin(Paint.Join.BEVEL);
                return;
            case 1:
                paint.setStrokeJoin(Paint.Join.MITER);
                return;
            case 2:
                paint.setStrokeJoin(Paint.Join.ROUND);
                return;
            default:
                return;
        }
    }

      public void loadShape(int shapeResId, Context context) {
        // -1 marks a missing resource. ArgumentChecks.fail is called, and if it returns, shape
        // keeps its previous value.
        if (shapeResId == -1) {
            ArgumentChecks.fail("No resource is defined as shape");
            return;
        }

        // A cache hit skips opening and parsing the resource.
        ShapeModel model = (ShapeModel) ShapeCache.shapes.get(shapeResId);
        if (model == null) {
            InputStream is = null;
            try {
                is = context.getResources().openRawResource(shapeResId);
                // If parsing throws, nothing is cached, the stream is still closed in finally and
                // the exception propagates.
                model = ShapeParser.parse(is);

                ShapeCache.shapes.put(shapeResId, model);
            }
            finally {
                if (is != null) {
                    try {
                        // Close errors are swallowed, so they never replace a parse result or a
                        // parse exception.
                        is.close();
                    }
                    catch (Throwable e) {
                        /* ignore us */
                    }
                }
            }
        }

        this.shape = model;
    }

}
