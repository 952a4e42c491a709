/*
 * Supplies a two-page pager inside a WebSocket detail screen: page 0 is a chat fragment and every
 * other position is a broadcast fragment. Both are created once in the constructor and returned on
 * every lookup.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseWebSocketFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChatFragment;
import cn.pelnevik.www.covermedia.ui.fragment.WebSocketDetailFragment;

public class ChatBroadcastPagerAdapter extends FragmentPagerAdapter {

    private ChatFragment chatFragment;
    private BroadcastFragment broadcastFragment;
    public ChatBroadcastPagerAdapter(WebSocketDetailFragment webSocketDetailFragment) {
        // Uses the host fragment's child manager, so the pages belong to that fragment rather than
        // to its activity.
        super(webSocketDetailFragment.getChildFragmentManager());
        this.chatFragment = new ChatFragment();
        this.broadcastFragment = new BroadcastFragment();
        chatFragment.webSocketFragment = webSocketDetailFragment;
    }


    @Override
    public BaseWebSocketFragment getItem(int position) {
        return position ==0 ? chatFragment : broadcastFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position ==0 ?"聊天室":"主播厅";
    }

}
