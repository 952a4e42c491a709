/*
 * Holds an AudioChannelFragment so SuperRecyclerView can report item clicks on the audio channel
 * list; the click handler takes no action.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class AudioChannelItemClickListener implements SuperRecyclerView.ItemClickListener{

    AudioChannelItemClickListener(AudioChannelFragment audiochannelfragment)
    {
        fragment = audiochannelfragment;
    }

    @Override
    public void onItemClick(View view, int i)
    {
    }

    final AudioChannelFragment fragment;
}
