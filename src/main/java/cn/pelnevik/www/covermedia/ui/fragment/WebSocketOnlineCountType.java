/*
 * Gson type token for a WebSocket message whose payload is an OnlineCountEntity, so the full
 * generic type survives erasure during parsing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

import com.google.gson.reflect.TypeToken;

/**
 * 在线人数消息的类型
 */
class WebSocketOnlineCountType extends TypeToken<WebSocketEntity<OnlineCountEntity>> {

    final WebSocketDetailFragment fragment;

    WebSocketOnlineCountType(WebSocketDetailFragment fragment) {
        this.fragment = fragment;
    }
}
