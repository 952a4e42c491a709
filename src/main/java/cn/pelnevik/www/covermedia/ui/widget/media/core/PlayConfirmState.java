package cn.pelnevik.www.covermedia.ui.widget.media.core;

/**
 * Recreated from its caller (the class was missing from the tree). Set once the user allowed video
 * playback on mobile data, so the confirm prompt is not shown again in this process.
 */
public class PlayConfirmState {

    public static boolean suppressed = false;
}
