/*
 * Drives a RecyclerView of news rows by mapping each position to a view type, creating the
 * matching holder, and binding the entity at that position. getContentItemViewType chooses the
 * type, onCreateMyViewHolder builds the holder, and onBindMyViewHolder binds it; most holders are
 * nested here. Chainable setters fill adapter-wide flags such as compact mode, load-url images,
 * praise and read-on-click, and the holders read these through adapterRef. The sharp toggle is
 * shared by markSharpItems and OneImageHolder, and banners and columns live in their own lists
 * beside the items. Clicks go through onItemClick, which posts an event, opens the detail page,
 * records statistics and marks the item read.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.decoration.NewsListItemDecoration;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ClickNewsListItemEvent;
import cn.pelnevik.www.covermedia.event.NewsSetAudioPlayEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.holder.AdviseImagesHolder;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ColumnHolder;
import cn.pelnevik.www.covermedia.ui.holder.GovernmentHolder;
import cn.pelnevik.www.covermedia.ui.holder.ImagesViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.LocationLabelHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SimpleViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SkeletonListHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.view.DeleteOptionPopupWindow;
import cn.pelnevik.www.covermedia.ui.view.RigistrationView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.HighlightUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reports PAGE_HOME as its location through WhereProvider. The item list, click dispatch and the
 * view lookup through getViewRef come from BaseSuperRecyclerViewAdapter, whose code is not in this
 * file.
 */
public class NewsListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> implements WhereProvider {

    /**
     * Held beside the item list. The banner holder binds from bannerList, and both the column
     * holder and the advise-images holder bind from columnList, not from the entity at their own
     * position.
     */
    private List<NewsListItemEntity> bannerList, columnList;
    private int lastPosition = -1;
    /**
     * Package-private so holders can read it directly through adapterRef. It stays null until
     * setChannel runs, and every holder that uses it checks for null first.
     */
    ChannelEntity channel;
    /**
     * Passed to NewsInfoAtBottom.bindWithDeleteOption by the grid and base content holders.
     */
    private boolean compactMode = false;

    /**
     * The generic return type lets callers chain setters and get back their own subclass type
     * through an unchecked cast, e.g. adapter.setChannel(c).setCompactMode(true) returns the same
     * instance. It replaces any detailFromWhere set earlier with one built from 1, the channel id
     * and the channel type, so of setChannel and setDetailFromWhere, whichever runs last wins.
     */
    public <T extends NewsListRecyclerAdapter> T setChannel(ChannelEntity channel) {
        this.detailFromWhere = new DetailFromWhereEntity(1,
                channel.getChannel_id(), channel.getType());
        this.channel = channel;
        // Each call adds another NewsListScrollRecorder to the recycler view, so calling
        // setChannel twice leaves two recorders attached.
        getViewRef().get().getRecyclerView().addOnScrollListener(new NewsListScrollRecorder(this));
        return (T) this;
    }

    /**
     * Saves the horizontal scroll state of a kind-16 row into its entity while the row leaves the
     * screen. TopicHolder.bindItem restores that state on a later bind, so the inner list reopens
     * where the user left it.
     */
    @Override
    public void onViewDetached(View holder) {
        super.onViewDetached(holder);
        try {
            // For a view that no longer has an adapter position this is -1. The list lookup then
            // throws and the empty catch drops it, so the super call has already run and nothing
            // from this block propagates.
            int position = getViewRef().get().getRecyclerView().getChildAdapterPosition(holder);
            NewsListItemEntity entity = getItems().get(position);
            if(entity == null) return;
            if(entity.getKind() == 16){
                // keep the horizontal scroll state of the topic list
                RecyclerView recyclerView = holder.findViewById(R.id.recycler_subject_news);
                // The inner list is found by id on the detached view, so this works for any
                // kind-16 layout that contains recycler_subject_news.
                if(recyclerView != null)
                    entity.setLayoutManagerParcelable(recyclerView.getLayoutManager().onSaveInstanceState());
            }
        } catch (Exception e) {}
    }

    /**
     * An inner, non-static class, so it reads the outer adapter's useLoadUrl, praiseEnabled,
     * showBottomInfo and compactMode directly. onCreateMyViewHolder creates it for view types 39
     * and 40.
     */
    public class DoubleGridViewHolder extends NewsListViewHolder {

        @BindView(R.id.thumb_tv) TextView thumbTv;
        @BindView(R.id.bg_image) ImageFourThree bgImage;
        @BindView(R.id.label_iv) TagImageView labelIv;
        @BindView(R.id.parent_fl) FrameLayout parentFl;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.grid_bottom_view) NewsInfoAtBottom mInfoAtBottom;
        @BindView(R.id.item_ll) LinearLayout itemLl;
        @BindView(R.id.cardView) CardView cardView;
        @BindView(R.id.time_long_tv) TextView timeLongTv;


        DeleteOptionPopupWindow deletePopupWindow;

        /**
         * The label is shown only when the adapter loads load_url images. Otherwise it is hidden
         * whatever label the entity carries.
         */
        private void bindLabel(NewsListItemEntity entity){
            if(!useLoadUrl)
                labelIv.setVisibility(View.GONE);
            else {
                labelIv.setVisibility(View.VISIBLE);
                labelIv.setTagType(entity.getLabel());
            }
        }

