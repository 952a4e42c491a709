/*
 * Settings screen that binds its views through Butter Knife, shows stored preferences in switches
 * and text-size labels, and turns each row tap into a preference change plus analytics events
 * through RecordManager. initViews sets the starting state of every control, attaches the switch
 * listeners and builds the update-check ProgressDialog that version() later needs. onResume
 * re-reads the notification setting each time the screen returns. Colors come from
 * applyThemeColors both at start and from onThemeChange. The text-size highlight is redrawn by
 * applyTextSizeColors, which also posts a TextSizeChangeEvent carrying the current size on the
 * default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.TextSizeChangeEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager.Action;
import cn.pelnevik.www.covermedia.record.RecordManager.Where;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;
import cn.pelnevik.www.covermedia.util.DialogController;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.PrivacyUtils;
import cn.pelnevik.www.covermedia.util.SoundPlayer;
import cn.pelnevik.www.covermedia.util.TextSizeUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.VersionChecker;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity {

    @BindView(R.id.button_logout)
    ImageView buttonLogout;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.sc_notify)
    SwitchCompat sc_notify;
    @BindView(R.id.sc_audio)
    SwitchCompat sc_audio;
    @BindView(R.id.sc_night)
    SwitchCompat sc_night;

    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_normal)
    TextView tv_normal;
    @BindView(R.id.tv_large)
    TextView tv_large;

    @BindView(R.id.progress)
    ProgressWheel pw_loading;

    @BindView(R.id.rl_clear)
    RelativeLayout clearBox;
    @BindView(R.id.rl_version)
    RelativeLayout verBox;
    @BindView(R.id.rl_notice)
    RelativeLayout noticeBox;
    @BindView(R.id.rl_audio)
    RelativeLayout audioBox;
    @BindView(R.id.rl_night)
    RelativeLayout nightBox;
    @BindView(R.id.rl_size)
    RelativeLayout sizeBox;
    @BindView(R.id.item_about)
    RelativeLayout aboutBox;
    @BindView(R.id.ll_size_divider)
    LinearLayout llSizeDivider;
    @BindView(R.id.ll_clear_divider)
    LinearLayout llClearDivider;
    @BindView(R.id.ll_notice_divider)
    LinearLayout llNoticeDivider;
    @BindView(R.id.ll_audio_divider)
    LinearLayout llAudioDivider;
    @BindView(R.id.ll_night_divider)
    LinearLayout llNightDivider;
    @BindView(R.id.ll_version_divider)
    LinearLayout llVersionDivider;
    @BindView(R.id.ll_about_divider)
    LinearLayout llAboutDivider;
    @BindView(R.id.tv_size_label)
    TextView tvSizeLabel;
    @BindView(R.id.tv_clear_label)
    TextView tvClearLabel;
    @BindView(R.id.tv_notice_label)
    TextView tvNoticeLabel;
    @BindView(R.id.tv_audio_label)
    TextView tvAudioLabel;
    @BindView(R.id.tv_night_label)
    TextView tvNightLabel;
    @BindView(R.id.tv_version_label)
    TextView tvVersionLabel;
    @BindView(R.id.tv_about_label)
    TextView tvAboutLabel;
    @BindView(R.id.layout_container)
    RelativeLayout mLayoutContainer;
    @BindView(R.id.sv_container)
    ScrollView mSvContainer;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.ll_toolbar_divider)
    LinearLayout toolbarDivider;

    /**
     * Created once in initViews and passed to VersionChecker on each version check; it is
     * indeterminate and set not cancelable, so the user cannot dismiss it with the back key.
     */
    private ProgressDialog loadingDialog;

    /**
     * Shows the stored notification preference, then attaches PushSwitchCheckListener. The checked
     * state is set before this method attaches the listener, so the first call does not route that
     * programmatic change through it. Called from onResume, so it repeats every time the screen
     * comes back.
     */
    private void setupNotifySwitch() {
        sc_notify.setChecked(DialogController.getInstance().isNotifyEnabled());
        sc_notify.setOnCheckedChangeListener(new PushSwitchCheckListener(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set;
    }

    @Override
    public Where getWhere() {
        return Where.SET;
    }

    /**
     * Opens WebViewActivity with a "from" extra of 10002, then records two events: the about click
     * under Where.PAGE_HOME rather than this screen's Where.SET, and a settings-modify event with
     * type 12.
     */
    @OnClick(R.id.item_about)
    public void goAbout() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("from", 10002);
        startActivity(intent);

        RecordManager.record(Where.PAGE_HOME, Action.CLICK_ABOUT_IN_SETTING);
        recordSetting(12);
    }

    /**
     * Records a SET_MODIFY event under this screen's Where (SET) with a single "type" entry.
     * Callers pass 7 for each text-size label, 8 for clear, 9 for notice, 10 for version and 12
     * for about.
     */
    final void recordSetting(final int type) {
        HashMap data = new HashMap<>();
        data.put("type", type);
        RecordManager.record(getWhere(), Action.SET_MODIFY, data);
    }

    /**
     * super.initViews runs first. The ProgressDialog is built at the end, so version() depends on
     * this method having run before it is tapped.
     */
    @Override
    protected void initViews(){
        super.initViews();
        // The logout button is visible only while LoginManager reports a logged-in user, and gone
        // otherwise.
        if(!LoginManager.getInstance().isLoggedIn()){
            buttonLogout.setVisibility(View.GONE);
        }else{
            buttonLogout.setVisibility(View.VISIBLE);
        }
        TaskExecutor.getInstance().execute(new SetLoadingRunnable(this));
        // The version label is filled from a formatted string resource with the app's version name
        // from FileUtils.
        tv_version.setText(getString(R.string.set_version_text, FileUtils.getAppVersionName(this)));
        updateTextSizeStyle();
        // Each switch gets its stored state before its listener is attached, so setting the
        // starting value does not go through that listener.
        sc_audio.setChecked(SoundPlayer.getInstance().isAudioAllowed(this));
        sc_audio.setOnCheckedChangeListener(new SetNightCheckListener(this));
        sc_night.setChecked(ThemeUtils.isNightThemeActive(this));
        sc_night.setOnCheckedChangeListener(new SetNightDelayListener(this));
        applyThemeColors();
        // The message text set below is what the dialog displays while VersionChecker runs.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在检查更新...");

    }

    /**
     * Re-colors the screen for the active theme. Row backgrounds switch between the night and day
     * menu drawables, the row labels take attribute b2, the version text b3, and the two
     * containers g6 and g3, all resolved from the current theme. It ends by redrawing the
     * text-size highlight, so every call also posts a TextSizeChangeEvent.
     */
    private void applyThemeColors() {
        int layoutColor = ThemeColorUtil.getThemeColor(this, R.attr.g6);
        int listColor = ThemeColorUtil.getThemeColor(this, R.attr.g3);
        if (ThemeUtils.isNightThemeActive(this)) {
            clearBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            noticeBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            audioBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            nightBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            verBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            sizeBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
            aboutBox.setBackgroundResource(R.drawable.profile_night_menu_bg);
        } else {
            clearBox.setBackgroundResource(R.drawable.profile_menu_bg);
            noticeBox.setBackgroundResource(R.drawable.profile_menu_bg);
            audioBox.setBackgroundResource(R.drawable.profile_menu_bg);
            nightBox.setBackgroundResource(R.drawable.profile_menu_bg);
            verBox.setBackgroundResource(R.drawable.profile_menu_bg);
            sizeBox.setBackgroundResource(R.drawable.profile_menu_bg);
            aboutBox.setBackgroundResource(R.drawable.profile_menu_bg);

        }
        tvSizeLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvClearLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvNoticeLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvAudioLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvNightLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvVersionLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        tvAboutLabel.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));

        mLayoutContainer.setBackgroundColor(layoutColor);
        mSvContainer.setBackgroundColor(listColor);
        tv_version.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b3));
        myToolBarLayout.applyDefaultTheme();
        updateTextSizeStyle();

    }

    Handler handler = new Handler();

    /**
     * Stores the large size and highlights tv_large (r1 in the third position). The choice is
     * recorded twice: as SET_TEXT_SIZE with the ordinal of TextSize.L, and as setting type 7.
     */
    @OnClick(R.id.tv_large)
    void large() {
        TextSizeUtils.setLargeTextSize(this);
        applyTextSizeColors(R.attr.b2, R.attr.b2, R.attr.r1);
        HashMap data = new HashMap<>();
        data.put("size", RecordManager.TextSize.L.ordinal());
        RecordManager.record(getWhere(), Action.SET_TEXT_SIZE, data);
        recordSetting(7);
    }

    /**
     * Same path as large(), but for the normal size: r1 goes in the second position and the
     * ordinal of TextSize.M is recorded.
     */
    @OnClick(R.id.tv_normal)
    void normal() {
        TextSizeUtils.setNormalTextSize(this);
        applyTextSizeColors(R.attr.b2, R.attr.r1, R.attr.b2);
        HashMap data = new HashMap<>();
        data.put("size", RecordManager.TextSize.M.ordinal());
        RecordManager.record(getWhere(), Action.SET_TEXT_SIZE, data);
        recordSetting(7);
    }

    /**
     * Same path as large(), but for the small size: r1 goes in the first position and the ordinal
     * of TextSize.S is recorded.
     */
    @OnClick(R.id.tv_small)
    void small() {
        TextSizeUtils.setSmallTextSize(this);
        applyTextSizeColors(R.attr.r1, R.attr.b2, R.attr.b2);
        HashMap data = new HashMap<>();
        data.put("size", RecordManager.TextSize.S.ordinal());
        RecordManager.record(getWhere(), Action.SET_TEXT_SIZE, data);
        recordSetting(7);
    }

    /**
     * Only asks for confirmation here. The clearing is left to SetClickListener on the confirm
     * button, while cancel has no listener. Both events are recorded when the dialog is shown,
     * whichever button the user then picks.
     */
    @OnClick(R.id.rl_clear)
    void clear() {
        ToastDialogHelper.showTwoButtonDialog(this, null, getString(R.string.clear_confirm), getString(R.string.clear),
                new SetClickListener(this), getString(R.string.cancel), null);
        RecordManager.record(getWhere(), Action.CLEAR_CACHE);
        recordSetting(8);
    }

    /**
     * Relies on loadingDialog from initViews. The two false flags are passed to VersionChecker as
     * they are.
     */
    @OnClick(R.id.rl_version)
    void version() {
        VersionChecker.checkLatestVersion(this, loadingDialog, false, false);
        RecordManager.record(getWhere(), Action.VERSION_CHECK);
        recordSetting(10);
    }

    /**
     * Tapping the row flips the switch. SwitchCompat fires its OnCheckedChangeListener when
     * setChecked changes the state, so the listener from setupNotifySwitch does the real work. Of
     * the three toggle rows, only this one records a setting type (9).
     */
    @OnClick(R.id.rl_notice)
    void switchNotice() {
        sc_notify.setChecked(!sc_notify.isChecked());
        recordSetting(9);
    }

    /**
     * Same toggle-through-listener path as switchNotice, using the listener attached in initViews;
     * no setting event is recorded.
     */
    @OnClick(R.id.rl_audio)
    void switchAudio() {
        sc_audio.setChecked(!sc_audio.isChecked());
    }

    /**
     * Flips the night switch so the SetNightDelayListener attached in initViews handles the
     * change; nothing is recorded here.
     */
    @OnClick(R.id.rl_night)
    void switchNight() {
        sc_night.setChecked(!sc_night.isChecked());
    }

    /**
     * Signs out, hands cache clearing to TaskExecutor, reloads the channel list with the
     * application context rather than this finishing activity, and finishes. finish() does not end
     * this method, so the logout event is still recorded afterwards, under the Where derived from
     * the current channel id rather than this screen.
     */
    @OnClick(R.id.button_logout)
    public void logout() {
        LoginManager.getInstance().logout();
        TaskExecutor.getInstance().execute(new ClearCacheRunnable(this));
        ChannelListUtil.loadMyChannels(getApplicationContext());
        finish();
        int channelId = ChannelStateHolder.getInstance().getCurrentChannelId();
        RecordManager.record(RecordManager.getWhereByChannel(channelId), RecordManager.Action.CLICK_LOGOUT);
    }

    @Override
    protected void onResume() {
        // Re-syncs the notification switch every time the screen becomes visible, so it follows
        // the stored value after the user returns from elsewhere.
        super.onResume();
        setupNotifySwitch();
    }

    @Override
    public void onThemeChange() {
        // Base theme handling runs first, then this screen's own colors are re-applied.
        super.onThemeChange();
        applyThemeColors();
    }

    // highlights the currently selected text size
    private void updateTextSizeStyle() {
        // Maps the stored size to a highlight: 1 highlights tv_small and 2 highlights tv_normal.
        // Any other value highlights tv_large; for example a stored 3, or an unexpected 0, yields
        // (b2, b2, r1), which puts r1 on tv_large.
        int i = TextSizeUtils.getTextSize(this);
        if (i == 1) {
            applyTextSizeColors(R.attr.r1, R.attr.b2, R.attr.b2);
        } else if (i == 2) {
            applyTextSizeColors(R.attr.b2, R.attr.r1, R.attr.b2);
        } else {
            applyTextSizeColors(R.attr.b2, R.attr.b2, R.attr.r1);
        }
    }

    /**
     * The three attributes are applied by position, not by what the parameter names suggest: the
     * first colors tv_small, the second tv_normal and the third tv_large. They are read through
     * obtainStyledAttributes on the resource id resolved from the theme, with 0 as the fallback
     * color, and the TypedArray is recycled once read. Every call then posts a TextSizeChangeEvent
     * whose data is the stored size, not anything derived from the arguments.
     */
    private void applyTextSizeColors(int highlightColor, int regularColor, int baseColor) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.style.DayMode, typedValue, true);
        int[] attrs = new int[]{highlightColor, regularColor, baseColor};
        TypedArray array = obtainStyledAttributes(typedValue.resourceId, attrs);
        tv_small.setTextColor(array.getColor(0, 0));
        tv_normal.setTextColor(array.getColor(1, 0));
        tv_large.setTextColor(array.getColor(2, 0));
        array.recycle();
        BaseEvent event = new TextSizeChangeEvent();
        event.data = TextSizeUtils.getTextSize(this);
        EventBus.getDefault().post(event);
    }

    /**
     * Opens a fixed web page in NewActiveContainerActivity, passing its address as the "URL" extra
     * and clear_cache as true.
     */
    @OnClick(R.id.item_service)
    public void onServiceClicked() {
        Intent intent = new Intent(this, NewActiveContainerActivity.class);
        intent.putExtra("URL", "https://wap.news.example/pact.html");
        intent.putExtra("clear_cache", true);
        startActivity(intent);
    }

    /**
     * Works like onServiceClicked, except that PrivacyUtils.isNewPrivacy() picks which of two
     * privacy pages to open.
     */
    @OnClick(R.id.item_privacy)
    public void onViewClicked() {
        Intent intent = new Intent(this, NewActiveContainerActivity.class);
        intent.putExtra("URL", PrivacyUtils.isNewPrivacy() ? "https://wap.news.example/privacy_new.html" : "https://wap.news.example/privacy.html");
        intent.putExtra("clear_cache", true);
        startActivity(intent);
    }
}
