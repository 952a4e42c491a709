/*
 * Handles a tap on a hint popup's button: it records the click with ClickTracker, closes the
 * owner's hint dialog and marks the local tip for this position as shown.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

//region position item btn listener
class PopupItemClickListener implements View.OnClickListener {
    final HintDialogManager owner;
    final Context context;
    final int position;

    PopupItemClickListener(HintDialogManager owner, Context context, int position) {
        this.owner = owner;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Needs owner.hintDialog to be non-null when the click arrives.
        owner.hintDialog.dismiss();
        owner.hintDialog = null;
        owner.markLocalTipShown(this.context, this.position);
    }
}
