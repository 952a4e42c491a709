/*
 * Butter Knife binding for the title row holder: it looks up the title TextView, using the id from
 * butterknife.R, when built and nulls it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvanceLiveAdapter$TitleHolder_ViewBinding implements Unbinder {
    private AdvanceLiveAdapter.TitleHolder target;

    public AdvanceLiveAdapter$TitleHolder_ViewBinding(AdvanceLiveAdapter.TitleHolder titleHolder, View view) {
        this.target = titleHolder;
        // A missing or non-TextView title view makes the lookup throw while the holder is being
        // created.
        titleHolder.mTitleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdvanceLiveAdapter.TitleHolder titleHolder = this.target;
        if (titleHolder != null) {
            this.target = null;
            titleHolder.mTitleTextView = null;
            return;
        }
        // A repeated unbind lands here since target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
