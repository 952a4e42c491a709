/*
 * Shows a red packet that, when tapped, asks the user to log in and then runs
 * RedPacketShowRunnable. The coupon request posts the activity id of the entity given through
 * setEntity to enews/getCoupon, with RedPacketShowCallback as the receiver. Results go out as a
 * RedPacketGetEvent, which RedPacketGetFragment shows.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;
import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RedPacketShowFragment extends BaseFragment {

    @BindView(R.id.imageView_showPacket)
    ImageView mImageRedPacket;

    CoverRedPacketEntity packetEntity;

    /**
     * packetInfo is filled only when an entity is given, so a failure can be posted with a null
     * entity.
     */
    void postRedPacketResult(CoverRedPacketEntity entity, boolean isSuccess) {
        RedPacketGetEvent event = new RedPacketGetEvent();
        event.isSuccess = isSuccess;
        if (entity != null) {
            event.packetInfo = entity.getName();
        }
        EventBus.getDefault().post(event);
    }

    /**
     * setEntity must have been called first, because the activity id is read from packetEntity.
     */
    final void requestCoupon() {
        HashMap<String, Object> paramsList = new HashMap<>();
        paramsList.put("activity_id", packetEntity.getActivity_id());
        HttpManager.getInstance().postData("enews/getCoupon", paramsList, CoverRedPacketEntity.class, new RedPacketShowCallback(this));
    }

    public void setEntity(CoverRedPacketEntity entity) {
        packetEntity = entity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_red_packet_show;
    }

    @OnClick(R.id.imageView_showPacket)
    public void onRedPacketClick() {
        // The runnable is passed to startLoginThen so the follow-up work happens only after login.
        LoginManager.getInstance().startLoginThen(getContext(), new RedPacketShowRunnable(this));
    }
}
