/*
 * Gathers 554 int values, one per public static field, each copied from the member of R.string
 * with the same name, so that other code can read them through this class. The copies are made
 * once, when the JVM first initializes the class, which is usually on the first read of any one
 * field. Initializers then run top to bottom, but each reads only R.string and none reads another
 * field here, so their order decides nothing. The class has no methods. Because no field is final,
 * callers can overwrite these shared values as well as read them, and every later reader of that
 * field sees the overwrite.
 */
package unnamed;

/** String resource ids. */
public abstract class StringResources3 {
	/**
	 * Field names are case-sensitive, so this XAuthSecret and xAuthToken at the end of the class
	 * are unrelated fields. The list follows character-code order, in which uppercase letters sort
	 * before lowercase ones ('X' is 88, 'a' is 97). That is why this entry comes first and
	 * xAuthToken last. The field holds only an int taken from R.string.XAuthSecret; this class
	 * stores no text of any kind.
	 */
	public static int XAuthSecret = R.string.XAuthSecret;
	/**
	 * Each field copies the R.string member spelled exactly like it, with no prefix and no change
	 * of case. Because of this one-to-one spelling, a reader can swap R.string.about for
	 * StringResources3.about without looking anything up. A field whose name differed from its
	 * source would break that expectation, and nothing would flag it.
	 */
	public static int about               = R.string.about;
	/**
	 * The about_load_ fields are separate from load_busy, load_full and load_low further down,
	 * because each one reads its own R.string member. Assigning a new value to about_load_busy
	 * leaves load_busy unchanged, and the reverse is also true.
	 */
	public static int about_load_body     = R.string.about_load_body;
	public static int about_load_busy     = R.string.about_load_busy;
	public static int about_load_full     = R.string.about_load_full;
	public static int about_load_low      = R.string.about_load_low;
	public static int about_load_smoothing = R.string.about_load_smoothing;
	public static int about_load_title    = R.string.about_load_title;
	/**
	 * These fields are not final, so they are not constant expressions. A caller reads the field's
	 * current value at run time each time it uses it. The caller's code keeps no copy of the
	 * number, as it would for a static final constant. Replacing this class with one that holds
	 * different values therefore changes what existing callers see.
	 */
	public static int account_create       = R.string.account_create;
	public static int account_create_sub   = R.string.account_create_sub;
	public static int account_free_device  = R.string.account_free_device;
	public static int account_optional     = R.string.account_optional;
	public static int account_section      = R.string.account_section;
	public static int account_telegram     = R.string.account_telegram;
	public static int account_telegram_linked = R.string.account_telegram_linked;
	/**
	 * The blank line after this entry only separates the account_ block from the rest of the list.
	 * The ordering continues across it, since 'acco' sorts before 'acti'.
	 */
	public static int account_username     = R.string.account_username;

