/*
 * Wraps an ExoPlayer in controls that first check for a missing player. With no player held,
 * position and duration read as 0, and play, pause, seek and mute do nothing. Subclasses reach the
 * player through the protected field.
 */
package app.player2;

import com.google.android.exoplayer2.ExoPlayer;

public class BasePlayer implements PlayerControls {

    protected ExoPlayer player;

    BasePlayer(ExoPlayer player) {
        this.player = player;
    }

    public long getPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void seekToPercent(int progress) {
        // Multiplies before dividing so that whole-percent input keeps its precision; e.g.
        // progress 25 on a 200000 ms duration seeks to 50000 ms.
        seekTo(progress * player.getDuration() / 100);
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void setMuted(boolean muted) {
        if (this.player != null) {
            this.player.setDeviceMuted(muted);
        }
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public ExoPlayer getPlayer() {
        return this.player;
    }

    public boolean isPlaying() {
        // playback state 3 is the ready state
        return player != null && player.getPlaybackState() == 3 && player.getPlayWhenReady();
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Returns false only when there is no player to start; true means only that play-when-ready
     * was set, not that playback has begun.
     */
    public boolean play() {
        if (player != null) {
            player.setPlayWhenReady(true);
            return true;
        }
        return false;
    }
}
