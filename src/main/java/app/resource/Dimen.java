/*
 * Holds a set of int identifiers as public static final fields, grouped under short header
 * comments, with no methods. Callers refer to a field by name to get its number, and every value
 * starts with 0x7f07. Most fields get a literal in their declaration, which makes them
 * compile-time constants that javac copies into each class that uses them. The three blank finals
 * XL, dialog_content_margin_edge and dialog_width get their values only in the static block at the
 * end. Code that reads one of those three loads it from this class at run time, and that first
 * read initializes the class.
 */
package app.resource;

/**
 * The class is final and holds only static fields, so callers use its members without an instance
 * and cannot subclass it.
 */
public final class Dimen {
    /**
     * dp7 is 0x7f0700e9 and dp14 is 0x7f0700df, so declaration order does not follow value order
     * here or anywhere else in the class.
     */
    public static final int dp7=0x7f0700e9;
    /**
     * This is a blank final, and Java requires it to be assigned exactly once, which the static
     * block below does; leaving that assignment out is a compile error. Its initializer is not a
     * constant expression, so unlike its neighbours it cannot serve as a switch case label or an
     * annotation value.
     */
    public static final int dialog_width;
    /**
     * Four fields fill the values 0x7f0700ca to 0x7f0700cd: dialog_button_height at ca,
     * dialog_content_margin_bottom at cb, dialog_content_margin_edge at cc (set in the static
     * block) and dialog_content_margin_top at cd.
     */
    public static final int dialog_button_height=0x7f0700ca;
    public static final int dialog_content_margin_top=0x7f0700cd;
    public static final int dialog_title_margin_top=0x7f0700d5;
    /**
     * This field is read from the class at run time. A caller compiled earlier therefore sees a
     * changed value once only this class is recompiled. That does not hold for the
     * literal-initialized fields, whose values are baked into their callers.
     */
    public static final int dialog_content_margin_edge;
    public static final int dialog_content_margin_bottom=0x7f0700cb;
    public static final int dp14=0x7f0700df;



    //support

