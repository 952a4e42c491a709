/*
 * Shows the chat's back-to-bottom button while the adapter reports a selection, and removes it
 * from layout when the selection is cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.adapter.ItemSelectionListener;

class BackToBottomVisibilityListener implements ItemSelectionListener{

    final ChatFragment fragment;

    BackToBottomVisibilityListener(ChatFragment chatfragment)
    {
        fragment = chatfragment;
    }

    @Override
    public void onSelectedChanged(boolean flag)
    {
        ImageView imageview;
        int i;
        // 0 and 8 are View.VISIBLE and View.GONE. A true flag shows the button, and a false flag
        // hides it without keeping its space.
        if(flag)
        {
            imageview = fragment.mBackToBottom;
            i = 0;
        } else
        {
            imageview = fragment.mBackToBottom;
            i = 8;
        }
        imageview.setVisibility(i);
    }
}
