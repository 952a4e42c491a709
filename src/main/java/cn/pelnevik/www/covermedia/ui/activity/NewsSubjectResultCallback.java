/*
 * Applies the news subject response to NewsSubjectActivity. On success it copies the subject
 * header fields into newsItem and rebuilds the toolbar. It then puts newsItem at the top of the
 * returned list, adds a footer when the page is empty, gives the list to the adapter, advances
 * page and caches the list. When the request finishes, the refresh spinner and the loading view
 * are always cleared.
 */
package cn.pelnevik.www.covermedia.ui.activity;


import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import java.util.List;

class NewsSubjectResultCallback
        extends HttpObserver<HttpResultEntity<NewsSubjectListEntity>> {
    final NewsSubjectActivity activity;

    NewsSubjectResultCallback(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (activity.mySuperRecyclerView != null) {
            activity.mySuperRecyclerView.setRefreshing(false);
        }

        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsSubjectListEntity> t) throws Exception {
        super.onSuccess(t);
        if (activity.isFinishing()) {
            return;
        }

        // Without a usable list, nothing on screen changes; a toast appears only for a nonzero
        // status, so an empty reply with status 0 stays silent.
        if (t == null || t.getObject() == null || t.getObject().getList() == null) {
            if (t != null && t.getStatus() != 0) {
                ToastDialogHelper.showTextToast(activity,
                        t.getMessage());
            }
            return;
        }

        activity.subjectData = t.getObject();
        String title = activity.subjectData.getSubject_name();
        final String desc = activity.subjectData.getSubject_desc();
        final String background = activity.subjectData.getBig_img();
        final String icon = activity.subjectData.getHead_img();
        final String share = activity.subjectData.getShare_title();
        final boolean isSubscribe = activity.subjectData.is_subscribe();
        // A null subject name becomes empty text; the other header fields are passed through even
        // when null.
        if (title == null) {
            title = "";
        }
        activity.newsItem.setSubject_name(title);
        activity.newsItem.setSubject_desc(desc);
        activity.newsItem.setShare_title(share);
        activity.newsItem.setBig_img(background);
        activity.newsItem.setShare_url(t.getObject().getShare_url());
        activity.newsItem.setSubscribed(isSubscribe);
        activity.newsItem.setHead_img(icon);
        activity.initToolBar();

        final List<NewsListItemEntity> list = t.getObject().getList();

        // isRefreshing is reset and the adapter is updated only while the recycler view exists;
        // caching below still runs either way.
        if (activity.mySuperRecyclerView != null) {
            activity.isRefreshing = false;
            // An empty page completes the load-more, turns load-more off and appends a footer
            // entity with id -1 and kind -10004.
            if (EmptyCheckUtil.isEmptyList(list)) {
                activity.mySuperRecyclerView.loadMoreComplete();
                activity.mySuperRecyclerView.setLoadMore(false);
                NewsListItemEntity footEntity = new NewsListItemEntity(-1L);
                footEntity.setKind(-10004);
                list.add(footEntity);
            } else {
                activity.mySuperRecyclerView.setLoadMore(true);
            }
            // The header is inserted at index 0 after any footer has been appended, giving the
            // order newsItem, items, footer; for example, an empty page becomes two rows.
            list.add(0, activity.newsItem);
            activity.subjectAdapter.setData(list);
        }
        if (!EmptyCheckUtil.isEmptyList(list)) {
            activity.page++;
        }

        // Hands the database write to TaskExecutor instead of doing it inside onSuccess; when the
        // recycler view exists, the saved list includes the header and any footer row.
        TaskExecutor.getInstance().execute(new NewsSubjectCacheRunnable(this, list));
    }
}
