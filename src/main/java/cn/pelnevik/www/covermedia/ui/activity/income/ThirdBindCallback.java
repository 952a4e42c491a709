/*
 * Handles the third-party bind request made by ThirdBindTask. On status 0 it chooses a withdrawal
 * dialog by comparing the amounts that PrepareCashCallback stored on the activity. Any other
 * status, or a request failure, shows the withdraw-failed dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.util.LogUtil;

class ThirdBindCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ThirdBindTask parent;

    ThirdBindCallback(ThirdBindTask parent) {
        this.parent = parent;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        parent.activity.hideLoading();
        parent.activity.showWithdrawFailedDialog();
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> baseEntity) throws Exception {
        // With status 0 the dialog is chosen by amount. For example, withdrawAmount 500 against
        // withdrawableAmount 800 shows the limit dialog for 500. A withdrawAmount of 0 shows the
        // cannot-withdraw dialog.
        if (baseEntity.getStatus() == 0) {
            if (parent.activity.withdrawAmount == parent.activity.withdrawableAmount) {
                parent.activity.showWithdrawConfirmDialog(parent.activity.withdrawAmount);

            } else if (parent.activity.withdrawAmount > 0) {
                parent.activity.showWithdrawLimitDialog(parent.activity.withdrawAmount);

            } else {
                parent.activity.showCannotWithdrawDialog();
            }


        } else {
            // A nonzero status shows the failure dialog and logs the server message under the
            // activity's TAG.
            parent.activity.showWithdrawFailedDialog();
            LogUtil.logVerbose(MyIncomeMainActivity.TAG, "绑定失败原因=" + baseEntity.getMessage());
        }
    }
}
