/*
 * Holder for one video list row whose confirm button starts playback. The tap sets TimeUtil's
 * suppression flag, shows the share control, and hides the time label and the confirm layer. It
 * then posts a NewVideoPlayEvent with the row's current adapter position on the default EventBus.
 * Its views are filled in by the matching view binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.NewVideoPlayEvent;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.media.player2.TimeUtil;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

public class VideoListAdapter$VideoHolder extends NewsListViewHolder {
    @BindView(R.id.box_bottom)
    LinearLayout boxBottom;
    @BindView(R.id.video_time_tv)
    TextView mTimeTv;
    @BindView(R.id.video_btns)
    VideoBtnsViews mBtns;
    @BindView(R.id.video_player)
    ListVideoView mVideoPlayer;
    @BindView(R.id.video_title_tv)
    TextView mTitleTv;
    
    /**
     * 视频遮罩
     * */
    @BindView(R.id.video_mask_in_list)
    View mMask;
    
    //点击立即查看相关
    @BindView(R.id.confirm_container)
    ViewGroup mConfirmContainer;

    /**
     * Refreshed from getAdapterPosition on each confirm, so it follows the row after list changes.
     * It may be RecyclerView.NO_POSITION (-1) if the holder has no position at that moment.
     */
    private int position;

    @OnClick(R.id.video_confirm_ok_btn)
    public void confirm() {
        /**
         * 播放视频->
         *          1.隐藏时间层
         *          2.显示分享分支
         *          3.隐藏确认层，通知播放
         */
        TimeUtil.suppressed = true;
        
        mBtns.setShareVisible(true);
        mTimeTv.setVisibility(View.GONE);

        mConfirmContainer.setVisibility(View.GONE);

        NewVideoPlayEvent event = new NewVideoPlayEvent();
        position = getAdapterPosition();
        event.pos = position;
        EventBus.getDefault().post(event);

    }

    /**
     * Passes the item view and the owning list adapter to the base holder.
     */
    protected VideoListAdapter$VideoHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
    }
}
