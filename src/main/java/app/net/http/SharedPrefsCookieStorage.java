/*
 * Persists cookies in a SharedPreferences file, one string entry per cookie, keyed by keyOf and
 * written with CookieSerializer. saveAll and removeAll batch their changes in one editor and
 * commit synchronously. loadAll deserializes every entry in the file.
 */
package app.net.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

@SuppressLint("CommitPrefEdits")
public class SharedPrefsCookieStorage implements CookieStorage {

    private final SharedPreferences prefs;

    public SharedPrefsCookieStorage(Context context) {
        // The Context constructor uses the private "TM_Cookies_Prefs" file.
        this(context.getSharedPreferences("TM_Cookies_Prefs", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookieStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String keyOf(Cookie cookie) {
        String schema = cookie.secure() ? "https" : "http";
        return schema + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>(prefs.getAll().size());
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Every entry is cast to String, so the file must hold only serialized cookies.
            String value = (String) entry.getValue();
            CookieSerializer serializer = new CookieSerializer();
            cookies.add(serializer.deserialize(value));
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            CookieSerializer serializer = new CookieSerializer();
            String serial = serializer.serialize(cookie);
            editor.putString(keyOf(cookie), serial);
        }
        // commit writes before returning, so storage is updated by the time the calling jar method
        // ends.
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.commit();
    }

}
