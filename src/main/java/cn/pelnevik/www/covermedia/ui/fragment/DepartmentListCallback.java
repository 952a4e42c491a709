/*
 * Handles the department-list response for DepartmentListFragment, and each step runs after the
 * base HttpObserver handling. A failure shows the fragment's empty view. A success first stops the
 * refresh spinner. It then shows the empty view for a missing body, or otherwise shows the list
 * and loads it into the adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DepartListEntity;

class DepartmentListCallback extends HttpObserver<HttpResultEntity<DepartListEntity>> {
    final DepartmentListFragment fragment;

    DepartmentListCallback(DepartmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        this.fragment.showEmptyView();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<DepartListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // Results that arrive after the fragment began finishing are dropped, so no view of a
        // closing screen is touched.
        if (!this.fragment.isFinishing()) {
            if (this.fragment.mDepartmentList != null) {
                this.fragment.mDepartmentList.setRefreshing(false);
            }
            // A null result or a null payload is treated like a failure and leaves the empty view
            // showing.
            if (httpResultEntity == null || httpResultEntity.getObject() == null) {
                this.fragment.showEmptyView();
                return;
            }
            this.fragment.showList();
            // The full list replaces what the adapter already holds, so a refresh shows each item once.
            this.fragment.adapter.setData(httpResultEntity.getObject().getList());
        }
    }
}
