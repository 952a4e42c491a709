/*
 * Shows the result of a red-packet claim. It registers with EventBus for the fragment's lifetime
 * and, on a RedPacketGetEvent, switches between the success layout with the packet info and the
 * failure layout. Tapping the detail image opens UserMessageActivity on page 2 and posts a
 * RedPacketDetailEvent.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketGetFragment extends BaseFragment {

    /**
     * The three views are assigned by the generated RedPacketGetFragment_ViewBinding.
     */
    @BindView(R.id.layout_fail)
    RelativeLayout mLayoutFail;

    @BindView(R.id.layout_success)
    RelativeLayout mLayoutSuccess;

    @BindView(R.id.textView_packet_info)
    TextView mPacketInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_red_packet_get;
    }

    @OnClick(R.id.img_go_detail)
    public void goUserNotification() {
        Intent intent = new Intent(getContext(), UserMessageActivity.class);
        // default_page is read by UserMessageActivity to choose its starting page; 2 is the value
        // sent here.
        intent.putExtra("default_page", 2);
        getContext().startActivity(intent);
        EventBus.getDefault().post(new RedPacketDetailEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription starts in onCreate and ends in onDestroy, so results that arrive while
        // the fragment exists but before its view is bound would reach null view fields.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes view visibility and text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(RedPacketGetEvent event) {
        if (event.isSuccess) {
            mLayoutFail.setVisibility(View.GONE);
            mLayoutSuccess.setVisibility(View.VISIBLE);
            // packetInfo stays null when RedPacketShowFragment posts a result without an entity.
            mPacketInfo.setText(event.packetInfo);
        } else {
            mLayoutFail.setVisibility(View.VISIBLE);
            mLayoutSuccess.setVisibility(View.GONE);
        }
    }

}
