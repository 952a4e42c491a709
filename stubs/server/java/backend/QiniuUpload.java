/*
 * Stand-in for Qiniu's upload service (its upload hosts can't be had here), written for this
 * project: the part of it that the Qiniu Android SDK 7.5.2 uses with UploadTaskManager's
 * Configuration, served by the backend replacement under {base}qiniu (the app's upload.baseUrl).
 * - Form upload: POST qiniu, multipart fields token, key (optional), crc32 (optional) and the
 *   part "file".
 * - Chunked upload (files over the SDK's putThreshold): POST qiniu/mkblk/<blockSize> with a
 *   block's first chunk, qiniu/bput/<ctx>/<offset in block> with each next chunk (each answers
 *   {ctx, crc32, offset}), then qiniu/mkfile/<fileSize>[/<name>/<urlsafe-base64 value>]... (the
 *   names mimeType, fname, key and x:...) whose body is each block's last ctx, comma-separated;
 *   these carry the header "Authorization: UpToken <token>".
 * Tokens are the ones uploadToken gives: accessKey:sign:policy, policy the URL-safe base64 of
 * {"scope":"uploads:<key>","deadline":<unix seconds>} and sign the URL-safe base64 of its
 * HMAC-SHA1 under this server's secret key. A file is kept under the scope's key and served at
 * {base}files/<key>, the URL uploadToken gave with the token (fileUrl turns a token that a clue
 * names its file by into that URL). Success answers 200 {hash, key}
 * (hash: Qiniu's etag); failures answer Qiniu's status with {error}: 400 bad argument, 401 bad or
 * expired token, 403 a key other than the token's, 406 crc32 mismatch, 701 unknown ctx or offset.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class QiniuUpload {
    private static final String ACCESS_KEY = "backend-stand-in";
    private static final byte[] SECRET_KEY = Store.newToken().getBytes(StandardCharsets.US_ASCII);
    private static final String BUCKET = "uploads";
    private static final int BLOCK = 4 * 1024 * 1024;

    /** A failure with the status and error text Qiniu answers it with. */
    private static final class Fail extends Exception {
        final int code;

        Fail(int code, String error) {
            super(error);
            this.code = code;
        }
    }

    /** A block being put together by mkblk and bput, for the file under key. */
    private static final class Block {
        final String key;
        final int size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(String key, int size) {
            this.key = key;
            this.size = size;
        }
    }

    private final Store store;
    /** The blocks in progress, by the ctx last answered for them. */
    private final Map<String, Block> blocks = new HashMap<>();

    QiniuUpload(Store store) {
        this.store = store;
    }

    /** A token to upload one file under key (its name under {base}files/), good for an hour. */
    static String token(String key) {
        String policy = b64(Json.write(Api.m("scope", BUCKET + ":" + key,
                "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(policy) + ":" + policy;
    }

    /**
     * The address of the file a token of this server was given for, as "{base}files/<key>", or the
     * value itself when it is no such token. The clue screen reports an uploaded file by its token.
     */
    static String fileUrl(String value) {
        try {
            return "{base}files/" + scopeKey(value);
        } catch (Fail | RuntimeException e) {
            return value;
        }
    }

    /** One request to the upload host; path is what follows "qiniu" ("" for a form upload). */
    synchronized Http.Response serve(Http.Request q, String path) {
        try {
            String[] p = path.replaceAll("^/|/$", "").split("/");
            if (!"POST".equals(q.method)) throw new Fail(405, "only POST is allowed");
            System.out.println("[backend] qiniu" + path + " " + q.body.length + " bytes");
            if (p[0].isEmpty()) return form(q);
            String auth = q.headers.getOrDefault("Authorization", "");
            if (!auth.startsWith("UpToken ")) throw new Fail(401, "token not specified");
            String key = scopeKey(auth.substring(8).trim());
            switch (p[0]) {
                case "mkblk":
                    return mkblk(key, Integer.parseInt(p[1]), q.body);
                case "bput":
                    return bput(key, p[1], Integer.parseInt(p[2]), q.body);
                case "mkfile":
                    return mkfile(key, p, q.body);
                default:
                    throw new Fail(404, "no such entry");
            }
        } catch (Fail f) {
            System.out.println("[backend] qiniu" + path + " -> " + f.code + " " + f.getMessage());
            return answer(f.code, Api.m("error", f.getMessage()));
        } catch (RuntimeException e) {
            System.out.println("[backend] qiniu" + path + " -> 400 " + e);
            return answer(400, Api.m("error", "invalid argument"));
        }
    }

    private Http.Response form(Http.Request q) throws Fail {
        Map<String, String> fields = new LinkedHashMap<>();
        List<Object[]> parts = new ArrayList<>();
        Http.multipart(q.body, q.headers.getOrDefault("Content-Type", ""), fields, parts);
        if (fields.get("token") == null) throw new Fail(401, "token not specified");
        String key = keyFor(scopeKey(fields.get("token")), fields.get("key"));
        byte[] file = null;
        for (Object[] part : parts) {
            if ("file".equals(part[0])) file = (byte[]) part[2];
        }
        if (file == null) throw new Fail(400, "file is not specified");
        if (fields.get("crc32") != null && Long.parseLong(fields.get("crc32")) != crc32(file)) {
            throw new Fail(406, "crc32 not match");
        }
        return saved(key, file);
    }

    private Http.Response mkblk(String key, int size, byte[] chunk) throws Fail {
        if (size <= 0 || size > BLOCK || chunk.length > size) throw new Fail(400, "invalid block size");
        Block b = new Block(key, size);
        b.data.writeBytes(chunk);
        return chunkDone(b, chunk);
    }

    private Http.Response bput(String key, String ctx, int offset, byte[] chunk) throws Fail {
        Block b = blocks.get(ctx);
        if (b == null || !b.key.equals(key) || offset != b.data.size()) throw new Fail(701, "invalid ctx or offset");
        if (offset + chunk.length > b.size) throw new Fail(400, "chunk exceeds the block");
        blocks.remove(ctx);
        b.data.writeBytes(chunk);
        return chunkDone(b, chunk);
    }

    private Http.Response chunkDone(Block b, byte[] chunk) {
        String ctx = Store.newToken();
        blocks.put(ctx, b);
        return answer(200, Api.m("ctx", ctx, "crc32", crc32(chunk), "offset", b.data.size()));
    }

    private Http.Response mkfile(String key, String[] p, byte[] body) throws Fail {
        long size = Long.parseLong(p[1]);
        for (int i = 2; i + 1 < p.length; i += 2) {
            if (p[i].equals("key")) key = keyFor(key, new String(Base64.getUrlDecoder().decode(p[i + 1]), StandardCharsets.UTF_8));
        }
        String[] ctxs = new String(body, StandardCharsets.US_ASCII).trim().split(",");
        List<Block> parts = new ArrayList<>();
        for (String ctx : ctxs) {
            Block b = blocks.get(ctx.trim());
            if (b == null || !b.key.equals(key) || b.data.size() != b.size) throw new Fail(701, "invalid ctx");
            parts.add(b);
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (Block b : parts) file.writeBytes(b.data.toByteArray());
        if (file.size() != size) throw new Fail(400, "file size does not match the blocks");
        for (String ctx : ctxs) blocks.remove(ctx.trim());
        return saved(key, file.toByteArray());
    }

    private Http.Response saved(String key, byte[] file) {
        synchronized (store) {
            store.files.put(key, file);
        }
        System.out.println("[backend] qiniu stored " + key + " (" + file.length + " bytes)");
        return answer(200, Api.m("hash", etag(file), "key", key));
    }

    /** The key a valid, unexpired token of this server lets the caller write. */
    private static String scopeKey(String token) throws Fail {
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(ACCESS_KEY) || !t[1].equals(sign(t[2]))) throw new Fail(401, "bad token");
        Map<?, ?> policy;
        try {
            policy = (Map<?, ?>) Json.parse(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail(401, "bad token");
        }
        if (Api.asLong(policy.get("deadline")) < System.currentTimeMillis() / 1000) throw new Fail(401, "expired token");
        String scope = Api.str(policy.get("scope"));
        if (!scope.startsWith(BUCKET + ":")) throw new Fail(401, "bad token");
        return scope.substring(BUCKET.length() + 1);
    }

    private static String keyFor(String scopeKey, String key) throws Fail {
        if (key != null && !key.equals(scopeKey)) throw new Fail(403, "key doesn't match with scope");
        return scopeKey;
    }

    private static Http.Response answer(int code, Map<String, Object> body) {
        return new Http.Response(code, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    /** Qiniu's etag: the SHA-1 of the file (0x16) or, above one block, of its blocks' SHA-1s (0x96). */
    private static String etag(byte[] file) {
        if (file.length <= BLOCK) return b64(concat((byte) 0x16, sha1(file)));
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int at = 0; at < file.length; at += BLOCK) {
            sums.writeBytes(sha1(Arrays.copyOfRange(file, at, Math.min(file.length, at + BLOCK))));
        }
        return b64(concat((byte) 0x96, sha1(sums.toByteArray())));
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] all = new byte[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
