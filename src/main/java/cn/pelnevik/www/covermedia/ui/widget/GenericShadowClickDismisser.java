/*
 * Click listener that passes the view to CLICK.track and then dismisses the GenericShadowPop it
 * was built with.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class GenericShadowClickDismisser implements View.OnClickListener {
    final GenericShadowPop pop;

    GenericShadowClickDismisser(GenericShadowPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        pop.dismiss();
    }
}
