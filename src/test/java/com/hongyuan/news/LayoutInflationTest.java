/*
 * Inflates every layout file of the app's own res/layout under an activity themed DayMode. Each
 * layout goes into a throwaway FrameLayout, and every failure is collected with its root cause
 * instead of stopping at the first. The layout ids come from R.layout by reflection. isAppLayout
 * drops ids whose XML is not in src/main/res/layout, and isMerge decides whether a layout must be
 * attached to its parent.
 */
package com.hongyuan.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates in its day theme, as the screens and rows that use them do. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflatesInDayTheme() throws Exception {
        // The activity is left unset-up, since inflation needs only a themed context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.DayMode);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // R.layout also holds layouts merged in from libraries; the file check below keeps only
        // the app's own.
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            if (!isAppLayout(field.getName())) {
                continue;
            }
            count++;
            FrameLayout parent = new FrameLayout(activity);
            try {
                // A layout with a merge root can only inflate into a parent with attachToRoot
                // true; every other layout is inflated unattached.
                inflater.inflate(id, parent, isMerge(activity, id));
            } catch (Throwable e) {
                Throwable cause = e;
                // Walks to the innermost cause, since the inflater wraps the underlying error, so
                // the report shows both ends.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + e + " <- " + cause);
            }
        }
        // Guards against the file check matching nothing, as when the working directory is not the
        // module's; that case would otherwise pass with zero failures.
        assertTrue("no layouts found", count > 0);
        assertTrue(failures.size() + " of " + count + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Only the layouts of src/main/res/layout, not those R takes over from the libraries. */
    private static boolean isAppLayout(String name) {
        // The path is relative, so it resolves against the working directory of the test run.
        return new java.io.File("src/main/res/layout/" + name + ".xml").exists();
    }

    private static boolean isMerge(Activity activity, int id) throws Exception {
        XmlPullParser parser = activity.getResources().getLayout(id);
        int type;
        // Skips everything before the first element; if the document has no element, getName gives
        // null and the result is false.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        return "merge".equals(parser.getName());
    }
}
