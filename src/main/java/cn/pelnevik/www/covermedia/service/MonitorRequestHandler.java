/*
 * Handles one connection from the local monitor socket. It reads the first line and replies "200".
 * If the line is an HTTP request line, it takes the text between the first '?' and the last "
 * http" as a query string, turns it into a Uri through MonitorService.buildUri and opens it with
 * AppNavigator. The socket is closed in finally on every path.
 */
package cn.pelnevik.www.covermedia.service;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.www.covermedia.util.AppNavigator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

class MonitorRequestHandler implements Runnable {

    final MonitorAcceptLoop accepter;
    final Socket socket;

    MonitorRequestHandler(MonitorAcceptLoop accepter, Socket socket) {
        this.accepter = accepter;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            BufferedReader am = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            StringBuffer sb = new StringBuffer();
            String in = am.readLine();
            if (in != null) {
                sb.append(in);
            }
            // The reply is written and the output closed before any parsing, so the client gets
            // "200" even when the query is unusable.
            socket.getOutputStream().write("200".getBytes());
            socket.getOutputStream().flush();
            socket.getOutputStream().close();
            am.close();
            Log.e("MonitorService", sb.toString());
            if (sb.toString().toLowerCase().contains("http")) {
                String temp = sb.toString().toLowerCase();
                // Example: "GET /?a=1&b=2 HTTP/1.1" gives start 5 and end 13 (the space before
                // HTTP), so str is "a=1&b=2".
                int start = temp.indexOf("?");
                int end = temp.lastIndexOf(" http");
                // start > 0 needs a '?' that is not the first character, and end > start needs "
                // http" after it; otherwise nothing is opened.
                if (start > 0 && end > start) {
                    String str = sb.substring(start + 1, end);
                    if (!TextUtils.isEmpty(str)) {
                        Uri uri = accepter.service.buildUri(str);
                        if (uri != null) {
                            AppNavigator.openUri(accepter.service, uri);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
