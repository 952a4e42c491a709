package app.res;

/**
 * Stand-in for a resource id table missing from the tree: the layout ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class LayoutIds {

    public static final int lib_vw_player_bottom_bar = com.hongyuan.news.R.layout.lib_vw_player_bottom_bar;
    public static final int lib_vw_player_top_bar = com.hongyuan.news.R.layout.lib_vw_player_top_bar;
    public static final int lib_vw_video_controller_bg = com.hongyuan.news.R.layout.lib_vw_video_controller_bg;
    public static final int lib_vw_video_controller_container = com.hongyuan.news.R.layout.lib_vw_video_controller_container;
    public static final int lib_vw_video_left_container = com.hongyuan.news.R.layout.lib_vw_video_left_container;
    public static final int lib_vw_video_middle_container = com.hongyuan.news.R.layout.lib_vw_video_middle_container;
    public static final int lib_vw_video_right_container = com.hongyuan.news.R.layout.lib_vw_video_right_container;

    private LayoutIds() {
    }
}
