/*
 * Tracks whether the user has just started dragging the chat list, using ChatFragment's shared
 * autoScroll flag.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class ChatScrollListener extends RecyclerView.OnScrollListener{

    final ChatFragment fragment;

    ChatScrollListener(ChatFragment chatfragment)
    {
        fragment = chatfragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i)
    {
        super.onScrollStateChanged(recyclerview, i);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag sets the flag.
        if(i == 1)
        {
            fragment.autoScroll = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j)
    {
        super.onScrolled(recyclerview, i, j);
        // The first scroll callback after it was set clears the flag again. As a result,
        // autoScroll is true only between the start of a drag and the first movement it causes.
        if(fragment.autoScroll)
        {
            fragment.autoScroll = false;
        }
    }
}
