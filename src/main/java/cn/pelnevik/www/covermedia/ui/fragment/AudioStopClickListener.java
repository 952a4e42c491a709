/*
 * Handles a tap on the stop button of the audio channel's bottom player. It logs the tap with the
 * current audio's id, then stops playback, hides the play bar, forgets the current entity and
 * queued list, and stops CountDownService.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class AudioStopClickListener implements android.view.View.OnClickListener{

    AudioStopClickListener(AudioChannelFragment audiochannelfragment)
    {
        fragment = audiochannelfragment;
    }

    @Override
    public void onClick(View view)
    {
        // Analytics happen first, so the record below still sees the entity that was playing.
        ClickTracker.trackClick(view);
        RecordManager.Where where = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap hashmap = new HashMap();
        // The audio id is the current entity's news id, or 0 when nothing is selected. For
        // example, after an earlier stop has nulled currentEntity, a second tap records audioId 0.
        long l;
        if(fragment.currentEntity != null)
        {
            l = fragment.currentEntity.getNewsId();
        } else
        {
            l = 0L;
        }
        hashmap.put("audioId", Long.valueOf(l));
        RecordManager.record(where, RecordManager.Action.CLICK_TING_FENG_BOTTOM_PLAYER_STOP, hashmap);
        // Teardown comes after recording because the next lines null currentEntity, which the
        // audioId above was read from.
        fragment.audioPresenter.stop();
        fragment.mAudioPlayBar.setVisibility(View.GONE);
        fragment.currentEntity = null;
        fragment.audioList.clear();
        CountDownService.stop(fragment.getContext());
    }

    final AudioChannelFragment fragment;
}
