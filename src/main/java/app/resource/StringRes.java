/*
 * Holds int identifiers for text entries, one public static final field per name. Every field gets
 * a literal, so each is a compile-time constant that javac copies into any class reading it, and a
 * changed value needs those readers recompiled. The values rise strictly in declaration order, so
 * each name maps to a distinct number.
 */
package app.resource;

public final class StringRes {
    /**
     * The abc_ fields form one unbroken run from 2131820545 to 2131820571, twenty-seven
     * consecutive values. After that run the sequence jumps to 2131820599 for app_name.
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
    public static final int app_name = 2131820599;
    /**
     * Month names are declared in name order, not calendar order: april comes first at 2131820614
     * and september last at 2131821379. Sorting these fields by value therefore gives alphabetical
     * order, and a calendar-ordered list has to be written out by hand.
     */
    public static final int april = 2131820614;
    public static final int august = 2131820632;
    public static final int cancel = 2131820654;
    public static final int check_debug_tip = 2131820709;
    public static final int check_emulator_tip = 2131820710;
    public static final int check_root_tip = 2131820712;
    public static final int check_sign_tip = 2131820713;
    public static final int confirm = 2131820764;
    public static final int december = 2131820818;
    public static final int default_progressbar = 2131820822;
    public static final int february = 2131820867;
    public static final int finish = 2131820872;
    public static final int january = 2131820949;
    public static final int july = 2131820951;
    public static final int june = 2131820952;
    public static final int lib_load_tips = 2131820966;
    /**
     * lib_preference_theme_is_night, at 2131820967, and preference_theme_is_night, at 2131821277,
     * are separate ids with different values, so one can't stand in for the other.
     */
    public static final int lib_preference_theme_is_night = 2131820967;
    public static final int loading = 2131820987;
    public static final int march = 2131820992;
    public static final int may = 2131821009;
    public static final int november = 2131821171;
    public static final int october = 2131821186;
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
    /**
     * Highest value here, 2131821685; keeping the ascending pattern means a field added after it
     * needs a larger number.
     */
    public static final int today = 2131821685;
}
