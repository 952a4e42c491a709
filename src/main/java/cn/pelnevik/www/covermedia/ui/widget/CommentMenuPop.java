/*
 * A full-window dialog fragment holding a SuperEditText for writing a comment or a reply. The
 * caller supplies the fragment manager, the target and the listeners before showing it.
 * onCreateView reads the target to pick the hint and wires the edit text to helper listener
 * objects that hold this fragment. onViewCreated then schedules a delayed runnable on the edit
 * text.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.data.entity.Comment;

import com.hongyuan.news.R;

@SuppressLint("ValidFragment")
public class CommentMenuPop extends DialogFragment {
    CommentInputListener sendClickListener;
    SuperEditText.TextTouchListener textTouchListener;

    @BindView(R.id.content)
    SuperEditText mContent;

    private FragmentManager mFragmentManager;

    boolean dark = false;

    public CommentMenuPop(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public void setOnSendClick(CommentInputListener sendClickListener) {
        this.sendClickListener = sendClickListener;
    }

    public void setTextTouchListener(SuperEditText.TextTouchListener textTouchListener) {
        this.textTouchListener = textTouchListener;
    }

    private Object target;

    public void setTarget(Object commentEntity) {
        this.target = commentEntity;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * Skips show while the fragment is already added, so repeated calls never add it twice under
     * the tag comment.
     */
    @SuppressLint("NewApi")
    public void showIfNotAdded() {
        if (!isAdded()) {
            show(mFragmentManager, "comment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a translucent theme let the layout cover the whole window.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached until the fragment returns it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog, null);
        ButterKnife.bind(this, view);
        // The target must be set before this runs: a Comment target yields a reply hint with its
        // nickname, and anything else gets the plain comment hint.
        mContent.setHint(target instanceof Comment ? "回复" + ((Comment) target).nickname + ":" : "输入评论");
        mContent.setDark(dark);
        mContent.setMaxLength(500);
        mContent.setOnSendClick(new CommentMenuSubmitListener(this));
        mContent.setTextTouchListener(new CommentMenuCallbackListener(this));
        mContent.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new CommentMenuTouchListener(this));

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The soft input mode is set again once the view exists. The runnable is posted 500 ms
        // later on the edit text's queue.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContent.postDelayed(new CommentMenuShowInputRunnable(this), 500);
    }


}
