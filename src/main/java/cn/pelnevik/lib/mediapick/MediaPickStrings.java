package cn.pelnevik.lib.mediapick;

/**
 * Stand-in for a resource id table missing from the tree: the string ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class MediaPickStrings {

    public static final int media_all_media_size = com.hongyuan.news.R.string.media_all_media_size;
    public static final int media_check_size_audio = com.hongyuan.news.R.string.media_check_size_audio;
    public static final int media_check_size_default = com.hongyuan.news.R.string.media_check_size_default;
    public static final int media_check_size_image = com.hongyuan.news.R.string.media_check_size_image;
    public static final int media_check_size_video = com.hongyuan.news.R.string.media_check_size_video;
    public static final int media_choose_single_max_tip = com.hongyuan.news.R.string.media_choose_single_max_tip;
    public static final int media_choose_single_tip = com.hongyuan.news.R.string.media_choose_single_tip;
    public static final int media_max_duration = com.hongyuan.news.R.string.media_max_duration;
    public static final int media_max_size = com.hongyuan.news.R.string.media_max_size;
    public static final int media_not_support = com.hongyuan.news.R.string.media_not_support;

    private MediaPickStrings() {
    }
}
