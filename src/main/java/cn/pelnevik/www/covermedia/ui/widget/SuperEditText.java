/*
 * A comment input bar that combines a text box, a switch image, a send button and an emoji panel
 * inflated from a layout. The constructors run init, which has initViews fill the view fields and
 * then wires the listeners. The private isShowEmotion flag is shared by the switch, the edit
 * text's touch handler and the input-mode methods: the switch flips it and shows either the soft
 * keyboard or the emoji panel, touching the text field while the panel is open clears it, and send
 * passes the current text to a CommentInputListener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.EmojiUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

/**
 * Subclasses may override initViews and loadEmotionData; both run during this constructor, before
 * any subclass field initialiser, so overrides must not rely on their own fields being set.
 */
public class SuperEditText extends RelativeLayout {

    protected View rootView;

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

    /**
     * These protected fields must all be assigned by initViews, since init dereferences each of
     * them right after.
     */
    protected RelativeLayout boxEdit;
    protected ImageView switchImage;

    /**
     * Whether to show the Emoticon control
     */
    private boolean isShowEmotion;


    protected TextView sendView;

    protected EmotionLayout emotionLayout;

    protected EmotionEditText emotionEditText;

    private void init() {
        // initViews must come first; with the flag still false, the switch then shows the emoji
        // icon and the background follows the current theme.
        initViews();
        setSwitchImage(isShowEmotion);
        setEditBackground(isNightTheme());
        boxEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (textTouchListener != null) {
                    textTouchListener.onTouchText();
                }
                // Returning false lets the box still handle the touch after the listener is told.
                return false;
            }
        });
        switchImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEmotion();
            }
        });
        // Send the comment
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendClickListener != null) {
                    // The listener gets the send view and the text as it is at click time, an
                    // empty string when nothing is typed.
                    sendClickListener.onSendClick(sendView, getContent());
                }
            }
        });
        // After clicking on EditText, you need to restore the Switch to the normal state and hide the Emoticon pane
        emotionEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on the press and only while the panel is open; returning false leaves
                // focus and cursor handling to the edit text.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && isShowEmotion) {
                    isShowEmotion = false;
                    emotionLayout.setVisibility(View.GONE);
                    setSwitchImage(isShowEmotion);
                }
                return false;
            }
        });
        // The panel starts hidden whatever the layout says.
        hideEmotionLayout();
    }

    final boolean isEmotionLayoutVisible() {
        // Reads the view itself rather than isShowEmotion, which can be true for up to 100 ms
        // before scheduleEmotionShow makes the panel visible.
        return emotionLayout.getVisibility() == View.VISIBLE;
    }

    private void setEditBackground(boolean isNightMode) {
        emotionEditText.setBackgroundResource(isNightMode ? R.drawable.emotion_edit_bg_night : R.drawable.emotion_edit_bg_day);
    }

    private boolean isNightTheme() {
        return ThemeUtils.isNightThemeActive(getContext());
    }

    /**
     * Set the Switch the background
     *
     * @param isShow Whether to show the Emoticon control
     */
    private void setSwitchImage(boolean isShow) {
        // The icon names the mode the switch leads to: the emoji icon while typing, the keyboard
        // icon while the panel is open, each in day or night form.
        if (!isShow) { //显示表情控件
            switchImage.setImageResource(isNightTheme() ? R.mipmap.ic_emotion_night : R.mipmap.ic_emotion_day);
        } else {
            switchImage.setImageResource(isNightTheme() ? R.mipmap.ic_keyboard_night : R.mipmap.ic_keyboard_day);
        }
    }

    /**
     * Toggles between the Emoticon panel and the keyboard
     */
    final void toggleEmotion() {
        // The flag is flipped before the icon and input mode are updated, as both read the new
        // value.
        isShowEmotion ^= true;
        setSwitchImage(isShowEmotion);
        switchInputMode();
    }

    protected void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.super_edit_text, this, true);
        boxEdit = rootView.findViewById(R.id.box_edit);
        switchImage = rootView.findViewById(R.id.imageView_switch);
        sendView = rootView.findViewById(R.id.textView_send);
        emotionLayout = rootView.findViewById(R.id.emotionLayout);
        emotionEditText = rootView.findViewById(R.id.emotion_editText);
        // The panel gets its tabs and then its click target; in this class each picked emoji goes
        // to the edit text.
        loadEmotionData();
        emotionLayout.setOnEmotionClick(emotionEditText);
    }

    /**
     * Set edit the showHint
     */
    public void setHint(String hint) {
        emotionEditText.setHint(hint);
    }

    /**
     * Edit the content
     */
    public String getContent() {
        return emotionEditText.getText().toString();
    }

    /**
     * Set edit the content
     */
    public void setContent(String text) {
        emotionEditText.setText(text);
    }

    public void setMaxLength(int length) {
        if (emotionEditText != null) {
            // Replaces any filters already set on the edit text with this single length limit;
            // nothing happens if the edit text is not yet built.
            emotionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /**
     * Left null until setTextTouchListener is called; the box's touch handler checks for null.
     */
    TextTouchListener textTouchListener;

    /**
     * Access to the External listener switchImage
     */
    public ImageView getImageViewSwitch() {
        return switchImage;
    }

    public void setTextTouchListener(TextTouchListener textTouchListener) {
        this.textTouchListener = textTouchListener;
    }

    /**
     * May be null; the send button then does nothing.
     */
    CommentInputListener sendClickListener;

    /**
     * Access to the External listener sendView
     */
    public TextView getTextViewSend() {
        return sendView;
    }

    public CommentInputListener getOnSendClick() {
        return sendClickListener;
    }

    public void setOnSendClick(CommentInputListener listener) {
        sendClickListener = listener;
    }

    public EmotionEditText getEmotionEditText() {
        return emotionEditText;
    }

    public EmotionLayout getEmotionLayout() {
        return emotionLayout;
    }

    /**
     * Hide the Emoticon layout
     */
    public void hideEmotionLayout() {
        // Leaves isShowEmotion and the switch icon unchanged.
        emotionLayout.setVisibility(View.GONE);
    }

    /**
     * Switch the expression input and keyboard input modes
     */
    protected void switchInputMode() {
        // Leaving the panel shows the keyboard and hides the panel at once; entering it hides the
        // keyboard first and shows the panel 100 ms later.
        if (!isShowEmotion) {
            showKeyboard();
            hideEmotionLayout();
        } else {
            switchToTextInput();
            scheduleEmotionShow();
        }
    }

    /**
     * Hide the soft keyboard
     */
    public void switchToTextInput() {
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) getContext();
        // Let the window resize for the soft input
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus moves to this layout before the keyboard is hidden through the edit text's window
        // token.
        this.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emotionEditText.getWindowToken(), 0);
    }

    /**
     * Show keyboard
     */
    public void showKeyboard() {
        BaseActivity activity = (BaseActivity) getContext();
        // While typing, the window pans instead of resizing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emotionEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Load the Emoticon TAB data
     */
    public void loadEmotionData() {
        if (this.emotionLayout != null) {
            this.emotionLayout.setDataList(EmojiUtils.emojiTabs);
        }
    }

    /**
     * Display the Emoticon layout after a short delay
     */
    public void scheduleEmotionShow() {
        // The Handler is bound to the main looper, so the panel is shown on the UI thread
        // whichever thread calls this.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                emotionLayout.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    public void setShowEmotion(boolean showEmotion) {
        // Sets the flag only; the icon and the panel keep their state until the next toggle or
        // setDark.
        isShowEmotion = showEmotion;
    }

    public void setDark(boolean isDark) {
        // Applies fixed night or day colours whatever the current theme, choosing the switch icon
        // from isShowEmotion as setSwitchImage does.
        if (isDark) {
            if (!isShowEmotion) {
                switchImage.setImageResource(R.mipmap.ic_emotion_night);
            } else {
                switchImage.setImageResource(R.mipmap.ic_keyboard_night);
            }
            sendView.setTextColor(getContext().getResources().getColor(R.color.b2_night));
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_night);
            emotionEditText.setTextColor(getContext().getResources().getColor(R.color.b2_night));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(R.color.b4_night));
            boxEdit.setBackgroundColor(getContext().getResources().getColor(R.color.g4_night));
        } else {
            if (!isShowEmotion) {
                switchImage.setImageResource(R.mipmap.ic_emotion_day);
            } else {
                switchImage.setImageResource(R.mipmap.ic_keyboard_day);
            }
            sendView.setTextColor(getContext().getResources().getColor(R.color.b2_day));
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_day);
            emotionEditText.setTextColor(getContext().getResources().getColor(R.color.b2_day));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(R.color.b4_day));
            boxEdit.setBackgroundColor(getContext().getResources().getColor(R.color.emotion_bg_day));
        }

    }

    /**
     * Called by the box's touch handler on every touch event the box receives, not only on
     * presses.
     */
    public interface TextTouchListener {
        void onTouchText();
    }
}
