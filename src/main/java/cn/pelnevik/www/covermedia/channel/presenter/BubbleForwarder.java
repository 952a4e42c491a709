/*
 * Relays each bubble the repository loads to the presenter's view through showBubble;
 * FloatballPresenter makes a new one for every loadBubble call.
 */
package cn.pelnevik.www.covermedia.channel.presenter;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.floatball.data.FloatballRepository;

class BubbleForwarder implements FloatballRepository.BubbleListener {

    final FloatballPresenter presenter;

    BubbleForwarder(FloatballPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBubbleLoaded(BubbleEntity entity) {
        this.presenter.view.showBubble(entity);
    }
}
