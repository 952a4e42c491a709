package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

/**
 * Receives a topic item's clicks, like-state changes and share requests.
 */
public interface TopicItemCallback {
    void onDeleteClick();

    void onImageClick(int position);

    void setLiked(boolean liked);

    void openDetail();

    void onCommentClick();

    void onTopicClick();

    void share();
}
