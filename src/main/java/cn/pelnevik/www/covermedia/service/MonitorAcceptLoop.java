/*
 * Endless loop run on the task executor. It waits until MonitorService can open its server socket,
 * accepts one connection at a time and hands each one to a MonitorRequestHandler on the executor.
 * It pauses 600 ms after every accept attempt.
 */
package cn.pelnevik.www.covermedia.service;

import cn.pelnevik.www.covermedia.share.TaskExecutor;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

class MonitorAcceptLoop implements Runnable {

    final MonitorService service;

    MonitorAcceptLoop(MonitorService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (true) {
            try {
                ServerSocket serverSocket = null;
                // getServerSocket returns null while the socket cannot be opened, so this retries
                // every 600 ms until it can.
                while (serverSocket == null) {
                    serverSocket = service.getServerSocket();
                    if (serverSocket == null) {
                        try {
                            Thread.sleep(600);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //等待客户端连接
                Socket socket = serverSocket.accept();
                TaskExecutor.getInstance().execute(new MonitorRequestHandler(this, socket));
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
