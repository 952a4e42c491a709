/*
 * Handles the reply to a live-praise image request for a ThumbFlyView. A failure resets the view's
 * images, and so does any reply without status 0 and exactly four floating images. A valid reply
 * is turned into six image URLs and handed to a new ImageLoadTask, which reports back to the view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.LivePraiseImageEntity;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.ImageLoadTask;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class LivePraiseCallback extends HttpObserver<HttpResultEntity<LivePraiseImageEntity>> {
    final ThumbFlyView thumbFlyView;

    LivePraiseCallback(ThumbFlyView thumbFlyView) {
        this.thumbFlyView = thumbFlyView;
    }

    @Override
    protected void onFailure(int code, String error) throws Exception {
        super.onFailure(code, error);
        thumbFlyView.resetImages();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<LivePraiseImageEntity> response) throws Exception {
        super.onSuccess(response);
        // For example, a status-0 reply with only three floats still resets, because the size must
        // equal 4 to fill urls[2] to urls[5].
        if (response == null || response.getStatus() != 0
                || response.getObject() == null || EmptyCheckUtil.isEmptyList(response.getObject().getImg_floats())
                || response.getObject().getImg_floats().size() != 4) {
            thumbFlyView.resetImages();
            return;
        }
        String button_normal = response.getObject().getImg_button_base();
        String button_light = response.getObject().getImg_button_dynamic();
        // The order is fixed: indexes 0 and 1 hold the button's base and dynamic images, and 2 to
        // 5 hold the floats in reply order.
        String[] urls = new String[6];
        urls[0] = button_normal;
        urls[1] = button_light;
        urls[2] = response.getObject().getImg_floats().get(0);
        urls[3] = response.getObject().getImg_floats().get(1);
        urls[4] = response.getObject().getImg_floats().get(2);
        urls[5] = response.getObject().getImg_floats().get(3);
        thumbFlyView.imageUrls.clear();
        // The view itself is the lock, so code that synchronizes on it can't run while
        // webViewListener is being replaced and started.
        synchronized (thumbFlyView) {
            thumbFlyView.webViewListener = new ImageLoadTask();
            thumbFlyView.webViewListener.setListener(thumbFlyView);
            thumbFlyView.webViewListener.execute(urls);
        }
    }
}
