/*
 * Holds one mutable static int, the Android layout resource id used under the name
 * bm_privacy_sheet.
 */
package unnamed;

public abstract class LayoutIds2 {
    public static int bm_privacy_sheet = 2131558632;
}
