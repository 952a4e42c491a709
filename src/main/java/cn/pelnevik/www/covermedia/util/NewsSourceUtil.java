/*
 * Sets the given source type on each item of the list in place. An empty list is left untouched.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class NewsSourceUtil {
    public static void applySourceType(List<NewsListItemEntity> list, int sourceType) {
        if (!ListUtils.isEmptyList(list)) {
            for (NewsListItemEntity info :
                    list) {
                info.setSourceType(sourceType);
            }
        }
    }
}
