/*
 * Gson type token that captures WebSocketEntity<CardEntity> so a generic payload can be
 * deserialized with its card type; it also holds the detail fragment it was built for.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

import com.google.gson.reflect.TypeToken;

class CardWebSocketTypeToken extends TypeToken<WebSocketEntity<CardEntity>> {

    final WebSocketDetailFragment detailFragment;

    CardWebSocketTypeToken(WebSocketDetailFragment fragment) {
        detailFragment = fragment;
    }
}
