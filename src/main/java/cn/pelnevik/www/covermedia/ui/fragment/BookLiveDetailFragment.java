/*
 * Detail screen for a bookable live item that has no player. initView finds the title, watcher
 * count, banner and optional back views, hooks up the subscribe view and starts loadData.
 * postReplyEvent then pushes the loaded dynamic info to the activity, the subscribe state, the
 * list item and the watcher label. Detail events are applied through a runnable on the UI thread.
 * onResume and onPause each record an analytics event with a liveType taken from the item's flag,
 * the live id and a channel value, and onPause also sends the time spent.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookLiveDetailFragment extends BaseNewsDetailFragment {

    @BindView(R.id.live_subscribed_view)
    LiveSubscribeView mLiveSubscribeView;

    @BindView(R.id.live_brief)
    TextView mBriefTextView;

    ImageView banner;
    TextView titleView;

    TextView watcherNumView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_book_normal_live_detail;
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title);
        watcherNumView = view.findViewById(R.id.watcher_num);
        banner = view.findViewById(R.id.banner);
        View mBackButton = view.findViewById(R.id.back);
        // The back view may not be in the layout, so the click listener is attached only when it
        // is found.
        if(mBackButton != null){
            mBackButton.setOnClickListener(new BookLiveBackClickListener(this));}

        mLiveSubscribeView.setEventListener(new BookLiveSubscribeListener(this));
        loadData();
    }

    @Override
    protected void postReplyEvent() {
       activity.setDynamicInfo(dynamicInfo);
       mLiveSubscribeView.setSubscribed(dynamicInfo.is_booked);
       newsListItem.setIs_booked(dynamicInfo.is_booked);

       watcherNumView.setText(CountFormatter.formatCount(dynamicInfo.review_count));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent event) {
        // The handler already runs on the main thread, so runOnUiThread runs the runnable at once,
        // before setNewsDetail.
        activity.runOnUiThread(new LiveMainEventRunnable(this,event));
        activity.setNewsDetail(newsDetail);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(newsListItem!=null) {
            Map<String, Object> props2 = new HashMap<>();
            // Flags 16 and 27 give liveType 1, and so does any unlisted flag, because default
            // falls through into case 16. Flags 6, 8 and 9 give 2, and 7, 22, 23 and 24 give 3.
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
            // totalReadTime is divided by 1000 and truncated, so 65432 becomes 65.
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
            Map<String, Object> props2 = new HashMap<>();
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
            // This event reads channel value 2, while the pause event uses getCurrentValue.
            props2.put("channelId", ChannelStateHolder.getInstance().getValue(2));
            RecordManager.record(RecordManager.getDefault(), RecordManager.Action.LOAD_LIVE_DETAIL, props2);
        }
    }
}
