/*
 * Maps string-entry names to int identifiers through public static final fields. Most are
 * compile-time constants. Eight are blank finals filled by the static block at the end, so they
 * are read at run time rather than inlined. The upper part of the class lists fields in rising
 * value order. From default_progressbar down, and for the month names and today, fields are
 * grouped by topic and their numbers jump back and forth, so no field's value can be inferred from
 * its position.
 */
package app.res.ids;

public final class StringIds {
  /**
   * This run is contiguous: 2131820545 here through 2131820571 at abc_toolbar_collapse_description
   * gives 27 numbers for 27 fields, counting the declarations wrapped over two lines.
   */
  public static final int abc_action_bar_home_description = 2131820545;
  public static final int abc_action_bar_up_description = 2131820546;
  public static final int abc_action_menu_overflow_description = 2131820547;
  public static final int abc_action_mode_done = 2131820548;
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  public static final int abc_activitychooserview_choose_application = 2131820550;
  public static final int abc_capital_off = 2131820551;
  public static final int abc_capital_on = 2131820552;
  public static final int abc_menu_alt_shortcut_label = 2131820553;
  public static final int abc_menu_ctrl_shortcut_label = 2131820554;
  public static final int abc_menu_delete_shortcut_label = 2131820555;
  public static final int abc_menu_enter_shortcut_label = 2131820556;
  public static final int abc_menu_function_shortcut_label = 2131820557;
  public static final int abc_menu_meta_shortcut_label = 2131820558;
  public static final int abc_menu_shift_shortcut_label = 2131820559;
  public static final int abc_menu_space_shortcut_label = 2131820560;
  public static final int abc_menu_sym_shortcut_label = 2131820561;
  public static final int abc_prepend_shortcut_label = 2131820562;
  public static final int abc_search_hint = 2131820563;
  public static final int abc_searchview_description_clear = 2131820564;
  public static final int abc_searchview_description_query = 2131820565;
  public static final int abc_searchview_description_search = 2131820566;
  public static final int abc_searchview_description_submit = 2131820567;
  public static final int abc_searchview_description_voice = 2131820568;
  public static final int abc_shareactionprovider_share_with = 2131820569;
  /**
   * The value sits on the next line only for width; the initializer is still a constant
   * expression, so the field is a compile-time constant.
   */
  public static final int abc_shareactionprovider_share_with_application =
      2131820570;
  public static final int abc_toolbar_collapse_description = 2131820571;
  /**
   * The numbers jump from 2131820571 to 2131820599; the values in between are not used in this
   * class.
   */
  public static final int app_name = 2131820599;
  public static final int appbar_scrolling_view_behavior = 2131820613;
  public static final int bottom_sheet_behavior = 2131820649;
  public static final int cancel = 2131820654;
  public static final int character_counter_content_description = 2131820705;
  public static final int character_counter_overflowed_content_description =
      2131820706;
  public static final int character_counter_pattern = 2131820707;
  public static final int check_debug_tip = 2131820709;
  public static final int check_emulator_tip = 2131820710;
  public static final int check_root_tip = 2131820712;
  public static final int check_sign_tip = 2131820713;
  public static final int chip_text = 2131820715;
  public static final int clear_text_end_icon_content_description = 2131820725;
  public static final int click_load_more = 2131820726;
  public static final int comment_pop_syn = 2131820743;
  public static final int confirm = 2131820764;
  public static final int empty_view_server_error = 2131820850;
  public static final int error_icon_content_description = 2131820851;
  public static final int exposed_dropdown_menu_content_description = 2131820864;
  public static final int fab_transformation_scrim_behavior = 2131820865;
  public static final int fab_transformation_sheet_behavior = 2131820866;
  public static final int finish = 2131820872;
  public static final int hide_bottom_view_on_scroll_behavior = 2131820895;
  public static final int html_style_day = 2131820935;
  public static final int html_style_night = 2131820936;
  public static final int http_no_connect = 2131820938;
  /**
   * http_server_die and http_server_fail are blank and get 2131820939 and 2131820940 in the static
   * block. With them, the values run without a gap from http_no_connect's 2131820938 to
   * icon_content_description's 2131820941. Unlike their constant neighbours, these two cannot be
   * switch case labels.
   */
  public static final int http_server_die;
  public static final int http_server_fail;
  public static final int icon_content_description = 2131820941;
  /**
   * The lib_ strings take their own numbers, 2131820962 to 2131820967, which differ from the
   * same-named entries without the prefix. For example, lib_http_server_fail is 2131820965 while
   * http_server_fail is 2131820940, so swapping one field for the other refers to a different
   * entry.
   */
  public static final int lib_click_to_load_more = 2131820962;
  public static final int lib_http_connect_fail = 2131820963;
  public static final int lib_http_no_connect = 2131820964;
  public static final int lib_http_server_fail = 2131820965;
  public static final int lib_load_tips = 2131820966;
  public static final int lib_preference_theme_is_night = 2131820967;
  public static final int loading = 2131820987;
  public static final int msg_max_num = 2131821079;
  public static final int mtrl_badge_numberless_content_description = 2131821080;
  public static final int mtrl_chip_close_icon_content_description = 2131821081;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821083;
  /**
   * Thirty-one contiguous numbers, from 2131821084 to 2131821114, cover the mtrl_picker_ fields
   * down to mtrl_picker_toggle_to_year_selection. Just above, 2131821082 is skipped between
   * mtrl_chip_close_icon_content_description and mtrl_exceed_max_badge_number_suffix.
   */
  public static final int mtrl_picker_a11y_next_month = 2131821084;
  public static final int mtrl_picker_a11y_prev_month = 2131821085;
  public static final int mtrl_picker_announce_current_selection = 2131821086;
  public static final int mtrl_picker_cancel = 2131821087;
  public static final int mtrl_picker_confirm = 2131821088;
  public static final int mtrl_picker_date_header_selected = 2131821089;
  public static final int mtrl_picker_date_header_title = 2131821090;
  public static final int mtrl_picker_date_header_unselected = 2131821091;
  public static final int mtrl_picker_day_of_week_column_header = 2131821092;
  public static final int mtrl_picker_invalid_format = 2131821093;
  public static final int mtrl_picker_invalid_format_example = 2131821094;
  public static final int mtrl_picker_invalid_format_use = 2131821095;
  public static final int mtrl_picker_invalid_range = 2131821096;
  public static final int mtrl_picker_navigate_to_year_description = 2131821097;
  public static final int mtrl_picker_out_of_range = 2131821098;
  public static final int mtrl_picker_range_header_only_end_selected =
      2131821099;
  public static final int mtrl_picker_range_header_only_start_selected =
      2131821100;
  public static final int mtrl_picker_range_header_selected = 2131821101;
  public static final int mtrl_picker_range_header_title = 2131821102;
  public static final int mtrl_picker_range_header_unselected = 2131821103;
  public static final int mtrl_picker_save = 2131821104;
  public static final int mtrl_picker_text_input_date_hint = 2131821105;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821106;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821107;
  public static final int mtrl_picker_text_input_day_abbr = 2131821108;
  public static final int mtrl_picker_text_input_month_abbr = 2131821109;
  public static final int mtrl_picker_text_input_year_abbr = 2131821110;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821111;
  public static final int mtrl_picker_toggle_to_day_selection = 2131821112;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821113;
  public static final int mtrl_picker_toggle_to_year_selection = 2131821114;
  /**
   * Blank final. The static block gives it 2131821124, which falls between the last mtrl_picker_
   * value, 2131821114, and no_network's 2131821164.
   */
  public static final int network_retry;
  public static final int no_network = 2131821164;
  public static final int password_toggle_content_description = 2131821198;
  public static final int path_password_eye = 2131821199;
  public static final int path_password_eye_mask_strike_through = 2131821200;
  public static final int path_password_eye_mask_visible = 2131821201;
  public static final int path_password_strike_through = 2131821202;
  /**
   * Blank and set to 2131821231 in the static block, one below the value of
   * preference_activity_stack_size_name on the next line.
   */
  public static final int preference_activity_stack_size;
  public static final int preference_activity_stack_size_name = 2131821232;
  public static final int preference_device_id = 2131821245;
  public static final int preference_hint_in_main = 2131821252;
  public static final int preference_short_cut_created = 2131821270;
  public static final int preference_show_privacy = 2131821272;
  public static final int preference_text_size = 2131821275;
  /**
   * preference_theme_is_gray and preference_theme_is_night are blank and take 2131821276 and
   * 2131821277, directly after preference_text_size's 2131821275.
   */
  public static final int preference_theme_is_gray;
  public static final int preference_theme_is_night;
  public static final int search_menu_title = 2131821377;
  public static final int skip_ad_time;
  public static final int status_bar_notification_info_overflow = 2131821409;
  /**
   * Blank and set to 2131821420. In value order it comes after super_edit_text_hint (2131821418)
   * and super_edit_text_send (2131821419), although it is declared before them.
   */
  public static final int super_edit_text_send_empty_content_toast;
  public static final int super_edit_text_hint = 2131821418;
  public static final int super_edit_text_send = 2131821419;
  public static final int text_progress_description = 2131821570;
  public static final int text_progress_feedback_des = 2131821571;
  public static final int text_progress_news_detail_des = 2131821572;
  public static final int text_retry = 2131821575;
  public static final int title_choose_age = 2131821640;
  public static final int update_news_size = 2131821734;
  /**
   * From here on the rising order stops: 2131820822 is lower than update_news_size's 2131821734
   * just above, and the privacy and permission fields that follow go up and down.
   */
  public static final int default_progressbar = 2131820822;
  public static final int privacy_title = 2131821295;
  public static final int text_privacy_title = 2131821561;
  public static final int text_service_title = 2131821582;
  /**
   * privacy_text, privacy_refuse and privacy_ok are declared in falling value order: 2131821294,
   * 2131821293, then 2131821291.
   */
  public static final int privacy_text = 2131821294;
  public static final int privacy_refuse = 2131821293;
  public static final int privacy_ok = 2131821291;
  public static final int permission_record_audio = 2131821209;
  public static final int permission_read_phone_state = 2131821208;
  public static final int permission_write_external_storage = 2131821210;
  public static final int permission_note_title = 2131821207;
  public static final int permission_note_content = 2131821206;
  public static final int public_topic_network_error = 2131821306;

  /**
   * Months are declared in calendar order, but their numbers are not. A month cannot be reached by
   * adding an offset to january: 2131820949 plus one is 2131820950, while february is 2131820867.
   * A lookup by month has to name each of these twelve fields.
   */
  public static final int january = 2131820949;
  public static final int february = 2131820867;
  public static final int march = 2131820992;
  public static final int april = 2131820614;
  public static final int may = 2131821009;
  public static final int june = 2131820952;
  public static final int july = 2131820951;
  public static final int august = 2131820632;
  public static final int september = 2131821379;
  public static final int october = 2131821186;
  public static final int november = 2131821171;
  public static final int december = 2131820818;

  public static final int today = 2131821685;

  static {
    // Each of the eight blank finals above is assigned once here, and a new blank field needs its
    // own line in this block. Reading any of these eight runs this block first if StringIds is not
    // yet initialized.
    http_server_die = 2131820939;
    http_server_fail = 2131820940;
    network_retry = 2131821124;
    preference_activity_stack_size = 2131821231;
    preference_theme_is_gray = 2131821276;
    preference_theme_is_night = 2131821277;
    skip_ad_time = 2131821406;
    super_edit_text_send_empty_content_toast = 2131821420;
  }
}
