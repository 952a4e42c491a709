/*
 * Runs a JDK HttpServer on a free local port for each test and calls it through an OkHttp client
 * that has TimeoutInterceptor added. The "/" context records which __read_timeout header reached
 * the server. The "/slow" context answers only after 3 s, which outlasts a 1 s client read
 * timeout.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeoutInterceptorTest {
    private HttpServer server;
    /**
     * Starts as "unset", so a null after the call shows the handler did run and saw no such
     * header.
     */
    private final AtomicReference<String> seenTimeoutHeader = new AtomicReference<>("unset");

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; tests read it back through getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenTimeoutHeader.set(exchange.getRequestHeaders().getFirst("__read_timeout"));
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.createContext("/slow", exchange -> {
            try {
                // 3 s against the 1 s read timeout: a request only returns here if that timeout
                // was not applied.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Zero means no grace period for open exchanges, so the next test's server starts clean.
        server.stop(0);
    }

    /** Without a timeout header a request gives up after the client's own read timeout. */
    @Test
    public void withoutAHeaderTheClientsTimeoutHolds() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS)
                .addInterceptor(new TimeoutInterceptor()).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/slow").build();
        long start = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            fail("answered after " + (System.nanoTime() - start) / 1000000 + " ms");
        } catch (SocketTimeoutException expected) {
            // The 2500 ms bound is above the 1 s timeout and below the 3 s the server waits, so
            // the failure came from the client's timeout and not from the server's late answer.
            assertTrue(System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(2500));
        }
    }

    @Test
    public void perRequestTimeoutHeadersNeverReachTheServer() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TimeoutInterceptor()).build();
        // A value that is not a number still gets an "ok" answer, and the assert below shows the
        // header is stripped before the request is sent.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/getList")
                .header("__read_timeout", "not a number")
                .build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals("ok", response.body().string());
        }
        assertNull(seenTimeoutHeader.get());
    }
}
