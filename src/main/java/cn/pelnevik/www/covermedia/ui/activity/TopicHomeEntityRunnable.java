package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

/**
 * A Task bound to one TopicHomePageActivity; running it changes no state.
 */
class TopicHomeEntityRunnable implements Task {
    final TopicHomePageActivity activity;

    TopicHomeEntityRunnable(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only reads the current entity; nothing else is done with it
        TopicHomePageEntity entity = activity.homePageEntity;
    }
}
