/*
 * Wires a PaikerHolder to its row layout. The constructor finds the avatar, name and follow views
 * in the source view, stores them in the holder's fields and attaches debounced click listeners:
 * the avatar and the name both call onClickHead, and the follow icon calls onClick. The binding
 * keeps its own references to the three views so that unbind can detach those listeners later.
 * unbind works once after construction, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class PaikerAdapter$PaikerHolder_ViewBinding implements Unbinder {
    private PaikerAdapter.PaikerHolder target;

    private View headView;

    private View nameView;

    private View focusView;

    public PaikerAdapter$PaikerHolder_ViewBinding(final PaikerAdapter.PaikerHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'headIv' and method 'onClickHead'");
        target.headIv = Utils.castView(view, R.id.iv_head, "field 'headIv'", ImageView.class);
        headView = view;
        // DebouncingOnClickListener ignores a repeat tap made before the main thread has finished
        // with the previous one, so a double tap does not open the user page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickHead();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'nameTv' and method 'onClickHead'");
        target.nameTv = Utils.castView(view, R.id.tv_name, "field 'nameTv'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickHead();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_focus, "field 'focusIv' and method 'onClick'");
        target.focusIv = Utils.castView(view, R.id.iv_focus, "field 'focusIv'", ImageView.class);
        focusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaikerAdapter.PaikerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views are released makes a second unbind fail at the null
        // check above instead of calling into views that are already cleared.
        this.target = null;

        target.headIv = null;
        target.nameTv = null;
        target.focusIv = null;

        headView.setOnClickListener(null);
        headView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        focusView.setOnClickListener(null);
        focusView = null;
    }
}
