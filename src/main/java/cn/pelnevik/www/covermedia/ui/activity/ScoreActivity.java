/*
 * Points screen. initViews sets up an eight-column sign-in strip and a task list, then requests
 * the sign state and the task list from the server through callback objects. bindSignState fills
 * the strip and, once today is signed, runs a countdown to midnight. showSignDialog reports the
 * streak. onSignRecordLoaded turns the server's year, month and day tree into the month-keyed map
 * that goSignRecord sends to the record screen. Point totals arrive as a ScoreTaskEvent on the
 * main thread. The sign button is disabled on tap, and only bindSignState makes it clickable
 * again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.http.HttpManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.ScoreEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.data.entity.SignRecordListEntity;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreSignAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreTaskAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.hongyuan.news.R;

import stats2.Statistics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreActivity extends BaseActivity {

    /**
     * goInfo ignores the tap while this stays empty.
     */
    String infoUrl = "";

    @BindView(R.id.img_score_btn_sign)
    ImageView img_score_btn_sign;

    @BindView(R.id.txt_score_total_num)
    TextView txt_score_total_num;
    @BindView(R.id.txt_score_today_num)
    TextView txt_score_today_num;
    @BindView(R.id.txt_score_sign_detail)
    TextView txt_score_sign_detail;
    @BindView(R.id.txt_score_sign_count_time)
    TextView txt_score_sign_count_time;

    @BindView(R.id.recycler_sign_record)
    RecyclerView recycler_sign_record;
    @BindView(R.id.recycler_score_task)
    RecyclerView recycler_score_task;

    private ScoreSignAdapter signAdapter;
    /**
     * Keyed by month number as text, in insertion order; buildSignRecordMap replaces the whole map
     * rather than adding to it.
     */
    private LinkedHashMap<String, List<ScoreSignEntity>> signRecordMap = new LinkedHashMap<>();

    ScoreTaskAdapter taskAdapter;

    /**
     * Exists only while today is signed; it is cancelled before a new one is made and again in
     * onDestroy, so no tick outlives the screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Statistics.init(this, LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance()
            .getLoginResult().mobile : null);

        // Eight columns match the eight slots that bindSignState builds, so the strip fits on one
        // row.
        recycler_sign_record.setLayoutManager(new GridLayoutManager(this,8));
        signAdapter = new ScoreSignAdapter(this);
        recycler_sign_record.setAdapter(signAdapter);

        taskAdapter = new ScoreTaskAdapter(this);
        recycler_score_task.setLayoutManager(new LinearLayoutManager(this));
        recycler_score_task.setAdapter(taskAdapter);

        placeholder();

        loadUserSign();

        loadTaskList();
    }

    @OnClick(R.id.img_back)
    public void goBack(){
        finish();
    }

    @OnClick(R.id.txt_score_btn_explain)
    public void goInfo(){
        // With no URL there is nothing to open, so the tap does nothing.
        if(TextUtils.isEmpty(infoUrl))
            return;

        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("from",10006);
        intent.putExtra("URL",infoUrl);
        startActivity(intent);
    }

    @OnClick(R.id.img_btn_exchange)
    public void exchange(){
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("from",10005);
        startActivity(intent);

        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.SCORE_EXCHANGE);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        placeholder();
    }

    private void placeholder(){

    }

    /**
     * Builds one list per month with one entry per calendar day, each flagged signed when its day
     * number is in that month's day list. Example: February of a leap year with days {1, 3} gives
     * 29 entries, and the first and third are signed.
     */
    private void buildSignRecordMap(ScoreEntity entity){
        long current_time = entity.getDateNow();

        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.setTimeInMillis(current_time);

        LinkedHashMap<String, List<ScoreSignEntity>> map = new LinkedHashMap<>();

        List<ScoreEntity.DateList> lists = entity.getUserSignTimeList();
        if(lists != null && lists.size() > 0){
            for (ScoreEntity.DateList list : lists) {
                int _year = list.getValue();
                List<ScoreEntity.DateList> monthLists = list.getUserSignTimeList();
                // A year with no month list adds nothing to the map.
                if(monthLists == null || monthLists.size() <= 0){
                    continue;
                }

                List<ScoreSignEntity> items;
                for (ScoreEntity.DateList l : monthLists) {
                    items = new ArrayList<>();
                    int _month = l.getValue();
                    int[] sign = l.getDayList();

                    Calendar calendar0 = Calendar.getInstance(Locale.CHINESE);
                    // Calendar months are zero-based, hence _month - 1. Setting day 1 lets
                    // getActualMaximum return this month's length.
                    calendar0.set(_year, (_month - 1),1);
                    int _temp = calendar0.getActualMaximum(Calendar.DAY_OF_MONTH);

                    // i is zero-based, so day d matches when i == d - 1.
                    for (int i = 0; i < _temp; i++) {
                        ScoreSignEntity _entity = new ScoreSignEntity();
                        if(sign != null && sign.length > 0){
                            for (int _day : sign) {
                                if(i == (_day - 1)){
                                    _entity.setSign(true);
                                }
                            }
                        }
                        // Only year, month and day are set, so each entry's millis keep the time
                        // of day from when the Calendar instance was created.
                        calendar0.set(_year, (_month - 1),i + 1);
                        long r = calendar0.getTimeInMillis();
                        _entity.setDate(r);
                        items.add(_entity);
                    }

                    // A later month with the same number replaces the earlier list under this key.
                    map.put(_month+"",items);
                }
            }
        }

        this.signRecordMap = map;
    }

    // Lets the sign-in callback fill the sign record map.
    static void onSignRecordLoaded(ScoreActivity activity, ScoreEntity entity) {
        activity.buildSignRecordMap(entity);
    }

    @OnClick(R.id.txt_score_sign_detail)
    public void goSignRecord(){
        Intent intent = new Intent(this,SignRecordActivity.class);
        // The map is wrapped in SignRecordListEntity so it can travel as an intent extra.
        intent.putExtra("data",new SignRecordListEntity(this.signRecordMap));
        startActivity(intent);
    }

    /**
     * Builds eight slots. Slot i shows rule i's points when the rule list is that long, and it is
     * marked signed when i is below the streak count. Example: a streak of 3 with five rules gives
     * slots 0 to 2 signed, slots 0 to 4 with points, and slots 5 to 7 blank.
     */
    final void bindSignState(ScoreEntity data){
        int continuous_count = data.getContinuous();

        List<ScoreSignEntity> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ScoreSignEntity entity = new ScoreSignEntity();
            if(data.getUserSignRuleList() != null && i < data.getUserSignRuleList().size()){
                entity.setScore(data.getUserSignRuleList().get(i));
            }

            if(i < continuous_count){
                entity.setSign(true);
            }

            list.add(entity);
        }

        signAdapter.setItems(list);

        // Not signed today: the countdown label is hidden and the button is enabled again.
        if(!data.isTodaySign()){

            txt_score_sign_count_time.setVisibility(View.GONE);
            img_score_btn_sign.setClickable(true);
            img_score_btn_sign.setImageResource(R.mipmap.ic_btn_score_sign);

            countDownTimer = null;
        }else{
            long current_time = data.getDateNow();
            img_score_btn_sign.setClickable(false);
            img_score_btn_sign.setImageResource(R.mipmap.ic_btn_score_signed);

            txt_score_sign_count_time.setVisibility(View.VISIBLE);

            // Time left until the next midnight
            Calendar calendar = Calendar.getInstance(Locale.CHINESE);
            calendar.setTimeInMillis(current_time);

            // Adding a day and then zeroing hour, minute and second gives the coming midnight.
            // Milliseconds are left as they were, so they cancel out in the difference: at
            // 23:00:00.500 the result is 3,600,000 ms.
            calendar.add(Calendar.DAY_OF_MONTH,1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);

            long time = calendar.getTimeInMillis() - current_time;

            // Any running timer is cancelled first so that two countdowns never run together.
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Ticks once every 1000 ms for the computed span.
            countDownTimer = new ScoreCountDownTimer(this,time,1000);
            countDownTimer.start();

        }
    }

    // Shows the day of the streak just signed and the points its slot gives.
    final void showSignDialog(ScoreEntity data){
        CommonDialog dialog = new CommonDialog(this, false);
        // The streak indexes the rule list from 1, so a streak of 3 adds the rule at index 2. A
        // streak of 0, or one longer than the list, shows the count alone.
        int day = data.getContinuous();
        String content = String.format(getString(R.string.score_task_day_num), day + "");
        if(data.getUserSignRuleList() != null && day > 0 && day <= data.getUserSignRuleList().size()){
            content = content + " +" + data.getUserSignRuleList().get(day - 1);
        }
        dialog.setContent(content);
        dialog.hideConfirmButton();
        dialog.show();
    }

    @OnClick(R.id.img_score_btn_sign)
    public void sign(){
        // Disabled before posting so a second tap cannot send a second sign request.
        img_score_btn_sign.setClickable(false);
        postSign();

        RecordManager.Where channelPageWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
        RecordManager.record(channelPageWhere, RecordManager.Action.CLICK_MINE_SCORE_TASK_SIGN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    final void loadUserSign(){
        HashMap<String, String> params = new HashMap<>();

        // The request carries an empty parameter map; ScoreRequestCallback receives the
        // ScoreEntity response.
        HttpManager.getInstance().postData("getUserSign", params,
            ScoreEntity.class, new ScoreRequestCallback(this));
    }

    final void loadTaskList(){
        HashMap<String, String> params = new HashMap<>();

        HttpManager.getInstance().postData("getOperationParm", params,
            ScoreTaskEntity.class, new ScoreTaskCallback(this));
    }

    private void postSign(){
        HashMap<String, String> params = new HashMap<>();

        HttpManager.getInstance().postData("setUserSign", params,
            ScoreEntity.class, new ScoreSignCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ScoreTaskEvent event){
        try {
            ScoreTaskEntity entity = event.data;

            int total = entity.getIntegralSum();
            int today = entity.getIntegralToday();

            String _total = String.valueOf(total).trim();
            // Values longer than nine characters are cut to nine plus "...", so 1234567890 shows
            // as 123456789...
            if (_total.length() > 9) {
                _total = _total.substring(0, 9) + "...";
            }

            String total_text = String.format(getString(R.string.score_task_total_num), _total);
            SpannableString spannableString = new SpannableString(total_text);
            // The span leaves out the first two and the last two characters. It covers exactly the
            // number only if the formatted string has two characters on each side of it, and a
            // string shorter than four characters throws here, which the catch below handles.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 2, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            txt_score_total_num.setText(spannableString);

            String _today = String.valueOf(today).trim();
            if (_today.length() > 9) {
                _today = _today.substring(0, 9) + "...";
            }

            txt_score_today_num.setText(String.format(getString(R.string.score_task_today_num), _today));

            if(event.event_code == 1){
                loadTaskList();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
