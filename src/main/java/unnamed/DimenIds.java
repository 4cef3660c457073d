/*
 * Holds Android resource IDs for dimension values: sizes of close, mute, replay and skip views,
 * CTA font sizes, and padding, margins and text sizes for a learn-more element. The fields are
 * static but not final, so callers read them at run time instead of having the values inlined at
 * compile time.
 */
package unnamed;

public abstract class DimenIds {

    public static int big_cta_font_size = 2131165317;
    public static int close_view_size = 2131165328;
    public static int cta_font_size = 2131165351;
    /**
     * The bottom-down and bottom-up variants each set only a bottom and an end margin.
     */
    public static int learn_more_bottom_down_margin_bottom = 2131165519;
    public static int learn_more_bottom_down_margin_end = 2131165520;
    public static int learn_more_bottom_up_margin_bottom = 2131165521;
    public static int learn_more_bottom_up_margin_end = 2131165522;
    /**
     * The default, icon large, icon medium, large and medium groups each give padding for all four
     * sides.
     */
    public static int learn_more_default_padding_bottom = 2131165523;
    public static int learn_more_default_padding_end = 2131165524;
    public static int learn_more_default_padding_start = 2131165525;
    public static int learn_more_default_padding_top = 2131165526;
    /**
     * Text sizes come in default, medium and large only; the icon variants have none.
     */
    public static int learn_more_default_text_size = 2131165527;
    public static int learn_more_icon_large_padding_bottom = 2131165528;
    public static int learn_more_icon_large_padding_end = 2131165529;
    public static int learn_more_icon_large_padding_start = 2131165530;
    public static int learn_more_icon_large_padding_top = 2131165531;
    public static int learn_more_icon_medium_padding_bottom = 2131165532;
    public static int learn_more_icon_medium_padding_end = 2131165533;
    public static int learn_more_icon_medium_padding_start = 2131165534;
    public static int learn_more_icon_medium_padding_top = 2131165535;
    public static int learn_more_large_padding_bottom = 2131165536;
    public static int learn_more_large_padding_end = 2131165537;
    public static int learn_more_large_padding_start = 2131165538;
    public static int learn_more_large_padding_top = 2131165539;
    public static int learn_more_large_text_size = 2131165540;
    /**
     * A single margin value, not split by side.
     */
    public static int learn_more_margin_default = 2131165541;
    public static int learn_more_medium_padding_bottom = 2131165542;
    public static int learn_more_medium_padding_end = 2131165543;
    public static int learn_more_medium_padding_start = 2131165544;
    public static int learn_more_medium_padding_top = 2131165545;
    public static int learn_more_medium_text_size = 2131165546;
    /**
     * These three view-size IDs stand apart from the learn-more block.
     */
    public static int mute_view_size = 2131166430;
    public static int replay_view_size = 2131166559;
    public static int skip_view_size = 2131166560;
}
