/*
 * Holder that turns its EmptyMessageView into a full-width empty state with an icon and a hint
 * taken from resource ids, with no retry button and an empty title.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.view.EmptyMessageView;

public class EmptyMessageViewHolder extends BaseViewHolder {
    public EmptyMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void showEmpty(int icon, int message) {
        EmptyMessageView emptyMessageView = (EmptyMessageView) itemView;


        // Existing layout params only have their width forced to MATCH_PARENT. Without any, new
        // RecyclerView params with full width and wrapped height are attached.
        if (emptyMessageView.getLayoutParams() != null) {
            emptyMessageView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            emptyMessageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        // message is a string resource id resolved through the view's context; icon is passed on
        // as given.
        emptyMessageView.setEmptyHint(itemView.getContext().getString(message));
        emptyMessageView.setEmptyImageIcon(icon);
        emptyMessageView.setEmptyViewHasRetryBtn(false);
        emptyMessageView.setEmptyViewTitle("");

    }
}
