/*
 * SVG tspan element: a container that reports its tag name and exposes a style that stays null
 * until assigned.
 */
package unnamed;

public final class TSpan extends SvgContainer implements SvgStyled {
    public SvgStyle style;

    @Override
    public String getTagName() {
        return "tspan";
    }

    @Override
    public SvgStyle getStyle() {
        return this.style;
    }
}
