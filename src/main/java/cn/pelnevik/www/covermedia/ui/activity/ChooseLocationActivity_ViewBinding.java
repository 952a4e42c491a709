/*
 * Binds ChooseLocationActivity's views into its fields and attaches click listeners to the back
 * and delete views. unbind undoes all of this, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
    private ChooseLocationActivity target;

    /**
     * The clicked views are kept here so their listeners can be removed after the target's fields
     * are cleared.
     */
    private View backView;
    private View deleteView;

    public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so the screen fails when it
        // binds, not later.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'backTv' and method 'onClick'");
        target.backTv = Utils.castView(view, R.id.tv_back, "field 'backTv'", TextView.class);
        backView = view;
        // Back uses ChooseLocationViewClickListener, while delete below uses
        // ChooseLocationDebounceClickListener.
        view.setOnClickListener(new ChooseLocationViewClickListener(this, target));
        target.keywordEdit = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'keywordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'deleteIv' and method 'onClick'");
        target.deleteIv = Utils.castView(view, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new ChooseLocationDebounceClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseLocationActivity target = this.target;
        // target is cleared first, so any later call fails here rather than touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.keywordEdit = null;
        target.deleteIv = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
