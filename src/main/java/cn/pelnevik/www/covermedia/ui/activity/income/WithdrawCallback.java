/*
 * Handles the withdrawal request for a fixed amount. On status 0 it shows the success dialog,
 * subtracts the amount from the locally held withdrawable balance, recomputes the withdrawn total
 * and refreshes the two labels and the withdraw icon. It then calls prepareCash to reload the
 * limits. Loading is hidden on failure, on success and again in onFinish.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import com.hongyuan.news.R;

class WithdrawCallback extends HttpObserver<HttpResultEntity<Object>> {
    final MyIncomeMainActivity activity;
    /**
     * The amount is in the same hundredths unit as the activity's balances.
     */
    final int amount;

    WithdrawCallback(MyIncomeMainActivity activity, int amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        activity.hideLoading();
        activity.showWithdrawFailedDialog();


    }

    @Override
    public void onFinish() {
        // onFinish also hides loading, so a nonzero status still ends the loading state.
        activity.hideLoading();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> baseEntity) throws Exception {
        if (baseEntity != null && baseEntity.getStatus() == 0) {

            activity.showWithdrawSuccessDialog();
            activity.hideLoading();
            // Balances are updated locally without refetching. For example, loadedCount 3000,
            // withdrawableAmount 1200 and amount 500 give a withdrawable amount of 700 and
            // recordCount 2300, displayed as 23.0 and 7.0.
            activity.withdrawableAmount = activity.withdrawableAmount - amount;
            activity.recordCount = activity.loadedCount - activity.withdrawableAmount;
            activity.withdrawalsCountTv.setText(activity.getString(R.string.withdraw_yuan, (float) (activity.recordCount) / 100));
            activity.noMentionCountTv.setText(activity.getString(R.string.withdraw_yuan, (float) (activity.withdrawableAmount) / 100));
            // The no-cash image appears only when the balance reaches exactly 0.
            if (activity.withdrawableAmount == 0) {
                activity.withdrawIv.setImageResource(R.mipmap.my_income_withdraw_no_cash);
            } else {
                activity.withdrawIv.setImageResource(R.mipmap.my_income_withdraw_cash);
            }
            // Refetches the withdrawal limits, so the next withdraw attempt compares fresh values.
            activity.prepareCash();

        }
    }
}
