/*
 * Handles a load-more response for CategoryActivity. On both failure and success it ends the
 * recycler view's loading state if that view exists. A response with a body appends its list to
 * the adapter, and a response without one shows a no_more toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CategoryListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class CategoryListLoadCallback extends HttpObserver<HttpResultEntity<CategoryListEntity>> {

    final CategoryActivity activity;

    CategoryListLoadCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        if (activity.isFinishing()) {
            return;
        }
        // The null check covers a callback that arrives before the recycler view is bound.
        if (null != activity.mRecyclerView) {
            activity.mRecyclerView.finishLoad();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<CategoryListEntity> response) throws Exception {
        super.onSuccess(response);
        if (activity.isFinishing()) {
            return;
        }
        if (null != activity.mRecyclerView) {
            activity.mRecyclerView.finishLoad();
        }
        // The stored categoryEntity is overwritten with this page's entity, so after a load-more
        // it holds only the latest page.
        if (null != response && null != response.getObject()) {
            activity.categoryEntity = response.getObject();
            activity.adapter.addList(activity.categoryEntity.getList());
            // page is raised only for a non-empty page, so an empty page does not push the counter
            // past the end.
            if (!EmptyCheckUtil.isEmptyList(activity.categoryEntity.getList())) {
                activity.page++;
            }
        } else {
            // A null response or null object is treated as the end of the list and reported as a
            // toast, not as a failure.
            ToastDialogHelper.showResToastUnlessShown(activity, R.string.no_more, true);
        }
    }

}
