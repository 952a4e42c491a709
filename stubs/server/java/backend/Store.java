/*
 * Stand-in for the app's backend, written for this project: the server's state. The content
 * (channels, news, subjects, events, audio albums, topics, dynamics, ...) comes from data.json;
 * accounts, SMS codes, tokens, comments, per-user sets and lists and uploaded files are kept in
 * memory. Callers hold the Store's lock while they use it.
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Object> data;
    /** Accounts by mobile; each holds the LoginResult fields and the password. */
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** The last SMS code sent to each mobile. */
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> statsReports = new ArrayList<>();
    /** The tokens stats2's api/auth gave out; api/report takes events only with one of them. */
    final Set<String> statsTokens = new HashSet<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Per caller ("guest" or the user id): named id sets and named item lists. */
    private final Map<String, Map<String, Set<String>>> sets = new HashMap<>();
    private final Map<String, Map<String, List<Map<String, Object>>>> lists = new HashMap<>();
    /** Counters such as play and praise counts by key. */
    final Map<String, Long> counters = new HashMap<>();
    /** Each account's invite code by user id, made on the account's first getInviteInfo. */
    final Map<String, String> inviteCodes = new HashMap<>();
    private long seq = 900000;
    LiveSocket live;

    @SuppressWarnings("unchecked")
    Store(Object parsed) {
        data = (Map<String, Object>) parsed;
        for (Map<String, Object> a : list("users")) {
            accounts.put(String.valueOf(a.get("mobile")), a);
        }
        for (Map<String, Object> f : list("feedbacks")) ulist(String.valueOf(f.get("user")), "feedback").add(f);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        Object v = data.get(key);
        if (v == null) {
            v = new ArrayList<Map<String, Object>>();
            data.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String key) {
        Object v = data.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    Map<String, Object> find(String key, String idKey, long id) {
        for (Map<String, Object> m : list(key)) {
            if (Api.asLong(m.get(idKey)) == id) return m;
        }
        return null;
    }

    /** The item with this id, or the error the app shows when it is missing. */
    Map<String, Object> need(String key, String idKey, long id, String missing) throws BackendServer.ApiError {
        Map<String, Object> m = find(key, idKey, id);
        if (m == null) throw new BackendServer.ApiError(404, missing);
        return m;
    }

    long nextId() {
        return ++seq;
    }

    static String newToken() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(Integer.toHexString(RANDOM.nextInt(16)));
        return b.toString();
    }

    static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    Map<String, Object> userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    Map<String, Object> userById(long id) {
        for (Map<String, Object> a : accounts.values()) {
            if (Api.asLong(a.get("user_id")) == id) return a;
        }
        return null;
    }

    Set<String> set(String who, String name) {
        return sets.computeIfAbsent(who, k -> new HashMap<>()).computeIfAbsent(name, k -> new LinkedHashSet<>());
    }

    List<Map<String, Object>> ulist(String who, String name) {
        return lists.computeIfAbsent(who, k -> new HashMap<>()).computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Every caller whose named set holds the id (followers, praisers, subscribers). */
    List<String> holders(String name, String id) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Set<String>>> e : sets.entrySet()) {
            Set<String> s = e.getValue().get(name);
            if (s != null && s.contains(id)) out.add(e.getKey());
        }
        return out;
    }

    /** Toggles id in the caller's named set: undo removes, otherwise adds. */
    boolean toggle(String who, String name, String id, boolean undo) {
        Set<String> s = set(who, name);
        if (undo) s.remove(id);
        else s.add(id);
        return !undo;
    }

    long count(String key) {
        return counters.getOrDefault(key, 0L);
    }

    long add(String key, long n) {
        long v = count(key) + n;
        counters.put(key, v);
        return v;
    }

    Map<String, Object> comment(long replyId) {
        for (Map<String, Object> c : comments) if (Api.eq(c.get("reply_id"), replyId)) return c;
        return null;
    }

    /** Any item of the data file with this id under one of the id keys (news, dynamics, ...). */
    Map<String, Object> anyItem(long id) {
        Map<String, Object> m = find("news", "news_id", id);
        if (m == null) m = find("dynamics", "dynamic_id", id);
        return m;
    }

    /** The audio with the id, from its album, with the album's id and name. */
    @SuppressWarnings("unchecked")
    Map<String, Object> audio(long id) {
        for (Map<String, Object> al : list("audio_albums")) {
            for (Map<String, Object> a : (List<Map<String, Object>>) al.get("list")) {
                if (!Api.eq(a.get("audio_id"), id)) continue;
                Map<String, Object> m = Api.copy(a);
                m.put("subject_id", al.get("subject_id"));
                m.put("subject_name", al.get("subject_name"));
                return m;
            }
        }
        return null;
    }
}
