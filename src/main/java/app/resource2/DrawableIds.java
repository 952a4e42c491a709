/*
 * Holds a flat table of named int identifiers and nothing else: there are no methods and no order
 * of calls to keep. Most fields are compile-time constants set where they are declared. Four
 * day-variant fields are blank finals, filled by the static initializer at the end, which runs
 * once when the class is first initialized. Values rise strictly in declaration order, so each
 * name maps to a distinct number, but the table has gaps between runs.
 */
package app.resource2;

/**
 * The class is final, so no subclass can add or shadow entries. Callers read the fields
 * statically; for example, DrawableIds.abc_btn_check_material yields 2131230730.
 */
public final class DrawableIds {
  /**
   * This starts an unbroken run. Each of the 79 abc_ entries from here to abc_vector_test is
   * exactly one above the last, from 2131230727 to 2131230805 (78 steps). Because the run has no
   * holes, a name inserted in the middle has no free value between its neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * The sequence jumps by 25 here, from 2131230805 to 2131230830. An entry therefore cannot be
   * computed as a neighbour's value plus one across runs.
   */
  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int banner_indicator_normal = 2131230832;

  public static final int banner_indicator_selected = 2131230833;

  public static final int banner_media_indicator = 2131230834;

  public static final int banner_media_indicator_normal = 2131230835;

  public static final int banner_media_indicator_selected = 2131230836;

  /**
   * The btn_ names form a run of eight consecutive values, 2131230840 to 2131230847. The four
   * *_animation names sit between their plain-state partners because they sort there by name, not
   * because they are grouped.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230840;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230841;

  public static final int btn_checkbox_unchecked_mtrl = 2131230842;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230843;

  public static final int btn_radio_off_mtrl = 2131230844;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230845;

  public static final int btn_radio_on_mtrl = 2131230846;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230847;

  /**
   * Another jump, from 2131230847 to 2131230976, so this pair starts a new short run.
   */
  public static final int common_pop_check = 2131230976;

  public static final int common_pop_not_check = 2131230977;

  public static final int cover_short_normal_button_bg = 2131230993;

  public static final int cover_short_normal_button_bg_disable_day = 2131230994;

  public static final int cover_short_normal_button_bg_disable_night = 2131230995;

  public static final int cover_short_normal_button_bg_normal = 2131230996;

  public static final int cover_short_normal_button_bg_press = 2131230997;

  public static final int custom_checkbox_selector = 2131231006;

  public static final int design_bottom_navigation_item_background = 2131231016;

  public static final int design_fab_background = 2131231017;

  public static final int design_ic_visibility = 2131231018;

  public static final int design_ic_visibility_off = 2131231019;

  public static final int design_password_eye = 2131231020;

  public static final int design_snackbar_background = 2131231021;

  public static final int dialog_bind_account_bg = 2131231028;

  public static final int dialog_permission_note_bg = 2131231037;

  public static final int dialog_permission_note_content_bg = 2131231038;

  /**
   * Day and night entries come in adjacent pairs with day first. For example,
   * emotion_circle_select_day is 2131231050 and its night partner is 2131231051. The ten emotion_
   * values here run without a gap up to 2131231059.
   */
  public static final int emotion_circle_select_day = 2131231050;

  public static final int emotion_circle_select_night = 2131231051;

  public static final int emotion_circle_unselect_day = 2131231052;

  public static final int emotion_circle_unselect_night = 2131231053;

  public static final int emotion_edit_bg_day = 2131231054;

  public static final int emotion_edit_bg_night = 2131231055;

  public static final int emotion_tab_normal_bg_day = 2131231056;

  public static final int emotion_tab_normal_bg_night = 2131231057;

  public static final int emotion_tab_selected_bg_day = 2131231058;

  public static final int emotion_tab_selected_bg_night = 2131231059;

  public static final int ic_clock_black_24dp = 2131231095;

  public static final int ic_keyboard_black_24dp = 2131231138;

  public static final int ic_mtrl_checked_circle = 2131231279;

  public static final int ic_mtrl_chip_checked_black = 2131231280;

  public static final int ic_mtrl_chip_checked_circle = 2131231281;

  public static final int ic_mtrl_chip_close_circle = 2131231282;

  /**
   * This field has no value in its declaration and is assigned in the static initializer. Unlike
   * its neighbours, it is therefore not a compile-time constant: other classes read it at run time
   * instead of inlining it, and reading it forces this class to be initialized. It also cannot
   * appear as a switch case label or an annotation value. Its value, 2131231314, still keeps the
   * ascending order, one below lib_dialog_bg_night.
   */
  public static final int lib_dialog_bg_day;

  public static final int lib_dialog_bg_night = 2131231315;

