/*
 * Hands the floatball news item to the presenter's view as the selected news item; it is null when
 * the request failed or returned no item.
 */
package cn.pelnevik.www.covermedia.channel.presenter;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.floatball.data.FloatballRepository;

class NewsForwarder implements FloatballRepository.NewsListListener {
    final FloatballPresenter presenter;

    NewsForwarder(FloatballPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemLoaded(NewsListItemEntity entity) {
        this.presenter.view.onNewsItemSelected(entity);
    }
}
