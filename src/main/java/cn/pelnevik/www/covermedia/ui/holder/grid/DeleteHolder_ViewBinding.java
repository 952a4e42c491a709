/*
 * Binds DeleteHolder's required confirm TextView from the item view and releases it in unbind,
 * which throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DeleteHolder_ViewBinding implements Unbinder {
    private DeleteHolder target;

    public DeleteHolder_ViewBinding(DeleteHolder target, View source) {
        this.target = target;
        target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        DeleteHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Only the confirm field is cleared, because it is the one view this binding set.
            this.target = null;
            target.textViewConfirm = null;
        }
    }
}
