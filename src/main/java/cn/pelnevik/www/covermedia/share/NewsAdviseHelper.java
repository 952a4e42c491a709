/*
 * Static actions for a submitted tip item: open its pictures and videos in the media gallery, open
 * one of its related news stories, or ask the server to recall it. cancelAdvise shows a progress
 * view and posts the recall request. AdviseCancelCallback later hides that view and reports to the
 * AdviseCancelListener.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.view.View;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.AdVideoEntity;
import cn.pelnevik.www.covermedia.data.entity.AdviseCancelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.activity.MediaGalleryActivity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.HashMap;

public class NewsAdviseHelper {
    public static void openGallery(Context context, View transitionView, NewsAdviseInfoEntity entity, int imgIndex) {
        // The array size is the number of pictures plus videos, with a null list counting as zero.
        // For example, 3 pictures and 2 videos give 5.
        int count = entity.getPics() != null ? entity.getPics().size() : 0;
        count += entity.getVideos() != null ? entity.getVideos().size() : 0;
        MediaGalleryEntity[] keys = new MediaGalleryEntity[count];
        int i = 0;
        // Pictures fill the array first as type 1, then videos continue from the same index as
        // type 2. With 3 pictures and 2 videos, the videos land at indexes 3 and 4, and imgIndex
        // refers to this combined order.
        if (entity.getPics() != null) {
            for (NewsAdviseInfoEntity.UrlInfo info : entity.getPics()) {
                MediaGalleryEntity mge = new MediaGalleryEntity();
                mge.setUrl(info.getUrl());
                mge.setType(1);
                keys[i] = mge;
                i++;
            }
        }
        if (entity.getVideos() != null) {
            for (NewsAdviseInfoEntity.UrlInfo info : entity.getVideos()) {
                MediaGalleryEntity mge = new MediaGalleryEntity();
                mge.setUrl(info.getUrl());
                mge.setType(2);
                keys[i] = mge;
                i++;
            }
        }
        // The gallery is launched with null in place of a view.
        MediaGalleryActivity.launch(context, null, imgIndex, keys);
    }

    public static void openRelevanceNews(Context context, NewsAdviseInfoEntity entity, int position) {
        // position must index an existing entry of getRelevance_news(), otherwise get throws.
        NewsAdviseInfoEntity.RelevanceNews relevanceNews=entity.getRelevance_news().get(position);
        NewsListItemEntity itemEntity = new NewsListItemEntity();
        itemEntity.setNews_id(relevanceNews.getNews_id());
        itemEntity.setExternal_link_url(relevanceNews.getExternal_url());
        itemEntity.setFlag(relevanceNews.getFlag());
        // Items with flag 4 also get a video detail built from the news id and the flag.
        if(relevanceNews.getFlag()==4){
            itemEntity.setVideo_detail(new AdVideoEntity(relevanceNews.getNews_id(),relevanceNews.getFlag()));
        }
        // The detail is opened with a DetailFromWhereEntity of 0.
        NewsActionHelper.openNewsDetail(context, itemEntity, new DetailFromWhereEntity(0));
    }

    public static void cancelAdvise(Context context, NewsAdviseInfoEntity entity, AdviseCancelListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", entity.getId());
        // Shown before the request is posted; AdviseCancelCallback.onFinish hides it.
        StateViewManager.getInstance().showProgressView(context);
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.postData("brokeNews/recall", params, AdviseCancelEntity.class, new AdviseCancelCallback(listener, context));
    }

    /**
     * Receives the outcome of cancelAdvise: onStatus gets the server's status value and onError
     * gets a message text.
     */
    public interface AdviseCancelListener {
        void onStatus(int status);
        void onError(String errorInfo);
    }
}
