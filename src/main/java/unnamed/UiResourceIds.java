/*
 * Three resource identifiers kept in non-final static int fields, which any code could reassign.
 */
package unnamed;

public abstract class UiResourceIds {
   public static int exo_media_button_opacity_percentage_disabled = 2131427338;
   public static int exo_media_button_opacity_percentage_enabled = 2131427339;
   public static int status_bar_notification_info_maxnum = 2131427422;
}