    public static final int abc_action_bar_content_inset_material=0x7f070006;
    /**
     * The abc_ block runs without gaps from 0x7f070006 on the line above to
     * abc_select_dialog_padding_start_material at 0x7f070040, then jumps to abc_switch_padding at
     * 0x7f070044.
     */
    public static final int abc_action_bar_content_inset_with_nav=0x7f070007;
    public static final int abc_action_bar_default_height_material=0x7f070008;
    public static final int abc_action_bar_default_padding_end_material=0x7f070009;
    public static final int abc_action_bar_default_padding_start_material=0x7f07000a;
    public static final int abc_action_bar_elevation_material=0x7f07000b;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f07000c;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f07000d;
    public static final int abc_action_bar_overflow_padding_start_material=0x7f07000e;
    public static final int abc_action_bar_stacked_max_height=0x7f07000f;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f070010;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070011;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f070012;
    public static final int abc_action_button_min_height_material=0x7f070013;
    public static final int abc_action_button_min_width_material=0x7f070014;
    public static final int abc_action_button_min_width_overflow_material=0x7f070015;
    public static final int abc_alert_dialog_button_bar_height=0x7f070016;
    public static final int abc_alert_dialog_button_dimen=0x7f070017;
    public static final int abc_button_inset_horizontal_material=0x7f070018;
    public static final int abc_button_inset_vertical_material=0x7f070019;
    public static final int abc_button_padding_horizontal_material=0x7f07001a;
    public static final int abc_button_padding_vertical_material=0x7f07001b;
    public static final int abc_cascading_menus_min_smallest_width=0x7f07001c;
    public static final int abc_config_prefDialogWidth=0x7f07001d;
    public static final int abc_control_corner_material=0x7f07001e;
    public static final int abc_control_inset_material=0x7f07001f;
    public static final int abc_control_padding_material=0x7f070020;
    public static final int abc_dialog_corner_radius_material=0x7f070021;
    public static final int abc_dialog_fixed_height_major=0x7f070022;
    public static final int abc_dialog_fixed_height_minor=0x7f070023;
    public static final int abc_dialog_fixed_width_major=0x7f070024;
    public static final int abc_dialog_fixed_width_minor=0x7f070025;
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070026;
    public static final int abc_dialog_list_padding_top_no_title=0x7f070027;
    public static final int abc_dialog_min_width_major=0x7f070028;
    public static final int abc_dialog_min_width_minor=0x7f070029;
    public static final int abc_dialog_padding_material=0x7f07002a;
    public static final int abc_dialog_padding_top_material=0x7f07002b;
    public static final int abc_dialog_title_divider_material=0x7f07002c;
    /**
     * The abc_disabled_alpha pair is 0x7f07002d and 0x7f07002e, while the unprefixed
     * disabled_alpha_material pair further down is 0x7f0700d7 and 0x7f0700d8, so the two pairs are
     * not interchangeable.
     */
    public static final int abc_disabled_alpha_material_dark=0x7f07002d;
    public static final int abc_disabled_alpha_material_light=0x7f07002e;
    public static final int abc_dropdownitem_icon_width=0x7f07002f;
    public static final int abc_dropdownitem_text_padding_left=0x7f070030;
    public static final int abc_dropdownitem_text_padding_right=0x7f070031;
    public static final int abc_edit_text_inset_bottom_material=0x7f070032;
    public static final int abc_edit_text_inset_horizontal_material=0x7f070033;
    public static final int abc_edit_text_inset_top_material=0x7f070034;
    public static final int abc_floating_window_z=0x7f070035;
    public static final int abc_list_item_height_large_material=0x7f070036;
    public static final int abc_list_item_height_material=0x7f070037;
    public static final int abc_list_item_height_small_material=0x7f070038;
    public static final int abc_list_item_padding_horizontal_material=0x7f070039;
    public static final int abc_panel_menu_list_width=0x7f07003a;
    public static final int abc_progress_bar_height_material=0x7f07003b;
    public static final int abc_search_view_preferred_height=0x7f07003c;
    public static final int abc_search_view_preferred_width=0x7f07003d;
    public static final int abc_seekbar_track_background_height_material=0x7f07003e;
    public static final int abc_seekbar_track_progress_height_material=0x7f07003f;
    public static final int abc_select_dialog_padding_start_material=0x7f070040;
    public static final int abc_switch_padding=0x7f070044;
    public static final int abc_text_size_body_1_material=0x7f070045;
    public static final int abc_text_size_body_2_material=0x7f070046;
    public static final int abc_text_size_button_material=0x7f070047;
    public static final int abc_text_size_caption_material=0x7f070048;
    public static final int abc_text_size_display_1_material=0x7f070049;
    public static final int abc_text_size_display_2_material=0x7f07004a;
    public static final int abc_text_size_display_3_material=0x7f07004b;
    public static final int abc_text_size_display_4_material=0x7f07004c;
    public static final int abc_text_size_headline_material=0x7f07004d;
    public static final int abc_text_size_large_material=0x7f07004e;
    public static final int abc_text_size_medium_material=0x7f07004f;
    public static final int abc_text_size_menu_header_material=0x7f070050;
    public static final int abc_text_size_menu_material=0x7f070051;
    public static final int abc_text_size_small_material=0x7f070052;
    public static final int abc_text_size_subhead_material=0x7f070053;
    public static final int abc_text_size_subtitle_material_toolbar=0x7f070054;
    public static final int abc_text_size_title_material=0x7f070055;
    public static final int abc_text_size_title_material_toolbar=0x7f070056;
    public static final int disabled_alpha_material_dark=0x7f0700d7;
    public static final int disabled_alpha_material_light=0x7f0700d8;
    /**
     * The three abc_star_ fields take 0x7f070041 to 0x7f070043, which fills the gap between
     * abc_select_dialog_padding_start_material and abc_switch_padding.
     */
    public static final int abc_star_big=0x7f070041;
    public static final int abc_star_medium=0x7f070042;
    public static final int abc_star_small=0x7f070043;

    /**
     * The highlight_alpha trio at 0x7f0700f9 to 0x7f0700fb and the hint alpha fields below at
     * 0x7f0700fc to 0x7f0700ff make one unbroken run of values across the blank lines.
     */
    public static final int highlight_alpha_material_colored=0x7f0700f9;
    public static final int highlight_alpha_material_dark=0x7f0700fa;
    public static final int highlight_alpha_material_light=0x7f0700fb;


    /**
     * These notification_ fields are out of value order. For example,
     * notification_top_pad_large_text is 0x7f07020e, while notification_top_pad, declared after
     * it, is 0x7f07020d.
     */
    public static final int notification_large_icon_height=0x7f070204;
    public static final int notification_large_icon_width=0x7f070205;
    public static final int notification_subtext_size=0x7f07020c;
    public static final int notification_top_pad_large_text=0x7f07020e;
    public static final int notification_top_pad=0x7f07020d;


    public static final int hint_alpha_material_dark = 0x7f0700fc;

    public static final int hint_alpha_material_light = 0x7f0700fd;

    public static final int hint_pressed_alpha_material_dark = 0x7f0700fe;

    public static final int hint_pressed_alpha_material_light = 0x7f0700ff;



    /**
     * The compat_ fields run in steps of one from 0x7f070084 to 0x7f07008a, in the order they are
     * declared.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070084;

    public static final int compat_button_inset_vertical_material = 0x7f070085;

    public static final int compat_button_padding_horizontal_material = 0x7f070086;

    public static final int compat_button_padding_vertical_material = 0x7f070087;

    public static final int compat_control_corner_material = 0x7f070088;

    public static final int compat_notification_large_icon_max_height = 0x7f070089;

    public static final int compat_notification_large_icon_max_width = 0x7f07008a;


    /**
     * Across three separate groups in this class, the notification_ fields together cover
     * 0x7f070200 to 0x7f07020e with no gaps. This group holds 0x7f070200 to 0x7f070203.
     */
    public static final int notification_action_icon_size = 0x7f070200;

