/*
 * Click handler that records the click with ClickTracker and then asks the presenter to delete its
 * item, with no confirmation step in this class.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DynamicItemClickListener implements View.OnClickListener
{
    private final DynamicItemPresenter presenter;

    DynamicItemClickListener( DynamicItemPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public void onClick( View view )
    {
        ClickTracker.trackClick( view );
        this.presenter.deleteDynamic();
    }
}
