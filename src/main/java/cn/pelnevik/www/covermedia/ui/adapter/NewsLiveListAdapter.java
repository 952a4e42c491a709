/*
 * Fills a SuperRecyclerView with a live-news list whose rows are a banner carousel, a "more live"
 * row or regular live items. getItemType maps own type 101 to -1004 (banner), own type 100 to
 * -1002 (more) and any other entry to its kind, and onCreateViewHolder and onBindViewHolder switch
 * on those same values. setData stores the banner pages and the count that those two special rows
 * read, alongside the row list. onItemClick opens the matching screen, records the click and marks
 * the entry read.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.FiveToTwoImageVIew;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

public class NewsLiveListAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {
    /**
     * Pages for the banner row, passed as is to BannerHolder.setBanners, so it is null until
     * setData runs.
     */
    private List<NewsListItemEntity> bannerList = null;
    private int moreCount = 0;

    public NewsLiveListAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Negative positions are dropped here, before get(pos), which would throw for them.
        if (pos < 0) {
            return;
        }
        super.onItemClick(view, pos);
        int type = getItemType(pos);
        // A null entry gets type 0 from getItemType and falls to the default branch, where nothing
        // is opened, then returns below.
        NewsListItemEntity data = (NewsListItemEntity) this.getDataList().get(pos);
        switch(type) {
            // Banner row clicks do nothing here; each page handles its own clicks through
            // BannerItemClickListener.
            case -1004:
                break;
            case -1002: {
                getContext().startActivity(new Intent(getContext(), AdvanceLiveListActivity.class));
                RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_LIVE_FORENOTICE);
                break;
            }
            default:
                if (data != null) {
                    HashMap stat = new HashMap();
                    // Label 6 is sent as liveType 1 and label 7 as 2; any other label adds no
                    // liveType.
                    if (6 == data.getLabel()) {
                        stat.put("liveType", 1);
                    } else if (7 == data.getLabel()) {
                        stat.put("liveType", 2);
                    }
                    NewsActionHelper.openNewsDetailWithStats(getContext(), data, RecordManager.NewsDetailRoute.TAB_LIVE, new DetailFromWhereEntity(100), stat, new ChannelEntity[0]);
                    RecordManager.Where mWhere = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("liveId", data.getNews_id());
                    // The click record uses its own codes: label 16 gives 1, 6 gives 2, 7 gives 3
                    // and any other label 0, so a label-6 item is sent as 1 in stat above but as 2
                    // here.
                    int kind = 0;
                    switch (data.getLabel()) {
                        case 6:
                            kind = 2;
                            break;
                        case 7:
                            kind = 3;
                            break;
                        case 16:
                            kind = 1;
                            break;
                    }
                    map.put("liveType", kind);
                    RecordManager.record(mWhere, RecordManager.Action.CLICK_LIVE_TAB_LIST_ITEM, map);
                }
                break;
        }
        // This tail runs for every row type, so a non-null banner or more entry is also marked
        // read.
        if (data == null) {
            return;
        }
        data.setIsRead(1);
        this.refreshItem(pos);
        long live_id = data.getNews_id();
        // Only positive ids are handed to LiveListReadTask via TaskExecutor; an id of 0 or below
        // changes just the local read flag.
        if (live_id > 0) {
            TaskExecutor.getInstance().execute(new LiveListReadTask(this, live_id));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemType(position);
        switch (type) {
            case -1004:
                ((BannerHolder) holder).setBanners(this.bannerList);
                break;
            case -1002:
                ((MoreHolder) holder).bindCount(this.moreCount);
                break;
            default: {
                NewsListItemEntity data = (NewsListItemEntity) this.getDataList().get(position);
                if (data != null) {
                    ((ViewHolder) holder).bind(data);
                }
            }
        }
    }

    @Override
    public int getItemType(int pos) {
        // A null entry maps to 0, which onCreateViewHolder treats as a regular item.
        if (this.getDataList().get(pos) == null) {
            return 0;
        }
        int ownType = ((NewsListItemEntity) this.getDataList().get(pos)).getOwnType();
        switch (ownType) {
            case 101:
                return -1004;
            case 100:
                return -1002;
            default:
                // Every other entry uses its kind as view type, so all kinds share the regular
                // layout unless a kind equals -1004 or -1002.
                return ((NewsListItemEntity) this.getDataList().get(pos)).getKind();
        }

    }

    /**
     * Banner list and count are stored before setItems, so any binding it triggers already sees
     * them. dataList must still hold entries with own type 101 or 100 for those rows to appear.
     */
    public void setData(List<NewsListItemEntity> bannerList, List<NewsListItemEntity> dataList, int moreCount) {
        this.bannerList = bannerList;
        this.moreCount = moreCount;
        super.setItems(dataList);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type besides the two special ones, including 0 for null entries, inflates
        // item_new_live.
        switch (viewType) {
            case -1004:
                return new BannerHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_live_banner, parent, false));
            case -1002:
                return new MoreHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_more_live, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_new_live, parent, false));
        }
    }

    static class BannerHolder extends BaseViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner<NewsListItemEntity> banner;

        BannerHolder(View itemView) {
            // banner is used right after this call, so the base holder must have bound the
            // @BindView fields by then, or the constructor throws NullPointerException.
            super(itemView);
            android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int screenMinWidth = displayMetrics.widthPixels;
            // Height is the screen width divided by 1.778, about 16:9; a 1080-pixel-wide screen
            // gives (int) 607.4 = 607.
            int bannerHeight = (int) (screenMinWidth / 1.778f);
            banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));

            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected});
            banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            banner.setCanLoop(true);
            // Auto-scroll starts here, before any pages are set, and turns every 5000 ms.
            banner.startTurning(5 * 1000);

        }

        protected void setBanners(List<NewsListItemEntity> itemList) {
            boolean canLoop = true;
            // Looping is turned off only for a list of exactly one page; an empty list, or any
            // list of two or more, keeps it on.
            if (!EmptyCheckUtil.isEmptyList(itemList) && itemList.size() <= 1) {
                canLoop = false;
            }
            banner.setCanLoop(canLoop);
            // Pages are created by a BannerViewFactory2 built around this holder, and each page is
            // filled from one entry of itemList.
            banner.setPages(new BannerViewFactory2(this), itemList);
        }

        /**
         * 用于banner的新闻类滚动adapter
         */
        class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {
            @BindView(R.id.imageView)
            BigSingleImageView imageInBanner;
            @BindView(R.id.textView_title)
            TextView textViewTitle;
            @BindView(R.id.imageView_label)
            BannerLabelView bannerLabelView;
            @BindView(R.id.container)
            RelativeLayout container;

            @Override
            public View createView(Context context) {
                // Inflated without a parent, then bound so the four fields above point into this
                // page's view.
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
                ButterKnife.bind(this, view);
                return view;
            }

            @Override
            public void UpdateUI(Context context, int i, NewsListItemEntity item) {
                // The resized URL, from resizeImageUrl with argument 2, is stored on the entry
                // itself and then loaded, with the 16:9 default image passed for both fallback
                // arguments.
                item.setImg_url_opt(ImageUrlUtil.resizeImageUrl(item.getImg_url(), 2));
                ImageLoader.getInstance().loadImageWithoutFit(context, item.getImg_url_opt(), imageInBanner, R.mipmap.default_image_16_9,R.mipmap.default_image_16_9);
                textViewTitle.setText(item.getNews_title());
                bannerLabelView.setLabelType(item.getLabel());
                // A new listener on each update carries this item and its page index i, so a
                // reused page view clicks through to its current entry.
                container.setOnClickListener(new BannerItemClickListener(this, context, item, i));
            }
        }
    }

    class MoreHolder extends BaseViewHolder {

        @BindView(R.id.more_live)
        TextView mMoreLiveBtn;

        MoreHolder(View itemView) {
            super(itemView);
        }

        void bindCount(int moreCount) {
            mMoreLiveBtn.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b3));
            SpannableStringBuilder builder = new SpannableStringBuilder(itemView.getContext().getString(R.string.text_more_live, moreCount));
            // span covers the digits of the count plus the surrounding characters
            int count = 2;
            // For zero or a positive moreCount, count ends as 1 + number of digits + 1, so the
            // span [1, count) covers digits + 1 characters: 7 gives count 3, 42 gives 4, 305 gives
            // 5, and any negative value gives 3. The loop divides the parameter itself, after the
            // string was built.
            for (; moreCount >= 10; moreCount /= 10) {
                count++;
            }
            count++;
            builder.setSpan(new StyleSpan(Typeface.BOLD), 1, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.r5)), 1, count, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mMoreLiveBtn.setText(builder);
        }
    }

    /**
     * Regular live row: cover image, live tag, watch count and title, plus a background overlay
     * that follows the day or night theme.
     */
    protected static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.imageView)
        FiveToTwoImageVIew mImageView;
        @BindView(R.id.live_layout)
        LinearLayout mLiveLayout;
        @BindView(R.id.label_live)
        TagImageView mImageViewLive;
        @BindView(R.id.text_view_wacher_num)
        TextView mWatchNumTextView;
        @BindView(R.id.textView_title)
        TextView mTextViewTitle;
        @BindView(R.id.view_effect)
        View viewEffect;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(NewsListItemEntity data) {
            // As in the banner pages, the resized URL is written back to the entry before loading,
            // with the 5:2 default image passed for both fallbacks.
            data.setImg_url_opt(ImageUrlUtil.resizeImageUrl(data.getImg_url(), 2));
            ImageLoader.getInstance().loadImageWithoutFit(itemView.getContext(), data.getImg_url_opt(), mImageView, R.mipmap.default_image_5_2,R.mipmap.default_image_5_2);
            mImageViewLive.setTagType(data.getLabel());
            mTextViewTitle.setText(data.getNews_title());
            mWatchNumTextView.setText(CountFormatter.formatCount(data.getReview_count()));
            // Both branches set a background, so a recycled row never keeps the other theme's
            // drawable.
            if (ThemeUtils.isNightThemeActive(itemView.getContext())) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }

        }

    }

}
