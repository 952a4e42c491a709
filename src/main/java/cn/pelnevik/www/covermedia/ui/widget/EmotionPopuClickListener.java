/*
 * Click listener that passes the clicked view to CLICK.track and then calls the popup view's
 * handleClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class EmotionPopuClickListener implements View.OnClickListener {
    final EmotionPopuView popuView;

    EmotionPopuClickListener(EmotionPopuView popuView) {
        this.popuView = popuView;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        popuView.handleClick();
    }
}
