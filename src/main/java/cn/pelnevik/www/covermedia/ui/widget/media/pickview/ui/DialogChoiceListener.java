/*
 * Turns the chosen dialog item into a MediaEvent that carries the picker type, and posts it on the
 * default EventBus for whichever subscriber handles it.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.DialogInterface;

import cn.pelnevik.www.covermedia.event.MediaEvent;

import org.greenrobot.eventbus.EventBus;

class DialogChoiceListener implements DialogInterface.OnClickListener {
    final ImagePickAdapter adapter;
    final int pickerType;

    DialogChoiceListener(ImagePickAdapter imagePickAdapter, int pickerType) {
        adapter = imagePickAdapter;
        this.pickerType = pickerType;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        MediaEvent mediaEvent = new MediaEvent();
        mediaEvent.pickerType = pickerType;
        // Item 0 posts event code 2 and item 1 posts event code 1. Any other value, including the
        // negative button ids of DialogInterface, returns without posting.
        switch (which) {
            case 0:
                mediaEvent.event_code = 2;
                break;
            case 1:
                mediaEvent.event_code = 1;
                break;
            default:
                return;
        }
        EventBus.getDefault().post(mediaEvent);
    }
}
