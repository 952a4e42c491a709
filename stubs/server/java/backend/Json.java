/*
 * Stand-in for the app's backend, written for this project: the small JSON reader and writer
 * the replacement server uses (JDK only). Objects read as LinkedHashMap, arrays as ArrayList,
 * numbers as Long or Double.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private final String s;
    private int i;

    private Json(String s) {
        this.s = s;
    }

    public static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        if (p.ws() != -1) throw p.err("trailing text");
        return v;
    }

    private IllegalArgumentException err(String what) {
        return new IllegalArgumentException("JSON " + what + " at " + i);
    }

    /** Skips white space and returns the next character, or -1 at the end. */
    private int ws() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i < s.length() ? s.charAt(i) : -1;
    }

    private void expect(char c) {
        if (ws() != c) throw err("'" + c + "' expected");
        i++;
    }

    private Object value() {
        int c = ws();
        if (c == '{' || c == '[') {
            boolean obj = c == '{';
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            i++;
            if (ws() == (obj ? '}' : ']')) {
                i++;
            } else {
                do {
                    if (obj) {
                        if (ws() != '"') throw err("key");
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    } else {
                        l.add(value());
                    }
                    c = ws();
                    i++;
                } while (c == ',');
                if (c != (obj ? '}' : ']')) throw err("',' or end expected");
            }
            return obj ? m : l;
        }
        if (c == '"') return string();
        for (Object[] lit : new Object[][]{{"true", Boolean.TRUE}, {"false", Boolean.FALSE}, {"null", null}}) {
            if (s.startsWith((String) lit[0], i)) {
                i += ((String) lit[0]).length();
                return lit[1];
            }
        }
        int st = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        String n = s.substring(st, i);
        if (n.isEmpty()) throw err("value");
        return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
    }

    private String string() {
        StringBuilder b = new StringBuilder();
        i++;
        for (char c; (c = s.charAt(i++)) != '"'; ) {
            if (c != '\\') {
                b.append(c);
                continue;
            }
            char e = s.charAt(i++);
            int k = "nrtbf".indexOf(e);
            if (k >= 0) b.append("\n\r\t\b\f".charAt(k));
            else if (e == 'u') {
                b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                i += 4;
            } else b.append(e);
        }
        return b.toString();
    }

    /** Writes v; every "{base}" in a string (each picture of a ";"-joined list too) is replaced by base. */
    public static String write(Object v, String base) {
        StringBuilder b = new StringBuilder();
        write(b, v, base);
        return b.toString();
    }

    public static String write(Object v) {
        return write(v, null);
    }

    private static void write(StringBuilder b, Object v, String base) {
        if (v instanceof Map || v instanceof List) {
            boolean map = v instanceof Map, first = true;
            b.append(map ? '{' : '[');
            for (Object o : map ? ((Map<?, ?>) v).entrySet() : (List<?>) v) {
                if (!first) b.append(',');
                first = false;
                if (map) {
                    quote(b, String.valueOf(((Map.Entry<?, ?>) o).getKey()));
                    b.append(':');
                    o = ((Map.Entry<?, ?>) o).getValue();
                }
                write(b, o, base);
            }
            b.append(map ? '}' : ']');
        } else if (v == null || v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            String str = v.toString();
            quote(b, base != null ? str.replace("{base}", base) : str);
        }
    }

    private static void quote(StringBuilder b, String str) {
        b.append('"');
        for (char c : str.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        b.append('"');
    }
}
