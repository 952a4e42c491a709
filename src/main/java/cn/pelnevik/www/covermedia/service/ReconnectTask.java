/*
 * Runnable that reopens a WebSocketClient connection and silently swallows any exception connect
 * throws.
 */
package cn.pelnevik.www.covermedia.service;

class ReconnectTask implements Runnable {
  final WebSocketClient socket;

  ReconnectTask(WebSocketClient socket) {
    this.socket = socket;
  }

  public void run() {
    try {
      socket.connect();
    } catch (Exception e) {}
  }
}
