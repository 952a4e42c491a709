/*
 * Receives dynamic info for a news detail page, stores it on BaseNewsDetailFragment and then calls
 * postReplyEvent. This happens only while both the fragment and its activity are alive and the
 * result carries an object. onSuccess does not call the superclass, while failures are passed
 * straight to it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;

class DynamicInfoResponseHandler extends HttpObserver<HttpResultEntity<DynamicInfo>> {
    final BaseNewsDetailFragment owner;

    DynamicInfoResponseHandler(BaseNewsDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(HttpResultEntity<DynamicInfo> result) throws Exception {
        if(!this.owner.isFinishing()) {
            if(this.owner.activity != null && !this.owner.activity.isFinishing()) {
                if(result != null) {
                    // instanceof is false for null, so this test also rejects a missing object.
                    if(result.getObject() instanceof DynamicInfo) {
                        DynamicInfo info = result.getObject();
                        if(info != null) {
                            this.owner.dynamicInfo = info;
                            this.owner.postReplyEvent();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        super.onFailure(statusCode, error);
    }
}
