/*
 * Callback that receives the news list entity of a clicked item.
 */
package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public interface NewsItemClickListener {
    void onItemClick( NewsListItemEntity newsListItemEntity );
}
