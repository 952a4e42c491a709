/*
 * Gson TypeToken capturing TopicListEntity, which also keeps the DbManager given at construction.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;

import com.google.gson.reflect.TypeToken;

class TopicListTokenAlt extends TypeToken<TopicListEntity> {
    final DbManager owner;

    TopicListTokenAlt(DbManager dbManager) {
        this.owner = dbManager;
    }
}
