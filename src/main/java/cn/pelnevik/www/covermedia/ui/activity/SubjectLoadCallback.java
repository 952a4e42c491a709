/*
 * Handles the subject detail response for SubjectActivity. onSuccess stores the subject, rebuilds
 * the adapter data and sets the toolbar title, unless the activity is finishing or the result is
 * empty. onFinish stops the refresh indicator, and onFailure adds nothing to the base class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.SubjectEntity;

class SubjectLoadCallback extends HttpObserver<HttpResultEntity<SubjectEntity>> {
    final SubjectActivity activity;

    SubjectLoadCallback(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The null check covers a list view that is no longer bound.
        if (this.activity.mRecyclerView != null) {
            this.activity.mRecyclerView.setRefreshing(false);
        }

    }

    @Override
    protected void onSuccess(HttpResultEntity<SubjectEntity> result) throws Exception {
        super.onSuccess(result);
        // A finishing activity gets no update, and a null result or object leaves the current data
        // as it is.
        if (!this.activity.isFinishing()) {
            if(result != null && result.getObject() != null) {
                // The subject is stored on the activity first, because the title line below reads
                // it from there.
                activity.subjectEntity = result.getObject();

                this.activity.subjectAdapter.setData(this.activity.buildSubjectList());
                activity.mToolBarLayout.setMyTitle(activity.subjectEntity.getSubject_name());
            }

        }
    }
}
