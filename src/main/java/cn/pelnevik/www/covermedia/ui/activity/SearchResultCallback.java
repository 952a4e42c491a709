/*
 * Applies a search reply to NewSearchActivity. With refresh set, the results are a further page
 * and are appended. A new search replaces the list and, the first time type data arrives, builds
 * the category tabs from it. Failures, missing payloads and exceptions while applying the reply
 * end in the no-result state for the keyword.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchResultEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchTypeEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NewsSourceUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

class SearchResultCallback extends HttpObserver<HttpResultEntity<SearchResultEntity>> {
    private final NewSearchActivity activity;

    /**
     * True when a further page is appended. False for a new search, which replaces the list and
     * may build the tabs.
     */
    private final boolean refresh;

    private final String keyword;

    SearchResultCallback(NewSearchActivity activity, boolean refresh, String keyword) {
        this.activity = activity;
        this.refresh = refresh;
        this.keyword = keyword;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (activity.isFinishing()) return;
        activity.showNoResult(true, refresh, keyword);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<SearchResultEntity> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) return;
        if (result != null && result.getObject() != null) {
            final SearchResultEntity searchResultEntity = result.getObject();
            try {
                final List<SearchTypeEntity> searchTypeEntity = searchResultEntity.getType();
                if (!refresh && searchTypeEntity != null) {
                    // Tabs are built only while searchTypes is null, so later replies keep the
                    // first set. pendingSearch is set before select() because TabLayout calls its
                    // selection listeners from select(), so it is already true when they run.
                    if (activity.searchTypes == null) {
                        activity.tabLayout.removeAllTabs();
                        activity.searchTypes = searchTypeEntity;
                        activity.pendingSearch = true;
                        for (SearchTypeEntity typeEntity : activity.searchTypes)
                            activity.tabLayout.addTab(activity.tabLayout.newTab().setText(typeEntity.getName()), false);
                        activity.tabLayout.getTabAt(activity.searchTypeIndex).select();
                    }
                    activity.tabLayout.setVisibility(View.VISIBLE);
                    activity.allowExit = false;
                }
                final List<NewsListItemEntity> newsListItemEntityList = searchResultEntity.getList();
                NewsSourceUtil.applySourceType(newsListItemEntityList, 1);

                // Clears the no-result state first. For a new search with an empty list it is
                // shown again just below, while a refresh with no items keeps the current list.
                activity.showNoResult(false, refresh, keyword);
                if (refresh) {
                    activity.searchResultAdapter.appendItems(newsListItemEntityList);
                } else {
                    if (EmptyCheckUtil.isEmptyList(newsListItemEntityList)) {
                        activity.showNoResult(true, refresh, keyword);
                    }
                    activity.searchResultAdapter.setList(newsListItemEntityList);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for a null result or object and after a caught exception, because the successful
        // path returns early.
        activity.showNoResult(true, refresh, keyword);
    }

}
