/*
 * Bridges image clicks from TopicImageAdapter to the item view's presenter.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.ui.adapter.TopicImageAdapter;

/**
 * Hands the clicked image position to presenter.onImageClick.
 */
class DynamicItemAdapterCallback implements TopicImageAdapter.OnImageClickListener
{
    private final DynamicItemView itemView;

    DynamicItemAdapterCallback( DynamicItemView itemView )
    {
        this.itemView = itemView;
    }

    @Override
    public void onImageClick( int position )
    {
        // The presenter is read from the item view on every click rather than captured at
        // construction, so a view without a presenter ignores the click.
        if ( this.itemView.presenter != null )
        {
            this.itemView.presenter.onImageClick( position );
        }
    }
}
