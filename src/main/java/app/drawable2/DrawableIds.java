/*
 * Holds named int constants, one per drawable name, which other code reads to refer to a drawable
 * by number. Every field is a public static final int, and the values rise strictly in declaration
 * order with no repeats, though with gaps between some neighbours. Most fields get their value in
 * the declaration. Four are left blank there and assigned in the static initializer at the end.
 * The split matters: the inline ones are constant expressions that referencing classes copy into
 * their own code, while the four assigned later are read from this class at run time.
 */
package app.drawable2;

/**
 * Declared final so it cannot be subclassed; it keeps no instance state and has no methods, so
 * everything useful is in its static fields.
 */
public final class DrawableIds {
    /**
     * Because this value is given in the declaration, the field is a compile-time constant. Any
     * class that reads it holds its own copy of the number. Changing the value here only takes
     * effect in those classes once they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The value jumps from ...730 to ...732, skipping ...731. Code must not assume neighbouring
     * names differ by exactly one, or walk the block by adding offsets, because the numbering has
     * gaps like this one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    /**
     * Another skip, from ...736 to ...738, sits just before this radio entry. It mirrors the gap
     * before the check entries above.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The two switch frames are ...740 and ...741 and are adjacent. Their number suffixes do not
     * match that spacing, so code must not derive one frame's id from the other's suffix.
     */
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
    /**
     * The dark and light variants here, as in most paired names in this class, sit next to each
     * other with the dark one first. For example, dark is ...769 and light is ...770.
     */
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
    /**
     * Frames 000 and 005 of this sequence are consecutive values, ...781 and ...782. This is
     * another case where the suffix says nothing about the numeric distance.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * Two values, ...790 and ...791, are skipped between the spinner background above and this
     * thumb entry.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Three values, ...797 to ...799, are skipped between the text cursor entry and this one.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * This is the last of the first run. The next field starts at ...1091, 286 higher. Any range
     * check that treats these constants as one contiguous block would wrongly include everything
     * in that gap.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * All the values are close to Integer.MAX_VALUE (2147483647). The highest here, 2131231581,
     * leaves only 16252066 of headroom. Arithmetic such as adding a large offset to one of these
     * ints can overflow into negative numbers.
     */
    public static final int ic_audiotrack_dark = 2131231091;
    public static final int ic_audiotrack_light = 2131231092;
    public static final int ic_checked_checkbox = 2131231093;
    public static final int ic_dialog_close_dark = 2131231098;
    public static final int ic_dialog_close_light = 2131231099;
    /**
     * The sixteen collapse frames 00 to 15 occupy the contiguous range 2131231106 to 2131231121,
     * so frame n is 2131231106 + n. For example, frame 07 is 106 + 7 = 113. This holds only for
     * the values as written here.
     */
    public static final int ic_group_collapse_00 = 2131231106;
    public static final int ic_group_collapse_01 = 2131231107;
    public static final int ic_group_collapse_02 = 2131231108;
    public static final int ic_group_collapse_03 = 2131231109;
    public static final int ic_group_collapse_04 = 2131231110;
    public static final int ic_group_collapse_05 = 2131231111;
    public static final int ic_group_collapse_06 = 2131231112;
    public static final int ic_group_collapse_07 = 2131231113;
    public static final int ic_group_collapse_08 = 2131231114;
    public static final int ic_group_collapse_09 = 2131231115;
    public static final int ic_group_collapse_10 = 2131231116;
    public static final int ic_group_collapse_11 = 2131231117;
    public static final int ic_group_collapse_12 = 2131231118;
    public static final int ic_group_collapse_13 = 2131231119;
    public static final int ic_group_collapse_14 = 2131231120;
    public static final int ic_group_collapse_15 = 2131231121;
    /**
     * The sixteen expand frames follow the collapse frames directly. They run from 2131231122 to
     * 2131231137, so frame n is 2131231122 + n. For example, frame 15 is 122 + 15 = 137.
     */
    public static final int ic_group_expand_00 = 2131231122;
    public static final int ic_group_expand_01 = 2131231123;
    public static final int ic_group_expand_02 = 2131231124;
    public static final int ic_group_expand_03 = 2131231125;
    public static final int ic_group_expand_04 = 2131231126;
    public static final int ic_group_expand_05 = 2131231127;
    public static final int ic_group_expand_06 = 2131231128;
    public static final int ic_group_expand_07 = 2131231129;
    public static final int ic_group_expand_08 = 2131231130;
    public static final int ic_group_expand_09 = 2131231131;
    public static final int ic_group_expand_10 = 2131231132;
    public static final int ic_group_expand_11 = 2131231133;
    public static final int ic_group_expand_12 = 2131231134;
    public static final int ic_group_expand_13 = 2131231135;
    public static final int ic_group_expand_14 = 2131231136;
    public static final int ic_group_expand_15 = 2131231137;
    /**
     * Six media ids, pause, play and stop, each with dark and light, fill ...1144 to ...1149. The
     * dark variant is always the even value, and the light variant is that value plus one.
     */
    public static final int ic_media_pause_dark = 2131231144;
    public static final int ic_media_pause_light = 2131231145;
    public static final int ic_media_play_dark = 2131231146;
    public static final int ic_media_play_light = 2131231147;
    public static final int ic_media_stop_dark = 2131231148;
    public static final int ic_media_stop_light = 2131231149;
    /**
     * The connected frames 00 to 30 are 31 frames, each with dark and light, for 62 ids from
     * 2131231150 to 2131231211. Frame n dark is 2131231150 + 2n and its light is one more. For
     * example, frame 05 dark is 150 + 10 = 160 and light is 161, matching the fields below.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231150;
    public static final int ic_mr_button_connected_00_light = 2131231151;
    public static final int ic_mr_button_connected_01_dark = 2131231152;
    public static final int ic_mr_button_connected_01_light = 2131231153;
    public static final int ic_mr_button_connected_02_dark = 2131231154;
    public static final int ic_mr_button_connected_02_light = 2131231155;
    public static final int ic_mr_button_connected_03_dark = 2131231156;
    public static final int ic_mr_button_connected_03_light = 2131231157;
    public static final int ic_mr_button_connected_04_dark = 2131231158;
    public static final int ic_mr_button_connected_04_light = 2131231159;
    public static final int ic_mr_button_connected_05_dark = 2131231160;
    public static final int ic_mr_button_connected_05_light = 2131231161;
    public static final int ic_mr_button_connected_06_dark = 2131231162;
    public static final int ic_mr_button_connected_06_light = 2131231163;
    public static final int ic_mr_button_connected_07_dark = 2131231164;
    public static final int ic_mr_button_connected_07_light = 2131231165;
    public static final int ic_mr_button_connected_08_dark = 2131231166;
    public static final int ic_mr_button_connected_08_light = 2131231167;
    public static final int ic_mr_button_connected_09_dark = 2131231168;
    public static final int ic_mr_button_connected_09_light = 2131231169;
    public static final int ic_mr_button_connected_10_dark = 2131231170;
    public static final int ic_mr_button_connected_10_light = 2131231171;
    public static final int ic_mr_button_connected_11_dark = 2131231172;
    public static final int ic_mr_button_connected_11_light = 2131231173;
    public static final int ic_mr_button_connected_12_dark = 2131231174;
    public static final int ic_mr_button_connected_12_light = 2131231175;
    public static final int ic_mr_button_connected_13_dark = 2131231176;
    public static final int ic_mr_button_connected_13_light = 2131231177;
    public static final int ic_mr_button_connected_14_dark = 2131231178;
    public static final int ic_mr_button_connected_14_light = 2131231179;
    /**
     * Frame 15 follows the same rule: dark is 150 + 30 = 180, and light, on the next line, is 181.
     */
    public static final int ic_mr_button_connected_15_dark = 2131231180;
    public static final int ic_mr_button_connected_15_light = 2131231181;
    public static final int ic_mr_button_connected_16_dark = 2131231182;
    public static final int ic_mr_button_connected_16_light = 2131231183;
    public static final int ic_mr_button_connected_17_dark = 2131231184;
    public static final int ic_mr_button_connected_17_light = 2131231185;
    public static final int ic_mr_button_connected_18_dark = 2131231186;
    public static final int ic_mr_button_connected_18_light = 2131231187;
    public static final int ic_mr_button_connected_19_dark = 2131231188;
    public static final int ic_mr_button_connected_19_light = 2131231189;
    public static final int ic_mr_button_connected_20_dark = 2131231190;
    public static final int ic_mr_button_connected_20_light = 2131231191;
    public static final int ic_mr_button_connected_21_dark = 2131231192;
    public static final int ic_mr_button_connected_21_light = 2131231193;
    public static final int ic_mr_button_connected_22_dark = 2131231194;
    public static final int ic_mr_button_connected_22_light = 2131231195;
    public static final int ic_mr_button_connected_23_dark = 2131231196;
    public static final int ic_mr_button_connected_23_light = 2131231197;
    public static final int ic_mr_button_connected_24_dark = 2131231198;
    public static final int ic_mr_button_connected_24_light = 2131231199;
    public static final int ic_mr_button_connected_25_dark = 2131231200;
    public static final int ic_mr_button_connected_25_light = 2131231201;
    public static final int ic_mr_button_connected_26_dark = 2131231202;
    public static final int ic_mr_button_connected_26_light = 2131231203;
    public static final int ic_mr_button_connected_27_dark = 2131231204;
    public static final int ic_mr_button_connected_27_light = 2131231205;
    public static final int ic_mr_button_connected_28_dark = 2131231206;
    public static final int ic_mr_button_connected_28_light = 2131231207;
    public static final int ic_mr_button_connected_29_dark = 2131231208;
    public static final int ic_mr_button_connected_29_light = 2131231209;
    public static final int ic_mr_button_connected_30_dark = 2131231210;
    /**
     * The last connected frame ends at ...1211. The connecting frames begin at the very next
     * value, so the two animations form one unbroken run of 124 ids.
     */
    public static final int ic_mr_button_connected_30_light = 2131231211;
    /**
     * The connecting frames use the same layout with base 2131231212. Frame n dark is 2131231212 +
     * 2n and light is one more. For example, frame 10 dark is 212 + 20 = 232 and light is 233.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231212;
    public static final int ic_mr_button_connecting_00_light = 2131231213;
    public static final int ic_mr_button_connecting_01_dark = 2131231214;
    public static final int ic_mr_button_connecting_01_light = 2131231215;
    public static final int ic_mr_button_connecting_02_dark = 2131231216;
    public static final int ic_mr_button_connecting_02_light = 2131231217;
    public static final int ic_mr_button_connecting_03_dark = 2131231218;
    public static final int ic_mr_button_connecting_03_light = 2131231219;
    public static final int ic_mr_button_connecting_04_dark = 2131231220;
    public static final int ic_mr_button_connecting_04_light = 2131231221;
    public static final int ic_mr_button_connecting_05_dark = 2131231222;
    public static final int ic_mr_button_connecting_05_light = 2131231223;
    public static final int ic_mr_button_connecting_06_dark = 2131231224;
    public static final int ic_mr_button_connecting_06_light = 2131231225;
    public static final int ic_mr_button_connecting_07_dark = 2131231226;
    public static final int ic_mr_button_connecting_07_light = 2131231227;
    public static final int ic_mr_button_connecting_08_dark = 2131231228;
    public static final int ic_mr_button_connecting_08_light = 2131231229;
    public static final int ic_mr_button_connecting_09_dark = 2131231230;
    public static final int ic_mr_button_connecting_09_light = 2131231231;
    public static final int ic_mr_button_connecting_10_dark = 2131231232;
    public static final int ic_mr_button_connecting_10_light = 2131231233;
    public static final int ic_mr_button_connecting_11_dark = 2131231234;
    public static final int ic_mr_button_connecting_11_light = 2131231235;
    public static final int ic_mr_button_connecting_12_dark = 2131231236;
    public static final int ic_mr_button_connecting_12_light = 2131231237;
    public static final int ic_mr_button_connecting_13_dark = 2131231238;
    public static final int ic_mr_button_connecting_13_light = 2131231239;
    public static final int ic_mr_button_connecting_14_dark = 2131231240;
    public static final int ic_mr_button_connecting_14_light = 2131231241;
    public static final int ic_mr_button_connecting_15_dark = 2131231242;
    public static final int ic_mr_button_connecting_15_light = 2131231243;
    public static final int ic_mr_button_connecting_16_dark = 2131231244;
    public static final int ic_mr_button_connecting_16_light = 2131231245;
    public static final int ic_mr_button_connecting_17_dark = 2131231246;
    public static final int ic_mr_button_connecting_17_light = 2131231247;
    public static final int ic_mr_button_connecting_18_dark = 2131231248;
    public static final int ic_mr_button_connecting_18_light = 2131231249;
    public static final int ic_mr_button_connecting_19_dark = 2131231250;
    public static final int ic_mr_button_connecting_19_light = 2131231251;
    public static final int ic_mr_button_connecting_20_dark = 2131231252;
    public static final int ic_mr_button_connecting_20_light = 2131231253;
    public static final int ic_mr_button_connecting_21_dark = 2131231254;
    public static final int ic_mr_button_connecting_21_light = 2131231255;
    public static final int ic_mr_button_connecting_22_dark = 2131231256;
    public static final int ic_mr_button_connecting_22_light = 2131231257;
    public static final int ic_mr_button_connecting_23_dark = 2131231258;
    public static final int ic_mr_button_connecting_23_light = 2131231259;
    public static final int ic_mr_button_connecting_24_dark = 2131231260;
    public static final int ic_mr_button_connecting_24_light = 2131231261;
    public static final int ic_mr_button_connecting_25_dark = 2131231262;
    public static final int ic_mr_button_connecting_25_light = 2131231263;
    public static final int ic_mr_button_connecting_26_dark = 2131231264;
    public static final int ic_mr_button_connecting_26_light = 2131231265;
    public static final int ic_mr_button_connecting_27_dark = 2131231266;
    public static final int ic_mr_button_connecting_27_light = 2131231267;
    public static final int ic_mr_button_connecting_28_dark = 2131231268;
    public static final int ic_mr_button_connecting_28_light = 2131231269;
    public static final int ic_mr_button_connecting_29_dark = 2131231270;
    public static final int ic_mr_button_connecting_29_light = 2131231271;
    public static final int ic_mr_button_connecting_30_dark = 2131231272;
    /**
     * The last connecting frame, 30 light, is 212 + 60 + 1 = 273. This closes the 62-id run that
     * started at ...1212.
     */
    public static final int ic_mr_button_connecting_30_light = 2131231273;
    /**
     * The disabled and disconnected pairs continue the run without a gap, at ...1274 to ...1277.
     * They keep the dark-even, light-odd order.
     */
    public static final int ic_mr_button_disabled_dark = 2131231274;
    public static final int ic_mr_button_disabled_light = 2131231275;
    public static final int ic_mr_button_disconnected_dark = 2131231276;
    public static final int ic_mr_button_disconnected_light = 2131231277;
    /**
     * This entry has no dark or light counterpart. After it the numbering skips 16 values, to
     * ...1295 on the next line.
     */
    public static final int ic_mr_button_grey = 2131231278;
    /**
     * This entry and the checked one above, at ...1093, are far apart numerically, so their ids
     * cannot be paired by arithmetic.
     */
    public static final int ic_unchecked_checkbox = 2131231295;
    /**
     * The mute and unmute entries bracket the speaker and tv entries, ...1296 to ...1303, because
     * the order follows the names rather than any grouping by meaning.
     */
    public static final int ic_vol_mute = 2131231296;
    public static final int ic_vol_type_speaker_dark = 2131231297;
    /**
     * Here the order is group dark, group light, then plain light, so the dark-then-light
     * adjacency does not hold for every pair in this block. The plain speaker dark is ...1297,
     * above, and its light is ...1300, below.
     */
    public static final int ic_vol_type_speaker_group_dark = 2131231298;
    public static final int ic_vol_type_speaker_group_light = 2131231299;
    public static final int ic_vol_type_speaker_light = 2131231300;
    public static final int ic_vol_type_tv_dark = 2131231301;
    public static final int ic_vol_type_tv_light = 2131231302;
    public static final int ic_vol_unmute = 2131231303;
    /**
     * A jump of 84 after ...1303 starts this run. It runs contiguously from ...1387 through
     * ...1414, including the four fields assigned in the static block.
     */
    public static final int mr_button_connected_dark = 2131231387;
    public static final int mr_button_connected_light = 2131231388;
    public static final int mr_button_connecting_dark = 2131231389;
    public static final int mr_button_connecting_light = 2131231390;
    public static final int mr_button_dark = 2131231391;
    /**
     * The static variants fall between the dark and light entries: dark ...1391, dark static
     * ...1392, light ...1393, light static ...1394.
     */
    public static final int mr_button_dark_static = 2131231392;
    public static final int mr_button_light = 2131231393;
    public static final int mr_button_light_static = 2131231394;
    /**
     * This is a blank final with no value here. It gets its value only in the static initializer,
     * so it is not a constant expression. Readers fetch it from this class at run time, which
     * first runs class initialization. It cannot be used as a switch case label or an annotation
     * value.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131231396;
    /**
     * Like the checkbox field above, this is assigned in the static block. Its value, ...1397,
     * fits between the neighbouring inline values ...1396 and ...1398.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131231398;
    public static final int mr_cast_stop = 2131231399;
    public static final int mr_cast_thumb = 2131231400;
    public static final int mr_dialog_close_dark = 2131231401;
    public static final int mr_dialog_close_light = 2131231402;
    public static final int mr_dialog_material_background_dark = 2131231403;
    public static final int mr_dialog_material_background_light = 2131231404;
    /**
     * This field and the next are blank finals, assigned ...1405 and ...1406 in the static block.
     * Those values fill the gap between ...1404 and ...1407 in the surrounding inline values.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    public static final int mr_media_pause_dark = 2131231407;
    public static final int mr_media_pause_light = 2131231408;
    public static final int mr_media_play_dark = 2131231409;
    public static final int mr_media_play_light = 2131231410;
    public static final int mr_media_stop_dark = 2131231411;
    public static final int mr_media_stop_light = 2131231412;
    public static final int mr_vol_type_audiotrack_dark = 2131231413;
    public static final int mr_vol_type_audiotrack_light = 2131231414;
    /**
     * A gap of 17 values after ...1414 precedes this contiguous run of twelve ids, ...1432 to
     * ...1443.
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
    /**
     * The last two values jump 137 past ...1443, to ...1580 and ...1581. They are the highest
     * values in this class.
     */
    public static final int tooltip_frame_dark = 2131231580;
    public static final int tooltip_frame_light = 2131231581;

    static {
        // The language requires each blank final static field to be assigned exactly once here,
        // before the class finishes initializing. Removing a line would fail to compile, and so
        // would assigning a field twice. The first read of any of the four fields, from any class,
        // runs this block.
        mr_cast_checkbox = 2131231395;
        // The value, ...1397, keeps the strictly rising order of the whole class.
        mr_cast_mute_button = 2131231397;
        // If this value changes, no other class needs recompiling. Since the field is not a
        // constant expression, callers read the current value from this class when they run.
        mr_group_collapse = 2131231405;
        // This assignment is the last one in the block, and the class is fully initialized once it
        // completes. Any code that reads these four fields before that point, such as code run
        // from another static initializer during circular class loading, could see the default
        // value 0 instead.
        mr_group_expand = 2131231406;
    }
}
