package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

/**
 * Receives a topic item's clicks, page changes, like-state changes and share requests.
 */
public interface TopicItemCallback {
    void onDeleteClick();

    void onPageChanged(int page);

    void setLiked(boolean liked);

    void openDetail();

    void onCommentClick();

    void onTopicClick();

    void share();
}
