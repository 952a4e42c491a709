package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AudioPlayClickListener implements View.OnClickListener {
    final AudioSubjectActivity activity;

    AudioPlayClickListener(AudioSubjectActivity audioSubjectActivity) {
        this.activity = audioSubjectActivity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // With no current entity there is nothing to play, so the click ends here after ClickTracker.trackClick.
        if (this.activity.currentEntity == null) {
            return;
        }

        this.activity.presenter.playEntity(this.activity.currentEntity);
    }
}
