/*
 * Video detail screen built on a two-page pager: the first page is a video list with the player,
 * and the second is an info page for the selected video. The inner adapter owns both fragments and
 * receives their callbacks, so each list selection updates the info page, the share and comment
 * popups, and whether swiping to the info page is allowed. Back presses step from the info page to
 * the list, then let the list fragment consume them, and finally release the player and close.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.VideoPagerCallback;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.ExitVideoDetailEvent;
import cn.pelnevik.www.covermedia.event.GoVideoDetailEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.ShareCallback;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailInfoFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailListFragment;
import cn.pelnevik.www.covermedia.ui.view.VideoDetailCommentPopupWindow;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.ArticleReportUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity {


    @BindView(R.id.video_view_pager)
    CoverViewPager vp;
    /**
     * Created in initViews only when a video arrived; it stays null if the activity finishes early
     * for lack of data.
     */
    VideoPagerAdapter pagerAdapter;
    // 视频进来之前从哪里进来的记录在这里
    DetailFromWhereEntity fromWhere;
    // 视频详情页进来时候的视频对象
    VideoEntity videoEntity;
    // 分享弹窗
    NewShareListPop sharePopup;
    // 评论弹窗
    VideoDetailCommentPopupWindow commentPopup;

    /**
     * Builds the launch intent with the entry source under "from" and the video under
     * "default_data", which initParams reads back. When the caller is FlashActivity or not a
     * BaseActivity, an open detail screen showing an equal video is told to close, so the new one
     * replaces it. A GoVideoDetailEvent is posted on every call.
     */
    public static Intent newIntent(Context context, VideoEntity entity, DetailFromWhereEntity fromWhere) {

        if (context instanceof FlashActivity || !(context instanceof BaseActivity)) {
            VideoDetailActivity videoDetailActivity = (VideoDetailActivity) ActivityStackManager.getInstance().findActivity(VideoDetailActivity.class);
            if (videoDetailActivity != null && entity != null && entity.equals(videoDetailActivity.getCurrentVideo())) {

                EventBus.getDefault().post(new ExitVideoDetailEvent());
            }
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("from", fromWhere);
        intent.putExtra("default_data", entity);
        EventBus.getDefault().post(new GoVideoDetailEvent());
        return intent;
    }

    /**
     * Replaces the comment popup for the selected video. It is called from onVideoSelected, so the
     * popup stays null until a video is selected.
     */
    private void setupCommentPopup(VideoEntity videoEntity) {
        commentPopup = new VideoDetailCommentPopupWindow(videoEntity.getId(videoEntity.getParentType()), videoEntity.getParentType(),
                true, this.videoEntity.getImg_url());
        commentPopup.setTargetId(videoEntity.getVideo_id());
    }

    public static void start(Context context, VideoEntity entity, DetailFromWhereEntity fromWhere) {
        Intent intent = newIntent(context, entity, fromWhere);
        if (intent != null) {
            context.startActivity(intent);
        }

    }

    /**
     * Replaces the share popup for the selected video, anchored to the window's decor view and in
     * dark mode.
     */
    private void setupSharePopup(VideoEntity entity) {
        sharePopup = new NewShareListPop(this);
        sharePopup.setShareCallback(new ShareCallback(this, entity.getSocialShareEntity(), new VideoDetailActionListener(this)));
        sharePopup.setAnchorView(getWindow().getDecorView());
        sharePopup.setTextFontVisible(false);
        // The post-share option appears only for a positive news id; for example, 0 hides it.
        if (entity.getNews_id() > 0) {
            sharePopup.setPostShareVisible(true);
        } else {
            sharePopup.setPostShareVisible(false);
        }
        sharePopup.setScreenShotVisible(entity.isScreen_shot_switch());
        sharePopup.applyBlackMode(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        fromWhere = (DetailFromWhereEntity) getIntent().getSerializableExtra("from");
        videoEntity = (VideoEntity) getIntent().getSerializableExtra("default_data");

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a video the screen shows a toast and closes before any view or adapter is set
        // up.
        if (videoEntity == null) {
            ToastDialogHelper.showToast(this, "无效的视频数据");
            finish();
            return;
        }
        // 给界面添加常亮标识 不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager(), videoEntity);
        vp.setAdapter(pagerAdapter);
        ArticleReportUtil.loadTips(this);
        ScoreTaskManager.getInstance().submitVideoDetail();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.addTarget(R.id.video_view_pager);
            getWindow().setEnterTransition(slide);
        }
    }

    /**
     * @return 当前展示的视频对象
     */
    VideoEntity getCurrentVideo() {
        // Reads the adapter's entity, which onVideoSelected updates, so it follows the list
        // selection rather than the launch data.
        return pagerAdapter.getEntity();
    }

    @Override
    public void onBackPressed() {
        // On the info page (item 1), back returns to the list, and any other non-zero item falls
        // through to closing. On the list page the fragment first gets the chance to consume the
        // press.
        if (vp.getCurrentItem() != 0) {
            if (vp.getCurrentItem() == 1) {
                vp.setCurrentItem(0);
                return;
            }
        } else {
            if (((VideoDetailListFragment) pagerAdapter.listFragment).onBackPressed()) {
                return;
            }
        }
        ((VideoDetailListFragment) pagerAdapter.listFragment).releasePlayer();

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the pager and portrait shows it again; other orientations leave
        // visibility unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                vp.setVisibility(View.GONE);
                break;

            case Configuration.ORIENTATION_PORTRAIT://竖屏
                vp.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * newIntent posts this when a new launch targets the video already shown here. It runs on the
     * main thread and uses the exit transition on Lollipop and later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ExitVideoDetailEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Serves the list fragment at position 0 and the info fragment at position 1, both created
     * once, and relays callbacks from both fragments and the player to the activity. Its entity
     * field tracks the currently selected video.
     */
    private class VideoPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
            implements VideoDetailListFragment.ListFragmentCallback, DetailVideoView.PlayerCallback, VideoPagerCallback {

        BaseFragment listFragment;
        BaseFragment infoFragment;
        VideoEntity entity;

        VideoPagerAdapter(androidx.fragment.app.FragmentManager fm, VideoEntity entity) {
            super(fm);
            this.entity = entity;
            listFragment = VideoDetailListFragment.newInstance(entity, this, this, fromWhere);
            infoFragment = VideoDetailInfoFragment.newInstance(entity, this);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return listFragment;
                case 1:
                    return infoFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void onVideoPlay(VideoEntity entity) {
        }

        public VideoEntity getEntity() {
            return entity;
        }

        @Override
        public void onVideoSelected(VideoEntity entity) {
            // A null selection is ignored and keeps the previous video, popups and scroll setting.
            if (entity == null) {
                return;
            }
            // The new entity is stored before the scroll rule reads it. Swiping to the info page
            // needs the entry source to allow a second page, and also needs a detail link for ads
            // or info for other videos.
            this.entity = entity;
            // 判断返回或者切换的信息页是否允许滑动
            vp.setCanScroll(fromWhere.hasSecondPage() && (this.entity.isAd() ? this.entity.has_detail_link() : this.entity.hasInfo()));
            ((VideoDetailInfoFragment) infoFragment).setVideo(entity);
            // Both popups are rebuilt on every selection, so sharing and commenting act on the
            // current video.
            setupCommentPopup(entity);
            setupSharePopup(entity);
        }

        @Override
        public void showInfoPage() {
            // The info page opens only when swiping to it is allowed, so taps and ad clicks follow
            // the same rule.
            if (vp.getCanScroll()) {
                vp.setCurrentItem(1);
            }
        }

        @Override
        public void onShareClick() {
            if (sharePopup != null) {
                sharePopup.show();
            }
        }

        @Override
        public void onCommentClick() {
            if (commentPopup != null) {
                commentPopup.show(getSupportFragmentManager(), "video_comment");
            }
        }

        @Override
        public void onBack() {
            onBackPressed();
        }

        // The player's names for the same hooks; an ad's detail link is the info page.
        @Override
        public void onPlay(VideoEntity videoEntity) {
            onVideoPlay(videoEntity);
        }

        @Override
        public void onShare() {
            onShareClick();
        }

        @Override
        public void onComment() {
            onCommentClick();
        }

        @Override
        public void onAdClick() {
            showInfoPage();
        }
    }

}
