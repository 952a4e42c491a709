/*
 * Renders one DynamicItemData as a feed card: the author header, a text span view, one media block
 * (an inline video player, a video cover, a single image or an image grid) and like, comment and
 * share counters. setData stores the item and rebuilds every part of the card. hasVideo,
 * getDetailFrom and the click handler read that stored item, so setData must run before them.
 * Clicks on the bound views go to a TopicItemCallback set through setPrenter, and the liked flag
 * keeps a local copy of the like state between binds. The bottom-bar icons are decoded once in the
 * constructor and reused on every rebind.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.ui.adapter.TopicImageAdapter;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.bigman.wmzx.customcardview.library.CardView;
import com.hongyuan.news.R;

/**
 * A LinearLayout that inflates topic_item_view as its only child, so the widget's own layout
 * params wrap the inflated card.
 */
public class DynamicItemView extends LinearLayout {
    /**
     * Tag shown over the single image only when that image has is_gif equal to 1.
     */
    @BindView(R.id.iv_tag)
    ImageView mSingleImageTagIv;

    @BindView(R.id.iv_avatar)
    ImageView mAvatarIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_status)
    TextView mStatusTv;
    @BindView(R.id.tv_delete)
    TextView mDelteTv;
    @BindView(R.id.tv_focus)
    TextView mFocusTv;
    /**
     * Holds topic and content text; setData clears its click listener for items that cannot be
     * shown.
     */
    @BindView(R.id.span_view)
    DynamicItemSpanView mSpanView;
    @BindView(R.id.iv_video)
    ImageView mVideoIv;
    @BindView(R.id.video_time_tv)
    TextView videoTimeTv;
    @BindView(R.id.rl_video)
    RelativeLayout mVideoRL;
    @BindView(R.id.grid_image)
    ImageGridView mGridView;
    @BindView(R.id.iv_single_image)
    LongImageView mSingleImageIv;
    @BindView(R.id.rl_single_image)
    RelativeLayout mSingleImageRl;
    @BindView(R.id.tv_like)
    TextView mLikeTv;
    @BindView(R.id.tv_comment)
    TextView mCommentTv;
    @BindView(R.id.tv_share)
    TextView mShareTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.ll_root)
    LinearLayout mRootLL;
    @BindView(R.id.view_devider)
    View mDeviderView;
    /**
     * setData changes the content padding of this card only for items whose from value is 2, 3, 4,
     * 6 or 7.
     */
    @BindView(R.id.cardView_root)
    CardView rootCardView;
    /**
     * Inline player, used only when the item is shown in detail; otherwise the cover views in
     * rl_video are shown instead.
     */
    @BindView(R.id.dynamic_video_view)
    DynamicVideoView dynamicVideoView;
    @BindView(R.id.root_video_view)
    RelativeLayout videoViewRootRL;


    private Context mContext;
    /**
     * Receives every click action; while it is null, onclick returns at once and ignores all
     * clicks.
     */
    TopicItemCallback presenter;
    /**
     * Set from isHasLike only while bottom operations are enabled, and set to true right after a
     * like click.
     */
    private boolean liked;
    /**
     * True when the bound focus status is 1 or 3, false for any other status.
     */
    private boolean focused;
    /**
     * Null until setData runs, so calling hasVideo, getDetailFrom or a click handler before then
     * throws a NullPointerException.
     */
    private DynamicItemData data;
    /**
     * Read only by setupVideoPlayer, so it must be set before setData to affect that bind.
     */
    private boolean autoPlay = false;

    /**
     * Like icon states: normal, already liked, and disabled when bottom operations are off.
     */
    private Drawable likeDrawable;
    private Drawable likedDrawable;
    private Drawable likeDisableDrawable;

    private Drawable commentDrawable;
    private Drawable commentDisableDrawable;
    private Drawable shareDrawable;
    private Drawable shareDisableDrawable;


    public DynamicItemView(Context context) {
        this(context, null);
    }

    public DynamicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView has to run before loadDrawables, because initView sets the mContext that
     * loadDrawables reads resources from.
     */
    public DynamicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
        loadDrawables();
    }

    /**
     * True only when connected and not on a mobile network, so an item becoming visible on mobile
     * data is paused rather than started.
     */
    private boolean shouldAutoPlay() {
       return NetworkUtil.isNetworkConnected(getContext()) && !NetworkUtil.isMobileNetwork(getContext());
    }

    /**
     * Each icon gets bounds equal to its intrinsic size because setCompoundDrawables draws with
     * the drawable's current bounds, and an icon without bounds would take no space.
     */
    private void loadDrawables() {
        this.likeDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_like));
        this.likedDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_like2));
        this.likeDisableDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_like_disable));
        this.commentDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_comment));
        this.commentDisableDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_comment_diable));
        this.shareDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_share));
        this.shareDisableDrawable = new BitmapDrawable(this.mContext.getResources(), BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.topic_item_view_share_disable));
        this.likeDrawable.setBounds(0, 0, this.likeDrawable.getIntrinsicWidth(), this.likeDrawable.getIntrinsicHeight());
        this.likedDrawable.setBounds(0, 0, this.likedDrawable.getIntrinsicWidth(), this.likedDrawable.getIntrinsicHeight());
        this.likeDisableDrawable.setBounds(0, 0, this.likeDisableDrawable.getIntrinsicWidth(), this.likeDisableDrawable.getIntrinsicHeight());
        this.commentDrawable.setBounds(0, 0, this.commentDrawable.getIntrinsicWidth(), this.commentDrawable.getIntrinsicHeight());
        this.commentDisableDrawable.setBounds(0, 0, this.commentDisableDrawable.getIntrinsicWidth(), this.commentDisableDrawable.getIntrinsicHeight());
        this.shareDrawable.setBounds(0, 0, this.shareDrawable.getIntrinsicWidth(), this.shareDrawable.getIntrinsicHeight());
        this.shareDisableDrawable.setBounds(0, 0, this.shareDisableDrawable.getIntrinsicWidth(), this.shareDisableDrawable.getIntrinsicHeight());
    }

    private void initView() {
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.mContext = this.getContext();
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.topic_item_view, null, false);
        this.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
    }

    /**
     * A new adapter is built on each bind from the current image list. Image taps and touches on
     * grid positions without an image go through callback objects that hold this view.
     */
    private void setupImageGrid() {
        TopicImageAdapter gridAdapter = new TopicImageAdapter(this.mContext, this.data.getImageUrls());
        gridAdapter.setOnImageClickListener(new DynamicItemAdapterCallback(this));
        mGridView.setAdapter(gridAdapter);
        mGridView.setOnTouchInvalidPositionListener(new DynamicItemGridCallback(this));
    }

    /**
     * Loads the cover image, using the 16:9 default for both the placeholder and the error image.
     */
    private void setupVideoCover() {

        ImageLoader.getInstance().loadImageWithoutFit(this.mContext, data.getVideoDetail().getImg_url(), mVideoIv,
                R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);

        // The duration label is shown only for a positive video_time; 0 or a negative value hides
        // it.
        if (data.getVideoDetail().getVideo_time() > 0) {
            videoTimeTv.setText(DateUtil.formatMinutesColon(data.getVideoDetail().getVideo_time()));
            videoTimeTv.setVisibility(View.VISIBLE);
        } else {
            videoTimeTv.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the URL to the player but starts playback only when autoPlay is set; otherwise it
     * stays ready until playVideo or setVideoVisible.
     */
    private void setupVideoPlayer() {
        getContext().getResources().getDimensionPixelSize(R.dimen.dynamic_video_width_margin);
        dynamicVideoView.play(data.getVideoDetail().getVideoUrl());
        if (autoPlay) {
            dynamicVideoView.start();
        }
    }

    /**
     * Expects at least one image. The view is sized from the image entry before the bitmap loads,
     * so the layout can reserve the space first.
     */
    private void setSingleImage(DynamicItemData data) {

        TopicImage topicImage = data.getImageUrls().get(0);
        mSingleImageIv.setWidthAndHeight(topicImage);
        ImageLoader.getInstance().clearAndLoadBitmap(this.mContext, data.getImageUrls().get(0).getPic_url(), mSingleImageIv);
    }

    /**
     * A count of 0 or less shows the plain comment label; a positive count such as 1200 is shown
     * through CountFormatter. The icon follows isEnableBottomOperate.
     */
    public void bindComment(DynamicItemData data) {
        if (data.getCommentCount() <= 0) {
            mCommentTv.setText(R.string.topic_item_view_comment);
        } else {
            mCommentTv.setText(CountFormatter.format(data.getCommentCount()));
        }
        mCommentTv.setCompoundDrawables(data.isEnableBottomOperate() ? commentDrawable : commentDisableDrawable, null, null, null);
    }

    /**
     * Starts playback only when the item is visible and shouldAutoPlay agrees; in every other case
     * the player is paused with true.
     */
    public void setVideoVisible(boolean visible) {
        if (visible && shouldAutoPlay()) {
            dynamicVideoView.start();
        } else {
            dynamicVideoView.pause(true);
        }
    }

    public boolean isVideoPlaying() {
        if (hasVideo()) {
            return dynamicVideoView.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Focus status 1 gives the topic2 background at 35dp wide, and 3 gives topic3 at 48dp. Any
     * other value, such as 0, gives the default background at 37dp and marks the item unfocused.
     */
    public void bindFocus(DynamicItemData data) {
        if (data.getFocusStatus() == 1) {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic2);
            mFocusTv.getLayoutParams().width = (int) DensityUtil.dpToPx(35);
            focused = true;
        } else if (data.getFocusStatus() == 3) {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic3);
            mFocusTv.getLayoutParams().width = (int) DensityUtil.dpToPx(48);
            focused = true;
        } else {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic);
            mFocusTv.getLayoutParams().width = (int) DensityUtil.dpToPx(37);
            focused = false;
        }
        // Assigning the changed params again makes the view request a new layout, so the new width
        // is applied.
        mFocusTv.setLayoutParams(mFocusTv.getLayoutParams());
    }

    /**
     * True when the bound item has video details, whether it is shown as the player or as a cover.
     */
    public boolean hasVideo() {
        return data.getVideoDetail() != null;
    }

    public void pauseVideo() {
        if (hasVideo()) {
            dynamicVideoView.pause(true);
        }
    }

    /**
     * When bottom operations are disabled, only the icon changes and liked keeps its earlier
     * value.
     */
    public void bindLike(DynamicItemData data) {
        if (data.getLikeCount() <= 0) {
            this.mLikeTv.setText(R.string.topic_item_view_like);
        } else {
            mLikeTv.setText(CountFormatter.format(data.getLikeCount()));
        }
        if (data.isEnableBottomOperate()) {
            if (data.isHasLike()) {
                mLikeTv.setCompoundDrawables(likedDrawable, null, null, null);
                liked = true;
            } else {
                mLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
                liked = false;
            }
        } else {
            mLikeTv.setCompoundDrawables(likeDisableDrawable, null, null, null);
        }

    }

    public void releaseVideo() {
        if (hasVideo()) {
            dynamicVideoView.release();
        }
    }

    public void playVideo() {
        if (hasVideo()) {
            dynamicVideoView.start();
        }
    }

    /**
     * Maps the from value to an entry: 1 gives (11, current channel value), 3 gives (14, topic
     * id), 2 gives (13, topic id), 4 gives (17, dynamic id), and 6 or 7 gives (15, -1). Any other
     * value returns null. The current channel's id and type are added only when there is an entry
     * and a channel.
     */
    public DetailFromWhereEntity getDetailFrom() {
        DetailFromWhereEntity detailFromWhereEntity = null;
        if (data.getFrom() == 1) {
            detailFromWhereEntity = new DetailFromWhereEntity(11, ChannelStateHolder.getInstance().getCurrentValue());
        } else if (data.getFrom() == 3) {
            detailFromWhereEntity = new DetailFromWhereEntity(14, data.getTopicId());
        } else if (data.getFrom() == 2) {
            detailFromWhereEntity = new DetailFromWhereEntity(13, data.getTopicId());
        } else if (data.getFrom() == 4) {
            detailFromWhereEntity = new DetailFromWhereEntity(17, data.getDynamicId());
        } else if (data.getFrom() == 6 || data.getFrom() == 7) {
            detailFromWhereEntity = new DetailFromWhereEntity(15, -1L);
        }
        ChannelEntity channel = ChannelStateHolder.getInstance().getChannel();
        if (channel != null && detailFromWhereEntity != null) {
            detailFromWhereEntity.setChannel(channel.getChannel_id(), channel.getType());
        }
        return detailFromWhereEntity;
    }

    public DynamicVideoView getDynamicVideoView() {
        return dynamicVideoView;
    }

    /**
     * ButterKnife calls this for each listed view id. Header and root taps open the detail, and
     * the like, comment and share taps are ignored while bottom operations are disabled.
     */
    @OnClick({R.id.tv_focus, R.id.ll_like, R.id.ll_comment, R.id.ll_share, R.id.ll_root, R.id.iv_avatar, R.id.tv_name, R.id.tv_time, R.id.iv_single_image, R.id.tv_delete})
    public void onclick(final View view) {
        if (presenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_time:
            case R.id.tv_name:
            case R.id.ll_root:
                presenter.openDetail();
                break;
            case R.id.ll_like:
                // only an unliked item can be liked from here
                if (data.isEnableBottomOperate()) {
                    if (!liked) {
                        presenter.setLiked(!liked);
                        // The flag changes right away, so repeated taps before the next bind do
                        // not call setLiked again.
                        liked = !liked;
                    }
                }
                break;
            case R.id.ll_comment:
                if (data.isEnableBottomOperate()) {
                    presenter.onCommentClick();
                }
                break;
            case R.id.ll_share:
                if (data.isEnableBottomOperate()) {
                    presenter.share();
                }
                break;
            // The single-image view always reports index 0, the only image it shows.
            case R.id.iv_single_image:
                presenter.onImageClick(0);
                break;
            // The delete view is visible only for the user's own items that are not disabled.
            case R.id.tv_delete:
                presenter.onDeleteClick();
                break;

        }
    }
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Setting a listener here replaces the one ButterKnife bound for iv_avatar, so avatar taps no
     * longer reach openDetail in onclick.
     */
    public void setAvatarClickListener(OnClickListener avatarListener) {
        mAvatarIv.setOnClickListener(avatarListener);
    }

    /**
     * Rebinds every part of the card from the item. Each visibility is set on both branches, so a
     * recycled view does not keep the state of its previous item.
     */
    public void setData(DynamicItemData data) {
        LogUtil.log("jdoe","setData");
        this.data = data;
        // Negative horizontal padding of -3dp is applied for these sources, and the item at
        // position 0 also gets a -5dp top padding. Other sources leave the padding as it was.
        if (this.data.getFrom() == 3 ||
                this.data.getFrom() == 2 ||
                this.data.getFrom() == 6 ||
                this.data.getFrom() == 7 ||
                this.data.getFrom() == 4) {
            if (data.getPosition() == 0) {
                rootCardView.setContentPadding((int) DensityUtil.dpToPx(-3), (int) DensityUtil.dpToPx(-5), (int) DensityUtil.dpToPx(-3), 0);
            } else {
                rootCardView.setContentPadding((int) DensityUtil.dpToPx(-3), 0, (int) DensityUtil.dpToPx(-3), 0);
            }
        }
        // A null or empty avatar URL shows the default avatar directly, with no load.
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            ImageLoader.getInstance().loadImage(this.mContext, data.getAvatarUrl(), mAvatarIv,
                    R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        } else {
            mAvatarIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
        }

        if (!TextUtils.isEmpty(data.getUserName())) {
            mNameTv.setText(data.getUserName());
        } else {
            mNameTv.setText("");
        }

        mTimeTv.setText(DateUtil.formatTimeAgo(data.getPublishTime()));

        if (data.getStatus() != 3) {
            data.getStatus();
        }
        mStatusTv.setText("");
        if (data.isMine() && data.getIsDisable() != 1) {
            mDelteTv.setVisibility(View.VISIBLE);
        } else {
            mDelteTv.setVisibility(View.GONE);
        }
        // A disabled item shows a not-available message and accepts no span clicks. The message is
        // dynamic_not_exist when detectPageType returns 3, and topic_not_exit otherwise.
        if (data.getIsDisable() == 1) {
            mSpanView.setClickListener(null);
            if (CurrentPageTracker.getInstance().detectPageType() != 3) {
                mSpanView.setTags(0, false, false);
                mSpanView.setContent("", this.mContext.getString(R.string.topic_not_exit), data.getAmount());
            } else {
                mSpanView.setTags(0, false, false);
                mSpanView.setContent("", this.mContext.getString(R.string.dynamic_not_exist), data.getAmount());
            }

        } else if (data.getStatus() == 5 && !data.isMine()) {
            mSpanView.setClickListener(null);
            mSpanView.setTags(0, false, false);
            mSpanView.setContent("", this.mContext.getString(R.string.dynamic_not_exist), data.getAmount());
        } else {
            mSpanView.setTags(data.getShowImageTag(), data.isShowTextTag(), data.isCutText());
            mSpanView.setContent(data.getTopic(), data.getContent(), data.getAmount());
            mSpanView.setClickListener(new DynamicItemSpanCallbackAdapter(this));
        }
        // The same two conditions as above also hide all four media containers.
        if (data.getIsDisable() == 1 || (data.getStatus() == 5 && !data.isMine())) {
            mSingleImageRl.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
            mVideoRL.setVisibility(View.GONE);
            videoViewRootRL.setVisibility(GONE);
        } else {
            // Video details take precedence over images; isShowInDetail chooses between the inline
            // player and the tappable cover.
            if (data.getVideoDetail() != null) {
                mSingleImageRl.setVisibility(View.GONE);
                mGridView.setVisibility(View.GONE);
                if (data.isShowInDetail()) {
                    videoViewRootRL.setVisibility(VISIBLE);
                    mVideoRL.setVisibility(GONE);
                    setupVideoPlayer();
                } else {
                    videoViewRootRL.setVisibility(GONE);
                    mVideoRL.setVisibility(View.VISIBLE);
                    setupVideoCover();
                }
            } else {
                mVideoRL.setVisibility(GONE);
                videoViewRootRL.setVisibility(GONE);
                // One image uses the single-image view, two or more use the grid, and a null or
                // empty list shows neither.
                if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
                    if (data.getImageUrls().size() == 1) {
                        mSingleImageRl.setVisibility(View.VISIBLE);
                        mGridView.setVisibility(View.GONE);
                        setSingleImage(data);
                        if (data.getImageUrls().get(0).getIs_gif() == 1) {
                            mSingleImageTagIv.setVisibility(View.VISIBLE);
                        } else {
                            mSingleImageTagIv.setVisibility(View.GONE);
                        }
                    } else {
                        mSingleImageRl.setVisibility(View.GONE);
                        mGridView.setVisibility(View.VISIBLE);

                        setupImageGrid();
                    }
                } else {
                    mSingleImageRl.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                }
            }
        }
        // Sets the like and comment counts with the same rules as bindLike and bindComment, and
        // also sets the share label and icon.
        if (data.getLikeCount() <= 0) {
            mLikeTv.setText(R.string.topic_item_view_like);
        } else {
            mLikeTv.setText(CountFormatter.format(data.getLikeCount()));
        }
        if (data.getCommentCount() <= 0) {
            mCommentTv.setText(R.string.topic_item_view_comment);
        } else {
            mCommentTv.setText(CountFormatter.format(data.getCommentCount()));
        }
        mShareTv.setText(R.string.share);
        if (data.isEnableBottomOperate()) {
            if (data.isHasLike()) {
                mLikeTv.setCompoundDrawables(likedDrawable, null, null, null);
                liked = true;
            } else {
                mLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
                liked = false;
            }
            mCommentTv.setCompoundDrawables(commentDrawable, null, null, null);
            mShareTv.setCompoundDrawables(shareDrawable, null, null, null);
        } else {
            mLikeTv.setCompoundDrawables(likeDisableDrawable, null, null, null);
            mCommentTv.setCompoundDrawables(commentDisableDrawable, null, null, null);
            mShareTv.setCompoundDrawables(shareDisableDrawable, null, null, null);
        }
    }

    /**
     * Stores the callback that onclick sends every action to.
     */
    public void setPrenter(TopicItemCallback presenter) {
        this.presenter = presenter;
    }
}
