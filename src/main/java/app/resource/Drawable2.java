/*
 * Holds int identifiers as public static final fields under grouping comments, with no methods,
 * and every value starts with 0x7f08. Most fields are literal compile-time constants, which javac
 * copies into each class that uses them. The three day fields lib_dialog_bg_day,
 * lib_dialog_button_bg_day and lib_dialog_divider_day are blank finals, filled in by the static
 * block at the end. Code that picks between a day field and its night counterpart therefore reads
 * the day value from this class at run time but gets the night value inlined.
 */
package app.resource;

/**
 * The class is final and exposes only static fields, so nothing in it needs an instance.
 */
public final class Drawable2 {
    /**
     * progress_bg is 0x7f0802df and lib_progress_bg is 0x7f080267, so the two names hold different
     * values.
     */
    public static final int progress_bg=0x7f0802df;


    //support

    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
    /**
     * The abc_ fields run from 0x7f080007 on the line above through 0x7f080054 in declaration
     * order with no gaps. abc_vector_test, declared further down, carries on the run at
     * 0x7f080055.
     */
    public static final int abc_action_bar_item_background_material=0x7f080008;
    public static final int abc_btn_borderless_material=0x7f080009;
    public static final int abc_btn_check_material=0x7f08000a;
    /**
     * The _anim fields sit right after their base fields, for example abc_btn_check_material at
     * 0x7f08000a and abc_btn_check_material_anim at 0x7f08000b.
     */
    public static final int abc_btn_check_material_anim=0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
    public static final int abc_btn_colored_material=0x7f08000e;
    public static final int abc_btn_default_mtrl_shape=0x7f08000f;
    public static final int abc_btn_radio_material=0x7f080010;
    public static final int abc_btn_radio_material_anim=0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
    public static final int abc_cab_background_internal_bg=0x7f080016;
    public static final int abc_cab_background_top_material=0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
    public static final int abc_control_background_material=0x7f080019;
    public static final int abc_dialog_material_background=0x7f08001a;
    public static final int abc_edit_text_material=0x7f08001b;
    public static final int abc_ic_ab_back_material=0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
    public static final int abc_ic_clear_material=0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_go_search_api_material=0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
    public static final int abc_ic_menu_overflow_material=0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
    public static final int abc_ic_search_api_material=0x7f080027;
    public static final int abc_ic_voice_search_api_material=0x7f080028;
    public static final int abc_item_background_holo_dark=0x7f080029;
    public static final int abc_item_background_holo_light=0x7f08002a;
    public static final int abc_list_divider_material=0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha=0x7f08002c;
    public static final int abc_list_focused_holo=0x7f08002d;
    public static final int abc_list_longpressed_holo=0x7f08002e;
    public static final int abc_list_pressed_holo_dark=0x7f08002f;
    public static final int abc_list_pressed_holo_light=0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080033;
    public static final int abc_list_selector_disabled_holo_light=0x7f080034;
    public static final int abc_list_selector_holo_dark=0x7f080035;
    public static final int abc_list_selector_holo_light=0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;
    public static final int abc_popup_background_mtrl_mult=0x7f080038;
    public static final int abc_ratingbar_indicator_material=0x7f080039;
    public static final int abc_ratingbar_material=0x7f08003a;
    public static final int abc_ratingbar_small_material=0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;
    public static final int abc_seekbar_thumb_material=0x7f080041;
    public static final int abc_seekbar_tick_mark_material=0x7f080042;
    public static final int abc_seekbar_track_material=0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080044;
    public static final int abc_spinner_textfield_background_material=0x7f080045;
    public static final int abc_star_black_48dp=0x7f080046;
    public static final int abc_star_half_black_48dp=0x7f080047;
    public static final int abc_switch_thumb_material=0x7f080048;
    public static final int abc_switch_track_mtrl_alpha=0x7f080049;
    public static final int abc_tab_indicator_material=0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
    public static final int abc_text_cursor_material=0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl=0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl=0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;
    public static final int abc_textfield_search_material=0x7f080054;

    /**
     * The notification_ fields and notify_panel_notification_icon_bg make twelve consecutive
     * values, from 0x7f0802c8 to 0x7f0802d3.
     */
    public static final int notification_action_background = 0x7f0802c8;

    public static final int notification_bg = 0x7f0802c9;

    public static final int notification_bg_low = 0x7f0802ca;

    public static final int notification_bg_low_normal = 0x7f0802cb;

    public static final int notification_bg_low_pressed = 0x7f0802cc;

