/*
 * Shows the user's income screen: a paged list of earning videos from /profit/getProfitList and a
 * withdraw flow. initViews attaches VideoIncomeAdapter and PagingListener, then loads the first
 * page; ProfitInfoCallback receives each response. The withdraw button chooses among a
 * WeChat-binding dialog, a full-amount confirmation, a limited-amount confirmation and a
 * cannot-withdraw dialog, based on withdrawableAmount, wechatBound and withdrawAmount. Dialog
 * listeners and callbacks in this package carry the flow on, with requestCash posting /profit/cash
 * to WithdrawCallback. A WeChat auth event with code 2 runs ThirdBindTask, and checkNetwork
 * switches between the list and the no-network panel before each load.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitPrepareCashEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitVideoEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoadingDialogActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsAdviseDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIncomeMainActivity extends LoadingDialogActivity implements SuperRecyclerView.ItemClickListener {
    static final String TAG = "MyIncomeMainActivity";

    @BindView(R.id.withdraw_iv)
    ImageView withdrawIv; //提现按钮

    @BindView(R.id.my_income_head_ll)
    RelativeLayout myIncomeHeadLl; //收益的头部

    @BindView(R.id.my_income_list_ll)
    LinearLayout myIncomeListLl; //收益列表的根布局

    @BindView(R.id.total_income_ll)
            //目前总收益
            LinearLayout totalIncomeLl;

    @BindView(R.id.no_income_tips_ll)
    //暂无收益提示
            LinearLayout noIncomeTipsLl;

    @BindView(R.id.total_income_count_tv)
            //收益金额
            TextView totalIncomeCountTv;

    @BindView(R.id.check_withdraw_records_iv)
            //查看提现记录
                    ImageView checkWithdrawRecordsIv;

    @BindView(R.id.go_to_video_shoot_iv)
    //去投稿按钮
            ImageView goToVideoShootIv;

    @BindView(R.id.my_income_listview)
    //我的收益列表
            SuperRecyclerView myIncomeListview;

    @BindView(R.id.no_network_view)
    LinearLayout noNetWorkLl;

    @BindView(R.id.retry_tv)
    TextView retryTv;

    @BindView(R.id.withdrawals_count_tv)
    TextView withdrawalsCountTv; //可提现总金额

    @BindView(R.id.total_income_tips_tv)
    TextView totalIncomeTipsTv;

    @BindView(R.id.no_mention_count_tv)
    TextView noMentionCountTv;

    int pageCount = 0;
    /**
     * Sent unchanged as page_size and show_video_list with every list request.
     */
    private int pageSize = 30;
    private int showVideoList = 1;
    boolean needRefresh = true;
    int loadedCount = 0;
    //记录提现记录条数
    int recordCount = 0;
    //记录可提现金额
    int withdrawableAmount = 0;
    //提现限额
    int withdrawLimit = 100000;
    //本次提现金额
    int withdrawAmount = -1;
    boolean wechatBound = false; //微信是否已绑定


    @Override
    protected int getLayoutResId() {
        return R.layout.my_income_layout;
    }

    /**
     * The adapter and paging listener are attached before the first request so the callback has
     * somewhere to put the data; dataId 0 asks for the list from the start.
     */
    @Override
    protected void initViews() {
        myIncomeListview.setOnSuperRecyclerItemClickInterface(this);
        adapter = new VideoIncomeAdapter(this, myIncomeListview);
        myIncomeListview.setAdapter(adapter);
        myIncomeListview.setOnSuperRecyclerInterface(new PagingListener(this));
        needRefresh = true;
        loadProfitList(0);
    }

    /**
     * 请求收益信息
     *
     * @param dataId 页面显示的最后收益id, 表示增量加载
     */
    final void loadProfitList(int dataId) {
        // checkNetwork returns true when offline, after it has already shown the no-network panel
        // and toast, so no request is sent.
        if (checkNetwork()) {
            return;
        }
        noIncomeTipsLl.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("show_video_list", showVideoList);
        params.put("last_data_id", dataId);
        // ProfitInfoCallback receives the ProfitEntity result and updates this activity.
        HttpManager.getInstance().postData("/profit/getProfitList",
                params, ProfitEntity.class, new ProfitInfoCallback(this));
    }

    /**
     * 提现二次确认
     * @param amount 提现金额（分）
     */
    final void showWithdrawConfirmDialog(int amount) {
        // The helper returns the inflated content view at index 0 and the dialog at index 1, as
        // the casts below assume.
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_withdraw_count_dialog, R.drawable.dialog_bg_transparent, true);
        View contentView = (View)objects[0];
        Dialog dialog = (Dialog) objects[1];
        final TextView dialogTitle = contentView.findViewById(R.id.title_tv);
        dialogTitle.setText(getString(R.string.profit_withdraw_title));
        final TextView withdrawCount = contentView.findViewById(R.id.withdraw_count_tv);
        // amount is in fen, so for example 12345 becomes 123.45f before the withdraw_yuan format.
        String textStr = getString(R.string.withdraw_yuan, ((float)amount / 100));
        String confirmStr = getString(R.string.withdraw_confirm_text1, textStr);
        SpannableString spannableString = new SpannableString(confirmStr);
        // The formatted amount is enlarged inside the sentence; withdraw_confirm_text1 must
        // contain its argument, or indexOf returns -1 and setSpan throws.
        int start = confirmStr.indexOf(textStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.profit_cash_size));
        spannableString.setSpan(sizeSpan, start, start + textStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        withdrawCount.setText(spannableString);
        TextView tipsTv = contentView.findViewById(R.id.can_withdraw_tips_tv);
        tipsTv.setText(getString(R.string.profit_withdraw_continue_tips));
        tipsTv.setTextColor(Color.parseColor("#ff6a6a6a"));
        final TextView cancel = contentView.findViewById(R.id.withdraw_cancel_tv);
        cancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
        final TextView confirm = contentView.findViewById(R.id.withdraw_confirm_tv);
        // The confirm listener receives the amount and the dialog, so the withdrawal uses the
        // value shown in this dialog.
        confirm.setOnClickListener(new RemoveItemDismissListener(this, amount, dialog));
    }

    /**
     * 提现金额受限时的确认弹框
     */
    final void showWithdrawLimitDialog(int amount) {
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_withdraw_count_dialog, R.drawable.dialog_bg_transparent, true);
        View contentView = (View)objects[0];
        Dialog dialog = (Dialog) objects[1];
        final TextView dialogTitle = contentView.findViewById(R.id.title_tv);
        dialogTitle.setText(getString(R.string.profit_withdraw_counts_title));
        final TextView withdrawCount = contentView.findViewById(R.id.withdraw_count_tv);
        String finalAmount = getString(R.string.withdraw_yuan, ((float)amount / 100));
        String finalLimit = getString(R.string.withdraw_yuan, ((float)withdrawLimit / 100));
        String confirmStr = getString(R.string.withdraw_confirm_text2, finalAmount, finalLimit);
        SpannableString spannableString = new SpannableString(confirmStr);
        int start1 = confirmStr.indexOf(finalAmount);
        // lastIndexOf is used for the limit so that, when amount and limit format to the same
        // text, for example both "1000.00", the two spans land on different occurrences, assuming
        // the amount appears before the limit in the format.
        int start2 = confirmStr.lastIndexOf(finalLimit);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.profit_cash_size));
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.profit_cash_size));
        spannableString.setSpan(sizeSpan1, start1, start1 + finalAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan2, start2, start2 + finalLimit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        withdrawCount.setText(spannableString);
        TextView tipsTv = contentView.findViewById(R.id.can_withdraw_tips_tv);
        // The tip formats the limit directly as a float yuan value rather than through
        // withdraw_yuan.
        tipsTv.setText(getString(R.string.profit_withdraw_limit_tips, ((float)withdrawLimit / 100)));
        tipsTv.setTextColor(Color.parseColor("#fffc2663"));
        final TextView cancel = contentView.findViewById(R.id.withdraw_cancel_tv);
        final TextView confirm = contentView.findViewById(R.id.withdraw_confirm_tv);
        cancel.setOnClickListener(new DismissDialogListener(this, dialog));
        confirm.setOnClickListener(new RemoveItemConfirmListener(this, amount, dialog));
    }

    /**
     * 发起提现请求
     *
     * @param amount 提现金额
     */
    final void requestCash(int amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        HttpManager.getInstance().postDataWithLifecycle(this, "/profit/cash", params,
                Object.class, new WithdrawCallback(this, amount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(WxAuthEvent wxAuthEvent) {
        //微信认证激活
        if (wxAuthEvent.event_code == 2) {
            // The subscriber already runs on the main thread, so runOnUiThread executes
            // ThirdBindTask immediately instead of posting it.
            String openId = wxAuthEvent.openId;
            runOnUiThread(new ThirdBindTask(this, openId));
        }
    }

    /**
     * 微信未绑定时的弹框
     */
    private void showBindWechatDialog() {
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_withdraw_bind_wechat_dialog, R.drawable.dialog_bg_transparent, true);
        Object contentView = objects[0];
        Dialog dialog = (Dialog) objects[1];
        // The layout root itself is cast to ImageView, so the whole dialog content is the tap
        // target that starts binding.
        ImageView bindWechat = (ImageView) contentView;
        bindWechat.setOnClickListener(new WechatBindListener(this, dialog));
    }

    /**
     * 获取提现预览信息
     */
    final void prepareCash() {
        // The preview request sends no parameters; PrepareCashCallback handles the
        // ProfitPrepareCashEntity result.
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postDataWithLifecycle(this, "/profit/prepareCash",
                params, ProfitPrepareCashEntity.class, new PrepareCashCallback(this));
    }

    /**
     * 无法提现时的弹框
     */
    final void showCannotWithdrawDialog() {
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_can_not_withdraw_dialog, R.drawable.dialog_bg_transparent, true);
        View contentView = (View)objects[0];
        Dialog dialog = (Dialog) objects[1];
        final TextView withdrawCount = contentView.findViewById(R.id.withdraw_count_tv);
        // Here withdrawLimit is shown as the minimum needed to withdraw, enlarged inside
        // withdraw_error_text in the same way as the confirm dialog.
        String minWithdraw = getString(R.string.withdraw_yuan, ((float)withdrawLimit / 100));
        String textStr = getString(R.string.withdraw_error_text, minWithdraw);
        SpannableString spannableString = new SpannableString(textStr);
        int start = textStr.indexOf(minWithdraw);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.profit_cash_size));
        spannableString.setSpan(sizeSpan, start, start + minWithdraw.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        withdrawCount.setText(spannableString);
        final TextView confirm = contentView.findViewById(R.id.withdraw_confirm_tv);
        confirm.setOnClickListener(new DismissDialogAltListener(this, dialog));
    }

    /**
     * 监测网络
     *
     * @return true 没网，false 有网
     */
    private boolean checkNetwork() {
        // Uses the application context for the check; offline hides the list and shows the retry
        // panel, and online reverses both.
        if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance())) {
            noNetWorkLl.setVisibility(View.VISIBLE);
            myIncomeListLl.setVisibility(View.GONE);
            ToastDialogHelper.showToast(this,
                    getString(R.string.public_topic_network_error));
            return true;
        }

        noNetWorkLl.setVisibility(View.GONE);
        myIncomeListLl.setVisibility(View.VISIBLE);
        return false;
    }

    final void showWithdrawFailedDialog() {
        // The layout root is an ImageView that closes the dialog when tapped.
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_withdraw_failed_dialog, R.drawable.dialog_bg_transparent, true);
        Object contentView = objects[0];
        Dialog dialog = (Dialog) objects[1];
        ImageView backToProfit = (ImageView) contentView;
        backToProfit.setOnClickListener(new DialogDismissClickListener(this, dialog));
    }

    final void showWithdrawSuccessDialog() {
        // Same single-image layout as the failed dialog, closed through CancelDialogListener.
        Object[] objects = ToastDialogHelper.showLayoutDialogWithTitle(this,
                R.layout.profit_withdraw_success_dialog, R.drawable.dialog_bg_transparent, true);
        Object contentView = objects[0];
        Dialog dialog = (Dialog) objects[1];
        ImageView backToProfit = (ImageView) contentView;
        backToProfit.setOnClickListener(new CancelDialogListener(this, dialog));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the adapter's data list directly, so it must match the list shown; the
        // item's broke_news_id, relate_type and position are passed to the detail screen.
        ProfitVideoEntity profitVideoEntity = adapter.getDataList().get(position);
        NewsAdviseDetailActivity.start(this, profitVideoEntity.getBroke_news_id(),
                position, profitVideoEntity.getRelate_type(), true);
    }

    /**
     * Assigned in initViews; null before then, so onItemClick depends on initViews having run.
     */
    BaseHolderAdapter<ProfitVideoEntity, SparseViewHolder> adapter;

    @OnClick({R.id.check_withdraw_records_iv, R.id.go_to_video_shoot_iv,
            R.id.withdraw_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_withdraw_records_iv://提现记录入口
                RecordManager.record(RecordManager.createPage(
                        ChannelStateHolder.getInstance().getCurrentChannelId()),
                        RecordManager.Action.CLICK_CHECK_WITHDRAW_RECORD);
                // With no withdraw records a toast is shown instead of opening an empty records
                // page.
                if (recordCount != 0) {
                    startActivity(new Intent().setClass(MyIncomeMainActivity.this,
                            WithdrawRecordsActivity.class));
                } else {
                    ToastDialogHelper.showToast(this, "暂无提现记录");
                }
                break;

            case R.id.go_to_video_shoot_iv://去投稿按钮
                // With ContainerActivity in the stack, NewsClueActivity opens directly; otherwise
                // a NewsDetailChannelEvent carrying the current channel id is posted for its
                // subscribers.
                if (ActivityStackManager.getInstance().hasActivity(ContainerActivity.class)) {
                    NewsClueActivity.start(this);
                } else {
                    NewsDetailChannelEvent event = new NewsDetailChannelEvent();
                    event.channelId = ChannelStateHolder.getInstance().getCurrentChannelId();
                    EventBus.getDefault().post(event);
                }
                break;

            case R.id.withdraw_iv: //提现按钮
                RecordManager.record(RecordManager.createPage(
                        ChannelStateHolder.getInstance().getCurrentChannelId()),
                        RecordManager.Action.CLICK_WITHDRAW);
                // For example, with withdrawableAmount 5000 and WeChat bound, withdrawAmount 5000
                // shows the plain confirmation, 3000 shows the limit dialog, and 0 or -1 shows the
                // cannot-withdraw dialog; withdrawableAmount 0 only shows a toast.
                if (withdrawableAmount != 0) {
                    // 检测微信是否已绑定
                    if (!wechatBound) {
                        showBindWechatDialog();
                        // return acts like break here, since nothing follows the switch.
                        return;
                    }
                    if (withdrawAmount == withdrawableAmount) {
                        showWithdrawConfirmDialog(withdrawAmount);
                    } else if (withdrawAmount > 0) {
                        showWithdrawLimitDialog(withdrawAmount);
                    } else {
                        showCannotWithdrawDialog();
                    }
                } else {
                    ToastDialogHelper.showToast(this, "暂无待提取收益");
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.retry_tv)
    public void onViewClicked() {
        // Retry reloads from the start with dataId 0, and the network check runs again first.
        loadProfitList(0);
    }
}
