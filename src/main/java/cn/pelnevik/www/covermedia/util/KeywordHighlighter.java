package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Recreated from its callers (the class was missing from the tree). Every occurrence of the
 * keyword in the text, ignoring case, is drawn in the theme colour. A null text gives an empty
 * result; an empty keyword leaves the text plain.
 */
public class KeywordHighlighter {

    public static SpannableStringBuilder highlight(Context context, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) {
            return builder;
        }
        int color = ThemeUtils.getThemeColor(context);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        return builder;
    }
}
