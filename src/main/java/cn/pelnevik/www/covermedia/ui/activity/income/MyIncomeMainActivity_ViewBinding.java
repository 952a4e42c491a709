/*
 * Wires MyIncomeMainActivity's view fields to views found in a source view. The four tappable
 * views (video shoot, withdraw records, withdraw, retry) each get their own click listener. Those
 * four views are also stored here so that unbind can detach their listeners. Construction must
 * happen before the activity touches any bound field, and unbind clears everything in a single
 * call that may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

/**
 * Holds the bound activity until unbind sets it to null, which marks the bindings as cleared.
 */
public class MyIncomeMainActivity_ViewBinding implements Unbinder {
    private MyIncomeMainActivity target;

    /**
     * These four fields keep the clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View goToVideoShootView;

    private View checkWithdrawRecordsView;

    private View withdrawView;

    private View retryView;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which throw if the id is missing or
     * the view has the wrong type. The quoted string only names the field in that error.
     */
    public MyIncomeMainActivity_ViewBinding(final MyIncomeMainActivity target, View source) {
        this.target = target;

        View view;
        target.totalIncomeTipsTv = Utils.findRequiredViewAsType(source, R.id.total_income_tips_tv, "field 'totalIncomeTipsTv'", TextView.class);
        target.totalIncomeCountTv = Utils.findRequiredViewAsType(source, R.id.total_income_count_tv, "field 'totalIncomeCountTv'", TextView.class);
        target.totalIncomeLl = Utils.findRequiredViewAsType(source, R.id.total_income_ll, "field 'totalIncomeLl'", LinearLayout.class);
        target.withdrawalsCountTv = Utils.findRequiredViewAsType(source, R.id.withdrawals_count_tv, "field 'withdrawalsCountTv'", TextView.class);
        target.noMentionCountTv = Utils.findRequiredViewAsType(source, R.id.no_mention_count_tv, "field 'noMentionCountTv'", TextView.class);
        target.myIncomeHeadLl = Utils.findRequiredViewAsType(source, R.id.my_income_head_ll, "field 'myIncomeHeadLl'", RelativeLayout.class);
        // Clickable views are found once as plain Views, then cast into the activity field. The
        // same instance is kept locally for unbinding.
        view = Utils.findRequiredView(source, R.id.go_to_video_shoot_iv, "field 'goToVideoShootIv' and method 'onViewClicked'");
        target.goToVideoShootIv = Utils.castView(view, R.id.go_to_video_shoot_iv, "field 'goToVideoShootIv'", ImageView.class);
        goToVideoShootView = view;
        // Each clickable view gets a distinct listener class that holds both this binding and the
        // target activity.
        view.setOnClickListener(new MyIncomeViewClickListener(this, target));
        target.noIncomeTipsLl = Utils.findRequiredViewAsType(source, R.id.no_income_tips_ll, "field 'noIncomeTipsLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.check_withdraw_records_iv, "field 'checkWithdrawRecordsIv' and method 'onViewClicked'");
        target.checkWithdrawRecordsIv = Utils.castView(view, R.id.check_withdraw_records_iv, "field 'checkWithdrawRecordsIv'", ImageView.class);
        checkWithdrawRecordsView = view;
        view.setOnClickListener(new MyIncomeTapClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.withdraw_iv, "field 'withdrawIv' and method 'onViewClicked'");
        target.withdrawIv = Utils.castView(view, R.id.withdraw_iv, "field 'withdrawIv'", ImageView.class);
        withdrawView = view;
        view.setOnClickListener(new MyIncomeButtonClickListener(this, target));
        // The list is a SuperRecyclerView, the same widget whose refresh and load-more callbacks
        // PagingListener handles.
        target.myIncomeListview = Utils.findRequiredViewAsType(source, R.id.my_income_listview, "field 'myIncomeListview'", SuperRecyclerView.class);
        target.myIncomeListLl = Utils.findRequiredViewAsType(source, R.id.my_income_list_ll, "field 'myIncomeListLl'", LinearLayout.class);
        target.noNetWorkLl = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'noNetWorkLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.retry_tv, "field 'retryTv' and method 'onViewClicked'");
        target.retryTv = Utils.castView(view, R.id.retry_tv, "field 'retryTv'", TextView.class);
        retryView = view;
        view.setOnClickListener(new MyIncomeSimpleClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyIncomeMainActivity target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalIncomeTipsTv = null;
        target.totalIncomeCountTv = null;
        target.totalIncomeLl = null;
        target.withdrawalsCountTv = null;
        target.noMentionCountTv = null;
        target.myIncomeHeadLl = null;
        target.goToVideoShootIv = null;
        target.noIncomeTipsLl = null;
        target.checkWithdrawRecordsIv = null;
        target.withdrawIv = null;
        target.myIncomeListview = null;
        target.myIncomeListLl = null;
        target.noNetWorkLl = null;
        target.retryTv = null;

        // Listeners are cleared before the stored views are dropped; clearing them afterwards
        // would hit null.
        goToVideoShootView.setOnClickListener(null);
        goToVideoShootView = null;
        checkWithdrawRecordsView.setOnClickListener(null);
        checkWithdrawRecordsView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
