/*
 * Shows a news item's picture gallery in a ViewPager, with a toolbar, title, page indicator and
 * caption. initView sets the toolbar listeners, creates the picture adapter and starts loadData.
 * The server's answer arrives as a NewsDetailEvent, whose handler stores the detail and passes
 * further work to the main thread. showDetail then splits the image list, fills the adapter and
 * syncs the pager and text views to pageIndex. Comment-sync events update the reply count in
 * dynamicInfo. A details-page record is sent on resume and whenever the page turns visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailPicPagerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DragLayout;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryDetailFragment extends BaseNewsDetailFragment {
    NewsDetailPicPagerAdapter adapter;
    @BindView(R.id.layout)
    DragLayout mDragLayout;
    @BindView(R.id.dscPageNumber)
    TextView mDscPageNumber;
    @BindView(butterknife.R.id.text)
    TextView mText;
    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.gallery_toolbar)
    CoverToolBarLayout mToolBarLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Starts at Integer.MIN_VALUE, a value that no pager index can equal.
     */
    int lastPosition = Integer.MIN_VALUE;
    private NewsActionHelper.CommentCallback pageChangeListener;
    /**
     * Page that showDetail moves the pager to and describes in the indicator and caption; it
     * starts at the first page.
     */
    private int pageIndex = 0;
    private int pendingState = 0;

    /**
     * Fills the gallery from a loaded detail. Before initView has created the adapter, only
     * onAfterLoad runs.
     */
    public void showDetail(NewsDetail newsDetail) {
        if (this.adapter != null) {
            String[] tagIds = null;
            // imgs_url is a semicolon-separated list: "a.jpg;b.jpg" gives two entries, while a
            // null or empty value leaves tagIds null.
            if (!TextUtils.isEmpty(newsDetail.imgs_url)) {
                tagIds = newsDetail.imgs_url.split(";");
            }
            this.tagIds = tagIds;
            this.adapter.setKeywordPics(newsDetail.content, tagIds);
            this.adapter.setTitle(newsDetail.news_title);
            // Notifying before setCurrentItem lets the pager see the new page count before it
            // moves to pageIndex.
            this.adapter.notifyDataSetChanged();
            this.mViewPager.setCurrentItem(this.pageIndex);
            this.mTitle.setText(this.adapter.getTitle());
            this.mDscPageNumber.setText(buildPageIndicator(this.pageIndex, this.adapter.getCount()));
            this.mText.setText(this.adapter.getDescription(this.pageIndex));
        }
        onAfterLoad();
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        this.mToolBarLayout.setMenuItemLeftImage(isSubscribed ? R.mipmap.icon_subscribed_in_detail : R.mipmap.icon_subscribe_in_detail);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_gallery_detail_fragment;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DETAIL;
    }

    @Override
    public void initView(View container) {
        this.mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
        this.mToolBarLayout.setTitleBarBackgroundColor(getResources().getColor(R.color.transparent));
        this.mToolBarLayout.setNavigationOnClickListener(new GalleryBackClickListener(this));
        this.mToolBarLayout.setMenuItemRightClickListener(new GalleryMoreClickListener(this));
        this.pageChangeListener = new GalleryCommentCallback(this);
        this.adapter = new NewsDetailPicPagerAdapter(getFragmentManager());
        this.mViewPager.setAdapter(this.adapter);
        this.mViewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        loadData();
    }

    @Override
    protected void postReplyEvent() {
        super.postReplyEvent();
        this.activity.setDynamicInfo(this.dynamicInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator shows from creation, before the view exists, and the
        // NewsDetailEvent handler dismisses it whatever the result.
        showLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only sync-comment events for this fragment's news item get through. dynamicInfo is created
     * on demand so the reply count always has a holder, and postReplyEvent then passes it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentEvent commentEvent) {
        if (commentEvent.event_code == CommentEvent.EVENT_SYNC_COMMENT) {
            if (commentEvent.news_id != this.newsListItem.getNews_id()) {
                return;
            }
            if (this.dynamicInfo == null) {
                this.dynamicInfo = new DynamicInfo();
            }
            if (commentEvent.data != null) {
                // The CommentList total is narrowed to int for reply_count; when the event has no
                // data, the old count stays.
                this.dynamicInfo.reply_count = (int) ((CommentList) commentEvent.data).total;
            }
            postReplyEvent();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent newsDetailEvent) {
        dismissLoading();
        // Success with data stores the detail and runs NavigationClickListener on the UI thread. A
        // failure after an earlier detail runs GalleryDetailRefreshRunnable. A failure with no
        // detail shows an error dialog with the event's message, or empty text. Success without
        // data takes none of these branches.
        if (newsDetailEvent.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            if (newsDetailEvent.data != null) {
                this.newsDetail = (NewsDetail) newsDetailEvent.data;
                this.activity.runOnUiThread(new NavigationClickListener(this, newsDetailEvent));
            }
        } else if (this.newsDetail != null) {
            this.activity.runOnUiThread(new GalleryDetailRefreshRunnable(this));
        } else {
            String str;
            if (!TextUtils.isEmpty(newsDetailEvent.msg)) {
                str = newsDetailEvent.msg;
            } else {
                str = "";
            }
            showErrorDialog(str);
        }
        // This runs on every path, so the activity gets the newest detail, the previous one, or
        // null.
        this.activity.setNewsDetail(this.newsDetail);
        ScoreTaskManager.getInstance().submitNewsDetail();
        TaskExecutor.getInstance().postToMainThread(new GalleryDetailRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        Map<String, Object> extra = new HashMap<>();
        extra.put("newsId", this.newsListItem.getNews_id());
        extra.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        // from is 3 while the channel state is pending. Otherwise it is 2 for items opened through
        // the related-news route, and 1 for everything else.
        extra.put("from", ChannelStateHolder.getInstance().isPending() ? 3 : this.newsListItem.getFromForTopicAndCover() == RecordManager.NewsDetailRoute.NEWS_RELATIVE.ordinal() ? 2 : 1);
        // Only items from the channel named by this literal also carry their extra data.
        if ("推荐".equals(this.newsListItem.getChannel())) {
            extra.put("extraData", this.newsListItem.getExtra_data());
        }
        RecordManager.record(where, RecordManager.Action.SHOW_NEWS_DETAILS_PAGE, extra);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the same page show when the fragment turns visible while already resumed, since
        // onResume does not run again then. newsListItem must be set for the record to be made.
        if (isVisibleToUser && isResumed() && this.newsListItem != null) {
            RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
            Map<String, Object> extra = new HashMap<>();
            extra.put("newsId", this.newsListItem.getNews_id());
            extra.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            extra.put("from", ChannelStateHolder.getInstance().isPending() ? 3 : this.newsListItem.getFromForTopicAndCover() == RecordManager.NewsDetailRoute.NEWS_RELATIVE.ordinal() ? 2 : 1);
            if ("推荐".equals(this.newsListItem.getChannel())) {
                extra.put("extraData", this.newsListItem.getExtra_data());
            }
            RecordManager.record(where, RecordManager.Action.SHOW_NEWS_DETAILS_PAGE, extra);
        }
    }
}
