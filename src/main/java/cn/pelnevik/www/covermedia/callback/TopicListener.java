package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

/**
 * Reports either a loaded topic home page or a failure, never both.
 */
public interface TopicListener {
    void onTopicLoaded(TopicHomePageEntity topic);
    void onTopicFailed();
}
