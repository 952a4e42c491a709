/*
 * View binding for NoMoreDynamicDialog. It finds the OK and cancel views and attaches a separate
 * listener class to each. unbind detaches both and clears the references.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NoMoreDynamicDialog_ViewBinding implements Unbinder {
    private NoMoreDynamicDialog target;

    private View okView;

    private View cancelView;

    public NoMoreDynamicDialog_ViewBinding(final NoMoreDynamicDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_ok, "method 'onClick'");
        okView = view;
        // Each view gets its own listener instance and class: NoMoreDialogClickListener for OK and
        // NoMoreDialogClickListenerAlt for cancel.
        view.setOnClickListener(new NoMoreDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new NoMoreDialogClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        NoMoreDynamicDialog target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // No dialog fields are cleared because none were bound. Only the two click listeners are
        // detached.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
