/*
 * Click handler for the audio channel's play control: it tracks the click, then passes the
 * fragment's current entity to the audio presenter to play.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PlayClickListener implements View.OnClickListener {
    final AudioChannelFragment fragment;

    PlayClickListener(AudioChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.audioPresenter.playEntity(fragment.currentEntity);
    }
}
