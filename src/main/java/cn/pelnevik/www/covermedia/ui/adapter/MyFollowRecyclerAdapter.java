/*
 * Adapter for a list of followed topics and users, with recommendation rows, section headers and a
 * load-all footer, built on BaseSuperRecyclerViewAdapter. Each item's kind doubles as its view
 * type: getContentItemViewType returns it, createItemViewHolder inflates a matching layout and
 * holder, and bindItemViewHolder hands the entity to that holder's bind. Every holder extends
 * BaseContentViewHolder, whose bind sets the shared background and effect drawable and stores the
 * context that applyTheme and the click handlers later read. The mode field switches topic rows
 * between follow toggling and picking a topic, and maxCount bounds loading more followed items.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicCheckEvent;
import cn.pelnevik.www.covermedia.decoration.SpacingItemDecoration2;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicSetActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFollowRecyclerAdapter extends BaseSuperRecyclerViewAdapter<MyFollowListItemEntity> {

    /**
     * Values of MyFollowListItemEntity.getKind(), used directly as view types; 100 marks the
     * footer row built by createLoadMoreItem.
     */
    public static final int ITEM_TYPE_FOLLOW_TOPIC = 1;
    public static final int ITEM_TYPE_FOLLOW_USER = 2;
    public static final int ITEM_TYPE_FOLLOW_TOPIC_RECOMMEND = 3;
    public static final int ITEM_TYPE_HEADER_TYPE = 4;
    public static final int ITEM_TYPE_LOAD_ALL = 100;

    /**
     * The spacing decoration is installed only when a recycler view is given; a null one is still
     * passed to the super constructor.
     */
    public MyFollowRecyclerAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
        if (null != recyclerView) {
            recyclerView.setItemDecoration(new SpacingItemDecoration2(getContext()));
        }
    }

    /**
     * Values of MyFollowListItemEntity.getFlag() that choose a header row's title in
     * TypeHeaderItemHolder.bind and its target screen in onMoreClick.
     */
    public static final int FLAG_VLOGGER = 0; //VLOGGER
    public static final int FLAG_FMH = 1; //FMH
    public static final int FLAG_COLUMN = 2; //COLUMN

    @Override
    public void bindItemViewHolder(BaseViewHolder baseHolder, int position) {
        // The cast holds because every holder that createItemViewHolder returns extends
        // AdapterViewHolder.
        MyFollowListItemEntity entity = getItems().get(position);
        AdapterViewHolder holder = (AdapterViewHolder) baseHolder;
        holder.bind(getContext(), entity, position);
    }

    /**
     * Root of the holder hierarchy; it keeps the adapter as a weak reference, and its bind is an
     * empty hook that subclasses extend by calling super first.
     */
    protected class AdapterViewHolder extends BaseViewHolder {

        protected WeakReference<MyFollowRecyclerAdapter> adapterRef;

        public AdapterViewHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        public void bind(Context context, MyFollowListItemEntity entity, int position) {
        }
    }

    /**
     * Shared base for every row layout, so each inflated layout must contain item_bg and
     * view_effect, which the binding looks up as required views.
     */
    protected class BaseContentViewHolder extends AdapterViewHolder {

        protected Context context;

        @BindView(R.id.item_bg)
        View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;

        public BaseContentViewHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
            // Saved for applyTheme and the subclass click handlers; it stays null until the first
            // bind.
            this.context = context;
            // The background comes from theme attribute g3, and the effect drawable depends on
            // whether the night theme is active, so a recycled holder picks up the current theme
            // each time it is rebound.
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }

        /**
         * Empty hook; subclasses override it, call super, then recolour their own views, and each
         * subclass bind calls it last.
         */
        protected void applyTheme() {
        }
    }

    protected class FollowTopicHolder extends BaseContentViewHolder {

        /**
         * Entity of the latest bind, read by both click handlers; it is null until the holder is
         * first bound.
         */
        MyFollowListItemEntity entity;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.textView_title)
        TextView txtTitle;

        @BindView(R.id.textView_subtitle)
        TextView txtSubTitle;

        @BindView(R.id.img_follow)
        ImageView imgFollow;

        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;

        public FollowTopicHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
            // Mode 1 hides the follow toggle. Otherwise status 0 or 1 picks the icon, and any
            // other status leaves whatever icon the recycled view last showed.
            if (mode == 1) {
                imgFollow.setVisibility(View.GONE);
            } else {
                imgFollow.setVisibility(View.VISIBLE);
                int followStatus = entity.getFollowStatus();
                switch (followStatus) {
                    case 0:
                        imgFollow.setImageResource(R.mipmap.ic_follow_topic_none);
                        break;
                    case 1:
                        imgFollow.setImageResource(R.mipmap.ic_follow_topic_done);
                        break;
                    default:
                        break;
                }
            }
            this.entity = entity;
            // The same default cover is used as both the placeholder and the failure image.
            ImageLoader.getInstance().loadCoverImage(imageView.getContext(), entity.getImageUrl(), imageView, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            txtTitle.setText(entity.getTitle());
            txtSubTitle.setText(entity.getSubTitle());
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            ThemeColorUtil.setBackgroundThemeColor(context, mLayoutBg, R.attr.g3);
            ThemeColorUtil.setTextThemeColor(context, txtTitle, R.attr.b1);
            ThemeColorUtil.setTextThemeColor(context, txtSubTitle, R.attr.b4);
        }

        /**
         * Status 0 records a follow event with type 1 and calls followTopic; status 1 records type
         * 0 and calls unfollowTopic. The icon is not changed here, and other statuses do nothing.
         */
        @OnClick(R.id.img_follow)
        public void onFollowClick() {
            int followStatus = entity.getFollowStatus();
            switch (followStatus) {
                case 0:
                    HashMap followParam = new HashMap<>();
                    followParam.put("topicId", entity.getTopicId());
                    followParam.put("type", 1);
                    RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.INTEREST_RESULT_IN_TOPIC_IN_ATTENTION, followParam);
                    FollowManager.followTopic(getContext(), entity.getTopicId(), new FollowTopicCallback2(this));
                    break;
                case 1:
                    HashMap unfollowParam = new HashMap<>();
                    unfollowParam.put("topicId", entity.getTopicId());
                    unfollowParam.put("type", 0);
                    RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.INTEREST_RESULT_IN_TOPIC_IN_ATTENTION, unfollowParam);
                    FollowManager.unfollowTopic(getContext(), entity.getTopicId(), new FollowTopicCallback(this));
                    break;
                default:
                    break;
            }
        }

        @OnClick(R.id.item_bg)
        public void onTopicItemClick() {
            // In mode 1 the topic id and title are posted as a TopicCheckEvent, and a
            // TopicSetActivity context is closed; otherwise the topic home page opens. The click
            // is recorded in both cases.
            if (mode == 1) {
                EventBus.getDefault().post(new TopicCheckEvent(entity.getTopicId(), entity.getTitle()));
                if (getContext() instanceof TopicSetActivity) {
                    ((TopicSetActivity) getContext()).finish();
                }
            } else {
                FollowManager.openTopicHomePage(getContext(), entity.getTopicId());
            }
            HashMap params = new HashMap<>();
            params.put("topicId", entity.getTopicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.TOPIC_CLICK_IN_TOPIC_IN_ATTENTION, params);
        }
    }

    /**
     * Row whose button opens TopicSetActivity; bind adds only the tips text colour to the base
     * styling.
     */
    protected class FollowTopicRecommendHolder extends BaseContentViewHolder {

        @BindView(R.id.txt_topic_recommend_tips)
        TextView mRecommendTips;

        public FollowTopicRecommendHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            ThemeColorUtil.setTextThemeColor(context, mRecommendTips, R.attr.b4);
        }

        @OnClick(R.id.img_recommend)
        public void onRecommendClick() {
            getContext().startActivity(new Intent(getContext(), TopicSetActivity.class));
        }
    }

    /**
     * Row for a followed user, showing the avatar, label icon and text, fan count and a follow
     * button that has four states.
     */
    protected class FollowUserHolder extends BaseContentViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txt_fans_count)
        TextView mTxtFans;

        @BindView(R.id.textView_name)
        TextView mTxtName;

        @BindView(R.id.imgLabel)
        ImageView imgLabel;

        @BindView(R.id.txt_logger_label)
        TextView mLoggerLabel;

        @BindView(R.id.img_follow)
        ImageView imgFollow;

        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;

        MyFollowListItemEntity entity;

        public FollowUserHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
            this.entity = entity;
            ImageLoader.getInstance().loadImage(context, entity.getUserAvatar(), imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            mTxtName.setText(entity.getNickName());
            // An empty or null label removes the label text with GONE, while updateLabelIcon hides
            // the icon with INVISIBLE so the icon still takes up space.
            if (TextUtils.isEmpty(entity.getLabel())) {
                mLoggerLabel.setText("");
                mLoggerLabel.setVisibility(View.GONE);
            } else {
                mLoggerLabel.setText(entity.getLabel());
                mLoggerLabel.setVisibility(View.VISIBLE);
            }
            updateLabelIcon(entity.getLabelKind());
            // The count is formatted by CountFormatter into the fans string template; a count of 0
            // or less hides the line.
            mTxtFans.setText(context.getString(R.string.text_fans_count, CountFormatter.formatCount(entity.getFanCount())));
            mTxtFans.setVisibility(entity.getFanCount() > 0 ? View.VISIBLE : View.GONE);
            // The icon is set before the self check, so it is already correct if the button is
            // shown again after a rebind.
            updateFollowIcon(entity.getFollowStatus());
            // the logged-in user cannot follow themselves
            if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getLoginResult().account_id == entity.getAccount_id()) {
                imgFollow.setVisibility(View.GONE);
            } else {
                imgFollow.setVisibility(View.VISIBLE);
            }
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            ThemeColorUtil.setBackgroundThemeColor(context, mLayoutBg, R.attr.g3);
            ThemeColorUtil.setTextThemeColor(context, mTxtName, R.attr.b2);
        }

        /**
         * Status 0 and 2 show the plain follow icon, 1 the followed icon and 3 the mutual icon;
         * any other value keeps the current image. These pairs match onFollowClick, where 0 and 2
         * follow and 1 and 3 unfollow.
         */
        final void updateFollowIcon(int followStatus) {
            switch (followStatus) {
                case 0:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow);
                    break;
                case 1:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow_done);
                    break;
                case 2:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow);
                    break;
                case 3:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow_each);
                    break;
                default:
                    break;
            }
        }

        /**
         * Kinds 1 to 3 show their label icon; 0 and any unknown kind make the icon invisible.
         */
        private void updateLabelIcon(int labelKind) {
            switch (labelKind) {
                case 1:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_vlogger_label_list);
                    break;
                case 2:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_fmh_label_list);
                    break;
                case 3:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_subject_label_list);
                    break;
                case 0:
                default:
                    imgLabel.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @OnClick(R.id.item_bg)
        public void onUserItemClick() {
            // Clicks are ignored unless the context is an Activity, so in that case the page does
            // not open and the click is not recorded.
            if (!(getContext() instanceof Activity)) {
                return;
            }
            FollowManager.openUserHomePage(getContext(), 0L, entity.getAccount_id());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.USER_CLICK_IN_USER_IN_ATTENTION);
        }

        /**
         * Following uses getUserId(), while the self check and the home page use getAccount_id().
         */
        @OnClick(R.id.img_follow)
        public void onFollowClick() {
            int followStatus = entity.getFollowStatus();
            switch (followStatus) {
                case 0:
                case 2:
                    FollowManager.followUser(getContext(), entity.getUserId(), new FollowStatusListener(this));
                    break;
                case 1:
                case 3:
                    FollowManager.unfollowUser(getContext(), entity.getUserId(), new FollowFansCallback(this));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Header row for one section of followed items; its flag chooses both the title and the screen
     * that its more click opens.
     */
    protected class TypeHeaderItemHolder extends BaseContentViewHolder {

        @BindView(R.id.txt_header_title)
        TextView mHeaderTitle;

        private MyFollowListItemEntity entity;

        public TypeHeaderItemHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
            this.entity = entity;
            // An unknown flag leaves the title from the view's previous bind.
            switch (entity.getFlag()) {
                case FLAG_VLOGGER:
                    mHeaderTitle.setText(R.string.text_follow_head_title_vlogger);
                    break;
                case FLAG_FMH:
                    mHeaderTitle.setText(R.string.text_follow_head_title_fmh);
                    break;
                case FLAG_COLUMN:
                    mHeaderTitle.setText(R.string.text_follow_head_title_subject);
                    break;
                default:
                    break;

            }
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            // Runs after BaseContentViewHolder.bind, so this fixed colour replaces the g3
            // background set there.
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.more_user_header_bg_color));
        }

        @OnClick({R.id.txt_more, R.id.img_more, R.id.item_bg})
        public void onMoreClick() {
            // FLAG_VLOGGER opens MyFansActivity with fans_type 5, FLAG_COLUMN opens it with
            // fans_type 4, and FLAG_FMH opens CoverSetActivity; other flags do nothing.
            switch (entity.getFlag()) {
                case FLAG_VLOGGER:
                    Intent intent = new Intent(context, MyFansActivity.class);
                    intent.putExtra("fans_type", 5);
                    context.startActivity(intent);
                    break;
                case FLAG_FMH:
                    getContext().startActivity(new Intent(getContext(), CoverSetActivity.class));
                    break;
                case FLAG_COLUMN:
                    Intent intent1 = new Intent(context, MyFansActivity.class);
                    intent1.putExtra("fans_type", 4);
                    context.startActivity(intent1);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Footer row drawn for ITEM_TYPE_LOAD_ALL; only the base background and effect styling apply.
     */
    protected class LoadAllHolder extends BaseContentViewHolder {

        public LoadAllHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, MyFollowListItemEntity entity, int position) {
            super.bind(context, entity, position);
        }
    }

    /**
     * Defaults to 0; bind reads it for the follow-button visibility, and onTopicItemClick reads it
     * at click time.
     */
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Passes straight through to the base class.
     */
    @Override
    public void setItems(List<MyFollowListItemEntity> list, boolean move2top) {
        super.setItems(list, move2top);
    }

    @Override
    public void addItems(List<MyFollowListItemEntity> list) {
        super.addItems(list);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2, 3, 4 or 100 falls back to the topic layout and holder, the
        // same as type 1.
        switch (viewType) {
            case ITEM_TYPE_FOLLOW_TOPIC:
                return new FollowTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic, parent, false), this);
            case ITEM_TYPE_FOLLOW_USER:
                return new FollowUserHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_user, parent, false), this);
            case ITEM_TYPE_FOLLOW_TOPIC_RECOMMEND:
                return new FollowTopicRecommendHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic_recommend, parent, false), this);
            case ITEM_TYPE_HEADER_TYPE:
                return new TypeHeaderItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_header, parent, false), this);
            case ITEM_TYPE_LOAD_ALL:
                return new LoadAllHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_load_all, parent, false), this);
            default:
                return new FollowTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic, parent, false), this);
        }
    }

    @Override
    public int getContentItemViewType(int position) {
        // The entity's kind is returned unchanged as the view type.
        MyFollowListItemEntity entity = getItems().get(position);
        return entity.getKind();
    }

    /**
     * Defaults to 0, which means that while load-more is enabled nothing more loads, because a
     * size is never below 0.
     */
    private int maxCount = 0;

    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    @Override
    protected boolean shouldLoadMore() {
        // Only topic and user rows count toward maxCount. For example, with maxCount 20 and 18
        // followed rows plus a header and a recommend row, 18 < 20, so loading continues.
        if (isLoadMoreEnabled()) {
            return getFollowItems().size() < maxCount;
        } else {
            return super.shouldLoadMore();
        }
    }

    /**
     * Builds a bare footer entity of kind ITEM_TYPE_LOAD_ALL without adding it to the list;
     * hasLoadMoreItem reports whether one is already present.
     */
    public MyFollowListItemEntity createLoadMoreItem() {
        MyFollowListItemEntity item = new MyFollowListItemEntity();
        item.setKind(ITEM_TYPE_LOAD_ALL);
        return item;
    }

    /**
     * Returns a new list holding only topic and user rows, skipping null entries, and leaves out
     * headers, recommend rows and the footer.
     */
    public List<MyFollowListItemEntity> getFollowItems() {
        List<MyFollowListItemEntity> list = getItems();
        List<MyFollowListItemEntity> retList = new ArrayList<>();
        for (MyFollowListItemEntity entry : list) {
            if (null == entry)
                continue;
            if (entry.getKind() == ITEM_TYPE_FOLLOW_TOPIC || entry.getKind() == ITEM_TYPE_FOLLOW_USER) {
                retList.add(entry);
            }
        }
        return retList;
    }

    /**
     * Linear scan that skips null entries and stops at the first footer row.
     */
    public boolean hasLoadMoreItem() {
        List<MyFollowListItemEntity> list = getItems();
        for (MyFollowListItemEntity entry : list) {
            if (null == entry)
                continue;
            if (entry.getKind() == ITEM_TYPE_LOAD_ALL) {
                return true;
            }
        }
        return false;
    }
}
