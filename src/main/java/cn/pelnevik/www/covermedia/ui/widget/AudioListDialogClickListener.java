/*
 * Debounced click handler built with an AudioListDialog binding. Each click that gets past
 * DebouncingOnClickListener's repeat filter calls the dialog's onClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioListDialogClickListener extends DebouncingOnClickListener {
    final AudioListDialog_ViewBinding binding;
    final AudioListDialog dialog;

    AudioListDialogClickListener(AudioListDialog_ViewBinding binding, AudioListDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick();
    }

}
