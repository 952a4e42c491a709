/*
 * Delivers one WebSocket message to the broadcast fragment when run. The fragment is read at run
 * time, and if no broadcast fragment exists then, the message is dropped.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

/**
 * webSocket消息执行命令分发任务
 *
 */
class WebSocketPushTask implements Runnable{

    final WebSocketDetailFragment fragment;
    final WebSocketEntity entity;

    WebSocketPushTask(WebSocketDetailFragment fragment, WebSocketEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        BroadcastFragment broadcastFragment = fragment.broadcastFragment;
        if (broadcastFragment != null) {
            broadcastFragment.handleEvent(entity);
        }
    }
}
