/*
 * Gives names to int identifiers: a final class made only of static final int fields, with no
 * methods of its own. Most fields get their value inline and are compile-time constants.
 * Twenty-three are blank finals that a static initializer assigns once, when the class is
 * initialized. Across both kinds, values rise strictly in the alphabetical order of the names,
 * with gaps, so no two names share a value. Callers just read a field, and the JVM runs the static
 * block before any blank final can be read.
 */
package app.resource2;

/**
 * Being final blocks subclassing, and since every member is static, code reads the values as
 * StringIds.name and never needs an instance.
 */
public final class StringIds {
    /**
     * An inline constant initializer makes this a compile-time constant, so javac copies the
     * number into each class that reads it. Changing a value here does not reach already-compiled
     * readers until they are recompiled. These names can also serve as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2131820545;
    /**
     * The leading run climbs by one per name, from 2131820545 on the line above to 2131820571 at
     * abc_toolbar_collapse_description: twenty-seven consecutive values with no gap.
     */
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
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    /**
     * A blank final with no initializer, so Java requires exactly one assignment in the static
     * block, and compilation fails without it. Its value comes from that block and not from a
     * constant expression, so it is not a compile-time constant, it is not inlined into readers,
     * and it cannot be a switch case label.
     */
    public static final int app_name;
    public static final int app_upgrade_alert_later;
    public static final int app_upgrade_down_percent;
    public static final int app_upgrade_down_speed_b;
    public static final int app_upgrade_down_speed_kb;
    public static final int app_upgrade_down_speed_mb;
    public static final int app_upgrade_now;
    public static final int app_upgrade_refuse;
    public static final int app_upgrade_title_down_fail;
    public static final int app_upgrade_title_downing;
    public static final int app_upgrade_title_install;
    /**
     * The twelve app_ blank finals, from app_name to here, get 2131820599 through 2131820610 in
     * the static block, one apart. They fill the slot between abc_toolbar_collapse_description and
     * appbar_scrolling_view_behavior in the ascending order.
     */
    public static final int app_upgrade_version_info;
    /**
     * Inline constants resume here, and 2131820613 leaves a gap of two after the block-assigned
     * 2131820610, so the numbers are ordered but not dense.
     */
    public static final int appbar_scrolling_view_behavior = 2131820613;
    public static final int april = 2131820614;
    public static final int august = 2131820632;
    public static final int bottom_sheet_behavior = 2131820649;
    public static final int bottomsheet_action_expand_halfway = 2131820650;
    /**
     * Another blank final. Its block value, 2131820654, sits between
     * bottomsheet_action_expand_halfway at 2131820650 and character_counter_content_description at
     * 2131820705, so the ordering holds across both kinds of field.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131820705;
    public static final int character_counter_overflowed_content_description = 2131820706;
    public static final int character_counter_pattern = 2131820707;
    public static final int check_debug_tip = 2131820709;
    public static final int check_emulator_tip = 2131820710;
    public static final int check_root_tip = 2131820712;
    public static final int check_sign_tip = 2131820713;
    public static final int checking_version = 2131820714;
    public static final int chip_text = 2131820715;
    public static final int clear_text_end_icon_content_description = 2131820725;
    public static final int click_load_more = 2131820726;
    public static final int comment_pop_syn = 2131820743;
    public static final int confirm = 2131820764;
    public static final int december = 2131820818;
    public static final int default_filedownloader_notification_content = 2131820820;
    public static final int default_filedownloader_notification_title = 2131820821;
    public static final int default_progressbar = 2131820822;
    public static final int empty_view_server_error = 2131820850;
    public static final int error_icon_content_description = 2131820851;
    public static final int exposed_dropdown_menu_content_description = 2131820864;
    public static final int fab_transformation_scrim_behavior = 2131820865;
    public static final int fab_transformation_sheet_behavior = 2131820866;
    public static final int february = 2131820867;
    public static final int finish = 2131820872;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820895;
    public static final int html_style_day = 2131820935;
    public static final int html_style_night = 2131820936;
    public static final int http_connect_fail = 2131820937;
    public static final int http_no_connect = 2131820938;
    public static final int http_server_die = 2131820939;
    public static final int http_server_fail = 2131820940;
    public static final int icon_content_description = 2131820941;
    /**
     * Assigned 2131820947 in the static block, above icon_content_description at 2131820941 and
     * one below item_view_role_description at 2131820948 on the next line.
     */
    public static final int is_lastest_version;
    public static final int item_view_role_description = 2131820948;
    public static final int january = 2131820949;
    public static final int july = 2131820951;
    public static final int june = 2131820952;
    public static final int lib_click_to_load_more = 2131820962;
    public static final int lib_http_connect_fail = 2131820963;
    public static final int lib_http_no_connect = 2131820964;
    public static final int lib_http_server_fail = 2131820965;
    public static final int lib_load_tips = 2131820966;
    public static final int lib_preference_theme_is_night = 2131820967;
    public static final int loading = 2131820987;
    public static final int march = 2131820992;
    public static final int material_clock_display_divider = 2131820993;
    public static final int material_clock_toggle_content_description = 2131820994;
    public static final int material_hour_selection = 2131820995;
    public static final int material_hour_suffix = 2131820996;
    public static final int material_minute_selection = 2131820997;
    public static final int material_minute_suffix = 2131820998;
    public static final int material_slider_range_end = 2131820999;
    /**
     * The values cross from 2131820999 to 2131821000 here. All of them stay well below the int
     * maximum of 2147483647, so no field overflows.
     */
    public static final int material_slider_range_start = 2131821000;
    public static final int material_timepicker_am = 2131821001;
    public static final int material_timepicker_clock_mode_description = 2131821002;
    public static final int material_timepicker_hour = 2131821003;
    public static final int material_timepicker_minute = 2131821004;
    public static final int material_timepicker_pm = 2131821005;
    public static final int material_timepicker_select_time = 2131821006;
    public static final int material_timepicker_text_input_mode_description = 2131821007;
    public static final int may = 2131821009;
    /**
     * Starts a long consecutive stretch: from 2131821079 here, the mtrl_ names that follow climb
     * by one through 2131821114.
     */
    public static final int msg_max_num = 2131821079;
    public static final int mtrl_badge_numberless_content_description = 2131821080;
    public static final int mtrl_chip_close_icon_content_description = 2131821081;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821082;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821083;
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
    public static final int mtrl_picker_range_header_only_end_selected = 2131821099;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821100;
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
    public static final int network_retry = 2131821124;
    public static final int no_network = 2131821164;
    public static final int november = 2131821171;
    public static final int october = 2131821186;
    public static final int password_toggle_content_description = 2131821198;
    public static final int path_password_eye = 2131821199;
    public static final int path_password_eye_mask_strike_through = 2131821200;
    public static final int path_password_eye_mask_visible = 2131821201;
    public static final int path_password_strike_through = 2131821202;
    public static final int permission_note_content = 2131821206;
    public static final int permission_note_title = 2131821207;
    public static final int permission_read_phone_state = 2131821208;
    public static final int permission_record_audio = 2131821209;
    public static final int permission_write_external_storage = 2131821210;
    public static final int preference_activity_stack_size = 2131821231;
    public static final int preference_activity_stack_size_name = 2131821232;
    public static final int preference_device_id = 2131821245;
    /**
     * This field, the next one and the four preference_last_ fields below are blank finals set
     * among inline constants. The static block gives them 2131821247, 2131821248 and 2131821254
     * through 2131821257. This keeps the rising order against preference_device_id at 2131821245
     * and preference_hint_in_main at 2131821252.
     */
    public static final int preference_download_id;
    public static final int preference_download_path;
    public static final int preference_hint_in_main = 2131821252;
    public static final int preference_last_abort_upgrade_time;
    public static final int preference_last_upgrade_version_code;
    public static final int preference_last_version_force_upgrade;
    public static final int preference_last_version_md5;
    public static final int preference_short_cut_created = 2131821270;
    public static final int preference_show_privacy = 2131821272;
    public static final int preference_text_size = 2131821275;
    public static final int preference_theme_is_gray = 2131821276;
    public static final int preference_theme_is_night = 2131821277;
    public static final int privacy_ok = 2131821291;
    public static final int privacy_refuse = 2131821293;
    public static final int privacy_text = 2131821294;
    public static final int privacy_title = 2131821295;
    public static final int public_topic_network_error = 2131821306;
    /**
     * Follows public_topic_network_error at 2131821306 with 2131821377, a gap of 71, one of the
     * widest in the class.
     */
    public static final int search_menu_title = 2131821377;
    public static final int september = 2131821379;
    public static final int skip_ad_time = 2131821406;
    public static final int status_bar_notification_info_overflow = 2131821409;
    public static final int super_edit_text_hint = 2131821418;
    public static final int super_edit_text_send = 2131821419;
    public static final int super_edit_text_send_empty_content_toast = 2131821420;
    /**
     * These are the last three blank finals. The static block gives them 2131821458, 2131821460
     * and 2131821499, between super_edit_text_send_empty_content_toast at 2131821420 and
     * text_privacy_title at 2131821561.
     */
    public static final int text_download_completed;
    public static final int text_downloaded_install_or_not;
    public static final int text_install;
    public static final int text_privacy_title = 2131821561;
    public static final int text_progress_description = 2131821570;
    public static final int text_progress_feedback_des = 2131821571;
    public static final int text_progress_news_detail_des = 2131821572;
    public static final int text_retry = 2131821575;
    public static final int text_service_title = 2131821582;
    public static final int title_choose_age = 2131821640;
    public static final int today = 2131821685;
    /**
     * At 2131821734, this is the largest value in the class and the end of the ascending sequence.
     */
    public static final int update_news_size = 2131821734;
    
