package app.net.http;

import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Recreated from its callers (the class was missing from the tree).
 */
public class JsonBodies {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A UTF-8 JSON request body of the text.
     */
    public static RequestBody create(String json) {
        return RequestBody.create(JSON, json);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
