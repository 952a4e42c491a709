/*
 * Gson type token that keeps the full generic type WebSocketEntity<CommentList> at runtime, so a
 * socket message can be deserialized with a typed comment payload.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

import com.google.gson.reflect.TypeToken;

class CommentListTypeToken extends TypeToken<WebSocketEntity<CommentList>> {
    final WebSocketDetailFragment fragment;

    CommentListTypeToken(WebSocketDetailFragment fragment) {
        this.fragment = fragment;
    }
}
