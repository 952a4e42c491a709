package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

/**
 * A Task bound to one TopicHomePageActivity; running it opens the publish screen for the page's
 * topic.
 */
class TopicHomeEntityRunnable implements Task {
    final TopicHomePageActivity activity;

    TopicHomeEntityRunnable(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Publishes under the topic of the current entity
        TopicHomePageEntity entity = activity.homePageEntity;
        AddTxtTopicActivity.start(activity, entity.getTopic());
    }
}
