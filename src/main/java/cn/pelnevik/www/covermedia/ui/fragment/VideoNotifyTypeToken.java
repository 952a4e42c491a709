/*
 * Gson type token that keeps the full generic type WebSocketEntity<VideoNotifyEntity> at runtime,
 * so a socket message can be deserialized with a typed video notification payload.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

import com.google.gson.reflect.TypeToken;

class VideoNotifyTypeToken extends TypeToken<WebSocketEntity<VideoNotifyEntity>> {
    final WebSocketDetailFragment fragment;

    VideoNotifyTypeToken(WebSocketDetailFragment fragment) {
        this.fragment = fragment;
    }
}
