/*
 * Click handler for a button inside a CommonDialog. It records the click, then calls
 * hideConfirmButton on the dialog it was built with.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

class CommentDialogClickListener implements View.OnClickListener {

        final CommentDeleteClickListener3 owner;

        final CommonDialog dialog;

        CommentDialogClickListener(CommentDeleteClickListener3 owner, CommonDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            dialog.hideConfirmButton();
        }
    }
