package player.cover;

/**
 * Recreated from its only user (the type was missing from the tree): CoverBasePlayerView
 * implements it. The methods its subclasses mark as overrides (showWifiTip, showPlayState, ...)
 * are protected there, which an interface cannot declare, and no caller uses the type, so it has
 * no member.
 */
public interface VideoPlayerView {
}
