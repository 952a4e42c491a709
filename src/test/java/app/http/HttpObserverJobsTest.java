/*
 * Checks how HttpManager requests reach the backend replacement and how each outcome reaches an
 * HttpObserver: success, an in-body refusal, HTTP 404, and an unreachable port. Seen records the
 * first callback as a string, and its await pumps the main looper until that string is set. A
 * second test builds HttpRequestEntity forms directly and checks how values and the token are
 * written.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import host.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** How the app's requests reach the backend replacement and how each kind of answer reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class HttpObserverJobsTest {
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the returned base URL is only needed by the getData calls,
        // which take full URLs rather than paths.
        base = Backend.start();
    }

    /** What the observer was told: "success <status>" or "failure <code> <message>". */
    static class Seen extends HttpObserver<HttpResultEntity<Object>> {
        /**
         * Null until a callback fires; await treats null as "not answered yet".
         */
        String what;

        @Override
        protected void onSuccess(HttpResultEntity<Object> result) {
            what = "success " + result.getStatus();
        }

        @Override
        protected void onFailure(int code, String message) {
            what = "failure " + code + " " + message;
        }

        /**
         * Each of up to 100 rounds idles the main looper by 50 ms and sleeps 20 ms of real time,
         * so callbacks posted to the main thread get delivered. That is at most about 2 s of real
         * waiting, after which null is returned.
         */
        String await() throws InterruptedException {
            for (int i = 0; i < 100 && what == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            return what;
        }
    }

    @Test
    public void eachKindOfAnswerReachesTheObserverWithItsCode() throws Exception {
        Seen ok = new Seen();
        HttpManager.getInstance().postData("getMyChannels", new HashMap<>(), Object.class, ok);
        assertEquals("success 0", ok.await());

        // a refusal comes with HTTP 200: the observer passes it on as a result, whose status the caller reads
        Seen refused = new Seen();
        HttpManager.getInstance().postData("getUnreadCount", new HashMap<>(), Object.class, refused);
        assertEquals("success 401", refused.await());

        Seen missing = new Seen();
        HttpManager.getInstance().getData(base + "files/none.png", new HashMap<>()).asEntity(Object.class).subscribe(missing);
        // Only the prefix is pinned, so the message after the 404 may vary. The second await
        // returns at once because what is already set.
        assertTrue(missing.await(), missing.await().startsWith("failure 404"));

        int closed;
        // Binding port 0 gets a free port and closing the socket frees it again, so the request
        // most likely finds no listener there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Seen unreachable = new Seen();
        HttpManager.getInstance().getData("http://127.0.0.1:" + closed + "/getMyChannels", new HashMap<>()).asEntity(Object.class).subscribe(unreachable);
        assertEquals("failure 1002 网络去哪了？联网再试试", unreachable.await());

        // the app's config lets every answer through to the observer
        assertFalse(HttpManager.getInstance().checkEntity(new HttpResultEntity<>()));
    }

    @Test
    public void theFormCarriesTheTokenOnlyWhenThereIsOneAndListsAsJson() {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", Arrays.asList(1, 2));
        params.put("page", 2);
        // The list is written as JSON text and the number as its decimal string, which shows every
        // form value ends up a String.
        Map<String, String> form = new HttpRequestEntity(RuntimeEnvironment.getApplication(), params, "t0k").getMapParams();
        assertEquals("[1,2]", form.get("ids"));
        assertEquals("2", form.get("page"));
        assertEquals("t0k", form.get("token"));

        // An empty token and a null token both leave the token key out of the form.
        assertFalse(new HttpRequestEntity(RuntimeEnvironment.getApplication(), params, "").getMapParams().containsKey("token"));
        assertFalse(new HttpRequestEntity(RuntimeEnvironment.getApplication(), params, null).getMapParams().containsKey("token"));
    }
}
