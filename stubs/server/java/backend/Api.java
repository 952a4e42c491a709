/*
 * Stand-in for the app's backend, written for this project: small helpers the path handlers
 * share (map building, paging by cursor or page number, list parameters sent as JSON arrays).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

final class Api {
    private Api() {
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> src, String... drop) {
        Map<String, Object> m = new LinkedHashMap<>(src);
        for (String d : drop) m.remove(d);
        return m;
    }

    /** The views of the items that pass the test, in order. */
    static List<Map<String, Object>> pick(List<Map<String, Object>> src, Predicate<Map<String, Object>> keep,
                                          UnaryOperator<Map<String, Object>> view) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : src) if (keep.test(m)) out.add(view.apply(m));
        return out;
    }

    static long sum(List<Map<String, Object>> items, String key) {
        return items.stream().mapToLong(m -> asLong(m.get(key))).sum();
    }

    static boolean is(Object v) {
        return Boolean.TRUE.equals(v);
    }

    static boolean eq(Object field, long v) {
        return asLong(field) == v;
    }

    static long asLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o == null) return 0;
        try {
            return (long) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** The items after the one whose idKey equals cursor (cursor 0 = from the start), at most size. */
    static List<Map<String, Object>> after(List<Map<String, Object>> items, String idKey, long cursor, long size) {
        int start = 0;
        if (cursor != 0) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (asLong(items.get(i).get(idKey)) == cursor) {
                    start = i + 1;
                    break;
                }
            }
        }
        return new ArrayList<>(items.subList(start, (int) Math.min(items.size(), start + Math.max(size, 1))));
    }

    /** One cursor page as {listKey: items, lastKey: id of the last item}. */
    static Map<String, Object> cursor(BackendServer.Req r, List<Map<String, Object>> items, String idKey, String cursorParam, long size,
                                      String listKey, String lastKey) throws BackendServer.ApiError {
        List<Map<String, Object>> page = after(items, idKey, r.num(cursorParam, 0), r.num("page_size", size));
        return m(listKey, page, lastKey, lastId(page, idKey));
    }

    /** Page number paging, the first page is 1 (0 is read as 1). */
    static List<Map<String, Object>> page(List<Map<String, Object>> items, long page, long size) {
        long from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + size)));
    }

    /** The id of the last item, or 0 for an empty page (the app stops loading more then). */
    static long lastId(List<Map<String, Object>> page, String idKey) {
        return page.isEmpty() ? 0 : asLong(page.get(page.size() - 1).get(idKey));
    }

    /** A list parameter: a JSON array string (recommended), else comma separated values. */
    @SuppressWarnings("unchecked")
    static List<Object> array(String v) throws BackendServer.ApiError {
        if (v == null || v.isEmpty()) return new ArrayList<>();
        String t = v.trim();
        if (t.startsWith("[")) {
            try {
                return (List<Object>) Json.parse(t);
            } catch (RuntimeException e) {
                throw new BackendServer.ApiError(400, "参数格式错误");
            }
        }
        List<Object> out = new ArrayList<>();
        for (String s : t.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static boolean contains(Object field, String keyword) {
        return field != null && field.toString().toLowerCase().contains(keyword.toLowerCase());
    }
}
