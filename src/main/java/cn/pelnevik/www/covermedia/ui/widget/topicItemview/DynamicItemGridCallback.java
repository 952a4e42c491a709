package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;

/**
 * Grid touch callback that returns false for every touch action it gets.
 */
class DynamicItemGridCallback implements ImageGridView.OnTouchInvalidPositionListener
{
    private final DynamicItemView itemView;

    DynamicItemGridCallback( DynamicItemView itemView )
    {
        this.itemView = itemView;
    }

    @Override
    public boolean onTouchInvalidPosition( int action )
    {
        return false;
    }
}
