/*
 * Static table of integer Android resource ids used to find views in video, end-card, browser and
 * MRAID ad layouts, plus ids named after shape and alignment values such as round, miter and left.
 * The fields are not final, so code can reassign them at run time.
 */
package unnamed;

public abstract class ViewIds2 {
    public static int bevel = 2131361964;
    /**
     * These ids cover the browser controls: backward, forward, refresh and close buttons, with top
     * and bottom button bars.
     */
    public static int btnBackward = 2131362057;
    public static int btnClose = 2131362058;
    public static int btnForward = 2131362059;
    public static int btnLayoutBottom = 2131362060;
    public static int btnLayoutTop = 2131362061;
    public static int btnRefresh = 2131362063;
    public static int butt = 2131362070;
    /**
     * Close and skip controls come in pairs, a full-size id and a _small id for each.
     */
    public static int button_fullscreen_close = 2131362072;
    public static int button_fullscreen_close_small = 2131362073;
    public static int button_fullscreen_skip = 2131362074;
    public static int button_fullscreen_skip_small = 2131362075;
    public static int close_view = 2131362107;
    public static int end_card_skip_view = 2131362198;
    public static int end_card_skip_view_small = 2131362199;
    public static int endcard_close_countdown_view = 2131362207;
    public static int fill = 2131362285;
    public static int ic_context_icon = 2131362373;
    public static int ic_context_icon_custom = 2131362374;
    public static int left = 2131362694;
    public static int miter = 2131362941;
    /**
     * These ids name the MRAID close button and the MRAID ad view.
     */
    public static int mraidCloseButton = 2131363014;
    public static int mraid_ad_view = 2131363015;
    public static int muteView = 2131363046;
    /**
     * These ids cover the open-URL control: the link itself, its current and old icons, and the
     * layout that holds them.
     */
    public static int openURL = 2131363087;
    public static int openURLIcon = 2131363088;
    public static int openURLOldIcon = 2131363089;
    public static int openUrlLayout = 2131363090;
    public static int progressBar = 2131363161;
    public static int progressSkipView = 2131363162;
    public static int progress_container = 2131363164;
    public static int right = 2131363190;
    public static int round = 2131363198;
    /**
     * The skip view also has a full-size id and a _small id, alongside the progress skip view.
     */
    public static int skipView = 2131363253;
    public static int skipView_small = 2131363254;
    public static int square = 2131363295;
    public static int stroke = 2131363313;
    public static int textureView = 2131363368;
    public static int timer_container = 2131363371;
    public static int tvHostname = 2131363402;
    public static int tv_context_text = 2131363411;
    public static int uxLayout = 2131363422;
    public static int videoPlayerLayout = 2131363425;
    public static int videoPlayerLayoutContainer = 2131363426;
    public static int view_progress_bar = 2131363436;
    public static int view_progress_text = 2131363437;
    public static int webView = 2131363452;
}
