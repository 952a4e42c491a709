/*
 * Drives the feedback, news clue and politics screens against one backend started for the class,
 * checking both what each screen shows and what the backend kept. Tests log in through logIn,
 * which reuses AccountJobsTest's login flow, and the After method logs out so each test starts
 * anonymous. Screens are reached by touching views through AppHost, whose run returns the intent a
 * screen started; that intent is then built with Robolectric or opened through TestUser. The photo
 * tests register DevicePhotos as the media store and set its static photo first, so the picker and
 * the feedback form both read that one file.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseSubFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import host.AppHost;
import host.Backend;

/** Feedback sent and listed, a news clue submitted and listed as mine (each 我的问政 tab its own kind), the politics list, detail and rank. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackClueAdviseJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, since every test here reads from it or sends to it.
        Backend.start();
    }

    @Before
    public void granted() {
        // Granted on the application before each test, so the screens' checks for phone state,
        // storage and camera pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void loggedOut() {
        // Only an open session is ended, which leaves the next test to log in as it needs.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    static void logIn(String mobile) throws Exception {
        // Uses the login intent action with the fixed password 123456, then fails at once if the
        // login did not take, so later failures point to the screen and not to the login.
        AccountJobsTest.logIn(new Intent("com.hongyuan.news.LOGIN"), mobile, "123456");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void feedbackSentWithItsTypeShowsInTheHistory() throws Exception {
        logIn("13800000001");
        FeedBackMsgActivity history = Robolectric.buildActivity(FeedBackMsgActivity.class).setup().get();
        // One second lets the history load before its feedback button is touched.
        AppHost.run(history, Duration.ofSeconds(1));
        // a history longer than the screen: three earlier feedbacks, then the one looked for
        for (String text : List.of("首页图片加载较慢", "希望增加夜间模式", "评论能否按时间排序", "视频播放时偶尔卡顿")) {
            AppHost.touch(history.findViewById(R.id.btn_edit_feedback_layout));
            // The returned intent is the one the history started; it must name FeedbackActivity,
            // or the form built from it would be the wrong screen.
            Intent next = AppHost.run(history, Duration.ofMillis(300));
            assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
            // On each form the third choice is checked and a contact number is typed, which the
            // backend is expected to keep as kind 3 and contact 12345678.
            Activity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
            ((RadioButton) form.findViewById(R.id.choice_3)).setChecked(true);
            ((EditText) form.findViewById(R.id.et_content)).setText(text);
            ((EditText) form.findViewById(R.id.et_qq)).setText("12345678");
            // The view with id button_logout is this form's send control, and it has to be enabled
            // once the kind and text are set.
            assertTrue(form.findViewById(R.id.button_logout).isEnabled());
            AppHost.touch(form.findViewById(R.id.button_logout));
            AppHost.run(form, Duration.ofSeconds(2));
            // A finishing form means the send went through and the form closed itself.
            assertTrue(form.isFinishing());
        }
        // Reads the record at index 0 of the feedback the backend kept under this user's id, given
        // as a string; its kind and contact must match what the form sent.
        Map<String, Object> kept = Backend.server().kept(LoginManager.getInstance().getLoginResult().getUser_id() + "", "feedback").get(0);
        assertEquals(3L, ((Number) kept.get("kind")).longValue());
        assertEquals("12345678", kept.get("contact"));
        // A fresh history screen reloads the list from the backend, including the four feedbacks
        // just sent.
        FeedBackMsgActivity again = Robolectric.buildActivity(FeedBackMsgActivity.class).setup().get();
        AppHost.run(again, Duration.ofSeconds(1));
        // oldest first, scrolled to the end: the feedback just sent is the last row on screen, above 反馈
        List<String> shown = AppHost.screenTexts(again);
        // The last text on screen is the 反馈 button label, so the row before it is at size minus 2:
        // in a list of 9 texts, that is index 7.
        assertEquals(shown.toString(), "视频播放时偶尔卡顿", shown.get(shown.size() - 2));
        // That text must not be on screen at this scroll position.
        assertFalse(shown.toString(), shown.contains("签到积分是怎么算的？连续签到有额外奖励吗？"));
    }

    /** A short message of mine, in 我的反馈 opened from the assistant's feedback icon, sits in the sent bubble, about as wide as its text, at the row's end. */
    @Test
    public void shortSentFeedbackIsFramedByItsBubble() throws Exception {
        // A second account keeps this test's feedback apart from the first account's.
        logIn("13800000002");
        Activity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The kind is touched by its worded label anywhere in the window, as a person would touch
        // it.
        AppHost.touch(form.getWindow().getDecorView(), "功能异常");
        ((EditText) form.findViewById(R.id.et_content)).setText("闪退");
        AppHost.touch(form.getWindow().getDecorView(), "提交");
        // Two seconds let the send finish before the assistant loads the list that should hold it.
        AppHost.run(form, Duration.ofSeconds(2));
        Activity assistant = Robolectric.buildActivity(CoverAssistantActivity.class).setup().get();
        AppHost.run(assistant, Duration.ofSeconds(1));
        // The right icon of the assistant's title bar starts 我的反馈, and the intent it started is
        // opened as that screen.
        AppHost.touch(assistant.findViewById(R.id.title_bar).findViewById(R.id.img_item_right));
        Activity mine = TestUser.open(AppHost.run(assistant, Duration.ofMillis(300)));
        View text = ChannelJobsTest.withText(mine.getWindow().getDecorView(), "闪退");
        // The bubble is the text view's direct parent; since the text has no background of its
        // own, any frame seen around it is the parent's.
        View bubble = (View) text.getParent();
        assertNull(text.getBackground());
        // Integer math keeps the bubble under one and a half text widths: a text 120 px wide
        // allows a bubble of at most 179 px.
        assertTrue(bubble.getWidth() + " for " + text.getWidth(), bubble.getWidth() < text.getWidth() * 3 / 2);
        // The bubble's right edge must lie in the last quarter of its row: in a row 1000 px wide,
        // it must be past 750.
        assertTrue(bubble.getRight() > ((View) bubble.getParent()).getWidth() * 3 / 4);
    }

    @Test
    public void clueSubmittedShowsInMyClues() throws Exception {
        logIn("13800000001");
        // Type 1 named 爆料 is the clue kind, handed to the screen through the clue_type_key extra.
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName("爆料");
        NewsClueActivity clue = Robolectric.buildActivity(NewsClueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsClueActivity.class).putExtra("clue_type_key", info)).setup().get();
        AppHost.run(clue, Duration.ofSeconds(1));
        ((EditText) clue.findViewById(R.id.edit_clue)).setText("桥下积水很深，车辆无法通行");
        ((TextView) clue.findViewById(R.id.edit_phone)).setText("13800000001");
        // With the clue text and the phone filled in, submit must be enabled before it is clicked.
        assertTrue(clue.findViewById(R.id.btn_submit).isEnabled());
        clue.findViewById(R.id.btn_submit).performClick();
        AppHost.run(clue, Duration.ofSeconds(2));
        // The clue screen closes itself after a successful submit.
        assertTrue(clue.isFinishing());

        // 我的 -> 我的问政: each tab lists my own clues of its kind (data.json holds one of each for this account)
        Activity home = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppHost.run(home, Duration.ofSeconds(1));
        ((NestedScrollView) home.findViewById(R.id.scroll_container)).fullScroll(android.view.View.FOCUS_DOWN);
        AppHost.run(home, Duration.ofMillis(200));
        AppHost.touch(home.getWindow().getDecorView(), home.getString(R.string.my_advise));
        // The entry starts a screen, which openNext opens; its first tab lists clues.
        Activity mine = TestUser.openNext(home);
        List<String> clues = AppHost.screenTexts(mine);
        assertTrue(clues.toString(), clues.containsAll(List.of("桥下积水很深，车辆无法通行", "楼下垃圾站三天没人清运。")));
        // The clue just sent carries the current date in MM-dd form, built here with the same
        // pattern.
        assertTrue(clues.toString(), clues.contains(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date())));
        // A politics question stays out of the clue tab.
        assertFalse(clues.toString(), clues.contains("能否在地铁站出口加装无障碍电梯？"));
        // The second tab is touched by the label from the app's news_politics string, and the list
        // then reloads for two seconds.
        AppHost.touch(mine.getWindow().getDecorView(), mine.getString(R.string.news_politics));
        AppHost.run(mine, Duration.ofSeconds(2));
        List<String> politics = AppHost.screenTexts(mine);
        assertTrue(politics.toString(), politics.contains("能否在地铁站出口加装无障碍电梯？"));
        // The account's clue must not show in the politics tab.
        assertFalse(politics.toString(), politics.contains("楼下垃圾站三天没人清运。"));
    }

    @Test
    public void politicsListOpensTheDetailAndTheRankWithItsRules() throws Exception {
        // A bare FragmentActivity hosts the list on its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is built from the politics channel that AdviseFragment makes for this host.
        AdviseSubFragment list = AdviseSubFragment.newInstance(new AdviseFragment().createPoliticsChannel(host));
        // commitNow attaches the fragment at once, so the run that follows loads its list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppHost.run(host, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("建议在学校门口增设人行横道信号灯。"));
        // A clue from the clue channel must not show among the politics questions.
        assertFalse(texts.toString(), texts.contains("小区门口的路灯坏了好几天，晚上出行不方便。"));

        // find returns the nearest ancestor with a click listener, so performClick reaches the
        // row's handler even when the text view itself has none.
        find(host.getWindow().getDecorView(), "建议在学校门口增设人行横道信号灯。").performClick();
        // The intent the list started is checked by class name, then built into the detail screen.
        Intent detail = AppHost.run(host, Duration.ofMillis(300));
        assertEquals(NewsAdviseDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(NewsAdviseDetailActivity.class, detail).setup().get();
        AppHost.run(d, Duration.ofSeconds(2));
        // Once its data loads, the detail shows the department's answer.
        assertTrue(AppHost.visibleTexts(d).toString(), AppHost.visibleTexts(d).contains("市交通运输局：已纳入本月施工计划。"));

        // The same helper finds the 问政榜单 entry and clicks it, which starts the rank screen.
        find(host.getWindow().getDecorView(), "问政榜单").performClick();
        Intent rank = AppHost.run(host, Duration.ofMillis(300));
        assertEquals(NewsAdviseRankActivity.class.getName(), rank.getComponent().getClassName());
        Activity ranks = Robolectric.buildActivity(NewsAdviseRankActivity.class, rank).setup().get();
        AppHost.run(ranks, Duration.ofSeconds(2));
        // The rank lists a department by its name.
        assertTrue(AppHost.visibleTexts(ranks).toString(), AppHost.visibleTexts(ranks).contains("市交通运输局"));
        // the rules button opens the rules page, which loads the channel's rules
        touchOpensPage(ranks, ranks.findViewById(R.id.iv_advise_rule), "https://m.news-center.example/politics_rule.html");
    }

    /** The rules or help button shows its art, and a touch opens the web page that loads the address. */
    static void touchOpensPage(Activity screen, android.widget.ImageView button, String address) throws Exception {
        // The button's drawable must have been created from the rule_help_placeholder resource,
        // which Robolectric records for each drawable.
        assertEquals(R.drawable.rule_help_placeholder, shadowOf(button.getDrawable()).getCreatedFromResId());
        AppHost.touch(button);
        // The intent the touch started is opened as the web page screen.
        Activity page = TestUser.open(AppHost.run(screen, Duration.ofMillis(300)));
        assertTrue(page.findViewById(R.id.ad_detail).isShown());
        // Robolectric records the last address loaded into the WebView with id ad_detail.
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.ad_detail)).getLastLoadedUrl();
        // A prefix match lets the page add parameters after the given address, and the message
        // shows the address actually loaded.
        assertTrue(loaded, loaded.startsWith(address));
    }

    /** The device's pictures, as a person's phone holds them: one photo. */
    public static class DevicePhotos extends ContentProvider {
        /**
         * Must be set before the first query, which reads the file's path, name and length from
         * it.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are ignored: insert returns no URI, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Builds one row under the media store's column names, holding id 42, the file's path,
            // name and size, and the JPEG type.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "_display_name", "mime_type", "_size",
                    "duration", "date_added", "media_type", "bucket_id", "bucket_display_name"});
            // The id 42 matches the content URI that feedbackWithPickedPhoto returns as the picked
            // picture.
            cursor.addRow(new Object[] {42, photo.getAbsolutePath(), photo.getName(), "image/jpeg", photo.length(), 0,
                    1797210000, 1, 7, "Camera"});
            // A null projection asks for every column, so the full cursor is returned as it is.
            if (projection == null) {
                return cursor;
            }
            // as the media store does, only the columns asked for
            cursor.moveToFirst();
            // A new cursor holds only the columns asked for, in the order they were asked.
            MatrixCursor asked = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = asked.newRow();
            for (String column : projection) {
                // Each value is copied as a string; a column missing from the full list makes
                // getColumnIndexOrThrow throw IllegalArgumentException.
                row.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
            return asked;
        }
    }

    /**
     * A clue with a photo picked by finger from the phone's pictures, drawn as the app runs (native
     * graphics): the photo uploads and 提交 sends the clue.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clueWithAPickedPhotoIsSent() throws Exception {
        logIn("13800000001");
        // A fresh temp file on each run holds the photo the provider serves.
        DevicePhotos.photo = File.createTempFile("IMG_20261214_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(DevicePhotos.photo)) {
            // A blank 40 by 30 bitmap compressed to JPEG at quality 90 gives the file real image
            // bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registering under MediaStore.AUTHORITY routes the app's media store queries to
        // DevicePhotos.
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName("爆料");
        Activity caller = TestUser.caller();
        // Starts the clue screen the way the app does, and openNext opens the activity that call
        // started.
        NewsClueActivity.startWithInfo(caller, info);
        NewsClueActivity clue = (NewsClueActivity) TestUser.openNext(caller);
        // Touching the first child of the image pick view opens the dialog whose 从相册选择 option is
        // touched next.
        AppHost.touch(clue.imagePickView.getChildAt(0).findViewById(R.id.item_media_img));
        AppHost.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // One second lets the screen start the picker, and the returned intent is kept as the
        // request that the result answers.
        Intent pick = AppHost.run(clue, Duration.ofSeconds(1));
        Activity picker = TestUser.open(pick);
        // Selects the listed photo, and the confirm touch sets the picker's result.
        AppHost.touch(VideoPostJobsTest.listed(picker));
        AppHost.touch(picker.findViewById(MediaIds.btn_confirm));
        // Robolectric does not deliver results on its own, so the picker's result code and data
        // are handed back to the clue screen against the original request.
        shadowOf(clue).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) clue.findViewById(R.id.edit_clue)).setText("路口井盖缺失");
        ((TextView) clue.findViewById(R.id.edit_phone)).setText("13800000001");
        // Polls up to 30 times at 200 ms, six seconds in all, and stops as soon as submit is
        // enabled.
        for (int i = 0; i < 30 && !clue.findViewById(R.id.btn_submit).isEnabled(); i++) {
            AppHost.run(clue, Duration.ofMillis(200));
        }
        AppHost.touch(clue.findViewById(R.id.btn_submit));
        AppHost.run(clue, Duration.ofSeconds(2));
        // The success toast shows the clue was sent, not only that the screen closed.
        assertEquals(clue.getString(R.string.text_tip_feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(clue.isFinishing());
    }

    /** A photo picked from the phone's pictures for feedback shows in the form, and the picture on the phone stays as it was. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h1200dp")
    public void feedbackPhotoLeavesThePhonesPictureAsItWas() throws Exception {
        // The same blank 40 by 30 JPEG as the clue test, in its own temp file.
        DevicePhotos.photo = File.createTempFile("IMG_20261215_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(DevicePhotos.photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The bytes are read before picking, so any change made to the phone's file would show in
        // the comparison.
        byte[] photo = Files.readAllBytes(DevicePhotos.photo.toPath());
        Activity form = feedbackWithPickedPhoto();
        // A shown delete mark on the third slot means the photo landed in that slot.
        assertTrue(form.findViewById(R.id.pic3_del).isShown());
        // The file must hold the same bytes after the form has read it.
        assertArrayEquals(photo, Files.readAllBytes(DevicePhotos.photo.toPath()));
    }

    /** A picked picture the phone can't read (an empty file) leaves the feedback form open, and it still sends. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h1200dp")
    public void feedbackWithAnUnreadablePictureStillSends() throws Exception {
        logIn("13800000002");
        // The temp file is left empty, with zero bytes, which is the picture the phone can't read.
        DevicePhotos.photo = File.createTempFile("IMG_20261216_", ".jpg");
        Activity form = feedbackWithPickedPhoto();
        AppHost.touch(form.getWindow().getDecorView(), "功能异常");
        ((EditText) form.findViewById(R.id.et_content)).setText("图片选不上");
        AppHost.touch(form.getWindow().getDecorView(), "提交");
        AppHost.run(form, Duration.ofSeconds(2));
        // Even with the unreadable picture attached, the form sends and closes.
        assertTrue(form.isFinishing());
    }

    /** The feedback form, its third picture picked from the phone's gallery (DevicePhotos.photo). */
    private static Activity feedbackWithPickedPhoto() throws Exception {
        // Registered before the form is built, so the form's first media query already reaches
        // DevicePhotos.
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        Activity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // the phone's storage is mounted, and its gallery answers the pick with the photo
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A gallery activity with a GET_CONTENT filter for image types gives the form's pick
        // intent an app on the device to resolve to.
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity");
        IntentFilter pickImage = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pickImage.addCategory(Intent.CATEGORY_DEFAULT);
        pickImage.addDataType("image/*");
        // addActivityIfNotPresent keeps a second call within the same test from adding the gallery
        // twice.
        shadowOf(form.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(form.getPackageManager()).addIntentFilterForActivity(gallery, pickImage);
        // Touching the third slot starts the pick, and the started intent is the request that the
        // result answers.
        AppHost.touch(form.findViewById(R.id.iv_pic3));
        Intent pick = AppHost.run(form, Duration.ofMillis(300));
        // Answers the pick with OK and the content URI of row 42, which the provider serves.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/42")));
        // Gives the form time to read the picture before it is returned.
        AppHost.run(form, Duration.ofMillis(300));
        return form;
    }

    /** The shown view whose text is the given one, or its nearest parent that reacts to a tap. */
    static android.view.View find(android.view.View v, String text) {
        // A match needs a TextView whose trimmed text equals the given text and which is shown on
        // screen.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) {
            android.view.View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof android.view.View) c = (android.view.View) c.getParent();
            return c;
        }
        // Otherwise the children are searched depth-first in order and the first match is
        // returned; the result is null when no shown view matches.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
