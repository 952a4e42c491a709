/*
 * A TypeToken subclass keeps the List<UserMessageEntity> type, which erasure would otherwise hide,
 * so Gson can parse a JSON array into it.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserMessageTypeToken extends TypeToken<List<UserMessageEntity>> {
    final UserMessageItemAdapter.UserMessageThumbHolder holder;

    UserMessageTypeToken(UserMessageItemAdapter.UserMessageThumbHolder holder) {
        this.holder = holder;
    }
}
