/*
 * Click handler that records the click with ClickTracker and then dismisses the dialog it was
 * built with; it does nothing else on click.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DismissDialogClickListener implements View.OnClickListener
{
    private final DynamicItemPresenter presenter;
    private final CommonDialog dialog;

    DismissDialogClickListener( DynamicItemPresenter presenter, CommonDialog dialog )
    {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        ClickTracker.trackClick( view );
        // Dismissal comes after tracking, so the click is recorded even though the dialog closes.
        this.dialog.dismiss();
    }
}
