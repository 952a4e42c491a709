/*
 * Click handler for a topic's follow icon. It records the click with a tracker, then hands a
 * FollowToggleTask to LoginManager's startLoginThen, so the toggle runs through the login flow.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.login.LoginManager;

class TopicFollowClickListener implements View.OnClickListener {
    /**
     * Its focusIv is the view the follow callbacks update.
     */
    final TopicNormalHolder normalHolder;
    final Context context;
    final Topic topic;

    TopicFollowClickListener(TopicNormalHolder holder, Context context,
                             Topic topic) {
        normalHolder = holder;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        LoginManager.getInstance().startLoginThen(context, new FollowToggleTask
                (this));
    }
}
