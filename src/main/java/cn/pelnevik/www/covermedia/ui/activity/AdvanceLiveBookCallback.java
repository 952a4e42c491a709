/*
 * Handles the reply to a request that books or unbooks one item in the advance live list. A
 * status-0 reply toasts the matching success message, sets the item's booked flag to the opposite
 * of wasBooked and refreshes only that row. A failure toasts a booking error, and onFinish hides
 * the blank view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class AdvanceLiveBookCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final AdvanceLiveListActivity activity;
    /**
     * 被预约前的状态
     */
    final boolean wasBooked;
    /**
     * Adapter index of the item. The flag is written by this index, so it must still refer to the
     * same entry when the reply arrives.
     */
    final int position;

    AdvanceLiveBookCallback(AdvanceLiveListActivity activity, boolean wasBooked, int position) {
        this.activity = activity;
        this.wasBooked = wasBooked;
        this.position = position;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (activity.isFinishing()) {
            return;
        }
        ToastDialogHelper.showResToast(activity, R.string.book_failed);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> response) throws Exception {
        super.onSuccess(response);
        if (activity.isFinishing()) {
            return;
        }
        // A non-zero status counts as a rejected request: the server's message is shown and the
        // item is left unchanged.
        if (response == null || response.getStatus() != 0) {
            ToastDialogHelper.showTextToast(activity, response.getMessage());
            return;
        }

        ToastDialogHelper.showResToast(activity, wasBooked ? R.string.unbook_success : R.string.book_success);
        ((NewsListItemEntity) activity.adapter.getDataList().get(position)).setIs_booked(!wasBooked);
        activity.adapter.refreshItem(position);
    }
}
