/*
 * Gson type token for a WebSocket message whose payload is a LiveEndedEntity, so the full generic
 * type survives erasure when parsing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.LiveEndedEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

import com.google.gson.reflect.TypeToken;

/**
 * 直播结束消息的类型
 */
class WebSocketLiveEndedType extends TypeToken<WebSocketEntity<LiveEndedEntity>> {

    final WebSocketDetailFragment fragment;

    WebSocketLiveEndedType(WebSocketDetailFragment fragment) {
        this.fragment = fragment;
    }
}
