/*
 * Holds int identifiers for string entries as static final fields, so other code can refer to them
 * by name. Fields are listed alphabetically by name, and their values rise in the same order.
 * Every value shares the high part 0x7f11, and because the values strictly increase, no two are
 * equal. Most fields get a literal initializer. Four are blank finals that the static block
 * assigns, which keeps them out of constant folding.
 */
package app.res;

/**
 * Each field initialized by a literal is a constant variable under the Java language rules, so
 * javac copies its value into every class that reads it. After such a value is edited, callers see
 * the change only once they are recompiled. The four fields set in the static block are instead
 * read at run time, and reading one triggers initialization of this class.
 */
public final class StringIds {
	/**
	 * This prefix forms a consecutive run: 27 fields from 0x7f110001 to 0x7f11001b, each value one
	 * higher than the previous.
	 */
	public static final int abc_action_bar_home_description=0x7f110001;
	public static final int abc_action_bar_up_description=0x7f110002;
	public static final int abc_action_menu_overflow_description=0x7f110003;
	public static final int abc_action_mode_done=0x7f110004;
	public static final int abc_activity_chooser_view_see_all=0x7f110005;
	public static final int abc_activitychooserview_choose_application=0x7f110006;
	public static final int abc_capital_off=0x7f110007;
	public static final int abc_capital_on=0x7f110008;
	public static final int abc_menu_alt_shortcut_label=0x7f110009;
	public static final int abc_menu_ctrl_shortcut_label=0x7f11000a;
	public static final int abc_menu_delete_shortcut_label=0x7f11000b;
	public static final int abc_menu_enter_shortcut_label=0x7f11000c;
	public static final int abc_menu_function_shortcut_label=0x7f11000d;
	public static final int abc_menu_meta_shortcut_label=0x7f11000e;
	public static final int abc_menu_shift_shortcut_label=0x7f11000f;
	public static final int abc_menu_space_shortcut_label=0x7f110010;
	public static final int abc_menu_sym_shortcut_label=0x7f110011;
	public static final int abc_prepend_shortcut_label=0x7f110012;
	public static final int abc_search_hint=0x7f110013;
	public static final int abc_searchview_description_clear=0x7f110014;
	public static final int abc_searchview_description_query=0x7f110015;
	public static final int abc_searchview_description_search=0x7f110016;
	public static final int abc_searchview_description_submit=0x7f110017;
	public static final int abc_searchview_description_voice=0x7f110018;
	public static final int abc_shareactionprovider_share_with=0x7f110019;
	public static final int abc_shareactionprovider_share_with_application=0x7f11001a;
	public static final int abc_toolbar_collapse_description=0x7f11001b;
	/**
	 * Values are not contiguous across the table, so an identifier cannot be derived from a
	 * neighbour by offset. abc_toolbar_collapse_description is 0x7f11001b, yet the next field,
	 * app_name, is 0x7f110037, a gap of 0x1c.
	 */
	public static final int app_name=0x7f110037;
	public static final int appbar_scrolling_view_behavior=0x7f110045;
	/**
	 * Month names follow the alphabetical order of the table, not the calendar, and their values
	 * follow suit. april is 0x7f110046 and sits below january at 0x7f110195, so neither value nor
	 * position gives a month's calendar index.
	 */
	public static final int april=0x7f110046;
	public static final int august=0x7f110058;
	public static final int bottom_sheet_behavior=0x7f110069;
	public static final int cancel=0x7f11006e;
	public static final int character_counter_content_description=0x7f1100a1;
	public static final int character_counter_overflowed_content_description=0x7f1100a2;
	public static final int character_counter_pattern=0x7f1100a3;
	/**
	 * The check_ fields skip 0x7f1100a7 between check_emulator_tip and check_root_tip, so gaps
	 * occur even within one prefix.
	 */
	public static final int check_debug_tip=0x7f1100a5;
	public static final int check_emulator_tip=0x7f1100a6;
	public static final int check_root_tip=0x7f1100a8;
	public static final int check_sign_tip=0x7f1100a9;
	public static final int chip_text=0x7f1100ab;
	public static final int clear_text_end_icon_content_description=0x7f1100b5;
	public static final int click_load_more=0x7f1100b6;
	public static final int comment_pop_syn=0x7f1100c7;
	public static final int confirm=0x7f1100dc;
	public static final int december=0x7f110112;
	public static final int default_progressbar=0x7f110116;
	public static final int empty_view_server_error=0x7f110132;
	public static final int error_icon_content_description=0x7f110133;
	/**
	 * Nine consecutive values, 0x7f110137 to 0x7f11013f, cover the exo_download_ fields.
	 * exposed_dropdown_menu_content_description continues the count at 0x7f110140, because
	 * ordering follows the full name, not the prefix.
	 */
	public static final int exo_download_completed=0x7f110137;
	public static final int exo_download_description=0x7f110138;
	public static final int exo_download_downloading=0x7f110139;
	public static final int exo_download_failed=0x7f11013a;
	public static final int exo_download_notification_channel_name=0x7f11013b;
	public static final int exo_download_paused=0x7f11013c;
	public static final int exo_download_paused_for_network=0x7f11013d;
	public static final int exo_download_paused_for_wifi=0x7f11013e;
	public static final int exo_download_removing=0x7f11013f;
	public static final int exposed_dropdown_menu_content_description=0x7f110140;
	public static final int fab_transformation_scrim_behavior=0x7f110141;
	public static final int fab_transformation_sheet_behavior=0x7f110142;
	public static final int february=0x7f110143;
	public static final int finish=0x7f110148;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f11015f;
	/**
	 * Alphabetical neighbours with different prefixes can share a run. html_style_night is
	 * 0x7f110188 and http_no_connect is 0x7f11018a, and the http_ fields continue straight into
	 * icon_content_description at 0x7f11018d and ijkplayer_dummy at 0x7f11018e.
	 */
	public static final int html_style_day=0x7f110187;
	public static final int html_style_night=0x7f110188;
	public static final int http_no_connect=0x7f11018a;
	public static final int http_server_die=0x7f11018b;
	public static final int http_server_fail=0x7f11018c;
	public static final int icon_content_description=0x7f11018d;
	public static final int ijkplayer_dummy=0x7f11018e;
	public static final int january=0x7f110195;
	public static final int july=0x7f110197;
	public static final int june=0x7f110198;
	/**
	 * The lib_ fields take six consecutive values, 0x7f1101a2 through 0x7f1101a7.
	 */
	public static final int lib_click_to_load_more=0x7f1101a2;
	public static final int lib_http_connect_fail=0x7f1101a3;
	public static final int lib_http_no_connect=0x7f1101a4;
	public static final int lib_http_server_fail=0x7f1101a5;
	public static final int lib_load_tips=0x7f1101a6;
	public static final int lib_preference_theme_is_night=0x7f1101a7;
	public static final int loading=0x7f1101bb;
	public static final int march=0x7f1101c0;
	public static final int may=0x7f1101d1;
	public static final int msg_max_num=0x7f110217;
	public static final int mtrl_badge_numberless_content_description=0x7f110218;
	public static final int mtrl_chip_close_icon_content_description=0x7f110219;
	/**
	 * mtrl_chip_close_icon_content_description at 0x7f110219 and this field at 0x7f11021b skip
	 * 0x7f11021a. From the next field on, the 31 mtrl_picker_ fields run without a gap up to
	 * 0x7f11023a.
	 */
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f11021b;
	public static final int mtrl_picker_a11y_next_month=0x7f11021c;
	public static final int mtrl_picker_a11y_prev_month=0x7f11021d;
	public static final int mtrl_picker_announce_current_selection=0x7f11021e;
	public static final int mtrl_picker_cancel=0x7f11021f;
	public static final int mtrl_picker_confirm=0x7f110220;
	public static final int mtrl_picker_date_header_selected=0x7f110221;
	public static final int mtrl_picker_date_header_title=0x7f110222;
	public static final int mtrl_picker_date_header_unselected=0x7f110223;
	public static final int mtrl_picker_day_of_week_column_header=0x7f110224;
	public static final int mtrl_picker_invalid_format=0x7f110225;
	public static final int mtrl_picker_invalid_format_example=0x7f110226;
	public static final int mtrl_picker_invalid_format_use=0x7f110227;
	public static final int mtrl_picker_invalid_range=0x7f110228;
	public static final int mtrl_picker_navigate_to_year_description=0x7f110229;
	public static final int mtrl_picker_out_of_range=0x7f11022a;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f11022b;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f11022c;
	public static final int mtrl_picker_range_header_selected=0x7f11022d;
	public static final int mtrl_picker_range_header_title=0x7f11022e;
	public static final int mtrl_picker_range_header_unselected=0x7f11022f;
	public static final int mtrl_picker_save=0x7f110230;
	public static final int mtrl_picker_text_input_date_hint=0x7f110231;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110232;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110233;
	public static final int mtrl_picker_text_input_day_abbr=0x7f110234;
	public static final int mtrl_picker_text_input_month_abbr=0x7f110235;
	public static final int mtrl_picker_text_input_year_abbr=0x7f110236;
	public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110237;
	public static final int mtrl_picker_toggle_to_day_selection=0x7f110238;
	public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110239;
	public static final int mtrl_picker_toggle_to_year_selection=0x7f11023a;
	public static final int network_retry=0x7f110244;
	public static final int no_network=0x7f11026c;
	public static final int november=0x7f110273;
	public static final int october=0x7f110282;
	public static final int password_toggle_content_description=0x7f11028e;
	public static final int path_password_eye=0x7f11028f;
	public static final int path_password_eye_mask_strike_through=0x7f110290;
	public static final int path_password_eye_mask_visible=0x7f110291;
	public static final int path_password_strike_through=0x7f110292;
	/**
	 * The permission_ fields hold five consecutive values, 0x7f110296 to 0x7f11029a. They come
	 * just after the password fields, which run from 0x7f11028e to 0x7f110292.
	 */
	public static final int permission_note_content=0x7f110296;
	public static final int permission_note_title=0x7f110297;
	public static final int permission_read_phone_state=0x7f110298;
	public static final int permission_record_audio=0x7f110299;
	public static final int permission_write_external_storage=0x7f11029a;
	public static final int player_init=0x7f1102a2;
	public static final int player_init_with_speed=0x7f1102a3;
	/**
	 * The preference_ fields are spread out: only these two stack-size fields are adjacent, at
	 * 0x7f1102af and 0x7f1102b0. The rest jump, for example from 0x7f1102bd to 0x7f1102c4.
	 */
	public static final int preference_activity_stack_size=0x7f1102af;
	public static final int preference_activity_stack_size_name=0x7f1102b0;
	public static final int preference_device_id=0x7f1102bd;
	public static final int preference_hint_in_main=0x7f1102c4;
	public static final int preference_short_cut_created=0x7f1102d6;
	public static final int preference_show_privacy=0x7f1102d8;
	public static final int preference_text_size=0x7f1102db;
	public static final int preference_theme_is_gray=0x7f1102dc;
	public static final int preference_theme_is_night=0x7f1102dd;
	public static final int privacy_ok=0x7f1102eb;
	public static final int privacy_refuse=0x7f1102ed;
	public static final int privacy_text=0x7f1102ee;
	public static final int privacy_title=0x7f1102ef;
	public static final int public_topic_network_error=0x7f1102fa;
	public static final int search_menu_title=0x7f110341;
	public static final int september=0x7f110343;
	public static final int skip_ad_time=0x7f11035e;
	public static final int status_bar_notification_info_overflow=0x7f110361;
	public static final int super_edit_text_hint=0x7f11036a;
	public static final int super_edit_text_send=0x7f11036b;
	public static final int super_edit_text_send_empty_content_toast=0x7f11036c;
	public static final int text_default_video_time=0x7f11038f;
	/**
	 * This field at 0x7f1103c3 and text_live_over at 0x7f1103c6 bracket text_live_error. That
	 * field's value, 0x7f1103c4, comes from the static block and keeps the ascending order.
	 */
	public static final int text_live_connection_broken=0x7f1103c3;
	/**
	 * A blank final must be assigned exactly once before class initialization ends, which the
	 * static block does. A missing or second assignment is a compile error.
	 */
	public static final int text_live_error;
	public static final int text_live_over=0x7f1103c6;
	/**
	 * The text_player_error_ fields take 0x7f1103eb to 0x7f1103f0 without a gap, counting the
	 * three set in the static block, then skip to 0x7f1103f2 for text_player_error_url.
	 */
	public static final int text_player_error_audio_track;
	public static final int text_player_error_drm;
	public static final int text_player_error_format=0x7f1103ed;
	public static final int text_player_error_no_such_url=0x7f1103ee;
	public static final int text_player_error_not_support=0x7f1103ef;
	/**
	 * Because it is not a constant variable, this field cannot appear as a case label in a switch,
	 * unlike its literal-initialized neighbours.
	 */
	public static final int text_player_error_time_out;
	public static final int text_player_error_url=0x7f1103f2;
	public static final int text_privacy_title=0x7f1103f9;
	public static final int text_progress_description=0x7f110402;
	public static final int text_progress_feedback_des=0x7f110403;
	public static final int text_progress_news_detail_des=0x7f110404;
	public static final int text_retry=0x7f110407;
	public static final int text_service_title=0x7f11040e;
	/**
	 * tips_not_wifi at 0x7f110443 and tips_not_wifi_confirm at 0x7f110445 are not adjacent in
	 * value, although they are adjacent by name.
	 */
	public static final int tips_not_wifi=0x7f110443;
	public static final int tips_not_wifi_confirm=0x7f110445;
	public static final int tips_video_player_retry=0x7f110446;
	public static final int title_choose_age=0x7f110448;
	public static final int today=0x7f110475;
	/**
	 * At 0x7f1104a6, this is the largest value and the last name in the alphabetical order.
	 */
	public static final int update_news_size=0x7f1104a6;

	static {
		// Each value lands between those of its alphabetical neighbours, so the table stays
		// ascending; for example, 0x7f1103c4 fits between 0x7f1103c3 and 0x7f1103c6. Readers fetch
		// these four at run time, so changing one here needs no recompilation of other classes.
		text_live_error=0x7f1103c4;
		text_player_error_audio_track=0x7f1103eb;
		text_player_error_drm=0x7f1103ec;
		text_player_error_time_out=0x7f1103f0;
	}
}
