/*
 * Handles the pre-withdrawal lookup. On success it copies the daily limit, the remaining
 * withdrawable amount and the amount allowed this time into activity fields. ThirdBindCallback
 * later compares those fields to pick a dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitPrepareCashEntity;

class PrepareCashCallback extends HttpObserver<HttpResultEntity<ProfitPrepareCashEntity>> {
    final MyIncomeMainActivity activity;

    PrepareCashCallback(MyIncomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(HttpResultEntity<ProfitPrepareCashEntity> baseEntity) throws Exception {
        // Skips all updates once the activity is finishing.
        if(activity.isFinishing()) return;
        // A null result or empty object leaves the previous limit and amount values untouched.
        if (baseEntity != null && baseEntity.getObject() != null) {

            ProfitPrepareCashEntity entity = baseEntity.getObject();

            activity.withdrawLimit = entity.getEvery_day_limit_amount();
            activity.withdrawableAmount = entity.getWhole_surplus_amount();
            // withdrawAmount is later compared with withdrawableAmount. Equal values lead to a
            // confirm dialog, while a smaller positive value leads to a limit dialog.
            activity.withdrawAmount = entity.getThis_time_can_cash_amount();


        }
    }
}
