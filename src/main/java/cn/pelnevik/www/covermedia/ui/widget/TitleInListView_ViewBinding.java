/*
 * Field binder for TitleInListView. ButterKnife.bind finds it by its class name and builds it with
 * the target and its root view. The constructor assigns the three child views by id. unbind later
 * clears them.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TitleInListView_ViewBinding implements Unbinder {
    private TitleInListView target;

    /**
     * The required lookups throw, naming the field in the message, if an id is missing or a view
     * has the wrong type. Binding therefore fails at construction instead of leaving a null field.
     */
    public TitleInListView_ViewBinding(TitleInListView titleInListView, View view) {
        this.target = titleInListView;
        titleInListView.mLeftCtrlView = Utils.findRequiredView(view, R.id.left_control, "field 'mLeftCtrlView'");
        titleInListView.mTitleTextView = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'mTitleTextView'", TextView.class);
        titleInListView.mRightCtrlView = Utils.findRequiredViewAsType(view, R.id.right_control, "field 'mRightCtrlView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TitleInListView titleInListView = this.target;
        if (titleInListView != null) {
            this.target = null;
            titleInListView.mLeftCtrlView = null;
            titleInListView.mTitleTextView = null;
            titleInListView.mRightCtrlView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
