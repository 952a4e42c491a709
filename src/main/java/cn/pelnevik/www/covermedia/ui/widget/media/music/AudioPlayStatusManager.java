package cn.pelnevik.www.covermedia.ui.widget.media.music;

/**
 * Recreated from its callers (the class was missing from the tree). Whether the audio player can
 * take a request: playing needs the media browser connected, switching to another track and
 * isPlaying need a playlist set as well (AudioPlayWrapper.isPrepared / hasPlaylist).
 */
public class AudioPlayStatusManager {

    public static boolean canPlay() {
        return AudioPlayWrapper.getInstance().isPrepared();
    }

    public static boolean canSwitch() {
        return AudioPlayWrapper.getInstance().hasPlaylist();
    }

    public static boolean isPlaying() {
        return AudioPlayWrapper.getInstance().hasPlaylist();
    }
}
