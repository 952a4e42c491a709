package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

/**
 * Reports either a loaded topic home page or a failure, never both.
 */
public interface TopicListener {
    void onTopicLoaded(TopicHomePageEntity topic);
    void onRefreshRequested();

    // Other names TopicHomePageFragment calls these by: the result (null on failure) and the first
    // visit of the newest tab.
    default void onResult(TopicHomePageEntity topic) { onTopicLoaded(topic); }
    default void onTopicVisible() { onRefreshRequested(); }
}
