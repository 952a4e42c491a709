/*
 * Click handler for the span view that records the click and forwards it to the span view's
 * ClickListener as an image click.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DynamicItemSpanClickListener implements View.OnClickListener
{
    private final DynamicItemSpanView spanView;

    DynamicItemSpanClickListener( DynamicItemSpanView spanView )
    {
        this.spanView = spanView;
    }

    @Override
    public void onClick( View view )
    {
        ClickTracker.trackClick( view );
        // The listener is read at click time and may be unset, in which case only the tracking
        // happens.
        if ( this.spanView.clickListener != null )
        {
            this.spanView.clickListener.onImageClick();
        }
    }
}
