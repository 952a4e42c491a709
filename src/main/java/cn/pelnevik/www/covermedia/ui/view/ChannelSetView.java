/*
 * Implements an animated panel for arranging the user's channels in a grid. Construction inflates
 * the layout, wires a RecyclerView with spanCount columns, a drag touch listener and an
 * ItemTouchHelper, loads the open and close animations, and registers with EventBus. Callers fill
 * the adapter through addChannels, animate the panel with showAt and hide, and persist with
 * saveMyChannels, which posts the adapter's subscribed list and records a subscribe event. While
 * the view is attached, EventBus messages from the city list add or delete single channels or
 * refresh the grid. hasChanged compares the adapter's current subscriptions with originalChannels.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.ChooseCityActivityCloseEvent;
import cn.pelnevik.www.covermedia.event.SubscribeChannelFromCityListEvent;
import cn.pelnevik.www.covermedia.event.UnSubscribeChannelFromCityListEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelSetView extends LinearLayout implements WhereProvider, AudioBarView {

    NoTouchRecyclerView recyclerView;

    ChannelRecyclerAdapter adapter;

    ItemTouchHelper itemTouchHelper;

    private ItemTouchHelper.Callback touchHelperCallback;

    Handler handler;

    private Animation openAnimation, closeAnimation;

    private LinearLayout contentView;

    AnimationCallback animationListener;

    MoveToChannelCallback moveToChannelListener;

    /**
     * Set by showAt from its position argument; it stays -1 until showAt runs with a non-null
     * channel.
     */
    int selectedPosition = -1;
    static int spanCount = 4;

    List<ChannelEntity> originalChannels;

    List<ChannelEntity> myChannels;

    public ChannelSetView(Context context) {
        super(context);
        initView(context);
    }

    public void addChannels(final List<ChannelEntity> channelEntityList) {
        if (adapter != null) {
            adapter.setChannels(channelEntityList);
        }
    }

    public ChannelSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by all three constructors. It subscribes to EventBus, so each instance receives the
     * city-list events until onDetachedFromWindow unregisters it. Inflating with attachToRoot true
     * returns this view, so contentView is this LinearLayout.
     */
    private void initView(final Context context) {

        EventBus.getDefault().register(this);

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.channel_set, this, true);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        // A span lookup built from this view decides how many of the spanCount columns each item
        // takes.
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new ChannelSpanSizeLookup(this));
        recyclerView.setLayoutManager(manager);
        adapter = new ChannelRecyclerAdapter(context, recyclerView);
        recyclerView.setAdapter(adapter);

        // Two touch paths share the grid: a listener built from this view sees raw item touches,
        // and the ItemTouchHelper attached below works through ChannelItemTouchCallback.
        recyclerView.addOnItemTouchListener(new ChannelDragTouchListener(this, recyclerView, context));

        touchHelperCallback = new ChannelItemTouchCallback(this);
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        handler = new Handler();

        openAnimation = AnimationUtils.loadAnimation(context, R.anim.channel_set_open);
        openAnimation.setAnimationListener(new ChannelSetAnimationListener(this));

        closeAnimation = AnimationUtils.loadAnimation(context, R.anim.channel_set_close);
        closeAnimation.setAnimationListener(new ChannelSetCloseAnimationListener(this));

    }

    /**
     * Runs ChannelSetLoader on TaskExecutor rather than on the calling thread.
     */
    final void getMyChannelFromLocal() {
        TaskExecutor.getInstance().execute(new ChannelSetLoader(this));
    }

    /**
     * Asks the server for suggested channels for the saved city and district. The progress view is
     * shown before the post, and SuggestChannelsCallback receives the response.
     */
    final void getRecommendChannelFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("position", LocationPrefs.getCity(getContext()));
        params.put("county", LocationPrefs.getDistrict(getContext()));
        StateViewManager.getInstance().showProgressView(getContext());
        HttpManager.getInstance().postData("getSuggestChannels", params, ChannelListEntity.class, new SuggestChannelsCallback(this));
    }

    /**
     * Has two independent steps, each in its own try block, so an exception in the post does not
     * stop the record. It first posts the list to setMyChannels behind a blank view, which
     * SetChannelsCallback removes on failure or on a non-zero status. It then records a SUBSCRIBE
     * action with the channel ids and types.
     */
    private void saveMyChannelsToServer(List<ChannelEntity> channelEntityList) {
        try {
            // The copy fixes the list that is sent at the moment of the call, so later changes to
            // the adapter's list do not alter these params.
            List<ChannelEntity> channelCopy = new ArrayList<>(channelEntityList);
            Map<String, Object> params = new HashMap();
            params.put("list", channelCopy);
            StateViewManager.getInstance().showBlankViewImmediately(getContext());
            HttpManager.getInstance().postData("setMyChannels", params, Object.class, new SetChannelsCallback(this));
        } catch (Exception e) {

        }

        try {
            // Each channel becomes a map with the keys channelId and channelType, and the list is
            // serialized into one JSON string. For two channels the value is a JSON array of two
            // such objects.
            List<Map<String, Object>> channelMapList = new ArrayList<>();
            for (ChannelEntity channel : channelEntityList) {
                Map<String, Object> objMap = new HashMap<>();
                objMap.put("channelId", channel.getChannel_id());
                objMap.put("channelType", channel.getType());
                channelMapList.add(objMap);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("type", 0);
            params.put("channels", new Gson().toJson(channelMapList));
            RecordManager.record(this.getWhere(), RecordManager.Action.SUBSCRIBE, params);
        } catch (Exception e) {

        }

    }

    /**
     * A null channel returns before selectedPosition is touched or the animation starts.
     */
    public void showAt(final ChannelEntity channelEntity, int position) {
        if (channelEntity == null) {
            return;
        }
        selectedPosition = position;
        this.startAnimation(openAnimation);
    }

    /**
     * Clears the adapter's selection before the close animation starts.
     */
    public void hide() {
        adapter.clearSelection();
        this.startAnimation(closeAnimation);
    }

    public void removeChannels(final List<ChannelEntity> channelEntityList) {
        if (adapter != null) {
            adapter.appendChannels(channelEntityList);
        }

    }


    public void refreshTheme() {
        recyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        adapter.notifyDataSetChanged();
    }

    public void saveMyChannels() {
        this.saveMyChannelsToServer(adapter.getSubscribedChannels());
    }

    /**
     * Relies on List.equals, so the same channels in a different order count as a change. An unset
     * originalChannels also counts as a change, since equals(null) is false.
     */
    public boolean hasChanged() {
        return !adapter.getSubscribedChannels().equals(originalChannels);
    }

    /**
     * Creates the list lazily, so callers never get null. It returns the field itself, so changes
     * made by callers are kept.
     */
    public List<ChannelEntity> getMyChannelList() {
        if (myChannels == null) {
            myChannels = new ArrayList<>();
        }
        return myChannels;
    }

    public List<ChannelEntity> getMySubscribedChannels() {
        return adapter.getSubscribedChannels();
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.CHANNEL_SET;
    }


    public AnimationCallback getiAnimation() {
        return animationListener;
    }

    public MoveToChannelCallback getiMoveToChannel() {
        return moveToChannelListener;
    }

    public void setiAnimation(AnimationCallback listener) {
        this.animationListener = listener;
    }

    public void setiMoveToChannel(MoveToChannelCallback listener) {
        this.moveToChannelListener = listener;
    }

    public interface AnimationCallback {
        public void onShow();

        public void onHide();
    }

    public interface MoveToChannelCallback {
        public void onMoveToChannel();
    }

    /**
     * Counterpart of the registration in initView; after detaching, the city-list events no longer
     * reach this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All three subscribers run on the main thread because they update the adapter, and each is
     * guarded against a null adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChooseCityActivityCloseEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SubscribeChannelFromCityListEvent event) {
        if (adapter != null) {
            adapter.addChannel(event.getEntity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UnSubscribeChannelFromCityListEvent event) {
        if (adapter != null) {
            adapter.deleteChannel(event.getEntity());
        }
    }
}
