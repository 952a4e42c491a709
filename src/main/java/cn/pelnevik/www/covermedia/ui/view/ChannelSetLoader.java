/*
 * Runnable that queries DbManager for the channel list, stores it in the view's myChannels field
 * and then posts a ChannelSetRefresher to the view's handler.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.util.DbManager;

class ChannelSetLoader implements Runnable {

    final ChannelSetView view;

    ChannelSetLoader(ChannelSetView channelSetView) {
        this.view = channelSetView;
    }

    @Override
    public void run() {
        view.myChannels = DbManager.getInstance().queryMyChannelList();
        view.handler.post(new ChannelSetRefresher(this));
    }
}
