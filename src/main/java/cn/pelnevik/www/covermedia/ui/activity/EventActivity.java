/*
 * Shows the detail of one event. initParams pulls the event summary from the intent, either from a
 * news item's event_today or from a direct event item. initViews attaches an EventAdapter, and
 * loadEvent posts "getEvent" with that summary's id. bindHeader builds the list header from the
 * loaded EventListEntity held in the entity field and wires its subscribe, back and share buttons.
 * The comment and tips buttons open bottom popups that are built lazily, one shown at a time.
 * Subscription state lives in entity and is flipped locally when an UpdateTopicEvent arrives on
 * the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.EventListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.interaction.EventSubscribeManager;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.ui.adapter.EventAdapter;
import cn.pelnevik.www.covermedia.ui.view.EventCommentPopupWindow;
import cn.pelnevik.www.covermedia.ui.view.EventTipsPopupWindow;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventActivity extends BaseActivity {

    /**
     * Fields annotated with BindView are filled by EventActivity_ViewBinding and nulled again on
     * unbind.
     */
    @BindView(R.id.list)
    AsyncExpandableListView mAsyncExpandableListView;

    @BindView(R.id.banner)
    ImageView mBannerImage;

    @BindView(R.id.knowledge_float_btn)
    View mTipsBtn;

    @BindView(R.id.root)
    ViewGroup mRoot;

    /**
     * Both popups are created on first click and then reused; each click handler dismisses the
     * other popup so only one is shown.
     */
    EventTipsPopupWindow tipsPopup;

    EventCommentPopupWindow commentPopup;

    EventAdapter adapter;

    /**
     * subscribeButton and subscribeNumTextView live in the header and stay null until bindHeader
     * has run.
     */
    ImageView subscribeButton;

    TextView subscribeNumTextView;

    /**
     * Holds the event detail loaded from "getEvent". The header, the subscribe toggle, the popups
     * and the share entity all read it.
     */
    EventListEntity entity;

    /**
     * Set from the intent in initParams; its id drives the request, and it is passed to the
     * subscribe callbacks.
     */
    EventInListEntity eventInList;

    /**
     * Builds the list header from the loaded event and hands it to the adapter. The banner image
     * goes into the activity's own banner view, not into the header. This needs adapter to exist
     * and the entity field to be set, since the count text reads this.entity rather than the
     * parameter.
     */
    void bindHeader(final EventListEntity entity) {
        View header = LayoutInflater.from(this).inflate(R.layout.vw_event_header, null);
        ImageLoader.getInstance().loadImageWithoutFit(this, entity.getImg_169(), mBannerImage, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);

        TextView titleTextView = header.findViewById(R.id.title_textview);

        titleTextView.setText(entity.getTitle());
        subscribeButton = header.findViewById(R.id.subscribe_btn);
        // The subscribe icon mirrors the current flag; onMainEvent swaps it again on later
        // changes.
        if (entity.is_subscribe()) {
            subscribeButton.setImageResource(R.mipmap.icon_event_subscribed_in_detail);
        } else {
            subscribeButton.setImageResource(R.mipmap.icon_event_subscribe_in_detail);
        }

        // The variable is typed as AppCompatImageView but cast to ImageOneOne, so the view with
        // this id in the layout must be an ImageOneOne.
        AppCompatImageView headerIcon = (ImageOneOne) header.findViewById(R.id.header_icon_image);
        View container = header.findViewById(R.id.container);
        ImageLoader.getInstance().loadImage(this, entity.getImg_11(), headerIcon,
                R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list, (int) DensityUtil.dip2px(4.0f));
        // Night and day modes use different rounded background drawables for the icon and its
        // container.
        if (ThemeUtils.isNightThemeActive(this)) {
            headerIcon.setBackgroundResource(R.drawable.circle_4_image_bg_night);
            container.setBackgroundResource(R.drawable.circle_4_bg_night);
        } else {
            container.setBackgroundResource(R.drawable.circle_4_image_bg);
            headerIcon.setBackgroundResource(R.drawable.circle_4_bg);
        }
        subscribeButton.setOnClickListener(new EventClickListener(this));
        // A subscribed event with a count of 0 is shown as 1, so the number always includes the
        // current user's own subscription.
        if (entity.is_subscribe() && entity.getPin_count() == 0) {
            entity.setPin_count(1);
        }
        subscribeNumTextView = header.findViewById(R.id.subscribe_num_textview);
        String temp = getString(R.string.text_subscribe_event_num, this.entity.getPin_count());
        SpannableStringBuilder wordtoSpan = new SpannableStringBuilder(temp);
        // The last three characters of the formatted count are drawn at 75% size, in theme color
        // b4, with normal style. For a 12-character string the spans cover indices 9 to 12. The
        // string must be at least three characters long for these offsets.
        wordtoSpan.setSpan(new RelativeSizeSpan(0.75f), wordtoSpan.length() - 3, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new ForegroundColorSpan(ThemeColorUtil.getThemeColor(this, R.attr.b4)), wordtoSpan.length() - 3, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new StyleSpan(Typeface.NORMAL), wordtoSpan.length() - 3, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subscribeNumTextView.setText(wordtoSpan);
        ImageView back_btn = header.findViewById(R.id.back_btn);
        ImageView share_btn = header.findViewById(R.id.share_btn);
        back_btn.setOnClickListener(new EventBackClickListener(this));
        share_btn.setOnClickListener(new EventShareClickListener(this));
        // The header is attached only after all its listeners are set.
        adapter.setHeaderView(header);

    }

    /**
     * Copies the event's share URL, image, title, brief and id into a SocialShareEntity, then
     * fills the poster fields from the 16:9 image and the event title.
     */
    private SocialShareEntity createShareEntity() {
        SocialShareEntity entity = new SocialShareEntity(this.entity.getShare_url(),
                this.entity.getShare_img(),
                this.entity.getShare_title(),
                this.entity.getShare_brief(),
                this.entity.getId());
        entity.mPicUrlPoster = this.entity.getImg_169();
        entity.mTitlePoster = this.entity.getTitle();
        return entity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_event;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A news list item carries its event in event_today. Otherwise the "bundle_event_item"
        // extra is used, and eventInList may stay null.
        NewsListItemEntity entity = (NewsListItemEntity) getIntent().getSerializableExtra("bundle_news_item");
        if (entity == null) {
            eventInList = (EventInListEntity) getIntent().getSerializableExtra("bundle_event_item");
        } else {
            eventInList = entity.getEvent_today();
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter must exist before the header is bound, because bindHeader calls
        // adapter.setHeaderView.
        adapter = new EventAdapter(this);
        mAsyncExpandableListView.setAdapter(adapter);
        loadEvent();
    }

    /**
     * Shows the progress view first. With no event summary it is replaced by the no-network/empty
     * view, whose retry listener is EventMoreClickListener. Otherwise it posts "getEvent" with
     * event_id and leaves the response to EventCallback.
     */
    void loadEvent() {
        StateViewManager.getInstance().showProgressView(this);
        Map<String, Object> params = new HashMap<>();
        if (eventInList == null) {
            StateViewManager.getInstance().showNoNetworkOrEmpty(this, new EventMoreClickListener(this));
            return;
        }
        long eventId = eventInList.getId();

        params.put("event_id", eventId);
        HttpManager.getInstance().postData("getEvent", params, EventListEntity.class, new EventCallback(this));
    }

    /**
     * Picks unsubscribe or subscribe from the loaded entity's current flag; the callbacks receive
     * eventInList, not the loaded entity.
     */
    final void onSubscribeToggle() {
        if (entity.is_subscribe()) {
            EventSubscribeManager.getInstance().unsubscribe(this, entity.getId(), entity.getTitle(),
                    new EventSubscribeManager.UnsubscribeEventCallback(this, eventInList));
        } else {
            EventSubscribeManager.getInstance().subscribe(this, entity.getId(), entity.getTitle(),
                    new EventSubscribeManager.SubscribeEventCallback(this, eventInList));
        }
    }

    /**
     * Shows the comment popup at the bottom centre of the window, creating it with the event id on
     * first use, then hides the tips popup. It needs entity to be loaded.
     */
    @OnClick(R.id.comment_float_btn)
    void clickCommentBtn() {
        if (commentPopup == null) {
            commentPopup = new EventCommentPopupWindow(this, getSupportFragmentManager(), entity.getId());
        }

        commentPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    /**
     * Builds the tips popup from the event's sub3 news list on first use, shows it at the bottom
     * centre, then dismisses the comment popup.
     */
    @OnClick(R.id.knowledge_float_btn)
    void clickTipsBtn() {

        if (tipsPopup == null) {
            setupTips(entity.getEvent_sub3_news_list());
        }

        tipsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        if (commentPopup != null) {
            commentPopup.dismiss();
        }
    }

    /**
     * With an empty list the tips button is hidden and no popup is built. Otherwise titles maps
     * each index to a news title, and knowledges keeps the knowledge names in the same order. For
     * example, two entries give titles keyed 0 and 1 and a two-element list. An existing popup is
     * kept as is.
     */
    void setupTips(List<EventEntity> entities) {
        if (EmptyCheckUtil.isEmptyList(entities)) {
            mTipsBtn.setVisibility(View.GONE);
        } else {
            HashMap<Integer, String> titles = new HashMap<>();
            ArrayList<String> knowledges = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                titles.put(i, entities.get(i).getNews_title());
                knowledges.add(entities.get(i).getEvent_know_name());
            }
            if (tipsPopup == null) {
                tipsPopup = new EventTipsPopupWindow(this, titles, knowledges);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;//获取屏幕方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Clearing goes through the window attributes and removes only the fullscreen bit,
            // keeping the other flags.
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);//显示状态栏
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RtmpVideoView.initStatics();
    }

    /**
     * Any UpdateTopicEvent flips the local subscription, whatever the event holds: the flag is
     * inverted, the count moves by one, and the icon follows. For example, unsubscribed with 5
     * pins becomes subscribed with 6. The count label is rewritten as plain text only if the
     * header exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UpdateTopicEvent event) {
        if (entity.is_subscribe()) {
            entity.setIs_subscribe(false);
            entity.setPin_count(entity.getPin_count() - 1);
            subscribeButton.setImageResource(R.mipmap.icon_event_subscribe_in_detail);
        } else {
            entity.setIs_subscribe(true);
            entity.setPin_count(entity.getPin_count() + 1);
            subscribeButton.setImageResource(R.mipmap.icon_event_subscribed_in_detail);
        }
        if (subscribeNumTextView != null) {
            String temp = getString(R.string.text_subscribe_event_num, entity.getPin_count());
            subscribeNumTextView.setText(temp);
        }
    }

    /**
     * Each step is null-guarded, so a theme change before the views or adapter exist simply skips
     * them. Otherwise the header is restyled and the list redrawn.
     */
    @Override
    public void onThemeChange() {
        if (mRoot != null) {
            mRoot.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));
        }

        if (adapter != null) {
            adapter.updateHeaderStyle();
        }

        if (mAsyncExpandableListView != null && mAsyncExpandableListView.getAdapter() != null) {
            mAsyncExpandableListView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Opens the share menu with a ShareHelper over the event's share data, reporting results to
     * EventShareListener, with the poster option shown.
     */
    void share() {
        NewShareMenuDialog dialog = new NewShareMenuDialog(this);
        dialog.setShareListener(new ShareHelper(this, createShareEntity(), new EventShareListener(this)));
        dialog.setPostShareVisible(true);
        dialog.show();
    }

}
