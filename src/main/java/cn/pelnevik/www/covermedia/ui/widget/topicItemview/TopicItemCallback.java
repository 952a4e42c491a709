package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

/**
 * Receives a topic item's clicks, page changes, follow-state changes and share requests.
 */
public interface TopicItemCallback {
    void onItemClick();

    void onPageChanged(int page);

    void setFollowed(boolean followed);

    void openDetail();

    void onCommentClick();

    void onDeleteClick();

    void share();
}
