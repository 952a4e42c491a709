/*
 * Click handler in a topic collection that toggles following of its topic. It reports the click,
 * wraps the toggle in a TopicFollowTask and hands that task to LoginManager.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.login.LoginManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TopicItemClickListener implements View.OnClickListener {

    final TopicCollectionAdapter.TopicMixtureHolder holder;
    final Context context;
    final Topic topic;

    TopicItemClickListener(TopicCollectionAdapter.TopicMixtureHolder holder, Context context, Topic topic) {
        this.holder = holder;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // startLoginThen receives the task, so the follow or unfollow inside TopicFollowTask runs
        // through the login flow rather than directly here.
        LoginManager.getInstance().startLoginThen(this.context, new TopicFollowTask(TopicItemClickListener.this));
    }
}
