package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Recreated from its caller (the class was missing from the tree): the name NewSearchActivity uses
 * for KeywordHighlighter.highlight.
 */
public class HighlightUtils {

    public static SpannableStringBuilder highlightKeyword(Context context, String text,
                                                          String keyword) {
        return KeywordHighlighter.highlight(context, text, keyword);
    }
}
