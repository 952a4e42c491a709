/*
 * Handles the ad-list response for FlashActivity. On a usable list it sets the activity's
 * adLoading flag, passes the list to loadAdList and records GET_AD_RESULT with isSuccess 1. A
 * non-zero status or a null object records isSuccess 0, and so does a transport failure. The
 * adLoading flag is the guard against loading ads twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class AdListCallback extends HttpObserver<HttpResultEntity<NewAdListEntity>>{
    final FlashActivity activity;
    AdListCallback(FlashActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onFailure(int resultCode, String failMsg) throws Exception {
        super.onFailure(resultCode, failMsg);
        Map<String, Object> extra = new HashMap<>();
        extra.put("isSuccess", 0);
        // A failed request is recorded with a null location, as on the success path.
        RecordManager.record(null, RecordManager.Action.GET_AD_RESULT, extra);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewAdListEntity> listEntityHttpResultEntity) throws Exception {
        super.onSuccess(listEntityHttpResultEntity);
        // Returns before recording anything when the activity is finishing or ads are already
        // loading, so a late or repeated response neither reloads ads nor logs a result.
        if (activity.isFinishing() || activity.adLoading){
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        if (listEntityHttpResultEntity.getStatus() == 0 && listEntityHttpResultEntity.getObject() != null){
            // An empty or missing list returns with no GET_AD_RESULT record at all, neither
            // success nor failure.
            if (EmptyCheckUtil.isEmptyList(listEntityHttpResultEntity.getObject().getList())){
                return;
            }
            // The flag is set before loadAdList, so a second response arriving while loading is
            // dropped by the check above.
            activity.adLoading = true;
            activity.loadAdList(listEntityHttpResultEntity.getObject().getList());
            extra.put("isSuccess", 1);
        } else {
            extra.put("isSuccess", 0);
        }
        RecordManager.record(null, RecordManager.Action.GET_AD_RESULT, extra);
    }
}
