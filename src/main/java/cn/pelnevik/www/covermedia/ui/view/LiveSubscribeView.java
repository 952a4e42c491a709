/*
 * Vertical, centered bar inflated from a layout with a share button, a text label and a subscribe
 * button. Taps on the buttons go to a SubscribeListener set through setEventListener, and
 * setSubscribed swaps the subscribe icon. onSubscribeClick shows a blank state view and records
 * the click against the current channel. It then passes the item's id and current booked flag to
 * LiveBookUtil, together with a LiveBookCallback bound to this view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.LiveBookUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

/**
 * 直播预约按钮组件
 */

public final class LiveSubscribeView extends LinearLayout {
    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.subscribe)
    ImageView subscribe;

    /**
     * Set through setEventListener. The click handlers call it with no null check, so it must be
     * set before either button is tapped.
     */
    SubscribeListener listener = null;

    public interface SubscribeListener {
        void share();

        void onSubscribe();
    }

    public LiveSubscribeView(Context context) {
        super(context);
        init(null);
    }

    public LiveSubscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LiveSubscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveSubscribeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ViewGroup viewGroup = this;
        LayoutInflater.from(getContext()).inflate(R.layout.vw_live_subscribe, viewGroup);
        // Binding must follow inflation so that the three ids resolve inside the layout just
        // added.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.share)
    void share() {
        listener.share();
    }

    @OnClick(R.id.subscribe)
    void subscribe() {
        listener.onSubscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setSubscribed(boolean subscribed) {
        subscribe.setImageResource(subscribed ? R.mipmap.subscribed_live : R.mipmap.subscribe_live);
    }

    public void setContent(String txt) {
        content.setText(txt);
    }

    public void setEventListener(SubscribeListener subscribeListener) {
        this.listener = subscribeListener;
    }

    public void onSubscribeClick(final NewsListItemEntity newsListItemEntity) {
        StateViewManager.getInstance().showBlankViewImmediately(getContext());
        // The record's location comes from the channel that ChannelStateHolder currently holds,
        // and the item id goes in as liveId.
        RecordManager.Where where = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String, Object> param = new HashMap<>();
        param.put("liveId", newsListItemEntity.getNews_id());
        RecordManager.record(where, RecordManager.Action.CLICK_LIVE_SUBSCRIBE, param);
        // The item's current booked flag is sent along with its id. The result goes to a
        // LiveBookCallback that holds both this view and the item.
        LiveBookUtil.bookLive(getContext(), newsListItemEntity.getNews_id(), newsListItemEntity.is_booked(),
                Object.class, new LiveBookCallback(this, newsListItemEntity));
    }

}
