/*
 * Stand-in for the app's backend, written for this project: a minimal HTTP/1.1 server on a
 * loopback socket (JDK only). com.sun.net.httpserver can't be used because the app's leading-slash
 * paths arrive doubled ("//cancelAccount"), which that server reads as a host name and answers
 * 404 before any handler runs. Keep-alive, Content-Length and chunked request bodies, and the
 * hand-over of websocket upgrades (the live rooms); multipart bodies (the uploadImg calls).
 */
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Http {
    static final class Request {
        String method;
        String target;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body = new byte[0];
    }

    static final class Response {
        final int code;
        final String type;
        final byte[] body;

        Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Response handle(Request r);
    }

    interface Upgrade {
        void session(Request r, Socket s, InputStream in) throws IOException;
    }

    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
    });
    private final Handler handler;
    private final Upgrade upgrade;

    /** Serves handler; websocket upgrade requests go to upgrade. */
    Http(int port, Handler handler, Upgrade upgrade) throws IOException {
        this.handler = handler;
        this.upgrade = upgrade;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(this::acceptLoop, "backend-accept").start(); // not a daemon: keeps main alive until stop()
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                pool.execute(() -> connection(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connection(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            OutputStream out = sock.getOutputStream();
            while (true) {
                String line = line(in);
                if (line == null || line.isEmpty()) return;
                Request r = new Request();
                String[] parts = line.split(" ");
                r.method = parts[0];
                r.target = parts.length > 1 ? parts[1] : "/";
                for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    if (c > 0) r.headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
                }
                if ("websocket".equalsIgnoreCase(r.headers.get("Upgrade"))) {
                    upgrade.session(r, sock, in);
                    return;
                }
                if ("100-continue".equalsIgnoreCase(r.headers.get("Expect"))) out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                if ("chunked".equalsIgnoreCase(r.headers.get("Transfer-Encoding"))) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) b.write(in.readNBytes(n));
                    while (!line(in).isEmpty()) {
                        // trailers
                    }
                    r.body = b.toByteArray();
                } else if (r.headers.containsKey("Content-Length")) {
                    r.body = in.readNBytes(Integer.parseInt(r.headers.get("Content-Length")));
                }
                Response resp = handler.handle(r);
                String head = "HTTP/1.1 " + resp.code + (resp.code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + resp.type
                        + "\r\nContent-Length: " + resp.body.length + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(r.method)) out.write(resp.body);
                out.flush();
                // The socket stays open for the next request unless that request sent Connection:
                // close, HTTP/1.0 requests included; HTTP/1.1 closes a 1.0 request's connection
                // after the answer unless it asked for keep-alive.
                if ("close".equalsIgnoreCase(r.headers.get("Connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something unreadable; the connection ends
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** Reads a multipart/form-data body: parts with a filename go to files, the others to params. */
    static void multipart(byte[] body, String contentType, Map<String, String> params, List<Object[]> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) files.add(new Object[]{name, file, content});
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
