/*
 * Gives 516 names fixed int values, each a public static final constant, so other code can refer
 * to an identifier by name instead of by a raw number. There are no methods, no shared mutable
 * state and no required call order: reading ViewIds.name yields the literal number. Every value
 * lies between 0x7f090001 and 0x7f090822, and each is greater than the one declared above it, so
 * no two names share a value. Names are listed by character code, which is why uppercase names
 * come first and why numeric suffixes do not appear in numeric order.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed, and it has no instance fields, so an instance would
 * carry nothing. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. javac copies the number into every class that reads it, so a changed
 * value here only reaches other classes after they are recompiled as well. Any of these names can
 * also serve as a case label in a switch.
 */
public final class ViewIds {
  /**
   * Uppercase names are listed first because uppercase letters have lower character codes than
   * lowercase ones. All values share the upper half 0x7f09, and because 0x7f is below 0x80 the
   * sign bit is clear, so every value is a positive int. This first value, 0x7f090001, prints as
   * 2131296257 when converted to a decimal string.
   */
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  /**
   * FloatingText_wrapper falls between BOTTOM_START and NO_DEBUG because F sorts before N. The
   * value jumps from 0x7f090002 to 0x7f090005, and no field here holds 0x7f090003 or 0x7f090004.
   * Adding one to a neighbour does not reliably give a free number: BOTTOM_START plus one is
   * unheld, but BOTTOM_END plus one is BOTTOM_START itself, so check the whole list before picking
   * a new value.
   */
  public static final int FloatingText_wrapper = 0x7f090005;
  public static final int NO_DEBUG = 0x7f090007;
  public static final int SHOW_ALL = 0x7f090009;
  public static final int SHOW_PATH = 0x7f09000a;
  public static final int SHOW_PROGRESS = 0x7f09000b;
  public static final int TOP_END = 0x7f09000d;
  public static final int TOP_START = 0x7f09000e;
  /**
   * First lowercase name. TOP_START closes the uppercase group at 0x7f09000e and this field holds
   * 0x7f090011, so 0x7f09000f and 0x7f090010 belong to no field here.
   */
  public static final int accelerate = 0x7f090011;
  public static final int accessibility_action_clickable_span = 0x7f090012;
  /**
   * The 32 accessibility_custom_action fields hold the unbroken run 0x7f090013 to 0x7f090032, one
   * value each. Suffixes sort as text, so _10 through _19 sit between _1 and _2, and a value
   * cannot be worked out from its suffix. _1 is 0x7f090014, one above _0, but _2 is 0x7f09001f,
   * because the ten suffixes _10 to _19 take the values in between.
   */
  public static final int accessibility_custom_action_0 = 0x7f090013;
  public static final int accessibility_custom_action_1 = 0x7f090014;
  public static final int accessibility_custom_action_10 = 0x7f090015;
  public static final int accessibility_custom_action_11 = 0x7f090016;
  public static final int accessibility_custom_action_12 = 0x7f090017;
  public static final int accessibility_custom_action_13 = 0x7f090018;
  public static final int accessibility_custom_action_14 = 0x7f090019;
  public static final int accessibility_custom_action_15 = 0x7f09001a;
  public static final int accessibility_custom_action_16 = 0x7f09001b;
  public static final int accessibility_custom_action_17 = 0x7f09001c;
  public static final int accessibility_custom_action_18 = 0x7f09001d;
  public static final int accessibility_custom_action_19 = 0x7f09001e;
  /**
   * The same text ordering puts _20 through _29 after _2 and before _3, so _3 lands at 0x7f09002a.
   * Likewise _30 and _31 (0x7f09002b, 0x7f09002c) come before _4 at 0x7f09002d.
   */
  public static final int accessibility_custom_action_2 = 0x7f09001f;
  public static final int accessibility_custom_action_20 = 0x7f090020;
  public static final int accessibility_custom_action_21 = 0x7f090021;
  public static final int accessibility_custom_action_22 = 0x7f090022;
  public static final int accessibility_custom_action_23 = 0x7f090023;
  public static final int accessibility_custom_action_24 = 0x7f090024;
  public static final int accessibility_custom_action_25 = 0x7f090025;
  public static final int accessibility_custom_action_26 = 0x7f090026;
  public static final int accessibility_custom_action_27 = 0x7f090027;
  public static final int accessibility_custom_action_28 = 0x7f090028;
  public static final int accessibility_custom_action_29 = 0x7f090029;
  public static final int accessibility_custom_action_3 = 0x7f09002a;
  public static final int accessibility_custom_action_30 = 0x7f09002b;
  public static final int accessibility_custom_action_31 = 0x7f09002c;
  public static final int accessibility_custom_action_4 = 0x7f09002d;
  public static final int accessibility_custom_action_5 = 0x7f09002e;
  public static final int accessibility_custom_action_6 = 0x7f09002f;
  public static final int accessibility_custom_action_7 = 0x7f090030;
  public static final int accessibility_custom_action_8 = 0x7f090031;
  public static final int accessibility_custom_action_9 = 0x7f090032;
  /**
   * After accessibility_custom_action_9 at 0x7f090032 the values skip twelve numbers, 0x7f090033
   * to 0x7f09003e. They then resume with twenty consecutive values, from action0 at 0x7f09003f to
   * activity_chooser_view_content at 0x7f090052. action0 precedes action_bar because the digit 0
   * has a lower code than the underscore.
   */
  public static final int action0 = 0x7f09003f;
  public static final int action_bar = 0x7f090040;
  public static final int action_bar_activity_content = 0x7f090041;
  public static final int action_bar_container = 0x7f090042;
  public static final int action_bar_root = 0x7f090043;
  public static final int action_bar_spinner = 0x7f090044;
  public static final int action_bar_subtitle = 0x7f090045;
  public static final int action_bar_title = 0x7f090046;
  public static final int action_container = 0x7f090047;
  public static final int action_context_bar = 0x7f090048;
  public static final int action_divider = 0x7f090049;
  public static final int action_image = 0x7f09004a;
  public static final int action_menu_divider = 0x7f09004b;
  public static final int action_menu_presenter = 0x7f09004c;
  public static final int action_mode_bar = 0x7f09004d;
  public static final int action_mode_bar_stub = 0x7f09004e;
  public static final int action_mode_close_button = 0x7f09004f;
  public static final int action_text = 0x7f090050;
  public static final int actions = 0x7f090051;
  public static final int activity_chooser_view_content = 0x7f090052;
  public static final int add = 0x7f09005d;
  public static final int alertTitle = 0x7f09006a;
  public static final int aligned = 0x7f09006b;
  public static final int animateToEnd = 0x7f090076;
  public static final int animateToStart = 0x7f090077;
  public static final int asConfigured = 0x7f09007d;
  public static final int async = 0x7f09007e;
  public static final int auto = 0x7f090088;
  public static final int autoComplete = 0x7f090089;
  public static final int autoCompleteToEnd = 0x7f09008a;
  public static final int autoCompleteToStart = 0x7f09008b;
  /**
   * aux_empty_view (0x7f09008c) and lib_aux_empty_view (0x7f090377) are separate values despite
   * the shared suffix, so a comparison against one never matches the other. The same holds for
   * other names that reappear with the lib_ prefix further down, for example box_hint 0x7f0900b6
   * against 0x7f090379, empty_view 0x7f0901bb against 0x7f09038d, and swipe_layout 0x7f090638
   * against 0x7f0903c0.
   */
  public static final int aux_empty_view = 0x7f09008c;
  public static final int banner_indicator_container = 0x7f090098;
  public static final int baseline = 0x7f09009b;
  public static final int blocking = 0x7f0900a3;
  public static final int bottom = 0x7f0900a6;
  public static final int bottom_progressbar = 0x7f0900a9;
  public static final int bounce = 0x7f0900ac;
  public static final int box_edit = 0x7f0900b2;
  public static final int box_hint = 0x7f0900b6;
  public static final int btn_one = 0x7f0900d5;
  public static final int btn_two = 0x7f0900db;
  public static final int buttonPanel = 0x7f0900e0;
  public static final int button_retry = 0x7f0900ea;
  public static final int cancel_action = 0x7f0900f0;
  public static final int cancel_button = 0x7f0900f2;
  public static final int center = 0x7f090108;
  public static final int chain = 0x7f09010b;
  public static final int check = 0x7f090112;
  public static final int checkbox = 0x7f090116;
  public static final int checked = 0x7f090118;
  public static final int chip = 0x7f090119;
  public static final int chip_group = 0x7f09011d;
  public static final int chronometer = 0x7f090124;
  public static final int circle_bg = 0x7f090126;
  public static final int clear_text = 0x7f090129;
  /**
   * The name reads comfirm, so a search for confirm finds confirm_button (0x7f09013a) and
   * lib_exo_video_player_confirm_ok_btn (0x7f09038f) but not this field. Its value, 0x7f090133,
   * differs from both of those.
   */
  public static final int comfirm_ok_btn = 0x7f090133;
  public static final int confirm_button = 0x7f09013a;
  public static final int container = 0x7f09013c;
  public static final int content = 0x7f090141;
  public static final int contentPanel = 0x7f090142;
  public static final int controller_container = 0x7f09014d;
  public static final int coordinator = 0x7f09014f;
  public static final int cos = 0x7f090151;
  public static final int current = 0x7f090156;
  public static final int custom = 0x7f090157;
  public static final int customPanel = 0x7f090158;
  public static final int cut = 0x7f090159;
  public static final int date_picker_actions = 0x7f09015c;
  public static final int decelerate = 0x7f09015e;
  public static final int decelerateAndComplete = 0x7f09015f;
  public static final int decor_content_parent = 0x7f090160;
  public static final int default_activity_button = 0x7f090161;
  public static final int deltaRelative = 0x7f090165;
  public static final int design_bottom_sheet = 0x7f090167;
  public static final int design_menu_item_action_area = 0x7f090168;
  public static final int design_menu_item_action_area_stub = 0x7f090169;
  public static final int design_menu_item_text = 0x7f09016a;
  public static final int design_navigation_view = 0x7f09016b;
  public static final int dgv_wobble_tag = 0x7f090176;
  public static final int dialog_account_alert_close = 0x7f090177;
  public static final int dialog_account_alert_icon = 0x7f090178;
  public static final int dialog_account_alert_ll = 0x7f090179;
  public static final int dialog_button = 0x7f09017a;
  public static final int divider = 0x7f090185;
  /**
   * The six drag names hold consecutive values 0x7f090190 to 0x7f090195, ordered by letters: Down,
   * End, Left, Right, Start, Up.
   */
  public static final int dragDown = 0x7f090190;
  public static final int dragEnd = 0x7f090191;
  public static final int dragLeft = 0x7f090192;
  public static final int dragRight = 0x7f090193;
  public static final int dragStart = 0x7f090194;
  public static final int dragUp = 0x7f090195;
  public static final int dropdown_menu = 0x7f090197;
  /**
   * easeIn, easeInOut and easeOut take 0x7f0901a1 to 0x7f0901a3. easeIn comes first because a name
   * sorts before any longer name that begins with it.
   */
  public static final int easeIn = 0x7f0901a1;
  public static final int easeInOut = 0x7f0901a2;
  public static final int easeOut = 0x7f0901a3;
  public static final int edit_query = 0x7f0901aa;
  public static final int emotionLayout = 0x7f0901af;
  public static final int emotion_editText = 0x7f0901b1;
  public static final int emotion_gridView = 0x7f0901b2;
  public static final int emotion_root = 0x7f0901b3;
  public static final int emotion_tabLayout = 0x7f0901b4;
  public static final int emotion_viewPager = 0x7f0901b6;
  public static final int empty_view = 0x7f0901bb;
  public static final int end = 0x7f0901be;
  public static final int end_padder = 0x7f0901c0;
  public static final int error_desc = 0x7f0901c8;
  public static final int expand_activities_button = 0x7f0901d1;
  public static final int expanded_menu = 0x7f0901d3;
  public static final int fab_back_view = 0x7f0901d5;
  public static final int fab_expand_menu_button = 0x7f0901d6;
  public static final int fade = 0x7f0901d8;
  public static final int fill = 0x7f0901e5;
  public static final int filled = 0x7f0901e8;
  public static final int fixed = 0x7f0901eb;
  public static final int flip = 0x7f0901ee;
  public static final int forever = 0x7f0901f3;
  public static final int fragment_container_view_tag = 0x7f0901f6;
  public static final int fullscreen = 0x7f0901fa;
  public static final int ghost_view = 0x7f0901fe;
  public static final int ghost_view_holder = 0x7f0901ff;
  public static final int glide_custom_view_target_tag = 0x7f090201;
  public static final int gone = 0x7f090206;
  public static final int group_divider = 0x7f09020d;
  public static final int hint = 0x7f09021d;
  public static final int home = 0x7f090222;
  public static final int honorRequest = 0x7f090226;
  public static final int horizontal = 0x7f090227;
  public static final int icon = 0x7f09022d;
  public static final int icon_group = 0x7f09022e;
  public static final int ignore = 0x7f090232;
  public static final int ignoreRequest = 0x7f090233;
  public static final int image = 0x7f090235;
  /**
   * Names beginning imageView_ come before the image_ratio_ names because uppercase V (0x56) sorts
   * below the underscore (0x5f). After imageView_switch at 0x7f09025a, the six image_ratio_ values
   * run without a break from 0x7f090264 to 0x7f090269.
   */
  public static final int imageView_emotion = 0x7f09024b;
  public static final int imageView_gif = 0x7f09024c;
  public static final int imageView_hint = 0x7f09024d;
  public static final int imageView_hint_btn = 0x7f09024e;
  public static final int imageView_icon = 0x7f09024f;
  public static final int imageView_switch = 0x7f09025a;
  public static final int image_ratio_five_two = 0x7f090264;
  public static final int image_ratio_large = 0x7f090265;
  public static final int image_ratio_none = 0x7f090266;
  public static final int image_ratio_normal = 0x7f090267;
  public static final int image_ratio_one_one = 0x7f090268;
  public static final int image_ratio_two_one = 0x7f090269;
  public static final int info = 0x7f0902a3;
  public static final int invisible = 0x7f0902a9;
  public static final int italic = 0x7f0902b0;
  public static final int item_bg = 0x7f0902b3;
  public static final int item_click_support = 0x7f0902b6;
  public static final int item_touch_helper_previous_elevation = 0x7f0902d8;
  public static final int jumpToEnd = 0x7f090324;
  public static final int jumpToStart = 0x7f090325;
  public static final int labeled = 0x7f090337;
  public static final int largeLabel = 0x7f090338;
  public static final int layout = 0x7f090339;
  public static final int layout_background = 0x7f09033f;
  public static final int layout_bottom = 0x7f090341;
  public static final int layout_content = 0x7f090345;
  public static final int layout_control = 0x7f090346;
  public static final int layout_middle = 0x7f090350;
  public static final int layout_name_icon = 0x7f090353;
  public static final int layout_right = 0x7f09035e;
  public static final int layout_top = 0x7f090368;
  public static final int left = 0x7f090370;
  /**
   * Names with the lib_ prefix span 0x7f090374 to 0x7f0903d4. Inside that span only 0x7f090391,
   * 0x7f090397, 0x7f09039a and 0x7f0903a1 are skipped, which splits the block into five
   * consecutive stretches. The last stretch runs from lib_go_main_btn at 0x7f0903a2 to
   * lib_video_speed_btn at 0x7f0903d4, taking all 51 values in turn.
   */
  public static final int lib_about_web_view = 0x7f090374;
  public static final int lib_ad_remain_time = 0x7f090375;
  public static final int lib_ad_view = 0x7f090376;
  public static final int lib_aux_empty_view = 0x7f090377;
  public static final int lib_bottom_img = 0x7f090378;
  public static final int lib_box_hint = 0x7f090379;
  public static final int lib_btn_alert_later = 0x7f09037a;
  public static final int lib_btn_cancel = 0x7f09037b;
  public static final int lib_btn_container = 0x7f09037c;
  public static final int lib_btn_upgrade = 0x7f09037d;
  public static final int lib_button_cancel = 0x7f09037e;
  public static final int lib_button_confirm = 0x7f09037f;
  public static final int lib_button_layout = 0x7f090380;
  public static final int lib_content_img = 0x7f090381;
  public static final int lib_content_no_title = 0x7f090382;
  public static final int lib_content_stub = 0x7f090383;
  public static final int lib_content_stub_holder = 0x7f090384;
  public static final int lib_content_title = 0x7f090385;
  public static final int lib_content_value = 0x7f090386;
  public static final int lib_date_time_layout = 0x7f090387;
  public static final int lib_dialog_button = 0x7f090388;
  public static final int lib_dialog_close_icon = 0x7f090389;
  public static final int lib_dialog_content = 0x7f09038a;
  public static final int lib_dialog_title = 0x7f09038b;
  public static final int lib_down_progress_bar = 0x7f09038c;
  public static final int lib_empty_view = 0x7f09038d;
  public static final int lib_exo_video_controller_container = 0x7f09038e;
  public static final int lib_exo_video_player_confirm_ok_btn = 0x7f09038f;
  /**
   * Several lib_exo_video_player_ names have an unprefixed counterpart with a different value. For
   * example, lib_exo_video_player_current is 0x7f090392 while current is 0x7f090156, and
   * lib_exo_video_player_total is 0x7f09039f while total is 0x7f0906ec. Using one in place of the
   * other changes which identifier is matched.
   */
  public static final int lib_exo_video_player_container = 0x7f090390;
  public static final int lib_exo_video_player_current = 0x7f090392;
  public static final int lib_exo_video_player_error_desc = 0x7f090393;
  public static final int lib_exo_video_player_fullscreen = 0x7f090394;
  public static final int lib_exo_video_player_layout_bottom = 0x7f090395;
  public static final int lib_exo_video_player_layout_middle = 0x7f090396;
  public static final int lib_exo_video_player_loading = 0x7f090398;
  public static final int lib_exo_video_player_mask = 0x7f090399;
  public static final int lib_exo_video_player_progress = 0x7f09039b;
  public static final int lib_exo_video_player_start = 0x7f09039c;
  public static final int lib_exo_video_player_surface_container = 0x7f09039d;
  public static final int lib_exo_video_player_surface_container_bg = 0x7f09039e;
  public static final int lib_exo_video_player_total = 0x7f09039f;
  public static final int lib_exo_video_player_video_back = 0x7f0903a0;
  public static final int lib_go_main_btn = 0x7f0903a2;
  public static final int lib_go_robot_btn = 0x7f0903a3;
  public static final int lib_guide_vpager = 0x7f0903a4;
  public static final int lib_guider = 0x7f0903a5;
  public static final int lib_imageView_yes = 0x7f0903a6;
  public static final int lib_img_back = 0x7f0903a7;
  public static final int lib_img_item_left = 0x7f0903a8;
  public static final int lib_img_item_right = 0x7f0903a9;
  public static final int lib_item_layout = 0x7f0903aa;
  public static final int lib_item_text = 0x7f0903ab;
  public static final int lib_layout_all = 0x7f0903ac;
  public static final int lib_layout_background = 0x7f0903ad;
  public static final int lib_layout_no_title = 0x7f0903ae;
  public static final int lib_layout_user = 0x7f0903af;
  public static final int lib_layout_with_title = 0x7f0903b0;
  public static final int lib_list_items = 0x7f0903b1;
  public static final int lib_my_toolbar = 0x7f0903b2;
  public static final int lib_my_toolbar_in_empty = 0x7f0903b3;
  public static final int lib_no_network_view = 0x7f0903b4;
  public static final int lib_np_numberpicker_input = 0x7f0903b5;
  public static final int lib_num_picker_day = 0x7f0903b6;
  public static final int lib_num_picker_month = 0x7f0903b7;
  public static final int lib_num_picker_year = 0x7f0903b8;
  public static final int lib_progress = 0x7f0903b9;
  public static final int lib_progressWheel = 0x7f0903ba;
  public static final int lib_progress_dsc = 0x7f0903bb;
  public static final int lib_recycler_view = 0x7f0903bc;
  public static final int lib_skip_ad = 0x7f0903bd;
  public static final int lib_speed_layout = 0x7f0903be;
  public static final int lib_splash_layout = 0x7f0903bf;
  public static final int lib_swipe_layout = 0x7f0903c0;
  public static final int lib_tab_icon = 0x7f0903c1;
  public static final int lib_tab_name = 0x7f0903c2;
  public static final int lib_tab_num_image = 0x7f0903c3;
  public static final int lib_tab_num_text = 0x7f0903c4;
  public static final int lib_textView_click_load_more = 0x7f0903c5;
  public static final int lib_textView_description = 0x7f0903c6;
  public static final int lib_textView_hint = 0x7f0903c7;
  public static final int lib_textView_myTitle = 0x7f0903c8;
  public static final int lib_title_bg = 0x7f0903c9;
  public static final int lib_txt_percent = 0x7f0903ca;
  public static final int lib_txt_speed = 0x7f0903cb;
  public static final int lib_video_controller_bottom_container = 0x7f0903cc;
  public static final int lib_video_controller_left_container = 0x7f0903cd;
  public static final int lib_video_controller_mid_container = 0x7f0903ce;
  public static final int lib_video_controller_right_container = 0x7f0903cf;
  public static final int lib_video_controller_top_container = 0x7f0903d0;
  public static final int lib_video_lock_btn = 0x7f0903d1;
  public static final int lib_video_mute_btn = 0x7f0903d2;
  public static final int lib_video_player_mini_progress = 0x7f0903d3;
  public static final int lib_video_speed_btn = 0x7f0903d4;
  /**
   * line, line1, line3 and linear take 0x7f0903d6, 0x7f0903d7, 0x7f0903d8 and 0x7f0903df. A name
   * sorts before any longer name it begins, and digits sort before letters, which puts line3 ahead
   * of linear.
   */
  public static final int line = 0x7f0903d6;
  public static final int line1 = 0x7f0903d7;
  public static final int line3 = 0x7f0903d8;
  public static final int linear = 0x7f0903df;
  public static final int listMode = 0x7f0903e2;
  public static final int list_item = 0x7f0903e4;
  /**
   * The value climbs by 0x40, that is 64, from list_item at 0x7f0903e4 to ll_syn at 0x7f090424.
   * None of the numbers in between is held by a field in this class.
   */
  public static final int ll_syn = 0x7f090424;
  public static final int loading = 0x7f09042d;
  public static final int lock_motion = 0x7f090431;
  public static final int mask = 0x7f090438;
  public static final int masked = 0x7f090439;
  public static final int media_actions = 0x7f09044e;
  public static final int message = 0x7f09045c;
  public static final int middle = 0x7f09045d;
  public static final int mini = 0x7f09045e;
  public static final int month_grid = 0x7f090460;
  public static final int month_navigation_bar = 0x7f090461;
  public static final int month_navigation_fragment_toggle = 0x7f090462;
  public static final int month_navigation_next = 0x7f090463;
  public static final int month_navigation_previous = 0x7f090464;
  public static final int month_title = 0x7f090465;
  public static final int motion_base = 0x7f09046c;
  /**
   * The mtrl_ names fill 0x7f0904a4 to 0x7f0904ae without a break, skip 0x7f0904af, then continue
   * from mtrl_picker_fullscreen at 0x7f0904b0 to mtrl_picker_title_text at 0x7f0904b8.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0904a4;
  public static final int mtrl_calendar_days_of_week = 0x7f0904a5;
  public static final int mtrl_calendar_frame = 0x7f0904a6;
  public static final int mtrl_calendar_main_pane = 0x7f0904a7;
  public static final int mtrl_calendar_months = 0x7f0904a8;
  public static final int mtrl_calendar_selection_frame = 0x7f0904a9;
  public static final int mtrl_calendar_text_input_frame = 0x7f0904aa;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0904ab;
  public static final int mtrl_card_checked_layer_id = 0x7f0904ac;
  public static final int mtrl_child_content_container = 0x7f0904ad;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0904ae;
  public static final int mtrl_picker_fullscreen = 0x7f0904b0;
  public static final int mtrl_picker_header = 0x7f0904b1;
  public static final int mtrl_picker_header_selection_text = 0x7f0904b2;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0904b3;
  public static final int mtrl_picker_header_toggle = 0x7f0904b4;
  public static final int mtrl_picker_text_input_date = 0x7f0904b5;
  public static final int mtrl_picker_text_input_range_end = 0x7f0904b6;
  public static final int mtrl_picker_text_input_range_start = 0x7f0904b7;
  public static final int mtrl_picker_title_text = 0x7f0904b8;
  public static final int multiply = 0x7f0904bb;
  public static final int mute_btn = 0x7f0904bc;
  public static final int my_toolbar_in_empty = 0x7f0904c7;
  public static final int mzbanner_vp = 0x7f0904c9;
  public static final int navigation_header_container = 0x7f0904cc;
  public static final int news_item_root = 0x7f0904d2;
  public static final int no_network_view = 0x7f0904da;
  public static final int none = 0x7f0904db;
  public static final int normal = 0x7f0904dc;
  public static final int notification_background = 0x7f0904e0;
  public static final int notification_main_column = 0x7f0904e1;
  public static final int notification_main_column_container = 0x7f0904e2;
  public static final int np_decrement = 0x7f0904e3;
  public static final int np_increment = 0x7f0904e4;
  /**
   * off and on hold the adjacent values 0x7f090502 and 0x7f090503. off comes first because f sorts
   * before n.
   */
  public static final int off = 0x7f090502;
  public static final int on = 0x7f090503;
  public static final int outline = 0x7f090509;
  public static final int packed = 0x7f09050b;
  public static final int parallax = 0x7f09050f;
  public static final int parent = 0x7f090510;
  public static final int parentPanel = 0x7f090511;
  public static final int parentRelative = 0x7f090512;
  public static final int parent_matrix = 0x7f090516;
  public static final int password_toggle = 0x7f090518;
  public static final int path = 0x7f090519;
  public static final int pathRelative = 0x7f09051a;
  public static final int percent = 0x7f09051c;
  public static final int pin = 0x7f090520;
  public static final int player_container = 0x7f090523;
  public static final int position = 0x7f090529;
  public static final int postLayout = 0x7f09052a;
  public static final int progress = 0x7f090538;
  public static final int progressWheel = 0x7f09053a;
  public static final int progress_circular = 0x7f09053b;
  public static final int progress_dsc = 0x7f09053c;
  public static final int progress_horizontal = 0x7f09053d;
  public static final int radio = 0x7f09055e;
  public static final int rectangle = 0x7f090561;
  public static final int rectangles = 0x7f090562;
  public static final int recycler_view = 0x7f09056b;
  public static final int relativeLayout_emotionTab = 0x7f090575;
  public static final int reverseSawtooth = 0x7f09057e;
  public static final int right = 0x7f09057f;
  public static final int right_icon = 0x7f090582;
  public static final int right_side = 0x7f090583;
  public static final int rounded = 0x7f0905a9;
  public static final int save_non_transition_alpha = 0x7f0905ae;
  public static final int save_overlay_view = 0x7f0905af;
  public static final int sawtooth = 0x7f0905b0;
  public static final int scale = 0x7f0905b5;
  public static final int screen = 0x7f0905b6;
  public static final int scrollIndicatorDown = 0x7f0905b8;
  public static final int scrollIndicatorUp = 0x7f0905b9;
  public static final int scrollView = 0x7f0905ba;
  public static final int scrollable = 0x7f0905be;
  public static final int search_badge = 0x7f0905c0;
  public static final int search_bar = 0x7f0905c1;
  /**
   * search_button through search_voice_btn take the eight consecutive values 0x7f0905c3 to
   * 0x7f0905ca. The only number skipped among the search_ names is 0x7f0905c2, between search_bar
   * and search_button.
   */
  public static final int search_button = 0x7f0905c3;
  public static final int search_close_btn = 0x7f0905c4;
  public static final int search_edit_frame = 0x7f0905c5;
  public static final int search_go_btn = 0x7f0905c6;
  public static final int search_mag_icon = 0x7f0905c7;
  public static final int search_plate = 0x7f0905c8;
  public static final int search_src_text = 0x7f0905c9;
  public static final int search_voice_btn = 0x7f0905ca;
  public static final int select_dialog_listview = 0x7f0905ce;
  public static final int selected = 0x7f0905cf;
  public static final int shortcut = 0x7f0905e4;
  public static final int sin = 0x7f0905e8;
  public static final int slide = 0x7f0905f2;
  public static final int smallLabel = 0x7f0905f4;
  public static final int snackbar_action = 0x7f0905f5;
  public static final int snackbar_text = 0x7f0905f6;
  public static final int spacer = 0x7f0905fc;
  public static final int special_effects_controller_view_tag = 0x7f0905fe;
  /**
   * spline through standard occupy nine consecutive values, 0x7f090601 to 0x7f090609. start then
   * resumes at 0x7f09060d, after three numbers that no field holds.
   */
  public static final int spline = 0x7f090601;
  public static final int split_action_bar = 0x7f090602;
  public static final int spread = 0x7f090603;
  public static final int spread_inside = 0x7f090604;
  public static final int square = 0x7f090605;
  public static final int src_atop = 0x7f090606;
  public static final int src_in = 0x7f090607;
  public static final int src_over = 0x7f090608;
  public static final int standard = 0x7f090609;
  public static final int start = 0x7f09060d;
  public static final int startHorizontal = 0x7f09060e;
  public static final int startVertical = 0x7f090610;
  public static final int staticLayout = 0x7f090612;
  public static final int staticPostLayout = 0x7f090613;
  public static final int status_bar_latest_event_content = 0x7f090615;
  public static final int stop = 0x7f09061a;
  public static final int stretch = 0x7f09061b;
  public static final int strip = 0x7f09061c;
  public static final int submenuarrow = 0x7f090626;
  public static final int submit_area = 0x7f090628;
  public static final int surface_container = 0x7f090636;
  public static final int swipe_layout = 0x7f090638;
  public static final int switch_stereo = 0x7f090639;
  public static final int tabLayout_emotionGroup = 0x7f09063b;
  public static final int tabMode = 0x7f09063d;
  /**
   * The fourteen tag_ names hold the unbroken run 0x7f09064f to 0x7f09065c. Any two constants in
   * this class can be told apart by equality alone, because no value is repeated.
   */
  public static final int tag_accessibility_actions = 0x7f09064f;
  public static final int tag_accessibility_clickable_spans = 0x7f090650;
  public static final int tag_accessibility_heading = 0x7f090651;
  public static final int tag_accessibility_pane_title = 0x7f090652;
  public static final int tag_mediaitem_state_cache = 0x7f090653;
  public static final int tag_on_apply_window_listener = 0x7f090654;
  public static final int tag_on_receive_content_listener = 0x7f090655;
  public static final int tag_on_receive_content_mime_types = 0x7f090656;
  public static final int tag_screen_reader_focusable = 0x7f090657;
  public static final int tag_state_description = 0x7f090658;
  public static final int tag_transition_group = 0x7f090659;
  public static final int tag_unhandled_key_event_manager = 0x7f09065a;
  public static final int tag_unhandled_key_listeners = 0x7f09065b;
  public static final int tag_window_insets_animation_callback = 0x7f09065c;
  public static final int test_checkbox_android_button_tint = 0x7f09065e;
  public static final int test_checkbox_app_button_tint = 0x7f09065f;
  public static final int text = 0x7f090662;
  public static final int text2 = 0x7f090663;
  public static final int textSpacerNoButtons = 0x7f090667;
  public static final int textSpacerNoTitle = 0x7f090668;
  public static final int textView_click_load_more = 0x7f090672;
  public static final int textView_emotion = 0x7f09067a;
  public static final int textView_emotionTab = 0x7f09067b;
  public static final int textView_hint = 0x7f090680;
  public static final int textView_name = 0x7f090688;
  public static final int textView_send = 0x7f090696;
  public static final int text_input_end_icon = 0x7f0906a7;
  public static final int text_input_start_icon = 0x7f0906a9;
  public static final int textinput_counter = 0x7f0906ae;
  public static final int textinput_error = 0x7f0906af;
  public static final int textinput_helper_text = 0x7f0906b0;
  public static final int thumb = 0x7f0906bb;
  public static final int thumb_hand = 0x7f0906be;
  public static final int thumb_layout = 0x7f0906c0;
  public static final int time = 0x7f0906c4;
  public static final int title = 0x7f0906cc;
  public static final int titleDividerNoCustom = 0x7f0906cd;
  public static final int title_template = 0x7f0906d5;
  public static final int top = 0x7f0906e0;
  public static final int topPanel = 0x7f0906e1;
  public static final int total = 0x7f0906ec;
  public static final int touch_outside = 0x7f0906f0;
  /**
   * transition_current_scene to transition_transform take 0x7f0906f3 to 0x7f0906f7. triangle
   * continues the run at 0x7f0906f8 because tri sorts after tra.
   */
  public static final int transition_current_scene = 0x7f0906f3;
  public static final int transition_layout_save = 0x7f0906f4;
  public static final int transition_position = 0x7f0906f5;
  public static final int transition_scene_layoutid_cache = 0x7f0906f6;
  public static final int transition_transform = 0x7f0906f7;
  public static final int triangle = 0x7f0906f8;
  public static final int tv_ok = 0x7f09073d;
  public static final int tv_permission_detail = 0x7f09073e;
  public static final int tv_refuse = 0x7f090746;
  /**
   * txt_privacy_content at 0x7f090791 sits 0x4b, or 75, above tv_refuse at 0x7f090746.
   * txt_privacy_title takes the next number, 0x7f090792.
   */
  public static final int txt_privacy_content = 0x7f090791;
  public static final int txt_privacy_title = 0x7f090792;
  /**
   * unchecked, uniform, unlabeled and up hold four consecutive values, 0x7f0907ab to 0x7f0907ae.
   */
  public static final int unchecked = 0x7f0907ab;
  public static final int uniform = 0x7f0907ac;
  public static final int unlabeled = 0x7f0907ad;
  public static final int up = 0x7f0907ae;
  public static final int use_height = 0x7f0907b0;
  public static final int use_padding_top = 0x7f0907b1;
  public static final int vertical = 0x7f0907ba;
  public static final int video_back = 0x7f0907bf;
  public static final int video_title = 0x7f0907e3;
  public static final int viewPager_emotionGroup = 0x7f0907e8;
  public static final int view_index = 0x7f0907f4;
  public static final int view_offset_helper = 0x7f0907f6;
  /**
   * view_tree_lifecycle_owner at 0x7f0907ff is followed by 0x7f090800 and 0x7f090801. The carry
   * into the third hex digit does not affect ordering, because these are plain ints compared by
   * value.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0907ff;
  public static final int view_tree_saved_state_registry_owner = 0x7f090800;
  public static final int view_tree_view_model_store_owner = 0x7f090801;
  public static final int visible = 0x7f090804;
  public static final int visible_removing_fragment_view_tag = 0x7f090805;
  public static final int vr_stereo_back = 0x7f090809;
  public static final int watcher_num = 0x7f09080b;
  /**
   * wrap and wrap_content end the listing at 0x7f090821 and 0x7f090822. The latter, 2131298338 in
   * decimal, is the largest value in the class. Of the 2082 numbers from 0x7f090001 to 0x7f090822,
   * the 516 fields here hold one each.
   */
  public static final int wrap = 0x7f090821;
  public static final int wrap_content = 0x7f090822;
}
