/*
 * Receives WeChat's callback intents and passes them to the API object held by WeChatManager,
 * which calls onReq or onResp on this activity. The activity is both the intent target and the
 * event handler, and both callbacks finish it.
 */
package com.hongyuan.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.pelnevik.www.covermedia.login.share.WeChatManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat calls back into after a login or a share. It hands the response to
 * WeChatManager.onResponse and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps later getIntent calls in step with the intent being
        // handled when the activity is reused.
        setIntent(intent);
        WeChatManager.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start in WeChat are ignored; only responses are forwarded.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatManager.getInstance().onResponse(resp);
        finish();
    }
}
