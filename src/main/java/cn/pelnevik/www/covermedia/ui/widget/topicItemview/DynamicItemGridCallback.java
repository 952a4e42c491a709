package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;

/**
 * Grid touch callback that returns false for every position, whatever index it gets.
 */
class DynamicItemGridCallback implements ImageGridView.OnTouchInvalidPositionListener
{
    private final DynamicItemView itemView;

    DynamicItemGridCallback( DynamicItemView itemView )
    {
        this.itemView = itemView;
    }

    @Override
    public boolean onTouchInvalidPosition( int position )
    {
        return false;
    }
}
