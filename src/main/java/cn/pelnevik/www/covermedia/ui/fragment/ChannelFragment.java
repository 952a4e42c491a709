/*
 * Runs the home channel screen: a ViewPager of per-channel pages tied to a custom TabLayout, a
 * channel-editing panel toggled by the plus button, a weather widget, a draggable floating view
 * and a task-bubble popup. A ChannelModifyEvent is handed to a ChannelModifyRunnable through
 * TaskExecutor.execute and comes back through onChannelModified, which refills the shared channels
 * list and posts follow-up work to the main thread. The presenter built in initView loads
 * floating-ball and bubble data and answers through HomeListener callbacks such as
 * onNewsItemSelected and showBubble. EventBus subscriptions run from onCreate to onDestroy, longer
 * than the view exists, and time on screen is reported whenever the fragment stops being visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TheDayWeatherEntity;
import cn.pelnevik.www.covermedia.event.AUXViewEvent;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.event.GoToChannelEvent;
import cn.pelnevik.www.covermedia.event.NewChannelAddedEvent;
import cn.pelnevik.www.covermedia.event.NewsDiscoverScrollToTopEvent;
import cn.pelnevik.www.covermedia.event.SaveSubscribedChannelEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.event.SuspensionEvent;
import cn.pelnevik.www.covermedia.floatball.data.HttpFloatballRepository;
import cn.pelnevik.www.covermedia.channel.presenter.FloatballPresenter;
import cn.pelnevik.www.covermedia.channel.presenter.FloatballView;
import cn.pelnevik.www.covermedia.listener.home.HomeListener;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.share.WeatherManager;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.DragView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFragment extends BaseFragment implements ChannelSetView.AnimationCallback,HomeListener {
    @BindView(R.id.discover_viewPager)
    ViewPager viewPager;
    @BindView(R.id.channelSetView)
    ChannelSetView channelSetView;
    @BindView(R.id.dragView)
    DragView dragView;
    @BindView(R.id.layout_all)
    RelativeLayout allLayout;
    @BindView(R.id.imageView_plus)
    ImageView imageViewPlus;
    //红点标志
    @BindView(R.id.imageView_red_dot)
    ImageView imageViewRedDot;
    @BindView(R.id.textView_myTitle)
    TextView textViewMyTitle;
    @BindView(R.id.tab_bar_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_top_layout)
    LinearLayout ll_top_layout;
    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;
    @BindView(R.id.rl_weather_layout)
    RelativeLayout weatherLayout;
    @BindView(R.id.tv_weather_temp)
    TextView weatherTempView;
    @BindView(R.id.iv_weather_icon)
    ImageView weatherImgView;
    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;
    private Animation plusOpenAnim;
    private Animation plusCloseAnim;
    private Animation titleShowAnim;  //显示标题
    private Animation titleHideAnim;  //隐藏标题
    private Animation tabShowAnim;
    private Animation tabHideAnim;
    /**
     * True while the channel panel is showing; only openChannelSet and closeChannelSet flip it,
     * each after checking its current value.
     */
    private boolean channelSetOpen;

    ChannelPagerAdapter pagerAdapter;//viewPager 适配器
    /**
     * Page index picked by applyChannelList for the latest channel list; -1 until a list has been
     * applied.
     */
    int scrollPosition = -1;//指定显示哪个页面
    ChannelEntity selectedChannel;//选择后的栏目
    /**
     * Channel that was on screen at the last onPause, used by event type 3 to restore the same
     * page.
     */
    private ChannelEntity lastChannel;
    /**
     * One list object for the fragment's lifetime: onChannelModified refills it in place, and
     * refreshTab and the ChannelEntity handler read or edit it.
     */
    List<ChannelEntity> channels = new ArrayList<>();//栏目列表
    TheDayWeatherEntity weather;//当前天气
    PopupWindow taskTipsPopup;//冒泡的弹出菜单

    /**
     * Set by refreshBubble and cleared by onNewsItemSelected.
     */
    boolean refreshPending = false;
    private Handler handler = new Handler();

    /**
     * Moment the fragment became visible; 0 means no visibility span is being timed.
     */
    private long visibleStartTime;


    FloatballView presenter;
    /**
     * A null event is ignored; otherwise the event and the init flag go to a ChannelModifyRunnable
     * through TaskExecutor.execute rather than postToMainThread.
     */
    private void dispatchChannelModify(ChannelModifyEvent event, boolean init) {
        if (event == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new ChannelModifyRunnable(this,event,init));
    }
    /**
     * Maps the pager's current index to its channel through the adapter; any exception, such as
     * the adapter not yet being built by setupPager, yields null.
     */
    private ChannelEntity getCurrentChannel() {
        try {
            return pagerAdapter.getItemKey(viewPager.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to page 0 if reading the pager throws.
     */
    private int getCurrentPosition() {
        try {
            return viewPager.getCurrentItem();
        } catch (Exception e) {
            return 0;
        }
    }
    // 选中栏目在列表中的位置，找不到时为0
    private int getSelectedIndex() {
        if (selectedChannel == null && channels == null) {
            return 0;
        }
        int index = channels.indexOf(selectedChannel);
        return index == -1 ? 0 : index;
    }

    // 选择目标栏目
    private void selectPage(int position) {
        // pagerAdapter is read before the viewPager check, so callers must run after setupPager.
        // Out-of-range positions, including the -1 indexOf result, leave the page unchanged.
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        if (viewPager != null) {
            // false jumps straight to the page with no smooth scroll.
            viewPager.setCurrentItem(position, false);
        }
    }
    /**
     * Mirror of openChannelSet: title animates out, tabs back in, plus icon rotates closed, panel
     * hides. The flag guard makes repeated calls harmless.
     */
    private void closeChannelSet() {
        if (channelSetOpen) {
            animateTitleOut();
            animatePlusClose();
            channelSetView.hide();
            channelSetOpen = !channelSetOpen;
        }
    }

    /**
     * Builds the adapter only once, so later calls keep the existing adapter and tab wiring. It
     * reads channels.get(0) unchecked, so the channel list must already be non-empty.
     */
    final void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager());
            //设置ViewPager的最大缓存页面个数为3
            viewPager.setAdapter(pagerAdapter);
            // Keeps up to three pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new ChannelTabListener(this, viewPager));
            if (channels.get(0) != null) {
                // Stores the first channel's id in ChannelStateHolder under key 1.
                ChannelStateHolder.getInstance().putValue(1, channels.get(0).getChannel_id());
            }
        }
    }

    boolean channelsChanged = false;

    // 显示任务冒泡弹窗
    void showTaskBubble(BubbleEntity taskEntity) {
        if (getActivity() == null) {
            return;
        }
        final int bubble_id = taskEntity.getId();
        final long dateUpdate = taskEntity.getDateUpdate();
        String bubbleUrl = taskEntity.getImg();
        if (TextUtils.isEmpty(bubbleUrl)) {
            return;
        }

        View parentView = getView();
        initTaskTipsPopup();
        if (taskTipsPopup.isShowing())
            taskTipsPopup.dismiss();
        ImageView imageTip = taskTipsPopup.getContentView().findViewById(R.id.popu_task_img);
        ImageLoader.getInstance().loadTarget(getContext(), bubbleUrl, new ChannelBubbleImageTarget(this,imageTip,imageTip,parentView,bubble_id,dateUpdate));
    }


    //初始化任务提示弹窗
    private void initTaskTipsPopup() {
        if (taskTipsPopup == null) {
            View tipsView = LayoutInflater.from(getContext()).inflate(R.layout.popu_task_tips_layout, null);
            // Built focusable, then setFocusable(false) below overrides that before the popup is
            // ever shown.
            taskTipsPopup = new PopupWindow(tipsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipsView.findViewById(R.id.popu_task_close_btn_img).setOnClickListener(new PopupDismissClickListener(this));

            // A background drawable is set so the popup window has one while outside touches stay
            // disabled.
            taskTipsPopup.setBackgroundDrawable(new ColorDrawable());
            //设置外部点击失效
            taskTipsPopup.setOutsideTouchable(false);
            taskTipsPopup.setFocusable(false);
        }
    }

    /**
     * Picks the page to show, then swaps the adapter's data. Type 1 takes the event's explicit
     * index. Type 2 uses the index of the event's channel. Type 3 restores lastChannel: with items
     * [A, B, C], lastChannel C gives 2, and a removed one gives -1 and then 0. Other types use
     * getSelectedIndex. The event must be non-null whenever items is non-empty.
     */
    void applyChannelList(List<ChannelEntity> items, ChannelModifyEvent event) {
        //求出各项栏目显示的位置
        if (null != items && items.size() > 0) {
            int event_type = event.getEvent_type();
            if (event_type == 1) {
                //从指定位置开始显示
                scrollPosition = event.getScrollTo();
            } else if (event_type == 2) {
                scrollPosition = items.indexOf(event.getData());
            } else if (event_type == 3) {
                if (lastChannel == null) {
                    scrollPosition = 0;
                } else {
                    scrollPosition = items.indexOf(lastChannel);
                }
                if (scrollPosition < 0)
                    scrollPosition = 0;
            } else {
                scrollPosition = getSelectedIndex();
            }
            // The adapter exists only after setupPager, so before that only scrollPosition is
            // updated here.
            if (pagerAdapter != null) {
                skeletonView.playAnimation();
                pagerAdapter.setDataList(items);
            }
            //viewpager显示该栏目
            selectPage(scrollPosition);
        } else {
            // An empty or null list clears the pages and shows the skeleton instead.
            if (pagerAdapter != null) {
                skeletonView.playAnimation();
                pagerAdapter.setDataList(new ArrayList<>());
            }
        }

    }
    boolean bubbleShown = false;
    final void refreshBubble() {

        // Marked pending here and cleared when the presenter answers through onNewsItemSelected.
        refreshPending = true;

        presenter.loadChannels();
    }
    private void loadWeatherData() {
        // The result comes back through ChannelWeatherCallback.
        WeatherManager.loadWeather(getContext(),new ChannelWeatherCallback(this));
    }
    CountDownTimer bubbleTimer;
    /**
     * Skipped unless the fragment is currently user-visible. The stored preference has the form
     * "dateUpdate@lastId", so "123@45" sends dateUpdate "123" and lastId "45". With nothing
     * stored, both go out as empty strings. A stored value must contain '@', because data[1] is
     * read unchecked.
     */
    private void loadTaskBubbleData() {
        if (!getUserVisibleHint())
            return;

        String dateKey = getString(R.string.preference_task_bubble_data);

        String taskbubble = PreferenceUtil.getString(getContext(), dateKey);
        String dateUpdate = "", lastId = "";
        if (!TextUtils.isEmpty(taskbubble)) {
            String data[] = taskbubble.split("@");
            dateUpdate = data[0];
            lastId = data[1];
        }

        presenter.loadBubble(dateUpdate, lastId);
    }

    @Override
    public void onNewsItemSelected(NewsListItemEntity dragEntity) {
        // Callbacks that arrive after the host is finishing are dropped.
        if (isFinishing())
            return;

        refreshPending = false;
        // Updating the drag view is posted to the main thread through DragViewRefreshRunnable.
        TaskExecutor.getInstance().postToMainThread(new DragViewRefreshRunnable(this,dragEntity));
    }


    /**
     * Fades the title out while the tab bar comes back; animateTitleIn does the reverse. The title
     * animations carry the listeners attached in initView.
     */
    private void animateTitleOut() {
        textViewMyTitle.startAnimation(titleHideAnim);
        tabLayout.startAnimation(tabShowAnim);
    }

    private void animateTitleIn() {
        textViewMyTitle.startAnimation(titleShowAnim);
        tabLayout.startAnimation(tabHideAnim);
    }

    private void animatePlusClose() {

        imageViewPlus.startAnimation(plusCloseAnim);
    }

    /**
     * Opening the panel counts as having seen new channels, so the red dot is hidden and the
     * stored new-channel flag is cleared.
     */
    private void animatePlusOpen() {

        if (imageViewRedDot != null) {
            if (imageViewRedDot.getVisibility() == View.VISIBLE) {
                imageViewRedDot.setVisibility(View.GONE);
                ChannelListUtil.setNewChannelFlag(getContext(), false);
            }
        }
        imageViewPlus.startAnimation(plusOpenAnim);
    }

    private void openChannelSet() {
        if (!channelSetOpen) {
            animateTitleIn();
            animatePlusOpen();
            // Passes the current channel and its index so the panel opens in step with the visible
            // page.
            channelSetView.showAt(getCurrentChannel(), getCurrentPosition());
            channelSetOpen = !channelSetOpen;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.PAGE_CHANNEL;
    }

    //进入搜索页面  "搜索"按钮
    @OnClick(R.id.iv_search)
    public void gotoSearch() {
        Intent intent = new Intent(getContext(), NewSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_weather_layout)
    public void gotoWeatherDetail() {
        // Does nothing until weather has loaded and carries a jump URL, which is passed to the
        // container activity as the "URL" extra.
        if (weather != null && !TextUtils.isEmpty(weather.getJump_url())) {
            Intent intent = new Intent(getContext(), NewActiveContainerActivity.class);
            intent.putExtra("URL", weather.getJump_url());
            startActivity(intent);
        }
    }



    @Override
    public void onChannelModified(List<ChannelEntity> channelEntities, ChannelModifyEvent event) {
        // Callbacks that arrive after the host is finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // ChannelDialogRunnable is posted first, before either branch below.
        TaskExecutor.getInstance().postToMainThread(new ChannelDialogRunnable(this));
        // An empty result keeps the skeleton running and posts ChannelLoadRunnable instead of
        // touching the list.
        if (EmptyCheckUtil.isEmptyList(channelEntities)) {
            skeletonView.playAnimation();
            TaskExecutor.getInstance().postToMainThread(new ChannelLoadRunnable(this));
            return;
        }
        skeletonView.playAnimation();
        // Cleared and refilled in place rather than replaced, so every holder of this list object
        // sees the new entries.
        channels.clear();
        channels.addAll(channelEntities);

        // The event goes along to the main-thread task so the page to show can be chosen from it.
        TaskExecutor.getInstance().postToMainThread(new ChannelModifyTask(this,event));
    }

    /**
     * Package-visible entry points that let the helper classes reach refreshTab and selectPage.
     */
    final void updateTabView(View customView, int position, boolean selected) { refreshTab(customView, position, selected); }

    final void scrollToChannel(int position) { selectPage(position); }

    // 更新tab的文字和选中样式
    final void refreshTab(View customView, int position, boolean selected) {
        if (customView == null || channels == null || position < 0 || position >= channels.size()) {
            return;
        }
        TextView txt = customView.findViewById(R.id.tab_txt);
        txt.setText(channels.get(position).getChannel());
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 15 : 14);
        txt.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * @return true: if back pressed consumed here
     */
    public boolean onBackPressed() {
        if (!channelSetOpen) {
            return false;
        }
        closeChannelSet();
        return true;
    }


    // 刷新当前tab内容
    public void childScrollToRefresh() {
        if (pagerAdapter != null && viewPager != null) {
            try {
                if (pagerAdapter.getFragment(viewPager.getCurrentItem()) instanceof BaseChannelFragment) {
                    ((BaseChannelFragment) pagerAdapter.getFragment(viewPager.getCurrentItem())).scrollToTopAndRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }






    @Override
    public void initView(View container) {
        super.initView(container);
        ThemeUtils.applyThemeBackground(ll_top_layout);
        ThemeUtils.applyThemeBackground(statusBarHeightView);
        if(ThemeUtil.isGrayMode(ll_top_layout.getContext())){
            ThemeUtil.setViewGray(ll_top_layout,true);
            ThemeUtil.setViewGray(statusBarHeightView,true);
        }
        // Replaces any presenter from an earlier view, since initView runs per view.
        presenter = new FloatballPresenter(getContext(),this,new HttpFloatballRepository());
        skeletonView.showSkeleton(SkeletonView.ViewType.VIEW_TYPE_MAIN);
        // The initial load uses the shared ChannelModifyEvent instance with init set to true.
        dispatchChannelModify(ChannelModifyEvent.getInstance(), true);
        channelSetView.setiAnimation(this);
        plusOpenAnim = AnimationUtils.loadAnimation(getContext(), R.anim.plus_rotate_open);
        plusCloseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.plus_rotate_close);
        titleShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.title_show);
        titleHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.title_hide);

        tabShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.title_show);
        tabHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.title_hide);

        titleShowAnim.setAnimationListener(new ChannelTitleShowListener(this));
        titleHideAnim.setAnimationListener(new ChannelAnimationListener(this));
        if (imageViewRedDot != null) {
            imageViewRedDot.setVisibility(ChannelListUtil.hasNewChannel(getContext()) ? View.VISIBLE : View.GONE);
        }
        tabLayout.addOnLayoutChangeListener(new ChannelTabLayoutChangeListener(this));

        viewPager.addOnPageChangeListener(new ChannelPageChangeListener(this));
        // 10-second timer ticking every second, cancelled whenever the bubble popup is dismissed
        // on pause or hide.
        bubbleTimer = new ChannelLoadingTimer(this,10000L,1000L);
        dragView.setAnchorView(viewPager);
        // 以下为主题所改变的
        imageViewPlus.setImageResource(ThemeUtils.isNightThemeActive(getContext()) ? R.mipmap.ic_plus_night : R.mipmap.ic_plus_in_mainpage);
        loadWeatherData();
    }

    //生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists and kept until onDestroy, so subscribers can run while
        // views are not bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pages before unregistering so the adapter drops its channel list with the
        // fragment.
        if (pagerAdapter != null && !EmptyCheckUtil.isEmptyList(pagerAdapter.getDataList())) {
            pagerAdapter.setDataList(new ArrayList<>());
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Reports the visible span with code 22 if it is still open, then zeroes it so
        // setUserVisibleHint cannot report the same span again.
        if (visibleStartTime != 0) {
            reportTimeUse(22, System.currentTimeMillis() - visibleStartTime);
            visibleStartTime = 0;
        }
        super.onDestroyView();
    }

    //主题变化
    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        applyTheme();
    }

    /**
     * Re-reads the theme's colour attributes and picks the night or day plus icon, matching the
     * choice made in initView.
     */
    private void applyTheme() {
        allLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        channelSetView.refreshTheme();
        textViewMyTitle.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
        topLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));

        imageViewPlus.setImageResource(ThemeUtils.isNightThemeActive(getContext()) ? R.mipmap.ic_plus_night : R.mipmap.ic_plus_in_mainpage);
    }
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {

    }

    //显示冒泡
    @Override
    public void showBubble(BubbleEntity bubbleEntity) {
        // Dropped when finishing or when there is no bubble; otherwise ChannelBubbleTask is posted
        // to the main thread.
        if (isFinishing()) {
            return;
        }
        if (bubbleEntity != null) {
            TaskExecutor.getInstance().postToMainThread(new ChannelBubbleTask(this, bubbleEntity));

        }
    }

    /********************************   EventBus  ****************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDiscoverScrollToTopEvent event) {
        childScrollToRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewChannelAddedEvent des) {
        if (imageViewRedDot != null) {
            imageViewRedDot.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SuspensionEvent event) {
        // Code 1 refreshes only once the pager is set up, and any other code hides the floating
        // drag view.
        if (event.event_code == 1) {
            if (pagerAdapter == null){
                return;
            }
            refreshBubble();
        } else {
            dragView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(GetHotWordsEvent des) {

    }
    //点击栏目
    @OnClick(R.id.imageView_plus)
    public void setChannel() {

        // The first tap opens the panel and records the click. A tap while open records the
        // channel order through TaskExecutor and posts SaveSubscribedChannelEvent, which this
        // fragment also receives.
        if (!channelSetOpen) {
            openChannelSet();

            RecordManager.record(RecordManager.Where.PAGE_CHANNEL, RecordManager.Action.CLICK_SORT_IN_CHANNEL);
        } else {
            TaskExecutor.getInstance().execute(new ChannelOrderRecordTask(this));
            EventBus.getDefault().post(new SaveSubscribedChannelEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SaveSubscribedChannelEvent event) {

        // Saves only when the panel reports a change; otherwise the panel just closes.
        if (channelSetView != null && channelSetView.hasChanged()) {
            channelSetView.saveMyChannels();

        } else {
            closeChannelSet();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CloseChannelSetViewEvent event) {
        // An optional move-to-channel target is handed to the panel before it closes.
        if (event.iMoveToChannel != null) {
            channelSetView.setiMoveToChannel(event.iMoveToChannel);
        }
        closeChannelSet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SelectChannelEvent event) {
        //show选中界面的对应频道
        handler.postDelayed(new ChannelSelectScrollTask(this, event), 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(GoToChannelEvent event) {
        selectPage(event.getScrollTo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChannelResetEvent event) {
        // Rebinds every page to the channel at its index; a page that is missing or not a
        // BaseChannelFragment is printed and skipped.
        if (pagerAdapter != null && !EmptyCheckUtil.isEmptyList(pagerAdapter.getDataList())) {
            for (int i = 0, len = pagerAdapter.getDataList().size(); i < len; i++) {

                try {
                    ((BaseChannelFragment) pagerAdapter.getFragment(i)).setChannel(pagerAdapter.getDataList().get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChannelModifyEvent event) {
        dispatchChannelModify(event, false);
    }

    /**
     * Replaces the first channel of the same type while keeping its old icons, then saves and
     * rebinds the list. Example: channel types [1, 5, 7] with an incoming type 5 replace index 1.
     * With no match, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChannelEntity entity) {


        if (EmptyCheckUtil.isEmptyList(channels)) {
            return;
        }
        int index = -1;
        //判断原列表中是否有，并替换图标
        for (int i = 0, len = channels.size(); i < len; i++) {
            if (channels.get(i).getType() == entity.getType()) {
                ChannelEntity old = channels.get(i);
                //替换图标
                entity.icon_normal = old.icon_normal;
                entity.icon_selected = old.icon_selected;
                channels.set(i, entity);
                index = i;
                break;
            }
        }

        if (index > -1) {
            DbManager.getInstance().saveMyChannelList(channels);
            try {
                pagerAdapter.setDataList(channels);
                // Scrolling waits 500 ms after the data swap.
                tabLayout.postDelayed(new ChannelScrollRunnable(this),500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(AUXViewEvent des) {
        // Only the AUX_CODE event reloads the bubble data.
        if (des.event_code == AUXViewEvent.AUX_CODE) {
            loadTaskBubbleData();
        }
    }




    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Bubble data reloads on every resume, still gated by the visibility check inside.
        loadTaskBubbleData();
        textViewMyTitle.setVisibility(View.GONE);

        // Raises the tab bar and plus button in z-order above sibling views.
        tabLayout.bringToFront();
        imageViewPlus.bringToFront();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved so a type 3 channel event can return to this page later.
        lastChannel = getCurrentChannel();
        // A bubble left open while paused is dismissed together with its timer.
        if(taskTipsPopup!=null&&taskTipsPopup.isShowing()){
            taskTipsPopup.dismiss();
            bubbleTimer.cancel();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hiding the fragment dismisses the bubble and stops its timer.
        if (!isVisibleToUser && taskTipsPopup != null && taskTipsPopup.isShowing()) {
            taskTipsPopup.dismiss();
            bubbleTimer.cancel();
        }

        // Becoming visible starts a timed span and records the tab show; hiding reports the span
        // with code 22 and resets it.
        if (isVisibleToUser) {
            visibleStartTime = System.currentTimeMillis();


            RecordManager.record(RecordManager.Where.PAGE_CHANNEL, RecordManager.Action.SHOW_CHANNEL_TAB);

        } else if (visibleStartTime != 0) {
            reportTimeUse(22, System.currentTimeMillis() - visibleStartTime);
            visibleStartTime = 0;


        }
        // Leaving while the panel is open posts the same save event as a second tap on the plus
        // button.
        if (!isVisibleToUser && channelSetOpen) {
            EventBus.getDefault().post(new SaveSubscribedChannelEvent());
        }
    }



}
