/*
 * Static int identifiers, one per named string entry. The fields are not final, so code can
 * reassign them at runtime, and readers then see the last assigned value.
 */
package unnamed;

public abstract class StringResources4 {

    /**
     * Every name has its own distinct value. The declaration order does not follow numeric order,
     * so the values cannot be relied on to be sequential by position.
     */
    public static int search_menu_title=0x7f1303ee, 
    abc_menu_function_shortcut_label=0x7f13000e, 
    abc_searchview_description_voice=0x7f130019, 
    abc_action_menu_overflow_description=0x7f130004, 
    abc_searchview_description_search=0x7f130017,
     abc_action_bar_up_description=0x7f130003, 
     abc_action_bar_home_description=0x7f130002, 
     abc_searchview_description_query=0x7f130016, 
     abc_searchview_description_clear=0x7f130015,
      abc_searchview_description_submit=0x7f130018,
      abc_menu_delete_shortcut_label=0x7f13000c, 
      abc_prepend_shortcut_label=0x7f130013, 
      abc_menu_alt_shortcut_label=0x7f13000a,
       abc_action_mode_done=0x7f130005,
       abc_menu_ctrl_shortcut_label=0x7f13000b,
        abc_toolbar_collapse_description=0x7f13001c,
        abc_menu_meta_shortcut_label=0x7f13000f, 
        abc_search_hint=0x7f130014, 
        abc_menu_sym_shortcut_label=0x7f130012, 
        abc_menu_shift_shortcut_label=0x7f130010,
         abc_capital_on=0x7f130009, 
         abc_capital_off=0x7f130008, 
         abc_shareactionprovider_share_with_application=0x7f13001b,
          abc_activitychooserview_choose_application=0x7f130007, 
          abc_menu_enter_shortcut_label=0x7f13000d,
           abc_menu_space_shortcut_label=0x7f130011, 
           abc_activity_chooser_view_see_all=0x7f130006,
            abc_shareactionprovider_share_with=0x7f13001a;
}