	/**
	 * Because they are not final, these fields cannot be used as case labels in a switch statement
	 * or as annotation element values, since both require constant expressions. Code that must
	 * branch on one of these values has to compare with if/else instead.
	 */
	public static int action_continue      = R.string.action_continue;
	/**
	 * The ad_ block shows how the underscore orders entries. '_' (code 95) sorts before every
	 * lowercase letter (97 and up), so ad_wait comes before adblock, add_favourite and
	 * adfree_plans. As a result, all ad_ names stay together ahead of any longer word that starts
	 * with ad.
	 */
	public static int ad_added             = R.string.ad_added;
	public static int ad_body              = R.string.ad_body;
	public static int ad_body_sub            = R.string.ad_body_sub;
	public static int ad_cap               = R.string.ad_cap;
	public static int ad_claim             = R.string.ad_claim;
	public static int ad_cta               = R.string.ad_cta;
	public static int ad_loading           = R.string.ad_loading;
	public static int ad_none_ready        = R.string.ad_none_ready;
	public static int ad_pause_body        = R.string.ad_pause_body;
	/**
	 * When one name is another name plus a suffix, it sorts right after the shorter one, as
	 * ad_pause_body_minutes follows ad_pause_body. Whenever one name starts with the other, the
	 * shorter name comes first.
	 */
	public static int ad_pause_body_minutes = R.string.ad_pause_body_minutes;
	public static int ad_pause_confirm     = R.string.ad_pause_confirm;
	public static int ad_pause_title       = R.string.ad_pause_title;
	/**
	 * ad_pending comes after ad_pause_title because the first characters that differ are 'a' and
	 * 'e' ('pa' against 'pe'). The comparison stops at the first difference, whatever the lengths
	 * of the names.
	 */
	public static int ad_pending           = R.string.ad_pending;
	public static int ad_sponsored         = R.string.ad_sponsored;
	public static int ad_tile              = R.string.ad_tile;
	public static int ad_tile_reward     = R.string.ad_tile_reward;
	public static int ad_unavailable       = R.string.ad_unavailable;
	public static int ad_unavailable_sub = R.string.ad_unavailable_sub;
	public static int ad_wait            = R.string.ad_wait;
	public static int adblock            = R.string.adblock;
	public static int add_favourite        = R.string.add_favourite;
	public static int adfree_plans       = R.string.adfree_plans;
	public static int adfree_sub         = R.string.adfree_sub;
	public static int ads_left_today     = R.string.ads_left_today;
	public static int ads_telegram_hint   = R.string.ads_telegram_hint;
	public static int ads_telegram_tile_detail = R.string.ads_telegram_tile_detail;
	public static int ads_telegram_title  = R.string.ads_telegram_title;
	public static int ads_watched_today   = R.string.ads_watched_today;
	public static int all_locations        = R.string.all_locations;
	public static int allow_lan            = R.string.allow_lan;
	public static int allow_lan_sub        = R.string.allow_lan_sub;
	public static int always_on            = R.string.always_on;
	public static int always_on_sub        = R.string.always_on_sub;
	public static int analytics_share      = R.string.analytics_share;
	public static int analytics_share_sub  = R.string.analytics_share_sub;
	/**
	 * Like every field here, api_key holds an int read from R.string.api_key, not any key text.
	 * Nothing in this class turns that int into text, so code that needs the text must get it
	 * elsewhere.
	 */
	public static int api_key              = R.string.api_key;
	public static int app_name             = R.string.app_name;
	public static int appearance           = R.string.appearance;
	public static int appearance_dark      = R.string.appearance_dark;
	public static int appearance_light     = R.string.appearance_light;
	public static int appearance_system    = R.string.appearance_system;
	public static int back                 = R.string.back;
	public static int badge_recommended    = R.string.badge_recommended;
	public static int badge_save           = R.string.badge_save;
	public static int base_url             = R.string.base_url;
	public static int best_choice          = R.string.best_choice;
	/**
	 * These three billing_ entries show the ordering at work. billing_activated and
	 * billing_activated_account share a prefix, so the shorter one comes first. 'activated' and
	 * 'activation' first differ at 'e' against 'i', so billing_activation_failed follows both.
	 */
	public static int billing_activated          = R.string.billing_activated;
	public static int billing_activated_account = R.string.billing_activated_account;
	public static int billing_activation_failed  = R.string.billing_activation_failed;
	public static int billing_error              = R.string.billing_error;
	public static int billing_nothing_to_restore = R.string.billing_nothing_to_restore;
	public static int billing_pending            = R.string.billing_pending;
	public static int billing_product_unavailable = R.string.billing_product_unavailable;
	public static int busy_banner_body     = R.string.busy_banner_body;
	public static int busy_banner_title    = R.string.busy_banner_title;
	/**
	 * The class is abstract and declares no constructor, so new StringResources3() does not
	 * compile, and the fields are reached by class name. Reading a field through a subclass name
	 * still initializes only this class, because this is where the field is declared.
	 */
	public static int cancel               = R.string.cancel;
	public static int change                = R.string.change;
	public static int chip_active          = R.string.chip_active;
	public static int chip_free            = R.string.chip_free;
	public static int chip_premium         = R.string.chip_premium;
	/**
	 * choose, choose_location and choose_plan are three separate fields copying three separate
	 * R.string members. Changing one never changes the other two, even though the names nest.
	 */
	public static int choose               = R.string.choose;
	public static int choose_location      = R.string.choose_location;
	public static int choose_plan          = R.string.choose_plan;
	public static int clear                = R.string.clear;
	public static int close                = R.string.close;
	/**
	 * The configs_ block runs for 32 entries in a row. To keep the order the list follows, a new
	 * configs_ field goes at its sorted place inside this block. For example, configs_new_x would
	 * go between configs_more_apps_sub and configs_other_devices, because 'n' falls between 'm'
	 * and 'o'.
	 */
	public static int configs_awg_only     = R.string.configs_awg_only;
	public static int configs_config_file   = R.string.configs_config_file;
	public static int configs_explainer_sub = R.string.configs_explainer_sub;
	public static int configs_explainer_title = R.string.configs_explainer_title;
	public static int configs_file          = R.string.configs_file;
	public static int configs_files_empty    = R.string.configs_files_empty;
	public static int configs_files_sub     = R.string.configs_files_sub;
	public static int configs_files_title   = R.string.configs_files_title;
	public static int configs_fmt_clash        = R.string.configs_fmt_clash;
	public static int configs_fmt_file_note    = R.string.configs_fmt_file_note;
	public static int configs_fmt_singbox      = R.string.configs_fmt_singbox;
	public static int configs_fmt_xray         = R.string.configs_fmt_xray;
	public static int configs_get_app         = R.string.configs_get_app;
	public static int configs_hiddify_hint     = R.string.configs_hiddify_hint;
	public static int configs_iphone_app      = R.string.configs_iphone_app;
	public static int configs_more_apps        = R.string.configs_more_apps;
	public static int configs_more_apps_sub    = R.string.configs_more_apps_sub;
	public static int configs_other_devices   = R.string.configs_other_devices;
	public static int configs_paste_hint       = R.string.configs_paste_hint;
	public static int configs_qr_code         = R.string.configs_qr_code;
	public static int configs_qr_too_long      = R.string.configs_qr_too_long;
	public static int configs_row_amnezia      = R.string.configs_row_amnezia;
	public static int configs_row_amnezia_sub = R.string.configs_row_amnezia_sub;
	public static int configs_row_app_sub      = R.string.configs_row_app_sub;
	public static int configs_row_openvpn_sub  = R.string.configs_row_openvpn_sub;
	public static int configs_row_shadowrocket  = R.string.configs_row_shadowrocket;
	public static int configs_row_wireguard_sub = R.string.configs_row_wireguard_sub;
	public static int configs_scan_with       = R.string.configs_scan_with;
	public static int configs_shadowrocket_note  = R.string.configs_shadowrocket_note;
	public static int configs_universal_empty   = R.string.configs_universal_empty;
	public static int configs_universal_sub   = R.string.configs_universal_sub;
	public static int configs_universal_title   = R.string.configs_universal_title;
	/**
	 * connect_to sorts before connected because at the eighth character the underscore (95) is
	 * lower than 'e' (101). The same rule puts switch_server ahead of switched_to near the end of
	 * the list.
	 */
	public static int connect_problem_title      = R.string.connect_problem_title;
	public static int connect_to           = R.string.connect_to;
	public static int connected            = R.string.connected;
	public static int crash_toast_text     = R.string.crash_toast_text;
	public static int cta_start_free               = R.string.cta_start_free;
	public static int cta_start_trial              = R.string.cta_start_trial;
	public static int dash                 = R.string.dash;
	/**
	 * A second field with an existing name, such as another delete_note, does not compile. Two
	 * fields with different names that copy the same R.string member do compile, and both then
	 * hold the same value.
	 */
	public static int delete_account       = R.string.delete_account;
	public static int delete_account_sub   = R.string.delete_account_sub;
	public static int delete_confirm_action  = R.string.delete_confirm_action;
	public static int delete_confirm_body   = R.string.delete_confirm_body;
	public static int delete_confirm_message = R.string.delete_confirm_message;
	public static int delete_confirm_title  = R.string.delete_confirm_title;
	public static int delete_failed         = R.string.delete_failed;
	public static int delete_note          = R.string.delete_note;
	public static int delete_request       = R.string.delete_request;
	public static int delete_sent            = R.string.delete_sent;
	public static int done                = R.string.done;
	public static int earn_email         = R.string.earn_email;
	public static int earn_email_detail      = R.string.earn_email_detail;
	public static int earn_email_pending     = R.string.earn_email_pending;
	public static int earn_joined          = R.string.earn_joined;
	public static int earn_more_ways     = R.string.earn_more_ways;
	public static int earn_once_reward   = R.string.earn_once_reward;
	public static int earn_telegram      = R.string.earn_telegram;
	public static int earn_telegram_bulk_detail = R.string.earn_telegram_bulk_detail;
	public static int earn_telegram_joined = R.string.earn_telegram_joined;
	public static int earn_telegram_once = R.string.earn_telegram_once;
	public static int email_body          = R.string.email_body;
	public static int email_claimed     = R.string.email_claimed;
	public static int email_consent     = R.string.email_consent;
	public static int email_fine          = R.string.email_fine;
	public static int email_hint          = R.string.email_hint;
	public static int email_invalid      = R.string.email_invalid;
	public static int email_send         = R.string.email_send;
	public static int email_sent         = R.string.email_sent;
	public static int email_sent_detail = R.string.email_sent_detail;
	public static int email_title   = R.string.email_title;
	public static int error_generic        = R.string.error_generic;
	public static int error_network        = R.string.error_network;
	public static int expired                = R.string.expired;
	/**
	 * If a member of R.string named by one of these initializers, such as R.string.export_copy, is
	 * removed or renamed, this class fails to build. If a field here is removed instead, only the
	 * callers that read it break.
	 */
	public static int export_config          = R.string.export_config;
	public static int export_copied        = R.string.export_copied;
	public static int export_copy          = R.string.export_copy;
	public static int export_error_invalid_server = R.string.export_error_invalid_server;
	public static int export_error_not_paid = R.string.export_error_not_paid;
	public static int export_error_not_ready  = R.string.export_error_not_ready;
	public static int export_error_rate_limited = R.string.export_error_rate_limited;
	public static int export_error_unavailable = R.string.export_error_unavailable;
	public static int export_group         = R.string.export_group;
	public static int export_import_hint   = R.string.export_import_hint;
	public static int export_loading       = R.string.export_loading;
	public static int export_private_note = R.string.export_private_note;
	public static int export_qr_cd         = R.string.export_qr_cd;
	public static int export_section       = R.string.export_section;
	public static int export_share_conf    = R.string.export_share_conf;
	/**
	 * The value is read once, when the class is initialized. If R.string.facebook_app_id were
	 * later given a different value, this field would keep the old one until someone assigns it.
	 */
	public static int facebook_app_id              = R.string.facebook_app_id;
	public static int facebook_client_token        = R.string.facebook_client_token;
	public static int fastest_country_sub            = R.string.fastest_country_sub;
	public static int fastest_in_country             = R.string.fastest_in_country;
	public static int fav_full_hint          = R.string.fav_full_hint;
	public static int favourites         = R.string.favourites;
	public static int feat_bandwidth     = R.string.feat_bandwidth;
	public static int feat_countries     = R.string.feat_countries;
	public static int feat_logs            = R.string.feat_logs;
	/**
	 * feat_countries and feature_countries are separate fields with separate sources. 'feat_'
	 * sorts before 'featu' because '_' is below 'u', which is why all three feat_ entries come
	 * before the feature_ ones.
	 */
	public static int feature_countries    = R.string.feature_countries;
	public static int feature_countries_value = R.string.feature_countries_value;
	public static int feature_nologs       = R.string.feature_nologs;
	public static int feature_nologs_value = R.string.feature_nologs_value;
	public static int filter_all                       = R.string.filter_all;
	public static int filter_low_load                = R.string.filter_low_load;
	public static int fine_free       = R.string.fine_free;
	public static int fine_pass       = R.string.fine_pass;
	public static int fine_subscription   = R.string.fine_subscription;
	public static int forgot_password = R.string.forgot_password;
	/**
	 * The free_ block is the longest run here: 26 entries, from free_empty to free_with_ads.
	 * Inside it, free_pause_keep comes before free_paused_sub because '_' sorts below 'd'.
	 */
	public static int free_empty = R.string.free_empty;
	public static int free_empty_body = R.string.free_empty_body;
	public static int free_empty_sub = R.string.free_empty_sub;
	public static int free_full_body = R.string.free_full_body;
	public static int free_full_title = R.string.free_full_title;
	public static int free_hero_short = R.string.free_hero_short;
	public static int free_invite_detail = R.string.free_invite_detail;
	public static int free_invite_short = R.string.free_invite_short;
	public static int free_load_note            = R.string.free_load_note;
	public static int free_mode_switch           = R.string.free_mode_switch;
	public static int free_mode_switch_sub        = R.string.free_mode_switch_sub;
	public static int free_more_ways_detail = R.string.free_more_ways_detail;
	public static int free_more_ways_title = R.string.free_more_ways_title;
	public static int free_needs_login_body = R.string.free_needs_login_body;
	public static int free_needs_login_title = R.string.free_needs_login_title;
	public static int free_out_body       = R.string.free_out_body;
	public static int free_pause_keep = R.string.free_pause_keep;
	public static int free_paused_sub              = R.string.free_paused_sub;
	public static int free_preparing              = R.string.free_preparing;
	public static int free_preparing_first       = R.string.free_preparing_first;
	public static int free_reward_more           = R.string.free_reward_more;
	public static int free_running_pause         = R.string.free_running_pause;
	public static int free_running_sub           = R.string.free_running_sub;
	public static int free_time_left      = R.string.free_time_left;
	public static int free_time_left_label = R.string.free_time_left_label;
	public static int free_with_ads   = R.string.free_with_ads;
	/**
	 * The mixed case inside this name is kept exactly as in R.string.gcm_defaultSenderId. Java
	 * treats gcm_defaultsenderid as a different identifier, so writing that here would refer to a
	 * different member and would fail to build unless R.string has one by that name.
	 */
	public static int gcm_defaultSenderId          = R.string.gcm_defaultSenderId;
	public static int go_ad_free           = R.string.go_ad_free;
	public static int go_ad_free_sub       = R.string.go_ad_free_sub;
	/**
	 * go_ad_free and go_ad_free_sub sit before this entry because 'go_' sorts ahead of 'goo'. The
	 * google_ run then continues to google_storage_bucket, and got_it follows it because 'goo'
	 * comes before 'got'.
	 */
	public static int google_api_key               = R.string.google_api_key;
	public static int google_app_id                = R.string.google_app_id;
	public static int google_continue      = R.string.google_continue;
	public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;
	public static int google_failed        = R.string.google_failed;
	public static int google_storage_bucket        = R.string.google_storage_bucket;
	public static int got_it               = R.string.got_it;
	public static int have_account         = R.string.have_account;
	public static int help                 = R.string.help;
	public static int hide_password        = R.string.hide_password;
	/**
	 * home_protected_verified comes before home_protocol because 'protec' and 'protoc' first
	 * differ at 'e' against 'o'. Entries that share a long prefix are the easiest to misplace, so
	 * check them character by character.
	 */
	public static int home_cant_connect          = R.string.home_cant_connect;
	public static int home_change_location       = R.string.home_change_location;
	public static int home_choose_location_hint  = R.string.home_choose_location_hint;
	public static int home_connecting_sub        = R.string.home_connecting_sub;
	public static int home_duration             = R.string.home_duration;
	public static int home_establishing         = R.string.home_establishing;
	public static int home_exposed              = R.string.home_exposed;
	public static int home_fastest              = R.string.home_fastest;
	public static int home_free_intro            = R.string.home_free_intro;
	public static int home_free_ready            = R.string.home_free_ready;
	public static int home_free_title            = R.string.home_free_title;
	public static int home_loading_locations     = R.string.home_loading_locations;
	public static int home_location_tile         = R.string.home_location_tile;
	public static int home_pick_server           = R.string.home_pick_server;
	public static int home_protected_sub         = R.string.home_protected_sub;
	public static int home_protected_tcp         = R.string.home_protected_tcp;
	public static int home_protected_title       = R.string.home_protected_title;
	public static int home_protected_verified    = R.string.home_protected_verified;
	public static int home_protocol              = R.string.home_protocol;
	public static int home_tap_connect           = R.string.home_tap_connect;
	public static int home_tap_connect_to        = R.string.home_tap_connect_to;
	public static int home_tap_disconnect        = R.string.home_tap_disconnect;
	public static int internal_preview  = R.string.internal_preview;
	/**
	 * Reassigning one of these shared fields, for example invite_code_hint, changes what every
	 * later read returns anywhere in the process. A value that a caller has already copied into a
	 * local variable keeps the old number.
	 */
	public static int invite_code_cap        = R.string.invite_code_cap;
	public static int invite_code_hint       = R.string.invite_code_hint;
	public static int invite_code_invalid    = R.string.invite_code_invalid;
	public static int invite_code_label      = R.string.invite_code_label;
	public static int invite_code_line       = R.string.invite_code_line;
	public static int invite_code_not_eligible = R.string.invite_code_not_eligible;
	public static int invite_code_self       = R.string.invite_code_self;
	public static int invite_copied   = R.string.invite_copied;
	public static int invite_copy     = R.string.invite_copy;
	public static int invite_credited = R.string.invite_credited;
	public static int invite_cta = R.string.invite_cta;
	public static int invite_enter_code = R.string.invite_enter_code;
	public static int invite_have_code = R.string.invite_have_code;
	public static int invite_link_pending = R.string.invite_link_pending;
	public static int invite_message      = R.string.invite_message;
	public static int invite_none     = R.string.invite_none;
	public static int invite_offer_banner = R.string.invite_offer_banner;
	public static int invite_paste        = R.string.invite_paste;
	public static int invite_paste_none   = R.string.invite_paste_none;
	public static int invite_redeem          = R.string.invite_redeem;
	public static int invite_redeemed        = R.string.invite_redeemed;
	public static int invite_reward_both   = R.string.invite_reward_both;
	public static int invite_reward_short  = R.string.invite_reward_short;
	public static int invite_share    = R.string.invite_share;
	public static int invite_stats     = R.string.invite_stats;
	public static int invite_stats_earned = R.string.invite_stats_earned;
	public static int invite_telegram_sub = R.string.invite_telegram_sub;
	public static int invite_telegram_title = R.string.invite_telegram_title;
	public static int invite_tile = R.string.invite_tile;
	public static int invite_tile_reward = R.string.invite_tile_reward;
	public static int invite_title            = R.string.invite_title;
	public static int invite_yours            = R.string.invite_yours;
	public static int ip_label      = R.string.ip_label;
	public static int keep_body            = R.string.keep_body;
	public static int keep_going_body      = R.string.keep_going_body;
	public static int keep_going_title     = R.string.keep_going_title;
	public static int language             = R.string.language;
	public static int language_system      = R.string.language_system;
	public static int last_used_server     = R.string.last_used_server;
	public static int last_used_sub        = R.string.last_used_sub;
	public static int licenses             = R.string.licenses;
	/**
	 * The load_ entries end with load_privacy, and loading comes after it because 'load_' is below
	 * 'loadi'. location_label follows in turn, since 'loa' is below 'loc'.
	 */
	public static int load_busy          = R.string.load_busy;
	public static int load_full          = R.string.load_full;
	public static int load_low           = R.string.load_low;
	public static int load_meter         = R.string.load_meter;
	public static int load_privacy         = R.string.load_privacy;
	public static int loading              = R.string.loading;
	public static int location_label       = R.string.location_label;
	public static int locations_list       = R.string.locations_list;
	public static int locations_servers    = R.string.locations_servers;
	public static int login_error_invalid  = R.string.login_error_invalid;
	public static int login_error_missing  = R.string.login_error_missing;
	public static int login_error_rejected = R.string.login_error_rejected;
	public static int login_no_account     = R.string.login_no_account;
	public static int login_sub            = R.string.login_sub;
	public static int login_title          = R.string.login_title;
	public static int login_username       = R.string.login_username;
	public static int logout               = R.string.logout;
	public static int logout_body          = R.string.logout_body;
	public static int logout_confirm       = R.string.logout_confirm;
	public static int manage_subscription = R.string.manage_subscription;
	public static int manage_subscription_sub = R.string.manage_subscription_sub;
	public static int membership_expired      = R.string.membership_expired;
	public static int more_time            = R.string.more_time;
	public static int no_match         = R.string.no_match;
	public static int not_now          = R.string.not_now;
	public static int not_signed_in        = R.string.not_signed_in;
	/**
	 * The notif_ run comes before notifications and notifications_sub, because 'notif_' and
	 * 'notifi' first differ at '_' against 'i'.
	 */
	public static int notif_channel        = R.string.notif_channel;
	public static int notif_channel_desc   = R.string.notif_channel_desc;
	public static int notif_connected      = R.string.notif_connected;
	public static int notif_connecting     = R.string.notif_connecting;
	public static int notif_disconnect     = R.string.notif_disconnect;
	public static int notif_free_left      = R.string.notif_free_left;
	public static int notif_tap_to_open    = R.string.notif_tap_to_open;
	public static int notifications = R.string.notifications;
	public static int notifications_sub = R.string.notifications_sub;
	public static int ok                   = R.string.ok;
	public static int onboarding_failed_body = R.string.onboarding_failed_body;
	public static int onboarding_failed_title = R.string.onboarding_failed_title;
	public static int onboarding_preparing   = R.string.onboarding_preparing;
	public static int open_failed        = R.string.open_failed;
	public static int or_divider           = R.string.or_divider;
	public static int out_body             = R.string.out_body;
	public static int out_title            = R.string.out_title;
	public static int ovpn_configs            = R.string.ovpn_configs;
	public static int ovpn_configs_sub        = R.string.ovpn_configs_sub;
	public static int ovpn_link_valid   = R.string.ovpn_link_valid;
	/**
	 * All fifteen pass_ entries come before password and password_confirm, since at the fifth
	 * character '_' (95) is below 'w' (119).
	 */
	public static int pass_activated   = R.string.pass_activated;
	public static int pass_active_label = R.string.pass_active_label;
	public static int pass_active_sub   = R.string.pass_active_sub;
	public static int pass_badge          = R.string.pass_badge;
	public static int pass_buy              = R.string.pass_buy;
	public static int pass_chip           = R.string.pass_chip;
	public static int pass_detail        = R.string.pass_detail;
	public static int pass_left      = R.string.pass_left;
	public static int pass_offer  = R.string.pass_offer;
	public static int pass_running_sub = R.string.pass_running_sub;
	public static int pass_running_unlimited = R.string.pass_running_unlimited;
	public static int pass_section           = R.string.pass_section;
	public static int pass_section_caption  = R.string.pass_section_caption;
	public static int pass_sub           = R.string.pass_sub;
	public static int pass_title         = R.string.pass_title;
	public static int password             = R.string.password;
	public static int password_confirm     = R.string.password_confirm;
	/**
	 * per_month, per_week and per_year are separate from the unit_per_ fields near the end. Each
	 * field of such a pair reads a different R.string member and can be reassigned on its own.
	 */
	public static int per_month   = R.string.per_month;
	public static int per_week    = R.string.per_week;
	public static int per_year    = R.string.per_year;
	public static int permission_body_android = R.string.permission_body_android;
	public static int permission_continue  = R.string.permission_continue;
	public static int permission_title     = R.string.permission_title;
	/**
	 * The plan_ entries all come before plans_section and plans_section_caption, because 'plan_'
	 * and 'plans' first differ at '_' against 's'.
	 */
	public static int plan_badge_best     = R.string.plan_badge_best;
	public static int plan_free          = R.string.plan_free;
	public static int plan_free_badge   = R.string.plan_free_badge;
	public static int plan_free_price      = R.string.plan_free_price;
	public static int plan_free_small   = R.string.plan_free_small;
	public static int plan_free_sub        = R.string.plan_free_sub;
	public static int plan_label           = R.string.plan_label;
	public static int plan_monthly   = R.string.plan_monthly;
	public static int plan_monthly_sub = R.string.plan_monthly_sub;
	public static int plan_unavailable    = R.string.plan_unavailable;
	public static int plan_weekly    = R.string.plan_weekly;
	public static int plan_weekly_sub = R.string.plan_weekly_sub;
	public static int plan_yearly    = R.string.plan_yearly;
	public static int plan_yearly_sub = R.string.plan_yearly_sub;
	public static int plans_section   = R.string.plans_section;
	public static int plans_section_caption = R.string.plans_section_caption;
	public static int premium      = R.string.premium;
	public static int premium_low_hint = R.string.premium_low_hint;
	public static int prices_loading       = R.string.prices_loading;
	public static int prices_unavailable = R.string.prices_unavailable;
	public static int privacy              = R.string.privacy;
	public static int privacy_options = R.string.privacy_options;
	public static int privacy_options_sub = R.string.privacy_options_sub;
	public static int project_id                 = R.string.project_id;
	public static int quick_server            = R.string.quick_server;
	public static int quick_server_none       = R.string.quick_server_none;
	public static int quick_server_sub        = R.string.quick_server_sub;
	public static int rate_limited         = R.string.rate_limited;
	public static int recents      = R.string.recents;
	public static int recommended_network   = R.string.recommended_network;
	public static int reconnect_launch     = R.string.reconnect_launch;
	public static int reconnect_launch_sub = R.string.reconnect_launch_sub;
	public static int reconnect_to_apply   = R.string.reconnect_to_apply;
	public static int refresh              = R.string.refresh;
	/**
	 * registerLink keeps the camel-case spelling of its R.string member. It sorts after refresh
	 * because 'ref' comes before 'reg'.
	 */
	public static int registerLink         = R.string.registerLink;
	public static int remove_favourite     = R.string.remove_favourite;
	public static int renew           = R.string.renew;
	public static int reset_body      = R.string.reset_body;
	public static int reset_done      = R.string.reset_done;
	public static int reset_failed    = R.string.reset_failed;
	public static int reset_send      = R.string.reset_send;
	public static int reset_title     = R.string.reset_title;
	public static int restore_purchases    = R.string.restore_purchases;
	public static int retry                = R.string.retry;
	/**
	 * sBrand, sDepartment and sTeam sit between retry and search_hint because uppercase letters
	 * sort below lowercase ones. After the shared 's', 'B' (66), 'D' (68) and 'T' (84) all come
	 * before 'e' (101).
	 */
	public static int sBrand         = R.string.sBrand;
	public static int sDepartment        = R.string.sDepartment;
	public static int sTeam         = R.string.sTeam;
	public static int search_hint          = R.string.search_hint;
	public static int see_plans     = R.string.see_plans;
	public static int server_choice        = R.string.server_choice;
	public static int server_label  = R.string.server_label;
	public static int servers_error      = R.string.servers_error;
	public static int servers_loading      = R.string.servers_loading;
	public static int settings             = R.string.settings;
	public static int settings_advanced    = R.string.settings_advanced;
	public static int settings_app         = R.string.settings_app;
	public static int settings_connection  = R.string.settings_connection;
	public static int settings_general     = R.string.settings_general;
	public static int settings_privacy= R.string.settings_privacy;
	public static int show_password        = R.string.show_password;
	public static int show_percent         = R.string.show_percent;
	public static int show_percent_sub     = R.string.show_percent_sub;
	public static int show_server_load     = R.string.show_server_load;
	public static int show_server_load_sub = R.string.show_server_load_sub;
	/**
	 * sign_in, the two signin_required_ entries and the signup_ block follow the same rule:
	 * 'sign_' sorts before 'signi', and 'signi' before 'signu'.
	 */
	public static int sign_in              = R.string.sign_in;
	public static int signin_required_body  = R.string.signin_required_body;
	public static int signin_required_title  = R.string.signin_required_title;
	public static int signup_cta = R.string.signup_cta;
	public static int signup_done = R.string.signup_done;
	public static int signup_email_taken = R.string.signup_email_taken;
	public static int signup_fine = R.string.signup_fine;
	public static int signup_have_account = R.string.signup_have_account;
	public static int signup_password = R.string.signup_password;
	public static int signup_password_mismatch = R.string.signup_password_mismatch;
	public static int signup_password_short = R.string.signup_password_short;
	public static int signup_sub = R.string.signup_sub;
	public static int signup_title = R.string.signup_title;
	public static int smart_card_subtitle   = R.string.smart_card_subtitle;
	public static int smart_connect         = R.string.smart_connect;
	public static int smart_connect_card   = R.string.smart_connect_card;
	public static int smart_connect_sub    = R.string.smart_connect_sub;
	public static int social_created_account = R.string.social_created_account;
	public static int social_linked_existing = R.string.social_linked_existing;
	public static int social_not_eligible = R.string.social_not_eligible;
	public static int social_signed_in = R.string.social_signed_in;
	public static int sort                 = R.string.sort;
	public static int sort_az = R.string.sort_az;
	public static int sort_least_busy      = R.string.sort_least_busy;
	public static int sort_nearest = R.string.sort_nearest;
	public static int sort_value           = R.string.sort_value;
	public static int sound = R.string.sound;
	public static int sound_sub = R.string.sound_sub;
	public static int splash_connecting   = R.string.splash_connecting;
	public static int splash_error_body   = R.string.splash_error_body;
	public static int splash_error_title  = R.string.splash_error_title;
	public static int splash_loading_servers = R.string.splash_loading_servers;
	public static int splash_ready        = R.string.splash_ready;
	public static int splash_retry        = R.string.splash_retry;
	public static int splash_starting     = R.string.splash_starting;
	public static int splash_still_working = R.string.splash_still_working;
	public static int splash_version      = R.string.splash_version;
	public static int state_connecting     = R.string.state_connecting;
	public static int state_disconnected   = R.string.state_disconnected;
	public static int state_paused         = R.string.state_paused;
	public static int state_protected      = R.string.state_protected;
	public static int stealth            = R.string.stealth;
	public static int store_not_available    = R.string.store_not_available;
	public static int subfeed_add_to       = R.string.subfeed_add_to;
	public static int subfeed_copied       = R.string.subfeed_copied;
	public static int subfeed_copy_link    = R.string.subfeed_copy_link;
	public static int subfeed_not_installed = R.string.subfeed_not_installed;
	public static int subfeed_private_note = R.string.subfeed_private_note;
	public static int subfeed_qr_cd        = R.string.subfeed_qr_cd;
	public static int subscription         = R.string.subscription;
	public static int suggest_quieter      = R.string.suggest_quieter;
	public static int suggest_quieter_sub  = R.string.suggest_quieter_sub;
	public static int support      = R.string.support;
	public static int support_diagnostics = R.string.support_diagnostics;
	public static int support_failed       = R.string.support_failed;
	public static int support_include_log  = R.string.support_include_log;
	public static int support_include_log_sub = R.string.support_include_log_sub;
	public static int support_invalid      = R.string.support_invalid;
	public static int support_message_hint = R.string.support_message_hint;
	public static int support_send         = R.string.support_send;
	public static int support_sent         = R.string.support_sent;
	public static int support_sub          = R.string.support_sub;
	public static int support_title        = R.string.support_title;
	public static int support_visit        = R.string.support_visit;
	public static int switch_auto           = R.string.switch_auto;
	public static int switch_auto_sub       = R.string.switch_auto_sub;
	public static int switch_server        = R.string.switch_server;
	public static int switched_to          = R.string.switched_to;
	public static int tab_account = R.string.tab_account;
	public static int tab_locations = R.string.tab_locations;
	public static int tab_vpn       = R.string.tab_vpn;
	public static int tag_bulk_invite      = R.string.tag_bulk_invite;
	public static int target_favorite       = R.string.target_favorite;
	public static int target_last           = R.string.target_last;
	public static int target_nearest        = R.string.target_nearest;
	public static int target_random          = R.string.target_random;
	public static int telegram_card_reward = R.string.telegram_card_reward;
	public static int telegram_card_sub  = R.string.telegram_card_sub;
	public static int telegram_card_title  = R.string.telegram_card_title;
	public static int telegram_credited   = R.string.telegram_credited;
	public static int telegram_link_action  = R.string.telegram_link_action;
	public static int telegram_link_sub            = R.string.telegram_link_sub;
	public static int telegram_linked             = R.string.telegram_linked;
	public static int terms          = R.string.terms;
	public static int transport_auto        = R.string.transport_auto;
	public static int transport_auto_help   = R.string.transport_auto_help;
	public static int transport_tcp         = R.string.transport_tcp;
	public static int transport_tcp_help    = R.string.transport_tcp_help;
	public static int transport_title       = R.string.transport_title;
	public static int transport_udp         = R.string.transport_udp;
	public static int transport_udp_help    = R.string.transport_udp_help;
	public static int trial_then  = R.string.trial_then;
	public static int tvlink_body    = R.string.tvlink_body;
	public static int tvlink_code     = R.string.tvlink_code;
	public static int tvlink_done      = R.string.tvlink_done;
	public static int tvlink_done_unpaid = R.string.tvlink_done_unpaid;
	public static int tvlink_err_expired = R.string.tvlink_err_expired;
	public static int tvlink_err_invalid_code  = R.string.tvlink_err_invalid_code;
	public static int tvlink_group     = R.string.tvlink_group;
	public static int tvlink_title = R.string.tvlink_title;
	/**
	 * The unit_per_ fields stay separate from the per_ ones, and changing one of them never
	 * changes the other. They come after all the u-less entries and before unlock_countries, since
	 * 'uni' sorts below 'unl'.
	 */
	public static int unit_per_month  = R.string.unit_per_month;
	public static int unit_per_week   = R.string.unit_per_week;
	public static int unit_per_year   = R.string.unit_per_year;
	public static int unlock_countries     = R.string.unlock_countries;
	public static int unlock_countries_sub = R.string.unlock_countries_sub;
	public static int upgrade       = R.string.upgrade;
	public static int upgrade_sub   = R.string.upgrade_sub;
	public static int upgrade_title1 = R.string.upgrade_title1;
	public static int upgrade_title2 = R.string.upgrade_title2;
	public static int use_anyway   = R.string.use_anyway;
	public static int username             = R.string.username;
	public static int vast_learn_more      = R.string.vast_learn_more;
	public static int vast_mute            = R.string.vast_mute;
	public static int vast_reward_earned   = R.string.vast_reward_earned;
	public static int vast_reward_in       = R.string.vast_reward_in;
	public static int vast_unmute          = R.string.vast_unmute;
	public static int version              = R.string.version;
	public static int vless                = R.string.vless;
	public static int vpn_configs             = R.string.vpn_configs;
	public static int vpn_configs_sub         = R.string.vpn_configs_sub;
	public static int welcome_hero2            = R.string.welcome_hero2;
	public static int welcome_sub              = R.string.welcome_sub;
	public static int welcome_subtitle = R.string.welcome_subtitle;
	public static int welcome_title1           = R.string.welcome_title1;
	public static int welcome_title2           = R.string.welcome_title2;
	public static int when_server_busy        = R.string.when_server_busy;
	public static int when_tap_connect        = R.string.when_tap_connect;
	public static int with_premium_section     = R.string.with_premium_section;
	/**
	 * This is the last entry because lowercase 'x' (120) is above every other first letter used
	 * here. A new field starting with 'y' or 'z' would go after it, while one starting with an
	 * uppercase letter would go near XAuthSecret at the top.
	 */
	public static int xAuthToken = R.string.xAuthToken;
}
