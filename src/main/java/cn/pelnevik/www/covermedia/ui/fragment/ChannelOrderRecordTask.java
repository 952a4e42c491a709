/*
 * Compares the channel order stored in the database with the order now shown in the fragment's
 * channel set view. It sends both to RecordManager as an exit-channel-order-adjust event on the
 * channel page, each list flattened to a comma-separated string of channel values.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.HashMap;
import java.util.List;

class ChannelOrderRecordTask implements Runnable {
    final ChannelFragment fragment;
    ChannelOrderRecordTask(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<ChannelEntity> originalList = DbManager.getInstance().queryMyChannelList();
        List<ChannelEntity> finalList = fragment.channelSetView.getMySubscribedChannels();
        // If either list is null nothing is recorded, while an empty list is recorded as an empty
        // string.
        if (originalList != null && finalList != null) {
            String original = "";
            String finall = "";
            int i;
            // A comma goes only between entries, so channels a, b, c give "a,b,c" with no trailing
            // comma.
            for(i = 0; i < originalList.size(); ++i) {
                original = original + originalList.get(i).getChannel();
                if (i < originalList.size() - 1) {
                    original = original + ",";
                }
            }

            for(i = 0; i < finalList.size(); ++i) {
                finall = finall + finalList.get(i).getChannel();
                if (i < finalList.size() - 1) {
                    finall = finall + ",";
                }
            }

            // originalOrder holds the stored order and finalOrder the order taken from the view.
            HashMap<String, String> extra = new HashMap<>();
            extra.put("originalOrder", original);
            extra.put("finalOrder", finall);
            RecordManager.record(RecordManager.Where.PAGE_CHANNEL, RecordManager.Action.EXIT_CHANNEL_ORDER_ADJUST, extra);
        }
    }
}
