/*
 * Routes comment bar actions on the websocket detail page. Comment opens the comment menu after a
 * login check, collect goes through startLoginThen with CollectToggleRunnable, and right control
 * and share are passed to the host activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

class WebSocketCommentBarListener implements CommentBottomBar.CommentListener {
    final WebSocketDetailFragment fragment;

    WebSocketCommentBarListener(WebSocketDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onLeftControlClick() {
        // Any exception from building or recording the analytics event is swallowed, so the
        // comment flow below still runs.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("type", 1);
            properties.put("newsId", fragment.newsListItem.getNews_id());
            RecordManager.record(fragment.getWhere(), RecordManager.Action.COMMENT, properties);
        } catch (Exception e) {
        }
        // Without a login and bind, nothing more happens. With no detail loaded yet, the click is
        // ignored, and a detail with can_comment false shows the cannot-comment toast.
        if (LoginManager.getInstance().checkLoginAndBind(fragment.activity)) {
            NewsDetail detail = fragment.newsDetail;
            if (detail != null) {
                if (detail.can_comment) {
                    fragment.commentMenuPop.setTarget(null);
                    fragment.commentMenuPop.showIfNotAdded();
                } else {
                    ToastDialogHelper.showResToastShort(fragment.getContext(), R.string.cannot_comment);
                }
            }
        }
    }

    @Override
    public void onCollectClick() {
        // Collect starts only once a news detail has loaded; the toggle is passed as a
        // CollectToggleRunnable for startLoginThen to run.
        if (fragment.newsDetail != null) {
            if (!LoginManager.getInstance().startLoginThen(fragment.activity,
                    new CollectToggleRunnable(this))) {

            }
        }
    }

    @Override
    public void onRightControlClick() {
        fragment.activity.onRightControlClick();
    }

    @Override
    public void share() {
        fragment.activity.openShareMenu();
    }
}
