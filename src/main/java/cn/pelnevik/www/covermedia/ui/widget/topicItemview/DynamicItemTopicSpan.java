/*
 * Clickable text span for a topic that tracks and logs each click, then forwards it to the span
 * view's ClickListener as a topic click.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.pelnevik.www.covermedia.util.LogUtil;
import com.sobey.tmkit.dev.track2.ClickTracker;

class DynamicItemTopicSpan extends ClickableSpan
{
    private final DynamicItemSpanView spanView;

    DynamicItemTopicSpan( DynamicItemSpanView spanView )
    {
        this.spanView = spanView;
    }

    @Override
    public void onClick( View view )
    {
        ClickTracker.trackClick( view );
        LogUtil.logInfo( "zhubo", "跳转" );
        // With no listener, the click is only tracked and logged.
        if ( this.spanView.clickListener != null )
        {
            this.spanView.clickListener.onTopicClick();
        }
    }

    @Override
    public void updateDrawState( TextPaint paint )
    {
        paint.setUnderlineText( false );
        paint.setColor( Color.parseColor( "#ff398ce7" ) );
    }
}
