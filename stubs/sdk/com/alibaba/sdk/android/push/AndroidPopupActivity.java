// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity a push notification opens. On creation it hands the notification to
 * onSysNoticeOpened: the intent's string extras "title" and "summary", and its other string
 * extras as the extra map.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = null;
        String summary = null;
        Map<String, String> extraMap = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            summary = extras.getString("summary");
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !"title".equals(key) && !"summary".equals(key)) {
                    extraMap.put(key, (String) value);
                }
            }
        }
        onSysNoticeOpened(title, summary, extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
