package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Recreated from its callers (the class was missing from the tree): the names some callers use for
 * KeywordHighlighter.highlight.
 */
public class HighlightUtil {

    public static SpannableStringBuilder highlight(Context context, String text, String keyword) {
        return KeywordHighlighter.highlight(context, text, keyword);
    }

    public static SpannableStringBuilder highlightKeyword(Context context, String text,
                                                          String keyword) {
        return KeywordHighlighter.highlight(context, text, keyword);
    }
}
