/*
 * Listens for close-system-dialogs broadcasts and reads their reason extra. Only homekey has an
 * effect: it stores the current time under last_home_time, which CoverMessageReceiver resets to 0
 * for one push type. recentapps, lock and assist are only logged.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

public class HomeWatcherReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
            String reason = intent.getStringExtra("reason");
            // Calling equals on the constant, not on reason, keeps a missing reason extra from
            // throwing.
            if ("homekey".equals(reason)) {
                // 短按Home键，记录当前时间
                PreferenceUtil.putLong(context, "last_home_time", System.currentTimeMillis());
                Log.i("HomeReceiver", "homekey");
            } else if ("recentapps".equals(reason)) {
                // 长按Home键 或者 activity切换键
                Log.i("HomeReceiver", "long press home key or activity switch");
            } else if ("lock".equals(reason)) {
                // 锁屏
                Log.i("HomeReceiver", "lock");
            } else if ("assist".equals(reason)) {
                Log.i("HomeReceiver", "assist");
            }
        }
    }
}
