/*
 * Toggles the bar on each tap: it records the click with Tracked, flips isStop, reports the new
 * value to the listener, then lets setIsStop update the label and redraw.
 */
package cn.pelnevik.lib.views.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.Tracked;

class CoverProgressBarClickListener implements View.OnClickListener {

    final CoverProgressBar bar;

    CoverProgressBarClickListener(CoverProgressBar bar){
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        Tracked.onClick(v);
        bar.isStop = !bar.isStop;

        if (bar.listener != null) {
            bar.listener.onStateChanged(bar.isStop);
        }
        bar.setIsStop(bar.isStop);
    }
}
