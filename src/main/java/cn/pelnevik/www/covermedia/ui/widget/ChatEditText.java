/*
 * A chat input bar that inflates an edit box and a send label into itself and hands their touch
 * and click events to helper listener objects. Each constructor runs initView, which inflates the
 * layout first, then applies the day or night background to the edit box, then wires the
 * listeners. Callers read and write the text through getContent and setContent and set the hint
 * and the length limit. They also store a CommentInputListener and a TouchListener, which those
 * helpers can reach through this view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

/**
 * Description : 带发送按钮的输入框
 */

public class ChatEditText extends RelativeLayout {

    protected View rootView;
    protected RelativeLayout boxEditLayout;
    protected EditText editText;
    protected TextView sendTextView;

    CommentInputListener onSendClick;
    TouchListener touchListener;

    public ChatEditText(Context context) {
        super(context);
        initView();
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come first, because the background step and the three listener registrations
     * all dereference the fields that inflateViews assigns.
     */
    private void initView() {
        inflateViews();
        setEditBackground();
        boxEditLayout.setOnTouchListener(new ChatEditTextTouchListener(this));
        sendTextView.setOnClickListener(new ChatEditTextSendClickListener(this));
        editText.setOnTouchListener(new ChatEditTextTouchListener2(this));
    }

    /**
     * Runs after inflateViews, so its emotion_edit_bg drawable replaces the chat_input_bg drawable
     * set there for the same theme.
     */
    private void setEditBackground() {
        if (ThemeUtils.isNightThemeActive(getContext())) {
            editText.setBackgroundResource(R.drawable.emotion_edit_bg_night);
        } else
            editText.setBackgroundResource(R.drawable.emotion_edit_bg_day);
    }

    /**
     * Casts the context to BaseActivity, so this view throws ClassCastException here when it is
     * hosted in any other context.
     */
    public void hideKeyboard(){
        ((BaseActivity) getContext()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit box's window token; flag 0 hides the keyboard however it was shown.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    protected void inflateViews() {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the lookups below search inside it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.chat_edit_text, this, true);
        boxEditLayout = rootView.findViewById(R.id.box_edit);
        sendTextView = rootView.findViewById(R.id.textView_send);
        editText = rootView.findViewById(R.id.emotion_editText);
        if (ThemeUtils.isNightThemeActive(getContext())) {
            editText.setBackgroundResource(R.drawable.chat_input_bg_night);
        } else
            editText.setBackgroundResource(R.drawable.chat_input_bg_day);
    }


    public String getContent() {
        return editText.getText().toString();
    }

    public CommentInputListener getOnSendClick() {
        return onSendClick;
    }

    public TextView getTextViewSend() {
        return sendTextView;
    }

    public EditText geteditText() {
        return editText;
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Replaces every existing input filter with one length filter, so text beyond maxNum
     * characters is cut off as it is typed. Nothing happens if the edit box is null.
     */
    public void setMaxLength(int maxNum) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        }
    }

    public void setOnSendClick(CommentInputListener onSendClick) {
        this.onSendClick = onSendClick;
    }


    public void setOnTouch(TouchListener listener) {
        this.touchListener = listener;
    }

    public interface TouchListener {
        void onTouch();
    }
}
