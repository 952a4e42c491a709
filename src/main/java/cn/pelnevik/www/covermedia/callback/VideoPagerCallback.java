package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.VideoEntity;

/**
 * Recreated from its implementer and callers (the type was missing from the tree, imported from
 * .callback and .listener): the video detail pager's page adapter in VideoDetailActivity, handed
 * to the info pages (video set, user center, web page). Their back buttons call onBack; the
 * other calls are the ones that adapter implements for the pages.
 */
public interface VideoPagerCallback {

    void onVideoPlay(VideoEntity entity);

    void showInfoPage();

    void onShareClick();

    void onCommentClick();

    void onBack();
}
