/*
 * Gson TypeToken capturing EventInListEntity as its type argument, with no other state.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;

import com.google.gson.reflect.TypeToken;

class EventListTypeToken extends TypeToken<EventInListEntity> {
    EventListTypeToken() {
    }
}
