package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Recreated from its implementer and callers (the type was missing from the tree, imported from
 * .callback and .listener): what a news list adapter asks of its host activity. The fragments cast
 * their activity to it; BaseActivity implements showShareMenu, and the adapters' listeners call
 * onShare, the same call under its other name.
 */
public interface AdapterCallback {

    void showShareMenu(SocialShareEntity shareKit, NewsListItemEntity newsListItemEntity, RecordManager.ShareType shareType);

    default void onShare(SocialShareEntity shareKit, NewsListItemEntity newsListItemEntity, RecordManager.ShareType shareType) {
        showShareMenu(shareKit, newsListItemEntity, shareType);
    }
}
