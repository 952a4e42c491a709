package cn.pelnevik.lib.mediapick;

/**
 * Stand-in for a resource id table missing from the tree: the drawable ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class MediaDrawables {

    public static final int ic_media_audio_icon = com.hongyuan.news.R.drawable.ic_media_audio_icon;
    public static final int ic_media_confirm_gray = com.hongyuan.news.R.drawable.ic_media_confirm_gray;
    public static final int ic_media_confirm_red = com.hongyuan.news.R.drawable.ic_media_confirm_red;
    public static final int ic_player_pause = com.hongyuan.news.R.drawable.ic_player_pause;
    public static final int ic_player_play = com.hongyuan.news.R.drawable.ic_player_play;

    private MediaDrawables() {
    }
}
