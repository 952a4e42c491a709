/*
 * Shows text collapsed to two lines with a clickable trailing label that switches between full and
 * shortened text. On each pre-draw, applyEllipsis takes the laid-out text up to the last visible
 * line, trims it so the label fits and wraps the final four characters in an ExpandToggleSpan.
 * Clicking that span calls toggle, which flips expanded and restores originText; the setText
 * override then sets the line limit to 2 or unlimited. originText is captured from the first
 * non-empty setText and later changes only through setOriginText.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 省略号显示的TextView
 */
public class EllipsizingTextView extends AppCompatTextView {

    /**
     * 是否展示完整的文件
     */
    private boolean expanded;

    /** 源文本数据 */
    private String originText;




    /** 样式化省略号及文本 */
    private CharSequence ellipsize(CharSequence text, String ellis, Paint paint, float ellisWidth) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        if (!expanded) {
            // 从末尾逐字累计宽度，直到足够放下省略号
            float textWidth = 0;
            // Walks back from the last character, adding glyph widths until they reach ellisWidth;
            // e.g. ellisWidth 30 and characters 12 wide: sums go 12, 24, 36, and on the fourth
            // step 36 ≥ 30, so text is cut at index length-4, dropping four characters. If the
            // text is narrower than the label, the loop ends without breaking and text returns
            // without the label.
            for (int i = text.length() - 1; i > 0; i--) {
                float width = paint.measureText(text, i, i + 1);
                if (textWidth < ellisWidth) {
                    textWidth += width;
                } else {
                    text = text.subSequence(0, i);
                    text = ss.append(text).append(ellis);
                    break;
                }
            }
        } else {
            // Expanded text needs no trimming, so the label is appended as is.
            text = ss.append(text).append(ellis);
        }
        return text;
    }




    /** 构建省略号文本 */
    private CharSequence buildEllipsisText(String ellipsis, int maxLines) {
        /* alter ellipsized text */
        Paint textPaint = new Paint();
        textPaint.setTextSize(getTextSize());
        float ellipsisWidth = textPaint.measureText(ellipsis);
        // getLineEnd of line maxLines-1 is the offset just past the last visible line, so lineText
        // holds exactly what is shown.
        int lineEnd = getLayout().getLineEnd(maxLines-1);
        CharSequence lineText = getText().subSequence(0, lineEnd);
        // A trailing newline would push the label onto its own line, so it is dropped and only the
        // last line, from the previous line's end, is measured.
        if (lineText.charAt(lineText.length() - 1) == '\n') {
            CharSequence ellipsizedText = lineText.subSequence(0, lineText.length() - 1);
            float lineWidth = textPaint.measureText(ellipsizedText, getLayout().getLineEnd(maxLines-2), ellipsizedText.length());
            // If that last line plus the label fits the layout width, the label is appended
            // directly; otherwise characters are trimmed from the end to make room.
            return (lineWidth + ellipsisWidth <= getLayout().getWidth()) ? new SpannableStringBuilder().append(ellipsizedText)
                .append(ellipsis) : ellipsize(ellipsizedText, ellipsis, textPaint, ellipsisWidth);
        } else {
            return ellipsize(lineText, ellipsis, textPaint, ellipsisWidth);
        }
    }


    /** 增加span事件 */
    private void setExpandSpan(CharSequence text, int start, int end) {
        // An inverted range is ignored and the current text stays without a span.
        if (start > end) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ExpandToggleSpan span = new ExpandToggleSpan(this);
        ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This goes through the setText override, which keeps originText because it is already set
        // and re-applies the line limit.
        setText(ssb);
    }

    /**
     * Restoring originText discards the ellipsized copy, so the next pre-draw rebuilds it for the
     * new state.
     */
    final void toggle() {
        expanded = !expanded;
        setText(originText);
    }

    /** 设置省略号 */
    private void applyEllipsis() {
        int lineCount = getLineCount();
        // Integer.MAX_VALUE means no limit, so the layout's own count is used; otherwise the
        // smaller wins, e.g. 5 lines with limit 2 gives 2.
        int maxLines = getMaxLines() == Integer.MAX_VALUE ? lineCount : Math.min(lineCount, getMaxLines());
        String ellipsis = expanded ? "收起全文" : "...阅读全文";
        // Only runs when the layout reports more than two lines, and skips text already ending
        // with the collapse label so it is not appended again on every pre-draw.
        if (lineCount>2) {
            if(!getText().toString().endsWith("收起全文")) {
                CharSequence text = buildEllipsisText(ellipsis, maxLines);
                // 可点击区域为末尾四个字
                setExpandSpan(text, text.length() - 4, text.length());
            }
        }
    }

    public void collapse() {
        expanded = false;
        setText(originText);
    }

    protected EllipsizingTextView() {
        super(null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs before every draw, so the ellipsis is rebuilt whenever layout changes the line count.
     */
    @Override
    public boolean onPreDraw() {
        applyEllipsis();
        return super.onPreDraw();
    }

    public void setOriginText(String originText) {
        this.originText = originText;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Only the first non-empty text becomes originText, so the ellipsized text set later does
        // not replace it.
        if (TextUtils.isEmpty(originText) && text != null) {
            setOriginText(text.toString());
        }
        // Collapsed text is capped at two lines; expanded text has no cap.
        setMaxLines(expanded ? Integer.MAX_VALUE : 2);
        super.setText(text, type);
    }

}
