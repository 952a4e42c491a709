/*
 * Receives the intent DingTalk's share SDK sends to this app and builds a share API with the
 * DingTalk app id from ConfigLoader's config. The API dispatches the intent back to onReq or
 * onResp on this activity, and both of those finish it. The API is rebuilt for each intent,
 * whether it arrives at creation or through onNewIntent when the activity is reused.
 */
package com.hongyuan.news.ddshareapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.pelnevik.www.covermedia.login.share.DingTalkProvider;
import cn.pelnevik.www.covermedia.util.ConfigLoader;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/**
 * The screen DingTalk calls back into after a share. It hands the response to
 * DingTalkProvider.onResponse and closes.
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps later getIntent calls in step with the intent being
        // handled now.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IDDShareApi api = DDShareApiFactory.createDDShareApi(this,
                ConfigLoader.getConfig().getAccounts().getDingtalk().getApp_id(), false);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start in DingTalk are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The provider receives the response before finish closes this screen.
        DingTalkProvider.getInstance().onResponse(resp);
        finish();
    }
}
