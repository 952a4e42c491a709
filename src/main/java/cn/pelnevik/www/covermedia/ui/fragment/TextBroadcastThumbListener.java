/*
 * Advances the text broadcast fragment's lastPosition by one when the thumb hand is clicked or
 * cancelled; both count the same, so 4 becomes 5 either way.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;

class TextBroadcastThumbListener implements ThumbFlyView.ThumbHandClickListener {
    final TextBroadcastFragment fragment;

    TextBroadcastThumbListener(TextBroadcastFragment textBroadcastFragment) {
        this.fragment = textBroadcastFragment;
    }

    @Override // cn.pelnevik.www.covermedia.ui.view.ThumbFlyView.ThumbHandClickListener
    public void onThumbHandClick() {
        this.fragment.lastPosition++;
    }

    @Override // cn.pelnevik.www.covermedia.ui.view.ThumbFlyView.ThumbHandClickListener
    public void onThumbHandCancel() {
        this.fragment.lastPosition++;
    }
}
