package cn.pelnevik.www.covermedia.share;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Recreated from its caller (the class was missing from the tree): receives the result of the
 * cloud push registration started in AppInitializer.initCloudPush and logs it under the same tag.
 * Startup does not wait for it.
 */
class PushInitCallback implements CommonCallback {

    PushInitCallback() {
    }

    @Override
    public void onSuccess(String response) {
        Log.i("BootManager", "init cloudchannel success: " + response);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("BootManager", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }
}
