package app.res.ids;

/**
 * Stand-in for a resource id table missing from the tree: the layout ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class LayoutIds {

    public static final int blank_progress_view = com.hongyuan.news.R.layout.blank_progress_view;
    public static final int comment_dialog = com.hongyuan.news.R.layout.comment_dialog;
    public static final int dialog_account_alert = com.hongyuan.news.R.layout.dialog_account_alert;
    public static final int dialog_show_permission_note = com.hongyuan.news.R.layout.dialog_show_permission_note;
    public static final int emotion_group_tab_item = com.hongyuan.news.R.layout.emotion_group_tab_item;
    public static final int emotion_index_layout = com.hongyuan.news.R.layout.emotion_index_layout;
    public static final int emotion_item_emoji = com.hongyuan.news.R.layout.emotion_item_emoji;
    public static final int emotion_item_gif = com.hongyuan.news.R.layout.emotion_item_gif;
    public static final int emotion_item_image = com.hongyuan.news.R.layout.emotion_item_image;
    public static final int emotion_layout = com.hongyuan.news.R.layout.emotion_layout;
    public static final int emotion_popu_layout = com.hongyuan.news.R.layout.emotion_popu_layout;
    public static final int emotion_view_layout = com.hongyuan.news.R.layout.emotion_view_layout;
    public static final int empty_list_layout = com.hongyuan.news.R.layout.empty_list_layout;
    public static final int empty_view_layout = com.hongyuan.news.R.layout.empty_view_layout;
    public static final int fragment_emotion_list = com.hongyuan.news.R.layout.fragment_emotion_list;
    public static final int item_progressbar = com.hongyuan.news.R.layout.item_progressbar;
    public static final int lib_activity_base_splash = com.hongyuan.news.R.layout.lib_activity_base_splash;
    public static final int lib_activity_base_web = com.hongyuan.news.R.layout.lib_activity_base_web;
    public static final int lib_blank_progress_view = com.hongyuan.news.R.layout.lib_blank_progress_view;
    public static final int lib_bottom_tab_item = com.hongyuan.news.R.layout.lib_bottom_tab_item;
    public static final int lib_cover_tool_bar_layout = com.hongyuan.news.R.layout.lib_cover_tool_bar_layout;
    public static final int lib_dialog_show_privacy = com.hongyuan.news.R.layout.lib_dialog_show_privacy;
    public static final int lib_empty_view_layout = com.hongyuan.news.R.layout.lib_empty_view_layout;
    public static final int lib_fragment_guide = com.hongyuan.news.R.layout.lib_fragment_guide;
    public static final int lib_hint_view_layout = com.hongyuan.news.R.layout.lib_hint_view_layout;
    public static final int lib_item_progressbar = com.hongyuan.news.R.layout.lib_item_progressbar;
    public static final int lib_no_network_view_layout = com.hongyuan.news.R.layout.lib_no_network_view_layout;
    public static final int lib_progress_view_layout = com.hongyuan.news.R.layout.lib_progress_view_layout;
    public static final int lib_super_edit_text = com.hongyuan.news.R.layout.lib_super_edit_text;
    public static final int lib_super_recycler_view_layout = com.hongyuan.news.R.layout.lib_super_recycler_view_layout;
    public static final int lib_view_input_dialog = com.hongyuan.news.R.layout.lib_view_input_dialog;
    public static final int lib_vw_guide_to_main_btn = com.hongyuan.news.R.layout.lib_vw_guide_to_main_btn;
    public static final int lib_vw_guider = com.hongyuan.news.R.layout.lib_vw_guider;
    public static final int mz_banner_effect_layout = com.hongyuan.news.R.layout.mz_banner_effect_layout;
    public static final int mz_banner_normal_layout = com.hongyuan.news.R.layout.mz_banner_normal_layout;
    public static final int no_network_view_layout = com.hongyuan.news.R.layout.no_network_view_layout;
    public static final int progress_view_layout = com.hongyuan.news.R.layout.progress_view_layout;
    public static final int super_recycler_view = com.hongyuan.news.R.layout.super_recycler_view;
    public static final int thumb_fly_layout = com.hongyuan.news.R.layout.thumb_fly_layout;
    public static final int view_aux_root_layout = com.hongyuan.news.R.layout.view_aux_root_layout;
    public static final int view_video_empty_layout = com.hongyuan.news.R.layout.view_video_empty_layout;
    public static final int vw_title_textview = com.hongyuan.news.R.layout.vw_title_textview;

    private LayoutIds() {
    }
}
