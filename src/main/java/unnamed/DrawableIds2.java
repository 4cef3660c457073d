/*
 * Integer identifiers for six bm_ drawables, consecutive from 2131231081 to 2131231086; the fields
 * are static and not final.
 */
package unnamed;

public abstract class DrawableIds2 {
    public static int bm_bg_privacy_button = 2131231081;
    public static int bm_bg_privacy_divider = 2131231082;
    public static int bm_bg_privacy_divider_small = 2131231083;
    public static int bm_bg_privacy_sheet = 2131231084;
    public static int bm_bg_ripple_circle = 2131231085;
    public static int bm_ic_close = 2131231086;
}