    public static final int notification_bg_normal = 0x7f0802cd;

    public static final int notification_bg_normal_pressed = 0x7f0802ce;

    public static final int notification_icon_background = 0x7f0802cf;

    public static final int notification_template_icon_bg = 0x7f0802d0;

    public static final int notification_template_icon_low_bg = 0x7f0802d1;

    public static final int notification_tile_bg = 0x7f0802d2;

    public static final int notify_panel_notification_icon_bg = 0x7f0802d3;


    //androidx

    public static final int btn_checkbox_checked_mtrl = 0x7f080078;

    /**
     * The btn_checkbox_ and btn_radio_ fields fill 0x7f080078 to 0x7f08007f, and each state field
     * is followed by its transition field.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080079;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007a;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007b;

    public static final int btn_radio_off_mtrl = 0x7f08007c;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007d;

    public static final int btn_radio_on_mtrl = 0x7f08007e;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007f;



    /**
     * Although it is declared apart from the abc_ block, this field is numbered right after that
     * block's last field, abc_textfield_search_material (0x7f080054).
     */
    public static final int abc_vector_test=0x7f080055;



    //lib
    public static final int lib_dialog_bg_day;
    /**
     * Each night field here is a literal one above its day counterpart. For example,
     * lib_dialog_bg_day gets 0x7f080252 in the static block, and lib_dialog_bg_night is
     * 0x7f080253.
     */
    public static final int lib_dialog_bg_night=0x7f080253;
    /**
     * lib_dialog_button_bg_day is blank and set to 0x7f080254 below. Its normal and press variants
     * are the constants 0x7f080255 and 0x7f080256, and the night trio repeats the same pattern at
     * 0x7f080257 to 0x7f080259.
     */
    public static final int lib_dialog_button_bg_day;
    public static final int lib_dialog_button_bg_day_normal=0x7f080255;
    public static final int lib_dialog_button_bg_day_press=0x7f080256;
    public static final int lib_dialog_button_bg_night=0x7f080257;
    public static final int lib_dialog_button_bg_night_normal=0x7f080258;
    public static final int lib_dialog_button_bg_night_press=0x7f080259;
    /**
     * lib_dialog_divider_day gets 0x7f08025a in the static block, one below
     * lib_dialog_divider_night at 0x7f08025b.
     */
    public static final int lib_dialog_divider_day;
    public static final int lib_dialog_divider_night=0x7f08025b;



    /**
     * The two download fields continue the lib_ run at 0x7f08025c and 0x7f08025d, straight after
     * the divider pair.
     */
    public static final int lib_download_apk_progress_bg_day=0x7f08025c;

    public static final int lib_download_apk_progress_bg_night=0x7f08025d;
    public static final int lib_progress_bg=0x7f080267;




    /**
     * These lib_ item and list fields run from 0x7f08025e to 0x7f080266. The lib_progress_bg field
     * declared above takes the next value, 0x7f080267.
     */
    public static final int lib_item_background_holo_dark =0x7f08025e;

    public static final int lib_item_background_holo_light =0x7f08025f;

    public static final int lib_list_focused_holo = 0x7f080260;

    public static final int lib_list_longpressed_holo = 0x7f080261;

    public static final int lib_list_pressed_holo_light = 0x7f080262;

    public static final int lib_list_selector_background_transition_holo_dark = 0x7f080263;

    public static final int lib_list_selector_background_transition_holo_light = 0x7f080264;

    public static final int lib_list_selector_disabled_holo_dark = 0x7f080265;

    public static final int lib_list_selector_disabled_holo_light = 0x7f080266;





    /**
     * The tooltip_frame pair is 0x7f08035c and 0x7f08035d, well above every other value in the
     * class.
     */
    public static final int tooltip_frame_dark = 0x7f08035c;

    public static final int tooltip_frame_light = 0x7f08035d;

    // assigned here so these are not compile-time constants
    static {
        // Each day field is assigned exactly once here, during class initialization. Another class
        // that reads lib_dialog_bg_day triggers this block, whereas reading only
        // lib_dialog_bg_night does not, because that value is already inlined at compile time.
        lib_dialog_bg_day = 0x7f080252;
        // 0x7f080254 sits directly below the button normal and press constants, 0x7f080255 and
        // 0x7f080256.
        lib_dialog_button_bg_day = 0x7f080254;
        // 0x7f08025a completes the day set. As with the other two, it cannot be used in a switch
        // case label, since the field is not a constant variable.
        lib_dialog_divider_day = 0x7f08025a;
    }
}
