package host;

import backend.BackendServer;

/**
 * The backend replacement (stubs/server) for tests: started once on a free loopback port, with the
 * settings that point the app at it (api.baseUrl, the stats senders' stats.baseUrl and
 * stats2.baseUrl, and the Qiniu uploads' upload.baseUrl). Call start() from a test class's
 * @BeforeClass, before Robolectric creates the Application, which reads them.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, "stubs/server/data.json");
        }
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("api.baseUrl", url);
        System.setProperty("stats.baseUrl", url);
        System.setProperty("stats2.baseUrl", url);
        System.setProperty("upload.baseUrl", url + "qiniu/");
        return url;
    }

    /** The base URL of the running server. */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The running server, for a test to read what the app sent it or to set its data. */
    public static synchronized BackendServer server() {
        return server;
    }

    /** The SMS code the server last sent to the mobile, as its log prints it. */
    public static synchronized String smsCode(String mobile) {
        return server.smsCode(mobile);
    }
}
