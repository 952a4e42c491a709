/*
 * Wraps one NewsListItemEntity, stored as data by the only constructor, so there is no no-argument
 * form.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

/**猜你喜欢数据改变**/
public class GuessFavouriteChangeEvent  extends BaseEvent<NewsListItemEntity>{

    public GuessFavouriteChangeEvent(NewsListItemEntity list){
        this.setData(list);
    }
}
