package cn.pelnevik.www.covermedia.ui.view;

import java.util.ArrayList;

/**
 * Recreated from its caller ChannelSetLoader (the class was missing from the tree). On the view's
 * handler, after my channels were read from the database: keeps a copy of them to tell later
 * whether the user changed the list, and shows them.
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
        view.addChannels(view.getMyChannelList());
    }
}