  /**
   * Same blank-final pattern. The static block gives it 2131231316, which falls between
   * lib_dialog_bg_night (2131231315) and lib_dialog_button_bg_day_normal (2131231317).
   */
  public static final int lib_dialog_button_bg_day;

  public static final int lib_dialog_button_bg_day_normal = 2131231317;

  public static final int lib_dialog_button_bg_day_press = 2131231318;

  public static final int lib_dialog_button_bg_night = 2131231319;

  public static final int lib_dialog_button_bg_night_normal = 2131231320;

  public static final int lib_dialog_button_bg_night_press = 2131231321;

  /**
   * Blank final filled with 2131231322, one below its night partner at 2131231323.
   */
  public static final int lib_dialog_divider_day;

  public static final int lib_dialog_divider_night = 2131231323;

  /**
   * Blank final filled with 2131231324. With the other three, it leaves no hole in the run from
   * 2131231314 to lib_tab_message_night at 2131231337.
   */
  public static final int lib_download_apk_progress_bg_day;

  public static final int lib_download_apk_progress_bg_night = 2131231325;

  public static final int lib_item_background_holo_dark = 2131231326;

  public static final int lib_item_background_holo_light = 2131231327;

  public static final int lib_list_focused_holo = 2131231328;

  public static final int lib_list_longpressed_holo = 2131231329;

  public static final int lib_list_pressed_holo_light = 2131231330;

  public static final int lib_list_selector_background_transition_holo_dark = 2131231331;

  public static final int lib_list_selector_background_transition_holo_light = 2131231332;

  public static final int lib_list_selector_disabled_holo_dark = 2131231333;

  public static final int lib_list_selector_disabled_holo_light = 2131231334;

  public static final int lib_progress_bg = 2131231335;

  public static final int lib_tab_message_day = 2131231336;

  public static final int lib_tab_message_night = 2131231337;

  /**
   * The sequence resumes at 2131231361 after a gap of 23. The four mask_in_ names take consecutive
   * values up to 2131231364.
   */
  public static final int mask_in_label = 2131231361;

  public static final int mask_in_local = 2131231362;

  public static final int mask_in_main1 = 2131231363;

  public static final int mask_in_main2 = 2131231364;

  /**
   * The ten material_ names run consecutively from 2131231369 to 2131231378.
   */
  public static final int material_cursor_drawable = 2131231369;

  public static final int material_ic_calendar_black_24dp = 2131231370;

  public static final int material_ic_clear_black_24dp = 2131231371;

  public static final int material_ic_edit_black_24dp = 2131231372;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231373;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231374;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231375;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231376;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231377;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231378;

  /**
   * The nine mtrl_ names run consecutively from 2131231415 to 2131231423.
   */
  public static final int mtrl_dialog_background = 2131231415;

  public static final int mtrl_dropdown_arrow = 2131231416;

  public static final int mtrl_ic_arrow_drop_down = 2131231417;

  public static final int mtrl_ic_arrow_drop_up = 2131231418;

  public static final int mtrl_ic_cancel = 2131231419;

  public static final int mtrl_ic_error = 2131231420;

  public static final int mtrl_popupmenu_background = 2131231421;

  public static final int mtrl_popupmenu_background_dark = 2131231422;

  public static final int mtrl_tabs_default_indicator = 2131231423;

  public static final int navigation_empty_icon = 2131231426;

  /**
   * Twelve consecutive values, 2131231432 to 2131231443, cover the notification_ names and end at
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131231432;

  public static final int notification_bg = 2131231433;

  public static final int notification_bg_low = 2131231434;

  public static final int notification_bg_low_normal = 2131231435;

  public static final int notification_bg_low_pressed = 2131231436;

  public static final int notification_bg_normal = 2131231437;

  public static final int notification_bg_normal_pressed = 2131231438;

  public static final int notification_icon_background = 2131231439;

  public static final int notification_template_icon_bg = 2131231440;

  public static final int notification_template_icon_low_bg = 2131231441;

  public static final int notification_tile_bg = 2131231442;

  public static final int notify_panel_notification_icon_bg = 2131231443;

  public static final int progress_bg = 2131231455;

  /**
   * The value leaps from progress_bg's 2131231455 to 2131231576 here, the widest gap in the class.
   */
  public static final int test_custom_background = 2131231576;

  public static final int tooltip_frame_dark = 2131231580;

  /**
   * This is the largest value in the class, so the table spans 2131230727 to 2131231581.
   */
  public static final int tooltip_frame_light = 2131231581;

  static {
    // This block runs once during class initialization, before any field value is observed through
    // the class. Each blank final must be assigned exactly once here, or the class does not
    // compile. The four assignments follow the declaration order above.
    lib_dialog_bg_day = 2131231314;
    lib_dialog_button_bg_day = 2131231316;
    lib_dialog_divider_day = 2131231322;
    lib_download_apk_progress_bg_day = 2131231324;
  }
}
