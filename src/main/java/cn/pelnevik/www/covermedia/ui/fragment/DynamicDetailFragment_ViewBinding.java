/*
 * Copies the dynamic detail fragment's views from its layout into its fields and attaches a click
 * listener to four of them, then undoes both on unbind. Views that take clicks are found with
 * findRequiredView and cast in a separate step, so the raw View can be kept in a private field;
 * the rest are looked up by id and type in one call. Each clickable view gets its own listener
 * class, built from this binding and the fragment. unbind may run only once, and it clears the
 * fragment's fields before detaching the listeners.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class DynamicDetailFragment_ViewBinding
    implements Unbinder {

    private DynamicDetailFragment target;
    /**
     * These four raw views are kept only so unbind can remove their click listeners; the fragment
     * never sees them.
     */
    private View editCommentView;
    private View titleHeadView;
    private View titleNameView;
    private View titleFocusView;

    public DynamicDetailFragment_ViewBinding(final DynamicDetailFragment target, View view) {
        this.target = target;

        target.mListview = Utils.findRequiredViewAsType(view, R.id.list, "field 'mListview'", SuperRecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
        // The description names both the field and the onClick method and goes into the error
        // raised when the id is missing from the layout.
        View view1 = Utils.findRequiredView(view, R.id.tv_edit_comment, "field 'mEditCommentTv' and method 'onClick'");
        target.mEditCommentTv = Utils.castView(view1, R.id.tv_edit_comment, "field 'mEditCommentTv'", TextView.class);
        // The raw view is saved before its listener is set, so unbind can detach it later.
        editCommentView = view1;
        view1.setOnClickListener(new DynamicDetailBindingClickListener(this, target));
        target.mFloatTitleRL = Utils.findRequiredViewAsType(view, R.id.rl_float_title, "field 'mFloatTitleRL'", RelativeLayout.class);
        // view1 is reused for each clickable view; each value is stored in a field right after its
        // cast, so the reuse loses nothing.
        view1 = Utils.findRequiredView(view, R.id.iv_title_head, "field 'mTitleHeadIv' and method 'onClick'");
        target.mTitleHeadIv = Utils.castView(view1, R.id.iv_title_head, "field 'mTitleHeadIv'", ImageView.class);
        titleHeadView = view1;
        view1.setOnClickListener(new DynamicDetailClickListener2(this, target));
        view1 = Utils.findRequiredView(view, R.id.tv_title_name, "field 'mTitleNameTv' and method 'onClick'");
        target.mTitleNameTv = Utils.castView(view1, R.id.tv_title_name, "field 'mTitleNameTv'", TextView.class);
        titleNameView = view1;
        view1.setOnClickListener(new DynamicDetailClickListener22(this, target));
        view1 = Utils.findRequiredView(view, R.id.tv_title_focus, "field 'mTitleFocusIv' and method 'onClick'");
        target.mTitleFocusIv = Utils.castView(view1, R.id.tv_title_focus, "field 'mTitleFocusIv'", TextView.class);
        titleFocusView = view1;
        view1.setOnClickListener(new DynamicDetailClickListener3(this, target));
        // mEditCommentLL takes no click listener, so it needs no raw view field.
        target.mEditCommentLL = Utils.findRequiredViewAsType(view, R.id.ll_edit_comment, "field 'mEditCommentLL'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        DynamicDetailFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw above instead of reaching fields that
        // are already null.
        this.target = null;

        target.mListview = null;
        target.mToolbar = null;
        target.mEditCommentTv = null;
        target.mFloatTitleRL = null;
        target.mTitleHeadIv = null;
        target.mTitleNameTv = null;
        target.mTitleFocusIv = null;
        target.mEditCommentLL = null;

        // Each listener is removed before its view is dropped, so the views stop holding listeners
        // that refer to the fragment.
        editCommentView.setOnClickListener(null);
        editCommentView = null;
        titleHeadView.setOnClickListener(null);
        titleHeadView = null;
        titleNameView.setOnClickListener(null);
        titleNameView = null;
        titleFocusView.setOnClickListener(null);
        titleFocusView = null;
    }
}
