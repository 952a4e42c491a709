/*
 * One-shot binding to CountDownService. Once connected, it reads the service's position, remaining
 * time, stop id and type, hands them to the callback, and then unbinds itself, so each bind call
 * yields a single snapshot.
 */
package cn.pelnevik.www.covermedia.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.pelnevik.www.covermedia.util.LogUtil;

class CountDownConnection implements ServiceConnection {

    final CountDownService.CountDownCallback listener;
    final Context context;

    CountDownConnection(CountDownService.CountDownCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtil.logInfo("CountDownService", "onServiceConnected");
        CountDownService liveService = ((CountDownService.LocalBinder) service).getService();
        // A null listener only skips the callback; the unbind below still runs.
        if (listener != null) {
            listener.onServiceBound(liveService.getPosition(), liveService.getRemainingTime(),
                    liveService.getNeedStopId(), liveService.getType());
        }
        // Unbinding with this same connection object ends the binding that CountDownService.bind
        // created.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtil.logInfo("CountDownService", "onServiceDisconnected");
    }

}
