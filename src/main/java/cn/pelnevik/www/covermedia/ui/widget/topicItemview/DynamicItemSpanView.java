/*
 * Text view that renders a topic item's body as an optional image tag (a price or a marker icon),
 * an optional clickable #topic# tag, and the content with emotion images. Callers set options
 * through setTagOptions or setTags first, then call bind or setContent, because bind reads
 * collapsible, tagType and showTopicTag while it builds the text. When collapsible, onPreDraw
 * trims text longer than five lines and ends it with a colored "...全文" suffix. The view hides
 * itself when there is nothing to show.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

import com.hongyuan.news.R;

public class DynamicItemSpanView extends AppCompatTextView {
    public interface ClickListener {
        void onTopicClick();

        void onImageClick();
    }

    /**
     * 0 shows no image tag, 1 the marker icon, and 2 the price tag; any other value builds no tag,
     * as 0 does.
     */
    private int tagType = 0;
    private boolean showTopicTag = false;
    private boolean collapsible = true;
    private String topicName, content;
    /**
     * Price in hundredths of the shown unit, rounded to whole units in getImageTag.
     */
    private int price;
    private final String expandSuffix = "...全文";
    /**
     * Serves both as maxLines when collapsible and as the line threshold in ellipsizeToLines.
     */
    private final byte maxCollapsedLines = 5;

    ClickListener clickListener;

    public DynamicItemSpanView(Context context) {
        this(context, null);
    }

    public DynamicItemSpanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicItemSpanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void setColorSpan(CharSequence text, int start, int end, int color) {
        // An inverted range returns without touching the view, so the current text stays as it is.
        if (start > end) {
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        stringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(stringBuilder);
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // LinkMovementMethod lets the clickable topic span receive taps, and the transparent
        // highlight hides the selection color while it is pressed.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setOnClickListener(new DynamicItemSpanClickListener(this));
    }

    private void ellipsizeToLines() {
        if (getLineCount() <= maxCollapsedLines) {
            return;
        }
        // 截取前5行内容，在末尾拼接“...全文”并给“全文”着色
        Paint textPaint = new Paint();
        textPaint.setTextSize(getTextSize());
        float charWidth;
        float expandSuffixWidth = textPaint.measureText(expandSuffix), currentWidth = 0;
        SpannableStringBuilder collapsedText = new SpannableStringBuilder();
        // Keeps all text up to the end of the fifth line (line index 4), including that line's
        // trailing newline if it has one.
        CharSequence limitText = getText().subSequence(0, getLayout().getLineEnd(maxCollapsedLines - 1));
        if (limitText.charAt(limitText.length() - 1) == '\n') { // 第5行字符串倒数第一个字符是换行符
            limitText = limitText.subSequence(0, limitText.length() - 1);  // 去掉末尾的换行符
            // Measures only the fifth line, from the end of the fourth line to the end of the cut
            // text, to check whether the suffix still fits within the layout width.
            if (textPaint.measureText(limitText, getLayout().getLineEnd(maxCollapsedLines - 2), limitText.length())
                    + expandSuffixWidth <= getLayout().getWidth()) {
                // 此时第5行还有空间可加后缀，则不丢字符
                limitText = collapsedText.append(limitText).append(expandSuffix);
            } else {
                // 第5行空间不够，则从末尾丢弃字符，直到腾出后缀所需的宽度
                for (int i = limitText.length() - 1; i > 0; --i) {
                    // Walks back from the last character, adding widths until the sum reaches the
                    // suffix width, then cuts at the next index. E.g. with a 60px suffix and 25px
                    // characters the sum goes 25, 50, 75, so the cut lands at length-4 and the
                    // last four characters are dropped.
                    charWidth = textPaint.measureText(limitText, i, i + 1);
                    if (currentWidth < expandSuffixWidth) {
                        currentWidth += charWidth;
                        continue;
                    }
                    // If the widths never add up to the suffix width before index 1, no cut
                    // happens and limitText keeps its text without the suffix.
                    limitText = collapsedText.append(limitText.subSequence(0, i)).append(expandSuffix);
                    break;
                }
            }
        } else {
            // 没有换行符时直接从末尾丢弃字符
            for (int i = limitText.length() - 1; i > 0; --i) {
                // This is the same backward cut used above, applied when the fifth line does not
                // end in a newline.
                charWidth = textPaint.measureText(limitText, i, i + 1);
                if (currentWidth < expandSuffixWidth) {
                    currentWidth += charWidth;
                    continue;
                }
                limitText = collapsedText.append(limitText.subSequence(0, i)).append(expandSuffix);
                break;
            }
        }
        // Colors the last two characters, which are "全文" when the suffix was appended;
        // setColorSpan then replaces the view's text with this result.
        setColorSpan(limitText, limitText.length() - 2,
                limitText.length(), Color.parseColor("#ff398ce7"));
    }

    private SpannableString getImageTag() {
        final String space = " ";
        SpannableString spannableString;
        if (tagType == 2) {
            // Rounds half up on the float quotient; e.g. price 1250 gives 12.5 and is shown as 13,
            // while 1249 is shown as 12.
            int priceInt = Math.round(price / 100f); // 四舍五入
            spannableString = new SpannableString("¥" + space + priceInt + space);
            // The span draws index 0, the "¥", as the money image.
            spannableString.setSpan(new CenterAlignImageSpan(this, getContext(), R.mipmap.topic_channel_good_selection_money), 0,
                    1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The color starts at index 2, after the image and the space, so it covers the number
            // and its trailing space.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffb900")),
                    2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tagType == 1) {
            // The span draws index 0 as the marker image instead of the character.
            spannableString = new SpannableString("1" + space);
            spannableString.setSpan(new BottomAlignImageSpan(this, getContext(), R.mipmap.topic_item_span_view_tag), 0,
                    1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString("");
        }
        return spannableString;
    }

    private SpannableString getTopicTag() {
        final String space = " ";
        SpannableString spannableString;
        // The tag is empty when it is turned off or when the topic name is null or empty.
        if (!showTopicTag) {
            spannableString = new SpannableString("");
        } else if (TextUtils.isEmpty(topicName)) {
            spannableString = new SpannableString("");
        } else {
            spannableString = new SpannableString("#" + topicName + "#" + space);
            // The whole "#name# " range, trailing space included, is one clickable span.
            spannableString.setSpan(new DynamicItemTopicSpan(this), 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setTags(int tagType, boolean showTopicTag, boolean collapsible) { setTagOptions(tagType, showTopicTag, collapsible); }

    public void setContent(String topicName, String content, int price) { bind(topicName, content, price); }

    /**
     * Only stores the options; they take effect on the next bind.
     */
    public void setTagOptions(int tagType, boolean showTopicTag, boolean collapsible) {
        this.tagType = tagType;
        this.showTopicTag = showTopicTag;
        this.collapsible = collapsible;
    }

    public void bind(String topicName, String content, int price) {
        this.topicName = topicName;
        this.content = content;
        this.price = price;
        // Reads collapsible here, so a later setTagOptions call does not change the line cap until
        // bind runs again.
        setMaxLines(collapsible ? maxCollapsedLines : Integer.MAX_VALUE);
        // Emotion images are sized to four fifths of the line height; e.g. a 40px line height
        // gives 32px images.
        final float expectedEmotionSize = getLineHeight() * 4 / 5f;
        CharSequence emotContent = EmojiUtils.applyEmotionSpansToText(getContext(), content, expectedEmotionSize);
        // Builds the text in order: image tag, topic tag, then content.
        SpannableStringBuilder spannableString = new SpannableStringBuilder()
                .append(getImageTag()).append(getTopicTag()).append(emotContent);
        setText(spannableString);
        // Hidden only when tagType is 0, the topic tag would be empty, and the content is empty.
        setVisibility(tagType == 0 && (!showTopicTag || TextUtils.isEmpty(topicName)) &&
                TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onPreDraw() {
        // Trims before every draw while collapsible, once the layout gives the bound text's line
        // count.
        if (collapsible) {
            ellipsizeToLines();
        }
        return super.onPreDraw();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
