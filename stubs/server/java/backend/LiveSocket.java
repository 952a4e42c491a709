/*
 * Stand-in for the app's backend, written for this project: the live-room websocket that
 * getDetail names in websocket_url (ws://<host>:<port>/live/<news_id>, the same port as the API).
 * The app only listens; the server sends ONLINE_COUNT whenever someone joins or leaves the room,
 * and NEW_COMMENT when a comment is posted to it. JDK only (RFC 6455 handshake, unmasked text frames).
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class LiveSocket {
    private final Store store;
    private final Map<Long, List<Socket>> rooms = new ConcurrentHashMap<>();
    /** The base URL each connection reached the server by, for the {base} links in the events. */
    private final Map<Socket, String> bases = new ConcurrentHashMap<>();

    LiveSocket(Store store) {
        this.store = store;
        store.live = this;
    }

    void stop() {
        for (List<Socket> l : rooms.values()) for (Socket s : l) close(s);
    }

    /** Runs one websocket connection that Http handed over after reading the upgrade request. */
    void session(Http.Request r, Socket s, InputStream in) throws IOException {
        long id = Api.asLong(r.target.substring(r.target.lastIndexOf('/') + 1));
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((r.headers.get("Sec-WebSocket-Key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        s.setSoTimeout(0);
        bases.put(s, "http://" + r.headers.getOrDefault("Host", "127.0.0.1") + "/");
        rooms.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(s);
        System.out.println("[backend] live socket open for " + id);
        try {
            sendCount(id);
            while (in.read() >= 0) {
                // the app sends nothing but control frames; read until it closes
            }
        } finally {
            rooms.get(id).remove(s);
            bases.remove(s);
            sendCount(id);
        }
    }

    private void sendCount(long id) {
        long online;
        synchronized (store) {
            Map<String, Object> live = store.find("news", "news_id", id);
            online = (live == null ? 0 : Api.asLong(live.get("online_count"))) + rooms.getOrDefault(id, List.of()).size();
        }
        send(id, "ONLINE_COUNT", Api.m("count", online));
    }

    /** Sends one event to everyone in the live room. */
    void send(long id, String type, Object data) {
        for (Socket s : rooms.getOrDefault(id, List.of())) {
            byte[] text = Json.write(Api.m("event_type", type, "news_id", id, "data", data), bases.get(s)).getBytes(StandardCharsets.UTF_8);
            try {
                OutputStream out = s.getOutputStream();
                synchronized (s) {
                    out.write(0x81);
                    if (text.length < 126) out.write(text.length);
                    else if (text.length < 65536) out.write(new byte[]{126, (byte) (text.length >> 8), (byte) text.length});
                    else out.write(new byte[]{127, 0, 0, 0, 0, (byte) (text.length >> 24), (byte) (text.length >> 16), (byte) (text.length >> 8), (byte) text.length});
                    out.write(text);
                    out.flush();
                }
            } catch (IOException e) {
                close(s);
            }
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
