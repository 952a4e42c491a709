/*
 * Applies the profit summary and income list response to MyIncomeMainActivity. Both success and
 * failure first stop the loading indicator chosen by needRefresh. They then either fill the
 * totals, list and withdraw icon or fall back to an empty state with zeroed totals. A successful
 * refresh also chains into prepareCash, so withdrawal limits are fetched after the totals.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitEntity;

import com.hongyuan.news.R;

class ProfitInfoCallback extends HttpObserver<HttpResultEntity<ProfitEntity>> {
    final MyIncomeMainActivity activity;

    ProfitInfoCallback(MyIncomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        if(activity.myIncomeListview != null) {
            // needRefresh is set by PagingListener: true means pull-to-refresh is showing, false
            // means load-more is running.
            if(activity.needRefresh) {
                activity.myIncomeListview.setRefreshing(false);
            }else{
                activity.myIncomeListview.finishLoadMore();
            }
        }
        // Failure shows the no-income view and resets all three totals to "0.00".
        activity.myIncomeListLl.setVisibility(View.GONE);
        activity.noIncomeTipsLl.setVisibility(View.VISIBLE);
        activity.totalIncomeCountTv.setText("0.00");
        activity.withdrawalsCountTv.setText("0.00");
        activity.noMentionCountTv.setText("0.00");
    }

    @Override
    public void onFinish() {
        // Only defers to HttpObserver's own finish handling.
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ProfitEntity> baseEntity) throws Exception {
        if(activity.isFinishing()) return;
        if (activity.myIncomeListview != null) {
            if (activity.needRefresh) {
                activity.myIncomeListview.setRefreshing(false);
                // Only a refresh triggers prepareCash; load-more pages do not refetch the
                // withdrawal limits.
                activity.prepareCash();
            } else {
                activity.myIncomeListview.finishLoadMore();
            }
        }
        if (baseEntity != null&&baseEntity.getData()!=null) {
            // The cursor only advances on a positive last id. A zero or negative id keeps the old
            // pageCount, so the next load-more repeats it.
            if(baseEntity.getData().getLast_data_id()>0){
                activity.pageCount = baseEntity.getData().getLast_data_id();
            }
            if(baseEntity.getData().getProfit_info()!=null){
                // A total profit of exactly 0 shows the empty-state view instead of the list.
                if(baseEntity.getData().getProfit_info().getTotal_profit() == 0){
                    activity.myIncomeListLl.setVisibility(View.GONE);
                    activity.noIncomeTipsLl.setVisibility(View.VISIBLE);
                }else{
                    activity.myIncomeListLl.setVisibility(View.VISIBLE);
                    activity.noIncomeTipsLl.setVisibility(View.GONE);
                }
                // When profit_info is present the list is replaced, not appended.
                activity.adapter.setData(baseEntity.getData().getList());
                activity.totalIncomeCountTv.setText(activity.getString(R.string.withdraw_yuan, baseEntity.getData().getProfit_info().getTotal_profit_yuan()));
                activity.withdrawalsCountTv.setText(activity.getString(R.string.withdraw_yuan, baseEntity.getData().getProfit_info().getCash_profit_yuan()));
                activity.noMentionCountTv.setText(activity.getString(R.string.withdraw_yuan, baseEntity.getData().getProfit_info().getUncash_profit_yuan()));
                // These raw values are in hundredths of the displayed unit, as WithdrawCallback
                // divides them by 100. For example, an uncash_profit of 1250 is shown as 12.5.
                activity.loadedCount = baseEntity.getData().getProfit_info().getTotal_profit();
                activity.recordCount = baseEntity.getData().getProfit_info().getCash_profit();
                activity.withdrawableAmount = baseEntity.getData().getProfit_info().getUncash_profit();
                activity.wechatBound = baseEntity.getData().getProfit_info().isIs_binded();
                // The withdraw button uses the no-cash image exactly when nothing is withdrawable.
                if(activity.withdrawableAmount == 0){
                    activity.withdrawIv.setImageResource(R.mipmap.my_income_withdraw_no_cash);
                }else{
                    activity.withdrawIv.setImageResource(R.mipmap.my_income_withdraw_cash);
                }
            }else {
                // Without profit_info the response is treated as a further page and appended to
                // the adapter.
                activity.adapter.addData(baseEntity.getObject().getList());
            }
        }else{
            // A null body or data produces the same empty state as a failed request.
            activity.myIncomeListLl.setVisibility(View.GONE);
            activity.noIncomeTipsLl.setVisibility(View.VISIBLE);
            activity.totalIncomeCountTv.setText("0.00");
            activity.withdrawalsCountTv.setText("0.00");
            activity.noMentionCountTv.setText("0.00");
        }
    }
}
