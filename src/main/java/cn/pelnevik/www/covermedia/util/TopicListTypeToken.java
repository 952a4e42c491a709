/*
 * Gson TypeToken for TopicListEntity that stores the DbManager passed to its constructor.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;

import com.google.gson.reflect.TypeToken;

class TopicListTypeToken extends TypeToken<TopicListEntity> {
    final DbManager owner;

    TopicListTypeToken(DbManager dbManager) {
        this.owner = dbManager;
    }
}
