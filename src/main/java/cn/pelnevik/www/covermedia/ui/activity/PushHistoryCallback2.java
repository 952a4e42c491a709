/*
 * Handles one push-history response. The list's loading state is ended on both failure and
 * success. On success it ignores the result if the activity is finishing, stops on a null or empty
 * push list, and otherwise stores last_id on the activity and appends the built items to the
 * adapter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class PushHistoryCallback2 extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final PushHistoryActivity activity;

    PushHistoryCallback2(PushHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        // The view can be null once the activity's views are unbound; the failure path does no
        // isFinishing check.
        if (activity.superRecyclerView != null) {
            activity.superRecyclerView.finishLoading();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> resultEntity) throws Exception {
        super.onSuccess(resultEntity);
        // Returning here skips finishLoading and any adapter change on a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.superRecyclerView != null) {
            activity.superRecyclerView.finishLoading();
        }
        // A null result, null object or empty push_list returns quietly, with no toast and lastId
        // unchanged.
        if (resultEntity == null || resultEntity.getObject() == null
                || EmptyCheckUtil.isEmptyList(resultEntity.getObject().getPush_list())) {
            return;
        }
        List<MessageEntity> list = resultEntity.getObject().getPush_list();
        // lastId is stored even when the adapter is null and no items are appended.
        activity.lastId = resultEntity.getObject().getLast_id();
        if (EmptyCheckUtil.isEmptyList(list)) {
            ToastDialogHelper.showResToastUnlessShown(activity, R.string.no_more, true);
        } else {
            if (activity.adapter != null) {
                // buildItems receives the new list together with activity.messages and false, and
                // its result is appended after the items already shown.
                activity.adapter.addItems(activity.buildItems(list, activity.messages, false));
            }
        }
    }
}
