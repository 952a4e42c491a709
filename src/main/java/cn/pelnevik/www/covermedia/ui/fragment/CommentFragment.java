/*
 * Lists a news item's comments with paging, refresh and live updates from the event bus. initView
 * reads the news item, builds the adapter, installs a load listener and starts the first load.
 * loadComments picks a loader by the item's flag, with a page size of 15 and the shared
 * pageOffset. Bus events for praise changes and added or deleted comments then edit the adapter's
 * data in place. The subscription starts in initView and ends in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.CommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseFragment {

    @BindView(R.id.list)
    SuperRecyclerView mListview;

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    NewsDetailActivity hostActivity;

    CommentList comments;
    CommentRecyclerViewAdapter adapter;
    protected NewsListItemEntity newsItem;
    /**
     * Paging position sent with each load; a refresh resets it to 0, and at 0 the load-more footer
     * is turned off when a comment is added.
     */
    protected long pageOffset = 0;

    protected long lastReplyId = 0;

    /**
     * Every comment with a matching reply_id is updated, so duplicates stay in step; with no match
     * nothing changes.
     */
    private void updatePraise(boolean isPraise, long reply_id, int count) {
        for (Comment c : comments.list) {
            if (c.reply_id == reply_id) {
                c.is_praise = isPraise;
                c.praise_count = count;
            }
        }
    }

    /**
     * isrefresh restarts paging from offset 0 before the request is built, and the callback is
     * told which kind of load it serves.
     */
    public void loadComments(final boolean isrefresh) {
        if (isrefresh) {
            pageOffset = 0;
        }

        CommentListCallback loadCallback = new CommentListCallback(this, isrefresh);
        if (newsItem.getFlag() == 10001) {
            // Loading indicators are driven here only on this branch and only when the offset is
            // above zero.
            if (pageOffset > 0 && mListview != null) {
                if (isrefresh) {
                    mListview.setRefreshing(true);
                } else {
                    mListview.showLoadingMore();
                }
            }
            NewsActionHelper.getInstance().loadReplyList(newsItem.getNews_id(), pageOffset, 15, loadCallback, 4);
        } else if (newsItem.getFlag() != 10002) {
            // flag 10002 loads no comment list here
            NewsActionHelper.getInstance().loadReplies(newsItem.getNews_id(), pageOffset, 15, loadCallback);
        }

    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // Both views are null-checked because a theme change can arrive when the views are not
        // bound.
        if(mListview!=null){
            mListview.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.g3));
            // Rebinding all rows lets each row pick up the new theme colors.
            if(mListview.getAdapter()!=null){
                mListview.getAdapter().notifyDataSetChanged();
            }
            if(ThemeUtils.isNightThemeActive(getContext())){
                mListview.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            }else{
                mListview.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }

        if(mToolbar!=null){
            mToolbar.applyDefaultTheme();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.COMMENT;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        hostActivity = (NewsDetailActivity) getActivity();
        // newsItem must be set before the adapter is built and before loadComments, which reads
        // its flag and id.
        newsItem = (NewsListItemEntity) getArguments().getSerializable("DATA");

        comments = new CommentList();
        adapter = new CommentRecyclerViewAdapter(mListview, newsItem);
        adapter.setPosition(1);
        mListview.setAdapter(adapter);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // The load listener is installed before the first load so paging gestures reach
        // loadComments.
        mListview.setOnSuperRecyclerInterface(new CommentLoadListener(this));
        mListview.showProgress();
        loadComments(true);
        // Registered only after the views and adapter exist, because the handlers below use
        // adapter and mListview.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentPraiseEvent praiseEvent) {
        if (praiseEvent == null) {
            return;
        }
        // Code 100 marks a praise; any other code is treated as a withdrawn praise.
        int event_code = praiseEvent.event_code;
        boolean isPraise = false;
        if (event_code == 100) {
            isPraise = true;
        }

        updatePraise(isPraise, praiseEvent.getReply_id(), praiseEvent.getCount());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Events for other news items are ignored.
        if (newsItem.getNews_id() != event.getId()) {
            return;
        }
        LogUtil.logError("ryder", "handle comment at comment list fragment as : " + event.event_code);
        Comment comment = (Comment) event.data;

        // The event's first_id overrides the comment's own before deciding where it goes.
        comment.first_id = event.first_id;

        switch (event.event_code) {
            case CommentModifyEvent.DEL_COMMENT:
                adapter.removeComment(comment);
                getActivity().runOnUiThread(new CommentRefreshTask(this));
                break;
            case CommentModifyEvent.ADD_COMMENT:
                // Top-level comments, or ones whose first_id is -1, go to the top of the list.
                if (comment.isFirstComment() || comment.first_id == -1) {
                    if (comment.first_id == -1) {
                        // A -1 comment gets reply_id and first_id both set to the current time in
                        // milliseconds, so it becomes the head of its own thread.
                        comment.reply_id = comment.first_id = System.currentTimeMillis();
                    }
                    if(pageOffset<=0){
                        mListview.setLoadMore(false);
                    }else{
                        mListview.setLoadMore(true);
                    }
                    adapter.insertComment(0,comment);
                } else {
                    // a reply goes right after the last comment of its thread
                    for (int index = adapter.getDataList().size() - 1; index >= 0; index--) {
                        Comment c = (Comment) adapter.getDataList().get(index);
                        if (c != null && c.first_id == comment.first_id) {
                            adapter.insertComment(index + 1, comment);
                            break;
                        }
                    }
                }
                getActivity().runOnUiThread(new CommentListRefreshTask(this));
                break;
        }
    }

}