    static {
        // The block runs once, during class initialization, which the JVM starts on the first read
        // of any blank final here. Reading an inline constant from another class does not start
        // it, since that value is already copied into the reader. Each blank final must be
        // assigned exactly once here: a second assignment or a missing one is a compile error.
        app_name = 2131820599;
        app_upgrade_alert_later = 2131820600;
        app_upgrade_down_percent = 2131820601;
        app_upgrade_down_speed_b = 2131820602;
        app_upgrade_down_speed_kb = 2131820603;
        app_upgrade_down_speed_mb = 2131820604;
        app_upgrade_now = 2131820605;
        app_upgrade_refuse = 2131820606;
        app_upgrade_title_down_fail = 2131820607;
        app_upgrade_title_downing = 2131820608;
        app_upgrade_title_install = 2131820609;
        app_upgrade_version_info = 2131820610;
        // Assigned apart from the app_ group in the same block. The order of assignments inside
        // the block does not matter, because none of them reads another field.
        cancel = 2131820654;
        is_lastest_version = 2131820947;
        preference_download_id = 2131821247;
        preference_download_path = 2131821248;
        preference_last_abort_upgrade_time = 2131821254;
        preference_last_upgrade_version_code = 2131821255;
        preference_last_version_force_upgrade = 2131821256;
        preference_last_version_md5 = 2131821257;
        text_download_completed = 2131821458;
        text_downloaded_install_or_not = 2131821460;
        // This is the block's final assignment. Once it completes, every field in the class holds
        // its value and the class is fully initialized.
        text_install = 2131821499;
    }
}
