/*
 * Service with no start handling; onBind returns null, so it cannot be bound.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaPlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
