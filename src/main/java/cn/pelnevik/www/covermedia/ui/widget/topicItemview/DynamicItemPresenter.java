/*
 * Handles the user actions on a single dynamic item: delete, image tap, like, opening the detail,
 * comment, topic link and share. Most handlers record an analytics event whose page and action
 * depend on where the item is shown, then either post a request through HttpManager or open a
 * screen or dialog. Request results go to callback objects built around this presenter. openDetail
 * stores a page type in CurrentPageTracker that the like, topic and share handlers read back later
 * to tell which list a detail screen was opened from.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicLikeEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.ui.activity.ImageGalleryActivity;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.util.ClickThrottle;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class DynamicItemPresenter implements TopicItemCallback {
    /**
     * Item whose id, topic id, image list, comment count, video and share info the handlers read;
     * set in the constructor.
     */
    DynamicItemData dynamicItem;
    /**
     * Used to build dialogs, intents and the share helper; share only shows its dialog when this
     * is an Activity.
     */
    Context context;

    DynamicItemPositionListener listener;

    public DynamicItemPresenter(Context context, DynamicItemData dynamicItem, DynamicItemPositionListener listener) {
        this.dynamicItem = dynamicItem;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Posts the item's dynamic_id to /topic/dynamicDel with no confirmation step of its own; the
     * reply is parsed as a plain Object and handed to DeleteDynamicCallback, which is given this
     * presenter.
     */
    final void deleteDynamic() {
        Map<String, Object> headerParams = new HashMap<>();
        headerParams.put("dynamic_id", dynamicItem.getDynamicId());

        HttpManager.getInstance().postData("/topic/dynamicDel", headerParams, Object.class, new DeleteDynamicCallback(this));
    }

    @Override
    public void onDeleteClick() {
        // Channel id 0 logs the delete under the home page; any other channel logs it under
        // PAGE_MINE_SETTING.
        if(ChannelStateHolder.getInstance().getCurrentChannelId()==0) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_DELETE_IN_DYNAMIC_LIST, whereMap);
        } else {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.TOPIC_DELETE_IN_DYNAMIC_LIST, whereMap);
        }
        // The record is written before the dialog appears, so a cancelled delete is still logged.
        // The confirm listener wraps this presenter, and the cancel listener also receives the
        // dialog itself.
        CommonDialog commonDialog = new CommonDialog(context, true);
        commonDialog.setTitleText(context.getString(R.string.delete_dynamic_dialog_title));
        commonDialog.setConfirmListener(new DynamicItemClickListener(this));
        commonDialog.setCancelListener(new DismissDialogClickListener(this,commonDialog));
        commonDialog.show();
    }

    @Override
    public void onImageClick(int i) {
        // i is the position of the tapped image and is forwarded unchanged as the gallery's start
        // position.
        Map<String, Object> whereMap = new HashMap<>();
        whereMap.put("dynamicId", dynamicItem.getDynamicId());
        if(ChannelStateHolder.getInstance().getCurrentChannelId()==0) {
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.IMAGE_CLICK_IN_DYNAMIC_PUBLISH, whereMap);
        } else {
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.IMAGE_CLICK_IN_DYNAMIC_PUBLISH, whereMap);

        }
        // The click is logged before this block, so it is recorded even when no gallery opens: an
        // empty image list skips the launch, and a null list or any other failure is caught and
        // only printed.
        try {

            if (dynamicItem.getImageUrls().size() > 0) {
                // URLs are copied in list order, so index n of the array matches index n of
                // getImageUrls(); with three images the array has length 3 and POS i picks among
                // them.
                String[] imgLists = new String[dynamicItem.getImageUrls().size()];
                for (int n = 0; n < dynamicItem.getImageUrls().size(); n++) {
                    imgLists[n] = dynamicItem.getImageUrls().get(n).getPic_url();
                }
                openImageGallery(context, i, imgLists);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts ImageGalleryActivity with the URL array under the DATA extra and the start index
     * under POS.
     */
    void openImageGallery(Context context,int i, String[] imgLists) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("DATA", imgLists);
        intent.putExtra("POS", i);
        context.startActivity(intent);

    }

    @Override
    public void setLiked(boolean liked) {

        // These are separate ifs, not else-ifs. Page type 3 is split by getPageType(), which
        // openDetail sets to 1 from the list and 3 from the publish page.
        if((CurrentPageTracker.getInstance()).detectPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.PRAISE_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.PRAISE_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 4) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.PRAISE_CLICK_IN_DYNAMIC_IN_PUBLISH, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 3) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.PRAISE_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH , whereMap);
        }


        Map<String, Object> headerParams = new HashMap<>();
        headerParams.put("dynamic_id", dynamicItem.getDynamicId());
        // undo is the opposite of the requested state: liked true sends undo false, and
        // liked false sends undo true.
        headerParams.put("undo", !liked);
        headerParams.put("type", 1);

        // PraiseStateCallback is built with this presenter and the requested liked value; the
        // reply is parsed as DynamicLikeEntity.
        HttpManager.getInstance().postData("praise", headerParams, DynamicLikeEntity.class,new PraiseStateCallback(this, liked));
    }

    @Override
    public void openDetail() {
        // ClickThrottle keyed on open_detail rejects rapid repeats; a rejected click returns
        // before navigating and before the stored page type changes.
        if (!ClickThrottle.tryAcquire(context, "open_detail"))
        {
            return;
        }

        // Only the user's own item with a video passes its video URL along; every other item opens
        // by id alone.
        if (dynamicItem.isMine() && dynamicItem.getVideoDetail() != null)
        {
            FollowManager.openDynamicDetailWithSource(context, dynamicItem.getDynamicId(),dynamicItem.getVideoDetail().getVideoUrl());
        } else
        {
            FollowManager.openDynamicDetailById(context, dynamicItem.getDynamicId());
        }

        // Runs after navigation has started. A detect value of 1 stores 1 and 4 stores 3; any
        // other value, such as 3 when opening from a detail screen, leaves the stored type as it
        // was, so the original list is kept.
        if((CurrentPageTracker.getInstance()).detectPageType() == 1) {
            CurrentPageTracker.getInstance().setPageType(1);
        } else if((CurrentPageTracker.getInstance()).detectPageType() == 4) {
            CurrentPageTracker.getInstance().setPageType(3);
        }
    }

    @Override
    public void onCommentClick() {
        // Comment taps record no analytics event, and a null item does nothing.
        if (dynamicItem != null)
        {

                // With a bound mobile number the detail opens in comment mode at once; the last
                // argument is true only when the item has no comments.
                if ((LoginManager.getInstance()).isMobileBound())
                {
                    FollowManager.openDynamicDetailWithMode(context, dynamicItem.getDynamicId(), true, dynamicItem.getCommentCount() == 0);
                } else
                {
                    // Without a bound number, only an item with zero comments goes through
                    // checkLoginAndBindThen, given a runnable built around this presenter; for
                    // example commentCount 5 opens the detail directly with the last argument
                    // false.
                    if (dynamicItem.getCommentCount() == 0)
                    {
                        LoginManager.getInstance().checkLoginAndBindThen(context, new UiThreadPostRunnable(this));
                    } else
                    {
                        FollowManager.openDynamicDetailWithMode(context, dynamicItem.getDynamicId(), true, dynamicItem.getCommentCount() == 0);
                    }
                }
            
        }
    }

    @Override
    public void onTopicClick() {
        // The topic page opens before the event is recorded. Example: after openDetail from the
        // publish page (detect 4) stored 3, a topic tap inside the detail (detect 3) logs
        // TOPIC_LINK_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH with both ids.
        FollowManager.openTopicHomePage(context, dynamicItem.getTopicId());
        if((CurrentPageTracker.getInstance()).detectPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_LINK_CLICK_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_LINK_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 4) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            // Publish-page events also carry topicId; the home-list events carry only dynamicId.
            whereMap.put("topicId", dynamicItem.getTopicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.TOPIC_LINK_CLICK_IN_DYNAMIC_IN_PUBLISH, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 3) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            whereMap.put("topicId", dynamicItem.getTopicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.TOPIC_LINK_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH , whereMap);
        }
    }

    @Override
    public void share() {
        // Same page-type routing as setLiked and onTopicClick, done before any dialog is shown.
        if((CurrentPageTracker.getInstance()).detectPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.SHARE_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 1) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.SHARE_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 4) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.SHARE_CLICK_IN_DYNAMIC_IN_PUBLISH, whereMap);
        }if((CurrentPageTracker.getInstance()).detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 3) {
            Map<String, Object> whereMap = new HashMap<>();
            whereMap.put("dynamicId", dynamicItem.getDynamicId());
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.SHARE_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH , whereMap);
        }
        // ShareHelper needs an Activity, so a non-Activity context shows no dialog even though the
        // share event has already been recorded. The helper gets the item's share info and a
        // ShareCallback built around this presenter.
        if (context instanceof Activity) {
            NewShareMenuDialog dialog = new NewShareMenuDialog(context);
            dialog.setShareListener(new ShareHelper((Activity) this.context, this.dynamicItem.getShareInfo(), new ShareCallback(this)));
            dialog.show();
        }
    }

}
