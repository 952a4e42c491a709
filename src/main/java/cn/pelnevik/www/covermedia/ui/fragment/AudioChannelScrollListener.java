/*
 * A scroll listener for the audio channel list that keeps its fragment and passes scroll-state
 * changes to the base RecyclerView.OnScrollListener.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class AudioChannelScrollListener extends RecyclerView.OnScrollListener
{

    AudioChannelScrollListener(AudioChannelFragment audiochannelfragment)
    {
        fragment = audiochannelfragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i)
    {
        super.onScrollStateChanged(recyclerview, i);
    }

    final AudioChannelFragment fragment;
}
