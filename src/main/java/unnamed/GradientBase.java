/*
 * Base for gradient SVG elements that holds the gradient's matrix, tile mode and child list, and
 * accepts only GradientStop children.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientBase extends SvgElementBase implements SvgContainer {
    public Boolean enabled;
    public Matrix matrix;
    public int tileMode;
    public String tag;
    public ArrayList children = new ArrayList();

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final void addChild(SvgObject component) throws XmlParseException {
        if (component instanceof GradientStop) {
            this.children.add(component);
            return;
        }
        // Any other child type throws XmlParseException naming that child.
        throw new XmlParseException("Gradient elements cannot contain " + component + " elements.");
    }
}
