package cn.pelnevik.lib.mediapick;

/**
 * Stand-in for a resource id table missing from the tree: the layout ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class MediaLayouts {

    public static final int activity_mediafolder = com.hongyuan.news.R.layout.activity_mediafolder;
    public static final int activity_mediapick = com.hongyuan.news.R.layout.activity_mediapick;
    public static final int activity_preview = com.hongyuan.news.R.layout.activity_preview;
    public static final int activity_video_play = com.hongyuan.news.R.layout.activity_video_play;
    public static final int list_item_media_folder_layout = com.hongyuan.news.R.layout.list_item_media_folder_layout;
    public static final int list_item_media_layout = com.hongyuan.news.R.layout.list_item_media_layout;
    public static final int list_item_media_preview_layout = com.hongyuan.news.R.layout.list_item_media_preview_layout;
    public static final int list_item_media_size_layout = com.hongyuan.news.R.layout.list_item_media_size_layout;
    public static final int video_preview_view = com.hongyuan.news.R.layout.video_preview_view;

    private MediaLayouts() {
    }
}
