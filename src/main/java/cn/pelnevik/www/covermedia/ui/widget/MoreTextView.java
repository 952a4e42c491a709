/*
 * A TextView that shows a shortened version of its text with a "全文" link, or the full text with a
 * "收起" link. setText applies emoji spans to the input and builds the shortened text, counting a
 * bracketed tag or an emoji as one unit with a limit of 100. The expanded flag decides which
 * version updateText shows. Taps reach the link spans through ClickableMovementMethod, which fires
 * a span's onClick when the finger lifts.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

import com.hongyuan.news.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoreTextView extends TextView {


    /**
     * The text to show when the text is collapsed.
     */
    private CharSequence displayText;
    /**
     * The original text.
     */
    private CharSequence originalText;
    /**
     * Indicates if content is expanded or trimmed.
     */
    boolean expanded = true;

    /**
     * The trim length
     */
    private int trimLength;

    /**
     * The buffer type
     */
    private BufferType bufferType;

    public MoreTextView(final Context context) {
        this(context, null);
    }

    public MoreTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the MoreTextView styleable supplies trimLength, which defaults to 100.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, cn.pelnevik.www.covermedia.R.styleable.MoreTextView);
        trimLength = typedArray.getInt(0, 100);
        typedArray.recycle();

        setMovementMethod(new ClickableMovementMethod());
        // These calls come after setMovementMethod because TextView makes the view focusable and
        // clickable when a movement method is set; this resets that, leaving taps to the movement
        // method.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    @Override
    public void setText(CharSequence sequence, BufferType bufferType) {
        // Stores the emoji-spanned input as the full text, which getDisplayableText and
        // setTrimLength read back later.
        originalText = EmojiUtils.applyEmotionSpansToText(getContext(), sequence, getLineHeight());

        // The shortened text always counts to 100 units. trimLength only decides whether the full
        // version gets the "收起" link.
        int max = 100;

        displayText = buildTrimmedText(getContext(), originalText.toString(), max);

        this.bufferType = bufferType;
        updateText();
    }

    final void updateText() {
        // Calls super.setText, so the override's emoji processing and trimming are not run again
        // on text that is already built.
        super.setText(getDisplayableText(), bufferType);
    }



    /**
     * Walks the text one display unit at a time until max units are counted or the text ends, then
     * keeps the prefix and adds the "全文" link if anything was cut. Empty or null text gives "".
     */
    public final CharSequence buildTrimmedText(Context context, String text, int max) {

        if (TextUtils.isEmpty(text)) {
            return "";
        }

        Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = pattern.matcher(text);

        Pattern emojiPattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emojiPattern.matcher(text);

        // A bracketed tag or an emoji counts as one character
        int index = 0, count = 0, add = -1, addEmoji = -1;
        boolean trimmed;
        // The end-of-text check comes first, so text of exactly max units is not trimmed. Example:
        // "abc" with max 3 stops with index 3 and trimmed false.
        while (true) {
            if (index >= text.length()) {
                trimmed = false;
                break;
            }
            if (count >= max) {
                trimmed = true;
                break;
            }

            if (add == -1 && matcher.find()) {
                int beginIndex = matcher.start();
                add = beginIndex;
            }

            if (addEmoji == -1 && emojiMatcher.find()) {
                addEmoji = emojiMatcher.start();
            }

            // A pending tag takes priority over an emoji. When index reaches the tag's start, the
            // whole tag is skipped as one unit. Example: "ab[xy]c" with max 3 counts a, b and
            // [xy], then stops with index 6 and trimmed true, so "ab[xy]" is kept.
            if (index >= add && add != -1) {
                if (index == add) {
                    index = matcher.end();
                } else {
                    ++index;
                }
                add = -1;
            } else if (index >= addEmoji && addEmoji != -1) {
                if (index == addEmoji) {
                    index = emojiMatcher.end();
                } else {
                    ++index;
                }
                addEmoji = -1;
            } else {
                ++index;
            }
            ++count;
        }

        // Emoji spans are applied again, only to the kept prefix, so a tag that was cut off cannot
        // be partly converted.
        SpannableStringBuilder builder = new SpannableStringBuilder(EmojiUtils.applyEmotionSpansToText(getContext(), text.substring(0, index), getLineHeight()));


        if (trimmed) {
            int length = builder.length();
            builder.append("\n全文");
            // The span starts at length + 1 so it covers only the "全文" word and not the newline
            // before it; its clicks go to MoreTextExpandToggleListener.
            builder.setSpan(new MoreTextExpandToggleListener(this, context), length + 1, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    /**
     * 获取展示内容
     */
    private CharSequence getDisplayableText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        // The "收起" link is added only when the spanned full text is longer than trimLength
        // characters.
        if (spannableStringBuilder.length() > trimLength) {
            spannableStringBuilder.append("\n收起");
            spannableStringBuilder.setSpan(new MoreTextToggleListener(this, getContext()), originalText.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // When expanded is true, the shortened text is shown; when it is false, the full text is
        // shown.
        return expanded ? displayText : spannableStringBuilder;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        int max = 100;

        // Requires setText to have run first, because originalText is read here. The shortened
        // text is rebuilt with the fixed limit of 100 and shown again.
        displayText = buildTrimmedText(getContext(), originalText.toString(), max);
        updateText();
    }

    /**
     * Lets taps on ClickableSpans work without making the text selectable or scrollable by touch.
     */
    public static class ClickableMovementMethod extends BaseMovementMethod {
        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            int action = event.getActionMasked();

            // Other touch actions, such as a move or a cancel, fall through and return false.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point into layout coordinates by removing padding and adding
                // the scroll offset, so it maps to the right character.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Only spans covering the touched character count; if several cover it, only the
                // first one is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length > 0) {
                    // On touch down, the span is only highlighted as a selection; it fires when
                    // the finger lifts, and returning true consumes both events.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));

                    return true;
                } else {
                    // A touch outside any span clears a leftover highlight and is left to the
                    // view.
                    Selection.removeSelection(buffer);
                }
            }

            return false;
        }
    }


    public static class MoreLinkSpan extends ClickableSpan {

        private Context context;

        public MoreLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
        }

        /**
         * Draws the link without an underline, in the textview_more color and at the S dimension
         * size.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(context.getResources().getColor(R.color.textview_more));
            ds.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.S));
        }
    }


}
