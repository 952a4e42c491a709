/*
 * Detail screen for a bookable live item with an RTMP video view. initView hooks up the subscribe
 * view and starts loadData. postReplyEvent then syncs the booked state to the activity, the
 * subscribe view and the list item, and shows the watcher count on the video view. Detail events
 * are applied through a runnable on the UI thread, and onDestroy unregisters the video view.
 * onResume and onPause record analytics events keyed by a liveType taken from the item's flag.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookVideoLiveDetailFragment extends BaseNewsDetailFragment {

    @BindView(R.id.video_view)
    RtmpVideoView mVideoView;

    @BindView(R.id.live_subscribed_view)
    LiveSubscribeView mLiveSubscribeView;

    @BindView(R.id.live_brief)
    TextView mBriefTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_book_live_detail;
    }

    @Override
    public void initView(View view) {
        mLiveSubscribeView.setEventListener(new LiveSubscribeListener(this));

        loadData();
    }

    /**
     * Needs dynamicInfo to be set. review_count is formatted and shown on the video view, not on a
     * separate label.
     */
    @Override
    protected void postReplyEvent() {
       activity.setDynamicInfo(dynamicInfo);
       mLiveSubscribeView.setSubscribed(dynamicInfo.is_booked);
       newsListItem.setIs_booked(dynamicInfo.is_booked);

       mVideoView.setWatcherNum(CountFormatter.formatCount(dynamicInfo.review_count));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoView.unregister();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent event) {
        // The handler runs on the main thread, so runOnUiThread executes the runnable at once, and
        // it finishes before setNewsDetail is called.
        activity.runOnUiThread(new VideoMainEventRunnable(this,event));
        activity.setNewsDetail(newsDetail);
    }
    @Override
    public void onPause() {
        super.onPause();
        if(newsListItem!=null) {
            java.util.Map<String, Object> props2 = new HashMap<>();
            // Unlisted flags fall through default into case 16 and get liveType 1, like 16 and 27.
            // Flags 6, 8 and 9 give 2, and 7, 22, 23 and 24 give 3.
            switch (newsListItem.getFlag()){
                default:
                case 16:
                case 27:
                    props2.put("liveType", 1);
                    break;
                case 6:
                case 8:
                case 9:
                    props2.put("liveType", 2);
                    break;
                case 7:
                case 22:
                case 23:
                case 24:
                    props2.put("liveType", 3);
                    break;
            }
            // Time is sent in whole seconds: dividing by 1000 truncates, so 1999 becomes 1.
            props2.put("time", totalReadTime / 1000L);
            props2.put("liveId", newsListItem.getNews_id());
            props2.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            RecordManager.record(RecordManager.getDefault(), RecordManager.Action.LIVE_DETAIL_REMAIN_TIME, props2);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(newsListItem!=null) {
            java.util.Map<String, Object> props2 = new HashMap<>();
            switch (newsListItem.getFlag()){
                default:
                case 16:
                case 27:
                    props2.put("liveType", 1);
                    break;
                case 6:
                case 8:
                case 9:
                    props2.put("liveType", 2);
                    break;
                case 7:
                case 22:
                case 23:
                case 24:
                    props2.put("liveType", 3);
                    break;
            }
            props2.put("liveId", newsListItem.getNews_id());
            // The channel here comes from getValue(2), while onPause reports getCurrentValue.
            props2.put("channelId", ChannelStateHolder.getInstance().getValue(2));
            RecordManager.record(RecordManager.getDefault(), RecordManager.Action.LOAD_LIVE_DETAIL, props2);
        }
    }
}
