/*
 * Runs the splash screen. onCreate schedules a privacy and permission request 200 ms later, and a
 * result with request code 1234 starts background setup, the splash ad request and RecordService.
 * Each ad in the fetched list is matched by id against ads stored in the database. It is then
 * either downloaded to a cache file named by the MD5 of its URL or shown from that file.
 * Afterwards stale files and database rows are replaced on a background executor. The first ad
 * that reaches showCachedAd becomes currentAd and is shown as an image or video. Skipping it or
 * clicking it leads to goMain(), the guide pages or the ad's landing activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.service.RecordService;
import cn.pelnevik.www.covermedia.service.UploadDeviceInfoService;
import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.view.GuideViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.AdVideoView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.AppNavigator;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.GuideStateUtil;
import cn.pelnevik.www.covermedia.util.PermissionRequester;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FlashActivity extends BaseActivity {


    @BindView(R.id.splash_layout)
    ViewGroup mSplashContainer;
    @BindView(R.id.guider)
    GuideViewPager mGuider;
    @BindView(R.id.ad_remain_time)
    TextView textViewRemainTime;
    @BindView(R.id.ad)
    ImageView imageViewAd;
    @BindView(R.id.skip_ad)
    LinearLayout viewSkipAd;
    @BindView(R.id.ad_container)
    ViewGroup adContainer;
    @BindView(R.id.bottom_img)
    ImageView bottomBar;
    @BindView(R.id.ad_video)
    AdVideoView adVideo;
    @BindView(R.id.default_bg_img)
    ImageView mDefaultBgImg;

    /**
     * The ad on screen. It is set only while still null, so ads that finish preparing later never
     * replace it. skipAd() reports its id as adverId, or 0 when no ad was shown.
     */
    NewAdEntity currentAd;

    /**
     * Runs 5000 ms in total with 100 ms ticks while an ad is displayed. clear() cancels it and
     * sets it to null, after which showAd skips starting it.
     */
    CountDownTimer adDisplayTimer = new SplashCountDownTimer(this, 5000, 100);

    /**
     * Runs 3000 ms in total with 1000 ms ticks while the ad list is requested. It is also nulled
     * by clear().
     */
    CountDownTimer adRequestTimer = new FlashCountDownTimer(this, 3000, 1000);

    /**
     * Data URI of an ACTION_VIEW launch intent, which goMain() passes on to the main screen. It
     * stays null for a normal launch.
     */
    Uri getScreenSize;

    boolean adLoading = false;

    /**
     * The file name is the MD5 hex of the ad URL, so ads sharing a URL share one file. The result
     * is empty for a null ad or an ad without a URL.
     */
    private String getCacheFileName(NewAdEntity ad) {
        if (ad == null || TextUtils.isEmpty(ad.getUrl())) {
            return "";
        }
        return LogShutDown.md5Hex(ad.getUrl());
    }

    private void onAdClicked(NewAdEntity ad, View view) {
        openAdActivity(ad);
        RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String, Object> params = new HashMap<>();
        params.put("adverId", ad.getId());
        RecordManager.record(where, RecordManager.Action.CLICK_SPLASH_ACTVITY_ADVERTISEMENT, params);
    }

    /**
     * The ad is shown only if its cache file has content and needShow() allows it, and only when
     * no ad is on screen yet.
     */
    void showCachedAd(NewAdEntity ad, File file) {
        if (ad == null) {
            return;
        }
        if (file == null) {
            return;
        }
        if (file.length() <= 0) {
            return;
        }
        if (!ad.needShow()) {
            return;
        }
        if (currentAd == null) {
            currentAd = ad;
            showAd(ad);
        }
    }

    private void prepareAd(NewAdEntity ad, List<NewAdEntity> cachedList) {
        if (ad == null) {
            return;
        }
        // A null file means the ad has no URL, so it is skipped entirely.
        File file = getCacheFile(ad);
        if (file == null) {
            return;
        }
        NewAdEntity cached = null;
        if (!EmptyCheckUtil.isEmptyList(cachedList)) {
            // Finds the stored record with the same id. needsDownload uses it to decide whether an
            // existing file is outdated.
            for (NewAdEntity temp : cachedList) {
                if (ad.getId() == temp.getId()) {
                    cached = temp;
                    break;
                }
            }
        }
        if (needsDownload(ad, cached)) {
            // On this path nothing is shown here. The handler receives the same file and ad once
            // the download is under way.
            HttpManager.getInstance().downloadFile(ad.getUrl(), file, new AdDownloadHandler(this, this, file, ad));
        } else {
            showCachedAd(ad, file);
        }


    }

    /**
     * Called by the ad container's click lambda. It records the click with ClickTracker before
     * opening the ad.
     */
    static void handleAdClick(FlashActivity activity, NewAdEntity ad, View view) {
        ClickTracker.trackClick(view);
        activity.onAdClicked(ad, view);
    }

    /**
     * Returns true for an ad with a URL when its cache file is missing or empty, or when a stored
     * record exists whose update date isChanged() reports as different. Example: the file exists
     * and there is no stored record, so it returns false and the file is reused.
     */
    private boolean needsDownload(NewAdEntity ad, NewAdEntity cached) {
        if (ad == null) {
            return false;
        }
        if (TextUtils.isEmpty(ad.getUrl())) {
            return false;
        }
        File file = getCacheFile(ad);
        if (file == null || !file.exists() || file.length() <= 0) {
            //文件不存在
        } else {
            //文件已经下载，检查是否需要更新
            if (cached == null) {
                return false;
            }
            //这个广告在以前就下载过
            if (cached != null && !ad.isChanged(cached.getDate_update())) {
                //没需要更新
                return false;
            }
        }
        //需要下载
        return true;
    }

    private File getCacheFile(NewAdEntity ad) {
        if (ad == null) {
            return null;
        }
        if (TextUtils.isEmpty(ad.getUrl())) {
            return null;
        }
        // mkdir creates only the last directory level. A failure is just printed, and the File
        // object is still returned.
        File dir = FileUtils.getAdDir(this);
        if (!dir.exists()) {
            try {
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new File(FileUtils.getAdDir(this), getCacheFileName(ad));
    }

    /**
     * Does nothing when the ad has no landing URL. Otherwise it stops the timers and video, opens
     * NewFlashAdActivity with the URL, the title and the ad itself, and finishes the splash.
     */
    private void openAdActivity(NewAdEntity ad) {
        if (!TextUtils.isEmpty(ad.getAdvertUrl())) {
            clear();
            Intent intent = new Intent(this, NewFlashAdActivity.class);
            intent.putExtra("URL", ad.getAdvertUrl());
            intent.putExtra("title", ad.getTitle());
            intent.putExtra("bundle_ad", ad);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void deleteStaleAds(final List<NewAdEntity> cachedList,
                                final List<NewAdEntity> validList) {
        // If either list is empty, nothing is deleted, so an empty server list keeps every cached
        // file.
        if (EmptyCheckUtil.isEmptyList(cachedList)
                || EmptyCheckUtil.isEmptyList(validList)) {
            return;
        }
        for (NewAdEntity cached : cachedList) {
            //先判断这个文件已经不在列表里
            boolean needsDelete = true;
            // Matching is by URL because the cache file name is derived from the URL, not the id.
            for (NewAdEntity ad : validList) {
                if (cached.getUrl().equals(ad.getUrl())) {
                    needsDelete = false;
                    break;
                }
            }
            if (!needsDelete) {
                continue;
            }
            //文件确实无效，删除
            File file = getCacheFile(cached);
            if (file == null || !file.exists()) {
                continue;
            }
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both timers are cancelled and dropped so later start() calls are skipped. The video is
     * stopped and dropped only while it is playing.
     */
    private void clear() {
        if (adDisplayTimer != null) {
            adDisplayTimer.cancel();
            adDisplayTimer = null;
        }
        if (adRequestTimer != null) {
            adRequestTimer.cancel();
            adRequestTimer = null;
        }
        if (adVideo != null) {
            if (adVideo.isPlaying()) {
                adVideo.stopPlayback(true);
                adVideo = null;
            }
        }
    }

    private void showAd(NewAdEntity ad) {
        if (isFinishing()) {
            return;
        }
        if (ad == null) {
            goMain();
            return;
        }

        if (viewSkipAd != null) {
            viewSkipAd.setVisibility(View.VISIBLE);
        }
        // Without a cache file there is nothing to show, so the splash moves straight on to
        // goMain().
        File file = getCacheFile(ad);
        if (file == null) {
            goMain();
            return;
        }
        // The display countdown starts before the image or video has loaded.
        if (adDisplayTimer != null) {
            adDisplayTimer.start();
        }
        mDefaultBgImg.setVisibility(View.GONE);
        mSplashContainer.setVisibility(View.VISIBLE);
        // kind 1 is a picture ad, kind 2 a video ad
        switch (ad.getKind()) {
            case 1: {
                imageViewAd.setVisibility(View.VISIBLE);
                adVideo.setVisibility(View.GONE);
                ImageLoader.getInstance().loadInto(this, file.getAbsolutePath(), ImageLoader.getInstance().defaultOptions(), new ImageLoader.DrawableImageTarget(imageViewAd));
                break;
            }
            case 2: {
                imageViewAd.setVisibility(View.GONE);
                adVideo.setVisibility(View.VISIBLE);
                adVideo.play(Uri.fromFile(file).toString());
                break;
            }
        }
        // The container reacts to taps only for ads whose canClick() is true.
        if (ad.canClick()) {
            adContainer.setOnClickListener((editTextZoom) -> handleAdClick(this, ad, editTextZoom));
        }
    }

    private void cleanupAds(final List<NewAdEntity> cachedList,
                            final List<NewAdEntity> validList) {
        // Stale files are deleted first, then the stored list is replaced by validList. The next
        // launch therefore compares against this list.
        TaskExecutor.getInstance().execute(() -> {
            deleteStaleAds(cachedList, validList);
            DbManager.getInstance().clearAdList();
            DbManager.getInstance().saveAds(validList);
        });
    }

    private void doBackgroundJob() {
        AppInitializer.init(this);
        UploadDeviceInfoService.start(this);
    }


    /**
     * An empty list returns with no cleanup at all. Otherwise the database read runs on the
     * executor, then preparation and cleanup are posted to handler, where views may be touched.
     */
    final void loadAdList(List<NewAdEntity> validList) {
        if (EmptyCheckUtil.isEmptyList(validList)) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            List<NewAdEntity> cachedList = getCachedAds();
            handler.post(() -> {
                for (final NewAdEntity ad : validList) {
                    prepareAd(ad, cachedList);
                }
                cleanupAds(cachedList, validList);
            });
        });
    }

    final void goMain() {
        // A launch with is_only_show just closes, without touching timers or navigation.
        boolean onlyShow = getIntent().getBooleanExtra("is_only_show", false);
        if (onlyShow) {
            finish();
            return;
        }
        clear();
        if (isFinishing()) {
            return;
        }
        // Users who have already seen the guide go to the main screen with a fade. Everyone else
        // gets the guide pages in this activity.
        if (GuideStateUtil.isGuided(this)) {
            AppNavigator.navigateToMain(this, getScreenSize);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        } else {
            showGuide();
        }
    }

    private void startAdRequest() {
        // adLoading is reset and the 3000 ms timer runs alongside the network request.
        adLoading = false;
        if (adRequestTimer != null) {
            adRequestTimer.start();
        }
        requestFlashAd();
    }

    private void requestFlashAd() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", screenSizeParam());
        params.put("ad_type", 2);
        HttpManager.getInstance().postData("getFlashAdvert", params, NewAdListEntity.class, new AdListCallback(this));
    }

    /**
     * Builds the size parameter as width*height in pixels of the default display, for example
     * 1080*1920.
     */
    private String screenSizeParam() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point.x + "*" + point.y;
    }

    private List<NewAdEntity> getCachedAds() {
        return DbManager.getInstance().queryAds();
    }

    final void continueLaunch() {
        PermissionRequester.getInstance().requestPermissions(this);
    }

    final void onPermissionsGranted() {
        doBackgroundJob();

        startAdRequest();

        Intent intent = new Intent(FlashActivity.this, RecordService.class);
        startService(intent);
    }

    private void showGuide() {
        // The guide covers the whole window, hides the splash container and shows four fixed pages
        // with a button to the main screen.
        mDefaultBgImg.setVisibility(View.INVISIBLE);
        mGuider.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mSplashContainer.setVisibility(View.GONE);
        mGuider.setData(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4);
        mGuider.setButtonResId(R.mipmap.guide_go_main_btn);
        mGuider.setupPages(getSupportFragmentManager());
    }


    @Override
    public void finish() {
        // Every finish reports RESULT_OK, including closes from initParams and goMain.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flash;
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils.getWhiteColor(getApplicationContext());
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.SPLASH;
    }

    @Override
    protected void initStatistics() {


    }

    @Override
    protected void initParams() {
        super.initParams();
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", RecordManager.NewsDetailRoute.LAUNCH_NORMAL.ordinal());
        RecordManager.record(getWhere(), RecordManager.Action.ENTER_APP_ROUTE, params);
        Intent initIntent = getIntent();
        String action = initIntent.getAction();
        // For a VIEW launch while ContainerActivity is already in the stack, no splash is shown.
        // Without a data URI the activity closes, and with one goMain() forwards it.
        if (Intent.ACTION_VIEW.equals(action)) {
            getScreenSize = initIntent.getData();
            if (ActivityStackManager.getInstance().hasActivity(ContainerActivity.class)) {
                if (getScreenSize == null) {
                    finish();
                } else {
                    goMain();
                }
            }
        }
        // A launch flagged as brought to front without a data URI closes immediately.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (getScreenSize == null) {
                finish();
                return;
            }
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @OnClick(R.id.skip_ad)
    void skipAd() {
        // goMain() runs before the skip is recorded, and the recorded adverId is 0 if no ad was
        // shown.
        goMain();
        RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String, Object> params = new HashMap<>();
        params.put("adverId", currentAd != null ? currentAd.getId() : 0L);
        RecordManager.record(where, RecordManager.Action.CLICK_SPLASH_ACTVITY_SKIP, params);
    }

    @Override
    public void onBackPressed() {
        // back is only handled while the guide pages are shown
        if (mGuider.getVisibility() == View.VISIBLE) {
            // When goToPrevious() returns false, the default back handling runs.
            if (!mGuider.goToPrevious()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        homeWatchEnabled = false;
        super.onCreate(savedInstanceState);
        // The consent and permission request is posted 200 ms after creation through the splash
        // container view.
        mSplashContainer.postDelayed(() -> {
            PermissionRequester.getInstance().request(this, false, new FlashPrivacyCallback(this));
        }, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback stops on every pause. adVideo can be null after clear() or unbinding.
        if (adVideo != null) {
            adVideo.stopPlayback(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1234 continues the launch.
        if (requestCode == 1234) {
            onPermissionsGranted();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // last_home_time is reset to 0 on every start.
        PreferenceUtil.saveLong(this, "last_home_time", 0L);
    }
}
