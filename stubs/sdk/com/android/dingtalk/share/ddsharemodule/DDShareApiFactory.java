// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

/**
 * Makes the IDDShareApi for an app id. DingTalk is not installed, so the api reports it missing,
 * sends nothing and gets nothing back.
 */
public class DDShareApiFactory {

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                return false;
            }

            @Override
            public boolean isDDSupportAPI() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                return false;
            }
        };
    }
}
