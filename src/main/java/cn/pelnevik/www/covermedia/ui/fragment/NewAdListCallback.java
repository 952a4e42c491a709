/*
 * HTTP observer for a news detail fragment's ad list request. On success it stores the first ad of
 * the returned list in fragment.adEntity and then calls onLoadFinished.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class NewAdListCallback extends HttpObserver<HttpResultEntity<NewAdListEntity>> {
    final BaseNewsDetailFragment fragment;

    NewAdListCallback(BaseNewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    protected void onSuccess(HttpResultEntity<NewAdListEntity> value) throws Exception {
        super.onSuccess(value);
        // The result is dropped once the fragment is finishing, its activity is null or finishing,
        // or it is detached, so no state is written into a screen being torn down.
        if (!this.fragment.isFinishing()) {
            if (this.fragment.activity != null && !this.fragment.activity.isFinishing() && !this.fragment.isDetached()) {
                // A null result, a non-list body or an empty list leaves adEntity unchanged and
                // onLoadFinished uncalled.
                if (value != null && value.getObject() instanceof NewAdListEntity && !EmptyCheckUtil.isEmptyList(value.getObject().getList())) {
                    this.fragment.adEntity = (NewAdEntity) value.getObject().getList().get(0);
                    this.fragment.onLoadFinished();
                }

            }
        }
    }
}
