/*
 * Maps a channel's numeric type to the fragment that renders that channel, and passes the channel
 * entity to most of the fragment factories. A single switch makes the choice. Any type without its
 * own case falls through to a plain NewsListFragment, so an unlisted type still gets a generic
 * news list. The result is returned as the common BaseChannelFragment type for the caller to
 * attach.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseSubFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AudioChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BaseChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelNewsListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.DepartmentListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GovernorListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.LiveListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MatrixFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsQMFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RecommendNewsFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ServiceListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SubjectListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TopicChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.WebViewFragment;

public class ChannelFragmentFactory {
    
    /**
     * Branches are chosen by exact matches on getType(), and negative codes are handled the same
     * way as positive ones.
     */
    public static BaseChannelFragment createFragment(ChannelEntity channelEntity) {
        BaseChannelFragment channelFragment = null;
        
        switch (channelEntity.getType()) {
            case -10008:
                channelFragment = LiveListFragment.newInstance(channelEntity);
                break;
            case 14:
                channelFragment = NewsQMFragment.newInstance(channelEntity, 1);
                break;
            case 999:
                channelFragment = ChannelNewsListFragment.newInstance(channelEntity, 2);
                break;
            case 28:
                channelFragment = TopicChannelFragment.newInstance(channelEntity);
                break;
            case 26:
                channelFragment = AudioChannelFragment.newInstance(channelEntity);
                break;
            case 1:
                channelFragment = RecommendNewsFragment.newInstance(channelEntity, 1);
                break;
            case 29:
                channelFragment = SubjectListFragment.newInstance(channelEntity);
                break;
            case -666:
                channelFragment = GovernorListFragment.newInstanceDefault(channelEntity);
                break;
            case 101:
                channelFragment = AdviseSubFragment.newInstance(channelEntity);
                break;
            case 32:
                // This fragment is built without the channel entity, so nothing about the channel
                // reaches it from here.
                channelFragment = MatrixFragment.newInstance();
                break;
            case 33:
                channelFragment = DepartmentListFragment.newInstance(channelEntity);
                break;
            case 34:
                // The page address is fixed here rather than read from the entity, and
                // WebViewFragment gets null as its second argument.
                String url = "http://epaper.example/?act=layout&layountIndex=0&siteID=1&id=11";
                channelFragment = WebViewFragment.newInstance(url, null);
                break;
            case -10011:
                channelFragment = ServiceListFragment.newInstance(channelEntity);
                break;
            case -10010:
                // Only the channel id is passed on, together with the constants 6 and 0L. No other
                // field of the entity is passed.
                channelFragment = MyFansFollowFragment.newInstanceWithChannel(6, channelEntity.channel_id, 0L);
                break;

            default:
                // Any type that no case above matches, for example 2 or 27, ends up here with
                // second argument 1, the same value the recommend branch uses.
                channelFragment = NewsListFragment.newInstance(channelEntity, 1);
                break;
        }
        
        return channelFragment;
    }
    

}
