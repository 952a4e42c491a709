/*
 * Keeps a shared list of emotion tabs and turns bracketed tags in text into inline image spans. A
 * static block builds the emoji string list and registers it as the first tab in both tabs and
 * defaultTabs, and addTab appends more. isEmotion and getEmotionRes search the tabs in the same
 * order. addEmotionSpans uses the first to pick tokens and the second to load each drawable, so
 * the two searches have to stay matching.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionManager {

    /**
     * Holds only the built-in emoji tab; addTab adds to tabs, not to this list.
     */
    public static final List<EmotionTabEntity> defaultTabs = new ArrayList<>();
    /**
     * Raw list of emoji strings. Character.toChars yields two chars for code points above 0xFFFF,
     * so 0x1F603 becomes a two-char String while 0x0270A becomes a single char.
     */
    public static final List emojis = new ArrayList();
    /**
     * These are the tabs searched by getEmotionRes and isEmotion, in insertion order, starting
     * with the emoji tab from the static block.
     */
    public static final List<EmotionTabEntity> tabs = new ArrayList<>();
    static {

        /** 😃 **/
        emojis.add(new String(Character.toChars(0x1F603)));
        /** 😍 **/
        emojis.add(new String(Character.toChars(0x1F60D)));
        /** 😒 **/
        emojis.add(new String(Character.toChars(0x1F612)));
        /** 😳 **/
        emojis.add(new String(Character.toChars(0x1F633)));
        /** 😁 **/
        emojis.add(new String(Character.toChars(0x1F601)));
        /** 😘 **/
        emojis.add(new String(Character.toChars(0x1F618)));
        /** 😉 **/
        emojis.add(new String(Character.toChars(0x1F609)));
        /** 😠 **/
        emojis.add(new String(Character.toChars(0x1F620)));
        /** 😞 **/
        emojis.add(new String(Character.toChars(0x1F61E)));
        /** 😥 **/
        emojis.add(new String(Character.toChars(0x1F625)));
        /** 😭 **/
        emojis.add(new String(Character.toChars(0x1F62D)));
        /** 😝 **/
        emojis.add(new String(Character.toChars(0x1F61D)));
        /** 😡 **/
        emojis.add(new String(Character.toChars(0x1F621)));
        /** 😣 **/
        emojis.add(new String(Character.toChars(0x1F623)));
        /** 😔 **/
        emojis.add(new String(Character.toChars(0x1F614)));
        /** 😄 **/
        emojis.add(new String(Character.toChars(0x1F604)));
        /** 😷 **/
        emojis.add(new String(Character.toChars(0x1F637)));
        /** 😚 **/
        emojis.add(new String(Character.toChars(0x1F61A)));
        /** 😓 **/
        emojis.add(new String(Character.toChars(0x1F613)));
        /** 😂 **/
        emojis.add(new String(Character.toChars(0x1F602)));
        /** 😊 **/
        emojis.add(new String(Character.toChars(0x1F60A)));
        /** 😢 **/
        emojis.add(new String(Character.toChars(0x1F622)));
        /** 😜 **/
        emojis.add(new String(Character.toChars(0x1F61C)));
        /** 😨 **/
        emojis.add(new String(Character.toChars(0x1F628)));
        /** 😰 **/
        emojis.add(new String(Character.toChars(0x1F630)));
        /** 😲 **/
        emojis.add(new String(Character.toChars(0x1F632)));
        /** 😏 **/
        emojis.add(new String(Character.toChars(0x1F60F)));
        /** 😱 **/
        emojis.add(new String(Character.toChars(0x1F631)));
        /** 😪 **/
        emojis.add(new String(Character.toChars(0x1F62A)));
        /** 😖 **/
        emojis.add(new String(Character.toChars(0x1F616)));
        /** 😌 **/
        emojis.add(new String(Character.toChars(0x1F60C)));
        /** 👿 **/
        emojis.add(new String(Character.toChars(0x1F47F)));
        /** 👻 **/
        emojis.add(new String(Character.toChars(0x1F47B)));
        /** 🎅 **/
        emojis.add(new String(Character.toChars(0x1F385)));
        /** 👧 **/
        emojis.add(new String(Character.toChars(0x1F467)));
        /** 👦 **/
        emojis.add(new String(Character.toChars(0x1F466)));
        /** 👩 **/
        emojis.add(new String(Character.toChars(0x1F469)));
        /** 👨 **/
        emojis.add(new String(Character.toChars(0x1F468)));
        /** 🐶 **/
        emojis.add(new String(Character.toChars(0x1F436)));
        /** 🐱 **/
        emojis.add(new String(Character.toChars(0x1F431)));
        /** 👍 **/
        emojis.add(new String(Character.toChars(0x1F44D)));
        /** 👎 **/
        emojis.add(new String(Character.toChars(0x1F44E)));
        /** 👊 **/
        emojis.add(new String(Character.toChars(0x1F44A)));
        /** ✊ **/
        emojis.add(new String(Character.toChars(0x0270A)));
        /** ✌ **/
        emojis.add(new String(Character.toChars(0x0270C)));
        /** 💪 **/
        emojis.add(new String(Character.toChars(0x1F4AA)));
        /** 👏 **/
        emojis.add(new String(Character.toChars(0x1F44F)));
        /** 👈 **/
        emojis.add(new String(Character.toChars(0x1F448)));
        /** 👆 **/
        emojis.add(new String(Character.toChars(0x1F446)));
        /** 👉 **/
        emojis.add(new String(Character.toChars(0x1F449)));
        /** 👇 **/
        emojis.add(new String(Character.toChars(0x1F447)));
        /** 👌 **/
        emojis.add(new String(Character.toChars(0x1F44C)));
        /** ❤ **/
        emojis.add(new String(Character.toChars(0x02764)));
        /** 💔 **/
        emojis.add(new String(Character.toChars(0x1F494)));
        /** 🙏 **/
        emojis.add(new String(Character.toChars(0x1F64F)));
        /** ☀ **/
        emojis.add(new String(Character.toChars(0x02600)));
        /** 🌙 **/
        emojis.add(new String(Character.toChars(0x1F319)));
        /** 🌟 **/
        emojis.add(new String(Character.toChars(0x1F31F)));
        /** ⚡ **/
        emojis.add(new String(Character.toChars(0x026A1)));
        /** ☁ **/
        emojis.add(new String(Character.toChars(0x02601)));
        /** ☔ **/
        emojis.add(new String(Character.toChars(0x02614)));
        /** 🍁 **/
        emojis.add(new String(Character.toChars(0x1F341)));
        /** 🌻 **/
        emojis.add(new String(Character.toChars(0x1F33B)));
        /** 🍃 **/
        emojis.add(new String(Character.toChars(0x1F343)));
        /** 👗 **/
        emojis.add(new String(Character.toChars(0x1F457)));
        /** 🎀 **/
        emojis.add(new String(Character.toChars(0x1F380)));
        /** 👄 **/
        emojis.add(new String(Character.toChars(0x1F444)));
        /** 🌹 **/
        emojis.add(new String(Character.toChars(0x1F339)));
        /** ☕ **/
        emojis.add(new String(Character.toChars(0x02615)));
        /** 🎂 **/
        emojis.add(new String(Character.toChars(0x1F382)));
        /** 🕙 **/
        emojis.add(new String(Character.toChars(0x1F559)));
        /** 🍺 **/
        emojis.add(new String(Character.toChars(0x1F37A)));
        /** 🔍 **/
        emojis.add(new String(Character.toChars(0x1F50D)));
        /** 📱 **/
        emojis.add(new String(Character.toChars(0x1F4F1)));
        /** 🏠 **/
        emojis.add(new String(Character.toChars(0x1F3E0)));
        /** 🚗 **/
        emojis.add(new String(Character.toChars(0x1F697)));
        /** 🎁 **/
        emojis.add(new String(Character.toChars(0x1F381)));
        /** ⚽ **/
        emojis.add(new String(Character.toChars(0x026BD)));
        /** 💣 **/
        emojis.add(new String(Character.toChars(0x1F4A3)));
        /** 💎 **/
        emojis.add(new String(Character.toChars(0x1F48E)));

        // Registers the emoji list as the first searchable tab; defaultTabs receives its own
        // entity built from the same list.
        addTab("emoji", emojis);

        defaultTabs.add(EmotionTabEntity.makeNormal("emoji", emojis));

    }

    /**
     * Returns the drawable resource of the first EmotionEntity, across tabs in order, whose value
     * equals the tag. It returns 0 when the tag is empty or nothing matches, and if two tabs hold
     * the same value, the earlier tab wins.
     */
    public static final int getEmotionRes(String emotionTag) {
        if (TextUtils.isEmpty(emotionTag)) {
            return 0;
        } else {
            if (tabs != null && !tabs.isEmpty()) {
                for (EmotionTabEntity tabEntity : tabs) {
                    if (!CollectionUtils.isEmpty(tabEntity.getDataList())) {
                        int i = 0;
                        // The scan of a tab ends at its first entry that is not an EmotionEntity,
                        // so entries after it are never compared; a list that starts with such an
                        // entry is skipped entirely.
                        while (i < tabEntity.getDataList().size()
                                && (tabEntity.getDataList().get(i) instanceof EmotionEntity)) {
                            if (emotionTag.equals(((EmotionEntity) tabEntity.getDataList().get(i)).getValue())) {
                                return ((EmotionEntity) tabEntity.getDataList().get(i)).getRes();
                            }
                            ++i;
                        }
                    }
                }

                return 0;
            } else {
                return 0;
            }
        }
    }

    /**
     * Adds image spans to pText in place and returns the same object; a null pText becomes a new
     * empty SpannableString.
     */
    public static final CharSequence addEmotionSpans(Context context, SpannableString pText, float mFontSize) {
        if (null == pText) {
            pText = new SpannableString("");
        }
        // Matches a '[' followed by one or more non-bracket characters and a closing ']'. In
        // "a[b[c]" only "[c]" matches, since "[b" meets another '[' before any ']'.
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(pText);
        while (matcher.find()) {
            // The key includes the brackets, so only entity values written with their brackets,
            // e.g. "[smile]", can ever match.
            String key = matcher.group();
            if (isEmotion(key)) {
                // This is only reached for tags that isEmotion accepted, and getEmotionRes
                // searches the same tabs for the same value.
                Drawable d = ContextCompat.getDrawable(context, getEmotionRes(key));
                // The drawable is drawn as a square of the font size truncated to int, so 42.7f
                // gives 42 by 42 pixels.
                d.setBounds(0, 0, (int) mFontSize, (int) mFontSize);
                int start = matcher.start();
                int end = matcher.end();
                // The span covers the whole tag, brackets included, so the image is shown in place
                // of the text from start to end.
                pText.setSpan(new VerticalCenterImageSpan(d), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return pText;
    }

    /**
     * Returns the empty String for null or empty text. Otherwise the spans go on a new
     * SpannableString built from text, leaving the caller's CharSequence unchanged.
     */
    public static final CharSequence toEmotionSpannable(Context context, CharSequence text, float font_size) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return addEmotionSpans(context, new SpannableString(text), font_size);
    }

    /**
     * Appends a tab without checking for an existing type, so a value in a later tab only matches
     * if no earlier tab holds the same value.
     */
    public static void addTab(String emotion_type, List emotions) {
        tabs.add(EmotionTabEntity.makeNormal(emotion_type, emotions));
    }

    /**
     * Returns true at the first bracketed token that isEmotion accepts, using the same pattern as
     * addEmotionSpans; null or empty input gives false.
     */
    public static boolean containsEmotion(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        SpannableString spannableString = new SpannableString(s);
        Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (isEmotion(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same tab-by-tab scan as getEmotionRes, with the same stop at the first
     * non-EmotionEntity entry, but reports only whether a match exists.
     */
    private static final boolean isEmotion(String emotionTag) {
        if (TextUtils.isEmpty(emotionTag)) {
            return false;
        } else {
            if (tabs != null && !tabs.isEmpty()) {
                for (EmotionTabEntity tabEntity : tabs) {
                    if (!CollectionUtils.isEmpty(tabEntity.getDataList())) {
                        int i = 0;
                        while (i < tabEntity.getDataList().size()
                                && (tabEntity.getDataList().get(i) instanceof EmotionEntity)) {
                            if (emotionTag.equals(((EmotionEntity) tabEntity.getDataList().get(i)).getValue())) {
                                return true;
                            }
                            ++i;
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }
}
