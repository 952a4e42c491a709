/*
 * Holds named int constants, one per public field, sorted alphabetically by name, with values that
 * grow in that same order. Every field but http_connect_fail has a constant-expression
 * initializer, so the compiler copies those values into any class that uses them. Changing one of
 * them therefore requires recompiling the users.
 */
package app.http;

/**
 * Only static fields, so nothing here needs an instance.
 */
public final class StringIds {
    /**
     * As a constant variable this value is inlined at each use, and reading it from another class
     * does not initialize StringIds.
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
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    /**
     * Values jump between some neighbours, as from abc_toolbar_collapse_description to app_name;
     * no code here relies on them being consecutive.
     */
    public static final int app_name = 2131820599;
    public static final int appbar_scrolling_view_behavior = 2131820613;
    /**
     * Month names follow the alphabetical order of the class, not calendar order, so april
     * precedes august and may sits among the material_ entries.
     */
    public static final int april = 2131820614;
    public static final int august = 2131820632;
    public static final int bottom_sheet_behavior = 2131820649;
    public static final int bottomsheet_action_expand_halfway = 2131820650;
    public static final int cancel = 2131820654;
    public static final int character_counter_content_description = 2131820705;
    public static final int character_counter_overflowed_content_description = 2131820706;
    public static final int character_counter_pattern = 2131820707;
    public static final int check_debug_tip = 2131820709;
    public static final int check_emulator_tip = 2131820710;
    public static final int check_root_tip = 2131820712;
    public static final int check_sign_tip = 2131820713;
    public static final int chip_text = 2131820715;
    public static final int clear_text_end_icon_content_description = 2131820725;
    public static final int confirm = 2131820764;
    public static final int december = 2131820818;
    public static final int default_filedownloader_notification_content = 2131820820;
    public static final int default_filedownloader_notification_title = 2131820821;
    public static final int default_progressbar = 2131820822;
    public static final int error_icon_content_description = 2131820851;
    public static final int exposed_dropdown_menu_content_description = 2131820864;
    public static final int fab_transformation_scrim_behavior = 2131820865;
    public static final int fab_transformation_sheet_behavior = 2131820866;
    public static final int february = 2131820867;
    public static final int finish = 2131820872;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820895;
    /**
     * Declared blank and assigned in the static block, so it is not a constant expression. It
     * cannot serve as a switch case label or annotation value, and each read goes to the field,
     * initializing StringIds first.
     */
    public static final int http_connect_fail;
    /**
     * The neighbouring http_ constants keep inline values, so unlike http_connect_fail they are
     * copied into calling code.
     */
    public static final int http_no_connect = 2131820938;
    public static final int http_server_die = 2131820939;
    public static final int http_server_fail = 2131820940;
    public static final int icon_content_description = 2131820941;
    public static final int item_view_role_description = 2131820948;
    public static final int january = 2131820949;
    public static final int july = 2131820951;
    public static final int june = 2131820952;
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
    public static final int material_slider_range_start = 2131821000;
    public static final int material_timepicker_am = 2131821001;
    public static final int material_timepicker_clock_mode_description = 2131821002;
    public static final int material_timepicker_hour = 2131821003;
    public static final int material_timepicker_minute = 2131821004;
    public static final int material_timepicker_pm = 2131821005;
    public static final int material_timepicker_select_time = 2131821006;
    public static final int material_timepicker_text_input_mode_description = 2131821007;
    public static final int may = 2131821009;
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
    public static final int november = 2131821171;
    public static final int october = 2131821186;
    public static final int password_toggle_content_description = 2131821198;
    public static final int path_password_eye = 2131821199;
    public static final int path_password_eye_mask_strike_through = 2131821200;
    public static final int path_password_eye_mask_visible = 2131821201;
    public static final int path_password_strike_through = 2131821202;
    public static final int permission_read_phone_state = 2131821208;
    public static final int permission_record_audio = 2131821209;
    public static final int permission_write_external_storage = 2131821210;
    public static final int preference_device_id = 2131821245;
    public static final int preference_short_cut_created = 2131821270;
    public static final int preference_text_size = 2131821275;
    public static final int preference_theme_is_night = 2131821277;
    public static final int search_menu_title = 2131821377;
    public static final int september = 2131821379;
    public static final int status_bar_notification_info_overflow = 2131821409;
    public static final int text_retry = 2131821575;
    public static final int title_choose_age = 2131821640;
    public static final int today = 2131821685;

    static {
        // The only assignment of http_connect_fail; a blank static final must be assigned exactly
        // once in a static initializer or the class does not compile.
        http_connect_fail = 2131820937;
    }
}
