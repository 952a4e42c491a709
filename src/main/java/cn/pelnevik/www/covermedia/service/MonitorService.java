/*
 * Each start command launches a MonitorAcceptLoop that listens on a loopback-only server socket at
 * port 22030. The service also turns query strings received there into Uri objects for the request
 * handlers.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import cn.pelnevik.www.covermedia.share.TaskExecutor;

import java.net.InetAddress;
import java.net.ServerSocket;

public class MonitorService extends Service {

    ServerSocket serverSocket;

    /**
     * Synchronized and lazy: once created, the socket is reused. If creation fails, the field
     * stays null, and the accept loop retries.
     */
    final synchronized ServerSocket getServerSocket () {
        if(serverSocket == null){
            try {
                serverSocket = new ServerSocket(22030, 50, InetAddress.getLoopbackAddress());
                serverSocket.setReuseAddress(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return serverSocket;
    }

    public Uri buildUri(String query) {
        Uri uri = null;
        Uri.Builder uriBuilder = new Uri.Builder();
        try{
            // The query is set as already encoded, with no scheme or path, so the Uri carries only
            // the query; if building throws, null is returned.
            uri = uriBuilder.encodedQuery(query).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int iss =  super.onStartCommand(intent, flags, startId);
        TaskExecutor.getInstance().execute(new MonitorAcceptLoop(this));
        return iss;
    }

}
