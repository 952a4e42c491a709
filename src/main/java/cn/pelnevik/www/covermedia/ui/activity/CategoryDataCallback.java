/*
 * Handles the first category load for CategoryActivity. On success it stores the returned entity
 * on the activity, sets the toolbar title to its category name and replaces the adapter's list.
 * Failure and finish only pass through to HttpObserver.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CategoryListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

class CategoryDataCallback extends HttpObserver<HttpResultEntity<CategoryListEntity>> {

    final CategoryActivity activity;

    CategoryDataCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<CategoryListEntity> response) throws Exception {
        super.onSuccess(response);
        // Skips every UI update once the activity is finishing, so a late response does not touch
        // views that are being torn down.
        if (activity.isFinishing()) {
            return;
        }
        if (null != response && null != response.getObject()) {
            activity.categoryEntity = response.getObject();
            activity.mToolbar.setMyTitle(activity.categoryEntity.getCategory_name());
            // setList replaces whatever the adapter held, unlike the load-more callback, which
            // appends.
            activity.adapter.setList(activity.categoryEntity.getList());
            // page advances only when the returned list has entries; an empty first page leaves
            // page where it was.
            if (!EmptyCheckUtil.isEmptyList(activity.categoryEntity.getList())) {
                activity.page++;
            }
        }
    }

}
