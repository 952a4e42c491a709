/*
 * Finds text between square brackets in a string and, when that text equals the value of an
 * EmotionEntity in emojiTabs, marks or replaces it. The static block fills emojiCodePoints with
 * emoji strings and wraps that list into one "emoji" tab for both emojiTabs and emojiTabsCopy.
 * Each public entry point runs the same bracket pattern and then asks isEmotionCode whether a
 * match is known. applyEmotionSpans also asks getEmotionResource for a drawable and lays an
 * EmotionImageSpan over the tag, findEmotionPositions only records offsets, and containsEmotion
 * stops at the first known tag. All of them read the shared static tabs, so any entity added there
 * is recognised by every method.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.data.entity.EmotionPosition;
import cn.pelnevik.www.covermedia.data.entity.EmotionTabEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    public static final List reservedEmotionList = new ArrayList<EmotionEntity>();

    public static final List reservedStickerList = new ArrayList<EmotionEntity>();

    /**
     * Each entry is one emoji held as a String; the order of the static block below is the order
     * the list has when it is handed to makeNormal.
     */
    public static final List emojiCodePoints = new ArrayList<String>();

    /**
     * The only tab list that isEmotionCode and getEmotionResource scan; a tag is recognised only
     * if some EmotionEntity in one of these tabs has it as its value.
     */
    public static final List<EmotionTabEntity> emojiTabs = new ArrayList<EmotionTabEntity>();
    public static final List<EmotionTabEntity> emojiTabsCopy = new ArrayList<EmotionTabEntity>();

    static {
        // Character.toChars turns a code point above 0xFFFF into a surrogate pair, so strings
        // built from such values have length 2.
        emojiCodePoints.add(new String(Character.toChars(0x1F603)));//opening the mouth
        emojiCodePoints.add(new String(Character.toChars(0x1F60D)));//Heart-shaped eyes
        emojiCodePoints.add(new String(Character.toChars(0x1F612)));//bitter smile
        emojiCodePoints.add(new String(Character.toChars(0x1F633)));//flushed
        emojiCodePoints.add(new String(Character.toChars(0x1F601)));//smile
        emojiCodePoints.add(new String(Character.toChars(0x1F618)));//kiss
        emojiCodePoints.add(new String(Character.toChars(0x1F609)));//wink
        emojiCodePoints.add(new String(Character.toChars(0x1F620)));//angry face
        emojiCodePoints.add(new String(Character.toChars(0x1F61E)));//disappointed
        emojiCodePoints.add(new String(Character.toChars(0x1F625)));//disappointed but relieved
        emojiCodePoints.add(new String(Character.toChars(0x1F62D)));//cry
        emojiCodePoints.add(new String(Character.toChars(0x1F61D)));//tongue out
        emojiCodePoints.add(new String(Character.toChars(0x1F621)));//angry
        emojiCodePoints.add(new String(Character.toChars(0x1F623)));//persevering
        emojiCodePoints.add(new String(Character.toChars(0x1F614)));//pensive
        emojiCodePoints.add(new String(Character.toChars(0x1F604)));//smile with open mouth
        emojiCodePoints.add(new String(Character.toChars(0x1F637)));//mask
        emojiCodePoints.add(new String(Character.toChars(0x1F61A)));//kiss with closed eyes
        emojiCodePoints.add(new String(Character.toChars(0x1F613)));//sweat
        emojiCodePoints.add(new String(Character.toChars(0x1F602)));//laugh
        emojiCodePoints.add(new String(Character.toChars(0x1F60A)));//smile warmly
        emojiCodePoints.add(new String(Character.toChars(0x1F622)));//Tears
        emojiCodePoints.add(new String(Character.toChars(0x1F61C)));//tongue out with wink
        emojiCodePoints.add(new String(Character.toChars(0x1F628)));//frightened
        emojiCodePoints.add(new String(Character.toChars(0x1F630)));//nervous
        emojiCodePoints.add(new String(Character.toChars(0x1F632)));//astonished
        emojiCodePoints.add(new String(Character.toChars(0x1F60F)));//smirk
        emojiCodePoints.add(new String(Character.toChars(0x1F631)));//scream
        emojiCodePoints.add(new String(Character.toChars(0x1F62A)));//sleepy
        emojiCodePoints.add(new String(Character.toChars(0x1F616)));//confounded
        emojiCodePoints.add(new String(Character.toChars(0x1F60C)));//relieved
        emojiCodePoints.add(new String(Character.toChars(0x1F47F)));//demon
        emojiCodePoints.add(new String(Character.toChars(0x1F47B)));//ghost
        emojiCodePoints.add(new String(Character.toChars(0x1F385)));//santa
        emojiCodePoints.add(new String(Character.toChars(0x1F467)));//girl
        emojiCodePoints.add(new String(Character.toChars(0x1F466)));//boy
        emojiCodePoints.add(new String(Character.toChars(0x1F469)));//woman
        emojiCodePoints.add(new String(Character.toChars(0x1F468)));//man
        emojiCodePoints.add(new String(Character.toChars(0x1F436)));//puppy
        emojiCodePoints.add(new String(Character.toChars(0x1F431)));//kitten
        emojiCodePoints.add(new String(Character.toChars(0x1F44D)));//thumbs up
        emojiCodePoints.add(new String(Character.toChars(0x1F44E)));//thumbs down
        emojiCodePoints.add(new String(Character.toChars(0x1F44A)));//boxing

        // Code points below 0x10000, like this one, give a single char, so the entries in this
        // list do not all have the same String length.
        emojiCodePoints.add(new String(Character.toChars(0x270A)));//hands
        emojiCodePoints.add(new String(Character.toChars(0x270C)));//hands
        emojiCodePoints.add(new String(Character.toChars(0x1F4AA)));//strong
        emojiCodePoints.add(new String(Character.toChars(0x1F44F)));//clapping
        emojiCodePoints.add(new String(Character.toChars(0x1F448)));//Point to the left
        emojiCodePoints.add(new String(Character.toChars(0x1F446)));//point up
        emojiCodePoints.add(new String(Character.toChars(0x1F449)));//point right
        emojiCodePoints.add(new String(Character.toChars(0x1F447)));//point down
        emojiCodePoints.add(new String(Character.toChars(0x1F44C)));//ok
        emojiCodePoints.add(new String(Character.toChars(0x2764)));//heart
        emojiCodePoints.add(new String(Character.toChars(0x1F494)));//break heart
        emojiCodePoints.add(new String(Character.toChars(0x1F64F)));//pray
        emojiCodePoints.add(new String(Character.toChars(0x2600)));//sun
        emojiCodePoints.add(new String(Character.toChars(0x1F319)));//moon
        emojiCodePoints.add(new String(Character.toChars(0x1F31F)));//star
        emojiCodePoints.add(new String(Character.toChars(0x26A1)));//lightning
        emojiCodePoints.add(new String(Character.toChars(0x2601)));//clouds
        emojiCodePoints.add(new String(Character.toChars(0x2614)));//rain
        emojiCodePoints.add(new String(Character.toChars(0x1F341)));//maple leaf
        emojiCodePoints.add(new String(Character.toChars(0x1F33B)));//sunflower
        emojiCodePoints.add(new String(Character.toChars(0x1F343)));//leaf
        emojiCodePoints.add(new String(Character.toChars(0x1F457)));//skirt
        emojiCodePoints.add(new String(Character.toChars(0x1F380)));//ribbon
        emojiCodePoints.add(new String(Character.toChars(0x1F444)));//mouth
        emojiCodePoints.add(new String(Character.toChars(0x1F339)));//rose
        emojiCodePoints.add(new String(Character.toChars(0x2615)));//coffee
        emojiCodePoints.add(new String(Character.toChars(0x1F382)));//birthday cake
        emojiCodePoints.add(new String(Character.toChars(0x1F559)));//clock
        emojiCodePoints.add(new String(Character.toChars(0x1F37A)));//beer
        emojiCodePoints.add(new String(Character.toChars(0x1F50D)));//magnifying glass
        emojiCodePoints.add(new String(Character.toChars(0x1F4F1)));//phone
        emojiCodePoints.add(new String(Character.toChars(0x1F3E0)));//home
        emojiCodePoints.add(new String(Character.toChars(0x1F697)));//car
        emojiCodePoints.add(new String(Character.toChars(0x1F381)));//gift
        emojiCodePoints.add(new String(Character.toChars(0x26BD)));//soccer
        emojiCodePoints.add(new String(Character.toChars(0x1F4A3)));//bomb
        emojiCodePoints.add(new String(Character.toChars(0x1F48E)));//diamond
        // Both tabs are built from the same emojiCodePoints list; of the two, only emojiTabs is
        // consulted by the lookups in this class.
        emojiTabs.add(EmotionTabEntity.makeNormal("emoji",emojiCodePoints));
        emojiTabsCopy.add(EmotionTabEntity.makeNormal("emoji",emojiCodePoints));
    }


    /**
     * Returns the resource id of the first EmotionEntity, scanning tabs in list order, whose value
     * equals the tag exactly, brackets included. Returns 0 for an empty tag, for no tabs, or for
     * no match. It walks the tabs exactly as isEmotionCode does, so a tag that passes
     * isEmotionCode gets the res of that same entity.
     */
    private static final int getEmotionResource(String tag){
        if (TextUtils.isEmpty(tag)){
            return 0;
        }
        if (emojiTabs == null || emojiTabs.isEmpty()){
            return 0;
        }
        for (EmotionTabEntity emotionTab: emojiTabs) {
            if (ListUtils.isEmptyList(emotionTab.getDataList())){
                continue;
            }
            // Each tab's list is walked by index. The first entry that is not an EmotionEntity
            // ends the scan of that tab, and the loop moves on to the next tab, so entities placed
            // after such an entry are never matched.
            for (int i = 0; i < emotionTab.getDataList().size(); i++) {
                if (!(emotionTab.getDataList().get(i) instanceof EmotionEntity)){
                    break;
                }
                EmotionEntity emotion = (EmotionEntity) emotionTab.getDataList().get(i);
                if (tag.equals(emotion.getValue())){
                    return emotion.getRes();
                }
            }
        }
        return 0;
    }

    /**
     * Overlays every recognised tag in ss with an image span and returns the same ss object, so
     * the spans land on the caller's string. A null ss becomes an empty SpannableString, which is
     * returned without spans.
     */
    public static final CharSequence applyEmotionSpans(Context context, SpannableString ss, float textSize){
        if (ss == null){
            ss = new SpannableString("");
        }
        // The pattern matches one '[', then one or more characters that are neither bracket, then
        // ']'. In "a[[x]b]" the only match is "[x]", at start 2 and end 5, because the outer pair
        // would need a bracket inside it.
        Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()){
            // Unknown bracketed text stays plain. This check runs before the drawable lookup, so
            // getEmotionResource is asked only for tags it will find.
            if (isEmotionCode(matcher.group())){
                int resId = getEmotionResource(matcher.group());
                Drawable drawable = ContextCompat.getDrawable(context,resId);
                // The image is a square of textSize pixels, truncated by the int cast; for
                // example, 42.7f gives a 42 by 42 drawable.
                drawable.setBounds(0,0, (int) textSize,(int) textSize);
                // The span covers the whole tag, brackets included, from matcher.start() up to but
                // not including matcher.end(). The tag characters stay in the text and are drawn
                // as the image.
                ss.setSpan(new EmotionImageSpan(drawable),matcher.start(),matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Copies text into a new SpannableString, so the caller's CharSequence is left unchanged, and
     * then applies spans to the copy. Null or empty text returns the plain String "" rather than a
     * spannable.
     */
    public static final CharSequence applyEmotionSpansToText(Context context, CharSequence text, float textSize){
        if (TextUtils.isEmpty(text)){
            return "";
        }
        SpannableString ss = new SpannableString(text);
        return applyEmotionSpans(context,ss,textSize);
    }

    /**
     * Returns the start (inclusive) and end (exclusive) offsets of every recognised tag, in text
     * order, and skips unknown bracketed text. For "hi[x]" with "[x]" known, this gives one
     * position with start 2 and end 5. Null input yields an empty list, never null.
     */
    public static final List<EmotionPosition> findEmotionPositions(CharSequence s){
        List<EmotionPosition> positions = new ArrayList<EmotionPosition>();
        if (s == null){
            s = new SpannableString("");
        }
        Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()){
            if (isEmotionCode(matcher.group())){
                EmotionPosition position = new EmotionPosition();
                position.setStart(matcher.start());
                position.setEnd(matcher.end());
                positions.add(position);
            }
        }
        return positions;
    }

    /**
     * Returns true as soon as one bracketed match is a known tag. Null or empty text, or text
     * whose bracket groups are all unknown, gives false.
     */
    public static boolean containsEmotion(CharSequence s){
        if (TextUtils.isEmpty(s)){
            return false;
        }
        SpannableString ss = new SpannableString(s);
        Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()){
            if (isEmotionCode(matcher.group())){
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same tab walk as getEmotionResource but reports whether a match exists instead of
     * returning its resource. Empty tags and missing tabs count as not found.
     */
    private static final boolean isEmotionCode(String tag){
        if (TextUtils.isEmpty(tag)){
            return false;
        }
        if (emojiTabs == null || emojiTabs.isEmpty()){
            return false;
        }
        for (EmotionTabEntity emotionTab: emojiTabs) {
            if (ListUtils.isEmptyList(emotionTab.getDataList())){
                continue;
            }
            for (int i = 0; i < emotionTab.getDataList().size(); i++) {
                if (!(emotionTab.getDataList().get(i) instanceof EmotionEntity)){
                    break;
                }
                EmotionEntity emotion = (EmotionEntity) emotionTab.getDataList().get(i);
                if (tag.equals(emotion.getValue())){
                    return true;
                }
            }
        }
        return false;
    }

}
