/*
 * Holds the integer resource id for the roboto_medium_numbers font.
 */
package unnamed;

public abstract class FontResourceIds {
   public static int roboto_medium_numbers = 2131296263;
}
