/*
 * Static helpers for null checks, emptiness, stack-trace text and string forms of arrays. The
 * private constructor keeps the class from being instantiated.
 */
package log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Stand-in written from its caller (the class was missing): the small static helpers the logger
 * uses.
 */
public final class AdapterViewHolder {

    private AdapterViewHolder() {
    }

    /**
     * Returns its argument unchanged, so the check can be used inline in an assignment. A null
     * argument throws a NullPointerException with no message.
     */
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * Both null and a zero-length sequence count as empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A null throwable gives "" instead of throwing. The flush moves the PrintWriter's buffered
     * text into the StringWriter before it is read.
     */
    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        t.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    /** Arrays are shown with their elements. */
    public static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        // Values that are not arrays use their own toString.
        if (!object.getClass().isArray()) {
            return object.toString();
        }
        // Object arrays are checked first and use deepToString, so nested arrays print their
        // contents: new int[][]{{1, 2}} becomes "[[1, 2]]".
        if (object instanceof Object[]) {
            return Arrays.deepToString((Object[]) object);
        }
        if (object instanceof int[]) {
            return Arrays.toString((int[]) object);
        }
        if (object instanceof long[]) {
            return Arrays.toString((long[]) object);
        }
        if (object instanceof boolean[]) {
            return Arrays.toString((boolean[]) object);
        }
        if (object instanceof byte[]) {
            return Arrays.toString((byte[]) object);
        }
        if (object instanceof char[]) {
            return Arrays.toString((char[]) object);
        }
        if (object instanceof short[]) {
            return Arrays.toString((short[]) object);
        }
        if (object instanceof float[]) {
            return Arrays.toString((float[]) object);
        }
        // Every Java array is either an Object[] or one of eight primitive array types, so only
        // double[] can reach this point and the cast cannot fail.
        return Arrays.toString((double[]) object);
    }
}
