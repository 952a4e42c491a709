/*
 * Holds a flat table of int identifiers, one public static final field per name, with no methods
 * and no instance state. Most fields get their value in the declaration and so are compile-time
 * constants. A small group of lib_ and np_ names is declared blank and filled by the static
 * initializer at the bottom, which runs once when the class is first initialized. Across both
 * groups the values rise strictly in declaration order, so no two names share a value, and the
 * order gives a quick way to check that a new value is distinct.
 */
package app.resource;

/**
 * Final with no declared constructor, so the class can't be subclassed, though the implicit public
 * constructor still exists. An instance would carry nothing, since every field is static.
 */
public final class IdRes {
    /**
     * A field given a literal here is a constant variable under the Java rules, so javac copies
     * the number into each class that reads it. Changing a value means recompiling those readers,
     * or they keep the old number.
     */
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * The numbered custom-action ids run from _0 to _31, thirty-two fields, and their values
     * follow the text order of the names rather than the numeric suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
    public static final int accessibility_custom_action_10 = 2131296277;
    public static final int accessibility_custom_action_11 = 2131296278;
    public static final int accessibility_custom_action_12 = 2131296279;
    public static final int accessibility_custom_action_13 = 2131296280;
    public static final int accessibility_custom_action_14 = 2131296281;
    public static final int accessibility_custom_action_15 = 2131296282;
    public static final int accessibility_custom_action_16 = 2131296283;
    public static final int accessibility_custom_action_17 = 2131296284;
    public static final int accessibility_custom_action_18 = 2131296285;
    public static final int accessibility_custom_action_19 = 2131296286;
    /**
     * Worked case of that order: _1 is 2131296276, then _10 through _19 take 277 to 286, and only
     * then does _2 get 2131296287. So the value for suffix n can't be found by adding n to the _0
     * value.
     */
    public static final int accessibility_custom_action_2 = 2131296287;
    public static final int accessibility_custom_action_20 = 2131296288;
    public static final int accessibility_custom_action_21 = 2131296289;
    public static final int accessibility_custom_action_22 = 2131296290;
    public static final int accessibility_custom_action_23 = 2131296291;
    public static final int accessibility_custom_action_24 = 2131296292;
    public static final int accessibility_custom_action_25 = 2131296293;
    public static final int accessibility_custom_action_26 = 2131296294;
    public static final int accessibility_custom_action_27 = 2131296295;
    public static final int accessibility_custom_action_28 = 2131296296;
    public static final int accessibility_custom_action_29 = 2131296297;
    public static final int accessibility_custom_action_3 = 2131296298;
    public static final int accessibility_custom_action_30 = 2131296299;
    public static final int accessibility_custom_action_31 = 2131296300;
    public static final int accessibility_custom_action_4 = 2131296301;
    public static final int accessibility_custom_action_5 = 2131296302;
    public static final int accessibility_custom_action_6 = 2131296303;
    public static final int accessibility_custom_action_7 = 2131296304;
    public static final int accessibility_custom_action_8 = 2131296305;
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * Values are not contiguous across the class: _9 ends at 2131296306 and this one starts at
     * 2131296320. Stepping from one id to the next by adding one holds only inside a run whose
     * values have been checked to be consecutive.
     */
    public static final int action_bar = 2131296320;
    public static final int action_bar_activity_content = 2131296321;
    public static final int action_bar_container = 2131296322;
    public static final int action_bar_root = 2131296323;
    public static final int action_bar_spinner = 2131296324;
    public static final int action_bar_subtitle = 2131296325;
    public static final int action_bar_title = 2131296326;
    public static final int action_container = 2131296327;
    public static final int action_context_bar = 2131296328;
    public static final int action_divider = 2131296329;
    public static final int action_image = 2131296330;
    public static final int action_menu_divider = 2131296331;
    public static final int action_menu_presenter = 2131296332;
    public static final int action_mode_bar = 2131296333;
    public static final int action_mode_bar_stub = 2131296334;
    public static final int action_mode_close_button = 2131296335;
    public static final int action_text = 2131296336;
    public static final int actions = 2131296337;
    public static final int activity_chooser_view_content = 2131296338;
    public static final int add = 2131296349;
    public static final int alertTitle = 2131296362;
    public static final int async = 2131296382;
    public static final int blocking = 2131296419;
    public static final int buttonPanel = 2131296480;
    public static final int checkbox = 2131296534;
    public static final int checked = 2131296536;
    public static final int chronometer = 2131296548;
    public static final int content = 2131296577;
    public static final int contentPanel = 2131296578;
    public static final int custom = 2131296599;
    public static final int customPanel = 2131296600;
    public static final int decor_content_parent = 2131296608;
    public static final int default_activity_button = 2131296609;
    public static final int dialog_button = 2131296634;
    public static final int edit_query = 2131296682;
    public static final int expand_activities_button = 2131296721;
    public static final int expanded_menu = 2131296723;
    public static final int forever = 2131296755;
    public static final int fragment_container_view_tag = 2131296758;
    public static final int group_divider = 2131296781;
    public static final int home = 2131296802;
    public static final int icon = 2131296813;
    public static final int icon_group = 2131296814;
    public static final int image = 2131296821;
    public static final int info = 2131296931;
    public static final int italic = 2131296944;
    public static final int item_touch_helper_previous_elevation = 2131296984;
    public static final int layout_background = 2131297087;
    /**
     * From here to the np_ fields, the lib_ ids are split between literal declarations and blank
     * ones that share one ascending sequence. For example, lib_btn_upgrade at 2131297149 is
     * followed by lib_button_cancel at 2131297150, which is assigned in the static block.
     */
    public static final int lib_btn_alert_later = 2131297146;
    public static final int lib_btn_cancel = 2131297147;
    public static final int lib_btn_upgrade = 2131297149;
    /**
     * Blank final: it has no value here, and Java requires each blank static final to be assigned
     * exactly once in the static initializer, or compilation fails. It isn't a constant
     * expression, so it can't be a switch case label, and readers fetch it at run time, which
     * triggers initialization of this class.
     */
    public static final int lib_button_cancel;
    public static final int lib_button_confirm;
    public static final int lib_button_layout = 2131297152;
    /**
     * lib_content_no_title, _stub, _stub_holder, _title and _value take 2131297154 through
     * 2131297158 in the block below. They fill the run between lib_button_layout at 152 and
     * lib_date_time_layout at 159.
     */
    public static final int lib_content_no_title;
    public static final int lib_content_stub;
    public static final int lib_content_stub_holder;
    public static final int lib_content_title;
    public static final int lib_content_value;
    public static final int lib_date_time_layout = 2131297159;
    /**
     * Assigned 2131297160 below, the single value between lib_date_time_layout and
     * lib_dialog_close_icon.
     */
    public static final int lib_dialog_button;
    public static final int lib_dialog_close_icon = 2131297161;
    public static final int lib_dialog_content = 2131297162;
    public static final int lib_dialog_title = 2131297163;
    public static final int lib_down_progress_bar = 2131297164;
    /**
     * Assigned 2131297190, after lib_down_progress_bar at 164 and before lib_item_layout at 194.
     */
    public static final int lib_imageView_yes;
    public static final int lib_item_layout = 2131297194;
    public static final int lib_item_text = 2131297195;
    /**
     * The five lib_layout_ fields take 2131297196 to 2131297200 in alphabetical order of their
     * suffix, all set in the static block, just ahead of lib_list_items at 201.
     */
    public static final int lib_layout_all;
    public static final int lib_layout_background;
    public static final int lib_layout_no_title;
    public static final int lib_layout_user;
    public static final int lib_layout_with_title;
    public static final int lib_list_items = 2131297201;
    /**
     * Assigned 2131297205, between lib_list_items at 201 and lib_num_picker_day at 206.
     */
    public static final int lib_np_numberpicker_input;
    public static final int lib_num_picker_day = 2131297206;
    public static final int lib_num_picker_month = 2131297207;
    public static final int lib_num_picker_year = 2131297208;
    public static final int lib_speed_layout = 2131297214;
    /**
     * Assigned 2131297222, in the gap between lib_speed_layout at 214 and lib_txt_percent at 226.
     */
    public static final int lib_textView_description;
    public static final int lib_txt_percent = 2131297226;
    public static final int lib_txt_speed = 2131297227;
    public static final int line1 = 2131297239;
    public static final int line3 = 2131297240;
    public static final int listMode = 2131297250;
    public static final int list_item = 2131297252;
    public static final int message = 2131297372;
    public static final int multiply = 2131297467;
    public static final int none = 2131297499;
    public static final int normal = 2131297500;
    public static final int notification_background = 2131297504;
    public static final int notification_main_column = 2131297505;
    public static final int notification_main_column_container = 2131297506;
    /**
     * Both np_ fields are blank. The block assigns np_increment first with the higher value, 508,
     * and np_decrement after it with 507. The order has no effect, because each assignment sets
     * its own field once.
     */
    public static final int np_decrement;
    public static final int np_increment;
    public static final int off = 2131297538;
    public static final int on = 2131297539;
    public static final int parentPanel = 2131297553;
    public static final int progress = 2131297592;
    public static final int progress_circular = 2131297595;
    public static final int progress_dsc = 2131297596;
    public static final int progress_horizontal = 2131297597;
    public static final int radio = 2131297630;
    public static final int right_icon = 2131297666;
    public static final int right_side = 2131297667;
    public static final int screen = 2131297718;
    public static final int scrollIndicatorDown = 2131297720;
    public static final int scrollIndicatorUp = 2131297721;
    public static final int scrollView = 2131297722;
    public static final int search_badge = 2131297728;
    public static final int search_bar = 2131297729;
    public static final int search_button = 2131297731;
    public static final int search_close_btn = 2131297732;
    public static final int search_edit_frame = 2131297733;
    public static final int search_go_btn = 2131297734;
    public static final int search_mag_icon = 2131297735;
    public static final int search_plate = 2131297736;
    public static final int search_src_text = 2131297737;
    public static final int search_voice_btn = 2131297738;
    public static final int select_dialog_listview = 2131297742;
    public static final int shortcut = 2131297764;
    public static final int spacer = 2131297788;
    /**
     * Names ending in _tag, like this one and fragment_container_view_tag, sit in the same value
     * sequence as the other ids. Nothing in the class sets them apart.
     */
    public static final int special_effects_controller_view_tag = 2131297790;
    public static final int split_action_bar = 2131297794;
    public static final int src_atop = 2131297798;
    public static final int src_in = 2131297799;
    public static final int src_over = 2131297800;
    public static final int submenuarrow = 2131297830;
    public static final int submit_area = 2131297832;
    public static final int tabMode = 2131297853;
    /**
     * The tag_ fields run from 2131297871 to 2131297884 with 875 absent, the only break in that
     * run, so the set can't be walked as one contiguous range.
     */
    public static final int tag_accessibility_actions = 2131297871;
    public static final int tag_accessibility_clickable_spans = 2131297872;
    public static final int tag_accessibility_heading = 2131297873;
    public static final int tag_accessibility_pane_title = 2131297874;
    public static final int tag_on_apply_window_listener = 2131297876;
    public static final int tag_on_receive_content_listener = 2131297877;
    public static final int tag_on_receive_content_mime_types = 2131297878;
    public static final int tag_screen_reader_focusable = 2131297879;
    public static final int tag_state_description = 2131297880;
    public static final int tag_transition_group = 2131297881;
    public static final int tag_unhandled_key_event_manager = 2131297882;
    public static final int tag_unhandled_key_listeners = 2131297883;
    public static final int tag_window_insets_animation_callback = 2131297884;
    public static final int text = 2131297890;
    public static final int text2 = 2131297891;
    public static final int textSpacerNoButtons = 2131297895;
    public static final int textSpacerNoTitle = 2131297896;
    public static final int time = 2131297988;
    public static final int title = 2131297996;
    public static final int titleDividerNoCustom = 2131297997;
    public static final int title_template = 2131298005;
    public static final int topPanel = 2131298017;
    public static final int unchecked = 2131298219;
    public static final int uniform = 2131298220;
    public static final int up = 2131298222;
    public static final int view_tree_lifecycle_owner = 2131298303;
    public static final int view_tree_saved_state_registry_owner = 2131298304;
    public static final int view_tree_view_model_store_owner = 2131298305;
    public static final int visible_removing_fragment_view_tag = 2131298309;
    /**
     * Last and highest value in the class, 2131298338; keeping the ascending pattern means a field
     * declared after it needs a larger number.
     */
    public static final int wrap_content = 2131298338;

    static  {
        // Runs once, when the class is first initialized and before any reader can see these
        // fields. The statement order here doesn't follow the declarations, which is harmless
        // because each line sets a different field to a fixed literal.
        lib_content_no_title = 2131297154;
        lib_layout_all = 2131297196;
        lib_layout_background = 2131297197;
        lib_content_stub = 2131297155;
        lib_button_cancel = 2131297150;
        lib_button_confirm = 2131297151;
        lib_layout_user = 2131297199;
        lib_content_stub_holder = 2131297156;
        lib_layout_no_title = 2131297198;
        lib_content_title = 2131297157;
        lib_dialog_button = 2131297160;
        lib_content_value = 2131297158;
        lib_layout_with_title = 2131297200;
        np_increment = 2131297508;
        np_decrement = 2131297507;
        lib_imageView_yes = 2131297190;
        lib_textView_description = 2131297222;
        // Last assignment. A blank final added among the declarations must get its own line in
        // this block, or the class won't compile.
        lib_np_numberpicker_input = 2131297205;
    }
}
