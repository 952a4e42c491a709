/*
 * Shows NewsListItemEntity rows of three layouts in a SuperRecyclerView: a paged banner, a
 * MoreHolder text row and video rows with an inline player. getItemType maps own type 100 to -1002
 * and 101 to -1004 and passes any other item's kind through; onCreateItemViewHolder builds a
 * holder from that type and onBindItemViewHolder casts back by the same rule, so the three methods
 * must stay in step. A video row's confirm button posts its bound position on the default
 * EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.NewVideoPlayEvent;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.view.banner.BannerView;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.List;

public class VideoAndLiveAdapter extends NewsListRecyclerAdapter {
    public VideoAndLiveAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView, null);
    }

    /**
     * Rebinds the row that was playing, so it shows its cover again (VideoListFragment, when
     * playback moves to another row). -1 means no row was playing.
     */
    public void resetPlaying(int position) {
        // A position equal to or past getItemCount is skipped as well, so notifyItemChanged only
        // receives valid indices.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        // Negative positions are dropped. Rows of type -1002 open AdvanceLiveListActivity from the
        // adapter's context instead of the superclass click handling; every other type, -1004
        // included, goes to super.onItemClick.
        if (i >= 0) {
            if (getItemType(i) != -1002) {
                super.onItemClick(view, i);
            } else {
                getContext().startActivity(new Intent(getContext(), AdvanceLiveListActivity.class));
            }
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder baseViewHolder, int i) {
        int itemType = getItemType(i);
        // Type -1004 skips the switch and reaches the banner code after it; -1002 binds the
        // MoreHolder, and every other type, including -1000, binds a VideoHolder.
        if (itemType != -1004) {
            switch (itemType) {
                case -1002:
                    ((MoreHolder) baseViewHolder).bindPraiseCount(getItems().get(i).getPraise_count());
                    return;
                default:
                    VideoHolder videoHolder = (VideoHolder) baseViewHolder;
                    NewsListItemEntity newsListItemEntity = getItems().get(i);
                    // The info container is shown only for kind 4: an item of kind 4 binds with
                    // showInfo true, any other kind with false.
                    boolean showInfo = true;
                    if (itemType != 4) {
                        showInfo = false;
                    }
                    videoHolder.bind(newsListItemEntity, i, showInfo);
                    return;
            }
        }
        BannerHolder bannerHolder = (BannerHolder) baseViewHolder;
        // A banner row's item carries its pages in getList, and BannerHolder binds them as one
        // banner.
        bannerHolder.bindBanners(getItems().get(i).getList());
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // Must mirror onBindItemViewHolder: -1004 inflates item_video_banner, -1002
        // item_more_live, and anything else, -1000 included, item_media_list with a VideoHolder
        // that also keeps this adapter.
        if (i == -1004) {
            return new BannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_video_banner, viewGroup, false));
        }
        switch (i) {
            case -1002:
                return new MoreHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_more_live, viewGroup, false));
            default:
                return new VideoHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_media_list, viewGroup, false), this);
        }
    }

    @Override
    public int getItemType(int i) {
        // An index outside the list, or a null item, gets -1000 before getOwnType is read, so such
        // rows fall to the default VideoHolder branch.
        if (i >= getItems().size() || i < 0 || getItems().get(i) == null) {
            return -1000;
        }
        // Own type wins over kind: an item with own type 101 is a banner whatever its kind, and a
        // kind equal to -1002 or -1004 is handled exactly like those rows.
        switch (getItems().get(i).getOwnType()) {
            case 100:
                return -1002;
            case 101:
                return -1004;
            default:
                return getItems().get(i).getKind();
        }
    }

    public static class VideoHolder extends NewsListViewHolder {
        @BindView(R.id.confirm_container)
        ViewGroup mConfirmContainer;
        @BindView(R.id.video_count_tv)
        TextView mCountTv;
        @BindView(R.id.media_info_container)
        ViewGroup mInfoContainer;
        @BindView(R.id.video_mask_in_list)
        View mMask;
        @BindView(R.id.video_time_tv)
        TextView mTimeTv;
        @BindView(R.id.video_title_tv)
        TextView mTitleTv;
        @BindView(R.id.video_player)
        ListVideoView mVideoPlayer;
        /**
         * Adapter position from the last bind; confirm sends it in NewVideoPlayEvent, so it
         * matches the row only while the holder shows that row.
         */
        int position = 0;

        VideoHolder(View view, NewsListRecyclerAdapter newsListRecyclerAdapter) {
            super(view, newsListRecyclerAdapter);
        }

        /**
         * Empty or null text returns early without setting anything. Label types 1 and 6 to 16
         * each pick an icon; any other type leaves resId 0 and the title is set as plain text.
         */
        private void applyLabel(int labelType, String text) {
            if (!TextUtils.isEmpty(text)) {
                int resId;
                switch (labelType) {
                    case 1:
                        resId = R.mipmap.ic_label_subject;
                        break;
                    case 13:
                        resId = R.mipmap.ic_label_topic;
                        break;
                    case 14:
                        resId = R.mipmap.ic_label_special;
                        break;
                    case 15:
                        resId = R.mipmap.ic_label_unique;
                        break;
                    case 12:
                        resId = R.mipmap.ic_label_top;
                        break;
                    case 10:
                        resId = R.mipmap.ic_label_ad;
                        break;
                    case 11:
                        resId = R.mipmap.ic_label_local;
                        break;
                    case 9:
                        resId = R.mipmap.ic_label_activity;
                        break;
                    case 8:
                        resId = R.mipmap.ic_label_vr;
                        break;
                    case 6:
                        resId = R.mipmap.ic_label_live;
                        break;
                    case 7:
                        resId = R.mipmap.ic_label_live_over;
                        break;
                    case 16:
                        resId = R.mipmap.ic_label_live_preview;
                        break;
                    default:
                        resId = 0;
                        break;
                }
                SpannableStringBuilder spannableStringBuilder;
                // For label 6 and title "News", the text becomes "a News" with the icon drawn over
                // the "a".
                if (resId != 0) {
                    // The leading "a" is only a placeholder that the image span covers (index 0 to
                    // 1). The space keeps the icon apart from the title.
                    spannableStringBuilder = new SpannableStringBuilder("a " + text);
                    spannableStringBuilder.setSpan(new ImageSpan(itemView.getContext(), resId), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder = new SpannableStringBuilder(text);
                }
                mTitleTv.setText(spannableStringBuilder);
            }
        }

        /**
         * Hides the info and confirm containers, then posts a NewVideoPlayEvent with this holder's
         * position. The static TimeUtil.suppressed flag is set first and is shared by every
         * holder.
         */
        @OnClick({R.id.video_confirm_ok_btn})
        public void confirm() {
            TimeUtil.suppressed = true;
            mInfoContainer.setVisibility(View.GONE);
            mConfirmContainer.setVisibility(View.GONE);
            NewVideoPlayEvent newVideoPlayEvent = new NewVideoPlayEvent();
            newVideoPlayEvent.pos = position;
            org.greenrobot.eventbus.EventBus.getDefault().post(newVideoPlayEvent);
        }

        /**
         * showInfo controls only the info container. It is applied last because setStatus reaches
         * setCoverHidden(false), which makes that container visible first.
         */
        public void bind(NewsListItemEntity newsListItemEntity, int itemPosition, boolean showInfo) {
            position = itemPosition;
            // getRootView returns the topmost view the row sits under (the row itself while
            // detached), so the g3 colour can land outside itemView.
            itemView.getRootView().setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            SocialShareEntity socialShareEntity = new SocialShareEntity(newsListItemEntity.getShare_url(), newsListItemEntity.getShare_img(), newsListItemEntity.getShare_title(), newsListItemEntity.getShare_brief(), newsListItemEntity.getNews_id());
            socialShareEntity.mPicUrlPoster = newsListItemEntity.getImg_url();
            socialShareEntity.mTitlePoster = newsListItemEntity.getNews_title();
            mVideoPlayer.logEvent(newsListItemEntity.getNews_id(), newsListItemEntity.getVideo_url(), new Object[]{Boolean.valueOf(false), Integer.valueOf(10003), Boolean.valueOf(true), newsListItemEntity.getNews_title(), newsListItemEntity.getImg_url()});
            mVideoPlayer.setListener(new VideoPlayListener(this, newsListItemEntity));
            // Resets the cover for a recycled row: confirm container hidden, mask and title
            // visible.
            mConfirmContainer.setVisibility(View.GONE);
            mMask.setVisibility(View.VISIBLE);
            mTitleTv.setVisibility(View.VISIBLE);
            applyLabel(newsListItemEntity.getLabel(), newsListItemEntity.getNews_title());
            // Reply count arrives as a string: empty or null counts as 0, and a non-numeric string
            // makes Integer.parseInt throw NumberFormatException.
            setStatus(false, newsListItemEntity.is_praise(), newsListItemEntity.getPraise_count(), TextUtils.isEmpty(newsListItemEntity.getReply_count()) ? 0 : Integer.parseInt(newsListItemEntity.getReply_count()));
            // video_time is multiplied by 1000 before formatting, e.g. 90 is passed as 90000; zero
            // or less hides the time text.
            if (newsListItemEntity.getVideo_time() > 0) {
                mTimeTv.setText(TimeUtil.formatTime(newsListItemEntity.getVideo_time() * 1000));
                mTimeTv.setVisibility(View.VISIBLE);
            } else {
                mTimeTv.setVisibility(View.GONE);
            }
            // An empty or null review count hides the counter; otherwise CountFormatter.format
            // turns the string into the shown text.
            if (!TextUtils.isEmpty(newsListItemEntity.getReview_count())) {
                mCountTv.setText(CountFormatter.format(newsListItemEntity.getReview_count()));
                mCountTv.setVisibility(View.VISIBLE);
            } else {
                mCountTv.setVisibility(View.GONE);
            }
            mInfoContainer.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        }

        /**
         * hidden true calls setPlaying(true) and hides mask, title and info container; hidden
         * false shows them again without calling setPlaying. The confirm container ends hidden
         * either way.
         */
        public void setCoverHidden(boolean hidden) {
            if (hidden) {
                mVideoPlayer.setPlaying(hidden);
            }
            mMask.setVisibility(hidden ? View.GONE : View.VISIBLE);
            mTitleTv.setVisibility(hidden ? View.GONE : View.VISIBLE);
            mInfoContainer.setVisibility(hidden ? View.GONE : View.VISIBLE);
            mConfirmContainer.setVisibility(View.GONE);
        }

        public void setStatus(boolean coverHidden, boolean praised, int praiseCount, int replyCount) {
            setCoverHidden(coverHidden);
        }
    }

    /**
     * Non-static inner class for rows of type -1002; its TextView is injected by
     * VideoAndLiveAdapter$MoreHolder_ViewBinding.
     */
    class MoreHolder extends BaseViewHolder {
        @BindView(R.id.more_live)
        TextView mMoreLiveBtn;

        MoreHolder(View view) {
            super(view);
        }

        void bindPraiseCount(int i) {
            mMoreLiveBtn.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b3));
            // The spans below are placed by index into the formatted text_more_live string, so
            // they depend on where that resource puts the number.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(itemView.getContext().getString(R.string.text_more_live, new Object[]{Integer.valueOf(i)}));
            // the highlighted range starts at index 1 and grows with the number of digits in the count
            int digitEnd = 2;
            for (; i >= 10; i /= 10) {
                digitEnd++;
            }
            // spanEnd is the digit count plus 2: 7 gives [1,3) and 123 gives [1,5). Any count
            // below 10, including negatives, gives [1,3). Bold and the colour cover
            // the same range.
            int spanEnd = digitEnd + 1;
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 1, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_INCLUSIVE lets the colour, unlike bold, grow over text inserted at
            // spanEnd; nothing is inserted here, so both cover the same characters.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.r5)), 1, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mMoreLiveBtn.setText(spannableStringBuilder);
        }
    }

    /**
     * Static holder for a banner row: a BannerView of NewsListItemEntity pages over a background
     * ImageView, both injected by VideoAndLiveAdapter$BannerHolder_ViewBinding.
     */
    static class BannerHolder extends BaseViewHolder {
        @BindView(R.id.banner)
        BannerView<NewsListItemEntity> banner;
        @BindView(R.id.bg_img)
        ImageView bg;

        BannerHolder(View view) {
            super(view);
            // banner is read right after super(view), so the superclass constructor must already
            // have injected the @BindView fields, or this throws NullPointerException.
            banner.setLongClickable(true);
        }

        protected void loadBackground(String imageUrl) {
            // An empty or null url leaves the current background image in place.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().loadImage(itemView.getContext(), imageUrl, 100, bg);
            }
        }

        /**
         * Order: page click listener, pages with their holder factory, placeholder background,
         * optional autoplay, then the page change listener that swaps the background for each
         * selected page.
         */
        protected void bindBanners(final List<NewsListItemEntity> list) {
            banner.setBannerPageClickListener(new BannerClickListener(this, list));
            banner.setPages(list, new BannerHolderFactory(this));
            // Each bind resets the background to default_image_16_9; a real image is loaded only
            // when BannerPageChangeListener reports a selected page.
            bg.setImageResource(R.mipmap.default_image_16_9);
            // Autoplay starts only with two or more pages: 3 pages start the banner, while 1 page
            // or an empty list does not.
            if (!EmptyCheckUtil.isEmptyList(list) && list.size() > 1) {
                banner.start();
            }
            banner.addPageChangeListener(new BannerPageChangeListener(this, list));
        }

        /**
         * Page view holder: createView inflates banner_item_media with no parent and caches four
         * child views, which bindView then fills, so createView must run first on the same
         * instance.
         */
        class BannerItemViewHolder implements BannerViewHolder<NewsListItemEntity> {
            RelativeLayout container;
            BigSingleImageView image;
            BannerLabelView label;
            TextView title;

            @Override
            public View createView(Context context) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item_media, null);
                container = inflate.findViewById(R.id.container);
                image = inflate.findViewById(R.id.imageView);
                title = inflate.findViewById(R.id.textView_title);
                label = inflate.findViewById(R.id.imageView_label);
                return inflate;
            }

            @Override
            public void bindView(Context context, int i, NewsListItemEntity newsListItemEntity) {
                // The resized url from ImageUrlUtil.resizeImageUrl with argument 2 is written back
                // into the entity as img_url_opt, then loaded with default_image_16_9 for both
                // placeholder arguments.
                newsListItemEntity.setImg_url_opt(ImageUrlUtil.resizeImageUrl(newsListItemEntity.getImg_url(), 2));
                ImageLoader.getInstance().loadImageWithPlaceholder(context, newsListItemEntity.getImg_url_opt(), image, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
                title.setText(newsListItemEntity.getNews_title());
                label.setLabelType(newsListItemEntity.getLabel());
                // A new BannerNewsClickListener per bind ties clicks on the page to this holder,
                // the context and the entity.
                container.setOnClickListener(new BannerNewsClickListener(this, context, newsListItemEntity));
            }
        }
    }
}
