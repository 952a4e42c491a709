/*
 * Binds EventActivity's annotated views from a source view and attaches click listeners to the
 * tips and comment buttons; unbind reverses this. The two button views are kept here so their
 * listeners can still be cleared after the activity fields are nulled.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;

import com.hongyuan.news.R;

public class EventActivity_ViewBinding implements Unbinder {
    private EventActivity target;

    private View tipsBtnView;

    private View commentBtnView;

    /**
     * Utils.findRequiredView and findRequiredViewAsType fail when an id is absent, using the
     * quoted description in the message. The tips view is stored both on the target and here.
     */
    public EventActivity_ViewBinding(final EventActivity target, View source) {
        this.target = target;

        View view;
        target.mAsyncExpandableListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAsyncExpandableListView'", AsyncExpandableListView.class);
        target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.knowledge_float_btn, "field 'mTipsBtn' and method 'clickTipsBtn'");
        target.mTipsBtn = view;
        tipsBtnView = view;
        view.setOnClickListener(new EventTipsClickListener(this, target));
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.comment_float_btn, "method 'clickCommentBtn'");
        commentBtnView = view;
        view.setOnClickListener(new EventCommentClickListener(this, target));
    }

    @Override
    public void unbind() {
        EventActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAsyncExpandableListView = null;
        target.mBannerImage = null;
        target.mTipsBtn = null;
        target.mRoot = null;

        // Listeners are cleared through the kept views, because target.mTipsBtn was just nulled
        // and the comment button has no field on the target.
        tipsBtnView.setOnClickListener(null);
        tipsBtnView = null;
        commentBtnView.setOnClickListener(null);
        commentBtnView = null;
    }
}
