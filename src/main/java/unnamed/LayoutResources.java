/*
 * Named int values kept as public static fields on an abstract class, so callers read them without
 * an instance; they are not final, so any code may reassign one and every later reader sees the
 * change.
 */
package unnamed;

public abstract class LayoutResources
{
    /**
     * No two fields in this class share a value, so a value found at runtime maps back to exactly
     * one name here.
     */
    public static int expand_button                  = 2131558691;
    public static int image_frame                    = 2131558705;
    public static int notification_action            = 2131558895;
    public static int notification_action_tombstone  = 2131558896;
    public static int notification_template_custom_big = 2131558903;
    public static int notification_template_icon_group = 2131558904;
    public static int notification_template_part_chronometer = 2131558908;
    public static int notification_template_part_time = 2131558909;

    /**
     * Being non-final, these fields are not compile-time constants, so they cannot serve as switch
     * case labels; compare them with if statements instead.
     */
    public static int select_dialog_item_material         = 2131558937;
    public static int select_dialog_multichoice_material = 2131558938;
    public static int select_dialog_singlechoice_material = 2131558939;

    /**
     * Declaration order does not follow numeric order: for example abc_list_menu_item_checkbox is
     * listed far below these yet sits between abc_dialog_title_material and
     * abc_list_menu_item_icon in value, so code must not rely on field position.
     */
    public static int abc_list_menu_item_icon            = 2131558415;
    public static int abc_list_menu_item_layout          = 2131558416;
    public static int abc_list_menu_item_radio           = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout        = 2131558419;

    public static int abc_screen_content_include            = 2131558420;
    public static int abc_screen_simple                     = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar                    = 2131558423;

    public static int abc_dialog_title_material = 2131558412;
    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int custom_dialog = 2131558651;

    /**
     * The preference group is also out of numeric order: preference_information and
     * preference_widget_seekbar come before preference_category though their values are larger.
     */
    public static int preference = 2131558919;
    public static int preference_information = 2131558925;
    public static int preference_information_material = 2131558926;
    public static int preference_widget_seekbar = 2131558931;
    public static int preference_category = 2131558920;
    public static int preference_category_material = 2131558921;
    public static int preference_dialog_edittext = 2131558922;
    public static int preference_dropdown = 2131558923;

    public static int preference_dropdown_material = 2131558924;
    public static int preference_list_fragment = 2131558927;
    public static int preference_material = 2131558928;
    public static int preference_recyclerview = 2131558929;
    public static int preference_widget_checkbox = 2131558930;
    public static int preference_widget_seekbar_material = 2131558932;
    public static int preference_widget_switch = 2131558933;

    public static int preference_widget_switch_compat = 2131558934;
    /**
     * abc_action_bar_up_container is listed before abc_action_bar_title_item though its value is
     * one higher.
     */
    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_cascading_menu_item_layout = 2131558411;

    /**
     * support_simple_spinner_dropdown_item holds the largest value in this class, and abc_tooltip
     * continues the abc_ run directly after abc_select_dialog_material.
     */
    public static int support_simple_spinner_dropdown_item = 2131558949;
    public static int abc_tooltip = 2131558427;
}
