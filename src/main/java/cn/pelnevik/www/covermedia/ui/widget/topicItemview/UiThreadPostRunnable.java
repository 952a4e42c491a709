/*
 * Task that posts a ShowCommentRunnable to the UI thread. Its run casts the presenter's context to
 * Activity, so a context that is not an Activity throws ClassCastException.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.app.Activity;

import cn.pelnevik.www.covermedia.login.Task;

class UiThreadPostRunnable implements Task
{
    /**
     * Package-visible so that ShowCommentRunnable can reach the presenter through this wrapper.
     */
    final DynamicItemPresenter presenter;

    UiThreadPostRunnable( DynamicItemPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        (( Activity ) this.presenter.context).runOnUiThread( new ShowCommentRunnable( this ) );
    }
}
