/*
 * Handles the server reply to a praise request sent by NewsPraiseClickListener. On success it
 * inverts the entity's is_praise flag, takes the praise count from the reply, and shows a tip and
 * a toast. It also logs the action with a user identifier, posts a video event for flag-4 items,
 * and refreshes the holder's count display. Every other reply changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class PraiseResponseCallback extends HttpObserver<HttpResultEntity<PraiseEntity>> {

    /**
     * Source of the entity and holder the request was made for. The callback mutates that entity
     * directly.
     */
    private NewsPraiseClickListener outerHolder;

    PraiseResponseCallback(NewsPraiseClickListener listener){
        super();
        this.outerHolder = listener;
    }


    @Override
    protected void onSuccess(HttpResultEntity<PraiseEntity> response) throws Exception {
        // Without a tip view the whole reply is ignored, so the entity keeps its old state and
        // count.
        if (outerHolder.holder.adapter.tipView == null) {
            return;
        }
        // Success means a non-null reply and body with status 0.
        if(response!=null&&response.getObject()!=null&&response.getStatus()==0){
            PraiseEntity result=response.getObject();
            // The new state is the old one inverted. The reply supplies only the count.
            outerHolder.entity.dynamicInfo.is_praise=!outerHolder.entity.dynamicInfo.is_praise;
            outerHolder.entity.dynamicInfo.praise_count =(result.getPraise_count());
            if(outerHolder.entity.dynamicInfo.is_praise){
                outerHolder.holder.adapter.tipView.setTipText(" +1");
                outerHolder.holder.adapter.tipView
                        .show(outerHolder.holder.mPraiseStatusIv);
                ToastDialogHelper.showYesToast(FMApplication.getInstance(),FMApplication.getInstance().getString(R.string.thumb_success));
            }else{
                ToastDialogHelper.showYesToast(FMApplication.getInstance(),FMApplication.getInstance().getString(R.string.unthumb_success));
            }
            LoginResult login = LoginManager.getInstance().getLoginResult();
            String mobile = login == null ? "" : login.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                // The identifier falls back from mobile to user_id, and to an empty string with no
                // login. For example, a user with no mobile and id 42 is logged as "42".
                mobile = login == null ? "" : "" + login.getUser_id();
            }
            // Passes 1 when the item is now praised and 2 when it is not.
            ProvinceRecordManager.thumbsUpLog(mobile,""+outerHolder.entity.news_id,outerHolder.entity.news_title
                    ,outerHolder.entity.dynamicInfo.is_praise ? 1 : 2,"0");
            // Only items whose flag is 4 post an event, code 8 after praising and 9 after
            // unpraising, both with -1001.
            if(outerHolder.holder.adapter.newsItem.getFlag() == 4) {//视频点赞状态通知
                if (outerHolder.entity.dynamicInfo.is_praise) { //视频点赞
                    EventBus.getDefault().post(new CurrentVideoEvent(8, outerHolder.entity.news_id, -1001));
                } else { //视频取消点赞
                    EventBus.getDefault().post(new CurrentVideoEvent(9, outerHolder.entity.news_id, -1001));
                }
            }
            // Runs last, so the view shows the server count and the toggled state.
            outerHolder.holder.updatePraiseCount(outerHolder.entity.dynamicInfo.praise_count
                    , outerHolder.entity.dynamicInfo.is_praise);
        }
    }

}
