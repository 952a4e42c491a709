/*
 * Click listener that passes the view to CLICK.track, then dismisses the LiveBackPopu it was
 * constructed with.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class LiveBackCloseListener implements View.OnClickListener {
    final LiveBackPopu popu;

    LiveBackCloseListener(LiveBackPopu popu) {
        this.popu = popu;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        popu.dismiss();
    }
}
