/*
 * Hosts the app's main three-tab screen: a ViewPager of page fragments driven by a bottom
 * TabLayoutView, where tabs 0, 1 and 2 are home, service and mine. initViews creates the
 * fragments, the adapter, the listeners and the tabs, and onCreate sends device, launch and
 * activation reports. Once running, the activity reacts to EventBus events by switching pages,
 * opening other activities, refreshing the mine badge or re-requesting the location channel.
 * onDestroy and recreate clear the shared channel and page state and the adapter's fragment list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import common.analytics.core.DefaultStatsListener;
import common.module.sdk.core.SdkInitializer;
import stats2.Statistics;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.JumpToChannelEvent;
import cn.pelnevik.www.covermedia.event.LocationEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ReChooseInteresetEvent;
import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.event.ShowServiceFragmentEvent;
import cn.pelnevik.www.covermedia.event.ShowSetFragmentEvent;
import cn.pelnevik.www.covermedia.event.SuspensionEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStartEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStopEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.interaction.ChannelTypeCache;
import cn.pelnevik.www.covermedia.interaction.RedPacketOverlay;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.service.UploadDeviceInfoService;
import cn.pelnevik.www.covermedia.share.ClubNewsManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.share.LocationManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.ui.adapter.FragmentDataPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.LiveFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ServiceFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TravelFragment;
import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.ui.widget.HomeBottomTabItem.TabItemData;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;
import cn.pelnevik.www.covermedia.util.ChannelUtil;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.DialogController;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.SoundPlayer;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.VersionChecker;
import app.http.HttpManager;

import com.amap.api.location.AMapLocation;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContainerActivity extends BaseActivity {

    @BindView(R.id.home_viewPager)
    ViewPager viewPager;

    @BindView(R.id.home_bottom_tab)
    TabLayoutView mTabLayout;

    BaseFragment channelFragment;

    BaseFragment serviceFragment;

    BaseFragment setFragment;
    //fragment预加载数量
    int offscreenPageLimit = 3;

    @BindView(R.id.view_tab_divider)
    View mViewDivider;

    private FragmentDataPagerAdapter<BaseFragment> pagerAdapter;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet, so
     * the first press never exits.
     */
    private long lastBackPressedTime;

    /**
     * Created in initViews and destroyed in onDestroy.
     */
    private RedPacketOverlay activityPresenter;

    /**
     * Calls childScrollToRefresh on the page at index when it is one of the five listed fragment
     * types; other types, or a null adapter, do nothing.
     */
    final void scrollFragmentToRefreshAt(int index) {
        if (pagerAdapter != null) {
            BaseFragment baseFragment =  pagerAdapter.getItem(index);
            if (baseFragment instanceof ChannelFragment) {
                ((ChannelFragment) baseFragment).childScrollToRefresh();
            }
            if (baseFragment instanceof TravelFragment) {
                ((TravelFragment) baseFragment).childScrollToRefresh();
            }
            if (baseFragment instanceof LiveFragment) {
                ((LiveFragment) baseFragment).childScrollToRefresh();
            }
            if (baseFragment instanceof AdviseFragment) {
                ((AdviseFragment) baseFragment).childScrollToRefresh();
            }
            if (baseFragment instanceof ServiceFragment) {
                ((ServiceFragment) baseFragment).childScrollToRefresh();
            }

        }
    }

    /**
     * Sums four counts: help unread plus total unread messages, plus 1 each for new club news and
     * the cover market flag. For example, 2 help, 3 messages, club news and no market flag give 2
     * + 3 + 1 + 0 = 6.
     */
    private int getMineBadgeCount() {
        int coverMarketRed = PreferenceUtil.getBoolean(this, getString(R.string.preference_cover_market_red), false) ? 1 : 0;
        int onlineService = UserMessageHelper.getHelpUnread(this);
        int newMsg = UserMessageHelper.getTotalUnread(this);
        int clubRed = ClubNewsManager.hasNewClubNews(this) ? 1 : 0;
        return onlineService + newMsg + clubRed + coverMarketRed;
    }

    /**
     * Always 0, so UpdateTopicCompletedEvent sets the home tab number to 0.
     */
    private int getChannelBadgeCount() {
        return 0;
    }

    private List<TabItemData> createTabItems() {
        List<TabItemData> dataList = new ArrayList<>();
        // The ids 0, 1 and 2 match the page indexes used by setTabNumber and setCurrentItem
        // elsewhere in this class; only the mine tab starts with a badge count.
        dataList.add(new TabItemData(0, getString(R.string.text_home),
                R.drawable.selector_channel_day, 0));
        dataList.add(new TabItemData(1, getString(R.string.text_service),
                R.drawable.selector_service_day, 0));
        dataList.add(new TabItemData(2, getString(R.string.text_mine),
                R.drawable.selector_me_day, getMineBadgeCount()));
        return dataList;
    }

    private void initPagerAdapter() {
        pagerAdapter = new ContainerPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // ViewPager keeps up to offscreenPageLimit pages alive on each side of the current one.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
    }

    private void setupTabLayout() {
        // Gray mode is applied to the whole tab layout before its tab views are built.
        if (ThemeUtil.isGrayMode(mTabLayout.getContext())) {
            ThemeUtil.setViewGray(mTabLayout, true);
        }
        // Linking to the pager comes before the content is set and the tab views are built, and
        // the select listener is attached only once the tabs exist.
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setTabLayoutContent(createTabItems());
        mTabLayout.setupTabViews();
        initTabSelectListener();
    }

    private void createFragments() {
        channelFragment = new ChannelFragment();
        serviceFragment = new ServiceFragment();
        setFragment = new SetFragment();
    }

    /**
     * Reads the city and coordinates back from LocationPrefs, so values from an earlier session
     * are sent when called from onCreate and fresh ones when called after a location update.
     */
    private void reportDeviceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("device", android.os.Build.MODEL);
        params.put("network", NetworkUtil.getNetworkType(this));
        params.put("mno", NetworkUtil.getOperatorName(this));
        params.put("version",
                FileUtils.getAppVersionName(this));
        params.put("os", android.os.Build.VERSION.RELEASE);
        params.put("location",
                LocationPrefs.getCity(this));
        params.put("latitude", LocationPrefs.getLatitude(this));
        params.put("longitude", LocationPrefs.getLongitude(this));
        params.put("channel", ChannelUtil.getChannelName(this));
        params.put("imei", DeviceIdManager.getImei(this));
        // Sent as a BASIC record with no action, carrying the whole params map.
        RecordManager.record(RecordManager.Where.BASIC
                , RecordManager.Action.NONE, params);
    }

    private void scheduleBundleChannelJump() {
        // -1 is the default when no channel id is stored, and it skips the jump.
        long channel_id = PreferenceUtil.getLong(this
                , "bundle_channel_id", (long) -1);
        if (channel_id != -1) {
            // ContainerSelectChannelTask runs after a 3 * 1000 = 3000 ms delay.
            TaskExecutor.getInstance().executeDelayed(new ContainerSelectChannelTask(this), 3 * 1000L);
        }
    }

    /**
     * The creation time is read before it is written, so on the first run activeCreatedTime is
     * still 0 and the report is sent. Later runs report only within 2 * 86400 = 172800 seconds of
     * it: stored 1000 and now 173800 gives a difference of exactly 172800, which still reports.
     */
    private void reportActivation() {
        long activeCreatedTime = PreferenceUtil.getLong(this,
                getString(R.string.active_device_created_time), (long) 0);
        if (activeCreatedTime == 0) {
            PreferenceUtil.putLong(this, getString(R.string.active_device_created_time),
                    System.currentTimeMillis() / 1000);
        }
        long now = System.currentTimeMillis() / 1000;
        if (activeCreatedTime == 0 || now - activeCreatedTime <= 2 * 86400) {
            HashMap<String, Object> params = new HashMap<>();
            String deviceId = DeviceIdManager.getDeviceId(this);
            params.put("device_id", deviceId);
            params.put("device_type", "android");
            String channelName = ChannelUtil.getChannelName(this);
            // The channel name is sent under the idfa key.
            params.put("idfa", channelName);
            HttpManager.getInstance().postData("activateDeviceData", params
                    , Object.class, new ContainerCallback(this));
        }
    }

    private void initTabSelectListener() {
        mTabLayout.setTabItemSelectListener(new TabSelectListener(this));
    }

    private void initPageChangeListener() {
        viewPager.addOnPageChangeListener(new ContainerPageChangeListener(this));
    }

    private void refreshMineBadge() {
        int mineBadge = getMineBadgeCount();
        mTabLayout.setTabNumber(2, mineBadge);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils.getThemeColor(getApplicationContext());
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_MAIN;
    }

    @Override
    protected void initViews() {
        super.initViews();
        SoundPlayer.getInstance().init(this);
        ChannelTypeCache.loadAll(this);
        createFragments();
        initPagerAdapter();
        initPageChangeListener();
        setupTabLayout();
        VersionChecker.checkLatestVersion(this, null, false, false);
        activityPresenter = new RedPacketOverlay();
        activityPresenter.checkAndShow(this);
    }

    /**
     * Sends the stored city, district and province with channel_id 0 and the auto-switch
     * preference; ContainerChannelCallback receives the ChannelEntity reply. Any exception is
     * printed and the request is dropped.
     */
    public void requestChannelByLocation() {
        try {
            String city = LocationPrefs.getCity(this);
            String district = LocationPrefs.getDistrict(this);
            String province = LocationPrefs.getProvince(this);
            boolean autoSwitch = PreferenceUtil.getBoolean(this, getString(R.string.preference_city_channel_auto), false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("position", city);
            params.put("county", district);
            params.put("channel_id", 0);
            params.put("province", province);
            params.put("auto_switch", autoSwitch);
            HttpManager.getInstance().postData("getChannelByPosition"
                    , params, ChannelEntity.class, new ContainerChannelCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Posts a SuspensionEvent with event code 1
    protected void postSuspensionEvent() {
        BaseEvent event = new SuspensionEvent();
        event.event_code = 1;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onBackPressed() {
        // On the home page the ChannelFragment gets the press first, and a true return from it
        // consumes the press.
        if (channelFragment != null && viewPager.getCurrentItem() == 0) {
            if (((ChannelFragment) channelFragment).onBackPressed()) {
                return;
            }
        }
        long now = System.currentTimeMillis();
        // A second press within 2000 ms of the toast exits and records QUIT_APP. A later press
        // only shows the toast again and restarts the window.
        if (now - lastBackPressedTime <= 2000 && lastBackPressedTime != 0) {
            super.onBackPressed();
            RecordManager.recordAction(RecordManager.getCurrentWhere(), RecordManager.Action.QUIT_APP);
            ProvinceRecordManager.appStop(this.getApplicationContext());
        } else {
            Toast.makeText(this, getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            lastBackPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the device report and upload service start.
        SdkInitializer.init(getApplicationContext());
        reportDeviceInfo();
        UploadDeviceInfoService.start(this);
        Intent intent = getIntent();
        // -1 means the intent has no launch type extra, and then no route record is written.
        int launchType = intent.getIntExtra("bundle_launch_type", -1);
        if (launchType != -1) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("from", launchType);
            RecordManager.record(this.getWhere(), RecordManager.Action.ENTER_APP_ROUTE, extra);
        }
        reportActivation();
        // The current channel id is reset to 0 before any delayed channel jump is scheduled.
        ChannelStateHolder.getInstance().setCurrentChannelId(0);
        scheduleBundleChannelJump();
        Statistics.addListener(new DefaultStatsListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets shared static state owned by other classes, including video statics, location
        // updates and the TimeUtil suppressed flag.
        RtmpVideoView.initStatics();
        LocationManager.getInstance().stopLocation();
        activityPresenter.destroy();
        TimeUtil.suppressed = false;
        // The adapter's fragment list is cleared only when it exists and is non-empty.
        if (pagerAdapter != null && !EmptyCheckUtil.isEmptyList(pagerAdapter.getDataList())) {
            pagerAdapter.getDataList().clear();
        }
        // Shared channel and page trackers are reset so that a later instance starts from a clean
        // state.
        ChannelStateHolder.getInstance().reset();
        CurrentPageTracker.getInstance().reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(JumpToChannelEvent event) {
        startActivity(new Intent(this, ContainerActivity.class));
        // The second argument asks for a smooth scroll only when the target is at most one page
        // away. For example, from page 2 to page 0 the difference is 2, so the pager jumps without
        // animation.
        viewPager.setCurrentItem(event.index, Math.abs(viewPager.getCurrentItem() - 0) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LocationEvent event) {
        // Only status_code 2 is treated as carrying an AMapLocation in data. Any other status, or
        // a null event, still calls requestChannelByLocation using the previously stored location.
        if (event == null || event.status_code != 2) {
            requestChannelByLocation();
            return;
        }
        // The cast relies on status 2 carrying an AMapLocation in data.
        AMapLocation location = (AMapLocation) event.data;
        String city = location.getCity();
        // Runs before reportDeviceInfo and requestChannelByLocation, both of which read position back from
        // LocationPrefs.
        LocationPrefs.uploadPosition(this, city, location.getLatitude(), location.getLongitude());
        reportDeviceInfo();
        UploadDeviceInfoService.start(this);
        // Reloads the user's channels once the new position has been stored.
        ChannelListUtil.loadMyChannels(this, new ChannelListCallback(this, true));
        requestChannelByLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        // Only asks for a new message count here; the badge itself is refreshed by
        // refreshMineBadge when a UserMessageEvent arrives.
        UserMessageHelper.requestMessageCount(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ReChooseInteresetEvent event) {
        startActivity(new Intent(this, ChooseIntrerestActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(RedPacketDetailEvent event) {
        // Switches to the mine page at index 2.
        viewPager.setCurrentItem(2, Math.abs(viewPager.getCurrentItem() - 2) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SelectChannelEvent event) {
        startActivity(new Intent(this, ContainerActivity.class));
        // Always switches to the home page at index 0, whatever channel the event names.
        viewPager.setCurrentItem(0, Math.abs(viewPager.getCurrentItem() - 0) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ShowServiceFragmentEvent event) {
        viewPager.setCurrentItem(1, Math.abs(viewPager.getCurrentItem() - 1) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ShowSetFragmentEvent event) {
        viewPager.setCurrentItem(2, Math.abs(viewPager.getCurrentItem() - 2) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TingAudioStartEvent event) {
        // Only logs the selected tab position; nothing else changes.
        int index = mTabLayout.getSelectedTabPosition();
        LogUtil.logInfo("ContainerActivity", "TingAudioStartEvent:" + index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TingAudioStopEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UpdateTopicCompletedEvent event) {
        // Sets the home tab number, which getChannelBadgeCount keeps at 0.
        mTabLayout.setTabNumber(0, getChannelBadgeCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UserMessageEvent event) {
        // Recomputes the mine badge from preferences and the unread counts.
        refreshMineBadge();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code returns early here unless CALL_PHONE is granted.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            return;
        }
        switch (requestCode) {
            // Request 7001 shows a cancelable two-button dialog; CallClickListener handles the
            // call button, and the cancel button has no listener.
            case 7001:
                ToastDialogHelper.showTwoButtonDialogCancelable(this, "", "02800001234",
                        getString(R.string.text_call), new CallClickListener(this),
                        getString(R.string.cancel), null, true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The restart flag is a one-shot: it is cleared on the first resume that sees it set.
        boolean restart = PreferenceUtil.getBoolean(this, getString(R.string.preference_restart), false);
        if (restart) {
            PreferenceUtil.put(this, getString(R.string.preference_restart), Boolean.valueOf(false));
        }
        // A dialog queued while the activity was not showing is displayed on resume.
        if (DialogController.getInstance().hasPendingDialog()) {
            DialogController.getInstance().showPendingDialog(this);
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The tab layout, divider and pager backgrounds are re-themed from the g5 and g2 theme
        // attributes.
        mTabLayout.refreshTheme();
        mViewDivider.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g5));
        viewPager.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void recreate() {
        try {
            // Removes every page fragment from the fragment manager in one transaction before the
            // activity is rebuilt. commitAllowingStateLoss lets the commit go through after state
            // is saved, and any exception is ignored so that super.recreate always runs.
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            List<BaseFragment> fragmentList = pagerAdapter.getDataList();
            for (BaseFragment frag : fragmentList) {
                transaction.remove(frag);
            }
            transaction.commitAllowingStateLoss();
            viewPager.removeAllViews();
            mTabLayout.removeAllViews();
        } catch (Exception e) {
        }
        super.recreate();
    }

    @Override
    protected void setStatusBarColor(int color) {
        // Does nothing where immersive mode is unsupported.
        if (!ImmersiveUtils.isSupported()) {
            return;
        }
        ImmersiveUtils.setFitsSystemWindows(this, false);
        ImmersiveUtils.setTranslucentStatus(this);
        // The given color is applied only when dark status bar fonts cannot be set.
        if (!ImmersiveUtils.setStatusBarDarkFont(this, true)) {
            ImmersiveUtils.setStatusBarColor(this, color);
        }
    }
}
