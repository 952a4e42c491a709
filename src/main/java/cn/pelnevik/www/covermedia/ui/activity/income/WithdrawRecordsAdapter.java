/*
 * Binds each withdrawal record into a row of the records list. The amount is formatted through
 * R.string.withdraw_yuan after dividing the stored integer by 100, the payment time goes through
 * DateUtil, and account, merchant and description are copied in as they are. The status code then
 * picks the status text, icon, colour and which of the entry and remark rows show. Rows come from
 * one layout, wrapped in a SparseViewHolder that finds child views by id.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsInfoEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;

import com.hongyuan.news.R;

class WithdrawRecordsAdapter extends BaseHolderAdapter<WithdrawRecordsInfoEntity, SparseViewHolder> {

    /**
     * The activity supplies the strings, drawables and colours used when binding.
     */
    final WithdrawRecordsActivity activity;

    WithdrawRecordsAdapter(WithdrawRecordsActivity withdrawRecordsActivity, SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
        this.activity = withdrawRecordsActivity;
    }

    @Override // cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter
    public void bindItem(SparseViewHolder sparseViewHolder, WithdrawRecordsInfoEntity withdrawRecordsInfoEntity, int i) {
        // All eight child views are looked up on every bind through the holder's id lookup.
        TextView amountView = (TextView) sparseViewHolder.getView(R.id.withdraw_count_tv);
        TextView timeView = (TextView) sparseViewHolder.getView(R.id.withdraw_time_tv);
        TextView statusView = (TextView) sparseViewHolder.getView(R.id.withdraw_status_tv);
        TextView accountView = (TextView) sparseViewHolder.getView(R.id.accout_entry_tv);
        TextView merchantView = (TextView) sparseViewHolder.getView(R.id.accout_paying_tv);
        TextView descView = (TextView) sparseViewHolder.getView(R.id.entry_detail_tv);
        LinearLayout entryRow = (LinearLayout) sparseViewHolder.getView(R.id.entry_ll);
        LinearLayout remarkRow = (LinearLayout) sparseViewHolder.getView(R.id.remark_ll);
        // The stored amount is in hundredths; for example 1250 is cast to 1250.0f, divided to
        // 12.5f and passed as the single format argument. Casting before the division keeps the
        // fraction that integer division would drop.
        amountView.setText(String.valueOf(this.activity.getString(R.string.withdraw_yuan, new Object[]{Float.valueOf(((float) withdrawRecordsInfoEntity.getAmount()) / 100.0f)})));
        timeView.setText(DateUtil.formatDateTime(withdrawRecordsInfoEntity.getPayment_time()));
        accountView.setText(withdrawRecordsInfoEntity.getRecord_account());
        merchantView.setText(withdrawRecordsInfoEntity.getMerchant());
        descView.setText(withdrawRecordsInfoEntity.getDesc());
        // Statuses 2, 3 and 4 each set the label, icon, colour and entry row; any other value
        // returns without touching them, so a recycled row keeps what its previous bind set.
        if (withdrawRecordsInfoEntity.getStatus() == 2) {
            statusView.setText(this.activity.getResources().getText(R.string.withdraw_waitting));
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.waiting);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first; the same step repeats in the other two branches.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusView.setCompoundDrawables(drawable, null, null, null);
            statusView.setTextColor(this.activity.getResources().getColor(R.color.waitting_yellow));
            // Waiting records hide the entry row and fall through to hide the remark row as well.
            entryRow.setVisibility(View.GONE);
        } else if (withdrawRecordsInfoEntity.getStatus() == 3) {
            statusView.setText(this.activity.getResources().getText(R.string.withdraw_success));
            Drawable drawable2 = this.activity.getResources().getDrawable(R.drawable.success);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            statusView.setCompoundDrawables(drawable2, null, null, null);
            statusView.setTextColor(this.activity.getResources().getColor(R.color.success_green));
            // Only the success branch shows the entry row.
            entryRow.setVisibility(View.VISIBLE);
        } else if (withdrawRecordsInfoEntity.getStatus() == 4) {
            statusView.setText(this.activity.getResources().getText(R.string.withdraw_failed));
            Drawable drawable3 = this.activity.getResources().getDrawable(R.drawable.failed);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            statusView.setCompoundDrawables(drawable3, null, null, null);
            statusView.setTextColor(this.activity.getResources().getColor(R.color.failed_red));
            entryRow.setVisibility(View.GONE);
            // Failed records hide the entry row, show the remark row and return before the final
            // line would hide it again.
            remarkRow.setVisibility(View.VISIBLE);
            return;
        } else {
            return;
        }
        // Reached only for statuses 2 and 3, so their remark row is always hidden.
        remarkRow.setVisibility(View.GONE);
    }

    @Override // cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter
    public SparseViewHolder createHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        return new SparseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.my_income_withdraw_records_item, viewGroup, false));
    }
}