        public DoubleGridViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity entity, int position) {
            if (entity.isSubjectChannel()) {
                // Subject-channel entities take their picture from big_img and their title from
                // subject_name. The resized URL is stored back into img_url_opt before loading, so
                // the entity keeps the URL that was actually displayed.
                entity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(entity.getBig_img(), 1));
                ImageLoader.getInstance().loadImage(itemView.getContext(),entity.getImg_url_opt(),
                        bgImage,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3,
                        (int)DensityUtil.dpToPx(3));
                title.setText(entity.getSubject_name());
            }else {
                // Other entities use load_url when useLoadUrl is set and img_url otherwise; both
                // are resized in mode 1 and drawn with a 4:3 placeholder and 3dp corners.
                entity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(useLoadUrl?
                        entity.getLoad_url(): entity.getImg_url(), 1));
                ImageLoader.getInstance().loadImage(itemView.getContext(),entity.getImg_url_opt(),
                        bgImage,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3,
                        (int)DensityUtil.dpToPx(3));
                title.setText(entity.getNews_title());
            }

            // The praise count shows only when praise is enabled and the count is non-zero; a
            // count of 0 hides the view even if praise is on.
            if(praiseEnabled && entity.getPraise_count() != 0) {
                thumbTv.setVisibility(View.VISIBLE);
                thumbTv.setText(CountFormatter.formatCountCompact(entity.getPraise_count()));
                Drawable drawableLike = context.getResources().getDrawable(R.mipmap.thumb_white_bg);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are taken from the drawable's minimum size before it is attached.
                drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
                thumbTv.setCompoundDrawables(drawableLike, null, null, null);
            } else {
                thumbTv.setVisibility(View.GONE);
            }
            // With bottom info shown, the title's bottom margin is set to 0 so the info bar sits
            // right under it.
            if (showBottomInfo) {
                mInfoAtBottom.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) title.getLayoutParams();
                p.bottomMargin = 0;
                title.setLayoutParams(p);
            } else
                mInfoAtBottom.setVisibility(View.GONE);
            // flag 4 marks a video item
            if (entity.getFlag() == 4 || entity.isHas_video()) {
                // A video with a duration of 0 or less hides the duration label instead of showing
                // an empty time.
                if(entity.getVideo_time()>0) {
                    timeLongTv.setText(DateUtil.formatMinutesColon(entity.getVideo_time()));
                    timeLongTv.setVisibility(View.VISIBLE);
                }else
                    timeLongTv.setVisibility(View.GONE);

                // The channel name is passed only while the adapter is alive and has a channel.
                // The delete-option binding below runs either way, reading the outer compactMode
                // directly.
                if(adapterRef != null && adapterRef.get() != null && adapterRef.get().channel!= null)
                    mInfoAtBottom.setCurrentChannel(adapterRef.get().channel.getChannel());

                mInfoAtBottom.bindWithDeleteOption(entity, compactMode);
            } else {
                if (null != timeLongTv)
                    timeLongTv.setVisibility(View.GONE);
                // When the adapter reference is gone, the plain bind is used, which shows no
                // delete option.
                if(adapterRef == null || adapterRef.get() == null){
                    mInfoAtBottom.bind(entity);
                }else {
                    if(adapterRef.get().channel != null)
                        mInfoAtBottom.setCurrentChannel(adapterRef.get().channel.getChannel());

                    mInfoAtBottom.bindWithDeleteOption(entity, compactMode);
                }
            }
            bindLabel(entity);
            // The delete listener is rebuilt on every bind, so it always carries the entity and
            // position of the current binding, not those of a recycled earlier row.
            mInfoAtBottom.setOnClickDeleteItem(new DislikeAction(this, entity, position));
        }

    }

    /**
     * Passed to NewsActionHelper.openEventDetail on every click. It is set by setChannel or
     * setDetailFromWhere.
     */
    private DetailFromWhereEntity detailFromWhere;

    public <T extends NewsListRecyclerAdapter> T setDetailFromWhere(DetailFromWhereEntity detailFromWhere) {
        this.detailFromWhere = detailFromWhere;
        return (T) this;
    }

    public <T extends NewsListRecyclerAdapter> T setDetailRoute(RecordManager.NewsDetailRoute detailRoute) {
        // The default route is NEWS_LIST; onItemClick forwards it unchanged to the detail opener.
        this.detailRoute = detailRoute;
        return (T) this;
    }

    /**
     * Runs the whole click path: the event and the base handling always run, and the detail,
     * statistics and read marking follow only for real content rows. Any exception from these
     * steps is logged, so a bad row does not crash the click.
     */
    @Override
    public void onItemClick(final View v, final int position) {
        // Posted before the position check, so even a click with a negative position announces
        // itself to subscribers.
        EventBus.getDefault().post(new ClickNewsListItemEvent());
        super.onItemClick(v, position);
        if (position >= 0) {
            try {
                // For these view types the click stops here, after the event and the base
                // handling, so no detail page opens and the item is not marked read. -1001 is the
                // banner and -1006 the location label as built in onCreateMyViewHolder, -10028 the
                // skeleton and -11001 the government layout.
                if (getItemViewType(position) == -1001 ||
                        getItemViewType(position) == -1006 ||
                        getItemViewType(position) == 35 ||
                        getItemViewType(position) == -10028 ||
                        getItemViewType(position) == -11001){
                    return;
                }
                final NewsListItemEntity entity = getItems().get(position);
                // Kind 27 rows use RegistrationHolder, and their clicks end before the detail page
                // opens.
                if(entity.getKind() == 27) return;
                // The adapter's detailFrom is copied onto the entity first, so the detail page
                // opened on the next line sees it.
                entity.setDetail_from(detailFrom);
                NewsActionHelper.openEventDetail(getContext(), entity, detailRoute, detailFromWhere, channel);
                // Kind 24 rows also record ROUTE_OF_EVENT under NEWS_MAIN with from=0, after the
                // detail page has been requested.
                if (entity != null && entity.getKind() == 24) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("from", 0);
                    RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.ROUTE_OF_EVENT, params);
                }
                // Label 10 rows record COLUMN_AD_CLICK with the channel id, the ad's position in
                // the list and its news id as the ad id.
                if (entity.getLabel() == 10) {
                    // click column AD
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("channelId", channel.getChannel_id());
                    params.put("location", entity.getAd_index()); //位置序号
                    params.put("adId", entity.getNews_id());      //广告ID
                    RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.COLUMN_AD_CLICK, params);
                }
                // The entity is marked read before refreshItem, so the rebind picks the b4 title
                // color chosen by the holders for read items. The news id is then handed to
                // DelayedItemRunnable through TaskExecutor.
                if (readOnClick) {
                    entity.setIsRead(1);
                    refreshItem(position);
                    long news_id = entity.getNews_id();
                    TaskExecutor.getInstance().execute(new DelayedItemRunnable(this, news_id));
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }


    @Override
    public void onBindMyViewHolder(BaseViewHolder holder, int position) {
        // The entity is fetched before the type checks, so the position must be a valid index into
        // getItems() even for rows that bind from the banner or column lists.
        int type = getItemViewType(position);
        NewsListItemEntity entity = getItems().get(position);
        // Banner, column and advise-images rows ignore their own entity and bind from the
        // adapter-level lists, so those lists must be set before the row is bound.
        if (type == -1001) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            bannerHolder.bindBanners(bannerList);
        }else if (type == -1007) {
            ColumnHolder columnHolder = (ColumnHolder) holder;
            columnHolder.setItems(columnList);
        }else if(type == -1005){
            AdviseImagesHolder adviseImagesHolder = (AdviseImagesHolder) holder;
            adviseImagesHolder.bindImages(columnList);
        }else if(type == -1006){
            Context context = holder.itemView.getContext();
            LocationLabelHolder labelHolder = (LocationLabelHolder) holder;
            labelHolder.bindLocation(context,entity);
        }else if(!(entity.getKind() == 100 || holder instanceof SimpleViewHolder)) {
            NewsListViewHolder viewHolder = (NewsListViewHolder) holder;
            viewHolder.bindItem(getContext(), entity, position);
        }
    }

    /**
     * Defaults to true. When false, a click opens the detail page but leaves the item unread.
     */
    public <T extends NewsListRecyclerAdapter> T setReadOnClick(boolean readOnClick) {
        this.readOnClick = readOnClick;
        return (T) this;
    }

    public <T extends NewsListRecyclerAdapter> T setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
        return (T) this;
    }

    /**
     * Read by the grid, big-image and video holders while binding, so a change shows only on rows
     * bound afterwards.
     */
    public <T extends NewsListRecyclerAdapter> T setUseLoadUrl(boolean useLoadUrl) {
        this.useLoadUrl = useLoadUrl;
        return (T) this;
    }

    public <T extends NewsListRecyclerAdapter> T setDetailFrom(int detailFrom) {
        this.detailFrom = detailFrom;
        return (T) this;
    }

    /**
     * Same as updateDataWithFlag with more set to true.
     */
    public void updateData(List<NewsListItemEntity> items, List<NewsListItemEntity> banners) {
        updateDataWithFlag(items, banners, true);
    }

    public void updateDataWithFlag(List<NewsListItemEntity> items, List<NewsListItemEntity> banners, boolean more) {
        // The banners are stored before the items are replaced, so any binding that follows the
        // item update already reads the new banner list.
        this.bannerList = banners;
        setItems(items, more);
    }

    @Override
    public void setItems(List<NewsListItemEntity> items, boolean more) {
        // Every full replacement and every appended page goes through markSharpItems first, so
        // one-image items have their crop shape before any holder binds them.
        markSharpItems(items);
        super.setItems(items, more);
    }

    @Override
    public void appendItems(List<NewsListItemEntity> items) {
        markSharpItems(items);
        super.appendItems(items);
    }

    private boolean readOnClick = true;
    private boolean sharp;
    private int detailFrom = 0;
    private RecordManager.NewsDetailRoute detailRoute = RecordManager.NewsDetailRoute.NEWS_LIST;
    private boolean praiseEnabled = false;
    private boolean showBottomInfo = true;
    boolean useLoadUrl = false;
    private boolean showReadReview = true;

    public <T extends NewsListRecyclerAdapter> T setPraiseEnabled(boolean praiseEnabled) {
        this.praiseEnabled = praiseEnabled;
        return (T) this;
    }
    public <T extends NewsListRecyclerAdapter> T setShowBottomInfo(boolean showBottomInfo) {
        this.showBottomInfo = showBottomInfo;
        return (T) this;
    }

    /**
     * Unlike the other setters this does not chain. BaseContentViewHolder reads the flag only in
     * its constructor, so a change affects only holders created afterwards.
     */
    public void setShowReadReview(boolean showReadReview) {
        this.showReadReview = showReadReview;
    }

    protected AdapterCallback listener;

    /**
     * Installs the news-list item decoration on the recycler view and a scroll-state listener for
     * GIF preloading. Both are attached once, at construction.
     */
    public NewsListRecyclerAdapter(SuperRecyclerView recyclerView, AdapterCallback listener) {
        super(recyclerView);
        this.listener = listener;
        recyclerView.setItemDecoration(new NewsListItemDecoration(getContext()));
        setOnScrollStateChangedListener(new NewsListGifPreloadScrollListener(this));
    }

    /**
     * Assigns each kind-1 item a crop shape in place and returns the same list. Each call restarts
     * the alternation, so an appended page begins again with the round shape. Example: kinds [1,
     * 0, 1, 1] become ROUND, none, RECT, ROUND.
     */
    protected List<NewsListItemEntity> markSharpItems(List<NewsListItemEntity> list) {
        // A null or empty list leaves both the items and the sharp toggle untouched.
        if (!EmptyCheckUtil.isEmptyList(list)) {
            setSharp(false);
            // one-image items alternate between the two crop shapes
            for (NewsListItemEntity item : list) {
                // Null entries and items of other kinds neither get a shape nor advance the
                // toggle.
                if (item != null && item.getKind() == 1) {
                    setSharp(!isSharp());
                    item.setSharp(isSharp() ? ImageViewCrop.SHAPE_ROUND : ImageViewCrop.SHAPE_RECT);
                }
            }
        }
        return list;
    }

    public void setBannerList(List<NewsListItemEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setColumnList(List<NewsListItemEntity> columnList) {
        this.columnList = columnList;
    }

    /**
     * Another name for setColumnList.
     */
    public void setColumns(List<NewsListItemEntity> columns) {
        setColumnList(columns);
    }

    /** Marks the adapter of the recommend channel (RecommendNewsFragment). */
    private boolean isRecommend;

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * The toggle behind the round/rect alternation. It is written by markSharpItems and by
     * OneImageHolder for items that arrive without a shape.
     */
    public void setSharp(boolean sharp) {
        this.sharp = sharp;
    }

    public List<NewsListItemEntity> getBannerList() {
        return bannerList;
    }

    public ChannelEntity getChannel() {
        return channel;
    }

    public boolean isSharp() {
        return sharp;
    }

    public boolean isShowReadReview() {
        return showReadReview;
    }

    /**
     * Every instance reports PAGE_HOME, whichever channel it shows.
     */
    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.PAGE_HOME;
    }

    /**
     * Maps the item's own type to a negative layout type, or falls back to its kind. Example: own
     * type 6 gives -1005 (advise images). Own type 0 with kind 4 gives 4 (the video holder). In a
     * channel of type -666, an item of own type 1 gives -11001, not the banner type.
     */
    @Override
    public int getContentItemViewType(int position) {
        int ownType = getItems().get(position).getOwnType();
        // every item of a government channel uses the government layout
        if (getChannel() != null && getChannel().getType() == -666) {
            ownType = -666;
        }
        if (ownType == -666) {
            return -11001;
        } else if (ownType == 1) {
            return -1001;
        } else if (ownType == 6) {
            return -1005;
        } else if (ownType == 7) {
            return -1006;
        } else if (ownType == 8) {
            return -1007;
        }
        // Items with no special own type use their kind directly, so kind values double as view
        // types in onCreateMyViewHolder.
        return getItems().get(position).getKind();
    }

    @Override
    public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 share ImagesViewHolder, 39 and 40 the grid holder, and 18, 20 and 21
        // GuessFavouriteHolder, which keeps the exact type to pick its list.
        if (viewType == -11001) {
            GovernmentHolder governmentHolder = new GovernmentHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_list_gover_layout, parent, false), NewsListRecyclerAdapter.this);
            return governmentHolder;
        }
        else if (viewType == -10031) {
            LoadAllHolder loadAllHolder = new LoadAllHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_load_all, parent, false), NewsListRecyclerAdapter.this);
            return loadAllHolder;
        }
        else if (viewType == -10028) {
            SkeletonListHolder skeletonHolder = new SkeletonListHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_news_skeleton_layout,
                            parent, false), NewsListRecyclerAdapter.this);
            // Reads the channel's list style, so getChannel() must be non-null whenever this type
            // is created. List style 0 selects the double-list skeleton.
            skeletonHolder.setDoubleList(getChannel().getList_style() == 0);
            return skeletonHolder;
        }
        else if (viewType == -1001) {
            return new BannerHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_banner, parent, false), this);
        }
        else if(viewType == 13){
            RoleHolder roleHolder = new RoleHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_rechoose_role, parent, false), this);
            return roleHolder;
        }
        else if (viewType == 24) {
            return new EventHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_event, parent, false), this);
        }
        else if (viewType == 37) {
            return new SubjectItemViewHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.list_item_subject_layout, parent, false), this);
        }
        else if (viewType == 100) {
            return new DeleteHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_delete, parent, false), this);
        }
        else if (viewType == 0) {
            return new NoImageHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_no_image, parent, false), this);
        }
        else if (viewType == 1) {
            return new OneImageHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_one_image, parent, false), this);
        }
        else if (viewType == 2 || viewType == 3) {
            return new ImagesViewHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_news_images, parent, false), this);
        }
        else if (viewType == 4) {
            return new VideoListHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_big_single_video, parent, false), this);
        }
        else if (viewType == 15) {
            return new BigOneImageHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_big_single_image, parent, false), this);
        }
        else if (viewType == 16) {
            return new TopicHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_topic, parent, false), this);
        }
        else if (viewType == 26) {
            return new PlistaHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_plista_ad, parent, false), this);
        }
        else if (viewType == 27) {
            RegistrationHolder holder = new RegistrationHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.vw_registration_layout, parent, false), this);
            return holder;
        }
        else if (viewType == 31) {
            return new SingleAudioHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_audio_one_image, parent, false), this);
        }
        else if (viewType == 32) {
            return new AudioSubjectHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_audio_xima_subject, parent, false), this);
        }
        else if (viewType == 39 || viewType == 40) {
            return new DoubleGridViewHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.double_grid_item_layout, parent, false), this);
        }
        else if (viewType == -1007) {
            return new ColumnHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_list_column, parent, false), this);
        }
        else if (viewType == -1006) {
            return new LocationLabelHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_list_location_label, parent, false), this);
        }
        else if (viewType == -1005) {
            return new AdviseImagesHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.advise_item_img_list, parent, false), this);
        }
        else if (viewType == 18 ||
                viewType == 20 ||
                viewType == 21) {
            return new GuessFavouriteHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_guess, parent, false), this, viewType);
        }
        else if (viewType == 19) {
            return new MySubscriptionHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.item_new_my_subscription, parent, false), this);
        }
        else {
            // Any type not listed above, including unknown kinds, gets a SimpleViewHolder with the
            // default layout, which onBindMyViewHolder never binds.
            return new SimpleViewHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.list_item_news_default_layout, parent, false));
        }
    }

    /**
     * Binds a kind-24 row from the entity's event_today data: image, background, unread count,
     * city, month and subscriber count, with theme colors.
     */
    protected static class EventHolder extends NewsListViewHolder {
        @BindView(R.id.title_view)
        TitleInListView mTitleView;
        @BindView(R.id.bg_img_view)
        ImageOneOne mBgImg;
        @BindView(R.id.image)
        ImageNormal mImageView;
        @BindView(R.id.event_month_tv)
        TextView mMonthTV;
        @BindView(R.id.event_city_tv)
        TextView mCityTV;
        @BindView(R.id.subscribe_num_textview)
        TextView mNumTV;
        @BindView(R.id.title_long)
        TextView mTitleLongView;
        @BindView(R.id.bg)
        ViewGroup mBg;

        EventHolder(View view, NewsListRecyclerAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity item,
                             final int position) {
            super.bindItem(context, item, position);
            // Every field comes from getEvent_today(). If that is null, the first access throws
            // and the stack trace is printed, and the views keep whatever the previous binding
            // left.
            try {
            mBg.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            ImageLoader.getInstance().loadRoundedSixteenNineImage(context,
                    ImageUrlUtil.resizeImageUrl(item.getEvent_today().getImg_169(), 2), mImageView);

            // The unread event count is formatted into a string resource and shown as the title's
            // right text, with a click listener bound to this holder and context.
            mTitleView.setRightText(context.getString(R.string.text_event_num_in_list, item.getEvent_today().getUnread_event_count()));
            mTitleView.setTitleClr(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            mTitleView.setRightClr(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            ImageLoader.getInstance().loadRoundedImage(context, item.getEvent_today().getImg_back(), mBgImg,
                    R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            mTitleView.setRightClickEvent(new EventClickListener(this, context));
            mCityTV.setText(item.getEvent_today().getCity());
            // date_update is parsed as a compact time before the month name is looked up.
            mMonthTV.setText(DateUtil.getMonthName(itemView.getContext(),
                    DateUtil.parseCompactTime(item.getEvent_today().getDate_update())));
            mNumTV.setText(context.getString(R.string.text_subscribe_event_num_in_list, item.getEvent_today().getPin_count()));
            mNumTV.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
            mNumTV.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g4));
            mTitleLongView.setText(item.getEvent_today().getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Keeps the bound context and entity in fields because the click handlers below have no
     * parameters and need the entity's audio id.
     */
    protected static class SingleAudioHolder extends NewsListViewHolder {

        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.imageView_crop) ImageViewCrop imageViewCrop;
        @BindView(R.id.textView_title) TextView mAudioTitle;
        @BindView(R.id.audio_duration) TextView mAudioDuration;
        @BindView(R.id.item_bg) RelativeLayout itemBg;
        @BindView(R.id.view_effect) View viewEffect;

        public SingleAudioHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }


        @Override
        public void bindItem(final Context context, final NewsListItemEntity entity,
                             final int position) {
            super.bindItem(context, entity, position);
            this.context = context;
            this.entity = entity;
            ImageLoader.getInstance().loadRoundedFourThreeImage(
                    context, entity.getImg_url(), imageView);
            mAudioTitle.setText(entity.getNews_title());
            // audio_time is taken as seconds and multiplied by 1000L, so the product is computed
            // as a long. Example: 95 becomes 95000 ms before formatting.
            mAudioDuration.setText(DateUtil.formatDuration(entity.getAudio_time() * 1000L));
            mAudioDuration.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }

        private Context context;
        private NewsListItemEntity entity;

        private void sendPlayEvent() {
            // A click posts NewsSetAudioPlayEvent only while audio is already playing; with
            // nothing playing it does nothing.
            if (!AudioPlayStatusManager.isPlaying()) return;
            NewsSetAudioPlayEvent event = new NewsSetAudioPlayEvent();
            event.audioId = entity.getAudio_id();
            EventBus.getDefault().post(event);
        }

        @OnClick(R.id.textView_title)
        public void onGoDetailClick() {
            sendPlayEvent();
        }

        @OnClick(R.id.imageView)
        public void onImageClick() {
            sendPlayEvent();
        }
    }

    /**
     * Binds an audio subject row; clicking its image or title opens AudioSubjectActivity for the
     * bound entity.
     */
    protected static class AudioSubjectHolder extends NewsListViewHolder {

        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.imageView_crop) ImageViewCrop imageViewCrop;
        @BindView(R.id.textView_title) TextView textViewTitle;
        @BindView(R.id.textView_last_audio) TextView mLastAudio;
        @BindView(R.id.audio_play_count) TextView mAudioPlayCount;
        @BindView(R.id.item_bg) RelativeLayout itemBg;
        @BindView(R.id.view_effect) View viewEffect;

        public AudioSubjectHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }


        @Override
        public void bindItem(final Context context, final NewsListItemEntity entity,
                             final int position) {
            super.bindItem(context, entity, position);
            this.context = context;
            this.entity = entity;
            ImageLoader.getInstance().clearAndLoadBitmap(
                    context, entity.getImg_url(), imageView);
            // The review count is formatted and followed by a fixed Chinese suffix, so the label
            // is not localized.
            mAudioPlayCount.setText(CountFormatter.formatCount(entity.getReview_count()) + "次播放");
            mLastAudio.setText("");
            textViewTitle.setText(entity.getNews_title());
            textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            mLastAudio.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            // INVISIBLE rather than GONE, so the emptied last-audio line still takes its space and
            // the layout keeps its height.
            mLastAudio.setVisibility(View.INVISIBLE);
            mAudioPlayCount.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }

        private Context context;
        private NewsListItemEntity entity;

        @OnClick({R.id.imageView, R.id.textView_title})
        public void onImageClick() {
            // Uses the context and entity stored by the last bindItem; subject_type is always 1
            // and subject_id comes from the entity.
            Intent intent = new Intent(context, AudioSubjectActivity.class);
            intent.putExtra("subject_type", 1);
            intent.putExtra("subject_id", entity.getSubject_id());
            context.startActivity(intent);
        }
    }

    /**
     * Wraps a looping, auto-turning ConvenientBanner whose pages show the adapter's bannerList.
     */
    protected static class BannerHolder extends NewsListViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner<NewsListItemEntity> banner;
        @BindView(R.id.container)
        LinearLayout mContainer;

        public BannerHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(metrics);
            // banner height follows the screen width at about 16:9
            int bannerHeight = (int) (metrics.widthPixels / 1.778F);
            // The height comes from the screen width, not the parent width. Example: a 1080 px
            // wide screen gives 1080 / 1.778 = 607.4, cut to 607 px.
            banner.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight));
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            banner.setCanLoop(true);
            // Auto-turning starts in the constructor with a 5000 ms interval and is not started
            // again on bind.
            banner.startTurning(5000L);
        }

        public void bindBanners(List<NewsListItemEntity> banners) {
            // a single banner does not loop
            boolean canLoop = EmptyCheckUtil.isEmptyList(banners) || banners.size() > 1;
            // canLoop is false only for exactly one banner; a null list, an empty list, or two or
            // more banners all keep looping on.
            banner.setCanLoop(canLoop);
            mContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            // A new page creator is passed on every bind, so each bind rebuilds the pages from the
            // given list.
            banner.setPages(new BannerItemViewCreator(this), banners);
        }

        /**
         * An inner class of BannerHolder, so it reaches that holder; ConvenientBanner calls
         * createView once per page view and UpdateUI for each page it shows.
         */
        public class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {
            View rootView;
            @BindView(R.id.imageView_label)
            BannerLabelView bannerLabelView;
            @BindView(R.id.container)
            RelativeLayout container;
            @BindView(R.id.imageView)
            BigSingleImageView imageInBanner;
            @BindView(R.id.play_iv)
            ImageView playIv;
            @BindView(R.id.textView_title)
            TextView textViewTitle;
            RecordManager.NewsDetailRoute detailRoute = RecordManager.NewsDetailRoute.BANNER_IN_RECOMMEND;
            WeakReference<NewsListRecyclerAdapter> adapterRef;

            public BannerItemNewsHolderView(NewsListRecyclerAdapter adapter) {
                adapterRef = new WeakReference<>(adapter);
            }

            /**
             * Hides the play icon only when the flag is not 4 and the entity has no video.
             */
            private void bindPlayIcon(NewsListItemEntity entity) {
                if (entity.getFlag() != 4 && !entity.isHas_video()) {
                    playIv.setVisibility(View.GONE);
                } else {
                    playIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public View createView(Context context) {
                // Inflated without a parent, so the root's layout_ attributes are not applied;
                // ButterKnife binds this object's fields to the new view.
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
                ButterKnife.bind(this, view);
                rootView = view;
                return view;
            }

            public BannerItemNewsHolderView setDetailRoute(RecordManager.NewsDetailRoute detailRoute) {
                this.detailRoute = detailRoute;
                return this;
            }

            @Override
            public void UpdateUI(Context context, int position, NewsListItemEntity entity) {
                bindPlayIcon(entity);
                // The banner uses img_url resized in mode 2 with a 16:9 placeholder, and stores
                // the result in img_url_opt.
                entity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(entity.getImg_url(), 2));
                ImageLoader.getInstance().loadImageWithPlaceholder(rootView.getContext(),
                        entity.getImg_url_opt(), imageInBanner,
                        R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
                textViewTitle.setText(entity.getNews_title());
                bannerLabelView.setLabelType(entity.getLabel());
                // The click listener is rebuilt per page with the page's entity and position, so a
                // reused page view never reports an earlier entity.
                container.setOnClickListener(new SlideItemClickListener(this, context, entity, position));
                container.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            }
        }
    }

    protected static class RegistrationHolder extends NewsListViewHolder {
        /**
         * Field initializers run after the super constructor has stored itemView, so the tag can
         * be read here.
         */
        RigistrationView registrationView = (RigistrationView) itemView.getTag();

        public RegistrationHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            // A RigistrationView already stored in the item view's tag is reused; otherwise one is
            // built around the item view and stored in the tag.
            if (registrationView == null) {
                registrationView = new RigistrationView(this.itemView.getContext(), itemView);
                this.itemView.setTag(registrationView);
            }
            // setFrom(0) runs on every construction, whether the view was reused or new.
            registrationView.setFrom(0);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
            registrationView.bindData(context, item.getUrl(), item.getImg_url(), item.getThird_config());
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            registrationView.setNewsId(item.getNews_id());
        }
    }

    /**
     * Binds a subject row from big_img resized in mode 2, with the subject name as title.
     */
    protected static class SubjectItemViewHolder extends NewsListViewHolder {

        @BindView(R.id.imageView)
        BigSingleImageView imageView;

        @BindView(R.id.textView_title)
        TextView newsTitle;

        @BindView(R.id.label_top)
            ImageView mLabelTop;
        @BindView(R.id.item_bg)
            LinearLayout itemBg;

        public SubjectItemViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity entity,
                             final int position) {
            super.bindItem(context, entity, position);
            entity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(entity.getBig_img(), 2));
            ImageLoader.getInstance().loadImage(imageView.getContext(),
                    entity.getImg_url_opt(),
                    imageView, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9,
                    (int) DensityUtil.dpToPx(3));
            // The top label shows only for label 12.
            mLabelTop.setVisibility(12 ==
                    entity.getLabel() ? View.VISIBLE : View.GONE);
            newsTitle.setText(entity.getSubject_name());
            newsTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        }

    }

    /**
     * Binds a kind-26 ad row and keeps the entity and position for the delete click; the ad label
     * icon is always shown.
     */
    protected static class PlistaHolder extends NewsListViewHolder {
        @BindView(R.id.imageView)
        BigSingleImageView imageView;

        @BindView(R.id.textView_title)
        TextView mTxtTitle;

        @BindView(R.id.textView_source)
        TextView mTxtSource;

        @BindView(R.id.item_bg)
            LinearLayout itemBg;
        @BindView(R.id.image_label)
        ImageView imageViewLive;

        @BindView(R.id.view_effect)
        View viewEffect;

        private int mPosition = -1;

        private NewsListItemEntity entity;

        public PlistaHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity item,
                             final int position) {
            super.bindItem(context, item, position);
            this.entity = item;
            this.mPosition = position;
            ImageLoader.getInstance().loadRoundedSixteenNineImage(
                    context, item.getImg_url(), imageView);
            this.mTxtTitle.setText(item.getNews_title());

            // When the plista data is null, the source text is left as it was.
            if (item.getPlista() != null) {
                this.mTxtSource.setText(item.getPlista().getBrand());
            }

            imageViewLive.setImageResource(R.mipmap.ic_label_ad);
            imageViewLive.setVisibility(View.VISIBLE);

            // Read items (isRead 1) get the b4 title color and all others b1, the same rule the
            // content holders use.
            if (item.isRead() == 1) {
                mTxtTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            } else {
                mTxtTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            }
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }

            // A new popup is built on every bind, so it carries the current entity's news id.
            deletePopup = new DeleteOptionPopupWindow(itemView.getContext(), entity.getNews_id());
        }

        DeleteOptionPopupWindow deletePopup;

        @OnClick(R.id.textView_delete)
        public void onDeleteClick() {
            // The entity is converted to a delete instance first; if that returns null, the click
            // does nothing.
            NewsListItemEntity entity_delete = NewsListItemEntity.newDeleteInstance(entity);
            if (entity_delete != null) {
                if (adapterRef != null && adapterRef.get() != null) {
                    final int position = mPosition;
                    deletePopup.setReasons(entity_delete.getDislike_reason());
                    // The popup is shown at the bottom center of the adapter's view, so the
                    // adapter must still be alive; its reasons come from the delete instance's
                    // dislike reasons.
                    deletePopup.showAtLocation(adapterRef.get().getViewRef().get(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                            0,
                            0);
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("newsId", entity_delete.getNews_id());
                    RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.CLICK_DELETE_NEWS, map);
                }
            }
        }
    }

    /**
     * Shows a topic title with a horizontal list of its sub-items, share and subscribe buttons,
     * and restores the inner list's scroll position between binds.
     */
    protected  static class TopicHolder extends NewsListViewHolder {

        @BindView(R.id.imageView_topic_icon)
        ImageView topicIcon;

        @BindView(R.id.textView_title)
        TextView textViewTitle;

        @BindView(R.id.imageView_share)
        ImageView imageViewShare;

        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;

        @BindView(R.id.recycler_subject_news)
        RecyclerView recyclerView;

        @BindView(R.id.item_bg)
            View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;

        private TopicHorizontalAdapter horizontalAdapter;

        public TopicHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            horizontalAdapter = new TopicHorizontalAdapter<>(adapter.getContext(), adapter);
            recyclerView.setAdapter(horizontalAdapter);
            // record for list
            try {
                // The scroll listener is added once, in the constructor; any failure while adding
                // it is dropped.
                recyclerView.addOnScrollListener(new TopicScrollListener(this));
            } catch (Exception e) {}
        }

        /**
         * subscribe and unsubscribe both call changeSubscription with the same subject id, name
         * and type; they differ only in the callback passed. A null item returns without any call.
         */
        final void subscribe(final Context context, final NewsListItemEntity item, final int position) {

            if(item == null) return;

            SubscriptionManager.getInstance().changeSubscription(context, item.getSubject_id(),
                    item.getSubject_name(),item.getSubject_type(),
                    new SubscriptionManager.SubscribeCallback(context, item));
        }

        final void unsubscribe(final Context context, final NewsListItemEntity item, final int position) {

            if(item == null) return;
            SubscriptionManager.getInstance().changeSubscription(context, item.getSubject_id(),
                    item.getSubject_name(), item.getSubject_type(),
                    new SubscriptionManager.UnsubscribeCallback(context, item));
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity item,
                             final int position) {
            super.bindItem(context, item, position);
            textViewTitle.setText(item.getSubject_name());
            // Every sub-item is marked as part of a topic and given the parent's source type. This
            // changes the shared entities before they reach the horizontal adapter.
            if(!EmptyCheckUtil.isEmptyList(item.getSub_list())){
                for (NewsListItemEntity itemEntity : item.getSub_list()) {
                    itemEntity.setBelongToTopic(true);
                    itemEntity.setSourceType(item.getSourceType());
                }
            }
            horizontalAdapter.setItems(item.getSub_list());
            //record for detail
            try {
                // On the bind where isTopicStayFirst is true, the flag is cleared and nothing is
                // restored. Later binds restore the state saved in onViewDetached, and any failure
                // there is dropped.
                if(item.isTopicStayFirst()) {
                    item.setTopicStayFirst(false);
                }else {
                    recyclerView.getLayoutManager().onRestoreInstanceState(item.getLayoutManagerParcelable());
                }
            } catch (Exception e) {}
            //subscription
            if(item.isSubscribed()){
                imageViewAttention.setImageResource(R.mipmap.ic_unsubscribe_in_list);
            } else {
                imageViewAttention.setImageResource(R.mipmap.ic_subscribe_in_list);
            }


            // share
            imageViewShare.setOnClickListener(new SubjectShareClickListener(this, item));
            // attention
            imageViewAttention.setOnClickListener(new AttentionClickListener(this,
                    item, context, position));

            if(item.isRead() == 1){
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            }else {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            }

            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
                topicIcon.setImageResource(R.mipmap.news_list_item_topic_icon_night);

            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
                topicIcon.setImageResource(R.mipmap.news_list_item_topic_icon);
            }
        }
    }

    /**
     * An inner class; it only sets the g4 background on each bind.
     */
    protected class LoadAllHolder extends NewsListViewHolder{
        @BindView(R.id.item_bg) RelativeLayout mItemBg;

        public LoadAllHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g4));
        }
    }

    /**
     * Extends BaseViewHolder, not NewsListViewHolder, so onBindMyViewHolder never binds it. Its
     * confirm click is wired once, in the constructor, through a weak adapter reference.
     */
    protected static class DeleteHolder extends BaseViewHolder {
        @BindView(R.id.textView_confirm)
        TextView textViewConfirm;
        WeakReference<NewsListRecyclerAdapter> adapterRef;

        public DeleteHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
            textViewConfirm.setOnClickListener(new DeleteConfirmClickListener(this));
        }
    }


    /**
     * Shows the user's subscriptions in a horizontal list that always ends with one extra entry.
     */
    protected static class MySubscriptionHolder extends NewsListViewHolder {

        @BindView(R.id.recycler_subject_news)
        RecyclerView recyclerView;
        @BindView(R.id.header_view)
        RelativeLayout headerView;
        @BindView(R.id.textView_guess_label)
        TextView textViewLabel;
        @BindView(R.id.item_bg)
            View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;

        private MySubscriptionHorizontalAdapter<NewsListItemEntity> horizontalAdapter;

        public MySubscriptionHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            horizontalAdapter = new MySubscriptionHorizontalAdapter<>(adapter.getContext());
            recyclerView.setAdapter(horizontalAdapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
            List<NewsListItemEntity > items = new ArrayList<>();
            // my_list is copied into a new list, so appending the extra entry does not change the
            // entity's own list. With an empty my_list the row still shows that one entry.
            if(!EmptyCheckUtil.isEmptyList(item.getMy_list()))
                items.addAll(item.getMy_list());
            // trailing "more" entry
            NewsListItemEntity subscriptionItem = new NewsListItemEntity();
            // Own type 5 marks the appended entry for the horizontal adapter.
            subscriptionItem.setOwnType(5);
            items.add(subscriptionItem);
            horizontalAdapter.setItems(items);
            headerView.setOnClickListener(new MySubscriptionTopicClickListener(this, context));

            textViewLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }

        }

    }

    /**
     * One holder class serves types 18, 20 and 21. The type is fixed at creation and picks the
     * label, the adapter mode and which list bindItem shows.
     */
    protected  static class GuessFavouriteHolder extends NewsListViewHolder {

        long subjectId;
        @BindView(R.id.header_view)
        LinearLayout headerView;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.recycler_subject_news)
        LoopRecyclerViewPager recyclerView;
        @BindView(R.id.textView_guess_label)
        TextView textViewLabel;

        @BindView(R.id.view_effect)
        View viewEffect;

        boolean firstBind = true;
        private GuessFavouriteHorizontalAdapter<NewsListItemEntity> guessAdapter;
        int limit;
        int type;

        public GuessFavouriteHolder(View itemView, NewsListRecyclerAdapter adapter, int type) {
            super(itemView, adapter);
            guessAdapter = new GuessFavouriteHorizontalAdapter<>(adapter.getContext(), adapter);
            // Type 21 gets the topic label and adapter type 2, and type 20 the cover label and
            // adapter type 3. Type 18 and any other type keep the label from the layout and leave
            // the adapter type unchanged.
            switch (type){
                case 21: limit = 5;
                    textViewLabel.setText(R.string.title_guess_favourite_topic);
                    guessAdapter.setType(2);
                    break;
                case 18: limit = -1;
                    break;
                case 20: limit = 10;
                    textViewLabel.setText(R.string.title_guess_favourite_cover);
                    guessAdapter.setType(3);
                    break;
                default: limit = -1; break;
            }
            this.type = type;
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            recyclerView.setTriggerOffset(0.15f);
            recyclerView.setFlingFactor(0.25f);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(guessAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLongClickable(true);
            // record for list
            try {
                recyclerView.addOnScrollListener(new GuessFavouriteScrollListener(this));
            } catch (Exception e) {}
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
            // trailing "more" entry
            NewsListItemEntity subscriptionItem = new NewsListItemEntity();
            subscriptionItem.setOwnType(5);
            // Each type copies its source list and appends the own-type-5 entry. Example: a type
            // 20 item with three covers yields four entries. An empty or missing source skips
            // setItems, so the adapter keeps its previous items.
            switch (type){
                case 21:
                    if(item.getGuess_topic_list() != null
                            && !EmptyCheckUtil.isEmptyList(item.getGuess_topic_list().getSub_list())) {
                        List<NewsListItemEntity > subList = new ArrayList<>(item.getGuess_topic_list().getSub_list());
                        subList.add(subscriptionItem);
                        guessAdapter.setItems(subList);
                    }
                    // subjectId is -1 when the wrapper list object is null; type 18 always gets
                    // -1.
                    subjectId = item.getGuess_topic_list() != null
                            ? item.getGuess_topic_list().getSubject_id() : -1;
                    break;
                case 18:
                    if(!EmptyCheckUtil.isEmptyList(item.getGuess_list())) {
                        List<NewsListItemEntity > subList = new ArrayList<>(item.getGuess_list());
                        subList.add(subscriptionItem);
                        guessAdapter.setItems(subList);
                    }
                    subjectId = -1;
                    break;
                case 20:
                    if(item.getGuess_cover_list() != null
                            && !EmptyCheckUtil.isEmptyList(item.getGuess_cover_list().getSub_list())) {
                        List<NewsListItemEntity > subList = new ArrayList<>(item.getGuess_cover_list().getSub_list());
                        subList.add(subscriptionItem);
                        guessAdapter.setItems(subList);
                    }
                    subjectId = item.getGuess_cover_list() != null
                            ? item.getGuess_cover_list().getSubject_id() : -1;
                    break;
                default: break;
            }

            // Runs after setItems on every bind, so the pager is reset to its middle for the items
            // just set.
            recyclerView.scrollToMiddle();

            headerView.setOnClickListener(new GuessFavouriteClickListener(this, context, item));
            textViewLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g5));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }

    }

    /**
     * The click on the effect view is wired once, in the constructor; bindItem only applies theme
     * colors.
     */
    protected static class RoleHolder extends NewsListViewHolder {
        @BindView(R.id.item_bg) View itemBg;
        @BindView(R.id.view_effect) View viewEffect;
        public RoleHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            viewEffect.setOnClickListener(new ReChooseInterestClickListener(this));
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }
    }

    /**
     * Shared base of the no-image, one-image, big-image and video holders. It binds the title,
     * play icon and duration, tag, bottom info with delete option, read color and theme
     * backgrounds; subclasses call super first and then add their image.
     */
    public static class BaseContentViewHolder extends NewsListViewHolder {

        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.rl) NewsInfoAtBottom boxInfo;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.play_iv)
        ImageView playIv;
        @BindView(R.id.video_time_tv)
        TextView timeLengthTv;
        @BindView(R.id.view_effect) View viewEffect;
        @BindView(R.id.iv_tag)
        TagImageView tagIv;

        protected View rootView;
        View.OnLayoutChangeListener layoutListener;

        public BaseContentViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            rootView = itemView;
            layoutListener = new LayoutChangeListener(this);
            // The adapter's showReadReview is read only here, so a later setShowReadReview does
            // not reach holders created before it.
            boxInfo.setShowReadReview(adapter.isShowReadReview());
        }

        NewsListItemEntity entity;
        DeleteOptionPopupWindow dislikePopup;



        private void bindTag(NewsListItemEntity item){
            if(null != tagIv)
                tagIv.setTagType(item.getLabel());

        }

        /**
         * For video items the play icon is shown first. If there is no duration view, it returns
         * there; otherwise the duration shows only when positive.
         */
        private void bindPlayIconAndTime(NewsListItemEntity item){
            // flag 4 marks a video item
            if (item.getFlag() == 4 || item.isHas_video()) {
                if(null!=playIv)
                    playIv.setVisibility(View.VISIBLE);


                if(null==timeLengthTv)
                    return;
                if(item.getVideo_time()>0) {
                    timeLengthTv.setText(DateUtil.formatMinutesColon(item.getVideo_time()));
                    timeLengthTv.setVisibility(View.VISIBLE);
                }else
                    timeLengthTv.setVisibility(View.GONE);
            } else {
                if (null != playIv) {
                    playIv.setVisibility(View.GONE);

                }

                if (null != timeLengthTv)
                    timeLengthTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity entity,
                             final int position) {
            super.bindItem(context, entity, position);
            this.entity = entity;
            bindPlayIconAndTime(entity);
            bindTag(entity);
            // A new dislike popup is built on every bind with the current news id, so a recycled
            // holder does not keep the previous item's popup.
            dislikePopup = new DeleteOptionPopupWindow(itemView.getContext(), entity.getNews_id());
            this.textViewTitle.setText(entity.getNews_title());
            // When the adapter is gone, the plain bind is used without channel or delete option;
            // otherwise compactMode comes from the live adapter.
            if(adapterRef == null || adapterRef.get() == null){
                boxInfo.bind(entity);
            }else {
                if(adapterRef.get().channel != null)
                    boxInfo.setCurrentChannel(adapterRef.get().channel.getChannel());
                boxInfo.bindWithDeleteOption(entity,adapterRef.get().compactMode);
            }
            // The delete listener is rebuilt with the current entity and position on every bind.
            boxInfo.setOnClickDeleteItem(new DeleteNewsListener(this,entity,position));
            // After onItemClick sets isRead to 1 and refreshes the row, this branch switches the
            // title to b4.
            if (entity.isRead() == 1) {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            }else {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            }
            // Called after the read state and bottom info are bound, so the info text follows the
            // current theme colors.
            boxInfo.refreshTextColor();
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }

        }

        @Override
        public void bindHighlighted(Context context, NewsListItemEntity item, String keyword) {
            // Only the stored entity and the highlighted title change. The other views keep what
            // the last bindItem set.
            this.entity = item;
            SpannableStringBuilder highlightTitle = HighlightUtil.highlightKeyword(
                    context, item.getNews_title(), keyword);
            textViewTitle.setText(highlightTitle);
        }
    }

    /**
     * Uses the base binding unchanged; only the layout differs, having no image.
     */
    protected static class NoImageHolder extends BaseContentViewHolder {

        public NoImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            super.bindItem(context, item, position);
        }

        @Override
        public void bindHighlighted(Context context, NewsListItemEntity item, String keyword) {
            super.bindHighlighted(context, item, keyword);
        }

    }

    protected static class OneImageHolder extends BaseContentViewHolder {

        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.imageView_crop) ImageViewCrop imageViewCrop;

        public OneImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity entity,
                             final int position) {
            super.bindItem(context, entity, position);
            // img_url_opt is set to the resized URL, while the load below uses img_url with a 4:3
            // placeholder and 3dp corners.
            entity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(entity.getImg_url(), 1));
            ImageLoader.getInstance().loadImage(rootView.getContext(),
                    entity.getImg_url(), imageView,
                    R.mipmap.default_image_4_3, R.mipmap.default_image_4_3,
                    (int) DensityUtil.dpToPx(3));
            // items without a shape yet continue the alternating pattern
            if (entity.getSharp() == 0
                    && adapterRef != null && adapterRef.get() != null) {
                // An entity whose sharp value is still 0 takes the next shape from the adapter's
                // toggle. Example: if the last item shaped was ROUND (toggle true), this one flips
                // the toggle to false and becomes RECT.
                NewsListRecyclerAdapter listAdapter = adapterRef.get();
                listAdapter.setSharp(!listAdapter.isSharp());
                entity.setSharp(listAdapter.isSharp() ? ImageViewCrop.SHAPE_ROUND : ImageViewCrop.SHAPE_RECT);
            }
            // Every bind applies the entity's stored shape, so a recycled crop view always matches
            // its current item.
            imageViewCrop.setSharp(entity.getSharp());
        }

    }

    protected static class BigOneImageHolder extends BaseContentViewHolder {

        @BindView(R.id.imageView) BigSingleImageView imageView;
        @BindView(R.id.label_live) ImageView imageViewLive;

        public BigOneImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(final Context context, final NewsListItemEntity item,
                             final int position) {
            super.bindItem(context, item, position);
            // Dereferences the adapter without a null check, so the adapter must be alive while
            // binding. With load_url the image is center-cropped; otherwise the scale type is left
            // as it was.
            if(adapterRef.get().useLoadUrl){
                item.setImg_url_opt(item.getLoad_url());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else {
                item.setImg_url_opt(item.getImg_url());
            }
            ImageLoader.getInstance().loadImage(rootView.getContext(),
                    item.getImg_url_opt(), imageView,
                    R.mipmap.default_image_16_9, R.mipmap.default_image_16_9,
                    (int) DensityUtil.dpToPx(3));
        }

    }

    protected static final class VideoListHolder extends BaseContentViewHolder {

        @BindView(R.id.img)
        BigSingleImageView mImageView;

        public VideoListHolder(View view, NewsListRecyclerAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindItem(final Context mContext, NewsListItemEntity entity,
                             final int position) {
            super.bindItem(mContext, entity, position);
            // In load-url mode, getLoad_url() must be non-null because equals is called on it. A
            // GIF URL gets CENTER_CROP and any other URL FIT_XY.
            if(adapterRef.get().useLoadUrl){
                entity.setImg_url_opt(entity.getLoad_url());
                if(entity.getLoad_url().equals(entity.getGif_url()))
                    mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                else
                    mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            }else
                entity.setImg_url_opt(entity.getImg_url());
            // This load passes only the 3dp corner radius and no placeholder resources, unlike the
            // other image holders.
            ImageLoader.getInstance().loadImage(rootView.getContext(),
                            entity.getImg_url_opt(),
                            mImageView, (int)DensityUtil.dpToPx(3));
        }

    }
}
