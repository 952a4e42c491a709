/*
 * Routes the span view's two kinds of click to the item view's presenter: a topic click goes to
 * onTopicClick, and an image click opens the item's detail.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

class DynamicItemSpanCallbackAdapter implements DynamicItemSpanView.ClickListener
{
    private final DynamicItemView itemView;

    DynamicItemSpanCallbackAdapter( DynamicItemView itemView )
    {
        this.itemView = itemView;
    }

    @Override
    public void onTopicClick()
    {
        // The presenter is looked up on each click; if it is null, the click is dropped.
        if ( this.itemView.presenter != null )
        {
            this.itemView.presenter.onTopicClick();
        }
    }

    @Override
    public void onImageClick()
    {
        if ( this.itemView.presenter != null )
        {
            this.itemView.presenter.openDetail();
        }
    }
}