    public static final int notification_action_text_size = 0x7f070201;

    public static final int notification_big_circle_margin = 0x7f070202;

    public static final int notification_content_margin_start = 0x7f070203;



    /**
     * This group covers 0x7f070208 to 0x7f07020b. The two fields after it drop back to 0x7f070206
     * and 0x7f070207.
     */
    public static final int notification_right_icon_size = 0x7f070208;

    public static final int notification_right_side_padding_top = 0x7f070209;

    public static final int notification_small_icon_background_padding = 0x7f07020a;

    public static final int notification_small_icon_size_as_large = 0x7f07020b;

    public static final int notification_main_column_padding_top = 0x7f070206;

    public static final int notification_media_narrow_margin = 0x7f070207;


    /**
     * The fields from dialog_date_picker_button_height through dialog_no_title_content_height run
     * from 0x7f0700ce to 0x7f0700d4. They fall between dialog_content_margin_top at 0x7f0700cd and
     * dialog_title_margin_top at 0x7f0700d5.
     */
    public static final int dialog_date_picker_button_height = 0x7f0700ce;





    public static final int dialog_date_picker_content_divider = 0x7f0700cf;

    public static final int dialog_date_picker_content_height = 0x7f0700d0;

    public static final int dialog_date_picker_content_margin_edge = 0x7f0700d1;

    public static final int dialog_date_picker_title_height = 0x7f0700d2;

    public static final int dialog_list_item_height = 0x7f0700d3;

    public static final int dialog_no_title_content_height = 0x7f0700d4;



    /**
     * The six size fields L, M, S, XL, XS and XXS hold 0x7f070000 through 0x7f070005, and only XL
     * (0x7f070003) is assigned in the static block. Reading XL from another class therefore
     * initializes this class, while reading any of the other five does not, because they are
     * constant variables.
     */
    public static final int XL;
    public static final int XS = 0x7f070004;
    public static final int XXS = 0x7f070005;

    /**
     * The item_touch_helper_ fields are consecutive, from 0x7f070103 to 0x7f070105.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070103;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070104;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070105;

    /**
     * The fastscroll_ fields run from 0x7f0700ef to 0x7f0700f1.
     */
    public static final int fastscroll_default_thickness = 0x7f0700ef;

    public static final int fastscroll_margin = 0x7f0700f0;

    public static final int fastscroll_minimum_range = 0x7f0700f1;

    /**
     * sp12, sp13 and sp15 take the consecutive values 0x7f070220 to 0x7f070222, so the values
     * follow declaration order and not the digits in the names.
     */
    public static final int sp12=0x7f070220;
    public static final int sp13=0x7f070221;
    public static final int sp15=0x7f070222;

    /**
     * S, M and L are declared in that order but hold falling values: S is 0x7f070002, M is
     * 0x7f070001 and L is 0x7f070000.
     */
    public static final int S=0x7f070002;
    public static final int M=0x7f070001;
    public static final int L=0x7f070000;

    /**
     * The tooltip_ fields span 0x7f07022e to 0x7f070235. The last two are declared in reverse
     * value order: tooltip_y_offset_touch is 0x7f070235 and tooltip_y_offset_non_touch is
     * 0x7f070234.
     */
    public static final int tooltip_corner_radius = 0x7f07022e;

    public static final int tooltip_horizontal_padding = 0x7f07022f;

    public static final int tooltip_margin = 0x7f070230;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f070231;

    public static final int tooltip_precise_anchor_threshold = 0x7f070232;

    public static final int tooltip_vertical_padding = 0x7f070233;

    public static final int tooltip_y_offset_touch = 0x7f070235;

    public static final int tooltip_y_offset_non_touch = 0x7f070234;



    //androidx

    public static final int cardview_compat_inset_shadow = 0x7f070060;

    /**
     * The cardview_ fields take 0x7f070060 to 0x7f070062, which lies above the end of the abc_
     * block at 0x7f070056.
     */
    public static final int cardview_default_elevation = 0x7f070061;

    public static final int cardview_default_radius = 0x7f070062;

    // assigned here so these are not compile-time constants
    static {
        // Each assignment here is the single one Java allows for its blank final; adding a second
        // one, or removing one, fails to compile. The block runs once, when the class is first
        // initialized.
        XL = 0x7f070003;
        dialog_content_margin_edge = 0x7f0700cc;
        // dialog_width gets 0x7f0700d6, which puts it just after dialog_title_margin_top
        // (0x7f0700d5) in value order, although it is declared second in the class.
        dialog_width = 0x7f0700d6;
    }
}
