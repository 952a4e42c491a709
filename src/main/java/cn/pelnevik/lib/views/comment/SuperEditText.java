/*
 * Comment input bar made of an emoji-capable text field, a switch icon, a send button, an emoji
 * panel and an optional share checkbox, all inflated from one layout. The showEmotion flag drives
 * the mode: toggleShowEmotion flips it, updateSwitchIcon picks the icon, and updateInputMode
 * either shows the keyboard and hides the panel or hides the keyboard and shows the panel 100 ms
 * later. The package-private listener classes read its fields directly, and the host supplies a
 * SendCallback that gets the text when sending. The keyboard methods cast the context to Activity,
 * so the view must live in one.
 */
package cn.pelnevik.lib.views.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.IconIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.common.manager.EmotionManager;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionLayout;
import cn.pelnevik.lib.views.utils.ThemeUtils;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SuperEditText extends RelativeLayout {
    // Container around the input; every touch on it is consumed by EditTextTouchBlocker.
    protected RelativeLayout boxEdit;

    protected ImageView imageViewSwitch;

    protected TextView textViewSend;

    // Emoji panel; hidden at startup and shown with a 100 ms delay in emoji mode.
    protected EmotionLayout emotionLayout;

    protected EmotionEditText emotionEditText;

    // With attachToRoot true, inflate returns the parent, so this is the SuperEditText itself.
    protected View rootView;
    // May be null if the layout has no such view; setDark and SendClickListener both check for
    // that.
    protected CheckBox checkBox;
    protected LinearLayout synLayout;

    public SuperEditText(Context context) {
        super(context);
        init();
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Views must be looked up before the icon, background and listeners are set; hiding the panel
    // last leaves the bar in keyboard mode, matching showEmotion starting false.
    private void init() {
        initViews();
        updateSwitchIcon();
        updateEditBackground();

        //设置触摸拦截
        boxEdit.setOnTouchListener(new EditTextTouchBlocker(this));
        //颜文字切换菜单监听
        imageViewSwitch.setOnClickListener(new EmotionToggleClickListener(this));
        //发送评论监听
        textViewSend.setOnClickListener(new SendClickListener(this));

        //点击时隐藏颜文字菜单
        emotionEditText.setOnTouchListener(new EditTouchListener(this));
        hideEmotionLayout();
    }

    // True in emoji-panel mode, false in keyboard mode; starts false. setShowEmotion changes it
    // without refreshing the icon or panel.
    private boolean showEmotion;

    // Reads the panel's real visibility rather than the flag, because after a toggle the panel
    // only appears 100 ms later.
    final boolean isEmotionLayoutVisible() {
        return emotionLayout.getVisibility() == VISIBLE;
    }

    // Picks the input background from the system night mode; setDark can override it later.
    private void updateEditBackground() {
        if (ThemeUtils.isNightMode(getContext())) {
            emotionEditText.setBackgroundResource(DrawableIds.emotion_edit_bg_night);
        } else {
            emotionEditText.setBackgroundResource(DrawableIds.emotion_edit_bg_day);
        }
    }

    // Shows the emotion icon in keyboard mode and the keyboard icon in emoji mode, each in a day
    // or night variant.
    private void updateSwitchIcon() {
        if (!showEmotion) {
            if (ThemeUtils.isNightMode(getContext())) {
                imageViewSwitch.setImageResource(IconIds.ic_emotion_night);
            } else {
                imageViewSwitch.setImageResource(IconIds.ic_emotion_day);
            }
        } else {
            if (ThemeUtils.isNightMode(getContext())) {
                imageViewSwitch.setImageResource(IconIds.ic_keyboard_night);
            } else {
                imageViewSwitch.setImageResource(IconIds.ic_keyboard_day);
            }
        }
    }

    // The icon changes at once, while in emoji mode the panel appears only after the delayed post.
    final void toggleShowEmotion() {
        showEmotion = !showEmotion;
        updateSwitchIcon();
        updateInputMode();
    }

    // Read by SendClickListener; while null, send clicks are only tracked.
    SendCallback onSendClick;

    // Subclasses can return true to let blank text reach the callback.
    protected boolean isEmptyContentAllowed() {
        return false;
    }

    // Switches the window to adjust-resize, moves focus to this bar, then hides the soft keyboard
    // using the text field's window token. The Activity cast throws ClassCastException for any
    // other context.
    public void hideKeyboard() {
        ((Activity) getContext()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        requestFocus();

        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(emotionEditText.getWindowToken(), 0);
    }

    public void hideEmotionLayout() {
        emotionLayout.setVisibility(GONE);
    }

    // Inflates the layout into this view, looks up the children by id, loads the emoji tabs and
    // routes emoji clicks into the text field.
    protected void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.lib_super_edit_text, this, true);
        boxEdit = rootView.findViewById(ViewIds.box_edit);
        imageViewSwitch = rootView.findViewById(ViewIds.imageView_switch);
        textViewSend = rootView.findViewById(ViewIds.textView_send);
        emotionLayout = rootView.findViewById(ViewIds.emotionLayout);
        emotionEditText = rootView.findViewById(ViewIds.emotion_editText);

        checkBox = rootView.findViewById(ViewIds.check);
        synLayout = rootView.findViewById(ViewIds.ll_syn);
        // Must follow the lookup of emotionLayout, since initEmotionData does nothing while it is
        // null.
        initEmotionData();
        emotionLayout.setOnEmotionClick(emotionEditText);
    }

    // Applies showEmotion: false shows the keyboard and hides the panel at once; true hides the
    // keyboard first and shows the panel 100 ms later.
    protected void updateInputMode() {
        if (!showEmotion) {
            showKeyboard();
            hideEmotionLayout();
        } else {
            hideKeyboard();
            showEmotionLayoutDelayed();
        }
    }


    // Switches the window to adjust-pan and makes an implicit request to show the keyboard for the
    // text field.
    public void showKeyboard() {
        ((Activity) getContext()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(emotionEditText, InputMethodManager.SHOW_IMPLICIT);
    }


    // Gives the panel the shared tab list from EmotionManager.
    public void initEmotionData() {
        if (emotionLayout != null) {
            emotionLayout.setDataList(EmotionManager.tabs);
        }
    }

    // Never returns null: an empty string when the field or its text is missing.
    public String getContent() {
        return emotionEditText != null && emotionEditText.getText() != null ? emotionEditText.getText().toString() : "";
    }

    public EmotionEditText getEmotionEditText() {
        return emotionEditText;
    }

    public EmotionLayout getEmotionLayout() {
        return emotionLayout;
    }

    public ImageView getImageViewSwitch() {
        return imageViewSwitch;
    }

    public SendCallback getOnSendClick() {
        return onSendClick;
    }

    // Toast text for blank sends; subclasses can override it.
    protected String getSendEmptyContentToast() {
        return getContext().getString(StringIds.super_edit_text_send_empty_content_toast);
    }

    public TextView getTextViewSend() {
        return textViewSend;
    }

    // Each call posts a new task on the main looper.
    public void showEmotionLayoutDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(new ShowEmotionRunnable(this), 100);
    }

    public void setContent(String content) {
        emotionEditText.setText(content);
    }

    // Applies explicit night or day colors regardless of the system theme used at startup; the
    // icon still follows showEmotion. The checkbox color is set last, so a missing checkbox only
    // ends the method early.
    public void setDark(boolean dark) {
        if (dark) {
            if (!showEmotion) {
                imageViewSwitch.setImageResource(IconIds.ic_emotion_night);
            } else {
                imageViewSwitch.setImageResource(IconIds.ic_keyboard_night);
            }
            textViewSend.setTextColor(getContext().getResources().getColor(ColorIds.b2_night));
            emotionEditText.setBackgroundResource(DrawableIds.emotion_edit_bg_night);
            emotionEditText.setTextColor(getContext().getResources().getColor(ColorIds.b2_night));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(ColorIds.b4_night));
            boxEdit.setBackgroundColor(getContext().getResources().getColor(ColorIds.g4_night));
            if (synLayout != null) {
                synLayout.setBackgroundColor(getContext().getResources().getColor(ColorIds.g4_night));
            }
            if (checkBox == null) {
                return;
            }
            checkBox.setTextColor(getContext().getResources().getColor(ColorIds.b2_night));
        } else {
            if (!showEmotion) {
                imageViewSwitch.setImageResource(IconIds.ic_emotion_day);
            } else {
                imageViewSwitch.setImageResource(IconIds.ic_keyboard_day);
            }
            textViewSend.setTextColor(getContext().getResources().getColor(ColorIds.b2_day));
            emotionEditText.setBackgroundResource(DrawableIds.emotion_edit_bg_day);
            emotionEditText.setTextColor(getContext().getResources().getColor(ColorIds.b2_day));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(ColorIds.b4_day));
            boxEdit.setBackgroundColor(getContext().getResources().getColor(ColorIds.emotion_bg_day));
            if (synLayout != null) {
                synLayout.setBackgroundColor(getContext().getResources().getColor(ColorIds.emotion_bg_day));
            }
            if (checkBox == null) {
                return;
            }
            checkBox.setTextColor(getContext().getResources().getColor(ColorIds.b2_day));
        }
    }

    public void setHint(String hint) {
        emotionEditText.setHint(hint);
    }


    // Replaces all existing input filters with one length cap, so any other filters set on the
    // field are dropped.
    public void setMaxLength(int maxLength) {
        if (emotionEditText != null) {
            emotionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

    }

    public void setOnSendClick(SendCallback sendCallBack) {
        onSendClick = sendCallBack;
    }

    // Changes only the flag; the icon and panel stay as they are until the next toggle or setDark
    // call.
    public void setShowEmotion(boolean show) {
        showEmotion = show;
    }

    // Optional hook that EditTouchListener calls on each touch of the text field.
    TextTouchListener textTouchListener;

    public void setTextTouchListener(TextTouchListener listener) {
        textTouchListener = listener;
    }

    public interface TextTouchListener {
        void onTextTouch();
    }
}
