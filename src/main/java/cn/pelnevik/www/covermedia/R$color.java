/*
 * Holds 594 public static final int constants and nothing else: there are no methods, no instance
 * state and no calls between members. The values run without gaps from 0x7f060000 at ColorF3ECE4
 * to 0x7f060251 at white_80, each exactly one above the one before it. The names rise in strict
 * character-code order alongside the values, so name order and value order always match. Every
 * field is a compile-time constant, so code that reads one has the number copied in when it is
 * compiled. No initialization step or call order is needed before use, but changing a value here
 * reaches other classes only once they are recompiled.
 */
package cn.pelnevik.www.covermedia;

/**
 * Declared final, so no subclass can add or hide members. No constructor is written, so the
 * language supplies a default public one, yet every member is static and an instance would carry
 * nothing. A holder of one of these numbers holds a plain int with no link back to its name, so
 * only matching values keep two readers in agreement.
 */
public final class R$color {
    /**
     * ColorF3ECE4 takes the lowest value because a capital C (code 67) sorts ahead of every
     * lowercase letter, including the a of abc_. The low part of each value equals the entry's
     * zero-based position in this list: here position 0, so the value is the shared base plus 0.
     * The hex digits in the name are only text; the int stored is 0x7f060000, not 0xF3ECE4.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    /**
     * This name follows ColorF3ECE4 because, at the first character where they differ, '3' (code
     * 51) comes before 'C' (code 67). Its value is one higher, 0x7f060001.
     */
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * From here the abc_ names run as one unbroken block to abc_tint_switch_track at 0x7f06001a. A
     * block's size is its last value minus its first plus one: 0x1a − 0x02 + 1 = 25 constants.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * Where two names differ only in a final dark or light, dark sorts first because 'd' precedes
     * 'l', so this pair takes 0x7f06001b and 0x7f06001c. The same dark-then-light adjacency holds
     * for the background_, button_, primary_ and switch_thumb_ pairs further down.
     */
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    /**
     * A plain word gets its slot purely by spelling, between accent_material_light and the next
     * name. Its value 0x7f06001d is position 29 (0x1d), which fits the rule that the low part
     * equals the position.
     */
    public static final int activity = 0x7f06001d;
    public static final int ad = 0x7f06001e;
    public static final int advise_rank_head_txt = 0x7f06001f;
    /**
     * androidx_ sorts after advise_ because at the second character 'n' follows 'd'. This is the
     * first value whose low byte reaches 0x20.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060020;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060021;
    /**
     * Each bN_day here is followed directly by bN_night, because 'd' sorts before 'n'. So b1_day
     * is 0x7f060022 and b1_night is one more, 0x7f060023, and b1 through b5 give ten constants
     * from 0x22 to 0x2b.
     */
    public static final int b1_day = 0x7f060022;
    public static final int b1_night = 0x7f060023;
    public static final int b2_day = 0x7f060024;
    public static final int b2_night = 0x7f060025;
    public static final int b3_day = 0x7f060026;
    public static final int b3_night = 0x7f060027;
    public static final int b4_day = 0x7f060028;
    public static final int b4_night = 0x7f060029;
    public static final int b5_day = 0x7f06002a;
    public static final int b5_night = 0x7f06002b;
    public static final int background_floating_material_dark = 0x7f06002c;
    public static final int background_floating_material_light = 0x7f06002d;
    public static final int background_material_dark = 0x7f06002e;
    public static final int background_material_light = 0x7f06002f;
    public static final int bind_disable_text_color = 0x7f060030;
    public static final int bind_enable_text_color = 0x7f060031;
    /**
     * A name that is a prefix of another sorts first, so black (0x7f060032) precedes black_30 and
     * black_60. The digits after the underscore are compared as characters, '3' before '6', not as
     * numbers.
     */
    public static final int black = 0x7f060032;
    public static final int black_30 = 0x7f060033;
    public static final int black_60 = 0x7f060034;
    public static final int blue_day = 0x7f060035;
    public static final int blue_night = 0x7f060036;
    /**
     * blur_night has no blur_day partner and sits after blue_night because 'e' precedes 'r'. The
     * _day/_night pairing is a naming habit that this class does not enforce.
     */
    public static final int blur_night = 0x7f060037;
    public static final int box_day = 0x7f060038;
    public static final int box_night = 0x7f060039;
    public static final int bright_foreground_disabled_material_dark = 0x7f06003a;
    public static final int bright_foreground_disabled_material_light = 0x7f06003b;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003c;
    public static final int bright_foreground_inverse_material_light = 0x7f06003d;
    public static final int bright_foreground_material_dark = 0x7f06003e;
    public static final int bright_foreground_material_light = 0x7f06003f;
    public static final int button_material_dark = 0x7f060040;
    public static final int button_material_light = 0x7f060041;
    public static final int cardview_dark_background = 0x7f060042;
    public static final int cardview_light_background = 0x7f060043;
    public static final int cardview_shadow_end_color = 0x7f060044;
    public static final int cardview_shadow_start_color = 0x7f060045;
    /**
     * The cast_ entries form a contiguous run of eleven, 0x7f060046 through 0x7f060050. Inserting
     * a name anywhere before them while keeping the sequence gap-free would shift every one of
     * these values.
     */
    public static final int cast_expanded_controller_ad_container_white_stripe_color = 0x7f060046;
    public static final int cast_expanded_controller_ad_label_background_color = 0x7f060047;
    public static final int cast_expanded_controller_background_color = 0x7f060048;
    public static final int cast_expanded_controller_progress_text_color = 0x7f060049;
    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 0x7f06004a;
    public static final int cast_expanded_controller_text_color = 0x7f06004b;
    public static final int cast_intro_overlay_background_color = 0x7f06004c;
    public static final int cast_intro_overlay_button_background_color = 0x7f06004d;
    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 0x7f06004e;
    public static final int cast_libraries_material_featurehighlight_text_body_color = 0x7f06004f;
    public static final int cast_libraries_material_featurehighlight_text_header_color = 0x7f060050;
    public static final int chat_line_text_color = 0x7f060051;
    public static final int checkbox_themeable_attribute_color = 0x7f060052;
    public static final int choose_color = 0x7f060053;
    /**
     * The numbered names _1 to _5 sit in digit order, and choose_interest_color_default comes last
     * because every digit has a lower character code than 'd'. Their values run from 0x7f060054 to
     * 0x7f060059.
     */
    public static final int choose_interest_color_1 = 0x7f060054;
    public static final int choose_interest_color_2 = 0x7f060055;
    public static final int choose_interest_color_3 = 0x7f060056;
    public static final int choose_interest_color_4 = 0x7f060057;
    public static final int choose_interest_color_5 = 0x7f060058;
    public static final int choose_interest_color_default = 0x7f060059;
    public static final int choose_location_item_choose = 0x7f06005a;
    public static final int choose_location_item_normal = 0x7f06005b;
    public static final int choose_location_item_normal2 = 0x7f06005c;
    public static final int clue_article_foreground = 0x7f06005d;
    /**
     * Starts the long run of names spelled with hex digits. The constant never equals those
     * digits: color008FEB holds 0x7f06005e, and the digits in a name cannot be recovered from its
     * value.
     */
    public static final int color008FEB = 0x7f06005e;
    public static final int color0E0E0E = 0x7f06005f;
    /**
     * color0F0F0F and color0f0f0f are two separate fields because Java names are case-sensitive.
     * The uppercase spelling sorts first ('F' is 70, 'f' is 102), so it gets 0x7f060060 and the
     * lowercase one 0x7f060061. Typing the other case still compiles and yields the other number.
     */
    public static final int color0F0F0F = 0x7f060060;
    public static final int color0f0f0f = 0x7f060061;
    /**
     * Names with eight hex digits are ordered with the six-digit ones character by character, so
     * length does not group them. color10FF8535 lands between color0f0f0f and color111111 at
     * 0x7f060062.
     */
    public static final int color10FF8535 = 0x7f060062;
    public static final int color111111 = 0x7f060063;
    public static final int color14FFFFFF = 0x7f060064;
    public static final int color17AA1C = 0x7f060065;
    public static final int color191919 = 0x7f060066;
    public static final int color1A1A1A = 0x7f060067;
    public static final int color1C0B3A = 0x7f060068;
    public static final int color1F1F1F = 0x7f060069;
    public static final int color281744 = 0x7f06006a;
    public static final int color2B2B2B = 0x7f06006b;
    public static final int color333333 = 0x7f06006c;
    public static final int color38197A = 0x7f06006d;
    public static final int color3C3C3C = 0x7f06006e;
    public static final int color3D3D3D = 0x7f06006f;
    public static final int color3F3F3F = 0x7f060070;
    public static final int color40B4B4B4 = 0x7f060071;
    public static final int color444444 = 0x7f060072;
    public static final int color474747 = 0x7f060073;
    public static final int color4990E2 = 0x7f060074;
    public static final int color4A4A4A = 0x7f060075;
    public static final int color4F4F4F = 0x7f060076;
    public static final int color50000000 = 0x7f060077;
    public static final int color515151 = 0x7f060078;
    public static final int color5378AB = 0x7f060079;
    public static final int color55000000 = 0x7f06007a;
    public static final int color576F6F6F = 0x7f06007b;
    public static final int color577699 = 0x7f06007c;
    public static final int color5A5A5A = 0x7f06007d;
    public static final int color5B5B5B = 0x7f06007e;
    public static final int color66000000 = 0x7f06007f;
    /**
     * color6d6d6d sorts after color666666 because at the second digit 'd' (100) outranks '6' (54).
     * It still comes before color727272 because the first digit '6' precedes '7'.
     */
    public static final int color666666 = 0x7f060080;
    public static final int color6d6d6d = 0x7f060081;
    public static final int color727272 = 0x7f060082;
    public static final int color73FF6602 = 0x7f060083;
    public static final int color787878 = 0x7f060084;
    public static final int color7C7B7B = 0x7f060085;
    public static final int color7F4A90E2 = 0x7f060086;
    public static final int color7F7F7F = 0x7f060087;
    public static final int color80000000 = 0x7f060088;
    public static final int color808080 = 0x7f060089;
    public static final int color818181 = 0x7f06008a;
    public static final int color838383 = 0x7f06008b;
    public static final int color848484 = 0x7f06008c;
    public static final int color89A4C9 = 0x7f06008d;
    public static final int color8C8C8C = 0x7f06008e;
    public static final int color8DBEC4 = 0x7f06008f;
    public static final int color8F8F8F = 0x7f060090;
    public static final int color959595 = 0x7f060091;
    public static final int color959FA6 = 0x7f060092;
    public static final int color969696 = 0x7f060093;
    public static final int color979797 = 0x7f060094;
    public static final int color99000000 = 0x7f060095;
    public static final int color999999 = 0x7f060096;
    public static final int color9EA8EA = 0x7f060097;
    public static final int colorA4A4A4 = 0x7f060098;
    public static final int colorABABAB = 0x7f060099;
    /**
     * Word names mix with the hex ones by character code. colorAccent falls after colorABABAB ('B'
     * is 66, 'c' is 99) and before colorB0B0B0 ('A' before 'B'), taking 0x7f06009a.
     */
    public static final int colorAccent = 0x7f06009a;
    public static final int colorB0B0B0 = 0x7f06009b;
    public static final int colorB9B9B9 = 0x7f06009c;
    /**
     * colorBlackPressed lands between colorB9B9B9 and colorC3C3C3 at 0x7f06009d, since '9' (57) is
     * lower than 'l' (108).
     */
    public static final int colorBlackPressed = 0x7f06009d;
    public static final int colorC3C3C3 = 0x7f06009e;
    public static final int colorCC9900 = 0x7f06009f;
    public static final int colorCCCCCC = 0x7f0600a0;
    public static final int colorCDCDCD = 0x7f0600a1;
    public static final int colorCECECE = 0x7f0600a2;
    /**
     * Here the Day and Night endings are capitalised and have no underscore, yet the pair still
     * sits side by side, 0x7f0600a3 then 0x7f0600a4, because 'D' precedes 'N'.
     */
    public static final int colorChannelNormalDay = 0x7f0600a3;
    public static final int colorChannelNormalNight = 0x7f0600a4;
    public static final int colorD0D0D0 = 0x7f0600a5;
    public static final int colorD4D4D4 = 0x7f0600a6;
    public static final int colorD8D8D8 = 0x7f0600a7;
    public static final int colorD9D9D9 = 0x7f0600a8;
    public static final int colorDCDCDC = 0x7f0600a9;
    public static final int colorDDA66F = 0x7f0600aa;
    public static final int colorDDDDDD = 0x7f0600ab;
    /**
     * The four colorDrawer names follow colorDDDDDD because 'D' (68) sorts before 'r' (114).
     * Within the group, Avatar precedes Text and InnerRing precedes Ring, giving 0x7f0600ac
     * through 0x7f0600af.
     */
    public static final int colorDrawerAvatarInnerRingColor = 0x7f0600ac;
    public static final int colorDrawerAvatarRingColor = 0x7f0600ad;
    public static final int colorDrawerTextColor = 0x7f0600ae;
    public static final int colorDrawerTextSetColor = 0x7f0600af;
    public static final int colorE1E1E1 = 0x7f0600b0;
    public static final int colorE3E3EC = 0x7f0600b1;
    public static final int colorE5E5E5 = 0x7f0600b2;
    public static final int colorE9E9E9 = 0x7f0600b3;
    public static final int colorECB408 = 0x7f0600b4;
    public static final int colorEDEDEE = 0x7f0600b5;
    public static final int colorEECC76 = 0x7f0600b6;
    public static final int colorEF0000 = 0x7f0600b7;
    public static final int colorEF5F00 = 0x7f0600b8;
    public static final int colorF0F0F0 = 0x7f0600b9;
    public static final int colorF3F3F3 = 0x7f0600ba;
    public static final int colorF3F3F5 = 0x7f0600bb;
    public static final int colorF4F4F4 = 0x7f0600bc;
    public static final int colorF66100 = 0x7f0600bd;
    public static final int colorF6F5F4 = 0x7f0600be;
    public static final int colorF6F6F6 = 0x7f0600bf;
    public static final int colorF7F4EA = 0x7f0600c0;
    public static final int colorF7F7F7 = 0x7f0600c1;
    public static final int colorF8F8F8 = 0x7f0600c2;
    public static final int colorFAFAFA = 0x7f0600c3;
    public static final int colorFEDAE4 = 0x7f0600c4;
    public static final int colorFEFBFB = 0x7f0600c5;
    public static final int colorFF1010 = 0x7f0600c6;
    public static final int colorFF1313 = 0x7f0600c7;
    public static final int colorFF3B30 = 0x7f0600c8;
    /**
     * colorFF444444 precedes colorFF4F4F because at the fourth digit '4' is lower than 'F'. Its
     * eight-digit spelling makes no difference to where it is placed.
     */
    public static final int colorFF444444 = 0x7f0600c9;
    public static final int colorFF4F4F = 0x7f0600ca;
    public static final int colorFF5252 = 0x7f0600cb;
    public static final int colorFF552E = 0x7f0600cc;
    public static final int colorFF6602 = 0x7f0600cd;
    public static final int colorFF8535 = 0x7f0600ce;
    public static final int colorFF8E44 = 0x7f0600cf;
    public static final int colorFFA467 = 0x7f0600d0;
    public static final int colorFFAD44 = 0x7f0600d1;
    public static final int colorFFB63F = 0x7f0600d2;
    public static final int colorFFD571 = 0x7f0600d3;
    public static final int colorFFE89C = 0x7f0600d4;
    /**
     * After colorFFE89C (0x7f0600d4) come the word names starting with letters past F, beginning
     * here at 0x7f0600d5, because those capitals sort after every hex digit.
     */
    public static final int colorLineHorizontalDayMode = 0x7f0600d5;
    public static final int colorNormalPressedBg = 0x7f0600d6;
    public static final int colorPressed = 0x7f0600d7;
    /**
     * colorPrimary (0x7f0600d8) comes directly before colorPrimaryDark (0x7f0600d9) because a name
     * that is a prefix of another sorts first.
     */
    public static final int colorPrimary = 0x7f0600d8;
    public static final int colorPrimaryDark = 0x7f0600d9;
    public static final int colorSplashBg = 0x7f0600da;
    public static final int colorSwipe = 0x7f0600db;
    public static final int colorTabTextDayMode = 0x7f0600dc;
    public static final int colorTabTextSelectDayMode = 0x7f0600dd;
    /**
     * colorTagTypeSubject follows both colorTabText names because at their first difference 'b'
     * precedes 'g'.
     */
    public static final int colorTagTypeSubject = 0x7f0600de;
    /**
     * The underscore has code 95, which lies between the uppercase letters and the lowercase ones.
     * So every color_ name follows all the names that continue with a digit or a capital. This run
     * holds nine entries, 0x7f0600df to 0x7f0600e7, and comment_ follows because 'l' precedes 'm'.
     */
    public static final int color_button_edit = 0x7f0600df;
    public static final int color_button_subscribed = 0x7f0600e0;
    public static final int color_gradient_default = 0x7f0600e1;
    public static final int color_list_item_city_day_bg = 0x7f0600e2;
    public static final int color_list_item_city_night_bg = 0x7f0600e3;
    public static final int color_list_item_location_bg = 0x7f0600e4;
    public static final int color_list_item_location_txt = 0x7f0600e5;
    public static final int color_main_default = 0x7f0600e6;
    public static final int color_red = 0x7f0600e7;
    public static final int comment_fill_day = 0x7f0600e8;
    public static final int comment_fill_night = 0x7f0600e9;
    public static final int comment_issue_topic_clr = 0x7f0600ea;
    public static final int comment_num_text_festival_clr = 0x7f0600eb;
    /**
     * Eleven common_google_signin_btn_ constants span 0x7f0600ec to 0x7f0600f6. The dark name and
     * its default, disabled, focused and pressed variants come first, then the light set in the
     * same order, then tint. Each bare name precedes its variants because it is their prefix.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0600ec;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0600ed;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600ee;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0600ef;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600f0;
    public static final int common_google_signin_btn_text_light = 0x7f0600f1;
    public static final int common_google_signin_btn_text_light_default = 0x7f0600f2;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600f3;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0600f4;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600f5;
    public static final int common_google_signin_btn_tint = 0x7f0600f6;
    public static final int confirm_pressed = 0x7f0600f7;
    /**
     * The double underscore puts crop__selector_pressed ahead of crop_button_bar, since after
     * crop_ the character '_' (95) is lower than 'b' (98). Its value 0x7f0600f8 therefore differs
     * from crop_selector_pressed at 0x7f0600fd, a separate field despite the similar name.
     */
    public static final int crop__selector_pressed = 0x7f0600f8;
    public static final int crop_button_bar = 0x7f0600f9;
    public static final int crop_button_text = 0x7f0600fa;
    public static final int crop_image_line_color = 0x7f0600fb;
    public static final int crop_selector_focused = 0x7f0600fc;
    public static final int crop_selector_pressed = 0x7f0600fd;
    public static final int cursor = 0x7f0600fe;
    public static final int daily_suggest_criticism_color = 0x7f0600ff;
    /**
     * cursor is 0x7f0600fe and daily_suggest_criticism_color 0x7f0600ff. Here the low byte wraps
     * to 0x7f060100 and the carry moves into the next hex digit, while the step stays exactly one.
     */
    public static final int daily_suggest_encourage_color = 0x7f060100;
    public static final int dark_toolbar_text = 0x7f060101;
    public static final int default_page_bg = 0x7f060102;
    public static final int default_title_bg = 0x7f060103;
    public static final int design_bottom_navigation_shadow_color = 0x7f060104;
    public static final int design_box_stroke_color = 0x7f060105;
    /**
     * The thirteen design_dark_default_color_ names are followed by thirteen design_default_color_
     * names with the same endings in the same order, because 'a' in dark precedes 'e' in default.
     * Matching entries are therefore 13 apart: design_dark_default_color_primary is 0x7f06010d and
     * design_default_color_primary is 0x7f06011a.
     */
    public static final int design_dark_default_color_background = 0x7f060106;
    public static final int design_dark_default_color_error = 0x7f060107;
    public static final int design_dark_default_color_on_background = 0x7f060108;
    public static final int design_dark_default_color_on_error = 0x7f060109;
    public static final int design_dark_default_color_on_primary = 0x7f06010a;
    public static final int design_dark_default_color_on_secondary = 0x7f06010b;
    public static final int design_dark_default_color_on_surface = 0x7f06010c;
    public static final int design_dark_default_color_primary = 0x7f06010d;
    public static final int design_dark_default_color_primary_dark = 0x7f06010e;
    public static final int design_dark_default_color_primary_variant = 0x7f06010f;
    public static final int design_dark_default_color_secondary = 0x7f060110;
    public static final int design_dark_default_color_secondary_variant = 0x7f060111;
    public static final int design_dark_default_color_surface = 0x7f060112;
    public static final int design_default_color_background = 0x7f060113;
    public static final int design_default_color_error = 0x7f060114;
    public static final int design_default_color_on_background = 0x7f060115;
    public static final int design_default_color_on_error = 0x7f060116;
    public static final int design_default_color_on_primary = 0x7f060117;
    public static final int design_default_color_on_secondary = 0x7f060118;
    public static final int design_default_color_on_surface = 0x7f060119;
    public static final int design_default_color_primary = 0x7f06011a;
    public static final int design_default_color_primary_dark = 0x7f06011b;
    public static final int design_default_color_primary_variant = 0x7f06011c;
    public static final int design_default_color_secondary = 0x7f06011d;
    public static final int design_default_color_secondary_variant = 0x7f06011e;
    public static final int design_default_color_surface = 0x7f06011f;
    public static final int design_error = 0x7f060120;
    /**
     * Within design_fab_shadow_ the order is end, mid, start, which is alphabetical. The
     * fab_stroke_ entries after it likewise go end before top.
     */
    public static final int design_fab_shadow_end_color = 0x7f060121;
    public static final int design_fab_shadow_mid_color = 0x7f060122;
    public static final int design_fab_shadow_start_color = 0x7f060123;
    public static final int design_fab_stroke_end_inner_color = 0x7f060124;
    public static final int design_fab_stroke_end_outer_color = 0x7f060125;
    public static final int design_fab_stroke_top_inner_color = 0x7f060126;
    public static final int design_fab_stroke_top_outer_color = 0x7f060127;
    public static final int design_icon_tint = 0x7f060128;
    public static final int design_snackbar_background_color = 0x7f060129;
    public static final int detail_bg_day = 0x7f06012a;
    public static final int detail_bg_night = 0x7f06012b;
    public static final int detail_share_bg_color = 0x7f06012c;
    public static final int detail_share_cancel_color = 0x7f06012d;
    public static final int dim_foreground_disabled_material_dark = 0x7f06012e;
    public static final int dim_foreground_disabled_material_light = 0x7f06012f;
    public static final int dim_foreground_material_dark = 0x7f060130;
    public static final int dim_foreground_material_light = 0x7f060131;
    public static final int divider = 0x7f060132;
    public static final int drag_bg = 0x7f060133;
    public static final int emotion_bg_day = 0x7f060134;
    public static final int emotion_bg_night = 0x7f060135;
    public static final int emotion_index_normal_day = 0x7f060136;
    public static final int emotion_index_normal_night = 0x7f060137;
    public static final int emotion_index_selected_day = 0x7f060138;
    public static final int emotion_index_selected_night = 0x7f060139;
    public static final int emotion_line_day = 0x7f06013a;
    public static final int emotion_line_night = 0x7f06013b;
    public static final int emotion_tab_normal_day = 0x7f06013c;
    public static final int emotion_tab_normal_night = 0x7f06013d;
    public static final int emotion_tab_selected_day = 0x7f06013e;
    public static final int emotion_tab_selected_night = 0x7f06013f;
    /**
     * Numeric endings compare as text, so emui_color_gray_1 (0x7f060140) comes before _10
     * (0x7f060141), which comes before _7 (0x7f060142). The upsdk_color_gray_ trio later repeats
     * the same 1, 10, 7 order.
     */
    public static final int emui_color_gray_1 = 0x7f060140;
    public static final int emui_color_gray_10 = 0x7f060141;
    public static final int emui_color_gray_7 = 0x7f060142;
    public static final int error_color_material_dark = 0x7f060143;
    public static final int error_color_material_light = 0x7f060144;
    public static final int event_latest_progress_divider_clr = 0x7f060145;
    public static final int event_options_divider_clr = 0x7f060146;
    public static final int failed_red = 0x7f060147;
    public static final int foreground_material_dark = 0x7f060148;
    public static final int foreground_material_light = 0x7f060149;
    /**
     * g0 through g8 run from 0x7f06014a to 0x7f06015d, twenty constants: nine day/night pairs plus
     * the two _50 entries under g3.
     */
    public static final int g0_day = 0x7f06014a;
    public static final int g0_night = 0x7f06014b;
    public static final int g1_day = 0x7f06014c;
    public static final int g1_night = 0x7f06014d;
    public static final int g2_day = 0x7f06014e;
    public static final int g2_night = 0x7f06014f;
    public static final int g3_day = 0x7f060150;
    /**
     * This entry breaks the day-then-night adjacency: as an extension of g3_day it sorts straight
     * after it. So g3_day is 0x7f060150, g3_day_50 is 0x7f060151, g3_night is 0x7f060152 and
     * g3_night_50 is 0x7f060153. A night value is not always its day value plus one.
     */
    public static final int g3_day_50 = 0x7f060151;
    public static final int g3_night = 0x7f060152;
    public static final int g3_night_50 = 0x7f060153;
    public static final int g4_day = 0x7f060154;
    public static final int g4_night = 0x7f060155;
    public static final int g5_day = 0x7f060156;
    public static final int g5_night = 0x7f060157;
    public static final int g6_day = 0x7f060158;
    public static final int g6_night = 0x7f060159;
    public static final int g7_day = 0x7f06015a;
    public static final int g7_night = 0x7f06015b;
    public static final int g8_day = 0x7f06015c;
    public static final int g8_night = 0x7f06015d;
    /**
     * gallery_bg follows g8_night because the digit '8' sorts before 'a'. Among the g names, the
     * numbered stems all come before the word stems.
     */
    public static final int gallery_bg = 0x7f06015e;
    public static final int green_day = 0x7f06015f;
    public static final int green_night = 0x7f060160;
    public static final int h1_day = 0x7f060161;
    public static final int h1_night = 0x7f060162;
    public static final int highlighted_text_material_dark = 0x7f060163;
    public static final int highlighted_text_material_light = 0x7f060164;
    public static final int home_bottom_tab_select = 0x7f060165;
    public static final int invite_red_color = 0x7f060166;
    /**
     * The lib_ names carry no _day or _night ending and form one block of 22, from 0x7f060167 to
     * 0x7f06017c. lib_colorSwipe falls between lib_b4 and lib_g0 because 'c' lies between 'b' and
     * 'g'.
     */
    public static final int lib_b1 = 0x7f060167;
    public static final int lib_b2 = 0x7f060168;
    public static final int lib_b3 = 0x7f060169;
    public static final int lib_b4 = 0x7f06016a;
    public static final int lib_colorSwipe = 0x7f06016b;
    public static final int lib_g0 = 0x7f06016c;
    public static final int lib_g1 = 0x7f06016d;
    public static final int lib_g2 = 0x7f06016e;
    public static final int lib_g3 = 0x7f06016f;
    public static final int lib_g4 = 0x7f060170;
    public static final int lib_g5 = 0x7f060171;
    public static final int lib_g6 = 0x7f060172;
    public static final int lib_g7 = 0x7f060173;
    public static final int lib_g8 = 0x7f060174;
    public static final int lib_live = 0x7f060175;
    public static final int lib_r1 = 0x7f060176;
    public static final int lib_r2 = 0x7f060177;
    public static final int lib_r3 = 0x7f060178;
    public static final int lib_r4 = 0x7f060179;
    public static final int lib_r5 = 0x7f06017a;
    public static final int lib_swipe_bg = 0x7f06017b;
    public static final int lib_tablayout_bg = 0x7f06017c;
    /**
     * live, live_day, live_night, live_over and live_tab_text_color run from 0x7f06017d to
     * 0x7f060181, with the bare name first. lib_live is a separate field with its own value,
     * 0x7f060175.
     */
    public static final int live = 0x7f06017d;
    public static final int live_day = 0x7f06017e;
    public static final int live_night = 0x7f06017f;
    public static final int live_over = 0x7f060180;
    public static final int live_tab_text_color = 0x7f060181;
    public static final int login_day = 0x7f060182;
    public static final int login_night = 0x7f060183;
    public static final int material_blue_grey_800 = 0x7f060184;
    public static final int material_blue_grey_900 = 0x7f060185;
    public static final int material_blue_grey_950 = 0x7f060186;
    public static final int material_cursor_color = 0x7f060187;
    public static final int material_deep_teal_200 = 0x7f060188;
    public static final int material_deep_teal_500 = 0x7f060189;
    /**
     * The material_grey_ names sort as strings: 100, 300, 50, 600, 800, 850, 900. So
     * material_grey_50 lands between 300 and 600 at 0x7f06018c, and value order does not follow
     * the numeric size of the ending.
     */
    public static final int material_grey_100 = 0x7f06018a;
    public static final int material_grey_300 = 0x7f06018b;
    public static final int material_grey_50 = 0x7f06018c;
    public static final int material_grey_600 = 0x7f06018d;
    public static final int material_grey_800 = 0x7f06018e;
    public static final int material_grey_850 = 0x7f06018f;
    public static final int material_grey_900 = 0x7f060190;
    public static final int material_on_background_disabled = 0x7f060191;
    public static final int material_on_background_emphasis_high_type = 0x7f060192;
    public static final int material_on_background_emphasis_medium = 0x7f060193;
    public static final int material_on_primary_disabled = 0x7f060194;
    public static final int material_on_primary_emphasis_high_type = 0x7f060195;
    public static final int material_on_primary_emphasis_medium = 0x7f060196;
    public static final int material_on_surface_disabled = 0x7f060197;
    public static final int material_on_surface_emphasis_high_type = 0x7f060198;
    public static final int material_on_surface_emphasis_medium = 0x7f060199;
    public static final int material_on_surface_stroke = 0x7f06019a;
    public static final int material_slider_active_tick_marks_color = 0x7f06019b;
    public static final int material_slider_active_track_color = 0x7f06019c;
    public static final int material_slider_halo_color = 0x7f06019d;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06019e;
    public static final int material_slider_inactive_track_color = 0x7f06019f;
    public static final int material_slider_thumb_color = 0x7f0601a0;
    public static final int material_timepicker_button_background = 0x7f0601a1;
    public static final int material_timepicker_button_stroke = 0x7f0601a2;
    public static final int material_timepicker_clock_text_color = 0x7f0601a3;
    public static final int material_timepicker_clockface = 0x7f0601a4;
    public static final int material_timepicker_modebutton_tint = 0x7f0601a5;
    public static final int media_gallery_bg = 0x7f0601a6;
    public static final int media_item_icon_not_playing = 0x7f0601a7;
    public static final int media_item_icon_playing = 0x7f0601a8;
    public static final int more_topic_banner_back = 0x7f0601a9;
    public static final int more_user_header_bg_color = 0x7f0601aa;
    public static final int mr_cast_meta_black_scrim = 0x7f0601ab;
    public static final int mr_cast_meta_default_background = 0x7f0601ac;
    public static final int mr_cast_meta_default_text_color = 0x7f0601ad;
    public static final int mr_cast_progressbar_background_dark = 0x7f0601ae;
    public static final int mr_cast_progressbar_background_light = 0x7f0601af;
    public static final int mr_cast_progressbar_progress_and_thumb_dark = 0x7f0601b0;
    public static final int mr_cast_progressbar_progress_and_thumb_light = 0x7f0601b1;
    public static final int mr_cast_route_divider_dark = 0x7f0601b2;
    public static final int mr_cast_route_divider_light = 0x7f0601b3;
    public static final int mr_dynamic_dialog_background_dark = 0x7f0601b4;
    public static final int mr_dynamic_dialog_background_light = 0x7f0601b5;
    public static final int mr_dynamic_dialog_header_text_color_dark = 0x7f0601b6;
    public static final int mr_dynamic_dialog_header_text_color_light = 0x7f0601b7;
    public static final int mr_dynamic_dialog_icon_dark = 0x7f0601b8;
    public static final int mr_dynamic_dialog_icon_light = 0x7f0601b9;
    public static final int mr_dynamic_dialog_route_text_color_dark = 0x7f0601ba;
    public static final int mr_dynamic_dialog_route_text_color_light = 0x7f0601bb;
    /**
     * The mtrl_ names run without a break from 0x7f0601bc to 0x7f0601ee, which is 51 constants.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601bc;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601bd;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0601be;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0601bf;
    public static final int mtrl_btn_bg_color_selector = 0x7f0601c0;
    public static final int mtrl_btn_ripple_color = 0x7f0601c1;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601c2;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601c3;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601c4;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601c5;
    public static final int mtrl_btn_text_color_selector = 0x7f0601c6;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601c7;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601c8;
    public static final int mtrl_calendar_selected_range = 0x7f0601c9;
    public static final int mtrl_card_view_foreground = 0x7f0601ca;
    public static final int mtrl_card_view_ripple = 0x7f0601cb;
    public static final int mtrl_chip_background_color = 0x7f0601cc;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601cd;
    public static final int mtrl_chip_surface_color = 0x7f0601ce;
    public static final int mtrl_chip_text_color = 0x7f0601cf;
    public static final int mtrl_choice_chip_background_color = 0x7f0601d0;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601d1;
    public static final int mtrl_choice_chip_text_color = 0x7f0601d2;
    public static final int mtrl_error = 0x7f0601d3;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601d4;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601d5;
    public static final int mtrl_fab_ripple_color = 0x7f0601d6;
    public static final int mtrl_filled_background_color = 0x7f0601d7;
    public static final int mtrl_filled_icon_tint = 0x7f0601d8;
    public static final int mtrl_filled_stroke_color = 0x7f0601d9;
    public static final int mtrl_indicator_text_color = 0x7f0601da;
    public static final int mtrl_navigation_item_background_color = 0x7f0601db;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601dc;
    public static final int mtrl_navigation_item_text_color = 0x7f0601dd;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601de;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601df;
    public static final int mtrl_outlined_icon_tint = 0x7f0601e0;
    public static final int mtrl_outlined_stroke_color = 0x7f0601e1;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601e2;
    public static final int mtrl_scrim_color = 0x7f0601e3;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601e4;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601e5;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601e6;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601e7;
    public static final int mtrl_tabs_ripple_color = 0x7f0601e8;
    /**
     * mtrl_text_btn_text_color_selector comes before the mtrl_textinput_ names because after
     * "text" the underscore (95) is lower than 'i' (105).
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601e9;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601ea;
    public static final int mtrl_textinput_disabled_color = 0x7f0601eb;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601ec;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601ed;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601ee;
    public static final int my_advise_tab_selected_color = 0x7f0601ef;
    public static final int my_advise_tab_unselect_color = 0x7f0601f0;
    public static final int news_play_audio_label_color = 0x7f0601f1;
    public static final int notification_action_color_filter = 0x7f0601f2;
    public static final int notification_icon_bg_color = 0x7f0601f3;
    public static final int notification_material_background_media_default_color = 0x7f0601f4;
    public static final int notify_icon_bg = 0x7f0601f5;
    public static final int orange_day = 0x7f0601f6;
    public static final int orange_night = 0x7f0601f7;
    public static final int player_mask = 0x7f0601f8;
    public static final int primary_dark_material_dark = 0x7f0601f9;
    public static final int primary_dark_material_light = 0x7f0601fa;
    public static final int primary_material_dark = 0x7f0601fb;
    public static final int primary_material_light = 0x7f0601fc;
    public static final int primary_text_default_material_dark = 0x7f0601fd;
    public static final int primary_text_default_material_light = 0x7f0601fe;
    public static final int primary_text_disabled_material_dark = 0x7f0601ff;
    /**
     * The previous entry is 0x7f0601ff and this one is 0x7f060200, crossing into a new hex digit
     * with a step of one. The sequence skips or reserves no value at such boundaries.
     */
    public static final int primary_text_disabled_material_light = 0x7f060200;
    /**
     * r1_day through r5_night are five adjacent day/night pairs, ten constants from 0x7f060201 to
     * 0x7f06020a. radiobutton_ follows them because '5' sorts before 'a'.
     */
    public static final int r1_day = 0x7f060201;
    public static final int r1_night = 0x7f060202;
    public static final int r2_day = 0x7f060203;
    public static final int r2_night = 0x7f060204;
    public static final int r3_day = 0x7f060205;
    public static final int r3_night = 0x7f060206;
    public static final int r4_day = 0x7f060207;
    public static final int r4_night = 0x7f060208;
    public static final int r5_day = 0x7f060209;
    public static final int r5_night = 0x7f06020a;
    public static final int radiobutton_themeable_attribute_color = 0x7f06020b;
    public static final int reply_name_color = 0x7f06020c;
    public static final int ripple_material_dark = 0x7f06020d;
    public static final int ripple_material_light = 0x7f06020e;
    public static final int robot_guide_color_begin = 0x7f06020f;
    public static final int robot_guide_color_end = 0x7f060210;
    public static final int search_hot_word_index_red_1 = 0x7f060211;
    public static final int search_hot_word_index_red_2 = 0x7f060212;
    public static final int search_hot_word_index_red_3 = 0x7f060213;
    /**
     * search_tablayout_bg has a _night partner but no _day one. The bare name sorts first as the
     * shorter prefix, 0x7f060214 then 0x7f060215.
     */
    public static final int search_tablayout_bg = 0x7f060214;
    public static final int search_tablayout_bg_night = 0x7f060215;
    public static final int secondary_text_default_material_dark = 0x7f060216;
    public static final int secondary_text_default_material_light = 0x7f060217;
    public static final int secondary_text_disabled_material_dark = 0x7f060218;
    public static final int secondary_text_disabled_material_light = 0x7f060219;
    public static final int service_name_more = 0x7f06021a;
    public static final int service_name_normal = 0x7f06021b;
    public static final int set_divider_color = 0x7f06021c;
    public static final int set_message_item_bg_day = 0x7f06021d;
    public static final int set_message_item_bg_night = 0x7f06021e;
    public static final int set_switch_checked = 0x7f06021f;
    public static final int set_switch_unchecked = 0x7f060220;
    public static final int share_text_color_blackmode = 0x7f060221;
    public static final int skip_ad_bg = 0x7f060222;
    public static final int social_button_font_color = 0x7f060223;
    /**
     * submit (0x7f060224) and submitted (0x7f060225) are separate fields, with the shorter name
     * first. success_green follows because 'b' precedes 'c'.
     */
    public static final int submit = 0x7f060224;
    public static final int submitted = 0x7f060225;
    public static final int success_green = 0x7f060226;
    public static final int swipe_day = 0x7f060227;
    public static final int swipe_night = 0x7f060228;
    /**
     * switch_checked and switch_unchecked are split by the six switch_thumb_ names, since 't'
     * sorts between 'c' and 'u'. set_switch_checked and set_switch_unchecked are other fields, at
     * 0x7f06021f and 0x7f060220.
     */
    public static final int switch_checked = 0x7f060229;
    public static final int switch_thumb_disabled_material_dark = 0x7f06022a;
    public static final int switch_thumb_disabled_material_light = 0x7f06022b;
    public static final int switch_thumb_material_dark = 0x7f06022c;
    public static final int switch_thumb_material_light = 0x7f06022d;
    public static final int switch_thumb_normal_material_dark = 0x7f06022e;
    public static final int switch_thumb_normal_material_light = 0x7f06022f;
    public static final int switch_unchecked = 0x7f060230;
    /**
     * tab_item_txt_color and tab_name_color precede tablayout_bg because '_' (95) sorts before 'l'
     * (108). lib_tablayout_bg and search_tablayout_bg are different fields with their own values.
     */
    public static final int tab_item_txt_color = 0x7f060231;
    public static final int tab_name_color = 0x7f060232;
    public static final int tablayout_bg = 0x7f060233;
    public static final int test_mtrl_calendar_day = 0x7f060234;
    public static final int test_mtrl_calendar_day_selected = 0x7f060235;
    public static final int text_url_color = 0x7f060236;
    public static final int textview_more = 0x7f060237;
    public static final int tooltip_background_dark = 0x7f060238;
    public static final int tooltip_background_light = 0x7f060239;
    public static final int topic_common_back = 0x7f06023a;
    public static final int topic_shadow_begin_color = 0x7f06023b;
    /**
     * transparent (0x7f06023c) comes before transparent_black and transparent_white by the prefix
     * rule, and black comes before white.
     */
    public static final int transparent = 0x7f06023c;
    public static final int transparent_black = 0x7f06023d;
    public static final int transparent_white = 0x7f06023e;
    /**
     * The trailing hex in this name is only text; the field holds 0x7f06023f. The six upsdk_
     * entries span 0x7f06023f to 0x7f060244, with upsdk_white last.
     */
    public static final int upsdk_blue_text_007dff = 0x7f06023f;
    public static final int upsdk_category_button_select_pressed = 0x7f060240;
    public static final int upsdk_color_gray_1 = 0x7f060241;
    public static final int upsdk_color_gray_10 = 0x7f060242;
    public static final int upsdk_color_gray_7 = 0x7f060243;
    public static final int upsdk_white = 0x7f060244;
    /**
     * v1_day and v1_night (0x7f060245 and 0x7f060246) come before the video_ names because '1'
     * sorts before 'i'.
     */
    public static final int v1_day = 0x7f060245;
    public static final int v1_night = 0x7f060246;
    public static final int video_play_title_color_normal = 0x7f060247;
    public static final int video_popup_bg_color = 0x7f060248;
    public static final int video_subject_playing_status_color = 0x7f060249;
    public static final int video_subject_title_color = 0x7f06024a;
    public static final int view_title_color = 0x7f06024b;
    public static final int vr = 0x7f06024c;
    public static final int waitting_yellow = 0x7f06024d;
    /**
     * white and its three suffixed forms close the class, with the bare name first. Their
     * two-digit endings 20, 50 and 80 happen to match numeric order as well as character order.
     */
    public static final int white = 0x7f06024e;
    public static final int white_20 = 0x7f06024f;
    public static final int white_50 = 0x7f060250;
    /**
     * This is the last field, 0x7f060251; 0x251 is 593, so the constants are numbered 0 to 593
     * above the base. A new name that sorts after white_80 would take 0x7f060252 and move nothing.
     * A name inserted earlier in the order while keeping the run gap-free shifts every later value
     * by one.
     */
    public static final int white_80 = 0x7f060251;
}
