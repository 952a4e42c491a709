/*
 * Opens the detail screen for the presenter's item through FollowManager, passing true and whether
 * the comment count is zero. For example, 0 comments passes true as the last argument and 3
 * comments passes false.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

class ShowCommentRunnable implements Runnable
{
    private final UiThreadPostRunnable wrapper;

    ShowCommentRunnable( UiThreadPostRunnable wrapper )
    {
        this.wrapper = wrapper;
    }

    @Override
    public void run()
    {
        FollowManager.openDynamicDetailWithMode( this.wrapper.presenter.context, this.wrapper.presenter.dynamicItem.getDynamicId(), true, wrapper.presenter.dynamicItem.getCommentCount() == 0 );
    }
}
