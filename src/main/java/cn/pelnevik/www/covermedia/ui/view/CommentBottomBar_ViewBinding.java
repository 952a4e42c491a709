/*
 * Connects a CommentBottomBar to its inflated views. The constructor looks up each view by id,
 * casts it into the matching field and, for the six clickable views, installs a listener object
 * that holds both this binding and the target. It keeps its own references to those six views so
 * that unbind can detach their listeners after clearing the target's fields. unbind can succeed
 * only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CommentBottomBar_ViewBinding implements Unbinder {
    private CommentBottomBar target;

    private View leftControlView;
    private View rightControlView;
    private View commentIcView;
    private View collectView;
    private View shareView;
    private View timePointView;

    public CommentBottomBar_ViewBinding(final CommentBottomBar target, View source) {
        this.target = target;

        View view;
        // Each required lookup carries a description naming the field and method, which appears in
        // the exception raised when the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.left_control, "field 'mLeftControl' and method 'action'");
        target.mLeftControl = Utils.castView(view, R.id.left_control, "field 'mLeftControl'", TextView.class);
        leftControlView = view;
        view.setOnClickListener(new CommentBarClickOne(this, target));
        // comment_number and comment_bar_container are not clickable, so they are only cast into
        // fields and are not kept for unbinding.
        target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'mCommentNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_control, "field 'mRightControl' and method 'action'");
        target.mRightControl = Utils.castView(view, R.id.right_control, "field 'mRightControl'", RelativeLayout.class);
        rightControlView = view;
        view.setOnClickListener(new CommentBarClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.comment_ic, "field 'mCommentIc' and method 'action'");
        target.mCommentIc = Utils.castView(view, R.id.comment_ic, "field 'mCommentIc'", ImageView.class);
        commentIcView = view;
        view.setOnClickListener(new CommentBarClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'action'");
        target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", ImageButton.class);
        collectView = view;
        view.setOnClickListener(new CommentBarClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'action'");
        target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageButton.class);
        shareView = view;
        view.setOnClickListener(new CommentBarClickFive(this, target));
        view = Utils.findRequiredView(source, R.id.time_point, "field 'mTimePoint' and method 'action'");
        target.mTimePoint = Utils.castView(view, R.id.time_point, "field 'mTimePoint'", TextView.class);
        timePointView = view;
        view.setOnClickListener(new CommentBarClickSix(this, target));
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.comment_bar_container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommentBottomBar target = this.target;
        // target is set to null first, so a second call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftControl = null;
        target.mCommentNumber = null;
        target.mRightControl = null;
        target.mCommentIc = null;
        target.mCollect = null;
        target.mShare = null;
        target.mTimePoint = null;
        target.mContainer = null;

        // Removing the listeners stops the views from holding the click objects, which reference
        // the target.
        leftControlView.setOnClickListener(null);
        leftControlView = null;
        rightControlView.setOnClickListener(null);
        rightControlView = null;
        commentIcView.setOnClickListener(null);
        commentIcView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        timePointView.setOnClickListener(null);
        timePointView = null;
    }
}
