/*
 * Handles the comment bottom bar on the text broadcast screen. Left input and right menu taps open
 * the fragment's comment popup, collect runs LiveCollectTask once login succeeds, and share opens
 * the activity's share menu. The left path first logs an analytics event, then checks login and
 * binding, then checks whether the loaded news detail allows comments.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

class LiveCommentBarListener implements CommentBottomBar.CommentListener {
    final TextBroadcastFragment fragment;

    LiveCommentBarListener(TextBroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftControlClick() {
        // Analytics failures are swallowed so a recording error never blocks opening the comment
        // input.
        try {
            HashMap<String, Object> paramsList = new HashMap<>();
            // The type is the 1-based page index of the view pager; for example, page 0 is
            // recorded as type 1.
            paramsList.put("type", fragment.viewPager.getCurrentItem() + 1);
            RecordManager.record(RecordManager.getCurrentPage(), RecordManager.Action.CLICK_COMMENT_INPUT_IN_LIVE_DETAIL, paramsList);
        } catch (Exception e) {
        }
        // Nothing happens until the user is logged in and bound, or while the news detail has not
        // loaded yet.
        if (LoginManager.getInstance().checkLoginAndBind(fragment.activity)) {
            if (fragment.newsDetail != null) {
                if (fragment.newsDetail.can_comment) {
                    // The popup's target is cleared before it is shown, so it does not carry over
                    // a target set earlier.
                    fragment.commentMenuPop.setTarget(null);
                    fragment.commentMenuPop.showIfNotAdded();
                } else {
                    ToastDialogHelper.showToast(fragment.getContext(), R.string.cannot_comment);
                }
            }
        }
    }

    @Override
    public void onRightControlClick() {
        // Unlike the left control, this opens the popup without any login or can_comment check.
        fragment.commentMenuPop.showIfNotAdded();
    }

    @Override
    public void onCollectClick() {
        if (fragment.newsDetail != null) {
            // LiveCollectTask is handed to startLoginThen, which runs it after login; the boolean
            // result is not acted on.
            if (LoginManager.getInstance().startLoginThen(fragment.activity, new LiveCollectTask(this))) {
            }
        }
    }

    @Override
    public void share() {
        fragment.activity.openShareMenu();
    }
}
