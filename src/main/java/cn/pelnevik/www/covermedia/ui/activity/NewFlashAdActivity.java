/*
 * Web view screen for a flash ad passed in the intent as the serializable "bundle_ad". Its share
 * image falls back to the configured share logo when empty. It starts ShareImageLoadTask on the
 * TaskExecutor and hands the ad's share title, brief, image and link to the web view. Finishing
 * reopens ContainerActivity when none is on the activity stack.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.ConfigLoader;

public class NewFlashAdActivity extends WebViewActivity {

    NewAdEntity adEntity = null;

    @Override
    protected void initParams() {
        super.initParams();
        // The ad extra is required: adEntity is dereferenced on the next line, and again in
        // initViews, which runs on the entity set here.
        adEntity = (NewAdEntity) getIntent().getSerializableExtra("bundle_ad");
        if (TextUtils.isEmpty(adEntity.getImg_share())) {
            adEntity.setImg_share(ConfigLoader.getConfig().getUrls().getShare_logo());
        }
        TaskExecutor.getInstance().execute(new ShareImageLoadTask(this));

    }

    @Override
    protected void initViews() {
        super.initViews();
        JSMethod.ShareParams params = new JSMethod.ShareParams();
        params.title = adEntity.getTitle_share();
        params.desc = adEntity.getBrief_share();
        params.imgUrl = adEntity.getImg_share();
        params.link = adEntity.getAdvertUrl();
        mWebView.shareWithFlag(params,false);
    }

    @Override
    public void finish() {
        // Without this, closing the ad with no ContainerActivity on the stack would leave no
        // screen behind it.
        if (!ActivityStackManager.getInstance().hasActivity(ContainerActivity.class)) {
            Intent intent = new Intent(NewFlashAdActivity.this, ContainerActivity.class);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void share(boolean isShare) {
        // The argument is ignored and true is always passed on, so the share item stays enabled.
        super.share(true);
    }
}
