/*
 * Screen that shows a captured screenshot with a chosen emotion face and lets the user share it.
 * start packs the title, url and share info into the intent, and initParams reads them back.
 * initViews shows the screenshot from ScreenShotManager and emotion 0, then posts a runnable onto
 * the image view. Choosing a face updates both the visible emotion and the stored bitmap and text.
 * The share button records the click and runs a capture task on TaskExecutor. onScreenShotCaptured
 * is the way back into showShareMenu with the captured bitmap.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScreenShotManager;
import cn.pelnevik.www.covermedia.share.SocialShareHelper;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.emotionview.EmotionManager;
import cn.pelnevik.www.covermedia.ui.widget.emotionview.FaceView;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

/**
 * 截图界面
 */
public class ScreenShotActivity extends BaseActivity
        implements FaceView.FaceSelectedListener {

    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.face_view)
    FaceView mFaceView;
    @BindView(R.id.iv_emotion)
    ImageView mEmotionIv;
    @BindView(R.id.tv_emotion)
    TextView mEmotionTv;
    @BindView(R.id.bottom_view)
    View mBottomView;

    Bitmap screenshotBitmap;
    /**
     * Hold the currently chosen face; they start as emotion 0 and change in onEmotionSelected.
     */
    Bitmap emotionBitmap;
    String emotionText;
    String title;
    String url;
    private SocialShareEntity shareInfo;
    private NewShareMenuDialog shareMenuDialog;

    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void start(Context context, String title, String url, SocialShareEntity shareInfo) {
        Intent intent = new Intent(context, ScreenShotActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("share_info", shareInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_screen_shot;
    }

    @Override
    protected void initParams() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // When the extra is absent shareInfo is null, and showShareMenu then shows an error toast
        // instead of a menu.
        shareInfo = (SocialShareEntity) getIntent().getSerializableExtra("share_info");
    }

    @Override
    protected void initViews() {
        screenshotBitmap = ScreenShotManager.getInstance().getScreenShot();
        mImageIv.setImageBitmap(screenshotBitmap);

        mFaceView.setOnFaceSelectedListener(this);
        // Index 0 is the default face shown before the user picks one.
        emotionBitmap = EmotionManager.getInstance(this).getEmotionBitmap(0);
        emotionText = EmotionManager.getInstance(this).getEmotionText(0);
		mEmotionIv.setImageBitmap(emotionBitmap);
		mEmotionTv.setText(emotionText);

        postImageUpdate();
    }

    @Override
    public void onEmotionSelected(Bitmap bitmap, String text) {
        mEmotionIv.setImageBitmap(bitmap);
        mEmotionTv.setText(text);
        this.emotionBitmap = bitmap;
        this.emotionText = text;
    }

    private int postImageUpdate(){
        // View.post queues the runnable on the UI thread behind the image view's pending work,
        // rather than running it inside initViews.
        mImageIv.post(new ScreenShotLayoutRunnable(this));
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    void onClick(View view) {
        ClickTracker.trackClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
	        HashMap<String, String> map = new HashMap<>();
	        map.put("newsId", shareInfo.news_id + "");
	        RecordManager.record(RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
			        RecordManager.Action.SCREEN_SHOT_SHARE_BUTTON,
	                map);

            // The capture runs on TaskExecutor rather than inside the click handler.
            TaskExecutor.getInstance().execute(new ScreenShotCaptureRunnable(this));
        }

    }

    private void showShareMenu(Bitmap bitmap) {
        // A failed capture or missing share info gives a toast and no menu.
        if (bitmap == null || shareInfo == null) {
            ToastDialogHelper.showResToast(this, R.string.screen_shot_share_error);
            return;
        }
        // The dialog is created once and reused; only its share helper is replaced on each share.
        if (shareMenuDialog == null) {
            shareMenuDialog = new NewShareMenuDialog(this);
        }
        SocialShareHelper socialShareHelper = new SocialShareHelper(this, bitmap, shareInfo, null, null, 0);
        socialShareHelper.setShareListener(new ShareFinishListener(this));
        shareMenuDialog.setShareListener(socialShareHelper);
        // The screenshot and copy-link entries are hidden in this menu.
        shareMenuDialog.setScreenShotVisible(false);
        shareMenuDialog.setCopyLinkVisible(false);
        shareMenuDialog.show();
    }

    // Lets the capture task hand its bitmap to the share menu.
    static void onScreenShotCaptured(ScreenShotActivity activity, Bitmap bitmap) {
        activity.showShareMenu(bitmap);
    }

}
