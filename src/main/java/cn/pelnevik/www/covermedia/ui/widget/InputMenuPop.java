/*
 * Full-screen translucent dialog fragment holding a SuperEditText for entering text. Callers set a
 * listener and optional prefill content, then call show, which adds the fragment under the tag
 * "comment" only if it is not already added. On view creation the edit text is bound, wired to
 * InputMenuSubmitCallback for sends and to InputMenuTouchDismisser for root touches, handed to the
 * listener, prefilled and focused, and an InputMenuFocusRunnable is posted 100 ms later.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hongyuan.news.R;

@SuppressLint("ValidFragment")
public class InputMenuPop extends DialogFragment {
    private Context context;
    @BindView(R.id.content)
    SuperEditText mEditView;
    /**
     * This is the only listener slot, so either setListener overload replaces whatever was set
     * before.
     */
    InputMenuListener listener;
    private String content;
    private FragmentManager mFragmentManager;

    public InputMenuPop(FragmentManager fragmentManager,Context context) {
        super();
        this.mFragmentManager = fragmentManager;
        this.context = context;
    }

    public interface InputMenuListener {
        boolean onComplete(String text);
        void onEditViewReady(SuperEditText editText);
    }

    boolean hidden = false;


    public void setListener(InputMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the confirmed text; the receiver closes the menu itself.
     */
    public interface OnSelectListener {
        void onSelected(String content);
    }

    /**
     * Adapts the simpler OnSelectListener: completed text is forwarded and onComplete reports
     * false, while edit-view readiness is ignored.
     */
    public void setListener(final OnSelectListener selectListener) {
        this.listener = new InputMenuListener() {
            @Override
            public boolean onComplete(String text) {
                selectListener.onSelected(text);
                return false;
            }

            @Override
            public void onEditViewReady(SuperEditText editText) {
            }
        };
    }

    public void setContent(String content) {
        this.content = content;
    }

    @SuppressLint("NewApi")
    public void show() {
        // Adding a fragment that is already added makes the transaction throw, so repeated calls
        // are ignored.
        if (!this.isAdded()) {
            this.show(mFragmentManager, "comment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏透明
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_input_dialog, null);
        ButterKnife.bind(this, root);
        // With saving disabled, the edit text restores no text of its own, so only content fills
        // it.
        mEditView.getEmotionEditText().setSaveEnabled(false);
        mEditView.setOnSendClick(new InputMenuSubmitCallback(this));
        root.setOnTouchListener(new InputMenuTouchDismisser(this));
        // The listener gets the edit view before the prefill, so anything it sets up is already in
        // place when the content is applied.
        if(listener != null){
            listener.onEditViewReady(mEditView);
        }
        if (!TextUtils.isEmpty(content)) {
            mEditView.setContent(content);
            // Puts the cursor after the prefilled text, for example at 5 for "hello".
            mEditView.getEmotionEditText().setSelection(content.length());
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_RESIZE shrinks the dialog window above the soft keyboard instead of letting the
        // keyboard cover the input.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEditView.getEmotionEditText().requestFocus();
        mEditView.postDelayed(new InputMenuFocusRunnable(this), 100);
    }

}
