/*
 * A bottom-anchored, screen-wide dialog that lists timer choices: three durations in minutes and
 * two further options. The owner pushes the selected row, the remaining time and two texts through
 * updateCountDown, and the adapter redraws every row from those fields. The selected duration row
 * shows a running countdown and an icon, and the selected row gets a highlight colour. A
 * CountDownEvent with isCountDown false clears the selection. The dialog registers itself on the
 * default EventBus when built, so unregisterEventBus must be called once it is no longer used.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.CountDownEvent;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ScreenUtil;
import cn.pelnevik.www.covermedia.decoration.ColorDividerItemDecoration;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountDownDialog extends Dialog {
    AudioDetailListAdapter adapter;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.list)
    RecyclerView mListView;

    /**
     * Static, so the selected row is shared by every instance of this dialog; -1 means that no row
     * is selected.
     */
    static int selectedIndex;
    String timeText;
    /**
     * Passed to the countdown view of the selected duration row each time that row is bound.
     */
    long remainingTime;//剩余时间
    Context context;
    private String defaultTimeText;

    /**
     * Binding comes before setupWindow because that method uses mListView, and context is stored
     * first because setupWindow reads it.
     */
    public CountDownDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.audio_detail_count_down_dialog);
        ButterKnife.bind(this);
        this.context = context;
        setupWindow();
        EventBus.getDefault().register(this);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(context);

        window.setAttributes(layoutParams);
        mListView.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        // A 1 dp divider in the g2_day colour separates the rows.
        mListView.addItemDecoration(new ColorDividerItemDecoration(context, LinearLayout.VERTICAL, (int) DensityUtil.dp2px(1), context.getResources().getColor(R.color.g2_day)));
        adapter = new AudioDetailListAdapter(context);
        mListView.setAdapter(adapter);
    }

    /**
     * Rebinds every row, which restarts the visible countdown from the given remaining time.
     */
    public void updateCountDown(int selectedIndex, long remainingTime, String timeText, String defaultTimeText) {
        this.selectedIndex = selectedIndex;
        this.timeText = timeText;
        this.remainingTime = remainingTime;
        this.defaultTimeText = defaultTimeText;
        adapter.notifyDataSetChanged();
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public class AudioDetailListAdapter extends RecyclerView.Adapter {

        //15、30、60、当前音频播放完后停止、取消定时设置
        final  String[] items = new String[]{"15", "30", "60", "当前音频播放完后停止", "取消定时设置"};
        final CountDownDialog dialog = CountDownDialog.this;
        private LayoutInflater inflater;

        /**
         * Minutes for the first three rows, matched by position to the first three items.
         */
        private final int[] durations = new int[]{15,30,60};

        public AudioDetailListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // items is final and set at construction, so this always returns 5.
            return items != null ? items.length : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the RecyclerView supplies the row's layout params.
            View view = inflater.inflate(R.layout.audio_detail_countdown_item, null);
            return new AudioListItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((AudioListItemHolder) holder).bind(position);
        }

        protected class AudioListItemHolder extends BaseViewHolder {
            @BindView(R.id.tv_left)
            TextView leftTv;
            @BindView(R.id.tv_middle)
            TextView middleTv;
            @BindView(R.id.tv_right)
            CountdownView countdownView;
            @BindView(R.id.iv_count_down)
            ImageView countDownIv;
            @BindView(R.id.rl_item)
            RelativeLayout itemRL;
            final AudioDetailListAdapter adapter = AudioDetailListAdapter.this;

            public AudioListItemHolder(View itemView) {
                super(itemView);
                // Every row is at least 47 dp tall.
                itemView.setMinimumHeight((int) DensityUtil.dp2px(47));
            }

            final long getDurationMillis(int position){
                if (position < 3){
                    // Position 0 gives 15 * 60 * 1000 = 900000 ms. Positions 3 and up return 0,
                    // because they have no duration.
                    return durations[position] * 60 * 1000;
                }
                return 0;
            }

            public void bind(final int position) {
                leftTv.setText(items[position]);
                // Only the duration rows show the minute unit label.
                if (position < 3) {
                    middleTv.setText("分钟");
                    middleTv.setVisibility(View.VISIBLE);
                } else {
                    middleTv.setVisibility(View.GONE);
                }
                if (position == selectedIndex) {
                    // A selected duration row runs its countdown from remainingTime and shows the
                    // icon. Any other selected row stops its timer and hides both views.
                    if (position < 3) {
                        countdownView.startTimer(remainingTime);
                        countdownView.setVisibility(View.VISIBLE);
                        countDownIv.setVisibility(View.VISIBLE);
                    } else {
                        countdownView.cancelTimer();
                        countdownView.setVisibility(View.GONE);
                        countDownIv.setVisibility(View.GONE);

                    }
                    // timeText must be non-null when row 3 is selected. That row keeps the normal
                    // b2_day colour when timeText differs from defaultTimeText, and it takes the
                    // r1_day highlight when they match. Every other selected row is highlighted.
                    if (position == 3 && !timeText.equals(defaultTimeText)) {
                        leftTv.setTextColor(context.getResources().getColor(R.color.b2_day));
                        middleTv.setTextColor(context.getResources().getColor(R.color.b2_day));
                    } else {
                        leftTv.setTextColor(context.getResources().getColor(R.color.r1_day));
                        middleTv.setTextColor(context.getResources().getColor(R.color.r1_day));
                    }

                } else {
                    // Rows are recycled, so an unselected row must cancel any timer it started
                    // while bound to the selected position.
                    countdownView.cancelTimer();
                    countdownView.setVisibility(View.GONE);
                    countDownIv.setVisibility(View.GONE);
                    leftTv.setTextColor(context.getResources().getColor(R.color.b2_day));
                    middleTv.setTextColor(context.getResources().getColor(R.color.b2_day));
                }
                // Each bind sets a new listener carrying this holder and position.
                itemRL.setOnClickListener(new CountDownItemClickListener(this,position));
            }
        }

        /**
         * A false value makes every registered dialog, this one included, clear its selection in
         * onMainEvent.
         */
        void postCountDownEvent(boolean isCountDown) {
            EventBus.getDefault().post(new CountDownEvent(isCountDown));
        }

    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CountDownEvent event) {
        // Only a stop event changes the list; a start event leaves the selection as it is.
        if (!event.isCountDown){
            selectedIndex = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        // The isShowing guard means a second call does not show the window again.
        if (!isShowing()) {
            super.show();
        }
    }
}
