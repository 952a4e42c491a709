/*
 * Handles the button tap on a score task row. A finished task ignores the tap. Otherwise the
 * task's action string picks where to go: the phone-binding screen, the invite screen, or a
 * JumpToChannelEvent posted on EventBus so a listening screen switches channels. A second chain
 * then maps the same action to an analytics record and returns without one for actions it does not
 * list. Bind-phone and invite record in the first step, so they log through a different path from
 * the rest.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.ScoreOpEntity;
import cn.pelnevik.www.covermedia.event.JumpToChannelEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.InviteActivity;
import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class ScoreTaskClickListener implements View.OnClickListener {
    final ScoreTaskAdapter adapter;
    final boolean done;
    final ScoreOpEntity scoreOp;
    final Context context;

    ScoreTaskClickListener(ScoreTaskAdapter adapter, boolean done, ScoreOpEntity scoreOp, Context context) {
        this.adapter = adapter;
        this.done = done;
        this.scoreOp = scoreOp;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // done was fixed when the row was bound, so the tap reflects the state shown at that time.
        if (done) {
            return;
        }

        String action = scoreOp.getAction();
        // action must not be null, because this equals call is its first use.
        if(action.equals("bind_phone")) {
            // 跳转到绑定手机页面
            if (!TextUtils.isEmpty(LoginManager.getInstance().getLoginResult().mobile))
                return;
            // This runs only when no mobile is bound; with a mobile, the tap returns before any
            // recording.
            context.startActivity(new Intent(context, PhoneBindActivity.class));
            RecordManager.record(RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_MINE_SCORE_TASK_BIND_PHONE);
        } else {
            if (action.equals("invitation_code")) {
                // 邀请好友
                RecordManager.record(RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId()),
                        RecordManager.Action.CLICK_MINE_SCORE_TASK_INVITE_FRIEND);
                // The click is recorded before the invite screen starts.
                InviteActivity.start(context);
            } else if(action.equals("publish_dynamic") ||
                action.equals("follow_user")) {
                // 跳转到频道
                JumpToChannelEvent event = new JumpToChannelEvent();
                // Publishing and following tasks also set channelId from ChannelStateHolder's
                // timestamp; the content tasks below leave it unset.
                event.index = 0;
                event.where = 1;
                event.channelId = ChannelStateHolder.getInstance().getTimestamp();
                EventBus.getDefault().post(event);
            } else if(action.equals("collection") ||
                action.equals("discuss") ||
                action.equals("share") ||
                action.equals("live_detail") ||
                action.equals("audio_open") ||
                action.equals("video_open") ||
                action.equals("news_detail")) {
                // 跳转到首页频道
                JumpToChannelEvent event = new JumpToChannelEvent();
                // Uses the same index and where as the branch above, but leaves channelId at the
                // value JumpToChannelEvent starts with.
                event.index = 0;
                event.where = 1;
                EventBus.getDefault().post(event);
            }
        }
        RecordManager.Where where;
        RecordManager.Action recordAction;
        // In this second lookup, bind_phone and invitation_code reach the final else and return,
        // since they were recorded above. Any action not listed also records nothing.
        if (action.equals("news_detail")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_ARTICLE_DETAIL_IN_SCORE;
        } else if (action.equals("video_open")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_PLAY_VIDEO_IN_SCORE;
        } else if (action.equals("live_detail")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_LIVE_IN_SCORE;
        } else if (action.equals("audio_open")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_AUDIO_IN_SCORE;
        } else if (action.equals("share")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_SHARE_IN_SCORE;
        } else if (action.equals("discuss")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_COMMENT_IN_SCORE;
        } else if (action.equals("collection")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_FAVORITE_ARTICLE_IN_SCORE;
        } else if (action.equals("follow_user")) {
            where = RecordManager.Where.PAGE_HOME;
            recordAction = RecordManager.Action.CLICK_FOCUS_IN_SCORE;
        } else if (action.equals("publish_dynamic")) {
            where = RecordManager.Where.PAGE_HOME;
            // publish_dynamic records under the home page, like every other action in this chain.
            recordAction = RecordManager.Action.CLICK_PUBLISH_DYNAMIC;
        } else {
            return;
        }
        RecordManager.record(where, recordAction);
    }
}
