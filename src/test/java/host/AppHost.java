package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.service.media.MediaBrowserService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Plays the host's part for the app, as Android would, and no more: Robolectric has created the
 * Application from the manifest; this starts the launcher activity, grants the permissions it asks
 * for as a user would, advances the main looper and the clock, follows the activities the app
 * starts and prints what each screen shows (its visible texts, and a PNG where Robolectric's native
 * graphics work on this machine). Run by README's start command, with the backend replacement
 * given by -Dapi.baseUrl.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static final int SCREENS = 4;
    /** The word on the button of a prompt that a person starting the app agrees to. */
    private static final String AGREE = "同意";
    /** The word on the last page of the first-launch guide that a person taps to go on. */
    private static final String START = "立即体验";
    /** The label of the button that closes a promotion laid over the main screen. */
    private static final String CLOSE = "关闭";

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindServices(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        for (int screen = 0; screen < SCREENS && next != null; screen++) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shown = activity;
            next = run(activity, Duration.ofSeconds(15));
            print(activity);
        }
        if (shown != null) {
            if (find(shown.getWindow().getDecorView(), CLOSE) != null) {
                System.out.println("   (the host taps " + CLOSE + ")");
                tap(shown, CLOSE);
                shadowOf(Looper.getMainLooper()).idle();
            }
            screenshot(shown);
        }
    }

    /**
     * Starts the app from its launcher activity, as the person tapping its icon would, and follows
     * the activities it starts until one of the given class shows; returns it (null if none did).
     */
    public static <T extends Activity> T start(Class<T> until) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindServices(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < SCREENS && next != null; screen++) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            if (until.isInstance(activity)) {
                run(activity, Duration.ofSeconds(15));
                return until.cast(activity);
            }
            next = run(activity, Duration.ofSeconds(15));
        }
        return null;
    }

    /**
     * Robolectric hands a bound connection no binder of its own; as Android would, each service of
     * the manifest is created and its binder handed to whoever binds it.
     */
    @SuppressWarnings("unchecked")
    public static void bindServices(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            ComponentName name = new ComponentName(app, service.name);
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.name);
            Service created = Robolectric.buildService(type, new Intent().setComponent(name)).create().get();
            // each bind intent (the plain one, and a media browser's) gets the binder its service
            // returns for it, as Android would
            for (Intent bind : new Intent[] {new Intent().setComponent(name),
                    new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name)}) {
                IBinder binder = created.onBind(bind);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, binder);
                }
            }
        }
    }

    /**
     * Lets the app run for the given time on the clock, answering permission requests and agreeing
     * to the prompts a dialog shows, as the person starting the app would.
     */
    public static Intent run(Activity activity, Duration time) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        Dialog answeredDialog = null;
        ShadowActivity.PermissionsRequest answered = shadow.getLastRequestedPermission();
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame(activity);
            finishPages(activity.getWindow().getDecorView());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != answeredDialog && dialog.isShowing()) {
                answeredDialog = dialog;
                List<String> texts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), texts);
                System.out.println("== dialog: " + String.join(" | ", texts).replace('\n', ' '));
                View agree = find(dialog.getWindow().getDecorView(), AGREE);
                if (agree != null) {
                    System.out.println("   (the host taps " + AGREE + ")");
                    agree.performClick();
                }
            }
            Intent next = nextStarted(activity);
            if (next != null) {
                return next;
            }
            if (ms % 1000 == 0 && activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                turnGuidePage(activity);
            }
            // the app's network calls answer on other threads and post back to the main looper
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Draws the activity's window as the display does on each frame, so that what moves frame by
     * frame (a pager's smooth scroll to the tapped tab) moves on.
     */
    private static void frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The page each web view last loaded, once its client was told the page finished. */
    private static final Map<WebView, Object> FINISHED = new WeakHashMap<>();

    /**
     * Tells a web view's client that the HTML the app loaded into it has finished loading, as
     * Android's WebView does; Robolectric's WebView keeps the page and calls no client back.
     */
    private static void finishPages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
            WebViewClient client = shadowOf(web).getWebViewClient();
            if (page != null && client != null && FINISHED.get(web) != page) {
                FINISHED.put(web, page);
                client.onPageStarted(web, page.baseUrl, null);
                client.onPageFinished(web, page.baseUrl);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                finishPages(group.getChildAt(i));
            }
        }
    }

    /** The next activity the app started, leaving out the system's permission prompt. */
    static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity.getApplication()).getNextStartedActivity();
            }
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next == null ? null : delivered(next);
    }

    /** The intent as the started activity gets it: Android parcels it, so its extras are copies. */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * The texts on the activity's screen, in layout order, leaving out views the screen doesn't
     * show (the pages a pager keeps beside the shown one, rows scrolled out of the window).
     */
    public static List<String> screenTexts(Activity activity) {
        return screenTexts(activity.getWindow().getDecorView());
    }

    /** The texts shown on screen under the root (a window's decor view, a popup's content). */
    public static List<String> screenTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        collect(view, texts, false);
    }

    private static void collect(View view, List<String> texts, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, onScreen);
            }
        }
    }

    /**
     * Taps the given text on the activity's screen, as a person would: the click goes to the
     * text's view or the nearest view around it that takes clicks (a tab, a row).
     */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no " + text + " on the screen");
        }
        view.performClick();
    }

    /**
     * Touches the view as a finger does: a press and a release at the middle of where it shows in
     * its window, handed to the window's root, which gives them to whatever view lies there (the
     * view itself, a view above it, or the nearest one around it that takes the touch).
     */
    public static void touch(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a finger can't reach " + view + ": " + view.getWidth() + "x" + view.getHeight()
                    + (view.isShown() ? "" : ", not shown"));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the shown text under the root (a window's decor view), where it stands. */
    public static void touch(View root, String text) {
        View view = find(root, text, true);
        if (view == null) {
            throw new AssertionError("no " + text + " shown");
        }
        touch(view);
    }

    /**
     * Does what a person does with the first-launch guide: swipes a page on each second, and taps
     * the button on the last page.
     */
    static void turnGuidePage(Activity activity) {
        View start = find(activity.getWindow().getDecorView(), START);
        if (start != null && start.isShown()) {
            System.out.println("   (the host taps " + START + ")");
            start.performClick();
            return;
        }
        ViewPager pager = findPager(activity.getWindow().getDecorView());
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    private static ViewPager findPager(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        return find(view, text, false);
    }

    /** The view with the text (or description) under the view; only one shown on screen if asked. */
    private static View find(View view, String text, boolean shownOnly) {
        if (shownOnly && (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : activity.isFinishing() ? visibleTexts(activity) : screenTexts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    private static void screenshot(Activity activity) {
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved as " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no screenshot on this machine: " + e);
        }
    }
}
