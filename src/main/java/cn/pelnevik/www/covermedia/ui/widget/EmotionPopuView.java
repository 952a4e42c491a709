package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

import com.hongyuan.news.R;

/**
 * Stand-in written from its callers (the class was missing): the emotion bar under a topic text
 * box. A row with a toggle icon and, below it, the EmotionLayout panel that types into the
 * EmotionEditText given to setEmotionEditText. The bar shows while that box has focus; the toggle
 * switches between the soft keyboard and the panel.
 */
public class EmotionPopuView extends LinearLayout {

    private final ImageView toggleView;
    private final EmotionLayout emotionLayout;
    private EmotionEditText emotionEditText;
    private boolean dataLoaded;

    public EmotionPopuView(Context context) {
        this(context, null);
    }

    public EmotionPopuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        toggleView = new ImageView(context);
        toggleView.setPadding(pad, pad, pad, pad);
        toggleView.setImageResource(R.mipmap.ic_emotion_day);
        toggleView.setOnClickListener(new EmotionPopuClickListener(this));
        LayoutParams toggleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toggleParams.gravity = Gravity.END;
        addView(toggleView, toggleParams);
        emotionLayout = new EmotionLayout(context);
        emotionLayout.setVisibility(GONE);
        addView(emotionLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** The box the panel types into; the bar shows while it has focus. */
    public void setEmotionEditText(EmotionEditText editText) {
        this.emotionEditText = editText;
        emotionLayout.setOnEmotionClick(editText);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setVisibility(VISIBLE);
                }
            }
        });
    }

    /** The toggle: from the keyboard to the panel, or back. */
    public void handleClick() {
        if (emotionLayout.getVisibility() == VISIBLE) {
            hidePanel();
            showKeyboard();
        } else {
            hideKeyboard();
            if (!dataLoaded) {
                emotionLayout.setDataList(EmojiUtils.emojiTabs);
                dataLoaded = true;
            }
            emotionLayout.setVisibility(VISIBLE);
            toggleView.setImageResource(R.mipmap.ic_keyboard_day);
        }
    }

    /** Closes the panel, keeping the bar. */
    public void hidePanel() {
        emotionLayout.setVisibility(GONE);
        toggleView.setImageResource(R.mipmap.ic_emotion_day);
    }

    /** Closes the panel and the bar and the keyboard. */
    public void hide() {
        hidePanel();
        hideKeyboard();
        setVisibility(GONE);
    }

    /** The keyboard opened: the bar shows above it. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The keyboard closed: the bar goes with it unless the panel took the keyboard's place;
     * withPanel closes the panel as well.
     */
    public void hide(boolean withPanel) {
        if (withPanel) {
            hidePanel();
        }
        if (emotionLayout.getVisibility() != VISIBLE) {
            setVisibility(GONE);
        }
    }

    /** The page is done with the bar: panel, bar and keyboard closed. */
    public void release() {
        hide();
    }

    /** Back to the start state: panel and bar closed. */
    public void reset() {
        hidePanel();
        setVisibility(GONE);
    }

    private void hideKeyboard() {
        if (emotionEditText != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emotionEditText.getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        if (emotionEditText != null) {
            emotionEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(emotionEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
