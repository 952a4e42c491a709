/*
 * Toggles one dislike reason. A tap removes it from the popup's selectedReasons and restores the
 * plain background if it is already there; otherwise the tap adds it and shows the selected
 * background. As long as only this listener changes the list, it holds each reason at most once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import com.hongyuan.news.R;

class DislikeItemClickListener implements View.OnClickListener {
    final DeleteOptionPopupWindow.ItemHolder holder;
    final TextView view;
    final String text;

    DislikeItemClickListener(DeleteOptionPopupWindow.ItemHolder itemHolder, String reason, TextView textView) {
        this.holder = itemHolder;
        this.text = reason;
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        if (this.holder.popup.selectedReasons.contains(this.text)) {
            this.holder.popup.selectedReasons.remove(this.text);
            this.view.setBackgroundResource(R.drawable.delete_item_bg);
            return;
        }
        this.holder.popup.selectedReasons.add(this.text);
        this.view.setBackgroundResource(R.drawable.delete_item_selected_bg);
    }
}
