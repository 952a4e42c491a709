/*
 * Abstract splash screen that either shows a guide pager or counts down a splash or ad screen,
 * then hands off to goMain. A subclass calls loadUi: before guiding it shows the guider if it has
 * pages and otherwise goes straight to goMain; once guided, it starts the countdown.
 * SplashCountDownTimer updates the remaining-time text on each tick and calls timerFinish when
 * done, and SplashSkipClickListener calls timerFinish early. setAdImg shows an ad image and
 * restarts the countdown.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.guider.GuideViewPager;

public abstract class FMSplashActivity extends BaseActivity {
    ViewGroup mSplashContainer;
    GuideViewPager mGuider;
    TextView mRemainTime;
    ImageView mBottomBar;
    ImageView mAdView;
    LinearLayout mSkipAd;
    private String url;
    boolean hasAdResponse = false;
    /**
     * Declared before mTimer, so the field initializer below builds the timer with 3000 ms in 100
     * ms ticks.
     */
    private int mAdDisplayTime = 3000;
    CountDownTimer mTimer = new SplashCountDownTimer(this, mAdDisplayTime, 100);
    private boolean mIsGuided = false;

    protected void doBackgroundJob() {
        if (mTimer != null)
            mTimer.start();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.lib_activity_base_splash;
    }

    protected void goGuider() {
        // Falls through to goMain when the guider has no pages, so an empty guide never shows a
        // blank screen.
        if (mGuider.hasData()) {
            mGuider.setVisibility(View.VISIBLE);
            mSplashContainer.setVisibility(View.GONE);
        } else {
            goMain();
        }
    }


    protected abstract void goMain();

    @SuppressLint("InlinedApi")
    protected void hideStatusBar() {
        // Below API 16 the window flag hides the status bar; from 16 on the decor view's system UI
        // flag does it.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            // Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }

    /**
     * Must run after initViews, because mGuider is looked up there. pages goes to the guider as
     * its page data.
     */
    protected void initGuide(int pages[], Object[] buttonRes) {
        mGuider.setData(pages);
        mGuider.setButtonResId(buttonRes);
        mGuider.setupPages(getSupportFragmentManager());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSplashContainer = findViewById(ViewIds.lib_splash_layout);
        mGuider = findViewById(ViewIds.lib_guider);
        mBottomBar = findViewById(ViewIds.lib_bottom_img);
        mAdView = findViewById(ViewIds.lib_ad_view);
        mSkipAd = findViewById(ViewIds.lib_skip_ad);
        mRemainTime = findViewById(ViewIds.lib_ad_remain_time);
        // Views are looked up by ID after initLayout has set the splash layout.
        mSkipAd.setOnClickListener(new SplashSkipClickListener(this));
        hideStatusBar();
    }

    protected void loadUi() {
        if (!mIsGuided) {
            goGuider();
        } else {
            doBackgroundJob();
        }
    }

    /**
     * Back does nothing while the splash container is showing. While the guider is visible,
     * default back handling runs only when goToPrevious returns false.
     */
    @Override
    public void onBackPressed() {

        if (mGuider.getVisibility() == View.VISIBLE) {
            if (!mGuider.goToPrevious()) {
                super.onBackPressed();
            }
        }

    }



    public void setAdDisplayTime(int mAdDisplayTime) {
        this.mAdDisplayTime = mAdDisplayTime;
    }

    /**
     * Ignored once finishing, when the guider has replaced the splash container, or when url is
     * empty. Cancelling and then starting restarts the countdown from its full length while the
     * skip button shows.
     */
    public void setAdImg(String url) {
        if (isFinishing() || mSplashContainer.getVisibility() == View.GONE) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        mTimer.cancel();
        mSkipAd.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImageWithoutFit(this, url, mAdView,-1,-1);
        mTimer.start();
    }

    public void setBottomBarImage(int resId) {
        mBottomBar.setImageResource(resId);
    }

    public void setIsGuided(boolean isGuided) {
        this.mIsGuided = isGuided;
    }

    /**
     * Cancels first so a skip click stops any pending ticks or onFinish, then calls goMain only if
     * the activity is not finishing.
     */
    protected void timerFinish() {
        mTimer.cancel();
        if(isFinishing()){
            return;
        }
        goMain();
    }
}
