package cn.pelnevik.www.covermedia.ui.view;

import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;

/**
 * Recreated from its caller ChannelSetLoader (the class was missing from the tree). On the view's
 * handler, after my channels were read from the database: keeps a copy of them to tell later
 * whether the user changed the list, and shows them. Suggested channels that arrived before the
 * read (SuggestChannelsCallback) stay below them.
 */
class ChannelSetRefresher implements Runnable {

    final ChannelSetLoader loader;

    ChannelSetRefresher(ChannelSetLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        ChannelSetView view = loader.view;
        view.originalChannels = new ArrayList<>(view.getMyChannelList());
        List<ChannelEntity> suggested = new ArrayList<>();
        for (ChannelEntity channel : view.adapter.getItems()) {
            if (isSuggestion(channel)) {
                suggested.add(channel);
            }
        }
        // marked as the editor's own tiles (type 0), which a person can move and take out
        view.addChannels(ChannelListUtil.markChannels(view.getMyChannelList()));
        view.removeChannels(suggested);
    }

    /** The items of the suggestion section: its label, group labels, channels and more-city row. */
    static boolean isSuggestion(ChannelEntity channel) {
        int type = channel.getItemType();
        return type == 2 || type == 5 || type == 6 || type == 7;
    }
}
