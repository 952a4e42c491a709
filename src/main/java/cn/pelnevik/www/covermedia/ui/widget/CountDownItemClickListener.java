/*
 * Handles a tap on one row of the countdown dialog's list. It records the click with the current
 * channel's page info, saves the row as the selected index, stores that row's duration, refreshes
 * the list and closes the dialog. It then starts or stops CountDownService by row position and
 * shows a confirmation toast: rows 0 to 2 start a timed countdown, row 3 starts the service in its
 * other mode, and any higher position cancels. Each branch ends by posting a countdown event, true
 * when started and false when cancelled.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

//设置倒计时的监听
class CountDownItemClickListener implements View.OnClickListener {
    final CountDownDialog.AudioDetailListAdapter.AudioListItemHolder holder;
    final int position;

    CountDownItemClickListener(CountDownDialog.AudioDetailListAdapter.AudioListItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        HashMap param = new HashMap<>();
        param.put("audioId", this.holder.adapter.dialog.timeText);
        param.put("index", this.position);
        RecordManager.record(RecordManager.getPageInfo(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.DETAIL_COUNT_DOWN_ITEM_CLICK, param);
        // selectedIndex is static, so the choice is shared by every CountDownDialog instance, not
        // just this one.
        CountDownDialog.selectedIndex = this.position;
        this.holder.adapter.dialog.remainingTime = this.holder.getDurationMillis(this.position);
        // Redraw all rows after the selection has changed, before the dialog is dismissed.
        this.holder.adapter.dialog.adapter.notifyDataSetChanged();
        this.holder.adapter.dialog.dismiss();
        switch(this.position) {
        case 0:
        case 1:
        case 2:
            // Mode 0 with the row's duration in milliseconds and a null text argument.
            CountDownService.start(this.holder.adapter.dialog.context, 0, this.holder.getDurationMillis(this.position), null, this.position);
            ToastDialogHelper.showYesToast(this.holder.adapter.dialog.context, this.holder.adapter.dialog.context.getString(R.string.count_down_set_tip1, this.holder.adapter.items[this.position]));
            this.holder.adapter.postCountDownEvent(true);
            break;
        case 3:
            // Mode 1 passes a zero duration and the dialog's timeText instead.
            CountDownService.start(this.holder.adapter.dialog.context, 1, 0L, this.holder.adapter.dialog.timeText, this.position);
            ToastDialogHelper.showYesToast(this.holder.adapter.dialog.context, this.holder.adapter.dialog.context.getString(R.string.count_down_set_tip2));
            this.holder.adapter.postCountDownEvent(true);
            break;
        default:
            //取消倒计时
            CountDownService.stop(this.holder.adapter.dialog.context);
            ToastDialogHelper.showYesToast(this.holder.adapter.dialog.context, this.holder.adapter.dialog.context.getString(R.string.count_down_set_tip3));
            this.holder.adapter.postCountDownEvent(false);
        }

    }
}
