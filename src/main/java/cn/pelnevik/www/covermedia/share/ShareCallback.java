/*
 * ShareHelper subclass that adds two actions: opening the report dialog for the shared news item,
 * and opening SetActivity.
 */
package cn.pelnevik.www.covermedia.share;

import android.app.Activity;
import android.content.Intent;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.util.ArticleReportUtil;

public class ShareCallback extends ShareHelper {

    public ShareCallback(Activity activity, SocialShareEntity shareEntity, ShareListener callback) {
        super(activity, shareEntity, callback);
    }

    /**
     * 举报当前分享的新闻
     */
    public void shareScreenshot() {
        // Falls back to the listener's entity when none was given and caches it in the field. If
        // neither source has one, the method returns without showing a dialog.
        if (shareEntity == null) {
            if (callback != null)
                shareEntity = callback.getShareEntity();
        }
        if (shareEntity == null) return;
        ArticleReportUtil.showReportDialog(activity, shareEntity.news_id);
    }

    public void openSettings() {
        activity.startActivity(new Intent(activity, SetActivity.class));
    }
}
