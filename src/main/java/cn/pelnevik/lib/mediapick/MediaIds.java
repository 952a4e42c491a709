/*
 * The view ids that the media picker's screens look up. Each constant takes the value of the
 * com.hongyuan.news.R.id field with the same name, so picker code can name a view without
 * importing the app's R class. The class is a flat holder: it has no state beyond these values and
 * no behaviour.
 */
package cn.pelnevik.lib.mediapick;

/**
 * Stand-in for a resource id table missing from the tree: the view ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class MediaIds {

    /**
     * Each value is copied from R.id when this class is initialised. If an id is renamed or
     * removed from the layouts, this line stops compiling, so the failure shows up here rather
     * than at a later view lookup.
     */
    public static final int btn_back = com.hongyuan.news.R.id.btn_back;
    public static final int btn_confirm = com.hongyuan.news.R.id.btn_confirm;
    public static final int btn_folder = com.hongyuan.news.R.id.btn_folder;
    public static final int checkView = com.hongyuan.news.R.id.checkView;
    public static final int image_audio_icon = com.hongyuan.news.R.id.image_audio_icon;
    public static final int img_pre_video = com.hongyuan.news.R.id.img_pre_video;
    public static final int iv_close = com.hongyuan.news.R.id.iv_close;
    public static final int iv_play = com.hongyuan.news.R.id.iv_play;
    public static final int ll_bottom = com.hongyuan.news.R.id.ll_bottom;
    public static final int loading_root_layout = com.hongyuan.news.R.id.loading_root_layout;
    public static final int media_folder_count = com.hongyuan.news.R.id.media_folder_count;
    public static final int media_folder_img = com.hongyuan.news.R.id.media_folder_img;
    public static final int media_folder_name = com.hongyuan.news.R.id.media_folder_name;
    public static final int media_item_duration = com.hongyuan.news.R.id.media_item_duration;
    public static final int media_item_duration_layout = com.hongyuan.news.R.id.media_item_duration_layout;
    public static final int media_item_gif = com.hongyuan.news.R.id.media_item_gif;
    public static final int media_item_img = com.hongyuan.news.R.id.media_item_img;
    public static final int media_item_size = com.hongyuan.news.R.id.media_item_size;
    public static final int preCheckView = com.hongyuan.news.R.id.preCheckView;
    public static final int prePhotoView = com.hongyuan.news.R.id.prePhotoView;
    public static final int preViewpager = com.hongyuan.news.R.id.preViewpager;
    public static final int pre_txt_index = com.hongyuan.news.R.id.pre_txt_index;
    public static final int pre_txt_name = com.hongyuan.news.R.id.pre_txt_name;
    public static final int pre_video_play = com.hongyuan.news.R.id.pre_video_play;
    public static final int recyclerView = com.hongyuan.news.R.id.recyclerView;
    public static final int seekbar_progress = com.hongyuan.news.R.id.seekbar_progress;
    public static final int tv_time_left = com.hongyuan.news.R.id.tv_time_left;
    public static final int tv_time_right = com.hongyuan.news.R.id.tv_time_right;
    public static final int video_preview = com.hongyuan.news.R.id.video_preview;
    public static final int video_view = com.hongyuan.news.R.id.video_view;

    /**
     * The private constructor leaves no way to create an instance, so the class is used only
     * through its static constants.
     */
    private MediaIds() {
    }
}
