/*
 * Shows a player fullscreen by moving the player's mPlayerContainer into a dialog-owned
 * PercentFrameLayout when the dialog starts, and back into the player when it stops. onStart
 * stretches the container to fill its new parent and remembers the earlier layout params, which
 * onStop restores. Each start must therefore be followed by a stop before the container moves
 * again. The window keeps the screen on until back is pressed.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.percentlayout.widget.PercentFrameLayout;

import com.hongyuan.news.R;

class FullscreenPlayerDialog extends Dialog {

    private ViewGroup contentContainer;

    private ViewGroup.LayoutParams originalLayoutParams = null;

    private PercentFrameLayout fullscreenContainer;

    private CoverBasePlayer player;

    FullscreenPlayerDialog(Context context, CoverBasePlayer player) {
        super(context, R.style.FullscreenDialog);
        this.player = player;
        // Playback is resumed as soon as the dialog is built, before it is shown.
        this.player.resumePlayback();
        this.fullscreenContainer = new PercentFrameLayout(context);
        this.setContentView(this.fullscreenContainer);
        if(this.getWindow()!=null)
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back does not cancel the dialog here; closing is left to the
        // player's own back handling.
        this.player.onBackPressed();
        if(this.getWindow()!=null)
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.contentContainer = this.player.mPlayerContainer;
        this.player.removeView(this.contentContainer);
        this.fullscreenContainer.addView(this.contentContainer);
        this.originalLayoutParams = this.contentContainer.getLayoutParams();
        this.contentContainer.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
        );
    }

    @Override
    protected void onStop() {
        this.fullscreenContainer.removeView(this.contentContainer);
        this.player.addView(this.contentContainer);
        super.onStop();
        this.contentContainer.setLayoutParams(this.originalLayoutParams);
    }
}
