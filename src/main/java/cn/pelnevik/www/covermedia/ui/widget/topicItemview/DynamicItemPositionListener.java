/*
 * Receives the list position of an item whose delete request returned status 0.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

public interface DynamicItemPositionListener
{
    void onItemDeleted( int position );
}
