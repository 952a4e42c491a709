/*
 * TextView that turns inline anchor markup into clickable link text before applying emoji spans.
 * setText extracts each anchor's URL and label, replaces each anchor with its label in order, and
 * records the label's start and end. It then sets a LinkSpan over each range and enables link
 * movement so the spans receive taps.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RobotEmotionTextView extends AppCompatTextView {
    /**
     * Delimiters searched inside each matched anchor to cut out the URL and the label.
     */
    String hrefPrefix = "href=\"";
    String hrefSuffix = "\">";
    String anchorEnd = "</a>";

    public RobotEmotionTextView(Context context) {
        super(context);
    }

    public RobotEmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotEmotionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null text is handled as an empty string, which yields no matches.
        String strText = text != null ? text.toString() : "";
        // The pattern is non-greedy, so two anchors on one line match separately; without DOTALL,
        // an anchor that spans a line break stays plain text.
        Pattern pattern = Pattern.compile("<a href=.*?</a>");
        List<HashMap<String, Object>> urlPartList = new ArrayList<>();
        Matcher m = pattern.matcher(strText);
        while (m.find()) {
            String match = m.group();
            if (!TextUtils.isEmpty(match)) {
                HashMap<String, Object> map = new HashMap<>();
                //获取url
                int urlStart = match.indexOf(hrefPrefix) + hrefPrefix.length();
                // For <a href="u">hi</a> the URL runs from index 9 to 10 ("u") and the label from
                // 12 to 14 ("hi"). A malformed anchor makes substring throw, which leaves the
                // string empty, so the anchor is not recorded and stays in the text unchanged.
                int urlEnd = match.indexOf(hrefSuffix);
                String url = "";
                try {
                    url = match.substring(urlStart, urlEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int startIndex = match.indexOf(hrefSuffix) + hrefSuffix.length();
                int endIndex = match.indexOf(anchorEnd);
                String matchValue = "";
                try {
                    matchValue = match.substring(startIndex, endIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(matchValue)) {
                    map.put("origin", match);
                    map.put("value", matchValue);
                    map.put("link", url);
                    urlPartList.add(map);
                }
            }
        }
        if (urlPartList.size() > 0) {
            for (int i = 0; i < urlPartList.size(); i++) {
                HashMap<String, Object> map = urlPartList.get(i);
                // Matches arrive in text order, and each replacement only shortens text after the
                // earlier labels, so offsets already stored stay valid: a<a href="u">hi</a>b
                // becomes ahib, with the label at 1 to 3.
                int linkStart = strText.indexOf((String) map.get("origin"));
                int linkEnd = linkStart + ((String) map.get("value")).length();
                map.put("start", linkStart);
                map.put("end", linkEnd);
                strText = strText.substring(0, linkStart) + map.get("value")
                        + strText.substring(linkStart + ((String) map.get("origin")).length());
            }
        }
        SpannableString spannable = new SpannableString(strText);
        for (int i = 0; i < urlPartList.size(); i++) {
            HashMap<String, Object> map = urlPartList.get(i);
            //设置超链接地址
            LinkSpan span = new LinkSpan(this, map);
            spannable.setSpan(span, (Integer) map.get("start"), (Integer) map.get("end"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        CharSequence t = EmojiUtils.applyEmotionSpansToText(getContext(), spannable, getLineHeight());
        super.setText(t, type);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

}
